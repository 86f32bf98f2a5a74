package com.dallabex.tigrinya.proverb.algo_cell;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.dallabex.tigrinya.proverb.R;

/**
 * The adapter of Home_1's list: one row per proverb, showing its text.
 */
public class A_Home_adapter extends ArrayAdapter<String> {

    public A_Home_adapter(Context context, String[] names) {
        super(context, R.layout.home_row, names);
    }
}
