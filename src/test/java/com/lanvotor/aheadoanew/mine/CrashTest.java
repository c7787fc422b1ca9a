/*
 * Drives the crash-screen flow under Robolectric: the crash library is set up by hand, a crash is
 * handed to the default uncaught-exception handler on the main thread, and the test checks that
 * the error screen is started and that its button starts MainActivity and finishes itself. Both
 * the crash and the restart end the process, so each runs inside withoutExit, which turns the exit
 * into an exception and then puts back the previous security manager.
 */
package com.lanvotor.aheadoanew.mine;

import static com.lanvotor.aheadoanew.mine.MineTest.assertStarts;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Looper;

import com.lanvotor.aheadoanew.AppTest;
import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.ui.MainActivity;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.ErrorActivity;
import com.lanvotor.aheadoanew.mvp.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import cat.ereza.customactivityoncrash.provider.CaocInitProvider;

import java.security.Permission;

/** Crash screen: an uncaught error shows ErrorActivity, which restarts MainActivity. */
public class CrashTest extends AppTest {

    /** The crash library ends the process after starting a screen; here that end is caught instead. */
    static final class Exit extends SecurityException {
    }

    /**
     * Runs crash under a security manager whose exit check throws Exit, while the empty permission
     * check lets everything else through, including the restore in finally. fail throws an
     * AssertionError, which the catch does not take, so a run that never exits fails the test.
     */
    @SuppressWarnings("removal")
    static void withoutExit(Runnable crash) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit();
            }
        });
        try {
            crash.run();
            fail("the process was not ended");
        } catch (Exit expected) {
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void crashShowsErrorScreenThatRestartsMain() {
        // Setting up the crash provider replaces the default handler; the one saved here is put
        // back in finally so later tests do not run with it.
        Thread.UncaughtExceptionHandler system = Thread.getDefaultUncaughtExceptionHandler();
        try {
            // Android starts the manifest's providers with the app; Robolectric leaves that to the test
            Robolectric.setupContentProvider(CaocInitProvider.class);
            Robolectric.buildActivity(LoginActivity.class).setup();
            withoutExit(() -> Thread.getDefaultUncaughtExceptionHandler()
                    .uncaughtException(Looper.getMainLooper().getThread(), new IllegalStateException("boom")));
            Intent error = nextStarted();
            assertStarts(ErrorActivity.class, error);

            ErrorActivity screen = start(ErrorActivity.class, error);
            withoutExit(() -> screen.findViewById(R.id.main_view).performClick());
            assertStarts(MainActivity.class, nextStarted());
            assertTrue(screen.isFinishing());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(system);
        }
    }
}
