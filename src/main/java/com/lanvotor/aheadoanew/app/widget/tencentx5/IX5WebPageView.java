/*
 * Contract a hosting screen fulfils so X5 web clients can show or hide the web view, manage a
 * full-screen video container and its loading view, report progress and orientation, and pass on
 * page titles and finished loads.
 */
package com.lanvotor.aheadoanew.app.widget.tencentx5;

import android.view.View;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.WebView;

/**
 * 网页页面（AheadWebActivity）提供给 X5 WebViewClient / WebChromeClient 的回调
 */
public interface IX5WebPageView {
    void hindWebView();

    void showWebView();

    void fullViewAddView(View view);

    void showVideoFullView();

    void hindVideoFullView();

    FrameLayout getVideoFullView();

    View getVideoLoadingProgressView();

    void startProgress(int newProgress);

    void setRequestedOrientation(int requestedOrientation);

    void onReceivedTitle(WebView view, String title);

    void onPageFinished(WebView view, String url);
}
