/*
 * Declares two calls: one sends a code and a type and returns an untyped AheadApiResult, and the
 * other takes a position string and returns a ScanEntity list. The View receives a string or the
 * unwrapped list.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.ScanEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ScanContract {
    interface View extends IView {
        void getScanResultSuccess(String strResult);
        void getTipsSuccess(List<ScanEntity> mList);
    }
    
    interface Model extends IModel {
        Observable<AheadApiResult> getScanResult(String strCode,String strType);
        Observable<AheadApiResult<List<ScanEntity>>> getTips(String strPosition);
    }
}
