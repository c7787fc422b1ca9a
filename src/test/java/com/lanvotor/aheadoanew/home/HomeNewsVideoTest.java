/*
 * Robolectric tests of the full lists opened from the Home feed. The first test adds eleven news
 * items to column 18 and opens that column's list from its section header. It checks paging: 10
 * rows first, 13 after loading more, no further page, then back to 10 after a refresh. It also
 * checks the URL of a tapped row and that another section's list shows its own summary and date.
 * The second test plays a campus video from its Home row and from the full video list, checking
 * the URL handed to the player each time.
 */
package com.lanvotor.aheadoanew.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.dialog.VideoPlayDialog;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.app.widget.customJzvd.MyJzvdStd;
import com.lanvotor.aheadoanew.mvp.ui.MainActivity;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.AllNewsActivity;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.AllVideoActivity;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.VideoPlayActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class HomeNewsVideoTest extends HomeTest {

    @Test
    public void allNewsOfAColumnPagesRefreshesAndOpensANews() {
        JsonArray news = server.data().getAsJsonArray("news");
        // Eleven copies with IDs 500 to 510 bring column 18 to 13 news, which is more than one
        // page of 10.
        for (int i = 0; i < 11; i++) {
            // deepCopy keeps edits to the copy from changing the first news item itself.
            JsonObject n = news.get(0).getAsJsonObject().deepCopy();
            n.addProperty("newsID", 500 + i);
            // On the server the column ID is the string "18", while the intent checked below
            // carries it as the int 18.
            n.addProperty("columnID", "18");
            news.add(n);
        }
        MainActivity main = home(USER, USER_PWD);
        // The right-hand icon on a section title row opens that section's full list.
        tap(row(main, R.id.recyclerview, titles(main).indexOf("学校新闻")).findViewById(R.id.right_icon));
        Intent intent = started(AllNewsActivity.class);
        // The default of 0 would mean the extra is missing.
        assertEquals(18, intent.getIntExtra("columnsID", 0));
        // The list activity is launched with the same intent the tap produced.
        AllNewsActivity all = start(AllNewsActivity.class, intent);
        assertEquals("学校新闻", visibleTexts(all.findViewById(R.id.toolbar)).get(0));
        RecyclerView list = all.findViewById(R.id.recyclerview);
        until("first page", () -> list.getAdapter().getItemCount() == 10);
        CustomRefreshLayout refresh = all.findViewById(R.id.swipeRefreshLayout);
        assertTrue(refresh.autoLoadMore());
        // The second page adds the remaining 3 news, making 13.
        until("second page", () -> list.getAdapter().getItemCount() == 13);
        // Loading more after the second page is refused, since all 13 news are already shown.
        assertFalse("no page after the last", refresh.autoLoadMore());
        assertTrue(refresh.autoRefresh());
        // A refresh goes back to the first page of 10 instead of keeping all 13.
        until("first page again", () -> list.getAdapter().getItemCount() == 10);

        tap(row(all, R.id.recyclerview, 0));
        // Row 0 opens news 107 of column 18 in the in-app web page.
        assertWeb(started(AheadWebActivity.class), "https://www.school-portal.example/news.jsp?newsID=107&Page=0&size=8&columnId=18");

        // 校园文化's rows are kept in another list: each still shows its own summary and date
        tap(row(main, R.id.recyclerview, titles(main).indexOf("校园文化")).findViewById(R.id.right_icon));
        AllNewsActivity culture = start(AllNewsActivity.class, started(AllNewsActivity.class));
        until("culture", () -> ((RecyclerView) culture.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 2);
        // The visible texts are title, summary and date; in this data the summary equals the
        // title.
        assertEquals(Arrays.asList("书香校园读书月", "书香校园读书月", "2026-12-01"), visibleTexts(row(culture, R.id.recyclerview, 0)));
    }

    @Test
    public void campusVideosPlayFromTheHomeRowAndTheFullList() {
        MainActivity main = home(USER, USER_PWD);
        // The video row sits right after the 井冈山校区建设进展 title row.
        int video = titles(main).indexOf("井冈山校区建设进展") + 1;
        tap(row(main, R.id.recyclerview, video).findViewById(R.id.item_btn_play));
        Intent play = started(VideoPlayActivity.class);
        // The player receives the video's name as its "Title" extra.
        assertEquals("校园宣传片", play.getStringExtra("Title"));
        VideoPlayActivity player = start(VideoPlayActivity.class, play);
        assertEquals("https://www.college.example/upload/video/1.mp4",
                String.valueOf(((MyJzvdStd) player.findViewById(R.id.jz_video)).jzDataSource.getCurrentUrl()));

        // The history button on the same row opens the full video list.
        tap(row(main, R.id.recyclerview, video).findViewById(R.id.item_btn_history));
        AllVideoActivity all = start(AllVideoActivity.class, started(AllVideoActivity.class));
        RecyclerView list = all.findViewById(R.id.recyclerview);
        until("video covers", () -> list.getAdapter().getItemCount() == 3);
        // Tapping the third cover plays inside a dialog instead of starting an activity. The
        // dialog appears later, so the test polls for it.
        tap(row(all, R.id.recyclerview, 2));
        until("player", () -> ShadowDialog.getLatestDialog() instanceof VideoPlayDialog);
        assertEquals("https://www.college.example/upload/video/3.mp4", String.valueOf(
                ((MyJzvdStd) ShadowDialog.getLatestDialog().findViewById(R.id.jz_view)).jzDataSource.getCurrentUrl()));
    }
}
