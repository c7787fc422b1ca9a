/*
 * Covers reading the full HomeFunctions list, reading the custom MineFunctions and saving a custom
 * selection as an ids string. The two fetches return typed AheadApiResult Observables, and the
 * view receives the unwrapped list or object. Saving returns an untyped result and has no matching
 * view callback.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.lanvotor.aheadoanew.mvp.model.entity.MineFunctions;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ChannelContract {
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

    /**
     * The model's GetFunEntity and GetCustomFunEntity share names with the view callbacks, but the
     * model methods return the request while the view methods receive its payload.
     */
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

        /**
         * 保存自定义功能
         *
         * @param ids
         * @return
         */
        Observable<AheadApiResult> SaveCustomFunEntity(String ids);
    }
}
