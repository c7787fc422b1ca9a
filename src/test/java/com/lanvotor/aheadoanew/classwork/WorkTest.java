/*
 * Exercises the Work tab's notice, mail, task and briefing sub-pages against the stub server. work
 * taps a sub-tab of main tab 3, and page finds that fragment among JobFragment's children. popup,
 * pickDate, choose and click drive popup windows and wheel dialogs by walking their view trees
 * with collect. Each test logs in, waits on adapter counts with until, then checks row titles, the
 * visibility of floating buttons and the url extra of the AheadWebActivity intent. The permission
 * test logs in twice, so its second Work tab is built after the admin's functions have been
 * cached.
 */
package com.lanvotor.aheadoanew.classwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.event.RefreshNotReadEvent;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.ui.MainActivity;
import com.lanvotor.aheadoanew.mvp.ui.login.LoginActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.lanvotor.aheadoanew.mvp.ui.work.activity.WorkDescActivity;
import com.lanvotor.aheadoanew.mvp.ui.work.fragment.JobFragment;
import com.lanvotor.aheadoanew.mvp.ui.work.fragment.MailFragment;
import com.lanvotor.aheadoanew.mvp.ui.work.fragment.NoticeFragment;
import com.lanvotor.aheadoanew.mvp.ui.work.fragment.TaskFragment;
import com.lanvotor.aheadoanew.mvp.ui.work.fragment.WorkFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Work tab's notices, mail, tasks and briefings, and the events that open them. */
public class WorkTest extends ClassworkTest {

    /** Opens the Work tab and its sub-tab; returns that page's fragment. */
    private static <T extends Fragment> T work(MainActivity main, int subTab, Class<T> type) {
        // Main tab 3 holds the Work pager. The tab layout's first child is the strip whose
        // children are the sub-tab views, used here as 0 notices, 1 mail, 2 tasks and 3 briefings.
        ViewGroup tabs = tab(main, 3).findViewById(R.id.tablayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(subTab).performClick();
        idle(100);
        return page(main, type);
    }

    /**
     * The sub-page fragments are children of JobFragment, so the search goes one level below the
     * activity's fragments. The first instance of the type wins, and an AssertionError names the
     * type if there is none.
     */
    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof JobFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) {
                        return type.cast(child);
                    }
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static int subTab(MainActivity main) {
        return ((ViewPager) tab(main, 3).findViewById(R.id.viewpager)).getCurrentItem();
    }

    /**
     * Every sub-page's list uses the same recyclerview id.
     */
    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recyclerview);
    }

    /** The titles the list shows, in order. */
    private static List<String> titles(RecyclerView list) {
        // Only attached children are read, so rows outside the laid-out area are left out. Tests
        // idle before calling this so the rows exist.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return out;
    }

    /**
     * Waits the same 600 ms that punch in ClockInTest uses, then asserts that a click listener
     * took the click. performClick returns false when no listener is set.
     */
    private static void tapView(View v) {
        idle(600);
        assertTrue(v.performClick());
        idle(50);
    }

    private static View popup() {
        // Reads Robolectric's record of the last popup window the application showed, and fails if
        // that window is no longer showing.
        PopupWindow pop = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        return pop.getContentView();
    }

    /** Picks the date on the date field's wheels and confirms it. */
    private static void pickDate(View popup, int field, int year, int month, int day) throws Exception {
        popup.findViewById(field).performClick();
        // Clicking the field shows a date dialog. Its NumberPickers are gathered in layout order
        // and used as year, month and day.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, wheels);
        spin(wheels.get(0), year);
        // The month wheel is zero-based, so December (12) is spun to 11, and the field then reads
        // 2026-12-01.
        spin(wheels.get(1), month - 1);
        spin(wheels.get(2), day);
        click(dialog.getWindow().getDecorView(), "确定");
    }

    /** Turns the wheel to the value, as a fling that settles there does. */
    private static void spin(NumberPicker wheel, int value) throws Exception {
        // setValueInternal is private in NumberPicker, so it is reached by reflection. Passing
        // true makes it fire the value-change listener, which the public setValue does not, so the
        // dialog reacts as it would after a real fling.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, value, true);
    }

    /**
     * Depth first with each parent before its children, so the matches come out in layout order.
     */
    private static <T> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /**
     * Taps the first TextView whose text equals the string exactly. If none matches, the
     * AssertionError lists the visible texts.
     */
    private static void click(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (TextView v : views) {
            if (text.contentEquals(v.getText())) {
                tapView(v);
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + visibleTexts(root));
    }

    /** Picks the option of the picker dialog's wheels and confirms it. */
    private static void choose(int... options) throws Exception {
        // Wheel i receives options[i], and any wheels beyond the array keep their values. The
        // confirm button is found by the platform's ok string, so the match follows the device
        // locale.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, wheels);
        for (int i = 0; i < options.length; i++) {
            spin(wheels.get(i), options[i]);
        }
        click(dialog.getWindow().getDecorView(), dialog.getContext().getString(android.R.string.ok));
    }

    /**
     * Counts the RefreshNotReadEvent posts while it is registered on the default EventBus. The
     * subscriber method is public because EventBus finds subscriber methods by reflection.
     */
    public static class Events {
        final List<Object> seen = new ArrayList<>();

        @Subscribe
        public void on(RefreshNotReadEvent e) {
            seen.add(e);
        }
    }

    /**
     * Returns false at the first notice whose readingMark is 0, so an empty notices array counts
     * as all read.
     */
    private boolean allNoticesRead() {
        for (JsonElement n : server.data().getAsJsonArray("notices")) {
            if (n.getAsJsonObject().get("readingMark").getAsInt() == 0) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void noticesPageFilterOpenAndMarkAllRead() throws Exception {
        MainActivity main = login(USER, USER_PWD);
        NoticeFragment notices = work(main, 0, NoticeFragment.class);
        RecyclerView list = list(notices);
        // The first page holds 10 notices, and a successful second load-more brings the count to
        // 12.
        until("first page", () -> list.getAdapter().getItemCount() == 10);
        CustomRefreshLayout refresh = notices.getView().findViewById(R.id.swipeRefreshLayout);
        // a load-more lost on the network keeps the list, and the next one asks for that page again
        String address = System.getProperty("stub.server");
        // The address is read before stop and set again right after, so stub.server still holds it
        // while the server is down.
        server.stop();
        System.setProperty("stub.server", address);
        ShadowToast.reset();
        refresh.autoLoadMore();
        until("load-more failed", () -> !toastText().isEmpty());
        assertEquals(View.VISIBLE, refresh.getVisibility());
        // The port is the text after the last colon of the saved address, so the server comes back
        // where the app expects it. The next load-more must ask for page two again, which makes 12
        // rows.
        server.start(Integer.parseInt(address.substring(address.lastIndexOf(':') + 1)));
        refresh.autoLoadMore();
        until("second page", () -> list.getAdapter().getItemCount() == 12);

        tapView(notices.getView().findViewById(R.id.rl_list_default));
        View filter = popup();
        ((TextView) filter.findViewById(R.id.ed_title)).setText("通知");
        // The title 通知 together with 1 to 10 December 2026 leaves two notices, checked below in
        // list order.
        pickDate(filter, R.id.tv_start_time, 2026, 12, 1);
        pickDate(filter, R.id.tv_end_time, 2026, 12, 10);
        assertEquals("2026-12-01", ((TextView) filter.findViewById(R.id.tv_start_time)).getText().toString());
        tapView(filter.findViewById(R.id.btn_inquire));
        until("filtered", () -> list.getAdapter().getItemCount() == 2);
        idle(100);
        assertEquals(Arrays.asList("教职工体检通知", "元旦放假通知"), titles(list));

        Events events = new Events();
        // Registration sits just outside try so that finally always unregisters, and later tests
        // do not feed this counter.
        EventBus.getDefault().register(events);
        try {
            View unread = list.getChildAt(0).findViewById(R.id.not_read);
            assertEquals(View.VISIBLE, unread.getVisibility());
            tapView(list.getChildAt(0));
            // Opening an unread notice hides its dot at once and posts exactly one
            // RefreshNotReadEvent.
            assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.not_read).getVisibility());
            assertEquals(1, events.seen.size());
            assertEquals("https://oa.example/App/Notice/NoticeDetailed?NoticeID=2", started(AheadWebActivity.class).getStringExtra("url"));
        } finally {
            EventBus.getDefault().unregister(events);
        }

        tapView(notices.getView().findViewById(R.id.float_btn_have_read));
        // The test polls the server's readingMark values rather than the list, so it waits for the
        // request to land.
        until("all read", this::allNoticesRead);
        untilToast("已将所有通知标记为已读");
    }

    @Test
    public void noticeFilterRefusesAStartAfterTheEnd() throws Exception {
        MainActivity main = login(USER, USER_PWD);
        NoticeFragment notices = work(main, 0, NoticeFragment.class);
        RecyclerView list = list(notices);
        until("first page", () -> list.getAdapter().getItemCount() == 10);
        tapView(notices.getView().findViewById(R.id.rl_list_default));
        View filter = popup();
        // The start date of 10 December falls after the end date of 1 December. The filter must
        // refuse with a toast, keep its popup open and leave the 10 loaded rows.
        pickDate(filter, R.id.tv_start_time, 2026, 12, 10);
        pickDate(filter, R.id.tv_end_time, 2026, 12, 1);
        tapView(filter.findViewById(R.id.btn_inquire));
        untilToast("开始时间不能大于结束时间");
        // popup() fails unless the filter window is still showing.
        popup();
        idle(300);
        // The pause lets any reload that was sent come back before the count is checked.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void mailPageFilterOpenAndCompose() throws Exception {
        MainActivity main = login(USER, USER_PWD);
        MailFragment mail = work(main, 1, MailFragment.class);
        RecyclerView list = list(mail);
        until("letters", () -> list.getAdapter().getItemCount() == 6);
        tapView(mail.getView().findViewById(R.id.rl_list_default));
        View filter = popup();
        ((TextView) filter.findViewById(R.id.ed_title)).setText("教案");
        tapView(filter.findViewById(R.id.btn_inquire));
        // Of the 6 letters, only one has 教案 in its title.
        until("filtered", () -> list.getAdapter().getItemCount() == 1);
        idle(100);
        assertEquals(Arrays.asList("请提交本周教案"), titles(list));
        tapView(list.getChildAt(0));
        assertEquals("https://oa.example/App/Mail/MailDetailed?mailId=1", started(AheadWebActivity.class).getStringExtra("url"));
        tapView(mail.getView().findViewById(R.id.floatbtn));
        assertEquals("https://oa.example/aheadOA/App/Mail/MailSend", started(AheadWebActivity.class).getStringExtra("url"));
    }

    @Test
    public void tasksByStatusOpenOne() throws Exception {
        MainActivity main = login(USER, USER_PWD);
        TaskFragment tasks = work(main, 2, TaskFragment.class);
        RecyclerView list = list(tasks);
        // Four of the user's own tasks load first. In the status popup, row 2 (已完成) keeps only
        // finished tasks.
        until("my tasks", () -> list.getAdapter().getItemCount() == 4);
        tapView(tasks.getView().findViewById(R.id.list_list_type));
        RecyclerView options = popup().findViewById(R.id.popwin_supplier_list_lv);
        idle(100);
        assertEquals(Arrays.asList("不限", "进行中", "已完成"), visibleTexts(options));
        tapView(options.getChildAt(2));
        until("done tasks", () -> list.getAdapter().getItemCount() == 2);
        idle(100);
        assertEquals(Arrays.asList("更新课程网站", "统计学生考勤"), titles(list));
        // A finished task shows a 100% progress label.
        assertEquals("100%", ((TextView) list.getChildAt(0).findViewById(R.id.pro)).getText().toString());
        tapView(list.getChildAt(0));
        assertEquals("https://oa.example/App/Task/TaskDetailed?taskId=2", started(AheadWebActivity.class).getStringExtra("url"));

        // without the assign-task permission: only 我的任务, no assign button
        assertEquals(View.GONE, tasks.getView().findViewById(R.id.floatbtn).getVisibility());
        // This user lacks the assign permission, so the source dropdown offers only 我的任务 and the
        // assign button stays hidden.
        tapView(tasks.getView().findViewById(R.id.ll_list_default));
        idle(100);
        assertEquals(Arrays.asList("我的任务"), visibleTexts(popup().findViewById(R.id.popwin_supplier_list_lv)));
    }

    @Test
    public void sendAndAssignNeedTheirPermissionsFromTheFunctions() throws Exception {
        MainActivity first = login(ADMIN, ADMIN_PWD);
        // the Home tab's functions carry 发送通知 and 布置任务; the Work tab reads them when it is built
        until("permissions", () -> AheadCache.getInstance().isCanSendTask());
        // this first Work tab was built without 发送通知: only mark-all-read; the mail page keeps its write button
        NoticeFragment plain = work(first, 0, NoticeFragment.class);
        // The admin's first Work tab shows only mark-all-read, and both the send button and the
        // filter button are gone.
        assertEquals(View.VISIBLE, plain.getView().findViewById(R.id.float_btn_have_read).getVisibility());
        assertEquals(View.GONE, plain.getView().findViewById(R.id.floatbtn).getVisibility());
        assertEquals(View.GONE, plain.getView().findViewById(R.id.float_btn_filter).getVisibility());
        assertEquals(View.VISIBLE, work(first, 1, MailFragment.class).getView().findViewById(R.id.floatbtn).getVisibility());
        first.finish();
        idle(600);
        // A fresh LoginActivity is filled in and submitted like a user would, so the second
        // MainActivity builds its Work tab with the permissions already in AheadCache.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(again, R.id.login_username_edit, ADMIN);
        type(again, R.id.login_pwd_edit, ADMIN_PWD);
        click(again, R.id.login_submit_btn);           // the agreement stays ticked from the first login
        MainActivity main = follow(MainActivity.class);

        NoticeFragment notices = work(main, 0, NoticeFragment.class);
        // With 发送通知 cached, the notice page hides both single buttons. Its expanding menu opens
        // with + and starts the send page with 发布.
        assertEquals(View.GONE, notices.getView().findViewById(R.id.float_btn_have_read).getVisibility());
        assertEquals(View.GONE, notices.getView().findViewById(R.id.floatbtn).getVisibility());
        View menu = notices.getView().findViewById(R.id.expand_animation_view);
        click(menu, "+");
        click(menu, "发布");
        assertEquals("https://portal.example/oa/App/Notice/NoticeSend", started(AheadWebActivity.class).getStringExtra("url"));

        TaskFragment tasks = work(main, 2, TaskFragment.class);
        RecyclerView list = list(tasks);
        tapView(tasks.getView().findViewById(R.id.ll_list_default));
        RecyclerView sources = popup().findViewById(R.id.popwin_supplier_list_lv);
        idle(100);
        assertEquals(Arrays.asList("我的任务", "我的发布"), visibleTexts(sources));
        tapView(sources.getChildAt(1));
        until("published by me", () -> list.getAdapter().getItemCount() == 3);
        // pulling to refresh reloads the source shown, here with a task published since
        JsonObject task = server.data().getAsJsonArray("tasks").get(0).getAsJsonObject().deepCopy();
        task.addProperty("taskid", 6);
        server.data().getAsJsonArray("tasks").add(task);
        ((CustomRefreshLayout) tasks.getView().findViewById(R.id.swipeRefreshLayout)).autoRefresh();
        until("published after the refresh", () -> list.getAdapter().getItemCount() == 4);
        tapView(tasks.getView().findViewById(R.id.floatbtn));
        assertEquals("https://oa.example/aheadOA/App/Task/TaskRelease", started(AheadWebActivity.class).getStringExtra("url"));
    }

    @Test
    public void briefingsByMonthAndPeriodOpenOne() throws Exception {
        MainActivity main = login(USER, USER_PWD);
        WorkFragment work = work(main, 3, WorkFragment.class);
        RecyclerView list = list(work);
        until("briefings", () -> list.getAdapter().getItemCount() == 5);
        tapView(work.getView().findViewById(R.id.search_day));
        // The wheels take indexes, not values. Month index 10 gives November, as the 2020-11 label
        // checked next shows.
        choose(1, 10);                                      // 2020, 11
        until("month", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("2020-11", ((TextView) work.getView().findViewById(R.id.search_day)).getText().toString());
        tapView(work.getView().findViewById(R.id.search_period));
        // Period index 3 is the fourth period, so the one row left opens the 第4期 briefing in
        // WorkDescActivity.
        choose(3);                                          // 第四期
        until("period", () -> list.getAdapter().getItemCount() == 1);
        tapView(list.getChildAt(0));
        WorkDescActivity desc = follow(WorkDescActivity.class);
        assertEquals("信息中心 第4期", ((TextView) desc.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void homeTilesAndTheWebBridgeOpenTheirWorkTab() throws Exception {
        MainActivity main = login(USER, USER_PWD);
        RecyclerView tiles = main.findViewById(R.id.top_recycleview);
        until("tiles", () -> tiles.getAdapter().getItemCount() >= 3);
        // Home tile 2 moves the main pager to page 3 (Work) and its sub-pager to index 2 (tasks).
        tapRow(tiles, 2);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.main_viewpage)).getCurrentItem());
        assertEquals(2, subTab(main));

        AheadWebActivity web = start(AheadWebActivity.class, new Intent(main, AheadWebActivity.class).putExtra("url", "https://oa.example/App/Home"));
        // GoToActivity on the web screen switches the sub-page of the MainActivity already
        // running: 3 selects briefings and 1 selects mail, as read back through subTab.
        web.GoToActivity(3);
        idle(100);
        assertEquals(3, subTab(main));
        web.GoToActivity(1);
        idle(100);
        assertEquals(1, subTab(main));
    }
}
