/*
 * Profile tab showing the signed-in user's name, institution and duty names and points, plus rows
 * that open other features. initData fills the header from the cached login and sets up
 * pull-to-refresh. The lazy-init hook and every refresh ask the presenter for points, and the
 * response fills the points label and replaces the name. Utils.setUiTheme is applied to a fixed
 * set of header and icon views, and again whenever a SettingEvent arrives on the main thread.
 * Every tap goes through one onViewClicked, which opens a web page under a fixed base address,
 * starts a native screen, or posts an event.
 */
package com.lanvotor.aheadoanew.mvp.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.event.SettingEvent;
import com.lanvotor.aheadoanew.app.event.toTaskEvent;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.di.component.DaggerMineComponent;
import com.lanvotor.aheadoanew.mvp.contract.MineContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.IntegralEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.LoginEntity;
import com.lanvotor.aheadoanew.mvp.presenter.MinePresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment;
import com.lanvotor.aheadoanew.mvp.ui.channel.ChannelActivity;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.BusinessCardActivity;
import com.lanvotor.aheadoanew.mvp.ui.mine.gesture.GestureSetActivity;
import com.lanvotor.aheadoanew.mvp.ui.mine.help.activity.HelpActivity;
import com.lanvotor.aheadoanew.mvp.ui.setting.SettingActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的：个人信息、积分与各功能入口
 */
public class MineFragment extends AheadBaseFragment<MinePresenter> implements MineContract.View {
    /**
     * Base address that openWeb puts before each page path; it needs its trailing slash, because
     * the paths are appended to it directly.
     */
    private static final String APP_URL = "https://oa.school.example/aheadOA/App/";
    /**
     * The fields from here to myGesture are bound to views in fragment_mine by id; several of them
     * only receive the theme or show labels and take no taps.
     */
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.me_name)
    TextView meName;
    @BindView(R.id.me_info)
    TextView meInfo;
    @BindView(R.id.me_linear)
    ConstraintLayout meLinear;
    @BindView(R.id.image_integral)
    ImageView imageIntegral;
    @BindView(R.id.me_integral)
    TextView meIntegral;
    @BindView(R.id.me_integralLinear)
    LinearLayout meIntegralLinear;
    @BindView(R.id.image_collect)
    ImageView imageCollect;
    @BindView(R.id.me_collect)
    LinearLayout meCollect;
    @BindView(R.id.image_task)
    ImageView imageTask;
    @BindView(R.id.me_task)
    LinearLayout meTask;
    @BindView(R.id.image_todo)
    ImageView imageTodo;
    @BindView(R.id.me_todo)
    LinearLayout meTodo;
    @BindView(R.id.image_www)
    ImageView imageWww;
    @BindView(R.id.me_about)
    LinearLayout meAbout;
    @BindView(R.id.image_join)
    ImageView imageJoin;
    @BindView(R.id.me_join)
    LinearLayout meJoin;
    @BindView(R.id.image_help)
    ImageView imageHelp;
    @BindView(R.id.me_help)
    LinearLayout meHelp;
    @BindView(R.id.image_setting)
    ImageView imageSetting;
    @BindView(R.id.me_setting)
    LinearLayout meSetting;
    @BindView(R.id.me_swipe)
    CustomRefreshLayout meSwipe;
    @BindView(R.id.mine_tv_my_scores)
    TextView tvMyScores;
    @BindView(R.id.mine_tv_my_customization)
    TextView tvMyCustomization;
    @BindView(R.id.mine_tv_my_task)
    TextView tvMyTask;
    @BindView(R.id.mine_tv_my_class)
    TextView tvMyClass;
    @BindView(R.id.mine_tv_site_navigation)
    TextView tvSiteNavigation;
    @BindView(R.id.mine_tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.mine_tv_help_center)
    TextView tvHelpCenter;
    @BindView(R.id.mine_tv_system_settings)
    TextView tvSystemSettings;
    @BindView(R.id.iv_my_scores_right)
    ImageView ivMyScoresRight;
    @BindView(R.id.iv_my_customization_right)
    ImageView ivMyCustomizationRight;
    @BindView(R.id.iv_my_task_right)
    ImageView ivMyTaskRight;
    @BindView(R.id.iv_my_class_right)
    ImageView ivMyClassRight;
    @BindView(R.id.iv_site_navigation_right)
    ImageView ivSiteNavigationRight;
    @BindView(R.id.iv_feedback_right)
    ImageView ivFeedbackRight;
    @BindView(R.id.iv_help_center_right)
    ImageView ivHelpCenterRight;
    @BindView(R.id.iv_system_settings_right)
    ImageView ivSystemSettingsRight;
    @BindView(R.id.iv_di_card)
    ImageView ivDiCard;
    @BindView(R.id.image_gesture)
    ImageView ivMyGestureLeft;
    @BindView(R.id.mine_tv_my_gesture)
    TextView tvMyGesture;
    @BindView(R.id.iv_my_gesture_right)
    ImageView ivMyGestureRight;
    @BindView(R.id.my_gesture)
    LinearLayout myGesture;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component with this fragment as the view,
        // then injects into the fragment.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cached login may be null; the header then keeps the layout's text until points
        // arrive.
        LoginEntity loginUser = AheadCache.getInstance().getLoginUserInfo();
        if (loginUser != null) {
            meName.setText(loginUser.getName());
            meInfo.setText(loginUser.getInstitutionsName() + " " + loginUser.getDutyName());
        }
        setTheme();
        // Only pull-down refresh is used, and each pull reloads points and nothing else.
        meSwipe.setEnableLoadMore(false);
        meSwipe.setOnRefreshListener(refreshLayout -> mPresenter.GetIntegral());
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Also loads points from the lazy-init hook, separately from the pull-to-refresh path set
        // in initData.
        mPresenter.GetIntegral();
    }

    private void setTheme() {
        // Only these views are passed to setUiTheme; the labels and right arrows are left out.
        Utils.setUiTheme(mContext, Arrays.asList(meLinear, imageIntegral, imageCollect, imageTask, imageTodo, imageWww, imageJoin, imageHelp, imageSetting, ivMyGestureLeft));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void settingEvent(SettingEvent settingEvent) {
        setTheme();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void SuccessGetIntegralEntity(IntegralEntity integralEntity) {
        // Stops the refresh spinner first, then shows the count and overwrites the login name with
        // the name from the response.
        meSwipe.finishRefresh();
        meIntegral.setText(String.valueOf(integralEntity.getCount()));
        meName.setText(integralEntity.getName());
    }

    @Override
    public void hideLoading() {
        // Ending the refresh here as well lets the spinner stop on any hideLoading call, not only
        // on a successful response.
        meSwipe.finishRefresh();
    }

    /**
     * 打开网页
     */
    private void openWeb(String path, String title) {
        // For example, path Public/Feedback opens the base address followed by Public/Feedback,
        // with the row label as title and the hide flag set to true.
        startActivity(new Intent(mContext, AheadWebActivity.class).putExtra("url", APP_URL + path).putExtra("title", title).putExtra("hide", true));
    }

    @OnClick({R.id.imageView, R.id.me_name, R.id.me_info, R.id.me_integralLinear, R.id.me_collect, R.id.me_task, R.id.me_todo, R.id.me_about, R.id.me_join, R.id.me_help, R.id.me_setting, R.id.iv_di_card, R.id.my_gesture})
    public void onViewClicked(View view) {
        // Continues only when PracticalUtil.isFastClick returns true; otherwise the tap is
        // ignored.
        if (!PracticalUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.imageView:
            case R.id.me_name:
            // The avatar, the name and the info text all open the same profile page.
            case R.id.me_info://个人信息
                openWeb("Employee/UserInformation", "个人信息");
                break;
            case R.id.iv_di_card://电子名片
                // Passes the cached login as an extra, which may be null when no login is cached.
                startActivity(new Intent(mContext, BusinessCardActivity.class).putExtra("loginInfo", AheadCache.getInstance().getLoginUserInfo()));
                break;
            case R.id.me_integralLinear://我的积分
                // Page titles come from the row labels on screen, so changing a label's text also
                // changes the title of its web page.
                openWeb("Integral/nowRank", tvMyScores.getText().toString());
                break;
            case R.id.me_collect://我的定制
                startActivity(new Intent(mContext, ChannelActivity.class));
                break;
            case R.id.me_task://我的任务
                // The task row starts no screen; it posts a toTaskEvent instead.
                new toTaskEvent().post();
                break;
            case R.id.me_todo://我的班级
                openWeb("Student/StudentHome", tvMyClass.getText().toString());
                break;
            case R.id.me_about://网站导航
                openWeb("Public/WebsiteNavigation", tvSiteNavigation.getText().toString());
                break;
            case R.id.me_join://意见反馈
                openWeb("Public/Feedback", tvFeedback.getText().toString());
                break;
            case R.id.me_help://帮助中心
                startActivity(new Intent(mContext, HelpActivity.class));
                break;
            case R.id.me_setting://系统设置
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.my_gesture://手势
                startActivity(new Intent(mContext, GestureSetActivity.class));
                break;
        }
    }
}
