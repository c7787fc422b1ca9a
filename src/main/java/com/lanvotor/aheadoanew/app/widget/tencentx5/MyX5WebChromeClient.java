/*
 * Connects an X5 web view's chrome events to the hosting page view and activity. While a video
 * custom view is shown, it swaps the page for a landscape full-screen container. It also forwards
 * load progress and filtered titles, and turns page file-input requests into camera or
 * document-picker launches. The mode and MIME filter stored earlier in the MyX5WebViewGetFile
 * instance through callReturns decide which launch happens. The activity must forward its
 * onActivityResult here: camera photos are compressed by MyZIPPhoto before reaching the page
 * callback, picked documents are passed on as URIs, and scanned QR text is sent to a page
 * JavaScript function.
 */
package com.lanvotor.aheadoanew.app.widget.tencentx5;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.blankj.utilcode.util.LogUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyX5WebChromeClient extends WebChromeClient {

    private IX5WebPageView mIWebPageView;
    /**
     * Non-null only while a full-screen custom view is attached; it gates both onShowCustomView
     * and onHideCustomView and backs inCustomView.
     */
    private View mXCustomView;
    private IX5WebChromeClient.CustomViewCallback mXCustomViewCallback;
    /**
     * Fetched from the page view on first request and reused afterwards.
     */
    private View mXProgressVideo;
    private MyX5Photo myPhoto;
    private MyZIPPhoto myZIPPhoto;
    private MyX5WebViewGetFile myX5WebViewGetFile;//H5打开文件的方法
    private AheadWebActivity mActivity;


    public MyX5WebChromeClient(IX5WebPageView iX5WebPageView){
        mIWebPageView = iX5WebPageView;
        // The page view passed in must be an AheadWebActivity; any other implementation throws
        // ClassCastException here.
        mActivity = (AheadWebActivity) mIWebPageView;

        myX5WebViewGetFile = new MyX5WebViewGetFile();
        myPhoto = new MyX5Photo();
        myZIPPhoto = new MyZIPPhoto();
    }


    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        mIWebPageView.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mIWebPageView.hindWebView();

        // A second show request while one view is attached is declined at once by telling its
        // callback that the view is hidden.
        if (mXCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }

        mIWebPageView.fullViewAddView(view);

        mXCustomView = view;
        mXCustomViewCallback = callback;
        mIWebPageView.showVideoFullView();
    }


    public void onHideCustomView() {
        if (mXCustomView == null)
            return;

        // Restores portrait, detaches the view from the full-screen container and clears the field
        // before notifying the stored callback, so a later onShowCustomView can accept a new view.
        mIWebPageView.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mXCustomView.setVisibility(View.GONE);
        if (mIWebPageView.getVideoFullView() != null) {
            mIWebPageView.getVideoFullView().removeView(mXCustomView);
        }
        mXCustomView = null;
        mIWebPageView.hindVideoFullView();
        mXCustomViewCallback.onCustomViewHidden();
        mIWebPageView.showWebView();

    }


    public View getVideoLoadingProgressView() {

        if (mXProgressVideo == null) {
            mXProgressVideo = mIWebPageView.getVideoLoadingProgressView();
        }
        return mXProgressVideo;
    }


    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        mIWebPageView.startProgress(i);
    }

    public boolean inCustomView() {
        return (mXCustomView != null);
    }


    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);

        Log.e("webdebug标题", "----" + s + "--------");
        String url = webView.getUrl();
        //标题为网址本身时不显示
        if (!("weixin".equals(s)||getRemoveHttpUrl(s).equals(getRemoveHttpUrl(url)))) {
            mIWebPageView.onReceivedTitle(webView, s);
        }
    }

    public static String getRemoveHttpUrl(String url) {
        String replace = url.replace("http://", "").replace("https://", "");
        return replace;
    }


    /**
     * Stores the single-URI callback, then launches by CallMods: 1 is the rear camera, 2 the front
     * camera, 3 a single-item openable picker and 4 the same picker with multiple selection
     * allowed; any other mode launches nothing and leaves the callback pending.
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s2) {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(myX5WebViewGetFile.FileType);
        if (myX5WebViewGetFile != null) {
            myX5WebViewGetFile.openFileChooser(valueCallback);
            if (myPhoto != null) {
                switch (myX5WebViewGetFile.CallMods) {
                    case 1:
                        myPhoto.rearCameraPhoto(myX5WebViewGetFile, mActivity, mActivity);
                        break;
                    case 2:
                        myPhoto.frontCameraPhoto(myX5WebViewGetFile, mActivity, mActivity);
                        break;
                    case 3:
                        LogUtils.eTag("3", "这里是3的方法");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        // Started from the activity, so the activity's onActivityResult receives
                        // the pick and must pass it to this class.
                        mActivity.startActivityForResult(intent, 1);
                        break;
                    case 4:
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        mActivity.startActivityForResult(intent, 1);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Array-callback form of the same dispatch as openFileChooser; returning true tells the web
     * view that the app will answer valueCallback.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(myX5WebViewGetFile.FileType);
        if (myX5WebViewGetFile != null) {
            myX5WebViewGetFile.onShowFileChooser(valueCallback);
            if (myPhoto != null) {
                switch (myX5WebViewGetFile.CallMods) {
                    case 1:
                        myPhoto.rearCameraPhoto(myX5WebViewGetFile, mActivity,
                                mActivity);
                        break;
                    case 2:
                        myPhoto.frontCameraPhoto(myX5WebViewGetFile, mActivity,
                                mActivity);
                        break;
                    case 3:
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        mActivity.startActivityForResult(intent, 1);
                        break;
                    case 4:
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        mActivity.startActivityForResult(intent, 1);
                        break;
                    default:
                        break;
                }
            }
        }
        return true;
    }

    /**
     * 没有默认视频封面时使用本地的封面图
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        // Falls back to the bundled drawable only when the engine supplies no poster.
        if (super.getDefaultVideoPoster() == null) {
            return BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.by_icon_video);
        } else {
            return super.getDefaultVideoPoster();
        }
    }

    /**
     * Must run before the page triggers a file input, because the chooser methods read the mode
     * and type at that moment.
     */
    public void callReturns(int mods, String fileType) {
        if (myX5WebViewGetFile != null) {
            myX5WebViewGetFile.callReturns(mods, fileType);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // A photo file is compressed asynchronously and its URI is delivered from the compression
        // callback; when no file comes back, the page is answered with null at once.
        if (requestCode == myPhoto.ResultCode1 || requestCode == myPhoto.ResultCode2) {

            File PhotoActivityResult = myPhoto.PhotoActivityResult(requestCode, resultCode, intent);
            if (PhotoActivityResult != null) {
                // The listener is set before ZIPPhoto runs because the compression callbacks call
                // it without a null check.
                myZIPPhoto.setMyZIPInterface(new MyZIPPhoto.ZIPInterface() {
                    @Override
                    public void GetZIP(File mFile) {
                        if (myX5WebViewGetFile != null) {
                            myX5WebViewGetFile.onUploadMsg(mFile,mActivity);
                        }
                    }
                });
                myZIPPhoto.ZIPPhoto(mActivity,PhotoActivityResult);
            } else {
                myX5WebViewGetFile.onUploadMsg(null, mActivity);
            }
        }

        // Runs for every request code. A single data URI is delivered as a one-element array;
        // otherwise each clip-data item is collected in order. A non-OK result answers null.
        // Exceptions, for example from a null intent with RESULT_OK, are logged and swallowed.
        try {
            if (resultCode == Activity.RESULT_OK) {
                if (intent.getData() != null) {
                    Uri dataIntent = intent.getData();
                    if (dataIntent != null && myX5WebViewGetFile != null) {
                        myX5WebViewGetFile.onUploadMsg(new Uri[]{dataIntent});
                    }

                } else {
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        Uri[] uris = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            Uri uri = item.getUri();
                            uris[i] = uri;
                        }
                        myX5WebViewGetFile.onUploadMsg(uris);
                    }
                }
            } else {
                if (myX5WebViewGetFile != null) {
                    myX5WebViewGetFile.onUploadMsg(null, mActivity);
                }
            }
        } catch (Exception e) {
            LogUtils.e("WebView",e.toString());
        }

        //解析二维码
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            if (result.getContents() == null) {
                LogUtils.v("[WebView]","获取二维码失败");
            } else {
                String resultStr = result.getContents();
                LogUtils.v("[WebView]","获取二维码数据 "+resultStr);
                // Strips all whitespace, so "a b\n c" becomes "abc".
                Pattern compile = Pattern.compile("\\s*|\t|\r|\n");
                Matcher matcher = compile.matcher(resultStr);
                String replaceAll = matcher.replaceAll("");
                //转义后再放入JS字符串
                replaceAll = replaceAll.replace("\\", "\\\\").replace("'", "\\'");
                mActivity.loadJs("javascript:AndroidQRCodeHuiDaio('"+replaceAll+"')");
            }
        }
    }



}
