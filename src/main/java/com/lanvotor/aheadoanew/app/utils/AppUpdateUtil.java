/*
 * Shows an app update prompt through AllenVersionChecker, set up by chained setters on a fresh
 * instance and then run by checkUpdateVersion. The version request's success handler ignores the
 * server reply and builds the dialog data from the UpdateAppEntity passed in. The custom dialog is
 * forced or dismissable depending on the entity's update flag. Cancelling it stores the current
 * time in AheadCache, and on a later optional update that stored time decides whether the prompt
 * is skipped. setContext must come before checkUpdateVersion, since mContext inflates the dialog
 * and starts the check.
 */
package com.lanvotor.aheadoanew.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.dialog.BaseDialog;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.UpdateAppEntity;
import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

/**
 * App 更新 帮助类
 *
 */

public class AppUpdateUtil {

    // 分钟
    public static String Minute = "m";
    // 小时
    public static String HOUR = "h";
    // 天
    public static String DAY = "d";

    /**
     * Compared against DateUtil.dateDiff in TimeUnit units. The default 0 lets any non-negative
     * gap through, so optional updates prompt every time.
     */
    private int isIgnoreTime = 0;// 忽略多少时间的版本更新提示

    private Context mContext;
    /**
     * One of Minute, HOUR or DAY, handed to DateUtil.dateDiff.
     */
    private String TimeUnit=Minute;
    // 是否可以在外层点击dialog 消失
    private boolean isCanceledOnTouchOutside = false;



    /**
     * Each call makes a new object, so settings are not shared between calls.
     */
    public static AppUpdateUtil getInstance() {

        return new AppUpdateUtil();
    }

    public AppUpdateUtil setContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    public AppUpdateUtil setTimeUnit(String TimeUnit) {
        this.TimeUnit = TimeUnit;
        return this;
    }

    public AppUpdateUtil setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
        return this;
    }


    /**
     * @param isIgnoreTime 单位根据setTimeUnit方法设置
     */
    public AppUpdateUtil setIsIgnoreTime(int isIgnoreTime) {
        this.isIgnoreTime = isIgnoreTime;
        return this;
    }

    /**
     * 检查更新
     */
    public void checkUpdateVersion(final UpdateAppEntity updateAppEntity) {


            DownloadBuilder builder = AllenVersionChecker
                    .getInstance()
                    .requestVersion()
                    .setRequestUrl("https://oa.example/aheadOA/App/Home/Home/GetApp")
                    .request(new RequestVersionListener() {
                        @Override
                        public UIData onRequestVersionSuccess(String result) {

                            // The response string result is not parsed; the dialog shows only what
                            // updateAppEntity holds.
                            return crateUIData(updateAppEntity);
                        }

                        @Override
                        public void onRequestVersionFailure(String message) {
                        }
                    });
            builder.setForceRedownload(true);

            builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
                @Override
                public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                    // Inflated with mContext, while the dialog itself uses the context the library
                    // passes in.
                    View dialogView = LayoutInflater.from(mContext).inflate(R.layout.custom_dialog_updateapp_layout, null);
                    final BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, dialogView);
                    try {
                        TextView tv_version = (TextView) dialog.findViewById(R.id.tv_version);
                        TextView tv_msg = (TextView) dialog.findViewById(R.id.tv_msg);
                        TextView tv_cancel = (TextView) dialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
                        View line = dialog.findViewById(R.id.line);

                        // Flag 1 is a forced update: there is no cancel button or divider, and
                        // back or outside taps cannot close it. Any other flag makes the dialog
                        // dismissable and overwrites the value set through
                        // setCanceledOnTouchOutside.
                        if (updateAppEntity.getUpdateFlag() == 1) {
                            tv_cancel.setVisibility(View.GONE);
                            line.setVisibility(View.GONE);
                            dialog.setCancelable(false);
                            isCanceledOnTouchOutside = false;
                        } else {
                            tv_cancel.setVisibility(View.VISIBLE);
                            line.setVisibility(View.VISIBLE);
                            dialog.setCancelable(true);
                            isCanceledOnTouchOutside = true;
                        }

                        tv_version.setText("v" + versionBundle.getTitle());
                        // Turns the two-character sequence backslash-n into a real line break, so
                        // a note "fix A\nfix B" shows on two lines.
                        tv_msg.setText(versionBundle.getContent().replace("\\n", "\n"));
                        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);

                    } catch (Exception e) {
                        Log.i("TAG", "更新出现错误");
                        // If a view lookup fails, a forced update still stays non-dismissable and
                        // the dialog is returned anyway.
                        if (updateAppEntity.getUpdateFlag() == 1) {
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                        }
                    }

                    return dialog;
                }
            });
            // This stored time is what the flag-0 check below measures from.
            builder.setOnCancelListener(new OnCancelListener() {
                @Override
                public void onCancel() {
                    // 记录 最后更新时间
                    AheadCache.getInstance().setNowTime(DateUtil.getNowTime());

                }
            });

            // Optional update: with TimeUnit HOUR and isIgnoreTime 24, a cancel 10 hours ago gives
            // a diff of 10, which is below 24, so nothing is shown. With no stored time the prompt
            // runs.
            if (updateAppEntity.getUpdateFlag() == 0) {
                String lastTime = AheadCache.getInstance().getNowTime();
                if(lastTime!=null){
                    long time=DateUtil.dateDiff(lastTime,DateUtil.getNowTime(),TimeUnit);
                    Log.i("-------------","两个时间差为"+time);
                    if(time>=isIgnoreTime){
                        builder.executeMission(mContext);
                    }
                }else{
                    builder.executeMission(mContext);
                }

            } else {
                // Any flag other than 0, including 1, prompts without checking the stored time.
                builder.executeMission(mContext);
            }



    }

    /**
     * 组装对象
     */
    private UIData crateUIData(UpdateAppEntity updateAppEntity) {
        // The title comes from the edition name and the content from the update note; the download
        // URL is fixed.
        UIData uiData = UIData.create();
        uiData.setTitle(updateAppEntity.getEditionName());
        uiData.setDownloadUrl("https://oa.example/aheadOA/web/index/GetApp");
        uiData.setContent(updateAppEntity.getUpdateNote());
        return uiData;
    }


}
