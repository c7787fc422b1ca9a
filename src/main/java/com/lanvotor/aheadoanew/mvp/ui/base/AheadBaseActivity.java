/*
 * Base activity for the app's screens. onCreate asks the subclass for a layout, sets and binds it,
 * builds the loading dialog and then calls initData, so subclasses set themselves up in initData
 * with their views already bound. It also supplies a per-activity cache and an Rx lifecycle
 * subject, turns on event bus and fragment support, colors the status and action bars with the
 * theme on every resume, and resets the resource configuration in getResources. initShake links
 * shake and flip gestures to stored shortcuts and falls back to lock or web screens when none is
 * set.
 */
package com.lanvotor.aheadoanew.mvp.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.Constants;
import com.lanvotor.aheadoanew.app.accelerometer.listener.MySensorEventListener;
import com.lanvotor.aheadoanew.app.accelerometer.util.AccelerometerUtil;
import com.lanvotor.aheadoanew.app.utils.MMKVUtil;
import com.lanvotor.aheadoanew.app.utils.StatusBarUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.app.widget.classify.RightBean;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PersonalRoomEntity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.LockListActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.UnLockActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.ttlock.bl.sdk.api.TTLockClient;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Activity基类 集成操作 流程：
 * 1、判断是否使用butterknife（initView）
 * 2、启用EventBus
 * 3、初始化dialog
 * 4、dialog显示隐藏
 * 5、初始化数据（initData）
 */
public abstract class AheadBaseActivity<P extends IPresenter> extends SupportActivity implements IActivity, ActivityLifecycleable, IView {

    /**
     * Uses the simple name of the runtime subclass, not of this base class.
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Returned by provideLifecycleSubject. A BehaviorSubject gives each new subscriber the latest
     * lifecycle event.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();
    private Cache<String, Object> mCache;
    //是否使用butterknife
    private Unbinder mUnbinder;
    //dialog
    private Dialog mLoadingDialog;
    //mvp
    @Inject
    public P mPresenter;//如果当前页面逻辑简单, Presenter 可以为 null

    //访问application的全局对象缓存，应该以activity为key，如果自己不做管理，不建议做成全局的
    @Override
    public synchronized Cache<String, Object> provideCache() {
        // Built on the first request from the app component's cache factory. The method is
        // synchronized so that two threads cannot both build a cache.
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
        }
        return mCache;
    }

    @NonNull
    @Override
    public final Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        //先交给ThirdViewUtil转换View，转换不了再走默认创建
        View view = ThirdViewUtil.convertAutoView(name, context, attrs);
        // Views that ThirdViewUtil cannot convert come back as null and go through the default
        // creation path.
        return view == null ? super.onCreateView(name, context, attrs) : view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A subclass that returns 0 skips setContentView and binding, so its @BindView fields
            // stay null.
            int layoutResID = initView(savedInstanceState);
            //如果initView返回0,框架则不会调用setContentView(),当然也不会 Bind ButterKnife
            if (layoutResID != 0) {
                setContentView(layoutResID);

                //绑定到butterknife
                mUnbinder = ButterKnife.bind(this);
            }

            //初始化dialog
            initLoadingDialog();
            //初始化数据
            initData(savedInstanceState);
        } catch (Exception e) {
            // An InflateException is rethrown, so a broken layout crashes at once. Any other
            // exception from initView, the dialog or initData is only printed, which can leave the
            // activity running with its setup half done.
            if (e instanceof InflateException) throw e;
            e.printStackTrace();
        }
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        // A showing dialog is dismissed first, so that it is not left attached to an activity that
        // is being destroyed.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
        super.onDestroy();

        //解除绑定
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        // The field is cleared whether or not unbind ran; it is skipped when the binder is null or
        // Unbinder.EMPTY, which ButterKnife returns when there are no bindings.
        this.mUnbinder = null;

        // mPresenter may be null on simple screens, hence the check.
        if (mPresenter != null) mPresenter.onDestroy();//释放资源
        this.mPresenter = null;
    }

    /**
     * 初始化dialog
     */
    protected void initLoadingDialog() {
        // The content view is passed only so the layout gets parent layout params; the view is not
        // attached there, because the dialog takes it.
        View view = LayoutInflater.from(this).inflate(getLayoutLoading(), (ViewGroup) findViewById(android.R.id.content), false);
        mLoadingDialog = new Dialog(this, getLoadingStyle());
        mLoadingDialog.setContentView(view);//设置布局
        if (mLoadingDialog.getWindow() != null) mLoadingDialog.getWindow().clearFlags(2);
        mLoadingDialog.setCanceledOnTouchOutside(false);//点击外部不关闭
    }
    //dialog 样式设置
    protected int getLoadingStyle() {
        // Subclasses can override this to restyle the loading dialog; initLoadingDialog calls it
        // once.
        return R.style.CustomDialogStyle;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reapplies the theme colors, so a theme changed while this activity was
        // hidden shows on return. Subclasses such as MainActivity override the colors after this
        // call.
        initStatusBar();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //启用EventBus
    @Override
    public boolean useEventBus() {
        return true;
    }

    //启用Fragment
    @Override
    public boolean useFragment() {
        return true;
    }

    //设置dialog布局
    private int getLayoutLoading() {
        return R.layout.loading_common_layout;
    }

    //注册接收摇一摇和手机翻转
    public void initShake() {
        // If both switches are off, nothing is registered and no listener is set.
        boolean shakeStatus = AheadCache.getInstance().getShakeStatus();
        boolean flipStatus = AheadCache.getInstance().getFlipStatus();
        if (shakeStatus || flipStatus) {
            AccelerometerUtil.getInstance(AheadBaseActivity.this).register();
            //刷新传感器状态
            AccelerometerUtil.getInstance(AheadBaseActivity.this).refreshStatus();
            // Both callbacks read the configured shortcut from AheadCache when the gesture
            // happens, so changing a shortcut needs no new registration.
            AccelerometerUtil.getInstance(AheadBaseActivity.this).setOnAccelerometerListener(new MySensorEventListener.OnAccelerometerListener() {
                @Override
                public void onShake() {
                    Log.i("TAG", "摇一摇回调");
                    RightBean shakeFunction = AheadCache.getInstance().getShakeFunction();
                    if(shakeFunction!=null){
                        // Before the jump, the lock saved for this gesture is copied under
                        // lock_info_data, so any code that reads that key gets the shake lock.
                        PersonalRoomEntity.RecordsBean.DoorLockInfoBean lockInfo = MMKVUtil.getInstance().getLockInfo("shake_lock_info");
                        if(lockInfo!=null){
                            MMKVUtil.getInstance().putLockInfo("lock_info_data", lockInfo);
                        }

                        Utils.functionJump(AheadBaseActivity.this, shakeFunction.getTitleName(), shakeFunction.getName(),  shakeFunction.getPath(), shakeFunction.getIsUseAppHeader());
                    }else{
                        // With no shake shortcut, personal mode opens the unlock screen directly
                        // and any other mode opens the lock list with aType set to 1.
                        if(Constants.IS_PERSONAL){
                            startActivity(new Intent(AheadBaseActivity.this, UnLockActivity.class));
                        }else{
                            Intent intent = new Intent(AheadBaseActivity.this, LockListActivity.class);
                            intent.putExtra("aType",1);
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void onFlip() {
                    Log.i("TAG", "手机翻转");
                    RightBean flipFunction = AheadCache.getInstance().getFlipFunction();
                    if(flipFunction!=null){
                        // Follows the same steps as onShake but reads the flip_lock_info key.
                        PersonalRoomEntity.RecordsBean.DoorLockInfoBean lockInfo = MMKVUtil.getInstance().getLockInfo("flip_lock_info");
                        if(lockInfo!=null)
                            MMKVUtil.getInstance().putLockInfo("lock_info_data",lockInfo);

                        Utils.functionJump(AheadBaseActivity.this, flipFunction.getTitleName(), flipFunction.getName(), flipFunction.getPath(), flipFunction.getIsUseAppHeader());
                    }else{
                        // With no flip shortcut, a fixed web page opens with hide set to false.
                        startActivity(new Intent(AheadBaseActivity.this, AheadWebActivity.class)
                                .putExtra("url", "https://oa.example/App/CardPack/CardInfo")
                                .putExtra("hide", false));
                    }
                }
            });
        }
    }
    //取消注册
    public void cancelShake(){
        AccelerometerUtil.getInstance(AheadBaseActivity.this).unregister();
    }

    //刷新摇晃手机开关
    public void refreshAccelerometerStatus() {
        // Rereads the switch state without registering again; initShake already calls this right
        // after register.
        AccelerometerUtil.getInstance(AheadBaseActivity.this).refreshStatus();
    }

    //状态栏颜色变更
    protected void initStatusBar() {
        // Colors the action bar, if there is one, and the status bar with the current theme color.
        // onResume, MainActivity's tab switches and its settings events all call this.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null)
            supportActionBar.setBackgroundDrawable(new ColorDrawable(ThemeUtil.getInstance().getColor(this)));
        StatusBarUtil.setColor(this, ThemeUtil.getInstance().getColor(this), 0);
    }

    @Override
    public void showLoading() {
        // Skipped when the dialog is already showing or the activity is finishing or destroyed.
        // isDestroyed is checked only from API 17, where it was added. runOnUiThread lets callers
        // on background threads use this method.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing() && !isFinishing()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                return;
            }
            runOnUiThread(() -> mLoadingDialog.show());
        }
    }

    @Override
    public void hideLoading() {
        // Works like showLoading in reverse. A dialog still open while the activity is finishing
        // is left for onDestroy to dismiss.
        if (mLoadingDialog != null && mLoadingDialog.isShowing() && !isFinishing()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                return;
            }
            runOnUiThread(() -> mLoadingDialog.dismiss());
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }


    /**
     * 没有打开蓝牙，主动打开蓝牙
     */
    public void ensureBluetoothIsEnabled() {
        // Asks the lock SDK whether Bluetooth LE is on, and requests that it be enabled only if it
        // is off.
        if (!TTLockClient.getDefault().isBLEEnabled(this)) {
            TTLockClient.getDefault().requestBleEnable(this);
        }
    }

    /**
     * 字体大小设置 正常大小
     */
    @Override
    public Resources getResources() {
        // Every call resets the resource configuration to its defaults, so the font scale is 1.0
        // whatever the system font size setting is.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }


}
