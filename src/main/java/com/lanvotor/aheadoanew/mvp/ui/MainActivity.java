/*
 * Hosts the app's five top-level tabs. A ViewPager holds one fragment per tab and a bottom
 * navigation bar shows the same index, and each one moves the other through its listeners. The
 * base onCreate binds the layout and then calls initData, which builds the pager and bar,
 * registers shake and flip handling, may query a patch, and registers a connectivity receiver that
 * onDestroy unregisters. Event-bus subscribers switch to tab 3, reapply the theme, or rebuild the
 * pager while keeping the last shown index in initPos.
 */
package com.lanvotor.aheadoanew.mvp.ui;

import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.event.SettingEvent;
import com.lanvotor.aheadoanew.app.event.ViewPageEvent;
import com.lanvotor.aheadoanew.app.event.toBriefingEvent;
import com.lanvotor.aheadoanew.app.event.toMessageEvevt;
import com.lanvotor.aheadoanew.app.event.toNoticieEvevt;
import com.lanvotor.aheadoanew.app.event.toTaskEvent;
import com.lanvotor.aheadoanew.app.receiver.NetworkChangeReceiver;
import com.lanvotor.aheadoanew.app.utils.StatusBarUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.app.widget.TouchHandleViewPager;
import com.lanvotor.aheadoanew.app.widget.tencentx5.MyX5Photo;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBasePagerAdapter;
import com.lanvotor.aheadoanew.mvp.ui.classify.ClassifyFragment;
import com.lanvotor.aheadoanew.mvp.ui.home.fragment.HomeFragment;
import com.lanvotor.aheadoanew.mvp.ui.mine.MineFragment;
import com.lanvotor.aheadoanew.mvp.ui.myclass.MyClassFragment;
import com.lanvotor.aheadoanew.mvp.ui.work.fragment.JobFragment;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.LogUtils;
import com.taobao.sophix.SophixManager;

import java.util.Arrays;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */

public class MainActivity extends AheadBaseActivity<IPresenter> {

    /**
     * Filled by MainActivity_ViewBinding when the base onCreate calls ButterKnife.bind. It is null
     * before that and again after unbind.
     */
    @BindView(R.id.main_viewpage)
    TouchHandleViewPager mViewPager;
    @BindView(R.id.bottomNavigation)
    MeowBottomNavigation bottomNavigation;

    /**
     * Time in ms of the last back press that showed the exit hint. Starting at 0 makes the first
     * press always show the hint, because the current time minus 0 is far over 2000.
     */
    private long exitTime = 0;
    /**
     * Index of the tab last shown through the bottom bar. initAnim moves the rebuilt pager back to
     * this index. It holds 0 until the show listener records a tab.
     */
    private int initPos = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // A nonzero layout makes the base onCreate call setContentView and bind the views before
        // it calls initData.
        return R.layout.activity_main; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The bound views can be used here because the base onCreate binds them before it calls
        // initData.
        initView();

        // Sensor handling is registered only if the shake switch or the flip switch is on in the
        // cache.
        initShake();

        // The process name is compared with the package string, and a new patch is queried only
        // when they match.
        if (MyX5Photo.getAppProcessName(this).equals("com.lanvotor.aheadoanew")) {
            //查询更新
            SophixManager.getInstance().queryAndLoadNewPatch();
        }

        //注册网络广播
        networkChangeReceiver = new NetworkChangeReceiver();
        // The receiver is kept in a field so that onDestroy can unregister it. It listens for the
        // connectivity-change broadcast action.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkChangeReceiver, intentFilter);
    }

    private void initUpdate() {
        Log.e("cheese", "检查更新！！！");
    }

    /**
     * 点击两次退出
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // A back press more than 2000 ms after the last hint shows the hint again and consumes the
        // key; a press within 2000 ms finishes every activity and ends the process. Example: a
        // press at t=10000 sets exitTime; a press at t=11500 gives a gap of 1500, which is not
        // over 2000, so the app exits; a press at t=12500 gives 2500, so the hint shows again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                showMessage("再按一次退出程序");
                exitTime = System.currentTimeMillis();
                return true;
            } else {
                //关闭所有Activity
                ActivityUtils.finishAllActivities();
                System.exit(0);
            }
        }
        // Keys other than back go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        mViewPager.setCanTouch(true);

        //创建适配器
        AheadBasePagerAdapter pagerAdapter = new AheadBasePagerAdapter(getSupportFragmentManager(), new MyClassFragment(), new HomeFragment(), new ClassifyFragment(), new JobFragment(), new MineFragment());
        // The order of the fragments fixes the tab indices 0 to 4, which the bar models and the
        // switch in the show listener use.
        mViewPager.setAdapter(pagerAdapter);

        // With only five pages, a limit of 5 keeps all four non-current pages alive, so paging
        // never destroys a tab fragment's state.
        mViewPager.setOffscreenPageLimit(5);

        // Only page selection is handled: a swipe moves the bar's highlight to the same index and
        // vibrates for 30 ms.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                //选中状态指向ViewPager
                bottomNavigation.show(position, true);
                VibrateUtils.vibrate(30);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        Utils.setAnim(mViewPager);

        //设置控件最小高度
        bottomNavigation.setMinimumHeight(ConvertUtils.dp2px(40));
        //创建Item
        bottomNavigation.add(new MeowBottomNavigation.Model(0, R.drawable.ic_my_class));
        // The model ids 0 to 4 equal the pager positions, so the show listener can pass the id
        // straight to setCurrentItem.
        bottomNavigation.add(new MeowBottomNavigation.Model(1, R.drawable.ic_home));
        bottomNavigation.add(new MeowBottomNavigation.Model(2, R.drawable.ic_classify));
        bottomNavigation.add(new MeowBottomNavigation.Model(3, R.drawable.ic_work));
        bottomNavigation.add(new MeowBottomNavigation.Model(4, R.drawable.ic_my));
        bottomNavigation.setOnClickMenuListener(model -> {
        });
        //Item展示状态监听
        bottomNavigation.setOnShowListener(model -> {
            // Each case records initPos and moves the pager. Only tab 0 gets a fixed blue status
            // bar with a theme-colored action bar; the other tabs take the theme color for both
            // through initStatusBar.
            switch (model.getId()) {
                case 0:
                    initPos = 0;
                    mViewPager.setCurrentItem(0);
                    ActionBar supportActionBar = getSupportActionBar();
                    if (supportActionBar != null)
                        supportActionBar.setBackgroundDrawable(new ColorDrawable(ThemeUtil.getInstance().getColor(this)));
                    StatusBarUtil.setColor(this, Color.parseColor(getString(R.color.class_top_blue)), 0);
                    break;
                case 1:
                    initPos = 1;
                    mViewPager.setCurrentItem(1);
                    initStatusBar();
                    break;
                case 2:
                    initPos = 2;
                    mViewPager.setCurrentItem(2);
                    initStatusBar();
                    break;
                case 3:
                    initPos = 3;
                    mViewPager.setCurrentItem(3);
                    initStatusBar();
                    break;
                case 4:
                    initPos = 4;
                    mViewPager.setCurrentItem(4);
                    initStatusBar();
                    break;
            }
        });
        //Item重复选中监听
        bottomNavigation.setOnReselectListener(model -> LogUtils.debugInfo("reselected item : " + model.getId()));
        //展示状态默认
        bottomNavigation.show(1, true);

        Utils.setUiTheme(this, Arrays.asList(mViewPager, bottomNavigation));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // super.onResume has already applied the theme colors through initStatusBar. If tab 0 is
        // showing, this replaces the status bar color with the fixed blue; otherwise it reapplies
        // the theme.
        if (bottomNavigation.isShowing(0)) {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null)
                supportActionBar.setBackgroundDrawable(new ColorDrawable(ThemeUtil.getInstance().getColor(this)));
            StatusBarUtil.setColor(this, Color.parseColor(getString(R.color.class_top_blue)), 0);
        } else
            initStatusBar();
    }

    /**
     * Reapplies the theme colors to the bars and views after a settings change. No thread mode is
     * set, so EventBus runs this on the thread that posted the event.
     */
    @Subscribe
    public final void settingEvent(SettingEvent settingEvent) {
        initStatusBar();
        Utils.setUiTheme(this, Arrays.asList(bottomNavigation, mViewPager));
    }

    @Subscribe
    public final void viewPageEvent(ViewPageEvent viewPageEvent) {
        initAnim();
    }

    /**
     * Replaces the adapter with a new one holding new fragment instances, then returns the pager
     * to initPos so that the pager and the bar stay on the same tab.
     */
    public void initAnim() {
        mViewPager.removeAllViews();
        AheadBasePagerAdapter pagerAdapter = new AheadBasePagerAdapter(getSupportFragmentManager(), new MyClassFragment(), new HomeFragment(), new ClassifyFragment(), new JobFragment(), new MineFragment());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(initPos);

        Utils.setAnim(mViewPager);
    }

    /**
     * This subscriber and the three that follow all land on tab 3: each moves the pager and
     * highlights the bar entry on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toNoticie(toNoticieEvevt evevt) {
        mViewPager.setCurrentItem(3);
        bottomNavigation.show(3, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toMessageEvevt(toMessageEvevt evevt) {
        mViewPager.setCurrentItem(3);
        bottomNavigation.show(3, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toTaskEvent(toTaskEvent evevt) {
        mViewPager.setCurrentItem(3);
        bottomNavigation.show(3, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toBriefingEvent(toBriefingEvent evevt) {
        mViewPager.setCurrentItem(3);
        bottomNavigation.show(3, true);
    }

    /**
     * Uses the same 2000 ms double-press rule as onKeyDown, but the second press goes to the
     * fragmentation library's default back handling instead of ending the process.
     */
    @Override
    public void onBackPressedSupport() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            showMessage("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressedSupport();
        }
    }

    /**
     * Left empty, so nothing is injected and mPresenter stays null for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * Set in initData. It stays null if initData failed before registration, because the base
     * onCreate only prints that exception, so onDestroy checks it before unregistering.
     */
    private NetworkChangeReceiver networkChangeReceiver;

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置横向动画
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected void onDestroy() {
        // super runs first, which dismisses the loading dialog and unbinds the views, and only
        // then is the receiver released.
        super.onDestroy();
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
    }
}
