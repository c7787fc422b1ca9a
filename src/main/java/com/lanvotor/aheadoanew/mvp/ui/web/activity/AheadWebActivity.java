/*
 * In-app browser built on an X5 WebView. It reads url, title, hide, news and showProgress extras,
 * copies stored login cookies into the WebView, and then loads the page. The MyJsCallBack methods
 * answer calls from page script. Most of them open another instance of this activity through
 * openWeb. Others post bus events, start native lock screens, scan codes, get a location or copy
 * text, and results go back to the page through loadJs and the chrome client. The chrome client
 * drives fullscreen video through the IX5WebPageView methods and the shared videoFullView
 * container. The back key tries the script-registered handler first, then fullscreen video, then
 * page history.
 */
package com.lanvotor.aheadoanew.mvp.ui.web.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.cookie.store.SPCookieStore;
import com.lanvotor.aheadoanew.app.event.HitchhikingClickEvent;
import com.lanvotor.aheadoanew.app.event.RefreshNotReadEvent;
import com.lanvotor.aheadoanew.app.event.toBriefingEvent;
import com.lanvotor.aheadoanew.app.event.toMessageEvevt;
import com.lanvotor.aheadoanew.app.event.toNoticeReadEvent;
import com.lanvotor.aheadoanew.app.event.toNoticieEvevt;
import com.lanvotor.aheadoanew.app.event.toTaskEvent;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.UrBase64;
import com.lanvotor.aheadoanew.app.widget.tencentx5.IX5WebPageView;
import com.lanvotor.aheadoanew.app.widget.tencentx5.MyX5WebChromeClient;
import com.lanvotor.aheadoanew.app.widget.tencentx5.MyX5WebViewClient;
import com.lanvotor.aheadoanew.app.widget.tencentx5.config.MyJavascriptInterface;
import com.lanvotor.aheadoanew.app.widget.tencentx5.config.MyJsCallBack;
import com.lanvotor.aheadoanew.app.widget.tencentx5.config.MyOnKeyDown;
import com.lanvotor.aheadoanew.di.component.DaggerAheadWebComponent;
import com.lanvotor.aheadoanew.mvp.contract.AheadWebContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.presenter.AheadWebPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.classify.activity.ScanActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.AddLockActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.AssignDoorLockActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.UnLockActivity;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.jess.arms.di.component.AppComponent;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import okhttp3.Cookie;

/**
 * 应用内浏览器（X5 WebView）
 * extras: url 地址, title 标题, hide 隐藏网页自带顶部并显示原生标题栏（false 时使用网页自带顶部）,
 * news 隐藏门户页眉页脚, showProgress 显示进度条
 */
public class AheadWebActivity extends AheadBaseActivity<AheadWebPresenter> implements AheadWebContract.View, IX5WebPageView, MyJsCallBack {
    //OA 相对地址的前缀，与 Utils.functionJump 相同
    private static final String APP_URL = "https://oa.campus-oa.example/aheadOA/App/";
    @BindView(R.id.left)
    ImageView      left;
    @BindView(R.id.title)
    TextView       title;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.progress_bar)
    ProgressBar    progressBar;
    @BindView(R.id.web_view)
    WebView        webView;
    @BindView(R.id.video_full_view)
    FrameLayout    videoFullView;
    /**
     * Assigned in initData and then used by onActivityResult, onKeyDown and callReturns.
     */
    private MyX5WebChromeClient chromeClient;
    private MyOnKeyDown         myOnKeyDown;
    /**
     * Created on first request and then reused for every video load.
     */
    private ProgressBar         videoProgressView;
    /**
     * Created by the first DingWei call, reused afterwards and stopped in onDestroy.
     */
    private LocationClient      mLocationClient;
    /**
     * When false, startProgress keeps the bar hidden whatever progress the page reports.
     */
    private boolean             showProgress;
    /**
     * When a title extra was supplied, onReceivedTitle leaves it in place instead of showing the
     * page's own title.
     */
    private boolean             hasTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAheadWebComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ahead_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String mTitle = intent.getStringExtra("title");
        boolean hide = intent.getBooleanExtra("hide", false);
        showProgress = intent.getBooleanExtra("showProgress", false);
        hasTitle = !TextUtils.isEmpty(mTitle);
        title.setText(hasTitle ? mTitle : "");
        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(this));
        // The flag reads inverted: hide=true shows the native toolbar, because the page's own
        // header is being hidden by the web view client.
        toolbar.setVisibility(hide ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The client receives the hide and news flags, so header and footer hiding happens there
        // during page loads.
        webView.setWebViewClient(new MyX5WebViewClient(this, hide, intent.getBooleanExtra("news", false)));
        webView.setWebChromeClient(chromeClient = new MyX5WebChromeClient(this));
        // Page script reaches the native object under the name Android.
        webView.addJavascriptInterface(new MyJavascriptInterface(this), "Android");
        myOnKeyDown = new MyOnKeyDown(webView, this);
        // Cookies are synced before loadUrl, so the first request already carries the login
        // session.
        SyncCookie();
        // With no url extra, the activity shows an empty WebView.
        if (url != null) webView.loadUrl(url);
    }

    @OnClick(R.id.left)
    public void onViewClicked(View view) {
        // The toolbar back arrow walks page history first and closes the screen only when no
        // history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 执行网页 js（js 回调在子线程，切回主线程）
     */
    public void loadJs(String js) {
        runOnUiThread(() -> webView.loadUrl(js));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the chrome client, including the scan started by
        // ScanQRcode.
        chromeClient.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The order matters: a script-registered key handler wins, then an open fullscreen video
        // is closed, then history is popped; only then does the default back behaviour close the
        // activity.
        if (myOnKeyDown != null && myOnKeyDown.MyOnKey(keyCode, event)) return true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (chromeClient != null && chromeClient.inCustomView()) {
                chromeClient.onHideCustomView();
                return true;
            }
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Stopping the location client ends any pending fix before the WebView is destroyed.
        if (mLocationClient != null) mLocationClient.stop();
        if (webView != null) {
            // Child views are removed before destroy so the WebView is torn down with nothing
            // attached.
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    //--------------- IX5WebPageView ---------------
    @Override
    public void hindWebView() {
        webView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWebView() {
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void fullViewAddView(View view) {
        videoFullView.addView(view);
    }

    @Override
    public void showVideoFullView() {
        videoFullView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindVideoFullView() {
        videoFullView.setVisibility(View.GONE);
    }

    @Override
    public FrameLayout getVideoFullView() {
        return videoFullView;
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (videoProgressView == null) videoProgressView = new ProgressBar(this);
        return videoProgressView;
    }

    @Override
    public void startProgress(int newProgress) {
        progressBar.setProgress(newProgress);
        // For example, 60 with showProgress on keeps the bar visible, while 100 hides it.
        progressBar.setVisibility(showProgress && newProgress < 100 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReceivedTitle(WebView view, String mTitle) {
        //未指定标题时使用网页标题
        if (!hasTitle) title.setText(mTitle);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Hides the bar when loading ends, whatever value the showProgress extra had.
        progressBar.setVisibility(View.GONE);
    }

    //--------------- AheadWebContract.View ---------------
    //开锁页按 LockId 自行查询门锁（见 gotoUnlock），此处不再查询
    @Override
    public void getLockByLockIdSuccess(String msg) {
    }

    @Override
    public void getLockByLockIdFailed(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void deleteKeyboardSuccess(String msg) {
        ToastUtils.showShort(UrBase64.DES(msg, false));
        // Reloading lets the page show the keyboard password list after the deletion.
        webView.reload();
    }

    @Override
    public void deleteKeyboardFailed(String msg) {
        ToastUtils.showShort(msg);
    }

    //--------------- MyJsCallBack（网页调用） ---------------

    /**
     * 打开新网页：json 为 {"url":..,"title":..}，或直接为地址；hide 为 true 时显示原生标题栏
     */
    private void openWeb(String json, boolean hide) {
        // Accepts JSON or a bare address. For example, {"url":"a/b.html","title":"T"} opens
        // APP_URL + "a/b.html" titled T. A bare "a/b.html" fails to parse, stays as the url, gets
        // the same prefix and has an empty title. JSON without "url" yields "" from optString, so
        // only the prefix is loaded.
        String url = json;
        String mTitle = "";
        try {
            JSONObject object = new JSONObject(json);
            url = object.optString("url");
            mTitle = object.optString("title");
        } catch (Exception e) {
            Log.i(TAG, "非 json 参数：" + json);
        }
        // Relative paths are resolved against the OA prefix, while absolute http or https
        // addresses pass through unchanged.
        if (!url.startsWith("http://") && !url.startsWith("https://")) url = APP_URL + url;
        startActivity(new Intent(this, AheadWebActivity.class).putExtra("url", url).putExtra("title", mTitle).putExtra("hide", hide));
    }

    @Override
    public void GoToActivity(int type) {
        // 0, 1 and 2 select notice, message and task; any other value posts the briefing event.
        // Every case closes this page afterwards.
        switch (type) {
            case 0:
                new toNoticieEvevt().post();
                break;
            case 1:
                new toMessageEvevt().post();
                break;
            case 2:
                new toTaskEvent().post();
                break;
            default:
                new toBriefingEvent().post();
                break;
        }
        finish();
    }

    @Override
    public void GoInToMyActivity(String json) {
        openWeb(json, false);
    }

    @Override
    public void GoInToActivity(String json, boolean show) {
        openWeb(json, show);
    }

    @Override
    public void GoInToActivity(String json) {
        openWeb(json, false);
    }

    @Override
    public void appPayActivity(String json) {
        openWeb(json, false);
    }

    @Override
    public void toHTMLs(String json) {
        openWeb(json, false);
    }

    @Override
    public void toActivityHTMLs(String json) {
        openWeb(json, false);
    }

    @Override
    public void toSchoolMapActivity(String json) {
        //没有地图界面，按网页打开
        openWeb(json, false);
    }

    @Override
    public void appPublicWebActivity(String json) {
        openWeb(json, false);
    }

    @Override
    public void reloadWebView() {
        // Script callbacks arrive off the UI thread, so the reload is posted to it.
        runOnUiThread(() -> webView.reload());
    }

    @Override
    public void activityFinish() {
        finish();
    }

    /**
     * 把登录时保存的 cookie 同步到 WebView
     */
    @Override
    public void SyncCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (Cookie cookie : new SPCookieStore(this).getAllCookie()) {
            // Each stored OkHttp cookie is written in its string form under its own domain.
            cookieManager.setCookie(cookie.domain(), cookie.toString());
        }
        // Flushing persists the cookies before the page load that follows.
        cookieManager.flush();
    }

    @Override
    public void WindowsColor(String json) {
        String color = json;
        try {
            // optString falls back to the whole input, so {"color":"#ff0000"} and a bare "#ff0000"
            // both give the same colour.
            color = new JSONObject(json).optString("color", json);
        } catch (Exception e) {
            Log.i(TAG, "非 json 参数：" + json);
        }
        int parseColor = Color.parseColor(color);
        // The colour is parsed on the calling thread, and only the view update is posted to the UI
        // thread.
        runOnUiThread(() -> toolbar.setBackgroundColor(parseColor));
    }

    @Override
    public void ScanQRcode() {
        //结果在 MyX5WebChromeClient.onActivityResult 中回传网页
        new IntentIntegrator(this).setCaptureActivity(ScanActivity.class).initiateScan();
    }

    @Override
    public int setShearPlate(String json) {
        copyText(json);
        // Returns 1 on every call once copyText has run.
        return 1;
    }

    @Override
    public void DingWei() {
        // The client and its listener are created once. The listener stops the client after the
        // first fix, so each call yields one callback to AndroidDingWeiHuiDaio with longitude
        // first, then latitude.
        runOnUiThread(() -> {
            try {
                if (mLocationClient == null) {
                    // Privacy consent is set before the client is constructed.
                    LocationClient.setAgreePrivacy(true);
                    mLocationClient = new LocationClient(this);
                    mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                        @Override
                        public void onReceiveLocation(BDLocation location) {
                            mLocationClient.stop();
                            loadJs("javascript:AndroidDingWeiHuiDaio('" + location.getLongitude() + "','" + location.getLatitude() + "')");
                        }
                    });
                }
                mLocationClient.start();
            } catch (Exception e) {
                ToastUtils.showShort("定位失败");
            }
        });
    }

    @Override
    public void getWeatherForecast(String weather, String temperature, String iconUrl) {
        Log.i(TAG, "天气：" + weather + " " + temperature);
    }

    @Override
    public void callReturns(int type, String content) {
        // The chrome client decides how the type and content reach the page.
        chromeClient.callReturns(type, content);
    }

    @Override
    public void setNotReadMessage(int num) {
        // The count is not passed on; subscribers only receive a request to refresh the unread
        // state.
        new RefreshNotReadEvent().post();
    }

    @Override
    public void RegisterKeyDown(String keys) {
        myOnKeyDown.RegisterKeyDown(keys);
    }

    /**
     * 开锁：开锁页按锁 id 查询门锁信息
     */
    @Override
    public void gotoUnlock(String resUrl, String logResId) {
        startActivity(new Intent(this, UnLockActivity.class).putExtra("LockId", logResId));
    }

    @Override
    public void delLockPwd(String doorLockGuid, String resUrl, String logResId) {
        // The outcome returns through deleteKeyboardSuccess or deleteKeyboardFailed.
        mPresenter.deleteKeyboard("2", AheadCache.getInstance().getUserId(), doorLockGuid, "1");
    }

    @Override
    public void goToLockOperation(String json) {
        Intent intent = new Intent(this, AddLockActivity.class);
        try {
            JSONObject object = new JSONObject(json);
            // Each listed key is copied as a string, and missing keys become "". IsPwd defaults to
            // true. If the input is not JSON, AddLockActivity still starts, but with none of these
            // extras.
            for (String key : new String[]{"ShowOnly", "ActivityType", "LockAlias", "BuildName", "DormNumber", "ExpirationTime"}) {
                intent.putExtra(key, object.optString(key));
            }
            intent.putExtra("IsPwd", object.optBoolean("IsPwd", true));
        } catch (Exception e) {
            Log.i(TAG, "非 json 参数：" + json);
        }
        startActivity(intent);
    }

    @Override
    public void goToAssignDoorLock() {
        startActivity(new Intent(this, AssignDoorLockActivity.class));
    }

    @Override
    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showShort("复制成功");
    }

    @Override
    public void noticeAllRead() {
        new toNoticeReadEvent().post();
        new RefreshNotReadEvent().post();
    }

    @Override
    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum)));
    }

    @Override
    public void hitchhikingClick(int clickType, int clockOnStatus, boolean isVoiceOpen) {
        //首页顺风车列表整体刷新
        new HitchhikingClickEvent(true).post();
    }
}
