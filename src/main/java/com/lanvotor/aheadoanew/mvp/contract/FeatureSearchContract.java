/*
 * Declares empty View and Model interfaces with nothing beyond the base IView and IModel.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface FeatureSearchContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
