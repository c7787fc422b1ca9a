/*
 * Runs process-wide setup when the application is created, through the AppLifecycles hooks.
 * onCreate first configures screen units, utility libraries, speech synthesis and MMKV storage. It
 * then returns early in the LeakCanary analyzer process, so logging, refresh-layout defaults,
 * LoadSir page states and the crash screen are set up only in the normal app process. The other
 * hooks do nothing.
 */
package com.lanvotor.aheadoanew.app;

import android.app.Application;
import android.content.Context;

import butterknife.ButterKnife;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.widget.loadsir.EmptyCallback;
import com.lanvotor.aheadoanew.app.widget.loadsir.ErrorCallback;
import com.lanvotor.aheadoanew.app.widget.loadsir.HomeLoadingCallback;
import com.lanvotor.aheadoanew.app.widget.loadsir.LoadingCallback;
import com.lanvotor.aheadoanew.app.widget.loadsir.callback.NoAuthorityCallback;
import com.lanvotor.aheadoanew.mvp.ui.MainActivity;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.ErrorActivity;
import com.blankj.utilcode.util.Utils;
import com.iflytek.cloud.SpeechUtility;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.mmkv.MMKV;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

import timber.log.Timber;

public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(Context base) {
    }

    /**
     * Order matters: anything placed after the analyzer-process check is skipped in that process,
     * while the steps above it run in every process. MMKV stores its files under the app files
     * directory plus "/ahead". The crash screen goes to ErrorActivity without details or a restart
     * button and restarts into MainActivity.
     */
    @Override
    public void onCreate(Application application) {
        //屏幕适配
        configUnits();

        //AndroidUtilCode Utils初始化
        Utils.init(application);

        // 语音合成 APPID配置
        SpeechUtility.createUtility(application, "appid=" + "YOUR_IFLYTEK_APP_ID");

        //MMKV初始化
        MMKV.initialize(application.getFilesDir().getAbsolutePath() + "/ahead");

        //LeakCanary
        //用于检测内存泄漏
        if (LeakCanary.isInAnalyzerProcess(application)) {
            //This process is dedicated to LeakCanary for heap analysis.
            //You should not init your app in this process.
            return;
        }

        //Timber初始化
        Timber.plant(new Timber.DebugTree());

        // Turns on ButterKnife debug logging for view binding.
        ButterKnife.setDebug(true);

        //禁用 LeakCanary
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName())
                , RefWatcher.DISABLED);

        // Registers default factories that SmartRefreshLayout calls when a layout supplies no
        // header or footer of its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            MaterialHeader header = new MaterialHeader(context);
            // The spinner colours are taken from ThemeUtil for the given context.
            header.setColorSchemeColors(ThemeUtil.getInstance().getColor(context));
            return header;
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter footer = new ClassicsFooter(context);
            // A finish duration of 0 makes the footer close without the usual delay after loading
            // finishes.
            footer.setFinishDuration(0);
            return footer;
        });

        //初始化过度页面
        LoadSir.beginBuilder()
                .addCallback(new HomeLoadingCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new NoAuthorityCallback())
                .setDefaultCallback(SuccessCallback.class)
                .commit();

        //CustomActivityOnCrash配置
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(true)
                .showErrorDetails(false)
                .showRestartButton(false)
                .logErrorOnRestart(false)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .restartActivity(MainActivity.class)
                .errorActivity(ErrorActivity.class)
                .eventListener(null)
                .apply();
    }

    /**
     * Left empty, so nothing set up in onCreate is torn down here.
     */
    @Override
    public void onTerminate(Application application) {

    }

    /**
     * 配置 AutoSize 的单位
     */
    private void configUnits() {
        // AutoSize adapts only mm subunits: dp and sp are turned off, so layouts must size views
        // in mm for screen adaptation to apply.
        AutoSizeConfig.getInstance()
                .getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(false)
                .setSupportSubunits(Subunits.MM); //支持子单位
    }
}
