/*
 * Declares three calls returning untyped AheadApiResult Observables: a lookup by lock id, a record
 * of an unlock built from door, lock and time strings, and a battery update. The View has one
 * success callback and one failure callback per call.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UnLockContract {
    interface View extends IView {
     void getLockByLockIdSuccess(String result);
     void getFailed(String message);
     void insertUnLockInfoSuccess(String result);
     void insertUnLockInfoFailed(String message);
     void updateDoorLockBatterySuccess(String result);
     void updateBatteryFailed(String msg);
    }
    
    interface Model extends IModel {
        Observable<AheadApiResult> getLockByLockId(String mLockId);
        /**
         * Every field, including the unlock time, is passed as a string.
         */
        Observable<AheadApiResult> insertUnLockInfo(String sDoorName,String sLockName,String sLockIp,String sLockNum,
                                                    String sLockVer,String sSoftVer,String sUnLockTime,String sUnLockUser);
        Observable<AheadApiResult> updateDoorLockBattery(String mLockNum,String sBattery);
    }
}
