/*
 * Robolectric tests of the Home tab feed, run against fake server data that a test may edit before
 * or after logging in. Each test reaches a loaded feed through home() and then checks what the
 * user sees: the header texts, the row layout (section titles plus numeric item types) and which
 * page each tap starts. One test edits a notice after a first launch to show that a second
 * MainActivity first shows the cached rows, then the fresh ones, and fresh ones again after a
 * pull-to-refresh. Others check that a failing section is left out while later sections still
 * load, and that shortcut tiles switch tabs or start clock-in.
 */
package com.lanvotor.aheadoanew.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jess.arms.utils.ArmsUtils;
import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeEntity;
import com.lanvotor.aheadoanew.mvp.ui.MainActivity;
import com.lanvotor.aheadoanew.mvp.ui.sign.activity.ClockInNewActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class HomeFeedTest extends HomeTest {

    @Test
    public void feedShowsTheServersSectionsAndANoticeTapMarksItRead() throws Exception {
        MainActivity main = home(USER, USER_PWD);
        // The header texts in order, ending with the four shortcut tiles; the notice tile's count
        // of 3 is the one that drops later in this test.
        assertEquals(Arrays.asList("张三", "晴 2~11℃ 北风", "120", "通知(3)", "信件(2)", "任务(2)", "打卡"), visibleTexts(main.findViewById(R.id.app_bar)));
        // Each section title is followed by the item types of its rows. For example "党建动态", "3",
        // "3", "5" means that section holds two rows of type 3 and then one row of type 5.
        assertEquals(Arrays.asList("通知消息", "1", "1", "1", "1", "1", "井冈山校区建设进展", "8", "学校新闻", "2", "2",
                "大咖荐书", "7", "9", "党建动态", "3", "3", "5", "校园文化", "6", "6", "校园论坛", "4", "4", "通知公告", "1", "1"), layout(main));
        // Once the last section has arrived, the loading text must no longer be visible.
        assertFalse(visibleTexts(main.findViewById(R.id.swipeRefreshLayout)).contains("正在加载首页…"));

        // Position 1 is the first notice row, directly under the 通知消息 title at position 0.
        tap(row(main, R.id.recyclerview, 1).findViewById(R.id.main_view));
        AheadWebActivity web = follow(AheadWebActivity.class);
        String url = ((WebView) web.findViewById(R.id.web_view)).getUrl();
        // The web view's address carries the tapped notice's ID of 1.
        assertEquals("https://oa.campus-office.example/oaApp/App/Notice/NoticeDetailed?NoticeID=1", url);
        // the web view loads the notice page
        try (Response page = ArmsUtils.obtainAppComponentFromContext(ApplicationProvider.getApplicationContext())
                .okHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // Fetching the same address through the app's own OkHttp client must return a page
            // containing the notice's title.
            assertTrue(page.body().string().contains("关于期末考试安排的通知"));
        }
        // Opening the notice lowers the tile count from 3 to 2. The count changes only after the
        // tap, so the test polls rather than asserting at once.
        until("unread notices drop", () -> visibleTexts(main.findViewById(R.id.top_recycleview)).contains("通知(2)"));
        // The tapped row is still at position 1 with column ID 1, so reading it changes the count
        // and not the list.
        assertEquals(1, feed(main).get(1).getColumnID());
    }

    @Test
    public void cachedListShowsFirstAndPullToRefreshReloads() {
        MainActivity first = home(USER, USER_PWD);
        // The server's first notice is retitled only after the first activity has loaded, so the
        // second activity can tell cached rows from fresh ones.
        notice(0).addProperty("noticeTitle", "新的通知");
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Right after setup, the second activity shows exactly the first one's titles, which is
        // the cached list.
        assertEquals(titles(first), titles(again));
        until("fresh list", () -> titles(again).contains("新的通知"));

        notice(0).addProperty("noticeTitle", "再次更新的通知");
        ((CustomRefreshLayout) again.findViewById(R.id.swipeRefreshLayout)).autoRefresh();
        until("refreshed list", () -> titles(again).contains("再次更新的通知"));
        // The earlier title is gone, so a refresh replaces the rows instead of appending to them.
        assertFalse(titles(again).contains("新的通知"));
    }

    @Test
    public void aFailingSectionLeavesItOutAndTheChainGoesOn() {
        // Replacing the server's "party" entry with a plain string makes that section fail.
        server.data().add("party", new JsonPrimitive("down"));
        MainActivity main = home(USER, USER_PWD);
        assertFalse(titles(main).contains("党建动态"));
        // The type-5 row that followed that section and the sections after it still appear, so one
        // failure does not stop the later loads.
        assertTrue(layout(main).containsAll(Arrays.asList("5", "校园文化", "校园论坛")));
    }

    @Test
    public void shortcutTilesOpenTheWorkTabsAndClockIn() {
        MainActivity main = home(USER, USER_PWD);
        ViewPager tabs = main.findViewById(R.id.main_viewpage);
        // The inner pager page expected for tiles 0, 1 and 2.
        String[] expected = {"0", "1", "2"};
        for (int tile = 0; tile < 3; tile++) {
            // Going back to tab 1 before each tap proves the jump to tab 3 comes from this tile
            // and not from the previous pass.
            tabs.setCurrentItem(1);
            tap(row(main, R.id.top_recycleview, tile));
            // Each of the first three tiles selects main page 3 and the inner page equal to its
            // own index; for example tile 2 selects page "2".
            assertEquals(3, tabs.getCurrentItem());
            assertEquals(expected[tile], String.valueOf(((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem()));
        }
        tabs.setCurrentItem(1);
        // The fourth tile, at position 3, starts clock-in instead of switching tabs.
        tap(row(main, R.id.top_recycleview, 3));
        started(ClockInNewActivity.class);
    }

    @Test
    public void eachRowKindOpensItsOwnPage() {
        MainActivity main = home(USER, USER_PWD);
        List<String> titles = titles(main);
        // Each pair is a row title and the URL prefix its tap must open. The check uses
        // startsWith, so any value after the forum's "token=" still matches.
        String[][] rows = {
                {"一线风采：张老师", "https://www.school-portal.example/news.jsp?newsID=107&Page=0&size=8&columnId=18"},
                {"党支部主题党日活动", "https://oa.campus-office.example/oaApp/App/Public/PartyBuildingDynamicContent?id=1"},
                {"书香校园读书月", "https://www.school-portal.example/news.jsp?newsID=201&Page=0&size=8&columnId=15"},
                {"关于寒假安排的公告", "https://www.school-portal.example/news.jsp?newsID=203&Page=0&size=8&columnId=9"},
                {"周末羽毛球约起", "https://forum.campus-office.example/bbs/topic/appNew?id=1&token="}};
        for (String[] r : rows) {
            tap(row(main, R.id.recyclerview, titles.indexOf(r[0])).findViewById(R.id.main_view));
            // The row title serves as the assertion message, which names the row that failed.
            assertTrue(r[0], started(AheadWebActivity.class).getStringExtra("url").startsWith(r[1]));
        }
    }

    /**
     * Returns the server's i-th notice object; the tests edit it in place to change what the feed
     * shows next.
     */
    private JsonObject notice(int i) {
        return server.data().getAsJsonArray("notices").get(i).getAsJsonObject();
    }

    /** Section titles, and the item type of each other row. */
    static List<String> layout(MainActivity main) {
        List<String> out = new ArrayList<>();
        for (HomeEntity e : feed(main)) {
            // For example, a title row yields "学校新闻" and a type-2 row yields "2".
            out.add(e.getItemType() == 0 ? e.getTitle() : String.valueOf(e.getItemType()));
        }
        return out;
    }
}
