/*
 * Offers the same two fetches as ChannelContract, the full HomeFunctions list and the custom
 * MineFunctions, with view callbacks that receive the unwrapped payloads, but it has no save
 * request.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.lanvotor.aheadoanew.mvp.model.entity.MineFunctions;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ClassifyContract {
    /**
     * No failure callback is declared, so this contract reports only successful fetches.
     */
    interface View extends IView {
        /**
         * 获取所有功能成功
         *
         * @param list
         */
        void GetFunEntity(List<HomeFunctions> list);

        /**
         * 获取自定义功能成功
         *
         * @param list
         */
        void GetCustomFunEntity(MineFunctions list);
    }

    interface Model extends IModel {
        /**
         * 获取所有功能
         *
         * @return
         */
        Observable<AheadApiResult<List<HomeFunctions>>> GetFunEntity();

        /**
         * 获取自定义功能
         *
         * @return
         */
        Observable<AheadApiResult<MineFunctions>> GetCustomFunEntity();
    }
}
