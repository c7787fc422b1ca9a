/*
 * Fetches the list of ClockInEntity records with no arguments; the view receives the unwrapped
 * list on success or a message on failure.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ClockInListContract {
    interface View extends IView {
        /**
         * 查询成功
         *
         * @param clockInEntity
         */
        void getClockInListSuccess(List<ClockInEntity> clockInEntity);

        void getClockInListFail(String msg);
    }

    interface Model extends IModel {
        /**
         * Returns the same typed result as HomeContract.Model.getClockInList.
         */
        Observable<AheadApiResult<List<ClockInEntity>>> getClockInList();
    }
}
