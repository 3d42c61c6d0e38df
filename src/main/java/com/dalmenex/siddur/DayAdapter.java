/*
 * Supplies an AdapterView with views that already exist, with no inflation or recycling: the
 * count, items and ids all come straight from the supplied list, and getView returns the stored
 * view for each position.
 */
package com.dalmenex.siddur;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class DayAdapter extends BaseAdapter {
    // контекст
    Context context;
    // Номер текущего месяца
    int numMonth;
    // Массив View
    ArrayList<View> viewARR;
        public DayAdapter(Context context,  int numMonth,ArrayList<View> viewARR) {
            this.context = context;
            this.numMonth = numMonth;
            this.viewARR=viewARR;
        }

        // кол-во элементов
        @Override
        public int getCount() {
            return viewARR.size();


        }

        // элемент по позиции
        @Override
        public Object getItem(int position) {
            return viewARR.get(position);
        }

        // id по позиции
        @Override
        public long getItemId(int position) {
            // The id is the view's own id, so every view without an id set reports View.NO_ID, and
            // those positions share one id.
            return viewARR.get(position).getId();
        }

        // пункт списка
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored because each position already owns a finished view in the
            // list.
            return ((View) getItem(position));
        }

    }
