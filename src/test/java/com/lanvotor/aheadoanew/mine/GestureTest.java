/*
 * Tests the gesture settings screen and the accelerometer listener that the app registers after
 * login. Each test starts from a fresh listener singleton on a device that has an accelerometer.
 * choose walks the function picker for one gesture row, and sense feeds raw readings to whatever
 * listener is registered, after which the next started intent shows which function ran. The first
 * test stores a shake function, a flip function and a default lock, then shakes; the second checks
 * the default flip action and how the two switches add and remove the listener.
 */
package com.lanvotor.aheadoanew.mine;

import static com.lanvotor.aheadoanew.mine.MineTest.assertStarts;
import static com.lanvotor.aheadoanew.mine.MineTest.right;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.kyleduo.switchbutton.SwitchButton;
import com.lanvotor.aheadoanew.AppTest;
import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.accelerometer.util.AccelerometerUtil;
import com.lanvotor.aheadoanew.app.utils.MMKVUtil;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.LockListActivity;
import com.lanvotor.aheadoanew.mvp.ui.mine.gesture.GestureSetActivity;
import com.lanvotor.aheadoanew.mvp.ui.setting.SelectFunctionActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;

/** Gestures: settings, function choice and the shake/flip listener MainActivity starts. */
public class GestureTest extends AppTest {

    /** A device with an accelerometer: the listener singleton is made anew. */
    @Before
    public void accelerometer() throws Exception {
        // The singleton would otherwise keep the listener and state of an earlier test; clearing
        // the static field makes the app build a new one.
        Field instance = AccelerometerUtil.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        // Robolectric's sensor manager has no sensors of its own, so one accelerometer is added
        // for getDefaultSensor to return.
        shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    static SensorManager sensors() {
        return (SensorManager) ApplicationProvider.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
    }

    /** Feeds readings (x, y, z) to the registered listener a few milliseconds apart. */
    static void sense(float[]... readings) throws InterruptedException {
        // Fails early when no listener is registered, since the readings would otherwise go
        // nowhere and the caller would only see a null intent.
        assertFalse("no listener registered", shadowOf(sensors()).getListeners().isEmpty());
        for (float[] r : readings) {
            shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensors().getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(r).setTimestamp(System.nanoTime()).build());
            // The pause keeps successive readings apart in time, each with its own nanoTime
            // timestamp.
            Thread.sleep(5);
        }
        idle(50);
    }

    /**
     * Readings in m/s²: lying face up (gravity on +z), face down (gravity on −z), and face up with
     * 30 added on x and y as a shake.
     */
    static final float[] UP = {0, 0, 9.8f}, DOWN = {0, 0, -9.8f}, SHAKEN = {30, 30, 9.8f};

    /** Picks the function of that name in the picker opened from the gesture screen. */
    static void choose(GestureSetActivity gestures, int row, String name) {
        // Waits out the fast-click guard before the row is clicked; the same wait comes again
        // before a picker row is clicked.
        idle(600);
        assertTrue(gestures.findViewById(row).performClick());
        SelectFunctionActivity select = follow(SelectFunctionActivity.class);
        RecyclerView grid = select.findViewById(R.id.recyclerview);
        // Waits until more than three rows are laid out, so the wanted function can be among them.
        until("functions", () -> grid.getChildCount() > 3);
        idle(600);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Clicks the content view of every row whose subtree has a TextView with exactly that
            // text; the picker should then have finished.
            if (MineTest.find(grid.getChildAt(i), name) != null) {
                assertTrue(grid.getChildAt(i).findViewById(R.id.content).performClick());
            }
        }
        assertTrue(select.isFinishing());
    }

    @Test
    public void chosenFunctionAndDefaultLockAreStoredAndShakeRunsIt() throws Exception {
        login(USER, USER_PWD);
        GestureSetActivity gestures = start(GestureSetActivity.class, new Intent());
        choose(gestures, R.id.stv_shake, "我的通知");
        assertEquals("我的通知", AheadCache.getInstance().getShakeFunction().getName());
        choose(gestures, R.id.stv_phone_flip, "蓝牙开锁");
        assertEquals("蓝牙开锁", AheadCache.getInstance().getFlipFunction().getName());

        // Bluetooth unlock asks for a default lock, chosen from the lock list
        gestures = start(GestureSetActivity.class, new Intent());
        assertEquals("我的通知", right(gestures.findViewById(R.id.stv_shake)));
        assertEquals(android.view.View.VISIBLE, gestures.findViewById(R.id.stv_flip_default_lock).getVisibility());
        idle(600);
        assertTrue(gestures.findViewById(R.id.stv_flip_default_lock).performClick());
        LockListActivity locks = follow(LockListActivity.class);
        // The lock list is opened with activityType 2 for this flow; the first room shown, dorm
        // 101, is stored as the flip lock only, and no shake lock is set.
        assertEquals(2, locks.getIntent().getIntExtra("activityType", 0));
        RecyclerView rooms = locks.findViewById(R.id.ordinary_rv);
        until("rooms", () -> rooms.getChildCount() > 0);
        idle(600);
        assertTrue(rooms.getChildAt(0).performClick());
        assertEquals("101", MMKVUtil.getInstance().getLockInfo("flip_lock_info").getDormNumber());
        assertNull(MMKVUtil.getInstance().getLockInfo("shake_lock_info"));

        // a shake (the listener that the main screen started) runs the chosen function
        while (nextStarted() != null) ;
        Thread.sleep(3000); // the listener ignores its first 3 s
        // Face up and then shaken counts as a shake, and the chosen notice function opens its web
        // page.
        sense(UP, SHAKEN);
        Intent web = nextStarted();
        assertStarts(AheadWebActivity.class, web);
        assertTrue(web.getStringExtra("url").endsWith("Notice/NoticeQuery/Index"));
    }

    @Test
    public void switchesAreStoredAndAFlipOpensTheCardByDefault() throws Exception {
        login(USER, USER_PWD);
        while (nextStarted() != null) ;
        // Five alternating readings give several face-up/face-down turns; with no function chosen,
        // a flip opens the card page with its header shown (hide false).
        sense(UP, DOWN, UP, DOWN, UP);
        Intent card = nextStarted();
        assertStarts(AheadWebActivity.class, card);
        assertTrue(card.getStringExtra("url").endsWith("CardPack/CardInfo"));
        assertFalse(card.getBooleanExtra("hide", true));

        GestureSetActivity gestures = start(GestureSetActivity.class, new Intent());
        SwitchButton shake = gestures.findViewById(R.id.switch_shake_btn);
        SwitchButton flip = gestures.findViewById(R.id.switch_flip_btn);
        assertTrue(shake.isChecked() && flip.isChecked());
        shake.setChecked(false);
        assertFalse(AheadCache.getInstance().getShakeStatus());
        // Turning shake off keeps the listener because flip still needs it; only with both off is
        // it removed, and turning one back on registers it again.
        assertFalse("flip still listens", shadowOf(sensors()).getListeners().isEmpty());
        flip.setChecked(false);
        assertFalse(AheadCache.getInstance().getFlipStatus());
        assertTrue("both off: listener removed", shadowOf(sensors()).getListeners().isEmpty());
        shake.setChecked(true);
        assertTrue(AheadCache.getInstance().getShakeStatus());
        assertFalse(shadowOf(sensors()).getListeners().isEmpty());
    }
}
