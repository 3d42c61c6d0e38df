/*
 * Shared helpers for the Robolectric tests. main resolves the package's launcher intent and builds
 * the activity it names. tab switches the pager and finds that page's fragment. next builds
 * whichever activity the last click started. Each helper drains the main looper afterwards, so
 * queued work such as fragment transactions has run before a test inspects views.
 */
package com.dalmenex.siddur;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app from its launch intent and walks it as a user would. */
final class Launch {
    static MainClassViewPager main() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the launcher entry names a different activity.
        assertEquals(MainClassViewPager.class.getName(), intent.getComponent().getClassName());
        MainClassViewPager main = Robolectric.buildActivity(MainClassViewPager.class, intent).setup().get();
        idle();
        return main;
    }

    static Fragment tab(MainClassViewPager main, int index) {
        main.pager.setCurrentItem(index);
        idle();
        // Looks up the page by the tag that FragmentPagerAdapter gives its pages. The result is
        // null if the pager has not created that page.
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + index);
    }

    /** The activity that the last tap asked for, started with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // The shadow hands each started intent out once. A null here means nothing was started,
        // and the next line then throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
