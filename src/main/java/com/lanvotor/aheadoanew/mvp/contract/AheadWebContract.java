/*
 * Declares a lookup of a lock by its id and a deletion of a keyboard entry. Each request returns
 * an Observable of a raw AheadApiResult, and each outcome reaches the view as a message string.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AheadWebContract {
    interface View extends IView {
        //获取失败
        void getLockByLockIdFailed(String msg);
        //获取成功
        void getLockByLockIdSuccess(String msg);
        //删除失败
        void deleteKeyboardFailed(String msg);
        //删除成功
        void deleteKeyboardSuccess(String msg);
    }

    interface Model extends IModel {
            Observable<AheadApiResult> deleteKeyboard(String userId,String lockId, String type,String appToken);
            /**
             * Takes only the lock id, while deleteKeyboard also needs a user id, a type and an app
             * token.
             */
            Observable<AheadApiResult> getLockByLockId(String lockId);

    }
}
