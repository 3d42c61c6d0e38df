/*
 * Shows four prayer groups in an expandable list. The group titles come from mGroupsArray, and
 * each group's child texts come from a string-array resource.
 */
package com.dalmenex.siddur;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.util.ArrayList;

public class PageFragment5 extends Fragment {
    private String[] shabbat_pray, aaron_blessing, bless_food, shegehiyanu;
    /**
     * Entry i holds the child lines for group title i, so the order of this list must follow
     * mGroupsArray.
     */
    ArrayList<String[]> text_molitv = new ArrayList<>();

    private String[] mGroupsArray = new String[]{"Шаббатние молитвы", "Благословение пищи", "Благословение Аарона", "Шегехеяну"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view5 = inflater.inflate(R.layout.fragment5, container, false);
        shabbat_pray = getResources().getStringArray(R.array.blessings_array);
        aaron_blessing = getResources().getStringArray(R.array.aaron_blessings);
        bless_food = getResources().getStringArray(R.array.bless_food);
        shegehiyanu = getResources().getStringArray(R.array.shegehiyanu);

        // The arrays are added in title order, food before Aaron, which differs from the field
        // declaration order.
        text_molitv.add(shabbat_pray);
        text_molitv.add(bless_food);
        text_molitv.add(aaron_blessing);
        text_molitv.add(shegehiyanu);


        final ExpandableListView expandableListView = view5.findViewById(R.id.expListView);
        expandableListView.setAdapter(new ExpandableListAdapterFragment5(getContext(), mGroupsArray, text_molitv));

        return view5;
    }
}
