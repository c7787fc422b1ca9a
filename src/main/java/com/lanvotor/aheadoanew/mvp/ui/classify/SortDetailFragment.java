/*
 * Right-hand grid of the classify screen. init flattens the sections given by setList into mDatas:
 * one full-width title row per section, followed by its functions, three to a line. Tapping a
 * function opens it through Utils.functionJump. The header decoration reports back to the parent's
 * CheckListener. setData(pos) brings flat position pos to the top. When the target lies below the
 * screen, this takes two steps, with move and mIndex carrying state into the scroll listener.
 */
package com.lanvotor.aheadoanew.mvp.ui.classify;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.app.widget.classify.CheckListener;
import com.lanvotor.aheadoanew.app.widget.classify.ItemHeaderDecoration;
import com.lanvotor.aheadoanew.app.widget.classify.RightBean;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment;
import com.lanvotor.aheadoanew.mvp.ui.classify.adapter.ClassifyDetailAdapter;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class SortDetailFragment extends AheadBaseFragment implements CheckListener {
    private ClassifyDetailAdapter mAdapter;
    private GridLayoutManager mManager;
    private ItemHeaderDecoration mDecoration;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Holds the parent's list by reference; it is read only once, in init.
     */
    private List<HomeFunctions> list = new ArrayList<>();
    private CheckListener checkListener;
    /**
     * Flattened rows shared by the adapter, the span lookup and the header decoration.
     */
    private List<RightBean> mDatas = new ArrayList<>();
    /**
     * Marks a jump whose final alignment is still pending in RecyclerViewListener.
     */
    private boolean move = false;
    /**
     * Flat position of the last requested jump.
     */
    private int mIndex = 0;
    private String userName;
    private String passWord;
    private String aesPwd;

    public SortDetailFragment() {

    }


    public void setList(List<HomeFunctions> list) {
        this.list = list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sort_detail, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        try {
            userName = AheadCache.getInstance().getUser().getUserName();
            passWord = AheadCache.getInstance().getUser().getPassWord();
            mRv.addOnScrollListener(new RecyclerViewListener());
            mManager = new GridLayoutManager(getContext(), 3);
            mManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Titles span all 3 columns, so a section of 5 functions shows as a title
                    // line, then 3 tiles, then 2.
                    return mDatas.get(position).isTitle() ? 3 : 1;
                }
            });
            mRv.setLayoutManager(mManager);
            mAdapter = new ClassifyDetailAdapter(getContext(), mDatas, (data, position) -> {
                if (!PracticalUtil.isFastClick()) {
                    return;
                }
                switch (data) {
                    case R.id.content:
                        Utils.functionJump(getActivity(),mDatas.get(position).getTitleName(), mDatas.get(position).getName(),
                                mDatas.get(position).getPath(),mDatas.get(position).getIsUseAppHeader());
                        break;
                }
            });
            mRv.setAdapter(mAdapter);
            mDecoration = new ItemHeaderDecoration(getContext(), mDatas);
            mRv.addItemDecoration(mDecoration);
            // Passes the parent's listener directly, so decoration reports reach ClassifyFragment
            // without going through check here.
            mDecoration.setCheckListener(checkListener);
            // Runs last because init notifies both the adapter and the decoration.
            init();
        } catch (Exception e) {
            Log.i("TAG", e.toString());
        }
    }

    private void init() {
        for (int i = 0; i < list.size(); i++) {
            RightBean rightBean = new RightBean(list.get(i).getSection());
            rightBean.setTitle(true);
            rightBean.setTitleName(list.get(i).getSection());
            // The tag is the section index, matching the header tag that ClassifyFragment sets.
            rightBean.setTag(String.valueOf(i));
            mDatas.add(rightBean);
            List<HomeFunctions.RowBean> rowBeans = list.get(i).getRow();
            for (int j = 0; j < rowBeans.size(); j++) {
                RightBean right = new RightBean(rowBeans.get(j).getFunctionName());
                right.setTag(String.valueOf(i));
                right.setTitleName(list.get(i).getSection());
                // A blank icon name gives an empty image source; otherwise the name is appended to
                // a fixed image path.
                right.setImgsrc(StringUtils.isTrimEmpty(rowBeans.get(j).getIcon()) ? "" : "https://oa.example/appsrv/img/appImg/Modular/" + rowBeans.get(j).getIcon());
                right.setPath(rowBeans.get(j).getUrl());
                right.setIsUseAppHeader(rowBeans.get(j).getIsUseAppHeader());
                mDatas.add(right);
            }
        }
        mAdapter.notifyDataSetChanged();
        mDecoration.setData(mDatas);

    }


    public void setData(int pos) {
        mIndex = pos;
        // Stops any fling first so the visible positions read next describe a settled list.
        mRv.stopScroll();
        smoothMoveToPosition(pos);
    }


    public void setListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * For a target at or above the first visible item, scrollToPosition puts it at the top. If it
     * is on screen, scrollBy its top moves it there; for example, first 10 and position 14 use
     * child 4. Below the screen, scrollToPosition leaves it at the bottom edge, and move asks the
     * listener to finish.
     */
    private void smoothMoveToPosition(int position) {
        try {
            //获取屏幕中可见范围所有item的第一个position
            int firstItem = mManager.findFirstVisibleItemPosition();
            //获取屏幕中可见范围所有item的最后一个position
            int lastItem = mManager.findLastVisibleItemPosition();
            Log.d("first--->", String.valueOf(firstItem));
            Log.d("last--->", String.valueOf(lastItem));
            if (position <= firstItem) {
                //如果要跳转的项目 小于等于可见范围的firstItem,就用scrollToPosition直接跳转
                mRv.scrollToPosition(position);
            } else if (position <= lastItem) {
                //如果要跳转的项目在 firstItem和lastItem之间
                int top = mRv.getChildAt(position - firstItem).getTop();
                Log.d("top---->", String.valueOf(top));
                mRv.scrollBy(0, top);
            } else {
                //如果要跳转的项目大于 lastItem,就用scrollToPosition直接跳转, 并且设置标志move为true
                //当再次滚动RV的时候，就在RV滚动的监听中判断move==true的时候就滚动，并让move=false
                mRv.scrollToPosition(position);
                move = true;
            }
        } catch (Exception e) {
            Log.v(TAG,e.toString());
        }

    }

    @Override
    public void check(int pos, boolean isClick) {
        checkListener.check(pos, isClick);
    }


    /**
     * Handles whichever event comes first after a jump below the screen: onScrolled fires after
     * the re-layout, or the idle state follows a user scroll. Both clear move, so the adjustment
     * runs once. It is skipped if mIndex is no longer among the laid-out children.
     */
    private class RecyclerViewListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (move && newState == RecyclerView.SCROLL_STATE_IDLE) {
                move = false;
                //要置顶的项在当前可见项中的相对位置
                int n = mIndex - mManager.findFirstVisibleItemPosition();
                Log.d("n---->", String.valueOf(n));
                if (0 <= n && n < mRv.getChildCount()) {
                    //获取要置顶的项在当前屏幕的位置，mIndex是记录的要置顶项，在RecyclerView中的位置
                    int top = mRv.getChildAt(n).getTop();
                    Log.d("top--->", String.valueOf(top));
                    //最后的移动
                    mRv.smoothScrollBy(0, top);
                }
            }

        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //第二次滚动，让指定的item置顶
            if (move) {
                move = false;
                int n = mIndex - mManager.findFirstVisibleItemPosition();

                if (0 <= n && n < mRv.getChildCount()) {
                    //获取要置顶的项顶部离RecyclerView顶部的距离，mIndex是记录的要置顶项，在RecyclerView中的位置
                    int top = mRv.getChildAt(n).getTop();
                    //最后的移动
                    mRv.scrollBy(0, top);
                }
            }
        }
    }

}
