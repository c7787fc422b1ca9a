/*
 * Loads the list of HomeFunctions from the model and passes it to the view. GetFunEntity() runs
 * the request on the io scheduler, retries once with no delay, delivers on the main thread and
 * stops when the activity is destroyed. Two kinds of failure end in the view's GetFunEntityFailed:
 * a server reply marked unsuccessful, and a stream error that remains after the retry. That gives
 * the view one place to react to a failed load.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.SelectFunctionContract;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SelectFunctionPresenter extends BasePresenter<SelectFunctionContract.Model, SelectFunctionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SelectFunctionPresenter(SelectFunctionContract.Model model, SelectFunctionContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup. GetFunEntity reads mErrorHandler when it builds its
        // subscriber, so it should not be called after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取所有功能
    public void GetFunEntity() {
        mModel.GetFunEntity()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<List<HomeFunctions>>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<List<HomeFunctions>> result) {
                        if (result.isSucces()) {
                            mRootView.GetFunEntity(result.getData());
                        } else {
                            mRootView.GetFunEntityFailed(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the injected RxErrorHandler first,
                        // and then the view callback also runs. getMessage() can be null, for
                        // example for an exception built without a message, so GetFunEntityFailed
                        // must accept null.
                        super.onError(t);
                        mRootView.GetFunEntityFailed(t.getMessage());
                    }
                });
    }
}
