/*
 * Adds nothing to Adapter_for_fragment1, so its rows use the same single-TextView platform layout.
 */
package com.dalmenex.siddur;

import android.content.Context;

/**
 * One row per Torah portion, laid out as the prayer list's rows.
 */
public class Adapter_for_fragment2 extends Adapter_for_fragment1 {
    public Adapter_for_fragment2(Context context, String[] values) {
        super(context, values);
    }
}
