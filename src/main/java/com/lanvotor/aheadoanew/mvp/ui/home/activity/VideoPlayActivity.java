/*
 * Plays one video in a JiaoZi player. Dagger injection runs first, initView supplies the layout,
 * and initData reads the Url and Title extras, sets up the player and starts playback at once. A
 * back press goes to the player before the activity, and pausing the activity releases every
 * player.
 */
package com.lanvotor.aheadoanew.mvp.ui.home.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.customJzvd.MyJzvdStd;
import com.lanvotor.aheadoanew.di.component.DaggerVideoPlayComponent;
import com.lanvotor.aheadoanew.mvp.contract.VideoPlayContract;
import com.lanvotor.aheadoanew.mvp.presenter.VideoPlayPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.jess.arms.di.component.AppComponent;

import cn.jzvd.Jzvd;

/**
 * 视频播放
 * extras: Url 视频地址, Title 标题
 */
public class VideoPlayActivity extends AheadBaseActivity<VideoPlayPresenter> implements VideoPlayContract.View {
    @BindView(R.id.jz_video)
    MyJzvdStd mJzvdStd;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoPlayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_play;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra reaches setUp as null; SCREEN_NORMAL shows the player inline rather than
        // full screen.
        mJzvdStd.setUp(getIntent().getStringExtra("Url"), getIntent().getStringExtra("Title"), Jzvd.SCREEN_NORMAL);
        mJzvdStd.backButton.setOnClickListener(v -> finish());
        mJzvdStd.startVideo();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when a player has taken the press itself, for example by
        // leaving full screen, and then the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}
