/*
 * Shows a two-pane catalogue: a left list of section titles and a right grid of function tiles,
 * with the two panes kept in step. GetCustomFunEntity clears mData and puts the user's own
 * functions in as the first section. GetFunEntity appends the remaining sections, rebuilds the
 * title adapter and swaps in a new SortDetailFragment that shares the same mData list. Tapping a
 * title scrolls the grid through setChecked with true. Calls to check with false only move the
 * highlight. Loading starts in onLazyInitView and again on pull-to-refresh, reload, SettingEvent
 * and ClassEvent.
 */
package com.lanvotor.aheadoanew.mvp.ui.classify;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.event.ClassEvent;
import com.lanvotor.aheadoanew.app.event.SettingEvent;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.app.widget.classify.CheckListener;
import com.lanvotor.aheadoanew.app.widget.classify.ItemHeaderDecoration;
import com.lanvotor.aheadoanew.app.widget.classify.RvListener;
import com.lanvotor.aheadoanew.app.widget.classify.SortAdapter;
import com.lanvotor.aheadoanew.app.widget.loadsir.LoadingCallback;
import com.lanvotor.aheadoanew.di.component.DaggerClassifyComponent;
import com.lanvotor.aheadoanew.mvp.contract.ClassifyContract;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.lanvotor.aheadoanew.mvp.model.entity.MineFunctions;
import com.lanvotor.aheadoanew.mvp.presenter.ClassifyPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment;
import com.lanvotor.aheadoanew.mvp.ui.classify.activity.FeatureSearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 分类
 */
public class ClassifyFragment extends AheadBaseFragment<ClassifyPresenter> implements ClassifyContract.View,
        CheckListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_sort)
    RecyclerView rvSort;
    @BindView(R.id.swipeRefreshLayout)
    CustomRefreshLayout swipeRefreshLayout;
    @BindView(R.id.classify_iv_search)
    ImageView tvSearch;
    private SortAdapter mSortAdapter;
    private SortDetailFragment mSortDetailFragment;
    /**
     * Section list in display order, so index i here is adapter position i in the title list. The
     * detail fragment and the search screen receive this same reference.
     */
    private List<HomeFunctions> mData = new ArrayList<>();

    /**
     * Set by a title tap; the next non-click check clears it instead of moving the highlight, so
     * the tapped title stays selected.
     */
    private boolean isMoved;

    /**
     * Section index of the last tapped title, later written as the header tag.
     */
    private int targetPosition;

    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Wraps the refresh layout so a loading placeholder can cover it until GetFunEntity calls
     * showSuccess.
     */
    private LoadService loadService;

    public static ClassifyFragment newInstance() {
        return new ClassifyFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerClassifyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classify, container, false);
        // onReload only runs later, after register has returned and loadService is assigned, so
        // using the field inside the listener is fine.
        loadService = LoadSir.getDefault().register(view.findViewById(R.id.swipeRefreshLayout), new Callback.OnReloadListener() {
            @Override
            public void onReload(View view) {
                loadService.showCallback(LoadingCallback.class);
                mPresenter.GetCustomFunEntity();
            }
        });
        return view;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(mContext));
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        rvSort.setLayoutManager(mLinearLayoutManager);
        // finishRefresh runs straight after the request is sent, so the pull indicator does not
        // wait for the data.
        swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.GetCustomFunEntity();
            swipeRefreshLayout.finishRefresh();
        });
        swipeRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Clears mData before reading the argument, so a null mineFunctions still leaves the list
     * empty; the exception is only logged.
     */
    @Override
    public void GetCustomFunEntity(MineFunctions mineFunctions) {
        try {
            if (mData != null) {
                mData.clear();
            }
            List<HomeFunctions.RowBean> custom = new ArrayList<>();
            if (mineFunctions.getFunctions() != null && mineFunctions.getFunctions().size() != 0) {
                for (int i = 0; i < mineFunctions.getFunctions().size(); i++) {
                    HomeFunctions.RowBean rowL = new HomeFunctions.RowBean();
                    rowL.setFunctionName(mineFunctions.getFunctions().get(i).getFunctionName());
                    rowL.setUrl(mineFunctions.getFunctions().get(i).getUrl());
                    rowL.setFunctionId(mineFunctions.getFunctions().get(i).getFunctionId());
                    rowL.setIcon(mineFunctions.getFunctions().get(i).getIcon());
                    rowL.setIsUseAppHeader(mineFunctions.getFunctions().get(i).getIsUseAppHeader());
                    custom.add(rowL);
                }
            }
            // With no custom functions no section is added, and the first section comes from
            // GetFunEntity instead.
            if (custom.size() != 0) {
                // mData was just cleared, so index 0 makes this the first section, ahead of
                // anything GetFunEntity appends.
                mData.add(0, new HomeFunctions("我的定制", -1, custom));
            }
        } catch (Exception el) {
            Log.i("TAG", el.toString());
        }

    }

    /**
     * Appends without clearing, so two calls without GetCustomFunEntity between them duplicate
     * sections. Each call builds a new adapter and replaces the detail fragment with a new one.
     */
    @Override
    public void GetFunEntity(List<HomeFunctions> homeFunctions) {
        try {
            loadService.showSuccess();
            mData.addAll(homeFunctions);
            // One title per mData entry in the same order, which setChecked relies on when it maps
            // a title position onto mData.
            List<String> list = new ArrayList<>();
            for (HomeFunctions str : mData
            ) {
                list.add(str.getSection());
            }

            mSortAdapter = new SortAdapter(getContext(), list, new RvListener() {
                @Override
                public void onItemClick(int pos, int layoutPos) {
                    // Taps do nothing unless a detail fragment exists to scroll.
                    if (mSortDetailFragment != null) {
                        isMoved = true;
                        targetPosition = layoutPos;
                        setChecked(layoutPos, true);
                    }
                }
            });
            rvSort.setAdapter(mSortAdapter);
            createFragment();
        } catch (Exception e) {
            Log.i("TAG", e.toString());
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadService.showCallback(LoadingCallback.class);
        mPresenter.GetCustomFunEntity();
    }

    @Subscribe
    public final void SettingEvents(SettingEvent event) {
        Utils.setUiTheme(_mActivity, Arrays.asList(new Object[]{toolbar,swipeRefreshLayout}));
        mPresenter.GetCustomFunEntity();
    }


    @Subscribe
    public final void ClassEvent(ClassEvent event) {
        mPresenter.GetCustomFunEntity();
    }

    /**
     * Must give the fragment its list and listener before the transaction, because the new
     * fragment reads them when its view is set up. It uses the activity's fragment manager for the
     * lin_fragment container. commitAllowingStateLoss avoids the exception commit throws once
     * state is saved.
     */
    public void createFragment() {
        mSortDetailFragment = new SortDetailFragment();
        mSortDetailFragment.setList(mData);
        mSortDetailFragment.setListener(ClassifyFragment.this);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.lin_fragment, mSortDetailFragment);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void check(int pos, boolean isClick) {
        setChecked(pos, isClick);
    }

    /**
     * The true branch highlights pos and scrolls the grid to that section's title. The false
     * branch only syncs the highlight and header tag, skipping the highlight once right after a
     * tap.
     */
    private void setChecked(int pos, boolean ischeck) {
        if (ischeck) {
            mSortAdapter.setCheckedPosition(pos);
            int count = 0;
            // Each earlier section takes one title row plus its rows in the flat grid list. For
            // example, with row counts 3 and 5 and pos 2, count is 8 and the target is 10: titles
            // sit at 0 and 4, rows at 1–3 and 5–9, and the third title at 10.
            for (int i = 0; i < pos; i++) {
                count = count + mData.get(i).getRow().size();
            }
            mSortDetailFragment.setData(count + pos);

            // Tags in the grid are section indexes as strings. After a tap, targetPosition equals
            // pos.
            ItemHeaderDecoration.setCurrentTag(String.valueOf(targetPosition));

        } else {
            if (isMoved) {
                isMoved = false;
            } else {
                mSortAdapter.setCheckedPosition(pos);
            }
            ItemHeaderDecoration.setCurrentTag(String.valueOf(pos));
        }
        moveToCenter(pos);
    }

    /**
     * Only acts when the item is on screen; for an off-screen item getChildAt gets an out-of-range
     * index and returns null. It scrolls by the child's top minus half the list height. For
     * example, top 800 in a 1000-pixel list scrolls by 300, leaving the top at 500.
     */
    private void moveToCenter(int position) {
        //将点击的position转换为当前屏幕上可见的item的位置以滚动
        View childAt = rvSort.getChildAt(position - mLinearLayoutManager.findFirstVisibleItemPosition());
        if (childAt != null) {
            int y = (childAt.getTop() - rvSort.getHeight() / 2);
            rvSort.smoothScrollBy(0, y);
        }

    }

    @OnClick(R.id.classify_iv_search)
    public void onViewClicked() {
        // Opens search only when isFastClick returns true.
        if (PracticalUtil.isFastClick()) {
            Intent intent = new Intent(mContext, FeatureSearchActivity.class);
            // The cast holds because mData is an ArrayList; the elements are written along with
            // it, so they must be serializable too.
            intent.putExtra("data", (Serializable) mData);
            mContext.startActivity(intent);
        }
    }
}
