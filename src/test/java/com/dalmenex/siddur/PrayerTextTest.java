/*
 * Drives the prayer list into TextMolitvyFragment1 and its size screen. It checks the shown text,
 * the day and night colours, and the saved text size. Both settings persist in
 * MainClassViewPager.data, so a prayer opened later starts in the saved state. Several checks read
 * static views of TextMolitvyFragment1 and SeekBar_sizeFragment1, which the tests treat as
 * belonging to the screen created last.
 */
package com.dalmenex.siddur;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.TypedValue;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrayerTextTest {
    private MainClassViewPager main;

    /**
     * Each call starts a new prayer activity from the list on tab 0, passing row as both the
     * position and the id.
     */
    private TextMolitvyFragment1 openPrayer(int row) {
        ListView list = Launch.tab(main, 0).getView().findViewById(R.id.listView);
        assertEquals(9, list.getCount());
        list.performItemClick(null, row, row);
        return Launch.next(main, TextMolitvyFragment1.class);
    }

    /**
     * The table and the text share one background colour. The icon is identified by the drawable
     * resource it was created from.
     */
    private static void assertColours(TextMolitvyFragment1 screen, int background, int text, int icon) {
        assertEquals(background, ((ColorDrawable) screen.tableLayout.getBackground()).getColor());
        assertEquals(background, ((ColorDrawable) TextMolitvyFragment1.textView.getBackground()).getColor());
        assertEquals(text, TextMolitvyFragment1.textView.getCurrentTextColor());
        assertEquals(icon, shadowOf(TextMolitvyFragment1.itemDayNight.getIcon()).getCreatedFromResId());
    }

    @Test
    public void tappedRowOpensItsPrayerText() {
        main = Launch.main();
        TextMolitvyFragment1 screen = openPrayer(5);
        assertEquals("ОТЧЕ НАШ", screen.getTitle().toString());
        // The title matches row 5 and the text matches entry 5 of R.array.sidur, so list rows and
        // array entries line up by index. The <b> check makes sure the comparison goes through
        // HTML rendering rather than plain text.
        String html = screen.getResources().getStringArray(R.array.sidur)[5];
        assertTrue(html.contains("<b>"));
        assertEquals(Html.fromHtml(html).toString(), TextMolitvyFragment1.textView.getText().toString());
    }

    @Test
    public void dayNightItemSwapsColoursAndTheNextTextOpensInTheSavedMode() {
        main = Launch.main();
        // Forces day mode so the first colour check has a known starting point.
        MainClassViewPager.editor.putBoolean("night_day", false).commit();
        TextMolitvyFragment1 screen = openPrayer(0);
        assertColours(screen, Color.WHITE, Color.parseColor("#245a91"), R.drawable.day);

        // One tap switches to night colours and saves night_day as true.
        shadowOf(screen).clickMenuItem(R.id.action_settings2);
        assertColours(screen, Color.BLACK, Color.WHITE, R.drawable.night);
        assertTrue(MainClassViewPager.data.getBoolean("night_day", false));

        // A fresh screen reads the saved flag, and each further tap flips the scheme again.
        screen = openPrayer(1);
        assertColours(screen, Color.BLACK, Color.WHITE, R.drawable.night);
        shadowOf(screen).clickMenuItem(R.id.action_settings2);
        assertColours(screen, Color.WHITE, Color.parseColor("#245a91"), R.drawable.day);
        shadowOf(screen).clickMenuItem(R.id.action_settings2);
        assertColours(screen, Color.BLACK, Color.WHITE, R.drawable.night);
    }

    @Test
    public void textSizeIsSavedShownAndAppliedWithSmallValuesRaisedByFive() {
        main = Launch.main();
        TextMolitvyFragment1 screen = openPrayer(2);
        shadowOf(screen).clickMenuItem(R.id.action_settings67);
        SeekBar_sizeFragment1 sizes = Launch.next(screen, SeekBar_sizeFragment1.class);
        // With no size saved, the size screen starts at 16.
        assertEquals("16", SeekBar_sizeFragment1.textView_progress.getText().toString());
        assertEquals(16, sizes.seekbar1.getProgress());

        // Progress 3 becomes size 8 (3 + 5), which is saved, shown and applied. Reopening the size
        // screen still places the bar at 3.
        sizes.seekbar1.setProgress(3);
        assertEquals("8", MainClassViewPager.data.getString("saved_text", null));
        assertEquals("8", SeekBar_sizeFragment1.textView_progress.getText().toString());
        assertEquals(sp(screen, 8), TextMolitvyFragment1.textView.getTextSize(), 0.01f);
        shadowOf(screen).clickMenuItem(R.id.action_settings67);
        sizes = Launch.next(screen, SeekBar_sizeFragment1.class);
        assertEquals(3, sizes.seekbar1.getProgress());

        // Progress 20 is kept unchanged, and a prayer opened afterwards starts at the saved size.
        sizes.seekbar1.setProgress(20);
        assertEquals("20", MainClassViewPager.data.getString("saved_text", null));
        assertEquals(sp(screen, 20), TextMolitvyFragment1.textView.getTextSize(), 0.01f);
        openPrayer(3);
        assertEquals(sp(screen, 20), TextMolitvyFragment1.textView.getTextSize(), 0.01f);
    }

    /**
     * Converts sp to pixels with the screen's metrics, because getTextSize reports pixels.
     */
    private static float sp(TextMolitvyFragment1 screen, float size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, screen.getResources().getDisplayMetrics());
    }
}
