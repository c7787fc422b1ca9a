/*
 * Fetches the integral entity with no arguments and hands the unwrapped IntegralEntity to the
 * view; HomeContract.Model declares the same request.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.IntegralEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * No failure callback is declared.
 */
public interface MineContract {
    interface View extends IView {
        /**
         * 获取积分成功
         *
         * @param integralEntity
         */
        void SuccessGetIntegralEntity(IntegralEntity integralEntity);
    }

    interface Model extends IModel {
        /**
         * 获取积分
         *
         * @return
         */
        Observable<AheadApiResult<IntegralEntity>> GetIntegral();
    }
}
