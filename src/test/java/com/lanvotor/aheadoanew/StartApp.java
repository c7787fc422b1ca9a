package com.lanvotor.aheadoanew;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lanvotor.aheadoanew.mvp.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): the server stand-in, then the app as a user starts it: the login
 * screen; with -Dstart.user=NAME -Dstart.password=PWD it logs in and shows the main screen too.
 * Each screen is saved to target/screens/ and its visible texts are printed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        System.out.println("server stand-in: " + System.getProperty("stub.server"));
        show("login", Robolectric.buildActivity(LoginActivity.class).setup().get());
        String user = System.getProperty("start.user");
        if (user != null) {
            show("main", login(user, System.getProperty("start.password", "")));
        }
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // the screen is shown once its data has arrived: no loading page left, or 10 s gone
        long end = System.currentTimeMillis() + 10000;
        do {
            idle(500);
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end && visibleTexts(root).stream().anyMatch(t -> t.startsWith("正在加载")));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " -> " + out);
        for (String text : visibleTexts(root)) {
            System.out.println("  " + text);
        }
    }
}
