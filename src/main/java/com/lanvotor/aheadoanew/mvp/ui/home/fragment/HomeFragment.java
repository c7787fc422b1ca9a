package com.lanvotor.aheadoanew.mvp.ui.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.Constants;
import com.lanvotor.aheadoanew.app.dialog.AuditPromptDialog;
import com.lanvotor.aheadoanew.app.dialog.HomePortraitDialog;
import com.lanvotor.aheadoanew.app.event.HitchhikingClickEvent;
import com.lanvotor.aheadoanew.app.event.RefreshNotReadEvent;
import com.lanvotor.aheadoanew.app.event.SettingEvent;
import com.lanvotor.aheadoanew.app.event.VoicePopEvent;
import com.lanvotor.aheadoanew.app.event.toNoticeReadEvent;
import com.lanvotor.aheadoanew.app.utils.AppUpdateUtil;
import com.lanvotor.aheadoanew.app.utils.DateUtil;
import com.lanvotor.aheadoanew.app.utils.MMKVUtil;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.UrBase64;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.app.widget.ShadowLayout;
import com.lanvotor.aheadoanew.app.widget.SpacesItemDecoration;
import com.lanvotor.aheadoanew.app.widget.classify.RightBean;
import com.lanvotor.aheadoanew.app.widget.loadsir.HomeLoadingCallback;
import com.lanvotor.aheadoanew.di.component.DaggerHomeComponent;
import com.lanvotor.aheadoanew.mvp.contract.HomeContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.AuditEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.BbsEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.BigCoffeeBookEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.CulturalAnnouncementEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.EmployeeQueryInfoEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeClassifyEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeGathersEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.IntegralEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.LoginEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.NewsEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.NotReadEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.NoticeEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.PartyEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.SportMedalRankInfoEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.UpdateAppEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.VideoCoverEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.VoiceInfoEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.WealtherEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PersonalRoomEntity;
import com.lanvotor.aheadoanew.mvp.presenter.HomePresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.VideoPlayActivity;
import com.lanvotor.aheadoanew.mvp.ui.home.adapter.ClassifyAdapter;
import com.lanvotor.aheadoanew.mvp.ui.home.adapter.HomeAdapter;
import com.lanvotor.aheadoanew.mvp.ui.home.pop.CustomMenuPopWindow;
import com.lanvotor.aheadoanew.mvp.ui.home.pop.VoicePop;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Home tab. It builds a multi-type list from several presenter callbacks appended into mDate,
 * shows cached content first, and handles the shortcut grid, voice popup, dorm lock flags, update
 * check and audit prompts.
 */
public class HomeFragment extends AheadBaseFragment<HomePresenter> implements HomeContract.View, HomeAdapter.OnHomeListener, AuditPromptDialog.OnPromptClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_recycleview)
    RecyclerView topRecycleview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeRefreshLayout)
    CustomRefreshLayout swipeRefreshLayout;
    @BindView(R.id.top_right_lock)
    ImageButton ivTopRight;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.top_image_layout)
    LinearLayout topImageLayout;
    @BindView(R.id.mShadowLayout)
    ShadowLayout shadowLayout;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.wealther)
    TextView wealther;
    @BindView(R.id.integral)
    TextView integral;
    @BindView(R.id.right_btn)
    ImageButton rightBtn;
    @BindView(R.id.iv_portrait)
    ImageView mIvPortrait;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.iv_integral)
    ImageView ivIntegral;
    @BindView(R.id.tv_year)
    TextView mTvYear;
    @BindView(R.id.ll_portrait)
    LinearLayout mLlPortrait;
    @BindView(R.id.center_image)
    ImageView centerImage;
    @BindView(R.id.home_head_view)
    ConstraintLayout homeHeadView;

    private List<HomeEntity> mDate = new ArrayList<>();
    private HomeAdapter mAdapter;
    private LoginEntity loginEntity;
    private CustomMenuPopWindow mCustomMenuPopWindow;
    private LinearLayout mBottomLayout;

    private LoadService loadService;

    private ClassifyAdapter classifyAdapter = new ClassifyAdapter();

    private Date nowTime, showStartTime, showEndTime;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The load view covers only the list. A reload shows the loading state and fetches again.
        loadService = LoadSir.getDefault().register(view.findViewById(R.id.recyclerview), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(HomeLoadingCallback.class);
                mPresenter.GetData();
            }
        });
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Utils.setUiTheme(_mActivity, Arrays.asList(username, wealther, integral, ivUser, ivIntegral));
        int maxDistance = ConvertUtils.dp2px(80);
        shadowLayout.setShadowColor(ColorUtils.setAlphaComponent(ThemeUtil.getInstance().getColor(mContext), 0.6f));
        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(mContext));
        ThemeUtil.getInstance().getColor(mContext);

        topImageLayout.setBackgroundColor(ThemeUtil.getInstance().getColor(mContext));
        // Starts fully transparent to match an expanded app bar; the offset listener below raises
        // the alpha.
        toolbar.getBackground().setAlpha(0);
        rightBtn.setAlpha(0);
        centerImage.setAlpha(0);

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // While the app bar has moved less than 80dp, the toolbar, button and center image
                // fade in with the offset. With maxDistance 240px, an offset of -120 gives 120 *
                // 255 / 240 = 127. Multiplying before dividing keeps the integer result from
                // collapsing to 0. Past 80dp everything is fully opaque and visible.
                if (verticalOffset > -maxDistance) {
                    rightBtn.setVisibility(View.GONE);
                    toolbar.setVisibility(View.INVISIBLE);
                    toolbar.getBackground().setAlpha((-verticalOffset) * 255 / maxDistance);
                    rightBtn.setAlpha((-verticalOffset) * 255 / maxDistance);
                    centerImage.setAlpha((-verticalOffset) * 255 / maxDistance);
                } else {
                    rightBtn.setVisibility(View.VISIBLE);
                    toolbar.setVisibility(View.VISIBLE);
                    toolbar.getBackground().setAlpha(255);
                    rightBtn.setAlpha(255);
                    centerImage.setAlpha(255);
                }
            }
        });
        loginEntity = AheadCache.getInstance().getLoginUserInfo();
        if (loginEntity != null) {
            username.setText(TextUtils.isEmpty(loginEntity.getName()) ? "" : loginEntity.getName());
        }
        topRecycleview.setLayoutManager(new GridLayoutManager(getContext(), 4));
        topRecycleview.setAdapter(classifyAdapter);
        swipeRefreshLayout.setEnableLoadMore(false);

        mAdapter = new HomeAdapter(mDate);
        mAdapter.setOnHomeListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(12)));
        recyclerview.setAdapter(mAdapter);
        // A stored animation id of 0 means no load animation.
        if (AheadCache.getInstance().getRecycleAnim() != 0)
            mAdapter.openLoadAnimation(AheadCache.getInstance().getRecycleAnim());
        else mAdapter.closeLoadAnimation();
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Starts a new list for the callbacks to fill; the adapter switches to it in
                // showSucceseLoadSir.
                mDate = new ArrayList<>();
                mPresenter.GetData();
            }
        });

        mCustomMenuPopWindow = new CustomMenuPopWindow(getContext());

        mCustomMenuPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores full window brightness, which was dimmed to 0.7 when the menu opened.
                ThemeUtil.getInstance().backgroundAlpha(getActivity(), 1f);
            }
        });
        ivTopRight.setVisibility(View.VISIBLE);
        ivTopRight.setOnClickListener(v -> {
            if (PracticalUtil.isFastClick()) {
                // isFastClick gates the menu, as with the other taps below.
                mCustomMenuPopWindow.showAsDropDown(ivTopRight, -150, 10);
                ThemeUtil.getInstance().backgroundAlpha(getActivity(), 0.7f);
            }
        });

        // The portrait banner is shown only while today falls in the window from the first to the
        // tenth of January of the current year. The dialog opens by itself only once, guarded by
        // the cached first-time flag. A ParseException is only logged.
        try {
            //获取当前时间
            String nowDate = DateUtil.getStrDateTime(String.valueOf(System.currentTimeMillis()));
            //转换成Date类型。不然后面的比较无法进行
            nowTime = new SimpleDateFormat("yyyy-MM-dd").parse(nowDate);
            int year = DateUtil.getYear();
            //需要展示的开始时间
            showStartTime = new SimpleDateFormat("yyyy-MM-dd").parse(year + "-01-01");
            showEndTime = new SimpleDateFormat("yyyy-MM-dd").parse(year + "-01-10");
            //和需要展示的开始时间和结束时间进行比较，判断是否需要展示画像
            if (DateUtil.isEffectiveDate(nowTime, showStartTime, showEndTime)) {
                if (AheadCache.getInstance().isFirstHuaXiang()) {
                    showHuaXiangDialog();
                    AheadCache.getInstance().setFirstHuaXiang(false);
                }
                // The banner always names the previous year, since it appears at the start of the
                // new one.
                mTvYear.setText(year - 1 + "年学校画像");
                mLlPortrait.setVisibility(View.VISIBLE);
            } else {
                mLlPortrait.setVisibility(View.GONE);
            }
        } catch (ParseException e) {
            Log.i("TAG", e.toString());
        }

        mLlPortrait.setOnClickListener(v -> showHuaXiangDialog());

        // Tapping the toolbar jumps the list back to the top.
        toolbar.setOnClickListener(v -> recyclerview.scrollToPosition(0));

        username.setOnClickListener(v -> {
            if (PracticalUtil.isFastClick()) {
                mContext.startActivity(new Intent(mContext, AheadWebActivity.class)
                        .putExtra("url", "https://oa.school.example/aheadOA/App/Employee/UserInformation")
                        .putExtra("title", "个人信息")
                        .putExtra("hide", true));
            }

        });
        wealther.setOnClickListener(v -> {
            if (PracticalUtil.isFastClick()) {
                mContext.startActivity(new Intent(mContext, AheadWebActivity.class)
                        .putExtra("url", "https://oa.school.example/aheadOA/App/Public/WeatherForecast")
                        .putExtra("title", "天气预报")
                        .putExtra("hide", true));
            }
        });
        integral.setOnClickListener(v -> {
            if (PracticalUtil.isFastClick()) {
                mContext.startActivity(new Intent(mContext, AheadWebActivity.class)
                        .putExtra("url", "https://oa.school.example/aheadOA/App/Integral/nowRank")
                        .putExtra("title", "积分榜")
                        .putExtra("hide", true));
            }
        });
        // The list is passed as parent only for layout params; the footer is attached through the
        // adapter.
        View bottomView = LayoutInflater.from(mContext).inflate(R.layout.fragment_home_bottom, recyclerview, false);
        mBottomLayout = bottomView.findViewById(R.id.main_view);
        mBottomLayout.setBackgroundColor(ThemeUtil.getInstance().getColor(mContext));
        mAdapter.addFooterView(bottomView);
    }

    private void showHuaXiangDialog() {
        HomePortraitDialog dialog = new HomePortraitDialog(getContext());
        //去掉Dialog默认的padding
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        dialog.show();
    }

    private void showAuditPromptDialog(AuditEntity entity) {
        AuditPromptDialog dialog = new AuditPromptDialog(getContext(), entity);
        dialog.setOnPromptClickListener(this);
        //去掉Dialog默认的padding
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so back and outside taps do not close it and the prompt buttons must be
        // used.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mPresenter.CheckAppUpdate(true);
        mPresenter.getTenEpcApprovalNotify();
        NotReadEntity notReadEntity = AheadCache.getInstance().getHomeNotRead();
        if (notReadEntity != null) {
            setNotRead(notReadEntity);
        }
        String weather = AheadCache.getInstance().getHomeWeather();
        if (!TextUtils.isEmpty(weather)) {
            setWeather(weather);
        }

        // Cached content is shown at once without the load animation. Only when there is no cache
        // does the loading view appear. Fresh data is requested either way.
        List<HomeEntity> homeDataList = AheadCache.getInstance().getHomeDataList();
        if (homeDataList != null) {
            mDate.clear();
            mDate.addAll(homeDataList);
            mAdapter.notifyDataSetChanged();
            mAdapter.closeLoadAnimation();
        } else {
            loadService.showCallback(HomeLoadingCallback.class);
        }
        mPresenter.GetData();

    }

    @Subscribe
    public final void settingEvent(SettingEvent settingEvent) {
        // Reapplies the theme color to every tinted view once settings change.
        topImageLayout.setBackgroundColor(ThemeUtil.getInstance().getColor(mContext));
        shadowLayout.setShadowColor(ColorUtils.setAlphaComponent(ThemeUtil.getInstance().getColor(mContext), 0.6f));
        Utils.setUiTheme(
                _mActivity,
                Arrays.asList(toolbar, mBottomLayout, swipeRefreshLayout, mAdapter, username, wealther, integral, ivUser, ivIntegral));

        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        if (classifyAdapter != null) classifyAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void NoticeReadEvent(toNoticeReadEvent event) {
        if (mPresenter != null) {
            mPresenter.GetUserNotRead();
            mPresenter.GetNotice(false);
        }

    }

    @Subscribe
    public final void notReadEvent(RefreshNotReadEvent refreshNotReadEvent) {
        // Re-queries unread counts and notices one second later on the UI thread. mPresenter is
        // checked when the task runs.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            if (mPresenter != null) {
                mPresenter.GetUserNotRead();
                mPresenter.GetNotice(false);
            }
        }, 1000);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void getLockByLockIdSuccess(String result) {
        // The response is run through UrBase64.DES before it is read as JSON.
        String lockInfo = UrBase64.DES(result, false);
        PersonalRoomEntity.RecordsBean.DoorLockInfoBean lockInfoBean = new Gson().fromJson(lockInfo, PersonalRoomEntity.RecordsBean.DoorLockInfoBean.class);
        MMKVUtil.getInstance().putLockInfo("lock_info_data", lockInfoBean);
    }

    @Override
    public void getLockByLockIdFailed(String message) {
        // When the lock lookup fails, the administrator flag is cleared.
        Constants.IS_ADMINISTRATOR = false;
    }

    @Override
    public void findDormInfoSuccess(String result) {
        String personalRoom = UrBase64.DES(result, false);
        PersonalRoomEntity personalRoomEntity = new Gson().fromJson(personalRoom, PersonalRoomEntity.class);
        List<PersonalRoomEntity.RecordsBean> personalRoomEntityRecords = personalRoomEntity.getRecords();
        if (personalRoomEntityRecords != null && personalRoomEntityRecords.size() > 0) {
            // Lock details are requested only for the first record that has any door lock, and
            // only for that record's first lock.
            for (int i = 0; i < personalRoomEntityRecords.size(); i++) {
                if (personalRoomEntityRecords.get(i).getDoorLockInfo() != null && personalRoomEntityRecords.get(i).getDoorLockInfo().size() > 0) {
                    mPresenter.getLockByLockId(String.valueOf(personalRoomEntityRecords.get(i).getDoorLockInfo().get(0).getId()));
                    break;
                }
            }
            // IS_PERSONAL becomes true only for a single record with exactly one lock, and that
            // lock is then cached. A null or empty record list leaves both flags unchanged.
            if (personalRoomEntityRecords.size() == 1) {
                if (personalRoomEntityRecords.get(0).getDoorLockInfo() != null) {
                    if (personalRoomEntityRecords.get(0).getDoorLockInfo().size() > 1) {
                        Constants.IS_PERSONAL = false;
                    } else {
                        AheadCache.getInstance().setLockInfo(personalRoomEntityRecords.get(0).getDoorLockInfo().get(0));
                        Constants.IS_PERSONAL = true;
                    }
                } else {
                    Constants.IS_PERSONAL = false;
                }
            } else {
                Constants.IS_PERSONAL = false;
            }
        }
    }

    @Override
    public void findDormInfoFailed(String message) {
        Constants.IS_PERSONAL = false;
    }

    @Override
    public void SuccessGetFunEntity(List<HomeFunctions> classifyEntityList) {
        funRowsList = new ArrayList<>();
        mRightDatas = new ArrayList<>();
        for (int i = 0; i < classifyEntityList.size(); i++) {
            funRowsList.addAll(classifyEntityList.get(i).getRow());
            RightBean rightBean = new RightBean(classifyEntityList.get(i).getSection());
            rightBean.setTitle(true);
            rightBean.setTitleName(classifyEntityList.get(i).getSection());
            rightBean.setTag(String.valueOf(i));
            mRightDatas.add(rightBean);
            List<HomeFunctions.RowBean> rowBeans = classifyEntityList.get(i).getRow();
            for (int j = 0; j < rowBeans.size(); j++) {
                RightBean rightBean2 = new RightBean(rowBeans.get(j).getFunctionName());
                rightBean2.setTag(String.valueOf(i));
                rightBean2.setTitleName(classifyEntityList.get(i).getSection());
                // The icon URL gets the module prefix only when the icon name is not blank;
                // otherwise it is an empty string.
                rightBean2.setImgsrc(StringUtils.isTrimEmpty(rowBeans.get(j).getIcon()) ? "" : "https://oa.school.example/aheadOA/img/appImg/Modular/" + rowBeans.get(j).getIcon());
                rightBean2.setPath(rowBeans.get(j).getUrl());
                rightBean2.setIsUseAppHeader(rowBeans.get(j).getIsUseAppHeader());
                mRightDatas.add(rightBean2);
            }

        }
        // These capability flags are only ever set to true here, by matching exact function names.
        for (HomeFunctions.RowBean row : funRowsList) {
            if (row.getFunctionName().equals("我的项目"))
                AheadCache.getInstance().setIsHaveItem(true);
            if (row.getFunctionName().equals("发送通知"))
                AheadCache.getInstance().setIsCanSend(true);
            if (row.getFunctionName().equals("布置任务"))
                AheadCache.getInstance().setIsCanSendTask(true);
        }

        // The voice button gets its listener only once the function list has arrived, because the
        // popup needs funRowsList and mRightDatas.
        rightBtn.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                // Request code 100 is matched in onRequestPermissionsResult, which then opens the
                // same popup.
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS, Manifest.permission.RECORD_AUDIO}, 100);
            } else {
                VibrateUtils.vibrate(30);
                mVoicePop = new VoicePop(getActivity(), getContext(), funRowsList, mRightDatas);
                mVoicePop.setPopupGravity(Gravity.BOTTOM)
                        .setOutSideDismiss(false)
                        .setBlurBackgroundEnable(true)
                        .showPopupWindow();
            }
        });
    }

    @Override
    public void onVideoClick(HomeEntity homeEntity) {
        if (!TextUtils.isEmpty(homeEntity.getImgUrl())) {
            boolean aweme = PracticalUtil.checkAppInstalled(getContext(), "com.ss.android.ugc.aweme");
            PracticalUtil.checkAppInstalled(getContext(), "com.ss.android.article.video");
            PracticalUtil.checkAppInstalled(getContext(), "com.ss.android.ugc.live");
            if (aweme) {
                // Takes the last path segment of the URL as the id, e.g. ".../x/123" gives "123".
                // It is opened in the installed app by a view intent. Without that app, or without
                // a URL, the video address is fetched instead.
                String extUrl = homeEntity.getImgUrl();
                String substring = extUrl.substring(extUrl.lastIndexOf("/") + 1);
                Intent intent = new Intent();
                intent.setData(Uri.parse("snssdk1128://aweme/detail/" + substring));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                mPresenter.getVideoAddress(homeEntity.getId(), homeEntity);
            }
        } else {
            mPresenter.getVideoAddress(homeEntity.getId(), homeEntity);
        }
    }

    private List<RightBean> mRightDatas;
    private VoicePop mVoicePop;

    private List<HomeFunctions.RowBean> funRowsList;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry of grantResults is checked before the popup opens.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            VibrateUtils.vibrate(30);
            mVoicePop = new VoicePop(getActivity(), getContext(), funRowsList, mRightDatas);
            mVoicePop.setPopupGravity(Gravity.BOTTOM)
                    .setOutSideDismiss(false)
                    .setBlurBackgroundEnable(true)
                    .showPopupWindow();
        }
    }

    @Override
    public void SuccessGetWealther(WealtherEntity wealtherEntity) {
        Preconditions.checkNotNull(wealtherEntity);
        final String weather = wealtherEntity.getToday().getWeatherStart() + " " +
                wealtherEntity.getToday().getTempMin() + "~" +
                wealtherEntity.getToday().getTempMax() + "℃ " +
                wealtherEntity.getToday().getWindDirectionStart();
        setWeather(weather);
        AheadCache.getInstance().setHomeWeather(weather);
    }

    private void setWeather(String weather) {
        wealther.setText(weather);
    }

    @Override
    public void SuccessGetNotReadEntity(NotReadEntity notReadEntity) {
        Preconditions.checkNotNull(notReadEntity);
        setNotRead(notReadEntity);
        AheadCache.getInstance().setHomeNotRead(notReadEntity);
    }

    private void setNotRead(NotReadEntity notReadEntity) {

        List<HomeClassifyEntity> classifyEntities = new ArrayList<>();
        classifyEntities.add(new HomeClassifyEntity(R.drawable.noticequery, notReadEntity.getNotReadNotice(), "通知", "https://oa.school.example/aheadOA/App/Notice/NoticeQuery"));
        classifyEntities.add(new HomeClassifyEntity(R.drawable.mailquery, notReadEntity.getNotReadMail(), "信件", "https://oa.school.example/aheadOA/App/Mail/MailQuery"));
        classifyEntities.add(new HomeClassifyEntity(R.drawable.taskquery, notReadEntity.getTaskSize(), "任务", "https://oa.school.example/aheadOA/App/Task/TaskQuery"));
        classifyEntities.add(new HomeClassifyEntity(R.drawable.ic_clock_in, 0, "打卡", "https://oa.school.example/aheadOA/App/workReport/reportSearch"));
        classifyAdapter.setNewData(classifyEntities);
        classifyAdapter.notifyDataSetChanged();
    }

    @Override
    public void SuccessGetIntegralEntity(IntegralEntity integralEntity) {
        Preconditions.checkNotNull(integralEntity);
        // The integral response also overwrites the user name shown from the login cache.
        integral.setText("" + integralEntity.getCount());
        username.setText(integralEntity.getName() + "");
    }

    @Override
    public void SuccessGetNewsEntity(List<NewsEntity> newsEntityList) {
        Preconditions.checkNotNull(newsEntityList);
        if (newsEntityList.size() != 0) {
            HomeEntity homeEntity = new HomeEntity();
            homeEntity.setItemType(0);
            homeEntity.setTitle("学校新闻");
            homeEntity.setHeadIcon(R.drawable.ic_title_news);
            mDate.add(homeEntity);
            for (int i = 0; i < newsEntityList.size(); i++) {
                HomeEntity home = new HomeEntity();
                home.setId(newsEntityList.get(i).getNewsID());
                home.setTitle(newsEntityList.get(i).getNewstitle());
                home.setColumnID(newsEntityList.get(i).getColumnID());
                home.setCreationTime(newsEntityList.get(i).getReleaseTime());
                home.setContent(newsEntityList.get(i).getContent());
                home.setNewsContent(newsEntityList.get(i).getNewsContent());
                home.setFocusPicture(newsEntityList.get(i).getFocusPicture());
                home.setClickQuantity(newsEntityList.get(i).getClickQuantity());
                home.setItemType(2);
                mDate.add(home);
            }

        }
    }

    @Override
    public void getVideoCoverSuccess(List<VideoCoverEntity> videoCoverEntityList) {
        if (videoCoverEntityList != null && videoCoverEntityList.size() > 0) {
            HomeEntity homeEntity = new HomeEntity();
            homeEntity.setItemType(0);
            homeEntity.setTitle("井冈山校区建设进展");
            homeEntity.setHeadIcon(R.drawable.ic_baseline_home_work_24);
            mDate.add(homeEntity);
            for (int i = 0; i < videoCoverEntityList.size(); i++) {
                HomeEntity home = new HomeEntity();
                home.setId(videoCoverEntityList.get(i).getNewsID());
                home.setTitle(videoCoverEntityList.get(i).getNewstitle());
                home.setColumnID(videoCoverEntityList.get(i).getColumnID());
                home.setFocusPicture(videoCoverEntityList.get(i).getFocusPicture());
                home.setImgUrl(videoCoverEntityList.get(i).getExtUrl());
                home.setItemType(8);
                mDate.add(home);
            }
        }
    }

    @Override
    public void getVideoAddressSuccess(VideoCoverEntity videoCoverEntity, HomeEntity homeEntity) {
        try {
            if (videoCoverEntity != null) {
                int srcStart = videoCoverEntity.getContent().indexOf("src=");
                int srcEnd = videoCoverEntity.getContent().indexOf("/>", videoCoverEntity.getContent().indexOf("src="));
                String src = videoCoverEntity.getContent().substring(srcStart, srcEnd);
                src = src.replaceAll(" ", "");
                String videoUrl = src.substring(5, src.length() - 1).replaceAll("amp;", "");
                Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                intent.putExtra("Url", videoUrl);
                intent.putExtra("Title", homeEntity.getTitle());
                startActivity(intent);
            } else {
                ToastUtils.showShort("视频数据为空");
            }
        } catch (Exception e) {
            Log.i("TAG", e.toString());
            ToastUtils.showShort("视频加载错误");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases any playing video when the page is paused, hidden or its view destroyed.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("TAG", "onDestroyView");
        Jzvd.releaseAllVideos();
    }

    @Override
    public void SuccessGetNoticeEntity(List<NoticeEntity> noticeEntityList, boolean firstLoad) {
        try {
            Preconditions.checkNotNull(noticeEntityList);
            if (firstLoad) {
                // This replaces mDate, so the adapter keeps the old list until showSucceseLoadSir
                // calls setNewData.
                mDate = new ArrayList<>();
                if (noticeEntityList.size() != 0) {
                    HomeEntity homeEntity = new HomeEntity();
                    homeEntity.setItemType(0);
                    homeEntity.setHeadIcon(R.drawable.ic_title_notice);
                    homeEntity.setTitle("通知消息");
                    mDate.add(homeEntity);
                    for (int i = 0; i < noticeEntityList.size(); i++) {
                        HomeEntity home = new HomeEntity();
                        home.setId(noticeEntityList.get(i).getNoticeId());
                        home.setTitle(noticeEntityList.get(i).getNoticeTitle());
                        home.setContent(noticeEntityList.get(i).getNoticeContent());
                        // Keeps the first 10 characters, the yyyy-MM-dd part of the time text.
                        home.setCreationTime(noticeEntityList.get(i).getCreationTime().toString().substring(0, 10));
                        home.setItemType(1);
                        home.setParentTitle("通知消息");
                        home.setColumnID(noticeEntityList.get(i).getReadingMark());
                        home.setReservedField01(noticeEntityList.get(i).getReservedField01());
                        mDate.add(home);
                    }
                }
            } else {
                // A later load only updates the read mark, which is stored in columnID. It applies
                // to items whose id and title both match, and redraws each matched row.
                for (int j = 0; j < noticeEntityList.size(); j++) {
                    for (int i = 0; i < mDate.size(); i++) {
                        if (noticeEntityList.get(j).getNoticeId() == (mDate.get(i).getId()) && noticeEntityList.get(j).getNoticeTitle().equals(mDate.get(i).getTitle())) {
                            mDate.get(i).setColumnID(noticeEntityList.get(j).getReadingMark());
                            mAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.i(TAG, e.toString());
        }
    }

    @Override
    public void SuccessGetBigCoffeeBook(List<BigCoffeeBookEntity> bigCoffeeBookEntityList) {
        try {
            if (bigCoffeeBookEntityList != null && bigCoffeeBookEntityList.size() > 0) {
                HomeEntity homeEntity = new HomeEntity();
                homeEntity.setItemType(0);
                homeEntity.setTitle("大咖荐书");
                homeEntity.setHeadIcon(R.drawable.ic_baseline_menu_book_24);
                mDate.add(homeEntity);
                String isbn = "";
                String coverImg = "";
                String remark = "";
                String title = "";
                // Same comma-joined single type 7 item as in SuccessGetHomeGathers; the last
                // trailing comma is cut off below.
                String remarkId = "";
                String remarkName = "";
                for (int i = 0; i < bigCoffeeBookEntityList.size(); i++) {
                    isbn = isbn + bigCoffeeBookEntityList.get(i).getBookInfo().getIsbn() + ",";
                    coverImg = coverImg + bigCoffeeBookEntityList.get(i).getBookInfo().getCoverimg() + ",";
                    remark = remark + bigCoffeeBookEntityList.get(i).getBigShotLetter().getRemark() + ",";
                    title = title + bigCoffeeBookEntityList.get(i).getBookInfo().getTitle() + ",";
                    remarkId = remarkId + bigCoffeeBookEntityList.get(i).getBigShotLetter().getId() + ",";
                    remarkName = remarkName + bigCoffeeBookEntityList.get(i).getBigShotLetter().getName() + ",";
                }
                HomeEntity home = new HomeEntity();
                // Drops the trailing comma, e.g. "111,222," becomes "111,222".
                home.setWebUrl(isbn.substring(0, isbn.length() - 1));
                home.setImgUrl(coverImg.substring(0, coverImg.length() - 1));
                home.setContent(remark.substring(0, remark.length() - 1));
                home.setTitle(title.substring(0, title.length() - 1));
                home.setNewsContent(remarkId.substring(0, remarkId.length() - 1));
                home.setFocusPicture(remarkName.substring(0, remarkName.length() - 1));
                home.setItemType(7);
                mDate.add(home);
            }
        } catch (Exception e) {
            Log.i("TAG", e.toString());
        }

    }

    @Override
    public void SuccessGetHomeGathers(HomeGathersEntity homeGathersEntity, boolean firstLoad) {
        if (homeGathersEntity != null) {
            try {
                if (!firstLoad) {
                    if (homeGathersEntity.getCampusFiling() != null) {
                        if (homeGathersEntity.getCampusFiling().getList() != null && homeGathersEntity.getCampusFiling().getList().size() > 0) {
                            HomeEntity home = new HomeEntity();
                            home.setItemType(9);
                            home.setImgUrl(homeGathersEntity.getCampusFiling().getBannerImg());
                            home.setWebUrl(homeGathersEntity.getCampusFiling().getBannerLink());
                            home.setCampusFilingBeans(homeGathersEntity.getCampusFiling().getList());
                            for (int i = 0; i < mDate.size(); i++) {
                                if (mDate.get(i).getItemType() == 9) {
                                    mDate.set(i, home);
                                    mAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(homeGathersEntity.getCampusFiling().getEntranceImg())) {
                                HomeEntity home = new HomeEntity();
                                home.setItemType(9);
                                home.setImgUrl(homeGathersEntity.getCampusFiling().getEntranceImg());
                                home.setWebUrl(homeGathersEntity.getCampusFiling().getBannerLink());
                                home.setCampusFilingBeans(null);
                                for (int i = 0; i < mDate.size(); i++) {
                                    if (mDate.get(i).getItemType() == 9) {
                                        mDate.set(i, home);
                                        mAdapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                            } else {
                                for (int i = 0; i < mDate.size(); i++) {
                                    if (mDate.get(i).getItemType() == 9) {
                                        mDate.remove(i);
                                        mAdapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < mDate.size(); i++) {
                            if (mDate.get(i).getItemType() == 9) {
                                mDate.remove(i);
                                mAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                } else {
                    // All books are folded into one type 7 item, each field comma-joined in book
                    // order. ISBNs go to webUrl, covers to imgUrl, remarks to content, titles to
                    // title, remark ids to newsContent, and names to focusPicture. Two ISBNs "111"
                    // and "222" become "111,222".
                    String isbn = "";
                    String coverImg = "";
                    String remark = "";
                    String title = "";
                    String remarkId = "";
                    String remarkName = "";
                    if (homeGathersEntity.getBigShotLetterList() != null && homeGathersEntity.getBigShotLetterList().size() > 0) {
                        HomeEntity homeEntity = new HomeEntity();
                        homeEntity.setItemType(0);
                        homeEntity.setTitle("大咖荐书");
                        homeEntity.setHeadIcon(R.drawable.ic_baseline_menu_book_24);
                        mDate.add(homeEntity);
                        for (int i = 0; i < homeGathersEntity.getBigShotLetterList().size(); i++) {
                            isbn = isbn + homeGathersEntity.getBigShotLetterList().get(i).getBookInfo().getIsbn() + ",";
                            coverImg = coverImg + homeGathersEntity.getBigShotLetterList().get(i).getBookInfo().getCoverimg() + ",";
                            remark = remark + homeGathersEntity.getBigShotLetterList().get(i).getBigShotLetter().getRemark() + ",";
                            title = title + homeGathersEntity.getBigShotLetterList().get(i).getBookInfo().getTitle() + ",";
                            remarkId = remarkId + homeGathersEntity.getBigShotLetterList().get(i).getBigShotLetter().getId() + ",";
                            remarkName = remarkName + homeGathersEntity.getBigShotLetterList().get(i).getBigShotLetter().getName() + ",";
                        }
                        HomeEntity home = new HomeEntity();
                        home.setWebUrl(isbn.substring(0, isbn.length() - 1));
                        home.setImgUrl(coverImg.substring(0, coverImg.length() - 1));
                        home.setContent(remark.substring(0, remark.length() - 1));
                        home.setTitle(title.substring(0, title.length() - 1));
                        home.setNewsContent(remarkId.substring(0, remarkId.length() - 1));
                        home.setFocusPicture(remarkName.substring(0, remarkName.length() - 1));
                        home.setItemType(7);
                        mDate.add(home);
                    }
                    if (homeGathersEntity.getCampusFiling() != null) {
                        // The campus item has three outcomes. A non-empty list gives the banner
                        // image with its list. Otherwise a non-empty entrance image gives an item
                        // with no list. Otherwise no item is added.
                        if (homeGathersEntity.getCampusFiling().getList() != null && homeGathersEntity.getCampusFiling().getList().size() > 0) {
                            HomeEntity home = new HomeEntity();
                            home.setItemType(9);
                            home.setImgUrl(homeGathersEntity.getCampusFiling().getBannerImg());
                            home.setWebUrl(homeGathersEntity.getCampusFiling().getBannerLink());
                            home.setCampusFilingBeans(homeGathersEntity.getCampusFiling().getList());
                            mDate.add(home);
                        } else {
                            if (!TextUtils.isEmpty(homeGathersEntity.getCampusFiling().getEntranceImg())) {
                                HomeEntity home = new HomeEntity();
                                home.setItemType(9);
                                home.setImgUrl(homeGathersEntity.getCampusFiling().getEntranceImg());
                                home.setWebUrl(homeGathersEntity.getCampusFiling().getBannerLink());
                                home.setCampusFilingBeans(null);
                                mDate.add(home);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.i("TAG", e.toString());
            }
        }
    }

    @Subscribe
    public final void HitchhikingClickEvent(HitchhikingClickEvent hitchhikingClickEvent) {
        if (hitchhikingClickEvent != null) {
            // A full refresh refetches the gathers in update mode. Otherwise only the entry with
            // the event id inside the first type 9 item is patched. isMyCarry is stored as 1 or 0.
            boolean isAllRefresh = hitchhikingClickEvent.isAllRefresh();
            if (isAllRefresh) {
                mPresenter.getHomeGathers(false);
            } else {
                for (int i = 0; i < mDate.size(); i++) {
                    if (mDate.get(i).getItemType() == 9) {
                        for (int j = 0; j < mDate.get(i).getCampusFilingBeans().size(); j++) {
                            if (mDate.get(i).getCampusFilingBeans().get(j).getId() == hitchhikingClickEvent.getId()) {
                                mDate.get(i).getCampusFilingBeans().get(j).setNowCarrySize(hitchhikingClickEvent.getNumber());
                                mDate.get(i).getCampusFilingBeans().get(j).setIsMyCarry(hitchhikingClickEvent.isMyCarry() ? 1 : 0);
                            }
                        }
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void SuccessGetPartyEntity(List<PartyEntity> partyEntityList) {
        Preconditions.checkNotNull(partyEntityList);
        if (partyEntityList.size() > 0) {
            HomeEntity homeEntity = new HomeEntity();
            homeEntity.setItemType(0);
            homeEntity.setTitle("党建动态");
            homeEntity.setHeadIcon(R.drawable.ic_title_party);
            mDate.add(homeEntity);
            for (int i = 0; i < partyEntityList.size(); i++) {
                HomeEntity home = new HomeEntity();
                home.setId(partyEntityList.get(i).getId());
                home.setImgUrl(partyEntityList.get(i).getCoverPath());
                home.setContent(partyEntityList.get(i).getContent());
                home.setTitle(partyEntityList.get(i).getTitle());
                home.setCreationTime(partyEntityList.get(i).getReleaseDate().toString().substring(0, 10));
                home.setItemType(3);
                mDate.add(home);
            }

        }
    }

    @Override
    public void SuccessGetBbsEntity(List<BbsEntity> bbsEntityList) {
        if (bbsEntityList.size() == 0) {
            //什么都不用做，等于空界面
        } else {
            HomeEntity homeEntity = new HomeEntity();
            homeEntity.setItemType(0);
            homeEntity.setTitle("校园论坛");
            homeEntity.setHeadIcon(R.drawable.ic_title_luntan);
            mDate.add(homeEntity);
            // At most two forum posts are shown.
            for (int i = 0; i < Math.min(2, bbsEntityList.size()); i++) {
                HomeEntity home = new HomeEntity();
                home.setImgUrl(bbsEntityList.get(i).getFocusPicture());
                home.setTitle(bbsEntityList.get(i).getBbsTitle());
                home.setContent(bbsEntityList.get(i).getBbsContent());
                home.setCreationTime(bbsEntityList.get(i).getReleaseTime().toString().substring(0, 10));
                home.setColumnID(bbsEntityList.get(i).getColumnID());
                home.setId(bbsEntityList.get(i).getBbsID());
                home.setItemType(4);
                home.setParentTitle("校园论坛");
                mDate.add(home);
            }

        }
    }

    @Override
    public void getSportMedalRankInfoSuccess(SportMedalRankInfoEntity entity) {
        Preconditions.checkNotNull(entity);
        // The medal block is added only when enabled.
        if (entity.isEnableFlag()) {
            HomeEntity home = new HomeEntity();
            home.setItemType(5);
            home.setEnableFlag(entity.isEnableFlag());
            home.setImgUrl(entity.getTitleImageUrl());
            home.setRankInfosBeans(entity.getRankInfos());
            home.setWebUrl("https://oa.school.example/aheadOA//App/Public/SportMedalRank");
            mDate.add(home);
        }
    }

    @Override
    public void getNewsActionSuccess(List<CulturalAnnouncementEntity> culturalEntityList, int columnId) {
        try {
            // Column 9 fills announcements as type 1, column 15 fills culture as type 6, and other
            // ids add nothing. Exactly the first two entries are read. Any exception, including a
            // shorter list, is only logged.
            if (columnId == 9) {
                //这是通知公告的
                HomeEntity homeEntity = new HomeEntity();
                homeEntity.setItemType(0);
                homeEntity.setTitle("通知公告");
                homeEntity.setHeadIcon(R.drawable.ic_announcement);
                mDate.add(homeEntity);
                for (int i = 0; i < 2; i++) {
                    HomeEntity home = new HomeEntity();
                    home.setImgUrl(culturalEntityList.get(i).getFocusPicture());
                    home.setTitle(culturalEntityList.get(i).getNewstitle());
                    home.setContent(culturalEntityList.get(i).getContent());
                    // Release time is either date text, cut to its first 10 characters, or a
                    // numeric timestamp string converted by DateUtil.
                    if (culturalEntityList.get(i).getReleasetime().contains("-")) {
                        home.setCreationTime(culturalEntityList.get(i).getReleasetime().toString().substring(0, 10));
                    } else {
                        home.setCreationTime(DateUtil.timeStampDate((Long.parseLong(culturalEntityList.get(i).getReleasetime()))));
                    }
                    home.setColumnID(culturalEntityList.get(i).getColumnID());
                    home.setId(culturalEntityList.get(i).getNewsID());
                    home.setItemType(1);
                    home.setParentTitle("通知公告");
                    mDate.add(home);
                }

            } else if (columnId == 15) {
                //这是文化的
                HomeEntity homeEntity = new HomeEntity();
                homeEntity.setItemType(0);
                homeEntity.setTitle("校园文化");
                homeEntity.setHeadIcon(R.drawable.ic_culture);
                mDate.add(homeEntity);
                for (int i = 0; i < 2; i++) {
                    HomeEntity home = new HomeEntity();
                    home.setImgUrl(culturalEntityList.get(i).getFocusPicture());
                    home.setTitle(culturalEntityList.get(i).getNewstitle());
                    home.setContent(culturalEntityList.get(i).getContent());
                    if (culturalEntityList.get(i).getReleasetime().contains("-")) {
                        home.setCreationTime(culturalEntityList.get(i).getReleasetime().toString().substring(0, 10));
                    } else {
                        home.setCreationTime(DateUtil.timeStampDate((Long.parseLong(culturalEntityList.get(i).getReleasetime()))));
                    }
                    home.setColumnID(culturalEntityList.get(i).getColumnID());
                    home.setId(culturalEntityList.get(i).getNewsID());
                    home.setItemType(6);
                    home.setParentTitle("校园文化");
                    mDate.add(home);
                }
            }
        } catch (Exception e) {
            Log.i("TAG", e.toString());
        }
    }

    @Override
    public void getVoiceQuerySuccess(List<VoiceInfoEntity> voiceList) {
        // A null or empty result clears the popup list. Nothing happens if the popup was never
        // opened.
        if (voiceList != null && voiceList.size() > 0) {
            if (mVoicePop != null)
                mVoicePop.setRecyclerViewData(voiceList, true);
        } else {
            if (mVoicePop != null)
                mVoicePop.setRecyclerViewData(null, false);
        }
    }

    @Override
    public void getEmployeeQuerySuccess(EmployeeQueryInfoEntity entity) {

    }

    @Override
    public void getEmployeeQueryFail() {
        if (mVoicePop != null)
            mVoicePop.setRecyclerViewData(null, false);
    }

    @Subscribe
    public final void VoicePopEvent(VoicePopEvent event) {
        // An empty result is handled like a failed lookup and clears the popup list.
        String mUserName = event.getResult();
        if (!TextUtils.isEmpty(mUserName)) {
            mPresenter.getVoiceQuery(mUserName);
        } else {
            getEmployeeQueryFail();
        }
    }

    @Override
    public void checkAppUpdateSuccess(UpdateAppEntity versionMap) {
        if (versionMap != null) {
            try {
                // Versions are compared as integers with the dots removed. For example "2.3.1"
                // becomes 231 and "2.4.0" becomes 240, so 240 > 231 starts the update. A name that
                // does not parse as an int is only logged.
                int currentVersion = Integer.parseInt(AppUtils.getAppVersionName().replace(".", ""));
                int latestVersion = Integer.parseInt(versionMap.getEditionName().replace(".", ""));
                if (latestVersion > currentVersion) {
                    // The update check runs only if READ_EXTERNAL_STORAGE is already granted.
                    // Otherwise nothing happens and no permission is requested here.
                    if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        AppUpdateUtil.getInstance().setContext(mContext).checkUpdateVersion(versionMap);
                    }
                } else {
                    Log.i(TAG, "当前已是最新版本");
                }
            } catch (Exception e) {
                Log.i(TAG, e.toString());
            }
        }
    }

    @Override
    public void showSucceseLoadSir() {
        swipeRefreshLayout.finishRefresh();
        if (AheadCache.getInstance().getHomeDataList() == null)
            loadService.showSuccess();
        AheadCache.getInstance().setHomeDataList(mDate);
        mAdapter.setNewData(mDate);
    }

    @Override
    public void getTenEpcApprovalNotifySuccess(@Nullable AuditEntity auditEntity) {
        if (auditEntity != null) {
            showAuditPromptDialog(auditEntity);
        }
    }

    @Override
    public void readTenEpcApprovalNotifySuccess(@Nullable String data) {
        //不处理
    }

    @Override
    public void onPromptConfirmClick(int promptType, String reviewUrl, String approvalId, boolean isChecked) {
        mPresenter.readTenEpcApprovalNotify(approvalId);

        if (isChecked) {
            return;
        }

        // Type 1 treats reviewUrl as a path under the OA base and opens it in the in-app web page.
        // Type 2 hands the full URL to the system.
        if (promptType == 1) {
            mContext.startActivity(new Intent(mContext, AheadWebActivity.class)
                    .putExtra("url", "https://oa.school.example/aheadOA/" + reviewUrl)
                    .putExtra("hide", false));
        } else if (promptType == 2) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(reviewUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void getClockInListSuccess(List<ClockInEntity> data) {
        if (data != null && data.size() > 0) {
            // isMultipleClock is true only for exactly one entry, whose id is then cached. Empty,
            // null or several entries set it to false.
            if (data.size() == 1) {
                Constants.isMultipleClock = true;
                AheadCache.getInstance().setClockId(data.get(0).getId());
            } else {
                Constants.isMultipleClock = false;
            }
        } else {
            Constants.isMultipleClock = false;
        }
    }


    @Override
    public void setData(@Nullable Object data) {

    }
}
