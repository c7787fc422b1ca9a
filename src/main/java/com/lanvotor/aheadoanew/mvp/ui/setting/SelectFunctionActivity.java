/*
 * Lets the user pick one menu function to bind to a gesture. The intent extra mType selects the
 * shake slot (1) or the flip slot (2), and tapping an entry stores it through AheadCache and
 * closes the screen. initData wires the views and the search box, shows a loading state and asks
 * the presenter for the menu. The presenter answers through GetFunEntity or GetFunEntityFailed,
 * and both dismiss the loading state. GetFunEntity rebuilds mData as the full list of header and
 * function rows, and mFinallyData is the filtered view of it that the grid shows, driven by the
 * search text through checkList.
 */
package com.lanvotor.aheadoanew.mvp.ui.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.app.widget.classify.RightBean;
import com.lanvotor.aheadoanew.app.widget.edittext.ClearableEditText;
import com.lanvotor.aheadoanew.app.widget.loadsir.HomeLoadingCallback;
import com.lanvotor.aheadoanew.di.component.DaggerSelectFunctionComponent;
import com.lanvotor.aheadoanew.mvp.contract.SelectFunctionContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.lanvotor.aheadoanew.mvp.presenter.SelectFunctionPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.classify.adapter.ClassifyDetailAdapter;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

public class SelectFunctionActivity extends AheadBaseActivity<SelectFunctionPresenter> implements SelectFunctionContract.View {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.et_tip_search)
    ClearableEditText etSearch;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.swipeRefreshLayout)
    CustomRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;


    private int mType = 1;//1.摇一摇  2.手机翻转
    private LoadService loadService;
    private String userName = "", passWord = "";
    private List<HomeFunctions> mList = new ArrayList<>();//菜单列表
    /**
     * Every row built from the last menu response, in display order, with header rows and function
     * rows mixed.
     */
    private List<RightBean> mData = new ArrayList<>();
    /**
     * Rows currently shown, always drawn from mData in the same order. It is cleared and refilled
     * in place because the span lookup and the click handler index into this list by position.
     */
    private List<RightBean> mFinallyData = new ArrayList<>();
    private ClassifyDetailAdapter mAdapter;
    private String aesPwd;

    /**
     * Builds the Dagger component with this activity as the view and injects it, which sets
     * mPresenter; initData and the reload listener both call mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectFunctionComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_function;
    }

    @SuppressLint("ResourceType")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Any value other than 1 or 2 leaves the title unset and makes a tap store nothing, though
        // the screen still closes.
        mType = getIntent().getIntExtra("mType", 1);
        if (mType == 1) {
            title.setText("摇一摇");
        } else if (mType == 2) {
            title.setText("手机翻转");
        }

        title.setVisibility(View.VISIBLE);
        left.setVisibility(View.VISIBLE);
        // Pull-to-refresh and load-more are both off, so besides the first request only the
        // LoadSir reload callback asks for the menu again.
        mSwipeRefreshLayout.setEnableLoadMore(false);
        mSwipeRefreshLayout.setEnableRefresh(false);

        // Wraps the refresh layout so LoadSir can swap in state views over it; tapping such a view
        // re-requests the menu.
        loadService = LoadSir.getDefault().register(findViewById(R.id.swipeRefreshLayout), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.GetFunEntity();
            }
        });

        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(this));
        userName = AheadCache.getInstance().getUser().getUserName();
        passWord = AheadCache.getInstance().getUser().getPassWord();
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        // Header rows take the full width of the 4-column grid and function rows one cell, so each
        // header starts a new line with up to four functions per line under it.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                if (mFinallyData.get(position).isTitle()) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });


        mRecyclerview.setLayoutManager(manager);
        mAdapter = new ClassifyDetailAdapter(SelectFunctionActivity.this, mFinallyData, (position, index) -> {
            // The selection is saved and the screen closed only when PracticalUtil.isFastClick()
            // returns true; otherwise the tap does nothing.
            if (PracticalUtil.isFastClick()) {
                if (mType == 1) {
                    AheadCache.getInstance().setShakeFunction(mFinallyData.get(index));
                } else if (mType == 2) {
                    AheadCache.getInstance().setFlipFunction(mFinallyData.get(index));
                }
                finish();
            }
        });
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setAdapter(mAdapter);


        // The keyboard's search key reruns the filter, or restores every row when the box is
        // empty; returning true consumes the action, while other actions return false and pass on.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    if (mFinallyData != null) {
                        mFinallyData.clear();
                        mFinallyData.addAll(mData);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    checkList(etSearch.getText().toString());
                }
                return true;
            }
            return false;
        });

        // Filters on every edit, so the list follows the text without pressing search, and
        // clearing the box restores all rows.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    checkList(s.toString());
                } else {
                    if (mFinallyData != null) {
                        mFinallyData.clear();
                        mFinallyData.addAll(mData);
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // Shows the loading state before the request; both presenter callbacks clear it through
        // stopLoadService.
        loadService.showCallback(HomeLoadingCallback.class);
        mPresenter.GetFunEntity();

    }

    /**
     * Rebuilds mFinallyData from mData for query s. Rows whose titleName is 本地功能, which are the
     * two local header rows, are always kept; every other row stays only if its name contains s as
     * a case-sensitive substring. For example, with the two headers, the 蓝牙开锁 row and server rows
     * A and AB, the query B keeps both headers and AB. A header is kept even when no row under it
     * matches.
     */
    private void checkList(String s) {
        mFinallyData.clear();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getTitleName().equals("本地功能")) {
                mFinallyData.add(mData.get(i));
            } else {
                if (mData.get(i).getName().contains(s)) {
                    mFinallyData.add(mData.get(i));
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The toolbar back arrow closes the screen without storing any function.
     */
    @SuppressLint("WrongConstant")
    @OnClick(R.id.left)
    public void onViewClicked() {
        finish();
    }

    /**
     * 获取菜单
     */
    @Override
    public void GetFunEntity(List<HomeFunctions> homeFunctions) {
        // Any exception while building is logged and swallowed, leaving mData and mFinallyData in
        // whatever state they had reached.
        try {
            // The loading state is dismissed first, so it clears even when the response is null or
            // building fails.
            stopLoadService();
            // A null response leaves the current rows untouched.
            if (homeFunctions != null) {
                if (mData != null && mData.size() > 0) {
                    mData.clear();
                }
                // Local rows come first: this header carries titleName 本地功能 so checkList always
                // keeps it, followed by the 蓝牙开锁 entry with tag 0 and no path set.
                RightBean rightBean = new RightBean("本地服务");
                rightBean.setTitle(true);
                rightBean.setTitleName("本地功能");
                mData.add(rightBean);

                RightBean rightBean1 = new RightBean("蓝牙开锁");
                rightBean1.setTag(String.valueOf(0));
                rightBean1.setTitleName("本地服务");
                rightBean1.setIsUseAppHeader("0");
                rightBean1.setTitle(false);
                rightBean1.setImgsrc("https://oa.example/oa/img/appImg/Modular/ChangePassword.png");
                mData.add(rightBean1);

                // This header also carries titleName 本地功能, so it survives every filter and heads
                // all server rows.
                RightBean rightBean2 = new RightBean("其它功能");
                rightBean2.setTitle(true);
                rightBean2.setTitleName("本地功能");
                mData.add(rightBean2);
                //遍历菜单选项
                for (int j = 0; j < homeFunctions.size(); j++) {
                    List<HomeFunctions.RowBean> row = homeFunctions.get(j).getRow();
                    for (int k = 0; k < row.size(); k++) {
                        RightBean rightBean3 = new RightBean(row.get(k).getFunctionName());
                        rightBean3.setTag(String.valueOf(j));
                        rightBean3.setTitleName(homeFunctions.get(j).getSection());
                        // A blank or whitespace-only icon gives an empty image source; otherwise
                        // the icon name is appended to the fixed image folder path.
                        rightBean3.setImgsrc(!StringUtils.isTrimEmpty(row.get(k).getIcon()) ? "https://oa.example/oa/img/appImg/Modular/" + row.get(k).getIcon() : "");
                        rightBean3.setPath(row.get(k).getUrl());
                        rightBean3.setIsUseAppHeader(row.get(k).getIsUseAppHeader());
                        rightBean3.setTitle(false);
                        mData.add(rightBean3);
                    }
                }
                // The current search text is reapplied so a reload keeps the user's filter instead
                // of showing all rows.
                String key = etSearch.getText().toString();
                if (!TextUtils.isEmpty(key)) {
                    checkList(key);
                } else {
                    mFinallyData.clear();
                    mFinallyData.addAll(mData);
                }

                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            Log.i("TAG", e.toString());
        }
    }

    @Override
    public void GetFunEntityFailed(String msg) {
        // On failure the rows from the last successful load stay, and only the loading state is
        // cleared.
        stopLoadService();
    }

    /**
     * Guarded because loadService is set only in initData.
     */
    private void stopLoadService() {
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

}
