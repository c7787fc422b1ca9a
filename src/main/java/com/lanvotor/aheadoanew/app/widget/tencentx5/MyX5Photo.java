/*
 * Launches the camera, or a chooser offering gallery picking plus the camera, for a web page's
 * file input, and hands back the image file when the activity result arrives. Each entry method
 * stores the page callback, checks for a camera and calls Phote, which checks permission, creates
 * a temp file and starts the intent under request code 123 (124 below API 23). The host activity
 * must pass its onActivityResult arguments to PhotoActivityResult, which returns the file kept in
 * the shared field, so the same instance must handle both calls.
 */
package com.lanvotor.aheadoanew.app.widget.tencentx5;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyX5Photo {

    //前后置摄像头
    private static final int FRONT = 1;//前置
    private static final int BACK = 2;//后置

    /**
     * Request code for the API 23+ path; both the direct capture and the chooser use it, so
     * PhotoActivityResult returns the pre-created temp file for either.
     */
    public final int ResultCode1 = 123;
    /**
     * Request code used only below API 23, where the photo is written to a fixed file named
     * imgName at the external storage root.
     */
    public final int ResultCode2 = 124;

    /**
     * Page callback stored by each entry method; Phote reads its FileType to decide whether to
     * skip the chooser, and answers it with null when permission is missing.
     */
    private MyX5WebViewGetFile myX5WebViewGetFile;

    //原图
    String imgPathOri = "";
    Uri imgUriOri = null;
    /**
     * Target file set in Phote and returned by PhotoActivityResult; it stays set across calls, so
     * a result for code 123 returns the last prepared file.
     */
    File file = null;


    public void rearCameraPhoto(MyX5WebViewGetFile myX5WebViewGetFile, Context context, Activity activity){
        LogUtils.v("WebView","调用后置摄像头");
        this.myX5WebViewGetFile = myX5WebViewGetFile;
        // checkCamera uses FEATURE_CAMERA_ANY, so a front, back or external camera all pass; with
        // none, only a log line is written.
        if (checkCamera(context)){Phote(context,activity,FRONT);}else{LogUtils.v("WebView","摄像头不存在");}

    }

    public void frontCameraPhoto(MyX5WebViewGetFile myX5WebViewGetFile, Context context, Activity activity){
        LogUtils.v("WebView","调用前置摄像头");
        this.myX5WebViewGetFile = myX5WebViewGetFile;
        if (checkCamera(context)){Phote(context,activity,BACK);}else{LogUtils.v("WebView","摄像头不存在");}
    }

    //返回[要传递的值]
    public File PhotoActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.eTag("devtag","照片回调" + requestCode + " " + resultCode + " " + data);

        // A cancelled or failed result gives null for either request code, as does any unknown
        // request code.
        if (resultCode == Activity.RESULT_OK ) {
            if (requestCode == ResultCode1) {
                return file;
            }
            if (requestCode == ResultCode2) {
                // Rebuilds the fixed path the pre-23 branch passed as EXTRA_OUTPUT and also stores
                // it in the shared field.
                return file = new File(Environment.getExternalStorageDirectory(), "imgName");
            }
        }
        return null;
    }

    private void Phote(Context context,Activity activity, int FacingType){
        //6.0动态获取摄像头权限
        if (Build.VERSION.SDK_INT >= 23) {
            // initPermission returns false right after requesting permissions, so on first use
            // nothing is launched in this call.
            if (initPermission(context,activity)){
                Intent imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Custom extra carrying the facing constant; it is not a MediaStore extra, so it
                // only has an effect in camera apps that read this key.
                String key = "camerasensortype";
                imageIntent.putExtra(key, FacingType);
                //创建文件
                try {
                    file = createOriImageFile(context);
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.v("WebView","预先准备文件失败");
                }
                //仅保存原始图片
                if (file != null) {
                    if (Build.VERSION.SDK_INT < 24) {
                        imgUriOri = Uri.fromFile(file);
                    } else {
                        imgUriOri = FileProvider.getUriForFile(context, getAppProcessName(context) + ".provider", file);
                    }

                    //打开相机传入文件地址
                    imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUriOri);
                    Intent pickIntent = new Intent();
                    pickIntent.setAction("android.intent.action.PICK");
                    pickIntent.setType("image/*");
                    //选择器对话框
                    Intent chooserIntent = Intent.createChooser(pickIntent, "选择操作");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{imageIntent});//将单独拍照选项加进去
                    if(myX5WebViewGetFile != null){
                        if(myX5WebViewGetFile.FileType.equals("frontCamera/*")){
                            activity.startActivityForResult(imageIntent,ResultCode1);
                        }else{
                            activity.startActivityForResult(chooserIntent, ResultCode1);
                        }
                    }else{
                        activity.startActivityForResult(chooserIntent, ResultCode1);
                    }
                    LogUtils.aTag("devtag",chooserIntent + "|" + ResultCode1);
                }else{
                    LogUtils.v("WebView","预先准备的文件不存在");
                }
            } else {
                LogUtils.v("WebView","没有拍照权限");
                // 未获得权限时回传空值，网页的文件选择不会一直等待
                if (myX5WebViewGetFile != null) {
                    myX5WebViewGetFile.onUploadMsg(null, activity);
                }
            }

        } else {
            // Below API 23 there is no runtime permission check and no temp file; the camera
            // writes to the fixed imgName file and the result returns under code 124.
            Intent imageIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            imageIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT, Uri
                            .fromFile(new File(Environment
                                    .getExternalStorageDirectory(),
                                    "imgName")));
            activity.startActivityForResult(imageIntent,
                    ResultCode2);
        }
    }

    /*
     * 获取当前进程名
     */
    public static String getAppProcessName(Context context) {
        //当前应用pid
        int pid = android.os.Process.myPid();
        //任务管理类
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //遍历所有进程
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            // Compares each running process's pid with this one's to find the current process
            // name.
            if (info.pid == pid) {//得到当前应用
                return info.processName;//返回进程名
            }
        }
        // Fallback when no running entry matches the current pid.
        return "com.lanvotor.aheadoanew";
    }

    /**
     * 检测Android系统是否有摄像头
     * @return true 有  - false 没有
     */
    private boolean checkCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /**
     * 动态权限申请
     * @return true  有权限
     * - false 无权限
     */
    private boolean initPermission(Context context,Activity activity) {
        /**
         * 所需的全部权限
         */
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,//拍照权限
                Manifest.permission.WRITE_EXTERNAL_STORAGE,//外部存储权限
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        //验证摄像头权限
        if (ContextCompat.checkSelfPermission(activity,Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //是否曾拒绝过该权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,Manifest.permission.CAMERA)) {
                //申请权限
                Toast.makeText(context, "用户曾拒绝打开相机权限", Toast.LENGTH_SHORT).show();
                // Both branches request the same three permissions under request code 1; the
                // rationale branch only shows a toast first.
                ActivityCompat.requestPermissions(activity, permissions, 1);

            } else {
                //申请权限
                ActivityCompat.requestPermissions(activity, permissions, 1);
            }
            // The capture is not resumed after the grant arrives, and the page's chooser is answered
            // with null, so the user has to trigger it again. Only CAMERA is checked here, even
            // though all three permissions are requested under request code 1.
            return false;
        }
        return true;
    }

    /**
     * 在私有图片目录下创建原图临时文件
     */
    private File createOriImageFile(Context context) throws IOException {
        // Timestamp at second resolution in the pattern yyyyMMdd_HHmmss; two files made in the
        // same second still differ because createTempFile inserts random characters after the
        // prefix.
        @SuppressLint("SimpleDateFormat") String temp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String time = "HomePic_" + temp;
        final String Dir = Environment.DIRECTORY_PICTURES;
        // App-specific external pictures directory with an OriPicture subfolder; mkdirs creates
        // any missing levels.
        File myDir = new File(context.getExternalFilesDir(Dir).getAbsolutePath() + "/OriPicture");
        //判断私有目录是否存在
        if (!myDir.exists()) {
            myDir.mkdirs();
        }

        // 创建临时文件
        File file = File.createTempFile(time,    /* prefix */
                ".jpg",         /* suffix */
                myDir           /* directory */
        );

        // Path kept in a field and logged; the file itself is what Phote uses.
        imgPathOri = file.getAbsolutePath();
        LogUtils.v("照片",imgPathOri);
        return file;
    }
}
