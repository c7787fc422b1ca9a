/*
 * Pairs a view that receives lock binding and initialisation outcomes as message strings with a
 * model whose two requests each return an RxJava Observable of an untyped AheadApiResult.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 添加设备
 */
public interface AddLockContract {
    interface View extends IView {
        //获取失败
        void getFailed(String msg);

        //绑定门锁成功
        void bindLockSuccess(String msg);

        //门锁初始化成功
        void initLockSuccess(String msg);

        //门锁初始化失败
        void initLockFail(String msg);
    }

    interface Model extends IModel {
        Observable<AheadApiResult> bindLock( String lockId,String userId,String appToken,String doorName);
        /**
         * Takes the same four identifiers as bindLock, plus mac, version and type, all as strings.
         */
        Observable<AheadApiResult> initLock(String lockId,String userId,String appToken,String doorName, String mac,String version,String type);
    }
}
