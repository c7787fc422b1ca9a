/*
 * Shows a paged list of mail with pull-to-refresh, load-more and a drop-down filter on title and
 * date range. Every request goes through mPresenter.requestData with a page number and the stored
 * filter. The presenter answers through SuccessGet or error, which replace or append list data,
 * switch the LoadSir state view and decide whether load-more stays on. pageNo and the title,
 * startDate and endDate fields are shared by the refresh, load-more, retry, event and filter
 * paths. The first load runs in onLazyInitView, after initView has registered the state view and
 * initData has built the adapter and listeners.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.lanvotor.aheadoanew.app.event.SettingEvent;
import com.lanvotor.aheadoanew.app.event.toMessageEvevt;
import com.lanvotor.aheadoanew.app.utils.DateUtil;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.app.widget.datepicker.CustomDatePicker;
import com.lanvotor.aheadoanew.app.widget.datepicker.InitDatePicker;
import com.lanvotor.aheadoanew.app.widget.loadsir.EmptyCallback;
import com.lanvotor.aheadoanew.app.widget.loadsir.ErrorCallback;
import com.lanvotor.aheadoanew.app.widget.loadsir.LoadingCallback;
import com.lanvotor.aheadoanew.app.widget.statebutton.StateButton;
import com.lanvotor.aheadoanew.di.component.DaggerMailComponent;
import com.lanvotor.aheadoanew.mvp.contract.MailContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.MailEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.PageLoadMoreResponse;
import com.lanvotor.aheadoanew.mvp.presenter.MailPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.lanvotor.aheadoanew.mvp.ui.work.adapter.MailAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 信件
 */

public class MailFragment extends AheadBaseFragment<MailPresenter> implements MailContract.View {
    @BindView(R.id.floatbtn)
    FloatingActionButton floatbtn;
    @BindView(R.id.rl_list_default)
    RelativeLayout rlListDefault;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.maskview)
    View maskView;
    @BindView(R.id.swipeRefreshLayout)
    CustomRefreshLayout mRefreshLayout;
    @BindView(R.id.float_btn_have_read)
    FloatingActionButton floatBtnHaveRead;
    @BindView(R.id.float_btn_filter)
    FloatingActionButton floatBtnFilter;

    @BindView(R.id.ll_list_default_txt)
    TextView llListDefaultTxt;

    @BindView(R.id.ll_list_default_icon)
    ImageView llListDefaultIcon;
    private LoadService loadService;
    private MailAdapter mailAdapter;
    /**
     * initPageNo is the first page, 1; pageNo is the page last asked for, and SuccessGet and error
     * compare the two to tell a first-page load from a load-more.
     */
    private Integer initPageNo = 1;
    private Integer pageNo=initPageNo;

    private PopupWindow mPop;
    private EditText etTitle;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private ImageView ivStartDel;
    private ImageView ivEndDel;
    private StateButton btnInquire;

    private CustomDatePicker startCustomDatePicker;
    private CustomDatePicker endCustomDatePicker;

    /**
     * Filter values sent with every request; they stay empty strings until a query is accepted in
     * the popup.
     */
    private String title = "";
    private String startDate = "";
    private String endDate = "";

    public static MailFragment newInstance() {
        return new MailFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_job_desc, container, false);
        // LoadSir wraps the refresh layout; its retry callback, fired from the empty or error
        // view, restarts at page 1 with the current filter.
        loadService = LoadSir.getDefault().register(inflate.findViewById(R.id.swipeRefreshLayout), v -> {
            pageNo = initPageNo;
            loadService.showCallback(LoadingCallback.class);
            mPresenter.requestData(initPageNo, title, startDate, endDate, false);
        });
        return inflate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ArmsUtils.configRecycleView(mRecyclerView, new LinearLayoutManager(getActivity()));
        mailAdapter = new MailAdapter();
        mailAdapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(mailAdapter);

        // A stored animation value of 0 turns item animation off; any other value is handed to the
        // adapter as the animation kind.
        if (AheadCache.getInstance().getRecycleAnim()!=0) {
            mailAdapter.openLoadAnimation(AheadCache.getInstance().getRecycleAnim());
        }else {
            mailAdapter.closeLoadAnimation();
        }

        floatbtn.setVisibility(View.VISIBLE);
        floatbtn.setBackgroundTintList(ThemeUtil.getInstance().getOneColorStateList(getContext()));

        // Refresh restarts at page 1 and closes the spinner at once; the loading state view covers
        // the wait for the answer.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo=1;
            loadService.showCallback(LoadingCallback.class);
            mPresenter.requestData(initPageNo, title, startDate, endDate, false);
            mRefreshLayout.finishRefresh();
        });
        // pageNo is raised before the request so SuccessGet treats the answer as a later page and
        // appends it. A failed request makes error lower it again, e.g. at page 2 a failed
        // load-more goes to 3 and back to 2, so the next one asks for 3 again.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            mPresenter.requestData(pageNo, title, startDate, endDate, true);
            mRefreshLayout.finishLoadMore();
        });

        // The filter views below are looked up in this inflated view; the PopupWindow around it is
        // made only when none exists yet.
        View view = getLayoutInflater().inflate(R.layout.dialog_condition_select, null);
        if (mPop == null) {
            mPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        etTitle = (EditText) view.findViewById(R.id.ed_title);
        tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
        ivStartDel = (ImageView) view.findViewById(R.id.iv_start_del);
        ivEndDel = (ImageView) view.findViewById(R.id.iv_end_del);
        btnInquire = (StateButton) view.findViewById(R.id.btn_inquire);

        btnInquire.setNormalBackgroundColor(ThemeUtil.getInstance().getColor(mContext));
        //初始化日期选择框
        startCustomDatePicker = InitDatePicker.initTimerPicker(getContext(), tvStartTime, ivStartDel, true, false, false);
        endCustomDatePicker = InitDatePicker.initTimerPicker(getContext(), tvEndTime, ivEndDel, false, false, false);

        tvStartTime.setOnClickListener(v -> startCustomDatePicker.show(System.currentTimeMillis()));
        // Clearing a date empties its text and hides its clear icon; the stored filter changes
        // only when the query button is pressed.
        ivStartDel.setOnClickListener(v -> {
            tvStartTime.setText("");
            ivStartDel.setVisibility(View.GONE);
        });

        tvEndTime.setOnClickListener(v -> endCustomDatePicker.show(System.currentTimeMillis()));
        ivEndDel.setOnClickListener(v -> {
            tvEndTime.setText("");
            ivEndDel.setVisibility(View.GONE);
        });

        // The fields are stored only after the date check passes, so a rejected pair is not what
        // later refreshes send.
        btnInquire.setOnClickListener(v -> {
            String newStartDate = tvStartTime.getText().toString().trim();
            String newEndDate = tvEndTime.getText().toString().trim();

            // When compareDate returns -1 for the two texts, a toast is shown and nothing is
            // stored or requested, and the popup stays open.
            if (DateUtil.compareDate(newStartDate, newEndDate)==-1) {
                ToastUtils.showShort("开始时间不能大于结束时间");
                return;
            }
            title = etTitle.getText().toString().trim();
            startDate = newStartDate;
            endDate = newEndDate;

            // An accepted query restarts at page 1 and turns load-more back on, since an earlier
            // last page may have switched it off.
            pageNo=1;
            if (mRefreshLayout != null) {
                mRefreshLayout.setEnableLoadMore(true);
            }
            loadService.showCallback(LoadingCallback.class);
            mPresenter.requestData(initPageNo, title, startDate, endDate, false);
            mPop.dismiss();
        });

        // Outside touches together with a background drawable let a tap outside the popup close
        // it.
        mPop.setOutsideTouchable(true);
        mPop.setBackgroundDrawable(new BitmapDrawable());
        mPop.setFocusable(true);
        mPop.setAnimationStyle(R.style.popwin_anim_style);
        // Dismissing undoes what opening the filter in onViewClicked does: the header text and
        // arrow return to dark grey and the mask is hidden.
        mPop.setOnDismissListener(() -> {
            llListDefaultTxt.setTextColor(getResources().getColor(R.color.colorBlack333));
            llListDefaultIcon.setImageResource(R.drawable.drop_down_selected);
            maskView.setVisibility(View.GONE);

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                llListDefaultIcon.setImageTintList(ColorStateList.valueOf(Color.parseColor("#333333")));
            }
        });
    }

    @OnClick({R.id.floatbtn, R.id.rl_list_default})
    public void onViewClicked(View view) {
        // Clicks are handled only when PracticalUtil.isFastClick returns true.
        if (PracticalUtil.isFastClick()) {
            switch (view.getId()) {
                // The add button opens the mail-sending page in the app's web activity, passing
                // its address and page title as extras.
                case R.id.floatbtn:
                    Intent mainIntent = new Intent();
                    mainIntent.putExtra("url", "https://oa.example/aheadOA/App/Mail/MailSend");
                    mainIntent.putExtra("title", "发送信件");
                    mainIntent.setClass(mContext, AheadWebActivity.class);
                    mContext.startActivity(mainIntent);
                    break;
                // Opening the filter tints the header text and arrow with the theme colour and
                // shows the mask beneath the popup.
                case R.id.rl_list_default:
                    llListDefaultTxt.setTextColor(ThemeUtil.getInstance().getColor(getContext()));
                    llListDefaultIcon.setImageResource(R.drawable.drop_down_unselected);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        llListDefaultIcon.setImageTintList(ColorStateList.valueOf(ThemeUtil.getInstance().getColor(mContext)));
                    }
                    if (mPop != null) {
                        maskView.setVisibility(View.VISIBLE);
                        mPop.showAsDropDown(rlListDefault);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A mail event reloads page 1 with the current filter but, unlike refresh, does not show the
     * loading state view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toMessage(toMessageEvevt toMessageEvevt) {
        pageNo = initPageNo;
        mPresenter.requestData(initPageNo, title, startDate, endDate, false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The loading view stays until SuccessGet or error switches it to another state.
        loadService.showCallback(LoadingCallback.class);
        mPresenter.requestData(initPageNo, title, startDate, endDate, false);

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message or intent fails the precondition check before anything is shown or
        // started.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * @param pageLoadMoreResponse 返回的数据
     * @param isLoadMore           是否加载更多
     */
    @Override
    public void SuccessGet(AheadApiResult<PageLoadMoreResponse<MailEntity>> pageLoadMoreResponse, boolean isLoadMore) {
        // 第一页数据为空时显示EmptyCallback
        if (this.pageNo == initPageNo && pageLoadMoreResponse.getData().getList().size() == 0) {
            loadService.showCallback(EmptyCallback.class);
        } else {
            // 刷新
            if (this.pageNo == initPageNo) {
                // On page 1 the list is replaced; on a later page the new rows are appended, e.g.
                // page 3 adds its rows after those of pages 1 and 2.
                loadService.showCallback(SuccessCallback.class);
                mailAdapter.setNewData(pageLoadMoreResponse.getData().getList());
                mailAdapter.notifyDataSetChanged();
                // 加载更多
            } else if (this.pageNo != initPageNo) {
                loadService.showCallback(SuccessCallback.class);
                mailAdapter.addData(pageLoadMoreResponse.getData().getList());
            }
        }

        // 判断总数是否大于已加载的数量
        if (pageLoadMoreResponse.getData().getTotal() > mailAdapter.getData().size()) {
            // With a total of 25 and 20 rows loaded, load-more stays on; once all 25 are loaded,
            // the footer shows no more data until a later answer reports more rows than are
            // loaded.
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void error(String msg) {
        // 加载更多失败时退回页码并保留已加载的列表，下次加载更多重新请求这一页
        if (pageNo != initPageNo) {
            pageNo--;
        } else {
            // A failed first-page load shows the error view, whose retry restarts at page 1.
            loadService.showCallback(ErrorCallback.class);
        }
        ToastUtils.showShort(msg);
    }

    /**
     * Runs on the posting thread; the query button and the refresh layout, add button and adapter
     * are recoloured with the current theme.
     */
    @Subscribe
    public final void settingEvent(SettingEvent settingEvent) {
        btnInquire.setNormalBackgroundColor(ThemeUtil.getInstance().getColor(mContext));
        Utils.setUiTheme(_mActivity, Arrays.asList(mRefreshLayout, floatbtn,mailAdapter));
    }


    @Override
    public void setData(@Nullable Object data) {

    }
}
