/*
 * Activity with a seek bar that sets the prayer text font size. The size is kept as a string under
 * "saved_text" in the shared preferences reached through MainClassViewPager's static data and
 * editor, and each change is pushed straight to TextMolitvyFragment1's static text view.
 */
package com.dalmenex.siddur;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.SeekBar;
import android.widget.TextView;

public class SeekBar_sizeFragment1 extends AppCompatActivity {

    public SeekBar seekbar1;
    public TextView name;
    public static TextView textView_progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_seek_bar);
        textView_progress = findViewById(R.id.textprogress);
        // The label shows the saved string as stored, before any progress mapping.
        textView_progress.setText(MainClassViewPager.data.getString("saved_text", "16"));
        seekbar1 = findViewById(R.id.seekbar);
        // The range is 0–35. When nothing is saved, the default is "16". A saved string must parse
        // as an integer. Sizes below 15 were raised by 5, so the 5 is taken off again.
        seekbar1.setMax(35);
        int saved = Integer.parseInt(MainClassViewPager.data.getString("saved_text", "16"));
        // For example, a saved "12" comes from progress 7, so the bar is set back to 7, while a
        // saved "20" sets progress 20.
        seekbar1.setProgress(saved < 15 ? saved - 5 : saved);
        name = findViewById(R.id.textprogress2);
        name.setText("Размер шрифта:");

        seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0–14 maps to sizes 5–19 and 15–35 is kept as is, so stored sizes range
                // from 5 to 35. For example, progress 3 saves and shows 8.
                if (progress < 15) {
                    progress += 5;
                }
                MainClassViewPager.editor.putString("saved_text", String.valueOf(progress));
                // apply() writes the preference asynchronously. The value is stored as a string
                // because the loading code reads it back with getString and parses it.
                MainClassViewPager.editor.apply();
                textView_progress.setText("" + progress);
                // setTextSize(float) treats the value as sp. The static
                // TextMolitvyFragment1.textView must already be set when the bar moves.
                TextMolitvyFragment1.textView.setTextSize(progress);
            }
        });
    }
}
