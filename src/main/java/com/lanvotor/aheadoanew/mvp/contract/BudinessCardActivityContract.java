/*
 * Declares empty View and Model interfaces that add nothing to the base IView and IModel types.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BudinessCardActivityContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
