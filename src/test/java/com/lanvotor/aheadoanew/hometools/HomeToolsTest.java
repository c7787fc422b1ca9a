/*
 * Robolectric tests that drive the Home tab's voice button, the business-card views, the top-right
 * menu and the scanner through real views, then check the intents, popups, dialogs and clipboard
 * text that result. The static helpers fragment, tap and text are also imported by
 * SchoolPortraitTest; they find a fragment in MainActivity, click a view after idle(600) and drain
 * the main looper, and read a TextView. Voice tests go through say, which puts the spoken text
 * into the stub.speech system property, grants the permissions, logs in, clicks the voice button
 * and returns the latest popup's content; the @After method removes that property again.
 * startedAction consumes started intents in order, so checks must follow the order in which the
 * app starts them.
 */
package com.lanvotor.aheadoanew.hometools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.huawei.hms.ml.scan.HmsScan;
import com.lanvotor.aheadoanew.AppTest;
import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.Constants;
import com.lanvotor.aheadoanew.app.dialog.BusinessCardDialog;
import com.lanvotor.aheadoanew.mvp.ui.MainActivity;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.BusinessCardActivity;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.ScanActivity;
import com.lanvotor.aheadoanew.mvp.ui.home.fragment.HomeFragment;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.LockListActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.UnLockActivity;
import com.lanvotor.aheadoanew.mvp.ui.mine.MineFragment;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Home tab tools: voice search, business card, the top-right menu and the scanner. */
public class HomeToolsTest extends AppTest {

    /**
     * System properties live for the whole JVM, so without this a later test in the same process
     * would still see the last speech text set by say.
     */
    @After
    public void noSpeech() {
        System.clearProperty("stub.speech");
    }

    // ------------------------------------------------------------ helpers

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Returns the first fragment of the requested type among those the activity's support
        // manager holds; child fragments nested inside them are not searched.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Fails the test with the type's name rather than returning null, so callers can chain
        // getView() directly.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Logs in, says the text to the voice button of the Home tab and returns the voice popup's view. */
    static View say(String user, String password, String speech) {
        idle(600);
        // The speech text is set before the button is clicked, since the click is what starts the
        // voice flow.
        System.setProperty("stub.speech", speech);
        // Recording, calling and SMS permissions are granted up front because the result rows are
        // later tapped for ACTION_CALL and ACTION_SENDTO intents.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS);
        View home = fragment(login(user, password), HomeFragment.class).getView();
        View voice = home.findViewById(R.id.right_btn);
        // performClick returns false while no listener is set, so the assertTrue on the next line
        // would fail if the button were clicked before a listener exists.
        until("function list", voice::hasOnClickListeners);
        assertTrue(voice.performClick());
        // Draining the main looper runs the posted work, so the popup exists before popup() reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return popup().getContentView();
    }

    static PopupWindow popup() {
        // The shadow application reports the most recently shown PopupWindow, which can be one
        // shown earlier; tests check isShowing where that matters.
        PopupWindow popup = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        assertNotNull(popup);
        return popup;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void tap(View root, int id) {
        idle(600);
        // assertTrue fails when the view has no click listener, because performClick then returns
        // false.
        assertTrue(root.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }


    /**
     * Takes started intents one by one from nextStarted until one has the action; the ones passed
     * over are dropped, so a later call cannot find them.
     */
    static Intent startedAction(String action) {
        Intent i;
        while ((i = nextStarted()) != null) {
            if (action.equals(i.getAction())) {
                return i;
            }
        }
        // Reached when the queue is empty and no intent matched.
        throw new AssertionError("not started: " + action);
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; a NullPointerException means nothing was
        // copied yet.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Opens the top-right menu of the Home tab and taps its entry. */
    static void menu(MainActivity main, int position) {
        // Taps the lock icon to open the popup, clicks the row at that adapter position, then
        // asserts that the click closed the popup.
        View home = fragment(main, HomeFragment.class).getView();
        tap(home, R.id.top_right_lock);
        RecyclerView list = popup().getContentView().findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // surface here as a NullPointerException.
        assertTrue(list.findViewHolderForAdapterPosition(position).itemView.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup().isShowing());
    }

    static void scanned(ScanActivity scan, String code) {
        // Hands the scan activity the result of request code 100 with RESULT_OK and an HmsScan
        // under the SCAN_RESULT extra, as if the scanner had returned it.
        shadowOf(scan).callOnActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan(code)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ------------------------------------------------------------ voice search

    @Test
    public void voiceSearchListsColleagueWithCallSmsAndCopy() {
        View pop = say(USER, USER_PWD, "找王五的电话");
        RecyclerView list = pop.findViewById(R.id.voice_recyclerView);
        // The adapter may be set before any rows are bound, so the condition needs both a non-null
        // adapter and at least one child.
        until("voice query", () -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals("您要找的电话", text(pop, R.id.title));
        assertEquals("王五", text(pop, R.id.desc));
        View row = list.getChildAt(0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("王五", text(row, R.id.item_personal_info_name));
        assertEquals("13800000003", text(row, R.id.item_personal_info_phone));

        tap(row, R.id.item_personal_info_call_phone);
        // Call and SMS are checked in the order they are tapped, because startedAction drops each
        // intent it passes over.
        assertEquals(Uri.parse("tel:13800000003"), startedAction(Intent.ACTION_CALL).getData());
        tap(row, R.id.item_personal_info_send_sms);
        assertEquals(Uri.parse("smsto:13800000003"), startedAction(Intent.ACTION_SENDTO).getData());
        tap(row, R.id.item_personal_info_copy_number);
        assertEquals("13800000003", clipboard());
    }

    @Test
    public void voiceSearchOpensFunctionNamedInTheText() {
        say(USER, USER_PWD, "打开请假申请");
        Intent web = started(AheadWebActivity.class);
        // Opening the matched function starts the web screen with its page URL and the hide extra
        // set to true.
        assertEquals("https://oa.campus-oa.example/aheadOA/App/Leave/Apply/Index", web.getStringExtra("url"));
        assertTrue(web.getBooleanExtra("hide", false));
        // The popup closes after a function opens, unlike the no-match case below, where it stays
        // showing.
        assertFalse(popup().isShowing());
    }

    @Test
    public void voiceSearchOfOtherDepartmentNeedsThePermission() {
        View pop = say(USER, USER_PWD, "找张丽的电话");
        // For USER the colleague from another department is not found, and the fallback button
        // opens the employee query page.
        until("empty answer", () -> text(pop, R.id.title).startsWith("未找到相关姓名\n请确认是否是本部门人员"));
        tap(pop, R.id.btn_other_way);
        assertEquals("https://oa.company.example/aheadOA/App/Employee/EmployeeQuery", started(AheadWebActivity.class).getStringExtra("url"));
    }

    @Test
    public void voiceSearchOfAdministratorCoversAllDepartments() {
        // The same query made by the administrator finds the colleague, which is the contrast with
        // the test above.
        View pop = say(ADMIN, ADMIN_PWD, "找张丽的电话");
        until("found", () -> "您要找的电话".equals(text(pop, R.id.title)));
    }

    @Test
    public void voiceSearchOfNeitherNameNorFunctionFindsNothing() {
        View pop = say(USER, USER_PWD, "今天天气怎么样");
        // Asserted straight after say without waiting, so the no-match answer must already be set
        // by the looper drain in say.
        assertEquals("未找到相关信息\n请点击按钮重新说话", text(pop, R.id.title));
        assertEquals("今天天气怎么样", text(pop, R.id.desc));
        // The fallback button stays hidden here, unlike the case of a name outside the department.
        assertEquals(View.GONE, pop.findViewById(R.id.btn_other_way).getVisibility());
        assertTrue(popup().isShowing());
    }

    // ------------------------------------------------------------ business card

    @Test
    public void businessCardFromVoiceResultSharesAndSaves() {
        View pop = say(USER, USER_PWD, "找王五的电话");
        RecyclerView list = pop.findViewById(R.id.voice_recyclerView);
        until("voice query", () -> list.getChildCount() > 0);
        tap(list.getChildAt(0), R.id.item_personal_info_to_card);
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof BusinessCardDialog);
        View root = card.getWindow().getDecorView();
        assertEquals("王五", text(root, R.id.dialog_business_card_name));
        assertEquals("部门：信息中心", text(root, R.id.dialog_business_card_department));
        assertEquals("电话：13800000003", text(root, R.id.dialog_business_card_tel));

        tap(root, R.id.dialog_business_card_share);
        // Sharing goes through a chooser; the wrapped ACTION_SEND intent carries the card image in
        // EXTRA_STREAM, and the file at that path must be non-empty.
        Intent send = startedAction(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
        tap(root, R.id.dialog_business_card_save);
        untilToast("已保存到相册");
    }

    @Test
    public void ownBusinessCardFromMineTab() {
        MainActivity main = login(USER, USER_PWD);
        tap(fragment(main, MineFragment.class).getView(), R.id.iv_di_card);
        BusinessCardActivity card = follow(BusinessCardActivity.class);
        assertEquals("张三", text(card.getWindow().getDecorView(), R.id.business_card_name));
        assertEquals("部门：信息中心", text(card.getWindow().getDecorView(), R.id.business_card_department));
        tap(card.getWindow().getDecorView(), R.id.business_card_save);
        untilToast("已保存到相册");
        tap(card.getWindow().getDecorView(), R.id.business_card_share);
        Intent send = startedAction(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        // The share from the Mine tab's card screen sends an image MIME type.
        assertEquals("image/*", send.getType());
    }

    // ------------------------------------------------------------ top-right menu

    @Test
    public void topRightMenuOpensLocksScanAndCardWallet() {
        // IS_PERSONAL is static and outlives each test, so it is set to the opposite value here
        // and the wait below uses its flip to false as the sign that USER's room data has arrived.
        Constants.IS_PERSONAL = true;
        MainActivity main = login(USER, USER_PWD);
        until("rooms", () -> !Constants.IS_PERSONAL);
        // Menu positions: 0 opens the lock list, 1 opens the scanner and 2 opens the card wallet
        // web page.
        menu(main, 0);
        assertEquals(0, started(LockListActivity.class).getIntExtra("aType", 0));
        menu(main, 1);
        started(ScanActivity.class);
        menu(main, 2);
        assertEquals("https://oa.company.example/aheadOA/App/CardPack/CardList", started(AheadWebActivity.class).getStringExtra("url"));
    }

    @Test
    public void smartLockOfOneRoomOpensTheLockDirectly() {
        // the administrator lives in one room with one lock
        Constants.IS_PERSONAL = false;
        MainActivity main = login(ADMIN, ADMIN_PWD);
        // The administrator's single room flips the flag to true, which is the condition that
        // makes entry 0 skip the list.
        until("room", () -> Constants.IS_PERSONAL);
        menu(main, 0);
        // With one room and one lock, menu entry 0 opens UnLockActivity directly instead of
        // LockListActivity.
        started(UnLockActivity.class);
    }

    // ------------------------------------------------------------ scan

    @Test
    public void scanShowsTipsAndOpensWhatWasScanned() {
        MainActivity main = login(USER, USER_PWD);
        menu(main, 1);
        ScanActivity scan = follow(ScanActivity.class);
        View root = scan.getWindow().getDecorView();
        // The tip text may arrive after the screen opens, hence the wait.
        until("tips", () -> text(root, R.id.tv_tip).equals("扫描校园二维码可签到、借书、就餐"));

        // A web address is opened as-is in the web screen.
        scanned(scan, "https://www.example.com/page?id=1");
        assertEquals("https://www.example.com/page?id=1", started(AheadWebActivity.class).getStringExtra("url"));

        scanned(scan, "ahead_sign_42");
        // A one-element array lets the lambda store the intent it pulled, since a lambda can only
        // capture effectively final locals.
        Intent[] web = new Intent[1];
        // Codes that are not URLs are resolved asynchronously, so the test waits for the next
        // started intent instead of reading it at once.
        until("recognition", () -> (web[0] = nextStarted()) != null);
        assertEquals("https://oa.campus-portal.example/aheadOA/Scan/Sign/Index?code=ahead_sign_42", web[0].getStringExtra("url"));

        scanned(scan, "plain text 123");
        // Plain text goes to a hint dialog, and confirming that dialog copies the text to the
        // clipboard.
        View hint = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("plain text 123", text(hint, R.id.dialog_hint_text));
        tap(hint, R.id.dialog_hint_sure);
        assertEquals("plain text 123", clipboard());
    }

    @Test
    public void scanWithoutResultSaysSo() {
        login(USER, USER_PWD);
        ScanActivity scan = start(ScanActivity.class, new Intent());
        // A result intent without the SCAN_RESULT extra stands for an empty scan.
        shadowOf(scan).callOnActivityResult(100, Activity.RESULT_OK, new Intent());
        untilToast("扫码数据为空");
    }
}
