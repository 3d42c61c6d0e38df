/*
 * Walks each pager page and checks what it shows: the blessing groups and their texts, the Torah
 * portion list and the page a tap opens, the quotations web page's loading, caching and
 * pull-to-refresh, and the calendar grid. The calendar check derives its expected numbers from the
 * current date and the fragment's own month-length tables, so it holds on whatever day it runs.
 */
package com.dalmenex.siddur;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PageFragmentsTest {
    private static final String QUOTATIONS = "https://www.instagram.com/exampleorg/";

    /**
     * Rows from these adapters are bare TextViews, so the row view itself is cast.
     */
    private static String text(View row) {
        return ((TextView) row).getText().toString();
    }

    @Test
    public void blessingGroupsOpenToTheTextsOfTheirOwnArrays() {
        MainClassViewPager main = Launch.main();
        ExpandableListView list = Launch.tab(main, 1).getView().findViewById(R.id.expListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        String[] titles = {"Шаббатние молитвы", "Благословение пищи", "Благословение Аарона", "Шегехеяну"};
        // Resource arrays in group order. Group g must open to exactly the strings of arrays[g],
        // checked both by count and by text.
        int[] arrays = {R.array.blessings_array, R.array.bless_food, R.array.aaron_blessings, R.array.shegehiyanu};
        assertEquals(titles.length, adapter.getGroupCount());
        for (int g = 0; g < titles.length; g++) {
            assertEquals(titles[g], text(adapter.getGroupView(g, false, null, list)));
            String[] texts = main.getResources().getStringArray(arrays[g]);
            assertEquals(texts.length, adapter.getChildrenCount(g));
            for (int c = 0; c < texts.length; c++) {
                assertEquals(texts[c], text(adapter.getChildView(g, c, false, null, list)));
            }
        }
    }

    @Test
    public void tappedPortionOpensItsPageWithoutActionBar() {
        MainClassViewPager main = Launch.main();
        ListView list = Launch.tab(main, 2).getView().findViewById(R.id.listView2);
        assertEquals(49, list.getCount());
        // Row 13's title is checked before the click, which ties the URL asserted below to a known
        // portion. performItemClick passes 13 as both the position and the id.
        assertEquals("ВАЕРА (Исход 6:2-9:35)", list.getAdapter().getItem(13));
        list.performItemClick(null, 13, 13);
        LoadGlavaFragment2 portion = Launch.next(main, LoadGlavaFragment2.class);
        assertEquals("Пожалуйста подождите, идет загрузка...", ShadowToast.getTextOfLatestToast());
        // The portion page is expected to start with its action bar hidden.
        assertFalse(portion.getSupportActionBar().isShowing());
        assertEquals("http://torah-portions.example/777-sekund-tory-v-tekste-vaera-2.htm",
                shadowOf(portion.webView).getLastLoadedUrl());
    }

    @Test
    public void quotationsPageHidesProgressWhenLoadedAndThenRefreshesOnPull() throws Exception {
        MainClassViewPager main = Launch.main();
        View page = Launch.tab(main, 3).getView();
        WebView web = page.findViewById(R.id.webView3);
        assertEquals(QUOTATIONS, shadowOf(web).getLastLoadedUrl());
        assertEquals(WebSettings.LOAD_DEFAULT, web.getSettings().getCacheMode());

        SwipeRefreshLayout swipe = page.findViewById(R.id.activity_main_swipe_refresh_layout);
        // SwipeRefreshLayout has no getter for its listener, so the private mListener field is
        // read by reflection. It is still null here and is cast and called after onPageFinished,
        // so the page installs it once loading has finished.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        assertNull(listener.get(swipe));
        View progress = page.findViewById(R.id.progressBarLoadPage);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The shadow web view does not run page loads, so the test calls onPageFinished itself on
        // the client the page installed.
        shadowOf(web).getWebViewClient().onPageFinished(web, QUOTATIONS);
        assertEquals(View.INVISIBLE, progress.getVisibility());

        // Loading another URL first makes the last check meaningful: the refresh must load the
        // quotations page again, not just leave the last URL unchanged.
        web.loadUrl("about:blank");
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertEquals(QUOTATIONS, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void quotationsPageOfflineLoadsFromCacheOnly() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline before the activity starts. That
        // switches the web view to cache-only mode, and it still loads the same page.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainClassViewPager main = Launch.main();
        WebView web = Launch.tab(main, 3).getView().findViewById(R.id.webView3);
        assertEquals(WebSettings.LOAD_CACHE_ONLY, web.getSettings().getCacheMode());
        assertEquals(QUOTATIONS, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void calendarShowsTheMonthGridAndStepsAcrossTheYearEnd() {
        MainClassViewPager main = Launch.main();
        PageFragment4 calendar = (PageFragment4) Launch.tab(main, 4);
        View page = calendar.getView();
        TextView month = page.findViewById(R.id.txt_month);
        GridView grid = page.findViewById(R.id.grid_day_bumber);
        Calendar now = Calendar.getInstance();
        int shown = now.get(Calendar.MONTH);
        String[] months = {"Январь", "Февраль", "Март", "Апрель", "Май", "Июнь", "Июль", "Август", "Сентябрь", "Октябрь", "Ноябрь", "Декабрь"};
        assertEquals(months[shown], month.getText().toString());

        // The grid always has 42 cells, six rows of seven.
        assertEquals(42, grid.getAdapter().getCount());
        int first = 0;
        // The first cell reading 1 is where the shown month starts. Earlier cells hold the
        // previous month's tail, which never reads 1 because at most six of its last days are
        // shown.
        while (number(grid, first) != 1) {
            first++;
        }
        // Month lengths come from the fragment's own string tables, indexed by month.
        int previousLength = Integer.parseInt(calendar.previousMonthLength[shown]);
        for (int i = 0; i < first; i++) {
            // For example, with a 30-day previous month and first = 3, cells 0, 1 and 2 should
            // read 28, 29 and 30.
            assertEquals(previousLength - first + 1 + i, number(grid, i));
        }
        int length = Integer.parseInt(calendar.currentMonthLength[shown]);
        for (int i = 0; i < 42 - first; i++) {
            // After the month's last day the numbering restarts at 1. For a 31-day month with
            // first = 3, cell 34 (i = 31) reads 1.
            int expected = i < length ? i + 1 : i - length + 1;
            assertEquals(expected, number(grid, first + i));
            // Only today's cell is cyan. Cells of the following month can never match, because
            // their i + 1 exceeds the month length.
            boolean today = i + 1 == now.get(Calendar.DAY_OF_MONTH);
            assertEquals(today ? Color.CYAN : 0, background(day(grid, first + i)));
        }

        // One month forward, today is no longer shown, so no cell may be highlighted.
        page.findViewById(R.id.btn_next).performClick();
        for (int i = 0; i < 42; i++) {
            assertEquals(0, background(day(grid, i)));
        }
        while (!month.getText().toString().equals("Январь")) {
            page.findViewById(R.id.btn_next).performClick();
        }
        // Stepping back from January must show December, and stepping forward again must show
        // January, so the month wraps in both directions.
        page.findViewById(R.id.btn_prew).performClick();
        assertEquals("Декабрь", month.getText().toString());
        page.findViewById(R.id.btn_next).performClick();
        assertEquals("Январь", month.getText().toString());
    }

    private static TextView day(GridView grid, int cell) {
        // Each adapter item is a whole cell view, and the day number is its txt_num_day child.
        return ((View) grid.getAdapter().getItem(cell)).findViewById(R.id.txt_num_day);
    }

    private static int number(GridView grid, int cell) {
        return Integer.parseInt(day(grid, cell).getText().toString());
    }

    private static int background(TextView cell) {
        // 0 stands for no background. Any background that is set is expected to be a
        // ColorDrawable.
        return cell.getBackground() == null ? 0 : ((ColorDrawable) cell.getBackground()).getColor();
    }
}
