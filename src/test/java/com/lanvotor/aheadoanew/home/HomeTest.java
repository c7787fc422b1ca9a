package com.lanvotor.aheadoanew.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.aheadoanew.AppTest;
import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeEntity;
import com.lanvotor.aheadoanew.mvp.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the Home tab tests: the feed as the user sees it, rows, taps and the pages they open. */
public abstract class HomeTest extends AppTest {

    /** Logs in and waits until the Home feed has loaded its last section. */
    protected MainActivity home(String user, String password) {
        MainActivity main = login(user, password);
        until("home feed", () -> titles(main).contains("通知公告"));
        return main;
    }

    protected static List<HomeEntity> feed(Activity main) {
        RecyclerView list = main.findViewById(R.id.recyclerview);
        return ((com.lanvotor.aheadoanew.mvp.ui.home.adapter.HomeAdapter) list.getAdapter()).getData();
    }

    protected static List<String> titles(Activity main) {
        List<String> out = new ArrayList<>();
        for (HomeEntity e : feed(main)) {
            out.add(e.getTitle());
        }
        return out;
    }

    /** The row of the list at that position, scrolled into view. */
    protected static View row(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Taps a view as the user does, after the fast-click guard has passed. */
    protected static void tap(View v) {
        idle(600);
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void assertWeb(Intent web, String url) {
        assertEquals(url, web.getStringExtra("url"));
    }
}
