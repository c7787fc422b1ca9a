/*
 * Manages temporary keys. The model adds a key from user id, app token, time type, duration,
 * keyboard name, type and id, and deletes one by id; both requests return untyped AheadApiResult
 * Observables.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 钥匙管理
 */
public interface KeyManagementContract {
    /**
     * Only adding a key has view callbacks; deletion has none.
     */
    interface View extends IView {
        void getTempKeyFail(String msg);

        void getTempKeySuccess(String msg);
    }

    interface Model extends IModel {
        //添加临时密钥
        Observable<AheadApiResult> getTempKey(String userId, String appToken, String timeType, String durationTime, String keyboardName,
                                              String type, String id);

        //删除临时密钥
        Observable<AheadApiResult> delTempKey(String id);

    }
}
