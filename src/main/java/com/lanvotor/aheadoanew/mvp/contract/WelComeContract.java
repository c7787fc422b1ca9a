/*
 * Declares a single login call with no arguments that returns an untyped AheadApiResult
 * Observable. The View has callbacks for success and for an error message.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface WelComeContract {
    interface View extends IView {
    void loginError(String err);
    void loginSuccess();
    }
    
    interface Model extends IModel {
        Observable<AheadApiResult> tokenLogin();
    }
}
