/*
 * Shows a paged, filterable list of notices under pull-to-refresh, and lets the user mark every
 * notice as read or open a web page for sending one. Each request goes through
 * mPresenter.requestData with a page number plus the title and date filters held in fields. The
 * presenter answers through SuccessGet, error, NoticeAllReadSuccess and NoticeAllReadFailed.
 * pageNo is the shared cursor: refresh, reload, filter queries and events reset it to 1, load-more
 * advances it, and SuccessGet reads it to choose between replacing and appending adapter data. The
 * loading-state calls depend on the loadService that initView registers.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.dialog.ConditionSelectDialog;
import com.lanvotor.aheadoanew.app.event.RefreshNotReadEvent;
import com.lanvotor.aheadoanew.app.event.SettingEvent;
import com.lanvotor.aheadoanew.app.event.toNoticeReadEvent;
import com.lanvotor.aheadoanew.app.utils.DateUtil;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.app.widget.ExpandAnimationView;
import com.lanvotor.aheadoanew.app.widget.datepicker.CustomDatePicker;
import com.lanvotor.aheadoanew.app.widget.datepicker.InitDatePicker;
import com.lanvotor.aheadoanew.app.widget.loadsir.EmptyCallback;
import com.lanvotor.aheadoanew.app.widget.loadsir.ErrorCallback;
import com.lanvotor.aheadoanew.app.widget.loadsir.LoadingCallback;
import com.lanvotor.aheadoanew.app.widget.statebutton.StateButton;
import com.lanvotor.aheadoanew.di.component.DaggerNoticeComponent;
import com.lanvotor.aheadoanew.mvp.contract.NoticeContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.NoticeEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.PageLoadMoreResponse;
import com.lanvotor.aheadoanew.mvp.presenter.NoticePresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.lanvotor.aheadoanew.mvp.ui.work.adapter.NoticeAdapter;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;

public class NoticeFragment extends AheadBaseFragment<NoticePresenter> implements NoticeContract.View {
    @BindView(R.id.swipeRefreshLayout)
    CustomRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private NoticeAdapter noticeAdapter;
    @BindView(R.id.floatbtn)
    FloatingActionButton floatbtn;
    @BindView(R.id.maskview)
    View maskView;
    @BindView(R.id.expand_animation_view)
    ExpandAnimationView mExpandAnimationView;
    @BindView(R.id.ll_expand_bottom)
    LinearLayout mLinearExpandBottom;
    @BindView(R.id.tv_more)
    TextView mTvMore;

    @BindView(R.id.float_btn_filter)
    FloatingActionButton floatBtnFilter;
    @BindView(R.id.float_btn_have_read)
    FloatingActionButton floatBtnHaveRead;

    /**
     * initPageNo is 1, and comparing pageNo with it tells a first-page response from a load-more
     * response in SuccessGet and error.
     */
    private Integer initPageNo = 1;
    private Integer pageNo = initPageNo;


    private EditText etTitle;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private StateButton btnInquire;
    private ImageView ivStartDel;
    private ImageView ivEndDel;
    private PopupWindow mPop;
    private CustomDatePicker startCustomDatePicker;
    private CustomDatePicker endCustomDatePicker;
    /**
     * These filter values go with every request. They stay empty until the filter popup is
     * submitted and then keep the last submitted values, which refresh and load-more reuse.
     */
    private String title = "";
    private String startDate = "";
    private String endDate = "";
    private LoadService loadService;
    /**
     * Read once from the cache in initData: true shows the expandable action menu, false shows
     * only the mark-all-read button.
     */
    private boolean isCanSend;

    @BindView(R.id.rl_list_default)
    RelativeLayout rlListDefault;
    @BindView(R.id.ll_list_default_txt)
    TextView llListDefaultTxt;
    @BindView(R.id.ll_list_default_icon)
    ImageView llListDefaultIcon;

    public static NoticeFragment newInstance() {
        NoticeFragment fragment = new NoticeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNoticeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job_desc, container, false);
        // LoadSir wraps the refresh layout so loading, empty, error and success views replace its
        // content. Tapping the error or empty view calls onReload, which starts again from page 1
        // with the current filters.
        loadService = LoadSir.getDefault().register(view.findViewById(R.id.swipeRefreshLayout), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNo = 1;
                loadService.showCallback(LoadingCallback.class);
                mPresenter.requestData(initPageNo, title, startDate, endDate, false);
            }
        });
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        maskView.setVisibility(View.GONE);

        isCanSend = AheadCache.getInstance().isCanSend();
        ArmsUtils.configRecycleView(mRecyclerView, new LinearLayoutManager(getActivity()));

        noticeAdapter = new NoticeAdapter();
        noticeAdapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(noticeAdapter);

        Log.e("noticelist", AheadCache.getInstance().getRecycleAnim()+"");
        // A cached value of 0 turns off the item load animation; any other value is passed through
        // as the animation type.
        if (AheadCache.getInstance().getRecycleAnim() != 0) {
            noticeAdapter.openLoadAnimation(AheadCache.getInstance().getRecycleAnim());
        } else {
            noticeAdapter.closeLoadAnimation();
        }


        // Pull-to-refresh starts again from page 1 behind the loading view. finishRefresh is
        // called at once, so the header closes before the response arrives and the LoadSir loading
        // view covers the wait.
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNo = 1;
            loadService.showCallback(LoadingCallback.class);
            mPresenter.requestData(initPageNo, title, startDate, endDate, false);
            mRefreshLayout.finishRefresh();
        });
        // 上拉加载
        mRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The page is advanced before the request; error() rolls it back if the request fails.
            pageNo++;
            mPresenter.requestData(pageNo, title, startDate, endDate, true);
            // Like refresh, load-more finishes at once; SuccessGet later keeps load-more on or
            // ends it by comparing the total with the loaded count.
            mRefreshLayout.finishLoadMore();
        });
        if (isCanSend) {
            mLinearExpandBottom. setVisibility(View.VISIBLE);
            mTvMore.setTextColor(ThemeUtil.getInstance().getColor(getContext()));
        } else {
            floatBtnHaveRead.setVisibility(View.VISIBLE);
            floatBtnHaveRead.setBackgroundTintList(ThemeUtil.getInstance().getOneColorStateList(getContext()));
        }


        mExpandAnimationView.setOnExpandViewClickListener(new ExpandAnimationView.OnExpandViewClickListener() {
            @Override
            public void onExpand() {
                mTvMore.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onCollapse() {
                mTvMore.setVisibility(View.VISIBLE);
            }

            @Override
            public void onItemClick(String text) {
                // An item tap is handled, and the menu animated, only when isFastClick returns
                // true; any other tap is ignored.
                if (PracticalUtil.isFastClick()) {
                    // Items are matched by their label text. One label sends the mark-all-read
                    // request, the other opens the send-notice web page, and a label matching
                    // neither only runs the animation below.
                    if (text.equals("一键已阅")) {
                        mPresenter.setNoticeAllRead();
                    } else if (text.equals("发布")) {
                        Intent nintent = new Intent();
                        nintent.putExtra("url", "https://portal.example/oa/App/Notice/NoticeSend");
                        nintent.putExtra("title", "发送通知");
                        nintent.setClass(mContext, AheadWebActivity.class);
                        mContext.startActivity(nintent);
                    }
                    mExpandAnimationView.startAnimation();
                }
            }
        });


        // 通过 inflate 接口来获取 contentView
        View mContentView = getLayoutInflater().inflate(R.layout.dialog_condition_select, null);
        if (mPop == null) {
            // The third argument makes the popup focusable, so it takes input for the title field
            // and closes on back.
            mPop = new PopupWindow(mContentView,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    true);
        }


        etTitle = mContentView.findViewById(R.id.ed_title);
        tvStartTime = mContentView.findViewById(R.id.tv_start_time);
        tvEndTime = mContentView.findViewById(R.id.tv_end_time);
        btnInquire = mContentView.findViewById(R.id.btn_inquire);
        ivStartDel = mContentView.findViewById(R.id.iv_start_del);
        ivEndDel = mContentView.findViewById(R.id.iv_end_del);
        btnInquire.setNormalBackgroundColor(ThemeUtil.getInstance().getColor(mContext));

        startCustomDatePicker = InitDatePicker.initTimerPicker(getContext(), tvStartTime, ivStartDel, true, false, false);
        endCustomDatePicker = InitDatePicker.initTimerPicker(getContext(), tvEndTime, ivEndDel, false, false, false);

        // Each picker opens at the current time whenever it is shown.
        tvStartTime.setOnClickListener(view -> startCustomDatePicker.show(System.currentTimeMillis()));
        // Clearing a date empties its text, so the next query sends an empty string for that
        // bound.
        ivStartDel.setOnClickListener(view -> {
            tvStartTime.setText("");
            ivStartDel.setVisibility(View.GONE);
        });

        tvEndTime.setOnClickListener(view -> endCustomDatePicker.show(System.currentTimeMillis()));
        ivEndDel.setOnClickListener(view -> {
            tvEndTime.setText("");
            ivEndDel.setVisibility(View.GONE);
        });
        btnInquire.setOnClickListener(view -> {
            // The filter fields change only here, so edits in the popup have no effect until the
            // query button is pressed.
            title = etTitle.getText().toString().trim();
            startDate = tvStartTime.getText().toString().trim();
            endDate = tvEndTime.getText().toString().trim();
            // A compareDate result of -1 counts as a start after the end: a toast is shown, the
            // popup stays open and nothing is requested. Any other result reloads page 1 with the
            // new filters and closes the popup.
            if (DateUtil.compareDate(startDate, endDate) == -1) {
                ToastUtils.showShort("开始时间不能大于结束时间");
            } else {
                getNoticeData();
                mPop.dismiss();
            }

        });

        // 设置好参数之后再show
        mPop.setOutsideTouchable(true);
        // A background drawable is set so that touches outside close the popup on older platform
        // versions too.
        mPop.setBackgroundDrawable(new BitmapDrawable());
        mPop.setFocusable(true);
        mPop.setAnimationStyle(R.style.popwin_anim_style);
        // Closing the popup by query, outside touch or back restores the header's default text
        // color, icon and tint, and hides the mask shown with it.
        mPop.setOnDismissListener(() -> {
            llListDefaultTxt.setTextColor(getResources().getColor(R.color.colorBlack333));
            llListDefaultIcon.setImageResource(R.drawable.drop_down_selected);
            maskView.setVisibility(View.GONE);
            // setImageTintList exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                llListDefaultIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#333333")));
            }
        });
    }

    @OnClick({R.id.floatbtn, R.id.float_btn_filter, R.id.float_btn_have_read, R.id.rl_list_default})
    public void onViewClicked(View view) {
        // Taps on all four bound views pass the same isFastClick check and do nothing when it
        // returns false.
        if (PracticalUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.floatbtn:
                    Intent nintent = new Intent();
                    nintent.putExtra("url", "https://portal.example/oa/App/Notice/NoticeSend");
                    nintent.putExtra("title", "发送通知");
                    nintent.setClass(mContext, AheadWebActivity.class);
                    mContext.startActivity(nintent);
                    break;
                case R.id.float_btn_filter:
                    ConditionSelectDialog mConditionSelectDialog = new ConditionSelectDialog(getContext());
                    mConditionSelectDialog.setOnConditionSelectListener(new ConditionSelectDialog.OnConditionSelectListener() {
                        @Override
                        public void onConditionSelect(String startDate, String endDate, String userIds) {

                        }
                    });
                    mConditionSelectDialog.show();
                    break;
                case R.id.float_btn_have_read:
                    mPresenter.setNoticeAllRead();
                    break;
                case R.id.rl_list_default:
                    // The header takes the theme color while the popup is open; the dismiss
                    // listener set in initData switches it back.
                    llListDefaultTxt.setTextColor(ThemeUtil.getInstance().getColor(getContext()));
                    llListDefaultIcon.setImageResource(R.drawable.drop_down_unselected);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        llListDefaultIcon.setImageTintList(ColorStateList.valueOf(ThemeUtil.getInstance().getColor(mContext)));
                    }
                    if (mPop != null) {
                        // The mask becomes visible behind the popup before it drops below the
                        // header.
                        maskView.setVisibility(View.VISIBLE);
                        mPop.showAsDropDown(rlListDefault);
                    }
                    break;
            }

        }
    }

    /**
     * Restarts the list at page 1 with the current filters and turns load-more back on, since an
     * earlier finishLoadMoreWithNoMoreData may have ended it. The null checks let event handlers
     * call this before the views or presenter exist.
     */
    public void getNoticeData() {
        pageNo = 1;
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(true);
        }
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
        if (mPresenter != null) {
            mPresenter.requestData(initPageNo, title, startDate, endDate, false);
        }
    }

    /**
     * NoticeAllReadSuccess posts this event, so marking all as read reloads the first page.
     */
    @Subscribe
    public void NoticeReadEvent(toNoticeReadEvent event) {
        getNoticeData();//获取数据
    }

    @Subscribe
    public final void notReadEvent(RefreshNotReadEvent event) {
        // The reload waits 1000 ms and is skipped if the presenter is null by then.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            if (mPresenter != null) {
                getNoticeData();//获取数据
            }
        }, 1000);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getNoticeData();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void SuccessGet(AheadApiResult<PageLoadMoreResponse<NoticeEntity>> result, boolean isLoadMore) {
        // An empty first page shows the empty view and leaves the adapter untouched. A first page
        // with items replaces the adapter data, and any later page is appended.
        if (pageNo == initPageNo && result.getData().getList().size() == 0) {
            loadService.showCallback(EmptyCallback.class);
        } else {
            if (pageNo == initPageNo) {
                loadService.showCallback(SuccessCallback.class);
                noticeAdapter.setNewData(result.getData().getList());
                noticeAdapter.notifyDataSetChanged();
            } else {
                if (pageNo != initPageNo) {
                    loadService.showCallback(SuccessCallback.class);
                    noticeAdapter.addData(result.getData().getList());
                }

            }
        }
        // Load-more stays on while the server total exceeds the number of items held. For example,
        // total 25 with 20 loaded keeps it on; after a page of 5 the count reaches 25 and the
        // footer shows that there is no more data.
        if (result.getData().getTotal() > (noticeAdapter.getData().size())) {
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.setNoMoreData(false);
        } else {
            //网络请求没有更多数据了,并不算加载出错
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void NoticeAllReadSuccess(String msg) {
        ToastUtils.showShort("已将所有通知标记为已读");
        // The list is refreshed by reloading it through the event handler rather than by updating
        // rows in place.
        new toNoticeReadEvent().post();
    }

    @Override
    public void NoticeAllReadFailed(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void error(String msg) {
        // 加载更多失败时退回页码并保留已加载的列表，下次加载更多重新请求这一页
        if (pageNo != initPageNo) {
            pageNo--;
        } else {
            // A first-page failure replaces the list with the error view, whose reload restarts at
            // page 1.
            loadService.showCallback(ErrorCallback.class);
        }
        ToastUtils.showShort(msg);
    }

    @Subscribe
    public final void settingEvent(SettingEvent event) {
        // btnInquire is assigned only in initData, hence the null check; the remaining widgets and
        // the adapter are themed together by Utils.setUiTheme.
        if (btnInquire != null) {
            btnInquire.setNormalBackgroundColor(ThemeUtil.getInstance().getColor(mContext));
        }
        Utils.setUiTheme(_mActivity, Arrays.asList(mRefreshLayout, floatbtn, noticeAdapter, floatBtnHaveRead, floatBtnFilter, mTvMore));
        if (mExpandAnimationView != null) {
            mExpandAnimationView.setBackGround();
        }
    }
}
