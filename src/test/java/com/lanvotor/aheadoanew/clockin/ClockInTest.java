/*
 * Tests the attendance screens against the stub server while faking the device's position, wall
 * clock and camera. Before each test, device grants location, camera and storage permissions and
 * sets a position through stub.lat and stub.lng. After each test, restore puts back the time zone
 * and clears those properties. clock shifts the default time zone so the app's local time reads
 * the wanted hour, and it sets stub.now for the server. openFromHome logs in and taps the 打卡 tile,
 * and punch taps a card. Signs, uploads, leaves and the clock-in task live in server.data(), which
 * the tests both seed and read back.
 */
package com.lanvotor.aheadoanew.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lanvotor.aheadoanew.AppTest;
import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInRecordEntity;
import com.lanvotor.aheadoanew.mvp.ui.MainActivity;
import com.lanvotor.aheadoanew.mvp.ui.face.FaceLivenessExpActivity;
import com.lanvotor.aheadoanew.mvp.ui.login.LoginActivity;
import com.lanvotor.aheadoanew.mvp.ui.sign.activity.ClockInActivity;
import com.lanvotor.aheadoanew.mvp.ui.sign.activity.ClockInListActivity;
import com.lanvotor.aheadoanew.mvp.ui.sign.activity.ClockInNewActivity;
import com.lanvotor.aheadoanew.mvp.ui.sign.activity.ClockRecordActivity;
import com.lanvotor.aheadoanew.mvp.ui.sign.adapter.ClockInRecordAdapter;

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
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Attendance: clock in and out, the month's records, the older clock-in screens. */
public class ClockInTest extends AppTest {
    /**
     * Holds the default time zone from before the test. clock replaces the default and restore
     * puts this one back.
     */
    private TimeZone zone;

    @Before
    public void device() throws Exception {
        // FileProvider keeps its roots in a static cache: drop the last test's external files dir
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        zone = TimeZone.getDefault();
        // This is the default position. Some tests move it with stub.lat 31.0 or clear it so there
        // is no fix.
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
        // stub.now is set only by clock. Clearing it here keeps one test's sign time out of the
        // next.
        System.clearProperty("stub.now");
    }

    /**
     * Sets the device's wall clock (the app reads new Date() in the default time zone) to about the
     * given time today (zone offsets are whole minutes, under a day), and the server's sign time to
     * it; returns "yyyy-MM-dd".
     */
    static String clock(String time) {
        // Joins today's UTC date with the wanted time, and the result is then read as a UTC
        // instant.
        LocalDateTime wall = LocalDateTime.of(LocalDate.now(ZoneOffset.UTC), LocalTime.parse(time));
        // The difference from now is truncated toward zero to whole minutes. For example, a wanted
        // time of 08:20:00 when it is really 06:05:30 UTC gives 8070000 ms, which becomes 134
        // minutes, or 8040000 ms. Local time then reads 08:19:30 and runs on from there. The int
        // cast holds because the offset is under a day.
        long offset = (wall.toInstant(ZoneOffset.UTC).toEpochMilli() - System.currentTimeMillis()) / 60000 * 60000;
        // A SimpleTimeZone built from a raw offset has no daylight rule, so the shift stays
        // constant for the whole test.
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "device"));
        // The server stamps signs with this exact time, which is why a stored sign reads today
        // followed by the wanted time.
        System.setProperty("stub.now", wall.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return wall.toLocalDate().toString();
    }

    /** Logs in and taps the Home tile 打卡. */
    static ClockInNewActivity openFromHome() {
        MainActivity main = login(USER, USER_PWD);
        RecyclerView tiles = main.findViewById(R.id.top_recycleview);
        // A one-slot array lets the lambda hand the intent back out.
        Intent[] started = new Intent[1];
        // Each poll taps every tile showing 打卡 and drains the started intents, keeping the last
        // one aimed at ClockInNewActivity. The tiles may not be laid out at first, so the tap
        // repeats until that start appears.
        until("打卡 tile opens the clock-in screen", () -> {
            idle(600);
            for (int i = 0; i < tiles.getChildCount(); i++) {
                if (visibleTexts(tiles.getChildAt(i)).contains("打卡")) {
                    tiles.getChildAt(i).performClick();
                }
            }
            for (Intent next; (next = nextStarted()) != null; ) {
                if (next.getComponent().getClassName().equals(ClockInNewActivity.class.getName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        });
        // Robolectric only records the started intent, so the activity is built from that intent
        // here.
        ClockInNewActivity a = start(ClockInNewActivity.class, started[0]);
        // The morning work-time label fills in once today's task has arrived.
        until("today's task", () -> text(a, R.id.tv_am_work_time).length() > 0);
        return a;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a punch card (after the fast-click guard) and lets location and requests run. */
    static void punch(Activity a, int card) {
        idle(600);
        // The reset means untilToast sees only toasts raised by this punch.
        ShadowToast.reset();
        click(a, card);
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
        // The status reads 上班打卡 followed by the minute, and the stored sign is amOnDuty at the
        // stub.now time.
        until("morning sign", () -> text(a, R.id.tv_am_clock_status).startsWith("上班打卡"));
        assertEquals("上班打卡：08:20", text(a, R.id.tv_am_clock_status));
        JsonObject sign = signs().get(0).getAsJsonObject();
        assertEquals("amOnDuty", sign.get("type").getAsString());
        assertEquals(today + " 08:20:00", sign.get("time").getAsString());

        // The test expects an afternoon punch at 17:20 to count as leaving early, so the early
        // count becomes 1次.
        clock("17:20:00");
        punch(a, R.id.ll_pm_clock_in);
        until("afternoon sign", () -> text(a, R.id.tv_pm_clock_status).startsWith("早退打卡"));
        assertEquals("早退打卡：17:20", text(a, R.id.tv_pm_clock_status));
        assertEquals("1次", text(a, R.id.tv_leave_early));
        assertEquals(2, signs().size());
    }

    @Test
    public void punchRefusedOutsideWindowAreaOrWithoutFix() {
        // 12:30 falls after the morning window of 07:00-12:00 that clockInAndOut asserts.
        clock("12:30:00");
        ClockInNewActivity a = openFromHome();
        punch(a, R.id.ll_am_clock_in);
        untilToast("当前时间不在打卡时段范围内！");

        clock("08:00:00");
        // Latitude 31.0 is 0.49 degrees north of the default, and the test expects that to be
        // outside the clock-in area.
        System.setProperty("stub.lat", "31.0");
        punch(a, R.id.ll_am_clock_in);
        untilToast("当前不在打卡范围！");

        // With stub.lat cleared there is no fix. None of the three refused punches writes a sign.
        System.clearProperty("stub.lat");
        punch(a, R.id.ll_am_clock_in);
        untilToast("获取经纬度失败，请检查定位权限并重新点击打卡");
        assertEquals(0, signs().size());
    }

    @Test
    public void specialDayUploadsLocationPhotoFirst() throws Exception {
        String today = clock("08:10:00");
        JsonObject special = new JsonObject();
        // A special entry of type 2 covering the whole of today is added before the screen loads.
        // With the position set outside the area, the punch opens a sheet that needs a photo.
        special.addProperty("type", 2);
        special.addProperty("startTime", today + " 00:00:00");
        special.addProperty("endTime", today + " 23:59:59");
        task().getAsJsonArray("specials").add(special);
        System.setProperty("stub.lat", "31.0");
        ClockInNewActivity a = openFromHome();

        punch(a, R.id.ll_am_clock_in);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("上午上班打卡", ((TextView) sheet.findViewById(R.id.dialog_title)).getText().toString());
        // Confirming before any photo is taken is refused first.
        sheet.findViewById(R.id.dialog_btn).performClick();
        untilToast("请先拍照选择图片");
        sheet.findViewById(R.id.dialog_iv).performClick();
        takePhoto(a);
        sheet.findViewById(R.id.dialog_btn).performClick();

        // The sign's addrImgUrl must be one of the URLs the server recorded as uploads, so the
        // photo was uploaded before the sign was sent.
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
        // The screen loaded its task before the change, so the punch goes to the server, and no
        // sign is stored.
        punch(a, R.id.ll_am_clock_in);
        until("ID photo prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint_text) != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("您还未上传证件照，上传证件照后才能进行人脸识别", ((TextView) prompt.findViewById(R.id.dialog_hint_text)).getText().toString());
        assertEquals(0, signs().size());

        prompt.findViewById(R.id.dialog_hint_sure).performClick();
        takePhoto(a);
        // After the ID photo, the app starts the liveness check with request code 100. Building
        // that activity from the intent and feeding its result code and intent back completes the
        // check.
        ShadowActivity.IntentForResult face = startedForResult(a, 100);
        assertEquals(FaceLivenessExpActivity.class.getName(), face.intent.getComponent().getClassName());
        FaceLivenessExpActivity liveness = Robolectric.buildActivity(FaceLivenessExpActivity.class, face.intent).setup().get();
        shadowOf(a).receiveResult(face.intent, shadowOf(liveness).getResultCode(), shadowOf(liveness).getResultIntent());

        until("sign with the face image", () -> signs().size() == 1);
        // The server records exactly one upload for this punch.
        assertEquals(1, server.data().getAsJsonArray("uploads").size());
        until("card", () -> text(a, R.id.tv_am_clock_status).equals("上班打卡：08:25"));
    }

    @Test
    public void expiredSessionGoesBackToLogin() {
        // No login happened here. The screen must restart LoginActivity with
        // FLAG_ACTIVITY_CLEAR_TASK set and show the session toast.
        Robolectric.buildActivity(ClockInNewActivity.class).setup();
        until("login screen", () -> {
            Intent i = nextStarted();
            return i != null && i.getComponent().getClassName().equals(LoginActivity.class.getName())
                    && (i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        });
        untilToast("登录已失效，请重新登录");
    }

    /** A month's attendance from the recorded sign-ins, through the year-month picker and a day's dialog. */
    @Test
    public void monthRecords() {
        // Three March days for employee 1001: the 4th signs in late at 08:45 and the 5th signs off
        // at 17:00. These give the one late and one early day counted below.
        sign("2025-03-03 08:10:00", "amOnDuty");
        sign("2025-03-03 17:40:00", "pmOffDuty");
        sign("2025-03-04 08:45:00", "amOnDuty");
        sign("2025-03-04 17:35:00", "pmOffDuty");
        sign("2025-03-05 08:20:00", "amOnDuty");
        sign("2025-03-05 17:00:00", "pmOffDuty");
        // A leave is stored as an employee id and a date joined by a space. Here 6 March is the
        // single leave day.
        server.data().getAsJsonArray("leaves").add("1001 2025-03-06");
        clock("10:00:00");
        ClockInNewActivity a = openFromHome();

        click(a, R.id.ll_year_month);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.year_picker)).setValue(2025);
        ((NumberPicker) picker.findViewById(R.id.month_picker)).setValue(3);
        // The wheels are set directly and then confirmed with the dialog's ok view.
        picker.findViewById(R.id.tv_ok).performClick();
        // The month badge turning to 3 shows that the March data has loaded.
        until("March 2025", () -> text(a, R.id.tv_bg_month).equals("3"));
        assertEquals("2025年03月", text(a, R.id.tv_year) + text(a, R.id.tv_month));
        // 21 working days: 1 late, 1 early, 1 on leave, 17 with no sign-in
        assertEquals("1次", text(a, R.id.tv_times_of_be_late));
        assertEquals("17次", text(a, R.id.tv_number_of_miners));
        assertEquals("1次", text(a, R.id.tv_leave_times));
        assertEquals("1次", text(a, R.id.tv_leave_early));

        // 1 March 2025 is a Saturday: six blank cells, then day 1; day 4 is cell 9
        RecyclerView grid = a.findViewById(R.id.recyclerView);
        until("grid", () -> grid.getChildCount() > 9);
        assertEquals("4", ((TextView) grid.getChildAt(9).findViewById(R.id.tv_day)).getText().toString());
        grid.getChildAt(9).performClick();
        Dialog day = ShadowDialog.getLatestDialog();
        // The day dialog lists the date, the weekday, and each duty's window, time and status.
        // 08:45 counts as late in the 07:00-12:00 window.
        assertEquals(Arrays.asList("2025年03月04日", "星期二", "上午上班：07:00-12:00", "08:45", "迟到", "下午下班：12:00-23:00", "17:35", "正常"),
                visibleTexts(day.getWindow().getDecorView()));

        // a rotation while the picker is open rebuilds the screen; the picker, which lost its task, closes
        day.dismiss();
        click(a, R.id.ll_year_month);
        // recreate rebuilds the screen while the picker is showing, and the test expects the
        // latest dialog to be closed afterwards.
        a.recreate();
        idle(100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The older screens: attendance groups, clock in by group, the month's records (nothing in the app opens the list). */
    @Test
    public void olderClockInScreens() {
        String today = clock("08:15:00");
        login(USER, USER_PWD);
        // An empty intent is used because no screen in the app starts this list.
        ClockInListActivity list = start(ClockInListActivity.class, new Intent());
        RecyclerView groups = list.findViewById(R.id.recyclerview);
        until("attendance groups", () -> groups.getChildCount() == 1);
        assertEquals(Arrays.asList("教职工考勤", "打卡区域：主校区"), visibleTexts(groups.getChildAt(0)));
        groups.getChildAt(0).performClick();

        ClockInActivity clockIn = follow(ClockInActivity.class);
        RecyclerView duties = clockIn.findViewById(R.id.recyclerview);
        until("duties", () -> duties.getChildCount() == 2);
        assertEquals(Arrays.asList("上班：08:30", "打卡时段：07:00~12:00", "未打卡"), visibleTexts(duties.getChildAt(0)));
        idle(600);
        duties.getChildAt(0).performClick();
        until("signed", () -> visibleTexts(duties.getChildAt(0)).contains("已打卡"));
        assertEquals(today + " 08:15:00", signs().get(0).getAsJsonObject().get("time").getAsString());

        click(clockIn, R.id.tv_right_text);
        ClockRecordActivity records = follow(ClockRecordActivity.class);
        RecyclerView days = records.findViewById(R.id.recyclerview);
        until("records", () -> days.getAdapter().getItemCount() > 0);
        List<ClockInRecordEntity.AttendancesBean> data = ((ClockInRecordAdapter) days.getAdapter()).getData();
        // The last record row is today's, and it is scrolled into view so that its view holder
        // exists.
        int row = data.size() - 1;
        assertEquals(today, data.get(row).getDate());
        days.scrollToPosition(row);
        idle(100);
        List<String> texts = visibleTexts(days.findViewHolderForAdapterPosition(row).itemView);
        // The weekday at index 1 depends on today's date, so it is dropped before the comparison.
        texts.remove(1); // the weekday
        assertEquals(Arrays.asList(today, "上午", "07:00", "12:00", "已打卡", "下午", "12:00", "23:00", "---"), texts);
    }

    /**
     * Each seeded sign belongs to employee 1001, the same id that the leave entry uses.
     */
    void sign(String time, String type) {
        JsonObject sign = new JsonObject();
        sign.addProperty("employeeId", "1001");
        sign.addProperty("type", type);
        sign.addProperty("time", time);
        signs().add(sign);
    }

    /** Waits for the screen to start an activity for a result with that request code. */
    static ShadowActivity.IntentForResult startedForResult(Activity a, int requestCode) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        until("start for result " + requestCode, () -> {
            // Results are drained in order. found[0] becomes the first intent with this request
            // code, or stays null, and the loop stops as soon as it is set, so later intents
            // remain queued for the next call.
            for (ShadowActivity.IntentForResult next; found[0] == null && (next = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
                found[0] = next.requestCode == requestCode ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Acts as the camera: writes a picture where the app asked for it and returns RESULT_OK. */
    static void takePhoto(Activity a) throws Exception {
        ShadowActivity.IntentForResult started = startedForResult(a, 123);
        Intent camera = started.intent;
        // When the app wraps the capture in a chooser, the first initial intent is taken as the
        // camera intent.
        if (Intent.ACTION_CHOOSER.equals(camera.getAction())) {
            camera = (Intent) camera.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The last path segment of the EXTRA_OUTPUT uri names the file that the app will read.
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(32, 32, android.graphics.Bitmap.Config.ARGB_8888);
        // the FileProvider root ori_picture (res/xml) is Pictures/OriPicture in the external files
        File file = new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "OriPicture/" + out.getLastPathSegment());
        // A 32 by 32 bitmap is written to that file as JPEG at quality 80.
        try (OutputStream os = new FileOutputStream(file)) {
            picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, os);
        }
        // The result is sent for the intent that was started, chooser or not, with no data,
        // because the picture is already in the file.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, null);
        idle(100);
    }
}
