/*
 * Shows a paged list of work briefing entries in a RecyclerView, with two option pickers that
 * filter by year-month and by period, and a LoadSir overlay that switches between loading, empty,
 * error and content views. Every fresh load (first display, retry, pull-to-refresh, briefing
 * event) sets pageNo back to initPageNo and asks the presenter for that page. Scrolling up
 * advances pageNo and asks for the next page to be appended. The presenter answers through
 * SuccessGetWorkReport or error, which both read pageNo to decide whether to replace the list,
 * append to it or roll the page back. A picker choice updates its label, resets pageNo and passes
 * the filter value to the presenter.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.event.SettingEvent;
import com.lanvotor.aheadoanew.app.event.toBriefingEvent;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.app.widget.loadsir.EmptyCallback;
import com.lanvotor.aheadoanew.app.widget.loadsir.ErrorCallback;
import com.lanvotor.aheadoanew.app.widget.loadsir.LoadingCallback;
import com.lanvotor.aheadoanew.di.component.DaggerWorkComponent;
import com.lanvotor.aheadoanew.mvp.contract.WorkContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.ProvinceBean;
import com.lanvotor.aheadoanew.mvp.model.entity.WorkEntity;
import com.lanvotor.aheadoanew.mvp.presenter.WorkPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment;
import com.lanvotor.aheadoanew.mvp.ui.work.adapter.WorkAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkFragment extends AheadBaseFragment<WorkPresenter> implements WorkContract.View {
    /**
     * Wraps the refresh layout so it can be swapped for the loading, empty or error view; it is
     * registered in initView.
     */
    private LoadService loadService;
    private WorkAdapter workAdapter;

    /**
     * Date picker; it and mPeriodOptions are rebuilt on every SettingEvent so they pick up the
     * current theme color.
     */
    private OptionsPickerView pvOptions;
    private OptionsPickerView mPeriodOptions;

    @BindView(R.id.swipeRefreshLayout)
    CustomRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.search_day)
    TextView searchDay;

    @BindView(R.id.search_period)
    TextView searchPeriod;

    /**
     * When pageNo equals this value, a result counts as a first-page load that replaces the list
     * instead of extending it.
     */
    private Integer initPageNo = 1;
    private Integer pageNo = initPageNo;

    /**
     * Parallel lists: options2Items.get(i) holds the second-column labels for options1Items entry
     * i, so both must keep the same length and order.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<ProvinceBean>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();


    public static WorkFragment newInstance() {
        return new WorkFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerWorkComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_work_desc, container, false);
        // The reload listener runs when the user taps the error or empty view, and restarts from
        // the first page with the loading view shown.
        loadService = LoadSir.getDefault().register(rootView.findViewById(R.id.swipeRefreshLayout), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNo = initPageNo;
                loadService.showCallback(LoadingCallback.class);
                mPresenter.requestData(initPageNo, false);
            }
        });
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // 每日简报日期选择
        initDatePicker();

        // 每日简报期数选择
        initPeriodPicker();
        ArmsUtils.configRecycleView(mRecyclerView, new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(workAdapter = new WorkAdapter());
        // A nonzero cached value is passed to the adapter as its load animation type; zero turns
        // the animation off.
        if (AheadCache.getInstance().getRecycleAnim() != 0) {
            workAdapter.openLoadAnimation(AheadCache.getInstance().getRecycleAnim());
        } else {
            workAdapter.closeLoadAnimation();
        }
        searchDay.setOnClickListener(view -> {
            pvOptions.show();
        });

        searchPeriod.setOnClickListener(view -> mPeriodOptions.show());

        // 设置是否可以下拉刷新
        mRefreshLayout.setOnRefreshListener((refreshLayout -> {
            pageNo = initPageNo;
            loadService.showCallback(LoadingCallback.class);
            mPresenter.requestData(initPageNo, false);
            // The refresh indicator closes as soon as the request is sent, so the LoadSir loading
            // view alone covers the wait.
            mRefreshLayout.finishRefresh();
        }));


        // 设置上滑是否可以加载
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNo moves forward before the request, so SuccessGetWorkReport sees a non-initial
            // page and appends; error moves it back if the request fails.
            pageNo += 1;
            mPresenter.requestData(pageNo, true);
            mRefreshLayout.finishLoadMore();

        });

    }


    // 初始化期数选择器
    private void initPeriodPicker() {
        // The array order fixes the mapping: indexes 0 to 3 send periods "1" to "4", and index 4,
        // the last entry, sends an empty period.
        final String[] period_array = new String[]{"第一期", "第二期", "第三期", "第四期", "全部期数"};
        List<String> periodList = Arrays.asList(period_array);
        mPeriodOptions = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            searchPeriod.setText(period_array[options1]);
            pageNo = initPageNo;
            // For example, choosing index 2 sends "3", and choosing index 4 clears the period
            // filter with "".
            if(options1 == 4){
                mPresenter.setPeriod("");
            }else {
                mPresenter.setPeriod((options1 + 1) + "");
            }
        })
                .setTitleText("选择期数")
                .setCancelColor(ThemeUtil.getInstance().getColor(_mActivity))
                .setSubmitColor(ThemeUtil.getInstance().getColor(_mActivity))
                .isRestoreItem(true)
                .build();
        mPeriodOptions.setPicker(periodList);

    }


    private void initDatePicker() {
        // Clearing first keeps the lists from doubling when settingEvent calls this method again.
        options1Items.clear();
        options2Items.clear();
        options1Items.add(new ProvinceBean("2019"));
        options1Items.add(new ProvinceBean("2020"));
        options1Items.add(new ProvinceBean("全部日期"));

        //选项2
        ArrayList<String> options2Items_01 = new ArrayList<>();
        options2Items_01.add("01");
        options2Items_01.add("02");
        options2Items_01.add("03");
        options2Items_01.add("04");
        options2Items_01.add("05");
        options2Items_01.add("06");
        options2Items_01.add("07");
        options2Items_01.add("08");
        options2Items_01.add("09");
        options2Items_01.add("10");
        options2Items_01.add("11");
        options2Items_01.add("12");
        ArrayList<String> options2Items_02 = new ArrayList<>();
        options2Items_02.add("01");
        options2Items_02.add("02");
        options2Items_02.add("03");
        options2Items_02.add("04");
        options2Items_02.add("05");
        options2Items_02.add("06");
        options2Items_02.add("07");
        options2Items_02.add("08");
        options2Items_02.add("09");
        options2Items_02.add("10");
        options2Items_02.add("11");
        options2Items_02.add("12");
        ArrayList<String> options2Items_03 = new ArrayList<>();
        // A single empty label gives the last first-column entry one second-column item, so
        // joining the two labels yields that entry's label unchanged.
        options2Items_03.add("");

        options2Items.add(options2Items_01);
        options2Items.add(options2Items_02);

        options2Items.add(options2Items_03);

        pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.get(options1).getPickerViewText() + options2Items.get(options1).get(options2);
                pageNo = initPageNo;
                if(opt1tx.equals("全部日期")){
                    mPresenter.setReportTime("");
                    searchDay.setText(opt1tx);
                }else {
                    // Picking the second entry and month index 2 shows and sends that entry's
                    // label followed by "-03".
                    searchDay.setText(options1Items.get(options1).getPickerViewText() + "-" + options2Items.get(options1).get(options2));
                    mPresenter.setReportTime(options1Items.get(options1).getPickerViewText() + "-" + options2Items.get(options1).get(options2));
                }
            }
        })
                .setTitleText("选择日期")
                .setCancelColor(ThemeUtil.getInstance().getColor(_mActivity))
                .setSubmitColor(ThemeUtil.getInstance().getColor(_mActivity))
                .isRestoreItem(false)
                .build();
        pvOptions.setPicker(options1Items, options2Items);
    }

    @Override
    public void setData(Object data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toBriefingEvent(toBriefingEvent event) {
        pageNo = initPageNo;
        mPresenter.requestData(initPageNo, false);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs when the fragment is first shown lazily: it starts the first-page request and
        // covers the list with the loading view.
        mPresenter.requestData(initPageNo, false);
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void SuccessGetWorkReport(AheadApiResult<List<WorkEntity>> results, boolean isLoadMore) {
        // 初始加载界面
        if (pageNo == initPageNo && results.getData().size() == 0) {
            loadService.showCallback(EmptyCallback.class);
        } else {
            // 请求第一页数据
            if (pageNo == initPageNo) {
                loadService.showCallback(SuccessCallback.class);
                workAdapter.setNewData(results.getData());
                workAdapter.notifyDataSetChanged();
                // 页数加载
            } else if (pageNo != initPageNo) {
                loadService.showCallback(SuccessCallback.class);
                workAdapter.addData(results.getData());
            }

        }


        // 判断是否可加载
        if (results.getTotal() > workAdapter.getData().size()) {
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
            // A first-page failure replaces the content with the error view, whose reload listener
            // retries the first page.
            loadService.showCallback(ErrorCallback.class);
        }
        ToastUtils.showShort(msg);
    }

    @Subscribe
    public final void settingEvent(SettingEvent settingEvent) {
        Utils.setUiTheme(_mActivity, Arrays.asList(
                mRefreshLayout,
                workAdapter
        ));
        initDatePicker();
        initPeriodPicker();
    }
}
