/*
 * Declares one call returning an Observable of AheadApiResult with a HomeFunctions list, which the
 * View receives unwrapped. This View has no failure callback.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ToolContract {
    interface View extends IView {
        void   GetFunEntity(List<HomeFunctions> list);
    }
    
    interface Model extends IModel {
        Observable<AheadApiResult<List<HomeFunctions>>> GetFunEntity();
    }
}
