/*
 * Registers Xiaomi push with the fixed app ID and key, but only when called from the app's main
 * process, which is checked by matching this process against the running-process list.
 */
package com.lanvotor.aheadoanew.app.push.mi;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class MiPush {
    public static final String TAG = "MiPush";

    public static final String APP_ID = "YOUR_MI_APP_ID";  //小米推送APP_ID

    public static final String APP_KEY = "YOUR_MI_APP_KEY";       //小米推送APP_KEY

    public static void initPush(Context context) {
        // 只在主进程中执行，进行初始化
        if (isMainProcess(context)) {
            // 注册push服务
            MiPushClient.registerPush(context, APP_ID, APP_KEY);
            Log.v(TAG, "启动小米推送");
        }
    }

    /**
     * 通过ApplicationManager的运行进程，来判断当前进程是否是主进程，因为只有主进程里面才需要初始化
     */
    private static boolean isMainProcess(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        // The result is true only for an entry with this pid whose name equals the application's
        // default process name. For a secondary process such as "<package>:push" the names differ,
        // so registration is skipped.
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        // Also reached when the list has no entry for this pid.
        return false;
    }


}
