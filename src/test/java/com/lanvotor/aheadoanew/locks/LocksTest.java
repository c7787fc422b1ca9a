/*
 * Robolectric tests of the door-lock screens, run against the test server's JSON (server.data())
 * and the lock SDK client, whose per-MAC lock objects expose unlocked, lockTime and passcodes for
 * assertions. Before each test Bluetooth is turned on and LockListActivity's static unitNumber is
 * reset, then each test logs in and moves through the lock list or a web page into the unlock,
 * password, assignment, settings or add-lock screens. Helpers lay out RecyclerViews at a fixed 720
 * by 1280 size so rows exist before they are tapped, find grid functions by title, and read or
 * create arrays in the server data so tests can inspect what the app sent. The main flows come
 * first, followed by rules and error paths such as Bluetooth off, missing locks and invalid time
 * ranges.
 */
package com.lanvotor.aheadoanew.locks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Field;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvotor.aheadoanew.AppTest;
import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.MMKVUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.mvp.model.LockFunModel;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.AddLockActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.AssignDoorLockActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.DynamicPwdActivityActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.KeyManagementActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.LockListActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.LockSetActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.ShareKeyListActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.UnLockActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.adapter.LockFunAdapter;
import com.lanvotor.aheadoanew.mvp.ui.lock.fragment.PermanentKeyFragment;
import com.lanvotor.aheadoanew.mvp.ui.mine.gesture.GestureSetActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.CreateCustomPasscodeCallback;
import com.ttlock.bl.sdk.entity.LockError;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Door locks: lists, unlock, passwords, assigning, settings and adding a lock. */
public class LocksTest extends AppTest {
    /**
     * MAC of the lock that openMyLock(1) reaches, whose server id is "503"; the SDK client's state
     * is looked up under this key.
     */
    static final String MAC_201 = "AA:BB:CC:00:00:03";

    @Before
    public void freshProcess() throws Exception {
        // Bluetooth starts enabled in every test; tests about the off state turn it off
        // themselves.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // unitNumber is a static field, so its value survives from one test to the next in the
        // same process; reflection resets it to the empty string.
        Field unit = LockListActivity.class.getDeclaredField("unitNumber");
        unit.setAccessible(true);
        unit.set(null, "");
    }

    // ------------------------------------------------------------------ helpers

    /** Lays out a list and taps the row at that position (or the view with that id in it), as a finger does. */
    static void tap(RecyclerView rv, int position, int id) {
        until("row " + position, () -> {
            // Measures and lays out the list on each attempt, because rows only get view holders
            // after a layout pass; the condition holds once the requested position has one.
            rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 720, 1280);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        idle(600);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle(100);
    }

    static void tap(Activity a, int id) {
        idle(600);
        click(a, id);
    }

    static void tap(Dialog d, int id) {
        idle(600);
        // Asserts that the dialog view handled the click, then idles so its reaction can run.
        assertTrue(d.findViewById(id).performClick());
        idle(100);
    }

    /** Taps the function of that name in the unlock screen's grid. */
    static void tapFunction(UnLockActivity unlock, String name) {
        RecyclerView grid = unlock.findViewById(R.id.un_lock_rv);
        int i = 0;
        // The index follows the adapter's data order, so i equals the adapter position of the item
        // whose title matches exactly.
        for (LockFunModel f : ((LockFunAdapter) grid.getAdapter()).getData()) {
            if (f.getTitle().equals(name)) {
                tap(grid, i, 0);
                return;
            }
            i++;
        }
        throw new AssertionError("no function " + name);
    }

    static String texts(Activity a) {
        return visibleTexts(a.getWindow().getDecorView()).toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return d;
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }


    static LockListActivity openFunction(String user, String pwd, String function) {
        // Uses the function name as both the name and the title; "智能门锁" leads to the user's rooms
        // and "门锁管理" to the administrator's building view, and both are expected to start
        // LockListActivity.
        Utils.functionJump(login(user, pwd), function, function, "", "0");
        return follow(LockListActivity.class);
    }

    static UnLockActivity openMyLock(int row) {
        LockListActivity list = openFunction(USER, USER_PWD, "智能门锁");
        RecyclerView rv = list.findViewById(R.id.ordinary_rv);
        // USER has two rooms: row 0 holds lock 501 (see the gesture test) and row 1 is room 201
        // with lock 503 at MAC_201.
        until("my rooms", () -> rv.getAdapter().getItemCount() == 2);
        tap(rv, row, 0);
        return follow(UnLockActivity.class);
    }

    /**
     * Searches the doorLockInfo of every room under dorm.rooms for the id and returns the server's
     * live object, so tests can read what the app stored or edit the seed; null when no lock
     * matches.
     */
    JsonObject lock(String id) {
        for (JsonElement r : server.data().getAsJsonObject("dorm").getAsJsonArray("rooms")) {
            for (JsonElement l : r.getAsJsonObject().getAsJsonArray("doorLockInfo")) {
                if (l.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return l.getAsJsonObject();
                }
            }
        }
        return null;
    }

    JsonObject room(int index) {
        // Returns the server's live room object; indexes used below are 0 for residents, 2 for
        // lock 503 and 4 for the newly added lock.
        return server.data().getAsJsonObject("dorm").getAsJsonArray("rooms").get(index).getAsJsonObject();
    }

    JsonArray list(String name) {
        // Creates the named array when the server has not written it yet, so size checks read 0
        // instead of failing on null.
        if (!server.data().has(name)) {
            server.data().add(name, new JsonArray());
        }
        return server.data().getAsJsonArray(name);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void myRoomsListTheirLocksAndOpenTheUnlockScreen() {
        UnLockActivity unlock = openMyLock(1);
        assertTrue(texts(unlock), texts(unlock).contains("教师公寓1栋-201"));
        // 75% is the battery level of lock 503 before any unlock.
        assertEquals("75%", text(unlock, R.id.tv_electricity));
    }

    @Test
    public void administratorPicksBuildingUnitAndFloorAndOpensALockToAssign() {
        LockListActivity list = openFunction(ADMIN, ADMIN_PWD, "门锁管理");
        RecyclerView rooms = list.findViewById(R.id.administrator_room_rv);
        // Floor 1 of the default unit lists three rooms.
        until("floor 1 rooms", () -> rooms.getAdapter().getItemCount() == 3);
        // the floors take the screen's width above the rooms
        assertEquals(rooms.getWidth(), list.findViewById(R.id.lock_list_floor_number_rv).getWidth());
        tap(list, R.id.rl_ll_top);
        ExpandableListView units = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView().findViewById(R.id.expandable_list_view);
        units.performItemClick(new View(list), 2, 2); // 教师公寓1栋 / 2单元
        // Picking another unit reloads the rooms; unit 2 has one.
        until("unit 2 rooms", () -> rooms.getAdapter().getItemCount() == 1);
        assertEquals("教师公寓1栋-2单元", text(list, R.id.rl_ll_top_title_text));
        tap(list, R.id.rl_ll_top);
        units.performItemClick(new View(list), 1, 1); // 1单元
        until("unit 1 rooms", () -> rooms.getAdapter().getItemCount() == 2);
        // Position 1 of the floor list is the second floor, which leaves a single room in unit 1.
        tap(list.findViewById(R.id.lock_list_floor_number_rv), 1, 0); // 2楼
        until("unit 1 floor 2 rooms", () -> rooms.getAdapter().getItemCount() == 1);
        tap(rooms, 0, 0);
        // A tapped room shows an inner list of its locks; tapping lock 0 opens the unlock screen.
        tap((RecyclerView) rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_room_list_rv), 0, 0);
        UnLockActivity unlock = follow(UnLockActivity.class);
        assertTrue(texts(unlock), texts(unlock).contains("教师公寓1栋-1单元-201"));
        // For the administrator the unlock screen's grid includes the assign function.
        assertTrue(texts(unlock), texts(unlock).contains("分配门锁"));
    }

    @Test
    public void unlockingOpensTheLockThenSendsBatteryAndRecord() {
        UnLockActivity unlock = openMyLock(1);
        tap(unlock, R.id.tv_click_unlock);
        // Waits on the battery stored for lock 503, seeded as 75, then expects the lock unlocked
        // and an unlock record already sent.
        until("battery stored", () -> lock("503").get("electricQuantity").getAsString().equals("100"));
        assertTrue(TTLockClient.getDefault().getLock(MAC_201).unlocked);
        JsonObject record = list("unlockRecords").get(0).getAsJsonObject();
        assertEquals("503", record.get("dmLockId").getAsString());
        assertEquals("1001", record.get("userId").getAsString());
        // "0" marks a successful unlock; the failed case further down stores "1".
        assertEquals("0", record.get("isSucceed").getAsString());
        assertEquals("100%", text(unlock, R.id.tv_electricity));
    }

    @Test
    public void dynamicPasswordIsFetchedForTheLock() {
        tapFunction(openMyLock(1), "动态密码");
        DynamicPwdActivityActivity pwd = follow(DynamicPwdActivityActivity.class);
        // The shown password ends with "#", and the server gets exactly one key entry.
        until("password", () -> list("keyboards").size() == 1 && text(pwd, R.id.tv_pwd).endsWith("#"));
        JsonObject key = list("keyboards").get(0).getAsJsonObject();
        assertEquals(key.get("keyboardpwd").getAsString() + "#", text(pwd, R.id.tv_pwd));
        assertEquals("503", key.get("dmLockId").getAsString());
        // Password types seen in these tests: 1 single-use, 2 dynamic, 3 timed.
        assertEquals(2, key.get("keyboardpwdtype").getAsInt());
    }

    @Test
    public void timedPasswordIsCreatedListedAndShared() {
        tapFunction(openMyLock(1), "分享钥匙");
        ShareKeyListActivity keys = follow(ShareKeyListActivity.class);
        tap(keys, R.id.btn_get_pwd);
        KeyManagementActivity create = follow(KeyManagementActivity.class);
        type(create, R.id.ll1_et_receiver, "李四");
        tap(create, R.id.ll1_btn_send);
        KeyManagementActivity created = follow(KeyManagementActivity.class);
        JsonObject key = list("keyboards").get(0).getAsJsonObject();
        assertEquals(3, key.get("keyboardpwdtype").getAsInt());
        assertEquals("李四", key.get("remark").getAsString());
        assertEquals("获取限期密码成功", text(created, R.id.tv_hint));
        // one box a digit, the whole password in one row
        RecyclerView boxes = created.findViewById(R.id.recycle_view);
        // An 8-digit password gets 8 boxes, and the last box's right edge within the list's width
        // shows they fit in one row.
        assertEquals(8, boxes.getChildCount());
        assertTrue(boxes.getChildAt(7).getRight() <= boxes.getWidth());
        tap(created, R.id.tv_share);
        // The first share button is tapped unchecked; the intent checked below is the SMS from the
        // second button.
        tap(latestDialog(), R.id.tv_wx);
        tap(latestDialog(), R.id.tv_dx);
        Intent sms = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").contains("201门锁的限期密码是：" + key.get("keyboardpwd").getAsString()));

        // The key list screen is still alive behind the created screen, and its list must now show
        // the new key.
        RecyclerView rv = keys.findViewById(R.id.recycler_view);
        until("listed", () -> rv.getAdapter().getItemCount() == 1);
        tap(rv, 0, R.id.tv_status);
        tap(latestDialog(), R.id.tv_fz);
        // Copying from the list builds a message with the school name, building, room, lock and
        // password followed by its validity period.
        assertTrue(clipboard(), clipboard().startsWith("【青松学院】教师公寓1栋201，201门锁的限期密码是：" + key.get("keyboardpwd").getAsString() + "，有效期："));
    }

    @Test
    public void administratorAssignsTheLocksRoomToStaffFromTheTree() {
        LockListActivity list = openFunction(ADMIN, ADMIN_PWD, "门锁管理");
        RecyclerView rooms = list.findViewById(R.id.administrator_room_rv);
        until("floor 1 rooms", () -> rooms.getAdapter().getItemCount() == 3);
        tap(rooms, 0, 0);
        tap((RecyclerView) rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_room_list_rv), 0, 0);
        tapFunction(follow(UnLockActivity.class), "分配门锁");
        AssignDoorLockActivity assign = follow(AssignDoorLockActivity.class);
        // Each attempt idles and clicks select-people again; the loop ends once the toast is no
        // longer the empty-people message, meaning the staff tree has loaded.
        until("tree", () -> {
            idle(600);
            click(assign, R.id.btn_select_people);
            return !"人员数据为空".equals(toastText());
        });
        Dialog people = latestDialog();
        tap((RecyclerView) people.findViewById(R.id.recycler_view), 0, R.id.cb_select); // 信息中心
        tap(people, R.id.btn_confirm_selection);
        // Checking one department in the tree selects its two staff members.
        assertEquals(2, ((RecyclerView) assign.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        tap(assign, R.id.btn_confirm_assign);
        untilToast("分配成功");
        // The room's residents are stored as comma-joined user ids, here 1001 and 1003.
        assertEquals("1001,1003", room(0).get("residents").getAsString());
    }

    @Test
    public void lockSettingsSyncTimeRefreshBatteryAndClearPasscodes() {
        LockSetActivity set;
        tapFunction(openMyLock(1), "设置");
        set = follow(LockSetActivity.class);
        tap(set, R.id.ll_update_battery);
        until("battery stored", () -> lock("503").get("electricQuantity").getAsString().equals("100"));
        untilToast("更新成功");

        // lockTime is zeroed first so that a value above 0 afterwards shows the sync wrote the
        // time.
        TTLockClient.getDefault().getLock(MAC_201).lockTime = 0;
        tap(set, R.id.ll_synchronous_data);
        untilToast("同步数据成功！");
        assertTrue(TTLockClient.getDefault().getLock(MAC_201).lockTime > 0);

        // A passcode is put on the lock so that clearing has something to remove.
        TTLockClient.getDefault().getLock(MAC_201).passcodes.add("123456");
        tap(set, R.id.ll_clear_pwd);
        tap(latestDialog(), R.id.dialog_hint_sure);
        untilToast("重置密码成功！");
        assertTrue(TTLockClient.getDefault().getLock(MAC_201).passcodes.isEmpty());
    }

    @Test
    public void webPageAddsANearbyLockToARoomAndShowsItsPasscode() {
        // Supplies the nearby lock the scan finds, as name and MAC; it is cleared in finally
        // because system properties outlive the test.
        System.setProperty("stub.ttlock.scan", "TT-NEW,AA:BB:CC:00:00:09");
        try {
            login(USER, USER_PWD);
            // Location permission is granted before the add-lock screen starts scanning.
            shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            AheadWebActivity web = start(AheadWebActivity.class, new Intent(ApplicationProvider.getApplicationContext(), AheadWebActivity.class)
                    .putExtra("url", "https://oa.example/App/Lock").putExtra("title", "门锁"));
            // The JSON names the target room (building 2, dorm 101, which is room(4) in the server
            // data), the lock alias, and that a passcode with an expiry should be set.
            web.goToLockOperation("{\"ActivityType\":\"1\",\"LockAlias\":\"2栋101门锁\",\"BuildName\":\"教师公寓2栋\",\"DormNumber\":\"101\",\"IsPwd\":true,\"ExpirationTime\":\"2099-01-01 00:00\"}");
            AddLockActivity add = follow(AddLockActivity.class);
            RecyclerView found = add.findViewById(R.id.add_lock_list_rv);
            until("scanned", () -> found.getAdapter().getItemCount() == 1);
            tap(found, 0, 0);
            until("bound", () -> room(4).getAsJsonArray("doorLockInfo").size() == 1);
            JsonObject lock = room(4).getAsJsonArray("doorLockInfo").get(0).getAsJsonObject();
            assertEquals("2栋101门锁", lock.get("lockAlias").getAsString());
            assertEquals("AA:BB:CC:00:00:09", lock.get("lockMac").getAsString());
            String pwd = lock.get("password").getAsString();
            // The bound lock gets a 6-digit password that is also present on the lock itself.
            assertEquals(6, pwd.length());
            assertTrue(TTLockClient.getDefault().getLock("AA:BB:CC:00:00:09").passcodes.contains(pwd));
            until("passcode shown", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_pwd) != null);
            // The dialog shows the password with "#" appended.
            assertEquals(pwd + "#", ((TextView) latestDialog().findViewById(R.id.dialog_tv_pwd)).getText().toString());
        } finally {
            System.clearProperty("stub.ttlock.scan");
        }
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void defaultLockModeStoresTheChosenLockForTheGestureInsteadOfOpeningIt() {
        login(USER, USER_PWD);
        GestureSetActivity gestures = start(GestureSetActivity.class, new Intent(ApplicationProvider.getApplicationContext(), GestureSetActivity.class));
        tap(gestures, R.id.stv_flip_default_lock);
        LockListActivity list = follow(LockListActivity.class);
        RecyclerView rv = list.findViewById(R.id.ordinary_rv);
        until("my rooms", () -> rv.getAdapter().getItemCount() == 2);
        tap(rv, 0, 0);
        // In default-lock mode, tapping a lock finishes the list instead of opening the unlock
        // screen.
        assertTrue(list.isFinishing());
        // Row 0's lock 501 is saved under the flip key while the shake key stays unset.
        assertEquals(501, MMKVUtil.getInstance().getLockInfo("flip_lock_info").getId());
        assertEquals(null, MMKVUtil.getInstance().getLockInfo("shake_lock_info"));
    }

    @Test
    public void buildingFoundBySearchShowsItsRoomsAndARoomWithoutLockCannotBeOpened() {
        LockListActivity list = openFunction(ADMIN, ADMIN_PWD, "门锁管理");
        RecyclerView rooms = list.findViewById(R.id.administrator_room_rv);
        until("floor 1 rooms", () -> rooms.getAdapter().getItemCount() == 3);
        tap(list, R.id.rl_ll_top);
        View popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView();
        ((TextView) popup.findViewById(R.id.popup_et_search)).setText("2栋");
        ((ExpandableListView) popup.findViewById(R.id.expandable_list_view)).performItemClick(new View(list), 0, 0);
        // The search text narrows the popup to building 2, so item 0 picks it and its single room
        // loads.
        until("building 2 rooms", () -> rooms.getAdapter().getItemCount() == 1);
        assertEquals("教师公寓2栋", text(list, R.id.rl_ll_top_title_text));
        tap(rooms, 0, 0);
        RecyclerView locks = rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_room_list_rv);
        tap(locks, 0, 0);
        // A room without a lock shows the add-lock label, and no activity is started.
        assertEquals(View.VISIBLE, locks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_tv_add_lock).getVisibility());
        assertEquals(null, nextStarted());
    }

    @Test
    public void bluetoothOffDisablesUnlockAndAFailedUnlockIsStillRecorded() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // Without a MAC the SDK cannot find the lock, so the unlock later fails with
        // LOCK_NOT_FOUND.
        lock("503").remove("lockMac");
        UnLockActivity unlock = openMyLock(1);
        assertFalse(unlock.findViewById(R.id.tv_click_unlock).isEnabled());
        assertEquals("蓝牙未开启", text(unlock, R.id.tv_bluetooth));
        // With Bluetooth off the unlock button is disabled and the screen asks the system to
        // enable Bluetooth.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, nextStarted().getAction());

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The state-change broadcast is what re-enables the button once the adapter is on.
        unlock.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        idle(100);
        assertTrue(unlock.findViewById(R.id.tv_click_unlock).isEnabled());
        tap(unlock, R.id.tv_click_unlock);
        until("record", () -> list("unlockRecords").size() == 1);
        JsonObject record = list("unlockRecords").get(0).getAsJsonObject();
        assertEquals("1", record.get("isSucceed").getAsString());
        // The failed record carries "1" and the SDK's error message in doorBluetoothMac, and the
        // battery keeps its seeded 75.
        assertEquals(LockError.LOCK_NOT_FOUND.getErrorMsg(), record.get("doorBluetoothMac").getAsString());
        assertEquals("75", lock("503").get("electricQuantity").getAsString());
    }

    @Test
    public void lockIdExtraLoadsTheLockFromTheServerFirst() {
        login(USER, USER_PWD);
        // A LockId extra instead of a list row makes the screen load lock 503 from the server.
        UnLockActivity unlock = start(UnLockActivity.class, new Intent(ApplicationProvider.getApplicationContext(), UnLockActivity.class).putExtra("LockId", "503"));
        until("lock loaded", () -> texts(unlock).contains("教师公寓1栋-1单元-201"));
        assertTrue(texts(unlock), texts(unlock).contains("分配门锁"));
        tap(unlock, R.id.tv_click_unlock);
        until("record", () -> list("unlockRecords").size() == 1);
        assertEquals("503", list("unlockRecords").get(0).getAsJsonObject().get("dmLockId").getAsString());
    }

    @Test
    public void dynamicPasswordFailureIsShownAndCanBeFetchedAgain() {
        UnLockActivity unlock = openMyLock(1);
        // Room index 2 holds lock 503 first; removing it makes the fetch fail, and adding it back
        // before the retry lets the second fetch succeed.
        JsonArray locks = server.data().getAsJsonObject("dorm").getAsJsonArray("rooms").get(2).getAsJsonObject().getAsJsonArray("doorLockInfo");
        JsonElement lock503 = locks.remove(0);
        tapFunction(unlock, "动态密码");
        DynamicPwdActivityActivity pwd = follow(DynamicPwdActivityActivity.class);
        until("failure", () -> text(pwd, R.id.tv_hint).equals("获取密码失败"));
        // The failed state shows eight asterisks in place of a password.
        assertEquals("********", text(pwd, R.id.tv_pwd));
        locks.add(lock503);
        tap(pwd, R.id.btn_finish);
        until("password", () -> text(pwd, R.id.tv_pwd).endsWith("#") && list("keyboards").size() == 1);
    }

    @Test
    public void passwordRulesTimedRangeAndSingleUse() {
        tapFunction(openMyLock(1), "分享钥匙");
        tap(follow(ShareKeyListActivity.class), R.id.btn_get_pwd);
        KeyManagementActivity create = follow(KeyManagementActivity.class);
        // The two tabs are told apart by their slide_status argument: 0 timed, 1 single-use.
        PermanentKeyFragment timed = tab(create, 0), single = tab(create, 1);
        ((TextView) timed.getView().findViewById(R.id.ll1_expiration_time)).setText("2000-01-01 10:00");
        tap(timed, R.id.ll1_btn_send);
        untilToast("结束时间必须在开始时间之后");
        assertEquals(0, list("keyboards").size());

        type(single, R.id.ll2_et_receiver, "王五");
        tap(single, R.id.ll2_btn_send);
        KeyManagementActivity created = follow(KeyManagementActivity.class);
        assertEquals("获取单次密码成功", text(created, R.id.tv_hint));
        JsonObject key = list("keyboards").get(0).getAsJsonObject();
        assertEquals(1, key.get("keyboardpwdtype").getAsInt());
        assertEquals("王五", key.get("remark").getAsString());
        // The created screen has one box per password digit.
        assertEquals(key.get("keyboardpwd").getAsString().length(), ((RecyclerView) created.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
    }

    @Test
    public void passwordListFiltersByTypeAndDeletesOnTheLockThenTheServer() {
        UnLockActivity unlock = openMyLock(1);
        // Seeds a timed key 91 and a single-use key 92 on the server, and puts 92's password on
        // the lock so deleting it can be checked there too; the callback fails the test if
        // creating it fails.
        long now = System.currentTimeMillis();
        list("keyboards").add(key("91", "11111111", 3, now));
        list("keyboards").add(key("92", "22222222", 1, now));
        TTLockClient.getDefault().createCustomPasscode("22222222", now, now, "data", MAC_201, new CreateCustomPasscodeCallback() {
            public void onCreateCustomPasscodeSuccess(String passcode) {
            }

            public void onFail(LockError error) {
                throw new AssertionError(error);
            }
        });
        tapFunction(unlock, "分享钥匙");
        ShareKeyListActivity keys = follow(ShareKeyListActivity.class);
        RecyclerView rv = keys.findViewById(R.id.recycler_view);
        until("both keys", () -> rv.getAdapter().getItemCount() == 2);

        tap(keys, R.id.right);
        Dialog filter = latestDialog();
        ((android.widget.RadioButton) filter.findViewById(R.id.rb3)).setChecked(true);
        tap(filter, R.id.btn_inquire);
        until("single-use keys", () -> rv.getAdapter().getItemCount() == 1);
        assertTrue(visibleTexts(rv).toString(), visibleTexts(rv).contains("密码：22222222"));

        // Deleting is refused while Bluetooth is off, before any confirmation dialog.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        tap(rv, 0, R.id.tv_del);
        untilToast("请先开启蓝牙");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        tap(rv, 0, R.id.tv_del);
        tap(latestDialog(), R.id.dialog_hint_sure);
        // After confirming, key 92 is removed from the lock and the server, leaving key 91, and
        // the filtered list shows its empty image.
        until("deleted", () -> list("keyboards").size() == 1);
        assertFalse(TTLockClient.getDefault().getLock(MAC_201).passcodes.contains("22222222"));
        until("list emptied", () -> keys.findViewById(R.id.iv_zwsj).getVisibility() == View.VISIBLE);
    }

    @Test
    public void assigningNeedsPeopleAndARoomWithALock() {
        LockListActivity list = openFunction(ADMIN, ADMIN_PWD, "门锁管理");
        RecyclerView rooms = list.findViewById(R.id.administrator_room_rv);
        until("floor 1 rooms", () -> rooms.getAdapter().getItemCount() == 3);
        tap(rooms, 0, 0);
        tap((RecyclerView) rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_room_list_rv), 0, 0);
        tapFunction(follow(UnLockActivity.class), "分配门锁");
        AssignDoorLockActivity assign = follow(AssignDoorLockActivity.class);
        // Confirming with nobody selected is refused.
        tap(assign, R.id.btn_confirm_assign);
        untilToast("请先选择人员");

        tap(assign, R.id.tv_building_number);
        ExpandableListView builds = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView().findViewById(R.id.expandable_list_view);
        // The building popup lists four entries once loaded; position 3 is building 2.
        until("buildings", () -> builds.getCount() == 4);
        builds.performItemClick(new View(assign), 3, 3); // 教师公寓2栋
        tap(assign, R.id.tv_room_number);
        RecyclerView dorms = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_rv);
        until("building 2 rooms", () -> dorms.getAdapter().getItemCount() == 1);
        tap(dorms, 0, 0);
        tap(assign, R.id.btn_select_people);
        // Building 2's room has no lock, so selecting people is refused.
        untilToast("当前选择房间未绑定门锁，请重新选择");
    }

    @Test
    public void lockSettingsNeedBluetooth() {
        tapFunction(openMyLock(1), "设置");
        LockSetActivity set = follow(LockSetActivity.class);
        // Bluetooth is turned off after the settings screen opens, so the checks happen on each
        // tap.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        tap(set, R.id.ll_synchronous_data);
        untilToast("请先开启蓝牙");
        tap(set, R.id.ll_update_battery);
        untilToast("更新电量失败,请确认是否在门锁附近");
        // The failed battery update leaves the server's value at 75.
        assertEquals("75", lock("503").get("electricQuantity").getAsString());
    }

    static PermanentKeyFragment tab(KeyManagementActivity a, int status) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Only fragments whose arguments carry slide_status are matched; getArguments()
            // returning null would throw here.
            if (f instanceof PermanentKeyFragment && f.getArguments().getInt("slide_status") == status) {
                return (PermanentKeyFragment) f;
            }
        }
        throw new AssertionError("no tab " + status);
    }

    static void tap(Fragment f, int id) {
        idle(600);
        // Asserts the fragment's view handled the click, then idles briefly.
        assertTrue(f.getView().findViewById(id).performClick());
        idle(100);
    }

    static void type(Fragment f, int id, String text) {
        ((TextView) f.getView().findViewById(id)).setText(text);
    }

    /**
     * Builds a key entry for lock 503 and user 1001, valid from now until 86,400,000 ms (one day)
     * later, with an empty remark.
     */
    static JsonObject key(String id, String pwd, int type, long now) {
        JsonObject k = new JsonObject();
        k.addProperty("id", id);
        k.addProperty("dmLockId", "503");
        k.addProperty("userId", "1001");
        k.addProperty("keyboardpwd", pwd);
        k.addProperty("keyboardpwdtype", type);
        k.addProperty("startdate", now);
        k.addProperty("enddate", now + 86400_000L);
        k.addProperty("remark", "");
        return k;
    }
}
