/*
 * Drives the Functions tab (pager index 2) and the function editor opened from the Mine tab (index
 * 4) for a logged-in ordinary user. The grid shows a 我的定制 section, filled from the user's
 * customFunctions on the server, before the server's sections. Tapping a function starts either
 * the web screen with a composed url or a native screen. Search filters across every section.
 * Saving the editor writes the new custom set back into the server's seed data, and a refresh of
 * the tab shows it.
 */
package com.lanvotor.aheadoanew.classwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.mvp.ui.MainActivity;
import com.lanvotor.aheadoanew.mvp.ui.channel.ChannelActivity;
import com.lanvotor.aheadoanew.mvp.ui.classify.SortDetailFragment;
import com.lanvotor.aheadoanew.mvp.ui.classify.activity.FeatureSearchActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.LockListActivity;
import com.lanvotor.aheadoanew.mvp.ui.sign.activity.ClockInNewActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;

import org.junit.Test;
import org.robolectric.shadows.DragEventBuilder;

import java.util.Arrays;
import java.util.List;

/** The Functions tab, searching functions, customising 我的定制. */
public class FunctionsTest extends ClassworkTest {

    private void giveCustomFunctions(String json) {
        // Writes into the first seed user, the one these tests log in as USER; it must run before
        // login so the server's answer includes it.
        server.data().getAsJsonArray("users").get(0).getAsJsonObject().add("customFunctions", JsonParser.parseString(json));
    }

    /** The section names and the function grid of the Functions tab, once loaded. */
    private static RecyclerView functionsGrid(MainActivity main, View page, String firstSection) {
        RecyclerView sections = page.findViewById(R.id.rv_sort);
        // Waits for the section list's adapter and its first expected name before reading the
        // grid.
        until("sections", () -> sections.getAdapter() != null && visibleTexts(sections).contains(firstSection));
        RecyclerView grid = null;
        // Takes the SortDetailFragment's rv, keeping the last match if there are several; the
        // result is null if none is found.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SortDetailFragment) {
                grid = f.getView().findViewById(R.id.rv);
            }
        }
        return grid;
    }

    /** Taps the grid's function of that name. */
    private static void tapFunction(RecyclerView grid, String name) {
        idle(600);
        // Only attached children are searched, and the first cell showing the name wins. The click
        // goes to the cell's content view, not the cell itself.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (visibleTexts(cell).contains(name) && cell.findViewById(R.id.content) != null) {
                assertTrue(cell.findViewById(R.id.content).performClick());
                idle(50);
                return;
            }
        }
        throw new AssertionError("no function " + name + " in " + visibleTexts(grid));
    }

    @Test
    public void functionsTabShowsMyCustomSetFirstAndOpensAFunction() {
        giveCustomFunctions("[{\"functionId\":10,\"functionName\":\"请假申请\",\"icon\":\"icon_10.png\",\"url\":\"Leave/Apply/Index\",\"isUseAppHeader\":\"0\"}]");
        MainActivity main = login(USER, USER_PWD);
        View page = tab(main, 2);
        RecyclerView grid = functionsGrid(main, page, "我的定制");
        // The sections are the custom set first, then the server's sections.
        assertEquals(Arrays.asList("我的定制", "办公", "生活"), visibleTexts(page.findViewById(R.id.rv_sort)));
        // admin-only functions (发送通知, 布置任务, 门锁管理) are not offered to an ordinary teacher
        assertEquals(Arrays.asList("我的定制", "请假申请", "办公", "我的通知", "我的项目", "考勤打卡", "生活", "智能门锁", "蓝牙开锁", "校园论坛", "请假申请"),
                visibleTexts(grid));

        // 请假申请 appears in both 我的定制 and 生活; the search takes the first, the custom entry.
        tapFunction(grid, "请假申请");
        Intent web = started(AheadWebActivity.class);
        // The web screen gets the app's web base with the function's relative url from
        // customFunctions appended.
        assertEquals("https://oa.campus-oa.example/aheadOA/App/Leave/Apply/Index", web.getStringExtra("url"));
        tapFunction(grid, "考勤打卡");
        // 考勤打卡 opens a native screen instead of a web page.
        started(ClockInNewActivity.class);
    }

    @Test
    public void searchFindsFunctionsOfEverySectionAndOpensOne() {
        MainActivity main = login(USER, USER_PWD);
        View page = tab(main, 2);
        functionsGrid(main, page, "办公");
        idle(600);
        assertTrue(page.findViewById(R.id.classify_iv_search).performClick());
        FeatureSearchActivity search = follow(FeatureSearchActivity.class);
        RecyclerView results = search.findViewById(R.id.recyclerview);

        // The query matches one function in any section; opening it passes aType 1 to the lock
        // list.
        type(search, R.id.search_et, "门锁");
        idle(100);
        assertEquals(Arrays.asList("智能门锁"), visibleTexts(results));
        tapFunction(results, "智能门锁");
        assertEquals(1, started(LockListActivity.class).getIntExtra("aType", 0));

        type(search, R.id.search_et, "工资");
        idle(100);
        // With no match, the list container is hidden and the adapter is empty.
        assertEquals(View.GONE, search.findViewById(R.id.swipeRefreshLayout).getVisibility());
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void customisingMyFunctionsSavesThemAndTheFunctionsTabShowsThem() {
        giveCustomFunctions("[{\"functionId\":1,\"functionName\":\"我的通知\",\"icon\":\"icon_1.png\",\"url\":\"Notice/NoticeQuery/Index\"},"
                + "{\"functionId\":4,\"functionName\":\"我的项目\",\"icon\":\"icon_4.png\",\"url\":\"ItemManager/MyItem/Index\"}]");
        MainActivity main = login(USER, USER_PWD);
        View page = tab(main, 2);
        // Only the first four texts are compared: the custom header, the two custom functions,
        // then the first server section.
        assertEquals(Arrays.asList("我的定制", "我的通知", "我的项目", "办公"), visibleTexts(functionsGrid(main, page, "我的定制")).subList(0, 4));
        View mine = tab(main, 4);
        idle(600);
        assertTrue(mine.findViewById(R.id.me_collect).performClick());
        ChannelActivity channels = follow(ChannelActivity.class);
        ViewGroup editor = channels.findViewById(R.id.channelView);
        until("channels", () -> visibleTexts(editor).contains("其他功能"));
        // The editor shows the user's set under 我的定制 with an 编辑 button, then every other function
        // under 其他功能.
        assertEquals(Arrays.asList("我的定制", "编辑", "我的通知", "我的项目", "其他功能", "考勤打卡", "智能门锁", "蓝牙开锁", "校园论坛", "请假申请"),
                visibleTexts(editor));

        // 编辑 switches the editor to edit mode, where the button reads 完成 and tapping a cell moves
        // it between the two groups.
        channel(editor, "编辑").performClick();
        cellOf(editor, "我的通知").performClick();        // removed from mine
        cellOf(editor, "请假申请").performClick();        // added to mine
        idle(50);
        // After the two moves the user's set is [我的项目, 请假申请]; index 1 (请假申请) dropped on 我的项目 gives
        // [请假申请, 我的项目].
        drag(editor, 1, cellOf(editor, "我的项目"));
        idle(50);                                           // 请假申请 dropped on 我的项目's place
        assertEquals(Arrays.asList("我的定制", "完成", "请假申请", "我的项目", "其他功能"), visibleTexts(editor).subList(0, 5));
        channel(editor, "完成").performClick();
        // Saved means the server holds two functions, the first with functionId 10 (请假申请).
        until("saved", () -> server.data().getAsJsonArray("users").get(0).getAsJsonObject().get("customFunctions").getAsJsonArray().size() == 2
                && server.data().getAsJsonArray("users").get(0).getAsJsonObject().get("customFunctions").toString().startsWith("[{\"functionId\":10"));

        channels.finish();
        tab(main, 2);
        ((CustomRefreshLayout) page.findViewById(R.id.swipeRefreshLayout)).autoRefresh();
        until("new custom set", () -> {
            List<String> texts = visibleTexts(functionsGrid(main, page, "我的定制"));
            return texts.subList(0, 4).equals(Arrays.asList("我的定制", "请假申请", "我的项目", "办公"));
        });
    }

    /** Drags the channel at that index of mine and drops it on the target, as the drag framework delivers it. */
    private static void drag(View editor, int index, View target) {
        // Drop coordinates are the target's centre relative to the editor, since the editor
        // receives the event in its own coordinates. The dragged index travels as local state in
        // all three events, and the drop must report that it was handled.
        int[] at = new int[2], origin = new int[2];
        target.getLocationInWindow(at);
        editor.getLocationInWindow(origin);
        editor.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).setLocalState(index).build());
        assertTrue(editor.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setLocalState(index)
                .setX(at[0] - origin[0] + target.getWidth() / 2f).setY(at[1] - origin[1] + target.getHeight() / 2f).build()));
        editor.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_ENDED).setLocalState(index).build());
    }

    /** The text view of the editor that shows this text. */
    private static View channel(ViewGroup root, String text) {
        // Fails with the editor's visible texts when the text is absent, so a wrong label shows
        // what was there.
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no " + text + " in " + visibleTexts(root));
        }
        return found;
    }

    /** The channel cell (a grid child) that shows this name. */
    private static View cellOf(ViewGroup root, String text) {
        View v = channel(root, text);
        // Climbs from the label to the direct child of the GridLayout, which is the cell that
        // takes the click.
        while (!(v.getParent() instanceof android.widget.GridLayout)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View find(View v, String text) {
        // Matches the exact text, spans included, and unlike visibleTexts it also finds views that
        // are not visible. The search is depth-first and returns the first hit.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
