package com.lanvotor.aheadoanew;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lanvotor.aheadoanew.mvp.ui.MainActivity;
import com.lanvotor.aheadoanew.mvp.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.OaStubServer;

/**
 * The app as it starts: BaseApp with its ConfigModule (from the manifest), the server stand-in on a
 * free port with fresh seed data, and helpers that act as the user does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    public static final String USER = "zhangsan", USER_PWD = "123456";
    public static final String ADMIN = "admin", ADMIN_PWD = "admin888";

    protected OaStubServer server;

    @Before
    public void startServer() throws Exception {
        server = OaStubServer.fromSeed();
        server.start(0);
        // The click guard's last time is static and outlives a test; the clock starts again in each.
        java.lang.reflect.Field last = com.lanvotor.aheadoanew.app.utils.PracticalUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // EventBus.getDefault() is static: this test's screens must not receive the next test's events.
        shadowOf(Looper.getMainLooper()).idle();
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Lets the main looper (and the clock) run until the condition holds; answers come from io threads. */
    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity the app asked to start next, or null. */
    public static Intent nextStarted() {
        return shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of that class and starts it as Android would. */
    public static <T extends Activity> T follow(Class<T> type) {
        return start(type, started(type));
    }

    /** Waits for the app to start an activity of that class and returns the intent, without starting it. */
    public static Intent started(Class<?> type) {
        Intent[] found = new Intent[1];
        until("start of " + type.getSimpleName(), () -> {
            Intent i;
            while ((i = nextStarted()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static void type(Activity a, int id, String text) {
        EditText edit = a.findViewById(id);
        edit.setText(text);
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("view " + a.getResources().getResourceEntryName(id), v);
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the login form, ticks the agreement and submits; returns the login screen. */
    public static LoginActivity submitLogin(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_username_edit, user);
        type(login, R.id.login_pwd_edit, password);
        click(login, R.id.login_iv_select);
        click(login, R.id.login_submit_btn);
        return login;
    }

    /** Logs in through the login screen and returns the main screen it opens. */
    public static MainActivity login(String user, String password) {
        submitLogin(user, password);
        return follow(MainActivity.class);
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    public static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        return toast.getView() == null ? String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                : String.join("", visibleTexts(toast.getView()));
    }

    public static void untilToast(String text) {
        until("toast " + text, () -> text.equals(toastText()));
    }

    /** The texts a user sees on the screen, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
