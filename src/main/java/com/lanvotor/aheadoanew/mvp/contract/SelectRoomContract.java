/*
 * Declares a query call and a delete call, both taking only string arguments and returning untyped
 * AheadApiResult Observables. Each call has its own success and failure callback.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SelectRoomContract {
    interface View extends IView {
        void queryKeyboardSuccess(String result);
        void getFailed(String message);
        void deleteKeyboardSuccess(String result);
        void deleteKeyboardFailed(String message);
    }
    
    interface Model extends IModel {
        /**
         * All ten filters are strings, so dates and numbers must be passed already formatted.
         */
        Observable<AheadApiResult> queryKeyboard(String queryauthdetail,String keyboardNum,String deviceId,String deviceNo,
                                                 String custId,String authStartDate,String authEndDate,String timer,String authorizationId,String custName);
        Observable<AheadApiResult> deleteKeyboard(String keyboardId, String authorizationId,String authDetailId,String onNetList);
    }
}
