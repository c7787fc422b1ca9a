/*
 * Presenter for the class-details screen that sends a student's new duty to the model and reports
 * the outcome to the view. setStudentDuty runs on the io scheduler, retries once, returns to the
 * main thread and is dropped when the activity reaches DESTROY. Both failure paths, an
 * unsuccessful result and a thrown error, end in onShowFailed, so the view can undo its pending
 * state either way.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ClassDetailsContract;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ClassDetailsPresenter extends BasePresenter<ClassDetailsContract.Model, ClassDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ClassDetailsPresenter(ClassDetailsContract.Model model, ClassDetailsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //设置学生职务
    public void setStudentDuty(String studentCode, String dutyStr) {
        // Both strings go to the model unchanged; the presenter checks neither for null or empty
        // values.
        mModel.setStudentDuty(studentCode, dutyStr)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        // The whole result object is handed to the view on success, not only its
                        // data.
                        if (result.isSucces()) {
                            mRootView.setStudentDutySuccess(result);
                        } else {
                            // onShowFailed is called before the message is shown, so the view
                            // resets its state first.
                            mRootView.onShowFailed();
                            mRootView.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // RxErrorHandler handles the error first, then the view is told the
                        // request failed, matching the API-failure branch.
                        super.onError(t);
                        mRootView.onShowFailed();
                    }
                });
    }
}
