/*
 * Shows the Torah portion titles, each with its verse range, as a list and starts the
 * LoadGlavaFragment2 activity for the tapped row. The titles array feeds both the adapter and the
 * click handler, so a row's position is also its index into the same array.
 */
package com.dalmenex.siddur;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

public class PageFragment2 extends Fragment {
    public String chapters_random;
    /**
     * Order matters because each entry's index is sent on as "position", so inserting or
     * reordering titles changes what a given position means to the receiving activity.
     */
    public String[] chapters_Tora = new String[]{"БРЕЙШИТ (Бытие 1:1-6:8)", "НОАХ (Бытие 6:9-11:32)", "ЛЕХ ЛЕХА (Бытие 12:1-17:27)", "ВАЕРА (Бытие 18:1-22:24)", "ХАЕЙ САРА (Бытие 23:1-25:18)", "ТОЛДОТ (Бытие 25:19-28:9)", "ВАЕЦЕ (Бытие 28:10-32:2)", "ВАИШЛАХ (Бытие 32:3-36:43)", "ВАЕШЕВ (Бытие 37:1-40:23)", "МИКЕЦ (Бытие 41:1-44:17)", "ВАИГАШ (Бытие 44:18-47:27)", "ВАЕХИ (Бытие 47:28-50:26)", "ШМОТ (Исход 1:1-6:1)", "ВАЕРА (Исход 6:2-9:35)", "БО (Исход 10:1-13:16)", "БЕШАЛАХ (Исход 13:17-17:16)", "ИТРО (Исход 18:1-20:26)", "МИШПАТИМ (Исход 21:1-24:18)", "ТРУМА (Исход 25:1-27:19)", "ТЕЦАВЭ (Исход 27:20-30:10)", "ТИСА (Исход 30:11-34:35)", "ВАЯКХЕЛЬ (Исход 35:1-38:20)", "ПКУДЕЙ (Исход 38:21-40:38)", "ВАИКРА (Левит 1:1-6:7)", "ЦАВ (Левит 6:8-8:36)", "ШМИНИ (Левит 9:1-11:47)", "ТАЗРИА-МЕЦОРА (Левит 12:1-13:59, 14:1-15:33)", "АХАРЕЙ-КДОШИМ (Левит 16:1-18:30, 19:1-20:27)", "ЭМОР (Левит 21:1-24:23)", "БЕХАР-БЕХУКОТАЙ (Левит 25:1-26:2, 26:3-27:34)", "БАМИДБАР (Числа 1:1-4:20)", "НАСО (Числа 4:21-7:89)", "БЕХААЛОТХА (Числа 8:1-13:1)", "ШЛАХ (Числа 13:2-15:41", "КОРАХ (Числа 16:1-18:32)", "ХУКАТ (Числа 19:1-22:1)", "БАЛАК (Числа 22:2-25:9)", "ПИНХАС (Числа 25:10-30:1)", "МАТОТ-МАСАЕЙ (Числа 30:2-32:42, 33:1-36:13)", "ДВАРИМ (Второзаконие 1:1-3:22)", "ВАЕТХАНАН (Второзаконие 3:23-7:11)", "ЭКЕВ (Второзаконие 7:12-11:25)", "РЪЕ (Второзаконие 11:26-16:17)", "ШОФТИМ (Второзаконие 16:18-21:9)", "КИ ТЕЦЭ (Второзаконие 21:10-25:19)", "КИ ТАВО (Второзаконие 26:1-29:9)", " НИЦАВИМ-ВАЕЛЕХ (Второзаконие 29:10-30:20, 31:1-30)", " ААЗИНУ (Второзаконие 32:1-52)", "ВЭЗОТ АБРАХА (Второзаконие 33:1-34:12)"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned view to the container itself.
        View view2 = inflater.inflate(R.layout.fragment2, container, false);
        ListView listView = view2.findViewById(R.id.listView2);
        // The adapter gets the same array the click listener indexes, so rows and the extras sent
        // on a tap stay aligned.
        final Adapter_for_fragment2 adapter = new Adapter_for_fragment2(getContext(), chapters_Tora);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both extras are sent. For example, tapping the third row sends position 2 and
                // chapter "ЛЕХ ЛЕХА (Бытие 12:1-17:27)".
                Intent intent = new Intent(getContext(), LoadGlavaFragment2.class);
                intent.putExtra("position", position);
                intent.putExtra("chapter", chapters_Tora[position]);
                startActivity(intent);
            }
        });
        return view2;
    }
}
