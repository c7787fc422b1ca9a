package com.lanvotor.aheadoanew.app.widget.loadsir.callback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.lanvotor.aheadoanew.R;

/**
 * Page shown when the account may not see the content; a tap does not reload.
 */
public class NoAuthorityCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_no_authority;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
