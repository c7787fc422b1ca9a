/*
 * Defines one request, setStudentDuty, taking a user id and an id. Its raw AheadApiResult is
 * handed whole to the view on success, and failure is signalled without a message.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ClassDetailsContract {
    interface View extends IView {
        void onShowFailed();

        void setStudentDutySuccess(AheadApiResult result);
    }

    interface Model extends IModel {
        Observable<AheadApiResult> setStudentDuty(String userId, String id);
    }
}
