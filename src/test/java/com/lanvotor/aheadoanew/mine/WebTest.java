/*
 * Tests the in-app browser screens and the JavaScript bridge they expose as window.Android. The
 * helpers reach through the X5 view to the platform WebView, so Robolectric's ShadowWebView can
 * report loaded URLs, reloads and the registered bridge. Bridge methods are then called directly,
 * as a page would call them. Their effects are read back as started intents, javascript: URLs
 * loaded into the view, EventBus posts, toasts or the server's data. Activity results for scans,
 * file choosing and the camera are fed back through the activity shadow.
 */
package com.lanvotor.aheadoanew.mine;

import static com.lanvotor.aheadoanew.mine.MineTest.assertStarts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lanvotor.aheadoanew.AppTest;
import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.event.HitchhikingClickEvent;
import com.lanvotor.aheadoanew.app.event.RefreshNotReadEvent;
import com.lanvotor.aheadoanew.app.widget.tencentx5.config.MyJavascriptInterface;
import com.lanvotor.aheadoanew.mvp.ui.MainActivity;
import com.lanvotor.aheadoanew.mvp.ui.classify.activity.ScanActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.AssignDoorLockActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.UnLockActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.MyWebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/** The in-app browser and its JavaScript bridge. */
public class WebTest extends AppTest {
    /**
     * Pages sit under .../aheadOA/App/, the base that relative bridge URLs are joined to below.
     */
    static final String PAGE = "https://oa.campus-oa.example/aheadOA/App/Mail/MailQuery";

    static AheadWebActivity open(String url, String title, boolean hide) {
        // With hide true the native toolbar stays and the page's own header is hidden once it
        // finishes loading; false does the reverse.
        return start(AheadWebActivity.class, new Intent().putExtra("url", url).putExtra("title", title).putExtra("hide", hide));
    }

    /** The system WebView that X5 falls back to, and its shadow. */
    static android.webkit.WebView system(Activity web) {
        // getView returns the platform WebView behind the X5 wrapper; the cast fails if X5's own
        // core is in use.
        return (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.web_view)).getView();
    }

    static ShadowWebView page(Activity web) {
        return shadowOf(system(web));
    }


    /** The bridge object the page calls as window.Android. */
    static MyJavascriptInterface bridge(Activity web) {
        // Null when nothing was registered under the name Android.
        return (MyJavascriptInterface) page(web).getJavascriptInterface("Android");
    }

    static String lastJs(Activity web) {
        // A bridge call answers the page by loading a javascript: URL, which the shadow records as
        // the last loaded URL; the idle lets posted loads run first.
        idle(50);
        return page(web).getLastLoadedUrl();
    }

    /** Records the app's events as a subscriber on the bus would. */
    public static class Events {
        public final List<Object> seen = new ArrayList<>();

        @Subscribe
        public void on(RefreshNotReadEvent e) {
            seen.add(e);
        }

        @Subscribe
        public void on(HitchhikingClickEvent e) {
            seen.add(e);
        }
    }

    @Test
    public void pageLoadsWithTitleAndHeaderPerExtras() {
        AheadWebActivity web = open(PAGE, "信件", true);
        assertEquals(PAGE, page(web).getLastLoadedUrl());
        assertEquals("信件", ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, web.findViewById(R.id.toolbar).getVisibility());
        page(web).getWebViewClient().onPageFinished(system(web), PAGE);
        // With hide true, finishing the page loads hideOther() to drop the page's own header.
        assertEquals("javascript:hideOther();", lastJs(web));

        // the page's own header: no native bar, nothing hidden, the page's title
        web = open(PAGE, null, false);
        assertEquals(View.GONE, web.findViewById(R.id.toolbar).getVisibility());
        page(web).getWebViewClient().onPageFinished(system(web), PAGE);
        // With hide false nothing is loaded after the page finishes, so the last URL is still the
        // page, and the title then comes from the page instead of the extra.
        assertEquals(PAGE, lastJs(web));
        page(web).getWebChromeClient().onReceivedTitle(system(web), "收件箱");
        assertEquals("收件箱", ((TextView) web.findViewById(R.id.title)).getText().toString());

        MyWebActivity share = start(MyWebActivity.class, new Intent().putExtra("url", PAGE).putExtra("title", "校史").putExtra("showShare", true));
        assertEquals(PAGE, shadowOf((android.webkit.WebView) share.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(share, R.id.tv_right_text);
        Intent chooser = nextStarted();
        // The share button starts a chooser wrapping a send intent whose text is the title, a
        // space, then the URL.
        assertEquals("校史 " + PAGE, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bridgeOpensPagesPostsTabEventsAndFinishes() {
        MainActivity main = login(USER, USER_PWD);
        AheadWebActivity web = open(PAGE, "信件", true);
        MyJavascriptInterface js = bridge(web);
        while (nextStarted() != null) ;

        // A relative URL is joined to the App base, so Task/TaskQuery becomes
        // .../App/Task/TaskQuery, and the boolean becomes the hide extra; an absolute URL given to
        // appPublicWebActivity is kept as given.
        js.GoInToActivity("{\"url\":\"Task/TaskQuery\",\"title\":\"任务\"}", true);
        Intent next = nextStarted();
        assertEquals("https://oa.campus-oa.example/aheadOA/App/Task/TaskQuery", next.getStringExtra("url"));
        assertEquals("任务", next.getStringExtra("title"));
        assertTrue(next.getBooleanExtra("hide", false));
        js.appPublicWebActivity("https://www.portal.example/a.html");
        assertEquals("https://www.portal.example/a.html", nextStarted().getStringExtra("url"));

        int reloads = page(web).getReloadInvocations();
        js.reloadWebView();
        idle(50);
        // reloadWebView reloads the current view once, shown by the shadow's reload counter rising
        // by one.
        assertEquals(reloads + 1, page(web).getReloadInvocations());

        js.WindowsColor("#FF0000");
        idle(50);
        // The hex colour from the page becomes the native toolbar's background.
        assertEquals(Color.RED, ((ColorDrawable) web.findViewById(R.id.toolbar).getBackground()).getColor());

        Events events = new Events();
        EventBus.getDefault().register(events);
        js.setNotReadMessage(3);
        js.refreshAppList();
        js.hitchhikingClick(1, 0, false);
        // Unregistered before asserting so the subscriber does not stay on the default bus for
        // later tests. The three bridge calls give three events, and the third is a
        // HitchhikingClickEvent with allRefresh set.
        EventBus.getDefault().unregister(events);
        assertEquals(3, events.seen.size());
        assertTrue(((HitchhikingClickEvent) events.seen.get(2)).isAllRefresh());

        js.GoToActivity(2); // task tab
        idle(50);
        // Tab index 2 from the page maps to main pager item 3, the Work tab, and the browser
        // finishes so the main screen shows.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.main_viewpage)).getCurrentItem());
        assertTrue(web.isFinishing());
        web = open(PAGE, "信件", true);
        // A fresh page is opened because the first one is already finishing.
        bridge(web).Activityfinish();
        assertTrue(web.isFinishing());
    }

    @Test
    public void bridgeCopiesCallsScansAndLocates() {
        login(USER, USER_PWD);
        AheadWebActivity web = open(PAGE, "信件", true);
        MyJavascriptInterface js = bridge(web);
        while (nextStarted() != null) ;

        // setShearPlate answers the page with 1; copyText puts the text on the clipboard and shows
        // a toast.
        assertEquals(1, js.setShearPlate("课表"));
        js.copyText("会议室 301");
        ClipboardManager clip = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("会议室 301", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toastText());

        js.callPhone("13800000001");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Dialing only fills in the number, so no call permission is involved.
        assertEquals(Uri.parse("tel:13800000001"), dial.getData());

        js.ScanQRcode();
        idle(50);
        Intent scan = shadowOf(web).getNextStartedActivityForResult().intent;
        assertStarts(ScanActivity.class, scan);
        // The result holds an apostrophe and a space: ahead_it's 1 reaches AndroidQRCodeHuiDaio as
        // ahead_it\'s1, with the apostrophe escaped and the space removed.
        Intent result = new Intent().putExtra("SCAN_RESULT", "ahead_it's 1").putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
        shadowOf(web).receiveResult(scan, Activity.RESULT_OK, result);
        assertEquals("javascript:AndroidQRCodeHuiDaio('ahead_it\\'s1')", lastJs(web));

        // The coordinates set here come back to the page with longitude before latitude; they are
        // cleared in finally so no other test picks them up.
        System.setProperty("stub.lat", "26.57");
        System.setProperty("stub.lng", "114.16");
        try {
            js.getDingWei();
            until("location", () -> lastJs(web).startsWith("javascript:AndroidDingWeiHuiDaio"));
            assertEquals("javascript:AndroidDingWeiHuiDaio('114.16','26.57')", lastJs(web));
        } finally {
            System.clearProperty("stub.lat");
            System.clearProperty("stub.lng");
        }
    }

    @Test
    public void bridgeUnlocksAssignsAndDeletesLockPasswords() {
        login(USER, USER_PWD);
        AheadWebActivity web = open(PAGE, "门锁", true);
        MyJavascriptInterface js = bridge(web);
        while (nextStarted() != null) ;

        js.gotoUnlock("Dorm/Lock", "501");
        UnLockActivity unlock = follow(UnLockActivity.class);
        assertEquals("501", unlock.getIntent().getStringExtra("LockId"));
        // The wait ends when the unlock screen shows text loaded for lock 501.
        until("lock of id 501", () -> visibleTexts(unlock.getWindow().getDecorView()).contains("85%"));

        js.goToAssignDoorLock();
        assertStarts(AssignDoorLockActivity.class, nextStarted());

        JsonObject key = new JsonObject();
        key.addProperty("id", "9001");
        key.addProperty("lockId", "501");
        // A keyboard password 9001 on lock 501 is added to the server's data so the bridge has one
        // to delete; success removes it, reloads the page once and shows a toast.
        server.data().getAsJsonArray("keyboards").add(key);
        int reloads = page(web).getReloadInvocations();
        js.delLockPwd("9001", "Dorm/Lock", "501");
        until("deleted", () -> server.data().getAsJsonArray("keyboards").size() == 0);
        until("page reloaded", () -> page(web).getReloadInvocations() == reloads + 1);
        assertEquals("删除成功", toastText());

        js.delLockPwd("9001", "Dorm/Lock", "501");
        // Deleting the same id again finds nothing and is refused with a toast.
        until("refused", () -> "密码不存在".equals(toastText()));
    }

    /** MediaStore as on a device where this app (target 29) keeps legacy storage: it takes a row with its path. */
    public static class LegacyMedia extends android.content.ContentProvider {
        /**
         * DATA paths of inserted rows, in insert order.
         */
        final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            paths.add(values.getAsString(MediaStore.MediaColumns.DATA));
            return android.content.ContentUris.withAppendedId(uri, paths.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void fileChooserAndCameraResultsReachThePage() {
        login(USER, USER_PWD);
        AheadWebActivity web = open(PAGE, "上传", true);
        MyJavascriptInterface js = bridge(web);
        android.webkit.WebView system = system(web);
        List<Uri[]> chosen = new ArrayList<>();

        js.setCallReturns(3, "image/*");
        // chosen::add stands where the page's callback would be; each chooser answer, a Uri array
        // or null, is appended to chosen.
        page(web).getWebChromeClient().onShowFileChooser(system, chosen::add, null);
        idle(50);
        Intent pick = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri file = Uri.parse("content://media/external/images/media/7");
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(file, chosen.get(0)[0]);

        // the camera: the photo taken goes to the page
        shadowOf(web.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // Mode 1 asks for the camera; the device was given a camera feature just before.
        js.setCallReturns(1, "frontCamera/*");
        page(web).getWebChromeClient().onShowFileChooser(system, chosen::add, null);
        idle(50);
        // no camera permission yet: the page is answered with nothing rather than left waiting
        assertEquals(2, chosen.size());
        assertNull(chosen.get(1));
        shadowOf(web.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LegacyMedia media = new LegacyMedia();
        // Registers LegacyMedia as the MediaStore provider so the app's insert for the photo gets
        // a row.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        page(web).getWebChromeClient().onShowFileChooser(system, chosen::add, null);
        idle(50);
        Intent camera = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // No data comes with the result: the photo is at the EXTRA_OUTPUT URI, which the app then
        // hands to the page.
        shadowOf(web).receiveResult(camera, Activity.RESULT_OK, null);
        until("photo handed to the page", () -> chosen.size() == 3);
        assertEquals(Uri.parse("content://media/external/images/media/1"), chosen.get(2)[0]);
        assertTrue(media.paths.get(0).endsWith(".jpg"));

        // cancelled: the page is told there is nothing
        page(web).getWebChromeClient().onShowFileChooser(system, chosen::add, null);
        idle(50);
        // The request taken here is a camera capture, since mode 1 was the last one set.
        shadowOf(web).receiveResult(shadowOf(web).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(4, chosen.size());
        assertNull(chosen.get(3));
    }
}
