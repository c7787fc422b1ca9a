/*
 * Lists buildings, dorms and dorm locks. The model offers a building lookup by token, a detailed
 * dorm search with eight string filters and a shorter dorm list with four, all returning untyped
 * AheadApiResult. The view receives raw strings and has one shared failure callback.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LockListContract {
    interface View extends IView {
        void findBuildInfoSuccess(String msg);

        void findDormInfoSuccess(String msg);

        void findDormLockSuccess(String msg);

        //获取失败
        void getFailed(String msg);

    }

    interface Model extends IModel {
        Observable<AheadApiResult> findBuildInfo(String token);
        Observable<AheadApiResult> findDormInfo(String  lockId,String userId,String keyword ,String  buildingId,String findTime,String  accessToken,String  data,String  sortName);

        Observable<AheadApiResult> findDormList(String lockId,String userId,String keyword,String buildingId);
    }
}
