/*
 * Prayer-list tab: shows fixed prayer titles through Adapter_for_fragment1, and a tap opens
 * TextMolitvyFragment1 with the tapped row's index and title.
 */
package com.dalmenex.siddur;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

public class PageFragment1 extends Fragment {

    /**
     * The order is part of the contract with the text screen: row n sends index n as "head", so
     * reordering the titles changes which text each title opens.
     */
    private String[] values = {"АМИДА", "БЛАГОСЛОВЕНИЕ ТОРЫ", "ШАББАТ", "ШМА ИСРАЭЛЬ", "ВО ВРЕМЯ НУЖДЫ", "ОТЧЕ НАШ", "ОСВЯЩЕНИЕ", "БЛАГОСЛОВЕН ГРЯДУЩИЙ", "БЛАГОСЛОВЕНИЯ"};

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment1, container, false);
        final ListView lvMain = rootView.findViewById(R.id.listView);
        final Adapter_for_fragment1 adapter = new Adapter_for_fragment1(getContext(), values);
        lvMain.setAdapter(adapter);
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(getContext(), TextMolitvyFragment1.class);
                // Both the numeric index and the visible title are passed; for example, tapping
                // row 3 sends head=3 and head1="ШМА ИСРАЭЛЬ".
                intent.putExtra("head", position);
                intent.putExtra("head1", values[position]);
                startActivity(intent);
            }
        });
        return rootView;
    }
}
