/*
 * Robolectric tests of the school portrait on the Home tab in early January. today sets
 * Robolectric's SystemClock to 09:00 on a given day of YEAR, and portraitDialogs counts every
 * HomePortraitDialog shown so far. The first test starts on 5 January and expects the banner and
 * one dialog, then builds a second MainActivity under the same clock that shows only the banner
 * until the banner is tapped. The second test starts on 11 January and expects neither, while the
 * header around the username stays visible.
 */
package com.lanvotor.aheadoanew.hometools;

import static com.lanvotor.aheadoanew.hometools.HomeToolsTest.fragment;
import static com.lanvotor.aheadoanew.hometools.HomeToolsTest.tap;
import static com.lanvotor.aheadoanew.hometools.HomeToolsTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;

import com.lanvotor.aheadoanew.AppTest;
import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.dialog.HomePortraitDialog;
import com.lanvotor.aheadoanew.app.utils.DateUtil;
import com.lanvotor.aheadoanew.mvp.ui.MainActivity;
import com.lanvotor.aheadoanew.mvp.ui.home.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * The school portrait of last year, shown from the 1st to the 10th of January. HomeFragment reads
 * the date from System.currentTimeMillis(), which Robolectric's clock answers once the fragment's
 * package is instrumented; the test sets that clock.
 */
@Config(instrumentedPackages = "com.lanvotor.aheadoanew.mvp.ui.home.fragment")
public class SchoolPortraitTest extends AppTest {
    /**
     * Read once at class load; today() and the expected titles both use it, so on 5 January the
     * title reads (YEAR - 1) followed by the title text.
     */
    static final int YEAR = DateUtil.getYear();

    static void today(int month, int day) {
        Calendar date = Calendar.getInstance();
        // clear() zeroes every field, including seconds and milliseconds, so the clock lands on
        // exactly 09:00:00.000 of that day in the default time zone; month takes the zero-based
        // Calendar constants.
        date.clear();
        date.set(YEAR, month, day, 9, 0);
        SystemClock.setCurrentTimeMillis(date.getTimeInMillis());
    }

    static long portraitDialogs() {
        // getShownDialogs keeps every dialog shown during the test, dismissed ones included, so
        // the count only grows: 1 after the first start, 2 after the banner tap.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof HomePortraitDialog).count();
    }

    @Test
    public void portraitBannerAndDialogOnceInEarlyJanuary() {
        today(Calendar.JANUARY, 5);
        View home = fragment(login(USER, USER_PWD), HomeFragment.class).getView();
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_portrait).getVisibility());
        assertEquals((YEAR - 1) + "年学校画像", text(home, R.id.tv_year));
        assertEquals(1, portraitDialogs());
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof HomePortraitDialog).findFirst().get();
        assertEquals((YEAR - 1) + "年学校画像", text(dialog.getWindow().getDecorView(), R.id.dialog_portrait_title));

        // the next start shows the banner only; a tap on it opens the portrait again
        View again = fragment(Robolectric.buildActivity(MainActivity.class).setup().get(), HomeFragment.class).getView();
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_portrait).getVisibility());
        // Still 1: the second start adds no dialog, so the portrait pops up only once.
        assertEquals(1, portraitDialogs());
        tap(again, R.id.ll_portrait);
        assertEquals(2, portraitDialogs());
    }

    @Test
    public void noPortraitAfterTheTenthOfJanuary() {
        today(Calendar.JANUARY, 11);
        View home = fragment(login(USER, USER_PWD), HomeFragment.class).getView();
        assertEquals(View.GONE, home.findViewById(R.id.ll_portrait).getVisibility());
        assertEquals(0, portraitDialogs());
        // the header beside the banner stays
        for (View v = home.findViewById(R.id.username); v != home; v = (View) v.getParent()) {
            assertEquals(View.VISIBLE, v.getVisibility());
        }
    }
}
