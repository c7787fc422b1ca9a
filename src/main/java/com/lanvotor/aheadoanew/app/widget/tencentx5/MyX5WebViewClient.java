/*
 * Controls navigation and post-processing for the X5 view. http and https links load in the same
 * view, while any other scheme goes to the system as a VIEW intent. When a page finishes, it
 * persists cookies, injects scripts that hide site header, menu and footer elements as the two
 * constructor flags select, then notifies the page view. It also replaces 404 bodies with a short
 * text, cancels loads on certificate errors, and resets the scale after a large zoom jump.
 */
package com.lanvotor.aheadoanew.app.widget.tencentx5;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.jess.arms.utils.ArmsUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class MyX5WebViewClient extends WebViewClient {

    private IX5WebPageView mIWebPageView;
    /**
     * When true, each finished page gets the header-hiding script.
     */
    private boolean mHideTopBar;
    /**
     * When true, each finished page gets the four news-layout hiding scripts.
     */
    private boolean mIsNews;


    public MyX5WebViewClient(IX5WebPageView x5WebView, boolean hideTopBar, boolean isNews) {
        this.mIWebPageView = x5WebView;
        this.mHideTopBar = hideTopBar;
        this.mIsNews = isNews;
    }


    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        Log.e("测试","====onPageStarted====");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String s) {
        Log.e("测试","====shouldOverrideUrlLoading===="+s);
        // A null URL is left to the web view's default handling.
        if (s == null)
            return false;
        try {
            // Schemes such as tel: go to whatever app handles them; if no activity can be started,
            // the exception path returns false and the web view handles the URL itself.
            if (!s.startsWith("http:") && !s.startsWith("https:")) {
                //处理非http加载网页的错误，如使用其他APP启动该网页
                ArmsUtils.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                return true;
            }
            // Loading explicitly and returning true keeps http and https navigation inside this
            // view.
            view.loadUrl(s);
            return true;
        }catch (Exception e){
            return false;
        }
    }


    public void onPageFinished(WebView view, String url) {
        Log.e("测试","====onPageFinished====");

        // Below API 21 cookies are persisted with CookieSyncManager, on later versions with flush;
        // the cookie string itself is only used to log whether one exists.
        CookieManager cookieManager = CookieManager.getInstance();

        cookieManager.setAcceptCookie(true);
        String s = cookieManager.getCookie(url);
        if ( Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.getInstance().sync();
        } else {

            cookieManager.flush();
        }
        Log.e("webdebug-web加载完成",""+(s != null));
        if (mHideTopBar){
            // The first loadUrl only defines hideOther in the page and the second calls it, so
            // both are needed in this order. It hides .Top and .htmlhead2 elements, pins .TopUser
            // to top 0 and removes the second .nei-t3 element.
            view.loadUrl("javascript:function hideOther() {" +
                    "var myTopList = document.querySelectorAll('.Top');" +
                    "for (var i = 0; i < myTopList.length; i++) {" +
                    "    myTopList[i].setAttribute('style', 'display: none;');" +
                    "}" +
                    "var myhtmlhead = document.querySelectorAll('.htmlhead2');" +
                    "for (var i = 0; i < myhtmlhead.length; i++) {" +
                    "   myhtmlhead[i].setAttribute('style', 'display: none;');" +
                    "}" +
                    "var myhtmlhead = document.querySelectorAll('.TopUser');" +
                    "for (var i = 0; i < myhtmlhead.length; i++) {" +
                    "   myhtmlhead[i].setAttribute('style', 'top: 0px;');" +
                    "}" +
                    "document.getElementsByClassName('nei-t3')[1].remove();" +
                    "}");
            view.loadUrl("javascript:hideOther();");
        }

        Log.e("webdebug",""+mIsNews);
        // Each define-then-call pair hides only the first element of its class.
        if (mIsNews){
            view.loadUrl("javascript:function hideTop() {document.getElementsByClassName('top_background_color')[0].style.display='none'}");
            view.loadUrl("javascript:hideTop();");//隐藏顶部标题

            view.loadUrl("javascript:function hidetopEnd() {document.getElementsByClassName('ddsmoothmenu_background_color')[0].style.display='none'}");
            view.loadUrl("javascript:hidetopEnd();");//隐藏背景logo
            view.loadUrl("javascript:function hideCenter() {document.getElementsByClassName('newsutil')[0].style.display='none'}");
            view.loadUrl("javascript:hideCenter();");//隐藏中间选中
            view.loadUrl("javascript:function hideFoot() {document.getElementsByClassName('foot')[0].style.display='none'}");
            view.loadUrl("javascript:hideFoot();");//隐藏版权
        }

        // The page view is notified after the scripts have been queued.
        mIWebPageView.onPageFinished(view, url);



            super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {
        super.onReceivedError(webView, i, s, s1);
        // Only code 404 swaps the body text; other error codes keep the default handling.
        if (i == 404) {
            webView.loadUrl("javascript:document.body.innerHTML=\"" + "Page NO FOUND！" + "\"");
        }
    }

    @Override
    public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.export.external.interfaces.SslErrorHandler sslErrorHandler, com.tencent.smtt.export.external.interfaces.SslError sslError) {
        // Cancels the load on any SSL error, so pages with certificate problems are not shown.
        sslErrorHandler.cancel();
    }

    @Override
    public void onScaleChanged(WebView webView, float oldScale, float newScale) {
        super.onScaleChanged(webView, oldScale, newScale);
        // Example: a jump from 1.0 to 9.0 (difference 8) sets the initial scale to (int)(1/9*100)
        // = 11 percent; jumps of 7 or less are left alone.
        if (newScale - oldScale > 7) {
            webView.setInitialScale((int) (oldScale / newScale * 100));
        }

    }
}
