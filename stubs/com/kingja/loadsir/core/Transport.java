/** Stand-in for LoadSir's Transport (library not served): changes a state page's view for one LoadService. */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
