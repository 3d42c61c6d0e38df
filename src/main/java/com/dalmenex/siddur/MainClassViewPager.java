/*
 * Main screen with five swipeable tabs in a ViewPager, each page created by the inner
 * FragmentPagerAdapter from its index. onCreate also opens this activity's private preferences and
 * stores them, with an editor, in public static fields. The back button first steps back through
 * the web history of the quotations tab, and only leaves the activity when there is no history.
 */
package com.dalmenex.siddur;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.util.Log;

public class MainClassViewPager extends FragmentActivity {
    static final String TAG = "myLogs";
    public static final String SAVED_TEXT = "saved_text";
    public static final String night_day = "night_day";
    /**
     * Static, and assigned again on every onCreate, so they always point at this activity's
     * preference file, which Activity.getPreferences names after the activity class.
     */
    public static SharedPreferences data;
    public static SharedPreferences.Editor editor;
    ViewPager pager;
    PagerAdapter pagerAdapter;
    PagerTabStrip tabs;
    /**
     * Must equal the number of cases in getItem (0 to 4). A larger value would make getItem return
     * null for the extra pages.
     */
    private int globalCount = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_pager__general);
        data = getPreferences(MODE_PRIVATE);
        editor = data.edit();
        tabs = findViewById(R.id.pagerTabStrip);
        pager = findViewById(R.id.pager);
        pagerAdapter = new MainTabsPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        // Opens on page 0, the prayer list.
        pager.setCurrentItem(0);
        // The listener only logs the selected page; it drives no behaviour.
        pager.setOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        Log.d(TAG, "onPageSelected, position = " + position);
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
    }


    @Override
    public void onBackPressed() {

        // на вкладке цитат кнопка "назад" сначала листает историю WebView
        if (PageFragment3.webView_quotations != null) {
            boolean canGoBack = PageFragment3.webView_quotations.canGoBack();
            // Tab 3 is PageFragment3 in getItem.
            if ((pager.getCurrentItem() == 3) && canGoBack) PageFragment3.webView_quotations.goBack();
            else super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }


    public class MainTabsPagerAdapter extends FragmentPagerAdapter {
        public MainTabsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int index) {
            Fragment fragment = null;
            switch (index) {
                case 0:
                    fragment = new PageFragment1();
                    break;
                case 1:
                    fragment = new PageFragment5();
                    break;
                case 2:
                    fragment = new PageFragment2();
                    break;
                case 3:
                    fragment = new PageFragment3();
                    break;
                case 4:
                    fragment = new PageFragment4();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return globalCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow getItem: 0 prayers, 1 blessings, 2 Torah chapters, 3 quotations.
            // Position 4, and any other value, falls to "Календарь".
            return (position == 0) ? "Молитвенный сидур" : (position == 1) ? "Традиционные благословения" : (position == 2) ? "Пределы глав Торы" : (position == 3) ? "Мессианские цитаты" : "Календарь";
        }
    }
}
