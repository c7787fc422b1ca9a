package com.lanvotor.aheadoanew.classwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvotor.aheadoanew.AppTest;
import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.ui.MainActivity;

import org.robolectric.shadows.ShadowToast;


/** The tabs of the main screen as a user reaches them. */
public abstract class ClassworkTest extends AppTest {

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

    /** Waits for a toast with that text (ToastUtils shows its text in a view of its own). */
    static void toast(String text) {
        until("toast " + text, () -> {
            Toast toast = ShadowToast.getLatestToast();
            return toast != null && (toast.getView() == null ? text.equals(ShadowToast.getTextOfLatestToast()) : visibleTexts(toast.getView()).contains(text));
        });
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
