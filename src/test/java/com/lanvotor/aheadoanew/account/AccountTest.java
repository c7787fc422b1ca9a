/*
 * Drives the account and session flows through the real screens against the server started in
 * AppTest, with fresh seed data for each test. The flows are log in, form checks, remembered
 * password, biometric re-login, SMS password reset, agreement pages, change password and log out.
 * Results are checked in three places: the server's seed JSON (server.data()), the persisted
 * cookies in SPCookieStore, and the fields of AheadCache. Biometric success is produced by calling
 * the callback the login screen registered, reached through reflection, because no real prompt can
 * run here.
 */
package com.lanvotor.aheadoanew.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvotor.aheadoanew.AppTest;
import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.cookie.store.SPCookieStore;
import com.lanvotor.aheadoanew.app.utils.MMKVUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.ui.MainActivity;
import com.lanvotor.aheadoanew.mvp.ui.login.LoginActivity;
import com.lanvotor.aheadoanew.mvp.ui.setting.SettingActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/** Account and session: log in, biometric re-login, forgotten password, agreements, change password, log out. */
public class AccountTest extends AppTest {
    /**
     * The phone number the reset tests pair with 张三; the server's smsCode lookup is keyed by it,
     * and a different number is refused as not matching the name.
     */
    private static final String TEL = "13800000001";

    private static AheadCache cache() {
        return AheadCache.getInstance();
    }

    /**
     * Linear search of the server's users array by userName. It returns the live JsonObject, so
     * reads see what the server wrote and edits (as in the biometric test) change what the server
     * checks. An unknown name fails with that name.
     */
    private JsonObject seedUser(String name) {
        for (JsonElement e : server.data().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("userName").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(name);
    }

    /**
     * A new store over the application context reads the persisted cookies, so a non-empty list
     * means a session cookie was kept.
     */
    private static boolean hasCookies() {
        return !new SPCookieStore(ApplicationProvider.getApplicationContext()).getAllCookie().isEmpty();
    }


    /**
     * Idles 600 ms of looper time first, so taps in a row are spaced apart as a user's would be.
     * Unlike AppTest.click, the click's result is not asserted; the 100 ms idle afterwards lets
     * posted work run.
     */
    private static void tap(View root, int id) {
        idle(600);
        root.findViewById(id).performClick();
        idle(100);
    }

    /** Mine tab -> 系统设置, as the user opens the settings. */
    private static SettingActivity openSettings(MainActivity main) {
        // me_setting is looked up in the whole decor view, which holds the Mine page's view inside
        // the main screen.
        tap(main.getWindow().getDecorView(), R.id.me_setting);
        return follow(SettingActivity.class);
    }

    @Test
    public void logInStoresTheSessionAndOpensMain() {
        // login() waits for MainActivity to be started, so reaching the next line means the server
        // accepted the credentials.
        MainActivity main = login(USER, USER_PWD);
        assertTrue(main != null && hasCookies());
        assertEquals("张三", cache().getLoginUserInfo().getName());
        assertEquals(USER, cache().getUser().getUserName());
        assertEquals(USER_PWD, cache().getUser().getPassWord());
        assertEquals("1001", cache().getUserId());
        // getLoginType is the biometric flag (see biometricSwitchInSettingsStoresTheFlag); it is
        // on after a normal login.
        assertTrue(cache().isLogin() && cache().isSelectProtocol() && cache().getLoginType());
        assertFalse(cache().isFirstLogin());
    }

    @Test
    public void loginIsRefusedAsTheScreenChecks() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // the background video is the app's own raw resource
        String video = shadowOf((VideoView) login.findViewById(R.id.videoView)).getVideoURIString();
        // The video URI's last segment is a resource id, which is mapped back to its entry name to
        // check which raw file plays.
        assertEquals("login_video", login.getResources().getResourceEntryName(Integer.parseInt(Uri.parse(video).getLastPathSegment())));
        // The checks fire in order, one per click: username, then password, then the agreement
        // tick. Each field is filled only after its toast has been seen.
        click(login, R.id.login_submit_btn);
        assertEquals("用户名不能为空", toastText());
        type(login, R.id.login_username_edit, USER);
        click(login, R.id.login_submit_btn);
        assertEquals("密码不能为空", toastText());
        type(login, R.id.login_pwd_edit, USER_PWD);
        click(login, R.id.login_submit_btn);
        assertEquals("请勾选下方协议政策", toastText());
        idle(1000);
        // After each refusal, a second of idling still starts no activity.
        assertNull(nextStarted());

        // submitLogin ticks the agreement, so this time the refusal comes from the server.
        LoginActivity wrong = submitLogin(USER, "654321");
        untilToast("用户名或密码错误");
        idle(1000);
        assertNull(nextStarted());
        // The failed attempt leaves the login screen open, stores no cookie and caches no user.
        assertFalse(wrong.isFinishing() || hasCookies());
        assertNull(cache().getUser());
    }

    @Test
    public void rememberPasswordBoxDecidesWhatTheNextLoginScreenFills() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_username_edit, USER);
        type(login, R.id.login_pwd_edit, USER_PWD);
        click(login, R.id.login_iv_select);
        // Two presses leave the remember box as it started, and the next screen then fills the
        // username but not the password.
        login.findViewById(R.id.login_checkbox).performClick();
        login.findViewById(R.id.login_checkbox).performClick();
        click(login, R.id.login_submit_btn);
        follow(MainActivity.class);
        // Turns the biometric flag off before reopening login, so the next screen shows the plain
        // form.
        cache().setLoginType(false);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(USER, ((EditText) again.findViewById(R.id.login_username_edit)).getText().toString());
        assertEquals("", ((EditText) again.findViewById(R.id.login_pwd_edit)).getText().toString());
        // Pressing the box alone, with no login, is enough for the third screen to fill the
        // password, so the choice is stored on the click.
        again.findViewById(R.id.login_checkbox).performClick();
        LoginActivity third = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(USER_PWD, ((EditText) third.findViewById(R.id.login_pwd_edit)).getText().toString());
    }

    /** The callback LoginActivity registered with its BiometricPrompt (held by the prompt's view model). */
    @SuppressWarnings("unchecked")
    private static BiometricPrompt.AuthenticationCallback biometricCallback(LoginActivity activity) throws Exception {
        // Reads androidx.biometric's private view model class and its mClientCallback field, so
        // this relies on those internal names. The provider is scoped to the activity and returns
        // the prompt's own model.
        Class<? extends ViewModel> type = (Class<? extends ViewModel>) Class.forName("androidx.biometric.BiometricViewModel");
        ViewModel model = new ViewModelProvider(activity).get(type);
        Field field = type.getDeclaredField("mClientCallback");
        field.setAccessible(true);
        return (BiometricPrompt.AuthenticationCallback) field.get(model);
    }

    private static BiometricPrompt.AuthenticationResult biometricResult() throws Exception {
        // The result's constructor is not public; a null CryptoObject with the BIOMETRIC type
        // stands for a plain fingerprint success.
        Constructor<BiometricPrompt.AuthenticationResult> c = BiometricPrompt.AuthenticationResult.class
                .getDeclaredConstructor(BiometricPrompt.CryptoObject.class, int.class);
        c.setAccessible(true);
        return c.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC);
    }

    @Test
    public void biometricReLoginSendsTheStoredUser() throws Exception {
        login(USER, USER_PWD);
        // Cookies are removed so that the cookies checked at the end can only come from the
        // biometric re-login.
        new SPCookieStore(ApplicationProvider.getApplicationContext()).removeAllCookie();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // login_other (the biometric entry) shows because the flag from the first login is still
        // on.
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_other).getVisibility());
        // On success the screen sends the user stored in the cache; MainActivity opening and
        // cookies coming back show the server accepted it.
        biometricCallback(login).onAuthenticationSucceeded(biometricResult());
        follow(MainActivity.class);
        assertTrue(hasCookies());
    }

    @Test
    public void biometricSwitchInSettingsStoresTheFlag() throws Exception {
        SettingActivity settings = openSettings(login(USER, USER_PWD));
        // Each tap on the switch toggles the flag; the first tap turns it off.
        tap(settings.getWindow().getDecorView(), R.id.biometric);
        assertFalse(cache().getLoginType());
        // This screen is built while the flag is off, so it hides the biometric entry; its
        // registered callback is still used later.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.GONE, login.findViewById(R.id.login_other).getVisibility());
        tap(settings.getWindow().getDecorView(), R.id.biometric);
        assertTrue(cache().getLoginType());
        // a stored user whose password no longer holds is refused with the server's message
        seedUser(USER).addProperty("password", "changed");
        // The stored user still carries the old password, so the server refuses it with its own
        // message and nothing is started.
        biometricCallback(login).onAuthenticationSucceeded(biometricResult());
        untilToast("用户名或密码错误");
        idle(1000);
        assertNull(nextStarted());
    }

    private static View resetPop(LoginActivity login) {
        // The forgot-password button opens a PopupWindow; the latest popup known to the
        // application shadow is that one, and its content view holds the reset form.
        click(login, R.id.login_remember_btn);
        PopupWindow pop = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        return pop.getContentView();
    }

    private static void fill(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        View pop = resetPop(Robolectric.buildActivity(LoginActivity.class).setup().get());
        fill(pop, R.id.et_reset_name, "张三");
        fill(pop, R.id.et_reset_phone, TEL);
        tap(pop, R.id.tv_reset_get_code);
        TextView getCode = pop.findViewById(R.id.tv_reset_get_code);
        // Once the code is sent, the button counts down (its text ends in "s") and is disabled
        // until the countdown finishes.
        until("countdown", () -> getCode.getText().toString().endsWith("s"));
        assertFalse(getCode.isEnabled());
        // server.smsCode returns the code the server issued for this phone, which is what the user
        // would receive by SMS.
        fill(pop, R.id.et_reset_code, server.smsCode(TEL));
        tap(pop, R.id.tv_reset_next);
        // An accepted code swaps the verify step for the new-password step in the same popup.
        until("code checked", () -> pop.findViewById(R.id.ll_reset_password).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pop.findViewById(R.id.ll_reset_verify).getVisibility());
        fill(pop, R.id.et_reset_new_pwd, "newpass1");
        fill(pop, R.id.et_reset_again_pwd, "newpass1");
        tap(pop, R.id.tv_reset_submit);
        untilToast("重置密码成功");
        // The server's seed record holds the new password, and logging in with it works.
        assertEquals("newpass1", seedUser(USER).get("password").getAsString());
        login(USER, "newpass1");
    }

    @Test
    public void passwordResetRefusesWrongInput() {
        View pop = resetPop(Robolectric.buildActivity(LoginActivity.class).setup().get());
        fill(pop, R.id.et_reset_name, "张三");
        // With only a name filled in, the check is local and no request is sent.
        tap(pop, R.id.tv_reset_get_code);
        assertEquals("请输入姓名和手机号", toastText());
        fill(pop, R.id.et_reset_phone, "13900000000");
        tap(pop, R.id.tv_reset_get_code);
        // A well-formed phone that does not belong to 张三 is refused by the server.
        untilToast("用户名与手机号不匹配");
        fill(pop, R.id.et_reset_phone, TEL);
        tap(pop, R.id.tv_reset_get_code);
        until("code sent", () -> server.smsCode(TEL) != null);
        tap(pop, R.id.tv_reset_next);
        // With the code field empty, the check is local.
        assertEquals("请输入验证码", toastText());
        // Picks a code that surely differs from the issued one: if the issued code is 000000 use
        // 111111, otherwise 000000.
        String wrong = server.smsCode(TEL).equals("000000") ? "111111" : "000000";
        fill(pop, R.id.et_reset_code, wrong);
        tap(pop, R.id.tv_reset_next);
        untilToast("验证码错误");
        // a refused code keeps the verification step open
        assertEquals(View.GONE, pop.findViewById(R.id.ll_reset_password).getVisibility());
        assertEquals(View.VISIBLE, pop.findViewById(R.id.ll_reset_verify).getVisibility());
        fill(pop, R.id.et_reset_new_pwd, "newpass1");
        fill(pop, R.id.et_reset_again_pwd, "newpass2");
        tap(pop, R.id.tv_reset_submit);
        // Mismatched new passwords are caught locally before any request.
        assertEquals("两次输入的密码不一致", toastText());
        // Clears earlier toasts, so the wait below can only be satisfied by a toast from this
        // submit.
        ShadowToast.reset();
        fill(pop, R.id.et_reset_again_pwd, "newpass1");
        tap(pop, R.id.tv_reset_submit);
        // Matching passwords are still refused, because the code was never accepted, and the seed
        // password stays as it was.
        untilToast("验证码错误");
        assertEquals(USER_PWD, seedUser(USER).get("password").getAsString());
    }

    private static void assertWebPage(String url) {
        // Checks both the url extra and what the SDK WebView in the screen actually loaded.
        AheadWebActivity web = follow(AheadWebActivity.class);
        assertEquals(url, web.getIntent().getStringExtra("url"));
        WebView view = findWebView(web.getWindow().getDecorView());
        assertEquals(url, view.getUrl());
    }

    /**
     * Depth-first search returning the first WebView found, or null when the tree has none.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    @Test
    public void agreementPagesOpenInTheWebScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView text = login.findViewById(R.id.login_text);
        // The agreement text carries exactly two clickable spans: the user protocol first, then
        // the privacy agreement.
        ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        // Idles before each span click so the second click is not too close to the first.
        idle(600);
        spans[0].onClick(text);
        assertWebPage("http://www.oa-portal.example/img_userup/html/user_protocol_android.html");
        idle(600);
        spans[1].onClick(text);
        assertWebPage("http://www.oa-portal.example/img_userup/html/privacy_agreement_android.html");

        SettingActivity settings = openSettings(login(USER, USER_PWD));
        // The settings links open the same two pages, served from a different host than the login
        // screen's links.
        tap(settings.getWindow().getDecorView(), R.id.auther);
        assertWebPage("http://www.portal.example/img_userup/html/user_protocol_android.html");
        tap(settings.getWindow().getDecorView(), R.id.yingsi);
        assertWebPage("http://www.portal.example/img_userup/html/privacy_agreement_android.html");
    }

    private static Dialog updatePwdDialog(SettingActivity settings, String old, String pwd, String confirm) {
        // The edit row opens the change-password dialog, which becomes ShadowDialog's latest.
        // Confirm is pressed after the three fields are filled, and the dialog is returned so
        // callers can check whether it stayed open.
        tap(settings.getWindow().getDecorView(), R.id.edit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_old_pwd)).setText(old);
        ((EditText) dialog.findViewById(R.id.ed_new_pwd)).setText(pwd);
        ((EditText) dialog.findViewById(R.id.ed_confirm_pwd)).setText(confirm);
        dialog.findViewById(R.id.btn_confirm).performClick();
        return dialog;
    }

    /**
     * Unlike submitLogin, this does not tap the agreement box; it relies on the tick stored from
     * the first login.
     */
    private static void submitTicked(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_username_edit, user);
        type(login, R.id.login_pwd_edit, password);
        click(login, R.id.login_submit_btn);
    }

    @Test
    public void changePasswordLogsOutAndTheOldPasswordNoLongerHolds() {
        SettingActivity settings = openSettings(login(USER, USER_PWD));
        // A successful change sends the user back to the login screen with the session cleared.
        updatePwdDialog(settings, USER_PWD, "abc999", "abc999");
        follow(LoginActivity.class);
        assertEquals("abc999", seedUser(USER).get("password").getAsString());
        assertFalse(hasCookies() || cache().isLogin());
        assertNull(cache().getUser());
        // the agreement stays ticked from the first login
        submitTicked(USER, USER_PWD);
        untilToast("用户名或密码错误");
        submitTicked(USER, "abc999");
        follow(MainActivity.class);
    }

    @Test
    public void changePasswordChecksTheDialogAndTheSession() {
        SettingActivity settings = openSettings(login(USER, USER_PWD));
        // Each row holds old, new, confirm and the expected toast; the four rows cover the
        // empty-field checks in order, then a mismatch.
        String[][] cases = {{"", "a", "a", "旧密码不能为空"}, {"o", "", "a", "新密码不能为空"},
                {"o", "a", "", "确认密码不能为空"}, {"o", "a", "b", "两次密码输入不一致"}};
        for (String[] c : cases) {
            Dialog dialog = updatePwdDialog(settings, c[0], c[1], c[2]);
            assertEquals(c[3], toastText());
            assertTrue(dialog.isShowing());
            // Dismissing each dialog makes sure the next call's latest dialog is a fresh one.
            dialog.dismiss();
        }
        updatePwdDialog(settings, "wrong", "abc999", "abc999");
        // A wrong old password gets past the local checks and is refused by the server.
        untilToast("原密码错误");
        // without the session cookie the server answers 300 and nothing changes
        new SPCookieStore(settings).removeAllCookie();
        updatePwdDialog(settings, USER_PWD, "abc999", "abc999");
        untilToast("登录已失效，请重新登录");
        assertEquals(USER_PWD, seedUser(USER).get("password").getAsString());
    }

    /**
     * Everything a full logout must clear: cookies, login and biometric flags, the cached user,
     * lock info in both the cache and MMKV, and the home weather. isFirstLogin is reset to true.
     */
    private static void assertLoggedOut() {
        assertFalse(hasCookies() || cache().isLogin() || cache().getLoginType());
        assertTrue(cache().isFirstLogin());
        assertNull(cache().getUser());
        assertNull(cache().getLockInfo());
        assertEquals("", cache().getHomeWeather());
        assertNull(MMKVUtil.getInstance().getLockInfo("lock_info_data"));
    }

    @Test
    public void logOutFromSettingsClearsTheSession() {
        SettingActivity settings = openSettings(login(USER, USER_PWD));
        // Waits until the home weather and the lock info are cached, so the logout is seen
        // actually clearing them.
        until("home and lock caches", () -> !TextUtils.isEmpty(cache().getHomeWeather())
                && MMKVUtil.getInstance().getLockInfo("lock_info_data") != null);
        tap(settings.getWindow().getDecorView(), R.id.exit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_hint_sure).performClick();
        idle(100);
        follow(LoginActivity.class);
        assertLoggedOut();
    }

    @Test
    public void logOutFunctionClearsTheSession() {
        MainActivity main = login(USER, USER_PWD);
        // Reaches the same logout through the function-jump path with the name 退出, which also asks
        // for confirmation in a hint dialog.
        Utils.functionJump(main, "", "退出", "", "0");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_hint_sure).performClick();
        idle(100);
        follow(LoginActivity.class);
        assertFalse(cache().isLogin());
        assertNull(cache().getUser());
        assertNull(cache().getLockInfo());
    }
}
