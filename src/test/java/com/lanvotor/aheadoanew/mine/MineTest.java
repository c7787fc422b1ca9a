/*
 * Tests the Mine tab and the settings screens reached from it, working through views and the
 * intents their clicks start. The static helpers here are shared with the other test classes in
 * this package. showMine brings up the tab through the view pager, and tap clicks after the
 * fast-click guard and returns what was started, which assertWeb and assertStarts then check. The
 * tests cover the tab's rows, a theme colour reaching screens that are already open, stored
 * animation and biometric settings with cache clearing, and the about and help pages.
 */
package com.lanvotor.aheadoanew.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.SuperTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.lanvotor.aheadoanew.AppTest;
import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.ui.MainActivity;
import com.lanvotor.aheadoanew.mvp.ui.channel.ChannelActivity;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.BusinessCardActivity;
import com.lanvotor.aheadoanew.mvp.ui.mine.MineFragment;
import com.lanvotor.aheadoanew.mvp.ui.mine.gesture.GestureSetActivity;
import com.lanvotor.aheadoanew.mvp.ui.mine.help.activity.HelpActivity;
import com.lanvotor.aheadoanew.mvp.ui.setting.SettingActivity;
import com.lanvotor.aheadoanew.mvp.ui.setting.about.AboutActivity;
import com.lanvotor.aheadoanew.mvp.ui.setting.theme.ThemeActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Mine tab, settings, theme, about and help. */
public class MineTest extends AppTest {

    /** Logs in and shows the Mine tab as the bottom navigation does. */
    static MineFragment showMine(MainActivity main) {
        // Index 4 of the main pager is the Mine tab; the check on the user-visible hint picks the
        // MineFragment that the pager is showing.
        ViewPager pager = main.findViewById(R.id.main_viewpage);
        pager.setCurrentItem(4);
        idle(100);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.getUserVisibleHint()) return (MineFragment) f;
        }
        // Reached only when no fragment in the manager is a visible MineFragment.
        throw new AssertionError("no Mine tab");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks a view of the fragment after the fast-click guard has passed; returns what it started. */
    static Intent tap(View root, int id) {
        idle(600);
        // performClick returns false when no click listener is set, so the assertion catches a row
        // that is not wired; the returned intent is null when the click started nothing.
        assertTrue(root.findViewById(id).performClick());
        idle(50);
        return nextStarted();
    }

    static void assertWeb(Intent i, String urlEnd, String title) {
        assertEquals(AheadWebActivity.class.getName(), i.getComponent().getClassName());
        // The URL is the failure message, so a mismatch shows the full address.
        assertTrue(i.getStringExtra("url"), i.getStringExtra("url").endsWith(urlEnd));
        assertEquals(title, i.getStringExtra("title"));
    }

    static void assertStarts(Class<?> type, Intent i) {
        // A null intent would otherwise fail with a NullPointerException; this names the expected
        // screen instead.
        assertNotNull("nothing started, expected " + type.getSimpleName(), i);
        assertEquals(type.getName(), i.getComponent().getClassName());
    }

    /** Clicks the row of a shown dialog that has the text. */
    static void clickText(String text) {
        View v = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            // Scans every dialog Robolectric has recorded as shown, keeping only ones still
            // showing; when several hold the text, the last one in the list wins.
            if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) v = find(d.getWindow().getDecorView(), text);
        }
        assertNotNull("no row " + text, v);
        assertTrue(v.performClick());
        idle(50);
    }

    static View find(View v, String text) {
        // contentEquals compares characters, so styled or spanned text matches as well; the search
        // is depth first, returns the first match, and returns null when none is found.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void mineTabShowsPointsAndOpensEachRow() {
        // Login and the tab's loading start screens of their own; the loop below drains them so
        // each tap returns only what it started.
        MainActivity main = login(USER, USER_PWD);
        while (nextStarted() != null) ;
        View mine = showMine(main).getView();
        // Points arrive after the profile loads, so the test waits for the value rather than
        // reading it at once.
        until("points", () -> text(mine, R.id.me_integral).equals("120"));
        assertEquals("张三", text(mine, R.id.me_name));
        assertEquals("信息中心 教师", text(mine, R.id.me_info));

        assertWeb(tap(mine, R.id.me_info), "Employee/UserInformation", "个人信息");
        assertWeb(tap(mine, R.id.me_integralLinear), "Integral/nowRank", "我的积分");
        assertWeb(tap(mine, R.id.me_todo), "Student/StudentHome", "我的班级");
        assertWeb(tap(mine, R.id.me_about), "Public/WebsiteNavigation", "网址导航");
        assertWeb(tap(mine, R.id.me_join), "Public/Feedback", "意见反馈");
        Intent card = tap(mine, R.id.iv_di_card);
        assertStarts(BusinessCardActivity.class, card);
        // The card screen is given the login info as a parcelable extra.
        assertNotNull(card.getParcelableExtra("loginInfo"));
        assertStarts(ChannelActivity.class, tap(mine, R.id.me_collect));
        assertStarts(HelpActivity.class, tap(mine, R.id.me_help));
        assertStarts(SettingActivity.class, tap(mine, R.id.me_setting));
        assertStarts(GestureSetActivity.class, tap(mine, R.id.my_gesture));
        // 我的任务 jumps to the Work tab
        tap(mine, R.id.me_task);
        // No new screen here: the click moves the main pager to index 3, the Work tab.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.main_viewpage)).getCurrentItem());
    }

    @Test
    public void themeColourIsStoredAndTakenByTheScreens() {
        MainActivity main = login(USER, USER_PWD);
        SettingActivity setting = start(SettingActivity.class, new Intent());
        idle(600);
        click(setting, R.id.theme);
        ThemeActivity theme = follow(ThemeActivity.class);
        RecyclerView grid = theme.findViewById(R.id.them_recycle);
        idle(100);
        // The third swatch (index 2) is #B71C1C; picking it recolours the toolbars of the theme
        // and settings screens and the main screen's bottom bar and pager, which are already open.
        assertTrue(grid.getChildAt(2).performClick());
        idle(50);
        int red = Color.parseColor("#B71C1C");
        assertEquals(red, ThemeUtil.getInstance().getColor(theme));
        assertEquals(red, background(theme.findViewById(R.id.toolbar)));
        assertEquals(red, background(setting.findViewById(R.id.toolbar)));
        assertEquals(red, background(main.findViewById(R.id.bottomNavigation)));
        assertEquals(red, background(main.findViewById(R.id.main_viewpage)));

        // the colour picker: a touch picks a colour, submit stores it
        click(theme, R.id.right);
        PopupWindow pop = shadowOf(theme.getApplication()).getLatestPopupWindow();
        View picker = pop.getContentView().findViewById(R.id.colorPicker);
        long now = SystemClock.uptimeMillis();
        // A down and an up 10 ms apart, at a quarter of the picker's width and height, choose a
        // colour other than red; submit then closes the popup and stores that colour.
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, picker.getWidth() / 4f, picker.getHeight() / 4f, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, picker.getWidth() / 4f, picker.getHeight() / 4f, 0));
        int picked = ((top.defaults.colorpicker.ColorPickerView) picker).getColor();
        assertNotEquals(red, picked);
        assertTrue(pop.getContentView().findViewById(R.id.reset_submit_btn).performClick());
        idle(50);
        assertFalse(pop.isShowing());
        assertEquals(picked, ThemeUtil.getInstance().getColor(theme));
        assertEquals(picked, background(main.findViewById(R.id.bottomNavigation)));
    }

    static int background(View v) {
        // Throws ClassCastException if the background is not a plain colour drawable.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void animationsCacheAndBiometricSwitchAreStored() throws Exception {
        MainActivity main = login(USER, USER_PWD);
        ViewPager pager = main.findViewById(R.id.main_viewpage);
        // Kept to show that choosing a home animation replaces the pager's adapter.
        Object before = pager.getAdapter();
        SettingActivity setting = start(SettingActivity.class, new Intent());

        idle(600);
        click(setting, R.id.home_anim);
        clickText("Zoom");
        // Zoom is stored as 2 and shown in the row's right text; the recycler choice 左侧滑入 below is
        // stored as 4.
        assertEquals(2, (int) AheadCache.getInstance().getHomeAnim());
        assertEquals("Zoom", right(setting.findViewById(R.id.home_anim)));
        assertNotSame("pager rebuilt", before, pager.getAdapter());

        idle(600);
        click(setting, R.id.recycler_anim);
        clickText("左侧滑入");
        assertEquals(4, (int) AheadCache.getInstance().getRecycleAnim());

        // clear cache: the row shows the new size
        File junk = new File(setting.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // 50 × 1024 = 51200 bytes go into the cache directory; a new settings screen reads the
            // size when it opens, so the row's text starts with 5.
            out.write(new byte[50 * 1024]);
        }
        setting = start(SettingActivity.class, new Intent());
        SuperTextView cache = setting.findViewById(R.id.cache);
        assertTrue(right(cache), right(cache).startsWith("5"));
        idle(600);
        click(setting, R.id.cache);
        View sure = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            // The confirm button is taken from whichever showing dialog holds dialog_hint_sure;
            // clearing deletes the file and the row drops to 0K.
            if (d.isShowing() && d.findViewById(R.id.dialog_hint_sure) != null) sure = d.findViewById(R.id.dialog_hint_sure);
        }
        assertTrue(sure.performClick());
        assertFalse(junk.exists());
        assertEquals("0K", right(cache));

        SwitchButton biometric = setting.findViewById(R.id.biometric_btn);
        boolean was = AheadCache.getInstance().getLoginType();
        // The switch mirrors the stored login type, and clicking the row flips both together.
        assertEquals(was, biometric.isChecked());
        click(setting, R.id.biometric);
        assertEquals(!was, AheadCache.getInstance().getLoginType());
        assertEquals(!was, biometric.isChecked());
    }

    static String right(SuperTextView row) {
        // Right-hand text of a SuperTextView row, where the settings show their current value.
        return row.getRightTextView().getText().toString();
    }

    @Test
    public void aboutAndHelpPagesOpenInTheBrowser() {
        login(USER, USER_PWD);
        AboutActivity about = start(AboutActivity.class, new Intent());
        // Only the prefix is checked, so the test does not depend on the build's version name.
        assertTrue(text(about.getWindow().getDecorView(), R.id.version).startsWith("当前版本："));
        assertWeb(tap(about.getWindow().getDecorView(), R.id.about_school), "SchoolIntroduction.jsp", "关于学校");
        assertWeb(tap(about.getWindow().getDecorView(), R.id.about_tel), "InformationDisclosure.jsp", "联系我们");
        assertWeb(tap(about.getWindow().getDecorView(), R.id.about_update), "UpdateHistory", "更新历史");

        HelpActivity help = start(HelpActivity.class, new Intent());
        RecyclerView list = help.findViewById(R.id.recyclerview);
        idle(100);
        assertEquals("账号与登录", text(list.getChildAt(0), R.id.tv_help_header));
        // Row 0 is a section header; row 1 is the first entry and opens the forgotten-password
        // page.
        assertTrue(list.getChildAt(1).performClick());
        assertWeb(nextStarted(), "Public/Help/ForgetPassword", "忘记密码");
    }
}
