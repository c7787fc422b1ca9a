package com.lanvotor.aheadoanew.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lanvotor.aheadoanew.AppTest;
import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.ui.MainActivity;
import com.lanvotor.aheadoanew.mvp.ui.face.FaceLivenessExpActivity;
import com.lanvotor.aheadoanew.mvp.ui.login.LoginActivity;
import com.lanvotor.aheadoanew.mvp.ui.sign.activity.ClockInNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Job 29: clock in and out on ClockInNewActivity, from the Home tile 打卡. */
public class ClockInTest extends AppTest {
    private TimeZone zone;

    @Before
    public void device() throws Exception {
        // FileProvider keeps its roots in a static cache: drop the last test's external files dir
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        zone = TimeZone.getDefault();
        System.setProperty("stub.lat", "30.51");
        System.setProperty("stub.lng", "114.31");
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
        System.clearProperty("stub.lat");
        System.clearProperty("stub.lng");
        System.clearProperty("stub.now");
    }

    /**
     * Sets the device's wall clock (the app reads new Date() in the default time zone) to a weekday
     * near today at the given time, and the server's sign time to the same; returns "yyyy-MM-dd".
     */
    static String clock(String time) {
        LocalDate day = LocalDate.now(ZoneOffset.UTC);
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
            day = day.minusDays(1);
        }
        LocalDateTime wall = LocalDateTime.of(day, LocalTime.parse(time));
        TimeZone.setDefault(new SimpleTimeZone((int) (wall.toInstant(ZoneOffset.UTC).toEpochMilli() - System.currentTimeMillis()), "device"));
        System.setProperty("stub.now", wall.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return day.toString();
    }

    /** Logs in and taps the Home tile 打卡. */
    static ClockInNewActivity openFromHome() {
        MainActivity main = login(USER, USER_PWD);
        RecyclerView tiles = main.findViewById(R.id.top_recycleview);
        until("home tiles", () -> tiles.getChildCount() >= 4);
        idle(600);
        tiles.getChildAt(3).performClick();
        return loaded(follow(ClockInNewActivity.class));
    }

    static ClockInNewActivity loaded(ClockInNewActivity a) {
        until("today's task", () -> ((TextView) a.findViewById(R.id.tv_am_work_time)).length() > 0);
        return a;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a punch card (after the fast-click guard) and lets location and requests run. */
    static void punch(Activity a, int card) {
        idle(600);
        ShadowToast.reset();
        click(a, card);
    }

    /** Waits for a toast (ToastUtils shows its text in a view of its own). */
    static void toast(String text) {
        until("toast " + text, () -> {
            android.widget.Toast toast = ShadowToast.getLatestToast();
            return toast != null && (toast.getView() == null ? text.equals(ShadowToast.getTextOfLatestToast()) : visibleTexts(toast.getView()).contains(text));
        });
    }

    JsonArray signs() {
        return server.data().getAsJsonArray("signs");
    }

    JsonObject task() {
        return server.data().getAsJsonObject("clockIn");
    }

    @Test
    public void clockInAndOut() {
        String today = clock("08:20:00");
        ClockInNewActivity a = openFromHome();
        assertEquals("上班时间：08:30", text(a, R.id.tv_am_work_time));
        assertEquals("打卡时段：07:00-12:00", text(a, R.id.tv_am_clock_period));
        assertEquals("未打卡", text(a, R.id.tv_am_clock_status));

        punch(a, R.id.ll_am_clock_in);
        until("morning sign", () -> text(a, R.id.tv_am_clock_status).startsWith("上班打卡"));
        assertEquals("上班打卡：08:20", text(a, R.id.tv_am_clock_status));
        JsonObject sign = signs().get(0).getAsJsonObject();
        assertEquals("amOnDuty", sign.get("type").getAsString());
        assertEquals(today + " 08:20:00", sign.get("time").getAsString());

        clock("17:20:00");
        punch(a, R.id.ll_pm_clock_in);
        until("afternoon sign", () -> text(a, R.id.tv_pm_clock_status).startsWith("早退打卡"));
        assertEquals("早退打卡：17:20", text(a, R.id.tv_pm_clock_status));
        assertEquals("1次", text(a, R.id.tv_leave_early));
        assertEquals(2, signs().size());
    }

    @Test
    public void punchRefusedOutsideWindowAreaOrWithoutFix() {
        clock("12:30:00");
        ClockInNewActivity a = openFromHome();
        punch(a, R.id.ll_am_clock_in);
        toast("当前时间不在打卡时段范围内！");

        clock("08:00:00");
        System.setProperty("stub.lat", "31.0");
        punch(a, R.id.ll_am_clock_in);
        toast("当前不在打卡范围！");

        System.clearProperty("stub.lat");
        punch(a, R.id.ll_am_clock_in);
        toast("获取经纬度失败，请检查定位权限并重新点击打卡");
        assertEquals(0, signs().size());
    }

    @Test
    public void specialDayUploadsLocationPhotoFirst() throws Exception {
        String today = clock("08:10:00");
        JsonObject special = new JsonObject();
        special.addProperty("type", 2);
        special.addProperty("startTime", today + " 00:00:00");
        special.addProperty("endTime", today + " 23:59:59");
        task().getAsJsonArray("specials").add(special);
        System.setProperty("stub.lat", "31.0");
        ClockInNewActivity a = openFromHome();

        punch(a, R.id.ll_am_clock_in);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("上午上班打卡", ((TextView) sheet.findViewById(R.id.dialog_title)).getText().toString());
        sheet.findViewById(R.id.dialog_btn).performClick();
        toast("请先拍照选择图片");
        sheet.findViewById(R.id.dialog_iv).performClick();
        takePhoto(a);
        sheet.findViewById(R.id.dialog_btn).performClick();

        until("sign with the photo", () -> signs().size() == 1);
        String url = signs().get(0).getAsJsonObject().get("addrImgUrl").getAsString();
        assertTrue(server.data().getAsJsonArray("uploads").contains(new JsonPrimitive(url)));
        until("card", () -> text(a, R.id.tv_am_clock_status).equals("上班打卡：08:10"));
    }

    @Test
    public void faceCheckAsksForIdPhotoThenSendsLivenessImage() throws Exception {
        clock("08:25:00");
        ClockInNewActivity a = openFromHome();
        // face check switched on after the screen loaded: the server refuses with 602
        task().getAsJsonObject("clockIn").addProperty("openFace", 1);
        punch(a, R.id.ll_am_clock_in);
        until("ID photo prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint_text) != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("您还未上传证件照，上传证件照后才能进行人脸识别", ((TextView) prompt.findViewById(R.id.dialog_hint_text)).getText().toString());
        assertEquals(0, signs().size());

        prompt.findViewById(R.id.dialog_hint_sure).performClick();
        takePhoto(a);
        until("liveness screen", () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult face = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(100, face.requestCode);
        assertEquals(FaceLivenessExpActivity.class.getName(), face.intent.getComponent().getClassName());
        FaceLivenessExpActivity liveness = Robolectric.buildActivity(FaceLivenessExpActivity.class, face.intent).setup().get();
        shadowOf(a).receiveResult(face.intent, shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());

        until("sign with the face image", () -> signs().size() == 1);
        assertTrue(server.data().getAsJsonArray("uploads").size() == 1);
        until("card", () -> text(a, R.id.tv_am_clock_status).equals("上班打卡：08:25"));
    }

    @Test
    public void expiredSessionGoesBackToLogin() {
        clock("08:00:00");
        Robolectric.buildActivity(ClockInNewActivity.class).setup();
        until("login screen", () -> {
            Intent i = nextStarted();
            return i != null && i.getComponent().getClassName().equals(LoginActivity.class.getName())
                    && (i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        });
        toast("登录已失效，请重新登录");
    }

    /** Acts as the camera: writes a picture where the app asked for it and returns RESULT_OK. */
    static void takePhoto(Activity a) throws Exception {
        until("camera", () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        Intent camera = started.intent;
        if (Intent.ACTION_CHOOSER.equals(camera.getAction())) {
            camera = (Intent) camera.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(32, 32, android.graphics.Bitmap.Config.ARGB_8888);
        // the FileProvider root ori_picture (res/xml) is Pictures/OriPicture in the external files
        File file = new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "OriPicture/" + out.getLastPathSegment());
        try (OutputStream os = new FileOutputStream(file)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, os);
        }
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, null);
        idle(100);
    }
}
