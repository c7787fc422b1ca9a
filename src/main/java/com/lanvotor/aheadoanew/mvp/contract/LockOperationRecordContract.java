/*
 * Sends a lock's battery level by dorm number, with the electricity value passed as a string, and
 * tells the view of success or failure by message.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LockOperationRecordContract {
    interface View extends IView {
        void updateDoorLockBatterySuccess(String msg);
         void updateBatteryFailed(String msg);
    }

    interface Model extends IModel {
        Observable<AheadApiResult> updateDoorLockBattery(String dormNum,String electricity);
    }
}
