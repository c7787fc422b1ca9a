/*
 * Robolectric tests of the prompts shown after login: the approval reminder built from the
 * server's "audits" list, and the app update dialog. The tests edit server data before logging in,
 * then wait for the dialog with shown() and tap its buttons. They check which page or browser
 * opens and that the audit gains a "read" mark. Between launches, ShadowDialog.reset() clears the
 * record of shown dialogs, so shown() and the emptiness checks see only the next launch's dialogs.
 */
package com.lanvotor.aheadoanew.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.dialog.AuditPromptDialog;
import com.lanvotor.aheadoanew.app.dialog.BaseDialog;
import com.lanvotor.aheadoanew.mvp.ui.MainActivity;
import com.lanvotor.aheadoanew.mvp.ui.setting.SettingActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class HomePromptTest extends HomeTest {

    @Test
    public void approvalReminderShowsAndConfirmMarksItReadAndOpensItsPage() {
        login(USER, USER_PWD);
        AuditPromptDialog prompt = shown(AuditPromptDialog.class);
        // The texts are the title, the message with a count of 1, and the later and confirm
        // buttons.
        assertEquals(Arrays.asList("审批提醒", "您有 1 条请假申请待审批", "稍后处理", "去审批"), visibleTexts(prompt.getWindow().getDecorView()));
        // The reminder cannot be cancelled, so only its buttons close it.
        assertFalse(shadowOf(prompt).isCancelable());
        tap(prompt.findViewById(R.id.dialog_btn_confirm));
        assertWeb(started(AheadWebActivity.class), "https://oa.school.example/aheadOA/Leave/Audit/Index");
        // Confirming adds a "read" field to the server's audit; the test polls because that
        // happens after the tap.
        until("marked read", () -> audit(0).has("read"));
        assertFalse(prompt.isShowing());
    }

    @Test
    public void approvalReminderCancelOnlyMarksItReadAndTypeTwoOpensTheBrowser() {
        // A second audit with its own businessKey and confirmUrlType 2, whose confirm must open an
        // external browser.
        JsonObject other = audit(0).deepCopy();
        other.addProperty("businessKey", "leave-2026-002");
        other.addProperty("confirmUrlType", 2);
        other.addProperty("confirmUrl", "https://approval.example/leave/2");
        server.data().getAsJsonArray("audits").add(other);

        login(USER, USER_PWD);
        tap(shown(AuditPromptDialog.class).findViewById(R.id.dialog_btn_cancel));
        until("first marked read", () -> audit(0).has("read"));
        // Cancelling marks the first audit read but starts no page.
        assertNull(nextStarted());

        ShadowDialog.reset();
        // A fresh launch shows the reminder again, now for the second audit, which is still
        // unread.
        Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(shown(AuditPromptDialog.class).findViewById(R.id.dialog_btn_confirm));
        Intent browser = nextStarted();
        // Type 2 hands the confirm URL to the browser as the intent's data.
        assertEquals(Uri.parse("https://approval.example/leave/2"), browser.getData());
        until("second marked read", () -> audit(1).has("read"));

        ShadowDialog.reset();
        MainActivity third = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With both audits read, the test waits for the full feed and then expects no dialog to
        // have been shown.
        until("home feed", () -> titles(third).contains("通知公告"));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void newerVersionShowsTheOptionalUpdateOnStartAndFromSettings() {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        login(USER, USER_PWD);
        Dialog update = shown(BaseDialog.class);
        // The texts are the version name, the release notes, and the later and update-now buttons.
        assertEquals(Arrays.asList("v1.8.0", "1. 新增校园扫码\n2. 修复已知问题", "以后再说", "立即更新"), visibleTexts(update.getWindow().getDecorView()));
        tap(update.findViewById(R.id.versionchecklib_version_dialog_cancel));
        assertFalse(update.isShowing());

        ShadowDialog.reset();
        SettingActivity settings = start(SettingActivity.class, new Intent(ApplicationProvider.getApplicationContext(), SettingActivity.class));
        tap(settings.findViewById(R.id.version));
        // Opened from Settings, the update dialog can be cancelled.
        assertTrue(shadowOf(shown(BaseDialog.class)).isCancelable());
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndTheSameVersionShowsNone() {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // An updateFlag of 1 makes the update forced.
        server.data().getAsJsonObject("update").addProperty("updateFlag", 1);
        login(USER, USER_PWD);
        Dialog forced = shown(BaseDialog.class);
        // A forced update hides the cancel button, and the dialog cannot be cancelled.
        assertEquals(View.GONE, forced.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
        assertFalse(shadowOf(forced).isCancelable());

        // With edition 1.7.0, the check from Settings finds no newer version and shows a toast
        // instead of a dialog.
        server.data().getAsJsonObject("update").addProperty("editionName", "1.7.0");
        ShadowDialog.reset();
        SettingActivity settings = start(SettingActivity.class, new Intent(ApplicationProvider.getApplicationContext(), SettingActivity.class));
        tap(settings.findViewById(R.id.version));
        until("toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals(Arrays.asList("当前已是最新版本"), visibleTexts(ShadowToast.getLatestToast().getView()));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    /**
     * Returns the server's i-th audit object, which is read to see whether it has been marked.
     */
    private JsonObject audit(int i) {
        return server.data().getAsJsonArray("audits").get(i).getAsJsonObject();
    }

    /** Waits until a dialog of that class is showing and returns it. */
    private static <T extends Dialog> T shown(Class<T> type) {
        // The one-element array lets the lambda keep what it finds, because captured locals must
        // be effectively final.
        Dialog[] found = new Dialog[1];
        until(type.getSimpleName(), () -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            // Scanning from the newest dialog and stopping at the first showing match returns the
            // latest one and skips dismissed dialogs of the same class.
            for (int i = dialogs.size() - 1; i >= 0 && found[0] == null; i--) {
                if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                    found[0] = dialogs.get(i);
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }
}
