/*
 * Drives the My class tab through the stub server after logging in as the plain user. The first
 * test checks the function badges and class rows, and that tapping a row starts either the web
 * screen or the class details with its student and position lists. openClass logs in, waits for
 * both class rows and follows the first into ClassDetailsActivity. The other two tests use it to
 * search the student grid and to tick duties in the position dialog, then read the stored duty
 * back from the server's studentHome data.
 */
package com.lanvotor.aheadoanew.classwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.ui.MainActivity;
import com.lanvotor.aheadoanew.mvp.ui.myclass.activity.ClassDetailsActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;

import org.junit.Test;

/** The My class tab and a class's details. */
public class MyClassTest extends ClassworkTest {

    @Test
    public void myClassesShowCountsBadgesAndOpenFunctionsAndClasses() {
        MainActivity main = login(USER, USER_PWD);
        View page = tab(main, 0);
        RecyclerView funs = page.findViewById(R.id.fun_recyclerview);
        RecyclerView classes = page.findViewById(R.id.class_recyclerview);
        // The adapter can report both rows before the badges are drawn, so the wait also needs the
        // badge texts 1 and 2 among the function list's visible texts.
        until("classes and badges", () -> classes.getAdapter().getItemCount() == 2 && visibleTexts(funs).containsAll(java.util.Arrays.asList("1", "2")));
        assertTrue(visibleTexts(classes).toString(), visibleTexts(classes).containsAll(java.util.Arrays.asList("计算机2301", "3人", "2", "1")));
        // 班级信箱 shows 2 unread letters, 学生请假 one leave request awaiting approval
        assertEquals(java.util.Arrays.asList("1", "学生请假", "2", "班级信箱", "班级考勤"), visibleTexts(funs));

        // Row 1 of the function list is 班级信箱, going by the order asserted above, and it opens a
        // web page rather than a native screen.
        tapRow(funs, 1);
        assertEquals("https://oa.portal.example/aheadOA/App/Student/EmailInBox/Index", started(AheadWebActivity.class).getStringExtra("url"));
        tapRow(classes, 0);
        Intent details = started(ClassDetailsActivity.class);
        // The three students and seven positions travel in the intent's extras as serializable
        // lists.
        assertEquals(3, ((java.util.List<?>) details.getSerializableExtra("ClassStudentData")).size());
        assertEquals(7, ((java.util.List<?>) details.getSerializableExtra("StudentPositionData")).size());
    }

    /** Opens the first class from the My class tab. */
    static ClassDetailsActivity openClass() {
        MainActivity main = login(USER, USER_PWD);
        RecyclerView classes = tab(main, 0).findViewById(R.id.class_recyclerview);
        until("classes", () -> classes.getAdapter().getItemCount() == 2);
        // This is the same 600 ms pause that punch in ClockInTest takes to get past the fast-click
        // guard before a tap.
        idle(600);
        tapRow(classes, 0);
        return follow(ClassDetailsActivity.class);
    }

    @Test
    public void classDetailsShowCountsSearchAndSaveDuties() {
        ClassDetailsActivity details = openClass();
        View screen = details.getWindow().getDecorView();
        assertTrue(visibleTexts(screen).containsAll(java.util.Arrays.asList(
                "计算机2301", "人数：3人", "男生：2人", "女生：1人", "党员：1人", "团员：2人", "陈一", "班长", "林二", "无", "赵三", "团支书,学习委员")));
        // The grid shows a name and a duty per student, so typing 林 leaves the single match 林二
        // with its duty 无.
        type(details, R.id.search_et, "林");
        idle(100);
        RecyclerView grid = details.findViewById(R.id.class_details_recyclerview);
        assertEquals(java.util.Arrays.asList("林二", "无"), visibleTexts(grid));

        idle(600);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_student_ll).performClick();
        idle(100);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView positions = dialog.findViewById(R.id.dialog_rl);
        // Each target row is scrolled to first because findViewHolderForAdapterPosition returns
        // null for a row that is not laid out.
        for (int i : new int[]{6, 3, 4}) {
            positions.scrollToPosition(i);
            idle(50);
            ((android.widget.CheckBox) positions.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.checkbox)).performClick();
        }
        dialog.findViewById(R.id.dialog_ok).performClick();
        until("duty saved", () -> visibleTexts(grid).contains("体育委员,文艺委员"));
        // The stored duty is a comma list of ids while the grid shows duty names. 林二 is stus entry
        // 1 of the first class.
        assertEquals("4,5", server.data().getAsJsonObject("studentHome").getAsJsonObject("data").getAsJsonArray("class")
                .get(0).getAsJsonObject().getAsJsonArray("stus").get(1).getAsJsonObject().get("duty").getAsString());
    }

    @Test
    public void aStudentKeepsTheirDutiesWhenNoneIsTicked() {
        ClassDetailsActivity details = openClass();
        RecyclerView grid = details.findViewById(R.id.class_details_recyclerview);
        idle(600);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_student_ll).performClick();
        idle(100);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView positions = dialog.findViewById(R.id.dialog_rl);
        ((android.widget.CheckBox) positions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox)).performClick();
        // The test expects this click on position 0 to clear this student's only duty, so the
        // confirm that follows has none ticked.
        dialog.findViewById(R.id.dialog_ok).performClick();
        untilToast("学生职务不能为空");
        // The pause gives any save request time to reach the server before the stored duty is
        // checked to still be 1.
        idle(300);
        assertEquals("1", server.data().getAsJsonObject("studentHome").getAsJsonObject("data").getAsJsonArray("class")
                .get(0).getAsJsonObject().getAsJsonArray("stus").get(0).getAsJsonObject().get("duty").getAsString());
        assertTrue(visibleTexts(grid).contains("班长"));
    }
}
