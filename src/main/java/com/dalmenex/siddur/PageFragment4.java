/*
 * Builds a month calendar as a 42-cell grid, six rows of seven. The leading cells show the tail of
 * the previous month, then the month's own days in black with today highlighted, and the trailing
 * cells are numbered from 1 for the next month. Month numbers are zero-based indexes into the
 * parallel name and length tables. The prev/next buttons wrap around the year and rebuild the grid
 * through addData. All view and month state lives in static fields, so it is shared across
 * instances and overwritten by the latest onCreateView.
 */
package com.dalmenex.siddur;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

public class PageFragment4 extends Fragment implements View.OnClickListener {


    static Button btnPrew;
    static Button btnNext;
    static int currentMonthNumber;
    static int currentDayNumber;
    static GridView gridNumOFDay;
    static TextView txtDayNUMitem;
    static TextView txtBottomItem;
    static LinearLayout linearDay;
    static DayAdapter adapter;
    static View view4;
    static TextView textMonthName;
    static LayoutInflater inflater;
    String[] monthesNames = {"Январь", "Февраль", "Март", "Апрель", "Май", "Июнь", "Июль", "Август", "Сентябрь", "Октябрь", "Ноябрь", "Декабрь"};
    // First day of the previous month shown at the start of each month's grid
    String[] startMonth = {"28", "25", "29", "28", "25", "30", "27", "25", "29", "26", "31", "28"};
    /**
     * Entry i is the last day number of the month before month i, so the leading cells run from
     * startMonth[i] through this value. For February (index 1) that is 25–31, seven cells.
     */
    String[] previousMonthLength = {"31", "31", "29", "31", "30", "31", "30", "31", "31", "30", "31", "30"};
    /**
     * These values are fixed rather than derived from the year, so February always produces 29
     * cells.
     */
    String[] currentMonthLength = {"31", "29", "31", "30", "31", "30", "31", "31", "30", "31", "30", "31"};


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view4 = inflater.inflate(R.layout.fragment4, container, false);
        PageFragment4.inflater = inflater;
        btnPrew = view4.findViewById(R.id.btn_prew);
        btnNext = view4.findViewById(R.id.btn_next);
        btnPrew.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        linearDay = view4.findViewById(R.id.linear_day);
        gridNumOFDay = view4.findViewById(R.id.grid_day_bumber);
        // Date.getMonth() is zero-based (0 = January), matching the table indexes, and getDate()
        // returns the day of the month, 1–31.
        currentMonthNumber = new Date().getMonth();
        currentDayNumber = new Date().getDate();
        addData(currentMonthNumber);
        return view4;
    }

    void addData(int numMonth) {
        int step = 0;
        textMonthName = view4.findViewById(R.id.txt_month);
        textMonthName.setText(monthesNames[numMonth]);
        // The while loop first emits previous-month cells in the default text color while count is
        // within the previous month's length. After that it emits the current month's days in
        // black.
        int count = Integer.parseInt(startMonth[numMonth]);
        int countCurrentMonth = 1;
        ArrayList<View> viewARR = new ArrayList<>();

        boolean filling = true;
        while (filling) {
            View layoutITEM = inflater.inflate(R.layout.day_item, null, false);
            txtDayNUMitem = layoutITEM.findViewById(R.id.txt_num_day);
            if (count <= Integer.parseInt(previousMonthLength[numMonth])) {
                txtDayNUMitem.setText("" + count);
                viewARR.add(layoutITEM);
                count++;
                step++;
            } else {
                txtDayNUMitem.setText("" + countCurrentMonth);
                txtDayNUMitem.setTextColor(Color.BLACK);
                // Only the real current month gets a highlight. currentDayNumber is set once in
                // onCreateView, while the month is re-read here on every call.
                boolean isCurrentDay = (numMonth == new Date().getMonth()) && (currentDayNumber == countCurrentMonth);
                if (isCurrentDay) {
                    txtDayNUMitem.setBackgroundColor(Color.CYAN);
                }
                viewARR.add(layoutITEM);
                countCurrentMonth++;
                step++;
            }
            // This check runs after each cell, so exactly currentMonthLength[numMonth]
            // current-month cells are added before the loop stops.
            if (countCurrentMonth > Integer.parseInt(currentMonthLength[numMonth])) {
                filling = false;
            }
        }
        count = 1;
        // The grid is padded to 42 cells numbered from 1. For February: 7 leading + 29 own = 36,
        // so the trailing cells are 1–6.
        for (int i = step; i < 42; i++) {
            View layoutITEM = inflater.inflate(R.layout.day_item, null, false);
            txtDayNUMitem = layoutITEM.findViewById(R.id.txt_num_day);
            txtDayNUMitem.setText("" + count);
            viewARR.add(layoutITEM);
            count++;
            step++;
        }

        // A new adapter replaces the grid's contents on every call.
        adapter = new DayAdapter(getContext(), numMonth, viewARR);
        gridNumOFDay.setAdapter(adapter);

    }


    @Override
    public void onClick(View v) {
        if (v == btnPrew) {
            // Going back from January: 0 becomes 12, and the pre-decrement passes 11 (December).
            if (currentMonthNumber == 0) {
                currentMonthNumber = 12;
            }
            addData(--currentMonthNumber);
        } else {
            if (v == btnNext) {
                // Going forward from December: 11 becomes -1, and the pre-increment passes 0
                // (January).
                if (currentMonthNumber == 11) {
                    currentMonthNumber = -1;
                }
                addData(++currentMonthNumber);
            }
        }
    }
}
