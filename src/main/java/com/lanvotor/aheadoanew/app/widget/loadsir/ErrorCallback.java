package com.lanvotor.aheadoanew.app.widget.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.lanvotor.aheadoanew.R;

/**
 * Page shown when loading failed; a tap reloads.
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }
}
