/*
 * Declares a password change, taking old and new values, and an update check, each returning an
 * AheadApiResult Observable. Only the update check has a typed payload, UpdateAppEntity, which the
 * View receives.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.UpdateAppEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SettingContract {
    interface View extends IView {
        void resetSuccess();
        void resetFail(String error);
        void checkAppUpdateSuccess(UpdateAppEntity entity);
    }
    
    interface Model extends IModel {
        Observable<AheadApiResult> ResetPwd(String oldPwd, String newPwd);
        Observable<AheadApiResult<UpdateAppEntity>> CheckAppUpdate(boolean showMustUpdate);
    }
}
