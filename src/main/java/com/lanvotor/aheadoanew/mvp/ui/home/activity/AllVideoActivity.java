/*
 * Lists video covers for one fixed column and plays a tapped video in a dialog. initData() asks
 * the presenter for up to fifty covers. A tap asks the presenter for that item's full content, and
 * getVideoAddressSuccess() pulls the video address out of the content's HTML before opening the
 * player. Refresh reloads the same single batch; there is no paging.
 */
package com.lanvotor.aheadoanew.mvp.ui.home.activity;

import android.os.Bundle;
import android.util.Log;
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
import com.lanvotor.aheadoanew.app.dialog.VideoPlayDialog;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.di.component.DaggerAllVideoComponent;
import com.lanvotor.aheadoanew.mvp.contract.AllVideoContract;
import com.lanvotor.aheadoanew.mvp.model.entity.VideoCoverEntity;
import com.lanvotor.aheadoanew.mvp.presenter.AllVideoPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 井冈山校区建设进展：全部视频，点击播放
 */
public class AllVideoActivity extends AheadBaseActivity<AllVideoPresenter> implements AllVideoContract.View {
    //视频栏目，与首页相同
    private static final int COLUMN_ID = 44;
    /**
     * Upper bound on covers per request; since load-more is disabled, any items past this count
     * are never shown.
     */
    private static final int LIMIT     = 50;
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
    private VideoAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAllVideoComponent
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
        title.setText("井冈山校区建设进展");
        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter = new VideoAdapter());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (PracticalUtil.isFastClick()) {
                VideoCoverEntity item = mAdapter.getData().get(position);
                // The tapped item is passed along so the success callback receives both it and the
                // fetched content.
                mPresenter.getVideoAddress(item.getNewsID(), item);
            }
        });
        mRefreshLayout.setEnableLoadMore(false);
        // A refresh repeats the initial request with the same limit and column.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.GetVideoCover(LIMIT, COLUMN_ID));
        mPresenter.GetVideoCover(LIMIT, COLUMN_ID);
    }

    @OnClick(R.id.left)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void getVideoCoverSuccess(List<VideoCoverEntity> videoCoverEntity) {
        mRefreshLayout.finishRefresh();
        // Replaces every row with the new batch.
        mAdapter.setNewData(videoCoverEntity);
    }

    /**
     * 视频地址在正文 src= 中，与首页解析方式相同
     */
    @Override
    public void getVideoAddressSuccess(VideoCoverEntity videoCoverEntity, VideoCoverEntity videoAddressEntity) {
        try {
            String content = videoAddressEntity.getContent();
            // Example: for content containing <video src="v.mp4?a=1&amp;b=2" />, the cut from src=
            // up to /> with spaces removed is src="v.mp4?a=1&amp;b=2". Dropping the first five
            // characters (src= and the opening quote) and the last one (the closing quote) leaves
            // the address, and removing amp; turns &amp; into &.
            int srcStart = content.indexOf("src=");
            // Removing every space also removes any spaces inside the address itself.
            String src = content.substring(srcStart, content.indexOf("/>", srcStart)).replaceAll(" ", "");
            String videoUrl = src.substring(5, src.length() - 1).replaceAll("amp;", "");
            new VideoPlayDialog(this, videoUrl).show();
        } catch (Exception e) {
            Log.i(TAG, e.toString());
            ToastUtils.showShort("视频加载错误");
        }
    }

    @Override
    public void getVideoCoverFail() {
        // Stops the spinner on failure too, leaving the rows from the last successful load in
        // place.
        mRefreshLayout.finishRefresh();
        ToastUtils.showShort("视频数据为空");
    }

    static class VideoAdapter extends BaseQuickAdapter<VideoCoverEntity, BaseViewHolder> {
        VideoAdapter() {
            super(R.layout.item_partybuild_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoCoverEntity item) {
            Glide.with(mContext).load(item.getFocusPicture()).into((ImageView) helper.getView(R.id.image_news));
            helper.setText(R.id.news_name, item.getNewstitle());
            // Rows show only a picture and a title; the other two text views are emptied so the
            // shared item layout shows nothing there.
            helper.setText(R.id.news_introduction, "");
            helper.setText(R.id.time, "");
        }
    }
}
