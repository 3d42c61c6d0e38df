/*
 * Shows one prayer text, picked by the "head" extra from a string array and rendered as HTML, with
 * its text size and night/day colours read from preferences held by MainClassViewPager. The menu
 * toggles the colour scheme or opens the text-size screen. The static click flag and menu item
 * link the menu callbacks to swapColors. When swapColors runs from onCreate and the menu item is
 * still null, it sets colours and only logs.
 */
package com.dalmenex.siddur;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TableLayout;
import android.widget.TextView;

public class TextMolitvyFragment1 extends AppCompatActivity {
    public static TextView textView;
    static boolean click = false;
    public static MenuItem itemDayNight = null;
    TableLayout tableLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        textView = findViewById(R.id.text2);
        tableLayout = findViewById(R.id.table);
        // The size is stored as a string with default "16"; a non-numeric value makes parseFloat
        // throw.
        textView.setTextSize(Float.parseFloat(MainClassViewPager.data.getString("saved_text", "16")));
        Intent intent = getIntent();
        // A missing extra gives 0, the first array entry; an index past the array's end throws.
        int position = intent.getIntExtra("head", 0);
        String[] prayerTexts = getResources().getStringArray(R.array.sidur);
        textView.setText(Html.fromHtml(prayerTexts[position]));
        setTitle(intent.getStringExtra("head1"));

        swapColors(MainClassViewPager.data.getBoolean("night_day", click));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_second, menu);
        itemDayNight = menu.findItem(R.id.action_settings2);
        Log.e("WARNING!! ==>>", String.valueOf(itemDayNight.getItemId()));
        // click holds the opposite of the saved scheme, so the next toggle passes the other
        // scheme. If night is saved, click becomes false, the toggle calls swapColors(false) to
        // switch to day, and click flips to true.
        click = !MainClassViewPager.data.getBoolean("night_day", click);
        if(click){
            itemDayNight.setIcon(R.drawable.day);
        } else {
            itemDayNight.setIcon(R.drawable.night);
        }
        return true;

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case R.id.action_settings2:
                swapColors(click);
                click = !click;
                break;
            case R.id.action_settings67:
                Intent intent = new Intent(this, SeekBar_sizeFragment1.class);
                startActivity(intent);
                handled = true;
                break;
        }
        return handled;
    }

    void swapColors(boolean night) {
        // Saving first means the next onCreate restores the chosen scheme.
        MainClassViewPager.editor.putBoolean("night_day", night);
        MainClassViewPager.editor.apply();

        if (night) {
            tableLayout.setBackgroundColor(Color.BLACK);
            textView.setBackgroundColor(Color.BLACK);
            textView.setTextColor(Color.WHITE);
            if (itemDayNight != null) {
                itemDayNight.setIcon(R.drawable.night);
            } else {
                Log.e("WARNING!! ==>> ", " itemDayNight != null");
            }
        } else {
            tableLayout.setBackgroundColor(Color.WHITE);
            textView.setBackgroundColor(Color.WHITE);
            textView.setTextColor(Color.parseColor("#245a91"));
            if (itemDayNight != null) {
                itemDayNight.setIcon(R.drawable.day);
            } else {
                Log.e("WARNING!! ==>> ", " itemDayNight != null");
            }
        }

    }
}
