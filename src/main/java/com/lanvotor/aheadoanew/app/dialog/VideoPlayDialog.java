/*
 * Plays one video URL inside a dialog that spans the screen width. onCreate inflates the layout
 * and sizes the window, then initView binds the player, starts playback at once and wires its back
 * button to dismiss. The dismiss override then releases all players, so sound stops however the
 * dialog closes.
 */
package com.lanvotor.aheadoanew.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import cn.jzvd.Jzvd;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.customJzvd.MyJzvdStd;

public class VideoPlayDialog extends Dialog {

    private Context mContext;

    private MyJzvdStd mJzvdStd;
    private String mUrl;


    public VideoPlayDialog(Context context, String url) {
        super(context);
        this.mContext = context;
        this.mUrl = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_video_play);
        this.getWindow().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        // Width fills the screen while height follows the player's own layout.
        localLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(localLayoutParams);

        initView();
    }

    private void initView(){
        mJzvdStd = findViewById(R.id.jz_view);
        // An empty title and normal screen mode; the fullscreen button is hidden below so playback
        // stays inside the dialog.
        mJzvdStd.setUp(mUrl, "", Jzvd.SCREEN_NORMAL);
        mJzvdStd.startVideo();
        mJzvdStd.backButton.setVisibility(View.VISIBLE);
        mJzvdStd.backButton.setOnClickListener(v -> dismiss());
        mJzvdStd.batteryTimeLayout.setVisibility(View.GONE);
        mJzvdStd.fullscreenButton.setVisibility(View.INVISIBLE);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        Jzvd.releaseAllVideos();
    }
}
