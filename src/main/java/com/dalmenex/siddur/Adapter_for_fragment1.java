/*
 * Binds each string to the platform's simple_list_item_1 row, a single TextView, so each row shows
 * that string's plain text.
 */
package com.dalmenex.siddur;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * One row per title, in the order of the given array.
 */
public class Adapter_for_fragment1 extends ArrayAdapter<String> {
    public Adapter_for_fragment1(Context context, String[] values) {
        super(context, android.R.layout.simple_list_item_1, values);
    }
}
