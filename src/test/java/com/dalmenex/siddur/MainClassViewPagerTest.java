/*
 * Checks the main activity in three ways. Its pager shows five titled pages. Its static preference
 * editor writes into the activity's own private preferences. The back key goes to the quotations
 * web view's history only while that tab is current and the view can go back.
 */
package com.dalmenex.siddur;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainClassViewPagerTest {
    @Test
    public void launcherShowsPagerWithTabsAndSetsUpPreferences() {
        MainClassViewPager main = Launch.main();
        assertNotNull(main.findViewById(R.id.pagerTabStrip));
        String[] titles = {"Молитвенный сидур", "Традиционные благословения", "Пределы глав Торы", "Мессианские цитаты", "Календарь"};
        assertEquals(titles.length, main.pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], main.pager.getAdapter().getPageTitle(i));
        }
        // Writes through the static editor and reads back two ways. This shows that SAVED_TEXT is
        // the key "saved_text" and that the static data object and getPreferences(MODE_PRIVATE)
        // share one store.
        MainClassViewPager.editor.putString(MainClassViewPager.SAVED_TEXT, "20").commit();
        assertEquals("20", main.getPreferences(MainClassViewPager.MODE_PRIVATE).getString("saved_text", null));
        assertEquals("20", MainClassViewPager.data.getString("saved_text", null));
    }

    @Test
    public void backKeyOnQuotationsTabGoesBackInWebViewHistoryFirst() {
        MainClassViewPager main = Launch.main();
        // The static webView_quotations is read only after tab 3 has been shown.
        Launch.tab(main, 3);
        WebView web = PageFragment3.webView_quotations;
        shadowOf(web).setCanGoBack(true);
        main.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(main.isFinishing());

        // With no history left, back no longer calls goBack (the count stays 1) and finishes the
        // activity instead.
        shadowOf(web).setCanGoBack(false);
        main.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backKeyOnOtherTabsIsTheActivitysOwnBack() {
        MainClassViewPager main = Launch.main();
        Launch.tab(main, 3);
        WebView web = PageFragment3.webView_quotations;
        shadowOf(web).setCanGoBack(true);
        // The web view can still go back after leaving tab 3. The activity finishing anyway shows
        // the routing depends on the current tab, not only on canGoBack.
        Launch.tab(main, 0);
        main.onBackPressed();
        assertEquals(0, shadowOf(web).getGoBackInvocations());
        assertTrue(main.isFinishing());
    }
}
