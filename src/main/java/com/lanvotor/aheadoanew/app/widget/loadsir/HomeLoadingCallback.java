package com.lanvotor.aheadoanew.app.widget.loadsir;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.lanvotor.aheadoanew.R;

/**
 * Page shown while the home page loads; taps do nothing until it ends.
 */
public class HomeLoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_home_loading;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
