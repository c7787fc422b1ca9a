package com.lanvotor.aheadoanew.classwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvotor.aheadoanew.AppTest;
import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.ui.MainActivity;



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

}
