/*
 * Declares three remote calls that take only string arguments and each return an untyped
 * AheadApiResult Observable. The View gets a string result for each call, and all three share one
 * failure callback that carries a message.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PermanentKeyContract {
    interface View extends IView {
        void getKeyboardSuccess(String result);
        void getKeyboardTimeSuccess(String result);
        void addTempKeySuccess(String result);
        /**
         * This is the only failure callback in the View, so the message alone must identify what
         * failed.
         */
        void getFailed(String message);
    }
    
    interface Model extends IModel {
        /**
         * AheadApiResult has no type argument here, so its payload is read untyped.
         */
        Observable<AheadApiResult> getKeyboard(String conferenceid,String roomid,String name, String username,String keystation,String rem,String fromdatetime,String todatetime);
        Observable<AheadApiResult> getKeyboardTime(String mac, String deviceid, String deviceNo, String confNo, String roomNo, String fromTime, String toTime,String pwdType,String pwd);
        Observable<AheadApiResult> addTempKey(String mac, String deviceid, String deviceNo,String pwd, String pwdasc, String type, String userType,String userName, String fromDate, String toDate, String vaFile, String fileExt, String confnum);
    }
}
