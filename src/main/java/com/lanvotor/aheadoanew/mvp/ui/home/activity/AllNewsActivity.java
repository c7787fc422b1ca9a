/*
 * Shows a paged news list for one column with pull-to-refresh and load-more, and opens a tapped
 * item in a web page. getNews() sends the current page to the presenter. SuccessGetNewsEntity()
 * replaces or appends rows, tells the refresh layout whether more pages exist, and advances
 * pageIndex. error() stops both indicators and shows the message. pageIndex is the state shared
 * between the request side and the response side.
 */
package com.lanvotor.aheadoanew.mvp.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.di.component.DaggerAllNewsComponent;
import com.lanvotor.aheadoanew.mvp.contract.AllNewsContract;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.AllNewsPageLoadMoreResponse;
import com.lanvotor.aheadoanew.mvp.model.entity.NewsEntity;
import com.lanvotor.aheadoanew.mvp.presenter.AllNewsPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;

/**
 * 全部新闻（通知公告 / 学校新闻 / 校园文化），下拉刷新、上拉加载
 * extras: columnsID 栏目id, title 标题
 */
public class AllNewsActivity extends AheadBaseActivity<AllNewsPresenter> implements AllNewsContract.View {
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.left)
    ImageView           left;
    @BindView(R.id.title)
    TextView            title;
    @BindView(R.id.toolbar)
    RelativeLayout      toolbar;
    @BindView(R.id.swipeRefreshLayout)
    CustomRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView        mRecyclerView;
    private int         columnsID;
    /**
     * Number of the next page to request. It starts at 1, is reset to 1 on refresh, and grows only
     * after a successful response.
     */
    private int         pageIndex = 1;
    private NewsAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAllNewsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_refresh_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Falls back to column 9 when the caller passed no columnsID extra.
        columnsID = getIntent().getIntExtra("columnsID", 9);
        title.setText(getIntent().getStringExtra("title"));
        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter = new NewsAdapter());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (PracticalUtil.isFastClick()) {
                NewsEntity item = mAdapter.getData().get(position);
                // The web page address carries the item's news id and this screen's column id; the
                // toolbar title is passed on as the page title.
                startActivity(new Intent(this, AheadWebActivity.class)
                        .putExtra("url", "https://www.school-portal.example/news.jsp?newsID=" + item.getNewsID() + "&Page=0&size=8&columnId=" + columnsID)
                        .putExtra("title", title.getText().toString())
                        .putExtra("news", true)
                        .putExtra("hide", true));
            }
        });
        // Pull-down reloads from page 1; pull-up requests whatever page pageIndex currently holds.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> getNews(true));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> getNews(false));
        // The first load is a fresh one, so the list is filled with page 1.
        getNews(true);
    }

    private void getNews(boolean isFresh) {
        if (isFresh) pageIndex = 1;
        mPresenter.GetAllNews(pageIndex, PAGE_SIZE, columnsID, isFresh);
    }

    @OnClick(R.id.left)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void SuccessGetNewsEntity(AheadApiResult<AllNewsPageLoadMoreResponse<NewsEntity>> result, boolean isFresh) {
        // Both indicators are stopped before any check, so an empty response still ends the
        // spinner.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        AllNewsPageLoadMoreResponse<NewsEntity> page = result.getData();
        // A missing page or list leaves the rows and pageIndex unchanged, so the next load-more
        // asks for the same page again.
        if (page == null || page.getList() == null) return;
        if (isFresh) {
            mAdapter.setNewData(page.getList());
        } else {
            mAdapter.addData(page.getList());
        }
        // 已到最后一页
        if (pageIndex >= page.getPages()) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.setNoMoreData(false);
        }
        // Advanced only here, after success, so a failure reported through error() never skips a
        // page.
        pageIndex++;
    }

    @Override
    public void error(String msg) {
        // Stops both indicators so the user can retry by pulling again.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        ToastUtils.showShort(msg);
    }

    static class NewsAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> {
        NewsAdapter() {
            super(R.layout.item_partybuild_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsEntity item) {
            ImageView image = helper.getView(R.id.image_news);
            // The image view is hidden when the picture address is blank or whitespace, but Glide
            // still loads into it.
            image.setVisibility(StringUtils.isTrimEmpty(item.getFocusPicture()) ? View.GONE : View.VISIBLE);
            Glide.with(mContext).load(item.getFocusPicture()).into(image);
            helper.setText(R.id.news_name, item.getNewstitle());
            helper.setText(R.id.news_introduction, Html.fromHtml(Utils.deleteHtml(item.getNewsContent() + "")));
            helper.setText(R.id.time, item.getReleaseTime() + "");
        }
    }
}
