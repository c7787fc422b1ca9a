package com.lanvotor.aheadoanew.classwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvotor.aheadoanew.AppTest;
import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.mvp.ui.MainActivity;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;

/** The tabs of the main screen as a user reaches them. */
public abstract class ClassworkTest extends AppTest {

    /** The clock starts again with each test, the app's last-click time does not. */
    @Before
    public void forgetLastClick() throws Exception {
        Field last = PracticalUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -500);
    }

    /** Runs what the last clicks posted (ButterKnife's debounce re-enables clicks that way). */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the bottom navigation's tab and returns the page's view once the pager shows it. */
    static View tab(MainActivity main, int index) {
        ViewGroup nav = main.findViewById(R.id.bottomNavigation);
        ((ViewGroup) nav.getChildAt(index)).getChildAt(0).performClick();
        idle(100);
        ViewPager pager = main.findViewById(R.id.main_viewpage);
        assertEquals(index, pager.getCurrentItem());
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null && f.isResumed()) {
                return f.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    /** Taps row i of the list as a user does. */
    static void tapRow(RecyclerView list, int i) {
        idle(600);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertTrue(holder.itemView.performClick());
        idle(50);
    }

    /** The next activity of that class the app asked to start. */
    static Intent nextOf(Class<?> type) {
        Intent i;
        while ((i = nextStarted()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        throw new AssertionError("no start of " + type.getSimpleName());
    }
}
