/*
 * Lets the user search the app's function entries by name. initData flattens the sections passed
 * in the launching intent into one list of RightBean entries. initView then wires the search box,
 * the buttons and a four-column grid. Every text change or search key press runs checkList, which
 * rebuilds the shown list in place from the full list. The adapter shares that same list object,
 * so it must be changed rather than replaced. Tapping a result hands its section title, name, path
 * and header flag to Utils.functionJump.
 */
package com.lanvotor.aheadoanew.mvp.ui.classify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.app.widget.classify.RightBean;
import com.lanvotor.aheadoanew.di.component.DaggerFeatureSearchComponent;
import com.lanvotor.aheadoanew.mvp.contract.FeatureSearchContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.lanvotor.aheadoanew.mvp.presenter.FeatureSearchPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.classify.adapter.ClassifyDetailAdapter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能搜索
 */
public class FeatureSearchActivity extends AheadBaseActivity<FeatureSearchPresenter> implements FeatureSearchContract.View, View.OnClickListener {

    @BindView(R.id.search_iv_back)
    ImageView mIvBack;
    @BindView(R.id.search_et)
    EditText mEdit;
    @BindView(R.id.search_iv_del)
    ImageView mIvDel;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.swipeRefreshLayout)
    CustomRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.search_tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.search_iv_zwsj)
    ImageView mIvZwsj;
    @BindView(R.id.search_toolbar)
    RelativeLayout toolbar;

    /**
     * Full flattened list, built once in initData; checkList only reads it.
     */
    private List<RightBean> mDatas = new ArrayList<>();
    /**
     * Current results. The adapter holds this exact list, so it is cleared and refilled, never
     * reassigned; a new list would not reach the grid.
     */
    private List<RightBean> mFinallyData = new ArrayList<>();

    private List<HomeFunctions> mList;
    private ClassifyDetailAdapter mAdapter;
    private GridLayoutManager mManager;

    private String userName;
    private String passWord;
    private String aesPwd;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeatureSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feature_search; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Expects the launching intent to carry a serializable List<HomeFunctions> under "data".
        // If it is absent, mList is null and the loop below throws.
        mList = (List<HomeFunctions>) getIntent().getSerializableExtra("data");
        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(this));
        userName = AheadCache.getInstance().getUser().getUserName();
        passWord = AheadCache.getInstance().getUser().getPassWord();

        // Each row of section j becomes one entry, tagged with j as a string and titled with that
        // section's name. For example, sections of 3 and 2 rows give 5 entries tagged "0", "0",
        // "0", "1", "1".
        for (int j = 0; j < mList.size(); j++) {
            List<HomeFunctions.RowBean> row = mList.get(j).getRow();
            for (int i = 0; i < row.size(); i++) {
                RightBean rightBean = new RightBean(row.get(i).getFunctionName());
                rightBean.setTag(String.valueOf(j));
                rightBean.setTitleName(mList.get(j).getSection());
                // A blank or whitespace-only icon gives an empty image path; otherwise the icon
                // name is appended to a fixed base address.
                rightBean.setImgsrc(!StringUtils.isTrimEmpty(row.get(i).getIcon()) ? "https://oa.example/aheadOA/img/appImg/Modular/" + row.get(i).getIcon() : "");
                rightBean.setPath(row.get(i).getUrl());
                rightBean.setIsUseAppHeader(row.get(i).getIsUseAppHeader());
                mDatas.add(rightBean);
            }
        }

        // Views are wired only after mDatas is complete, so the first query already sees every
        // entry.
        initView();
    }

    private void initView() {
        mTvCancel.setOnClickListener(this);
        mIvDel.setOnClickListener(this);
        // Pull-to-refresh is off. The layout only serves as a container whose visibility checkList
        // toggles to show or hide results.
        mSwipeRefreshLayout.setEnabled(false);
        mIvBack.setOnClickListener(view -> finish());
        mEdit.setFocusable(true);
        mEdit.setFocusableInTouchMode(true);
        mEdit.requestFocus();
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text filters live and shows the clear icon. Empty text clears the
                // results but leaves the container's visibility as it was.
                if (!TextUtils.isEmpty(editable.toString())) {
                    mIvDel.setVisibility(View.VISIBLE);
                    checkList(editable.toString());
                } else {
                    mIvDel.setVisibility(View.GONE);
                    mFinallyData.clear();
                    // Guards a text change that arrives before the adapter is created further down
                    // in initView.
                    if (mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                }
            }
        });
        mEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed by returning true; other actions
                // return false so default handling goes on. An empty box shows a prompt toast
                // instead of searching.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mEdit.getText().toString())) {
                        ToastUtils.showShort("请输入搜索内容");
                    } else {
                        checkList(mEdit.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        mManager = new GridLayoutManager(this, 4);
        mRecyclerview.setLayoutManager(mManager);
        mAdapter = new ClassifyDetailAdapter(this, mFinallyData,
                (viewId, position) -> {
                    // The handler goes on only when PracticalUtil.isFastClick() returns true;
                    // otherwise the tap is dropped.
                    if (!PracticalUtil.isFastClick()) {
                        return;
                    }
                    switch (viewId) {
                        case R.id.content:
                            // position indexes mFinallyData, the same list the adapter displays.
                            Utils.functionJump(this, mFinallyData.get(position).getTitleName(),
                                    mFinallyData.get(position).getName(),
                                    mFinallyData.get(position).getPath(),
                                    mFinallyData.get(position).getIsUseAppHeader());
                            break;
                    }
                });
        mRecyclerview.setAdapter(mAdapter);
    }

    /**
     * Rebuilds mFinallyData from mDatas, keeping entries whose name contains content as a
     * case-sensitive substring. Any entry whose name is already in the results is skipped, so the
     * first entry with a given name wins. For example, names "Leave", "Leave", "Overtime" with
     * query "ea" give one result: the "Leave" from the earliest section.
     */
    private void checkList(String content) {
        if (mFinallyData != null && mFinallyData.size() > 0) {
            mFinallyData.clear();
        }
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getName().contains(content)) {
                boolean isAdd = true;
                for (int j = 0; j < mFinallyData.size(); j++) {
                    if (mFinallyData.get(j).getName().equals(mDatas.get(i).getName())) {
                        isAdd = false;
                        break;
                    }
                }
                if (isAdd)
                    mFinallyData.add(mDatas.get(i));
            }
        }
        // The adapter is notified first; an empty result then hides the whole results container.
        mAdapter.notifyDataSetChanged();
        if (mFinallyData != null && mFinallyData.size() > 0)
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        else
            mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null argument throws here instead of reaching ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.search_iv_del) {
            // Clearing the text triggers the empty branch of afterTextChanged, which hides this
            // icon and empties the results.
            mEdit.setText("");

        } else if (i == R.id.search_tv_cancel) {
            finish();

        }
    }
}
