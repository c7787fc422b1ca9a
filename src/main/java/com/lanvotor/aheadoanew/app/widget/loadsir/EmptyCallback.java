package com.lanvotor.aheadoanew.app.widget.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.lanvotor.aheadoanew.R;

/**
 * Page shown when a list has no data; a tap reloads.
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }
}
