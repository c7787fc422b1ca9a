/*
 * Lightweight page viewer on the platform WebView, with no presenter. It loads the url extra with
 * script and DOM storage enabled and shows the title extra in a themed toolbar. When hide is set,
 * script injected after each page load hides the page's own header blocks. The optional right-hand
 * button shares the toolbar title plus the starting url through a system chooser, and the back key
 * walks page history before closing.
 */
package com.lanvotor.aheadoanew.mvp.ui.web.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * 可分享的网页（系统 WebView）
 * extras: url 地址, title 标题, hide 隐藏网页自带顶部, showShare 显示分享
 */
public class MyWebActivity extends AheadBaseActivity<IPresenter> {
    @BindView(R.id.left)
    ImageView      left;
    @BindView(R.id.title)
    TextView       title;
    @BindView(R.id.tv_right_text)
    TextView       tvRightText;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.web_view)
    WebView        webView;
    /**
     * Holds the url from the intent, so sharing sends the starting address even after in-page
     * navigation.
     */
    private String url;

    /**
     * Nothing is injected here; the activity calls no presenter methods.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        boolean hide = getIntent().getBooleanExtra("hide", false);
        title.setText(getIntent().getStringExtra("title"));
        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(this));
        tvRightText.setVisibility(getIntent().getBooleanExtra("showShare", false) ? View.VISIBLE : View.GONE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                // Runs after every finished load, including navigations inside the page, so each
                // new page has its header hidden too.
                if (hide) {
                    //隐藏网页自带顶部
                    view.loadUrl("javascript:(function(){var l=document.querySelectorAll('.Top,.htmlhead2');for(var i=0;i<l.length;i++){l[i].style.display='none';}})()");
                }
            }
        });
        if (url != null) webView.loadUrl(url);
    }

    @OnClick({R.id.left, R.id.tv_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
            case R.id.tv_right_text://分享标题和地址
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // For example, title "News" with url U shares the text "News U".
                intent.putExtra(Intent.EXTRA_TEXT, title.getText() + " " + url);
                startActivity(Intent.createChooser(intent, "分享"));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pops page history while any exists and falls through to closing only when none is
        // left.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
