package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 动态密码
 */
public interface DynamicPwdContract {
    interface View extends IView {
        void getFailed(String msg);

        void getKeyboardSuccess(String key);

        /**
         * Overload of the one-argument form that also carries the start and end of the key's
         * validity.
         */
        void getKeyboardSuccess(String dataStart, String dataEnd, String key);
    }

    /**
     * All eight arguments, times included, are strings, so callers format them before the call.
     */
    interface Model extends IModel {
        /**
         * 生成动态密码
         * @param lockId
         * @param userId
         * @param appToken
         * @param timeType
         * @param timeBegin
         * @param timeEnd
         * @param keyboardName
         * @param type
         * @return
         */
        Observable<AheadApiResult> getKeyboard(String lockId , String userId , String appToken , String timeType , String timeBegin ,
                                               String timeEnd, String keyboardName, String type);
    }
}
