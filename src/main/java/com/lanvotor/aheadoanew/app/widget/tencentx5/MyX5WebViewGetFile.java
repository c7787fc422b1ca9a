/*
 * Holds the page's pending file-input callback and the chooser settings, and delivers results to
 * that callback. callReturns sets the mode and MIME filter ahead of time. openFileChooser or
 * onShowFileChooser stores the callback and sets Flag, which chooses between single-URI and
 * URI-array delivery. Each onUploadMsg overload answers the stored callback once and clears it, so
 * later results are ignored until a new callback is stored. Files are converted to MediaStore
 * image content URIs before delivery.
 */
package com.lanvotor.aheadoanew.app.widget.tencentx5;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;

public class MyX5WebViewGetFile {
    /**
     * 文件选择回调
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Array callback stored by onShowFileChooser, kept apart from the single-URI one.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * 设置文件筛选器
     */
    public String FileType = "*/*";
    /**
     * 设置文件呼出调用方式
     */
    public int CallMods = 1;
    /**
     * 设置返回类型
     */
    private boolean Flag = true;

    public MyX5WebViewGetFile() {

    }

    /**
     * 设置呼出调用回调
     *
     * @param mods     1：后置相机 2：前置相机 3：选择文件 4：多选文件
     * @param fileType image/*：图片 audio/*：录音 video/*：录像 默认所有
     */
    public void callReturns(int mods, String fileType) {
        //1 H5调用接口
        LogUtils.v("WebView", "设置文件类型 mods:" + mods + " fileType:" + fileType);
        // Stored as given; values outside 1 to 4 make the chooser launch nothing.
        CallMods = mods;//呼出调用方式
        if (fileType == null) {
            FileType = "*/*";
        } else if (fileType.equals("image/*")) {
            FileType = "image/*";
        } else if (fileType.equals("audio/*")) {
            FileType = "audio/*";
        } else if (fileType.equals("video/*")) {
            FileType = "video/*";
        } else if (fileType.equals("frontCamera/*")) {
            FileType = "frontCamera/*";
        } else {
            FileType = "*/*";
        }


    }

    /**
     * 保存openFileChooser的单个文件回调
     *
     * @param valueCallback
     */
    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        // Setting Flag to true routes later onUploadMsg calls to the single-URI callback.
        Flag = true;
        mUploadMessage = valueCallback;

    }


    /**
     * 保存onShowFileChooser的回调，通过此回调将值赋给网页的input标签
     *
     * @param valueCallback
     */
    public void onShowFileChooser(ValueCallback<Uri[]> valueCallback) {
        Flag = false;
        mUploadMessageForAndroid5 = valueCallback;

    }

    /**
     * 将file转换成Uri去传递, 这样可以传递content:这样的数据
     *
     * @param file              文件
     * @param currentActivicity 上下文
     */
    public void onUploadMsg(File file, Context currentActivicity) {
        // A null file answers the page with null. The URI can also be null when the file is
        // neither indexed in MediaStore nor present on disk.
        if (Flag) {
            if (mUploadMessage != null) {
                if (file != null) {

                    mUploadMessage.onReceiveValue(getImageContentUri(file, currentActivicity));
                    mUploadMessage = null;
                } else {

                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            }
        } else {
            if (mUploadMessageForAndroid5 != null) {
                if (file != null) {

                    mUploadMessageForAndroid5.onReceiveValue(new Uri[]{getImageContentUri(file, currentActivicity)});
                    mUploadMessageForAndroid5 = null;
                } else {

                    mUploadMessageForAndroid5.onReceiveValue(null);
                    mUploadMessageForAndroid5 = null;
                }
            }
        }

    }

    /**
     * 可以传多个
     */
    public void onUploadMsg(Uri[] f) {
        // In single-callback mode only the first URI is kept, so {a, b} delivers a; array mode
        // passes the whole array, even an empty one.
        if (Flag) {
            if (mUploadMessage != null) {
                if (f != null && f.length > 0) {

                    mUploadMessage.onReceiveValue(f[0]);
                    mUploadMessage = null;
                } else {

                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            }
        } else {
            if (mUploadMessageForAndroid5 != null) {
                if (f != null) {

                    mUploadMessageForAndroid5.onReceiveValue(f);
                    mUploadMessageForAndroid5 = null;
                } else {

                    mUploadMessageForAndroid5.onReceiveValue(null);
                    mUploadMessageForAndroid5 = null;
                }
            }
        }


    }

    //将file转换成Uri
    private Uri getImageContentUri(File imageFile, Context currentActivicity) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = currentActivicity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // An unindexed file that exists gets a new MediaStore row with its path, and that
            // row's URI is returned; a missing file gives null.
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return currentActivicity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }
}
