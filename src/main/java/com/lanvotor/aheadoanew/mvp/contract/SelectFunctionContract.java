/*
 * Declares one call returning an Observable of AheadApiResult that holds a HomeFunctions list. The
 * View gets the unwrapped list on success, or a message on failure.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SelectFunctionContract {
    interface View extends IView {
        void GetFunEntity(List<HomeFunctions> list);
        void GetFunEntityFailed(String msg);
    }
    
    interface Model extends IModel {
        Observable<AheadApiResult<List<HomeFunctions>>> GetFunEntity();
    }
}
