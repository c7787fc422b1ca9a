/*
 * Drives the scan screen's two requests: fetching scan instructions for an id, and sending a
 * scanned code with a sys value to get its result. Both requests share one pipeline. The model
 * call runs on the io scheduler and is retried once with no delay. Results come back on the main
 * thread, and the subscription ends when the activity is destroyed. Stream errors go to the
 * injected RxErrorHandler. Both methods read mErrorHandler when they build their subscriber, so
 * they should be called only after field injection has happened.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ScanContract;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.ScanEntity;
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
public class ScanPresenter extends BasePresenter<ScanContract.Model, ScanContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ScanPresenter(ScanContract.Model model, ScanContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base cleanup, so the presenter no longer holds the handler,
        // loader, manager or Application. Neither request method should be started after this
        // point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取扫码说明
    public void getTips(String id) {
        mModel.getTips(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<List<ScanEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<List<ScanEntity>> result) {
                        // A reply that arrives but is marked unsuccessful is not an Rx error. It
                        // skips the error handler, and the view only shows the server's message.
                        if (result.isSucces()) {
                            mRootView.getTipsSuccess(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    //识别二维码，返回的 data 为 DES 密文
    public void getScanResult(String qrCode, String sys) {
        mModel.getScanResult(qrCode, sys)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        if (result.isSucces()) {
                            // String.valueOf turns a null payload into the text "null" instead of
                            // throwing, so the view always gets a non-null string.
                            mRootView.getScanResultSuccess(String.valueOf(result.getData()));
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }
}
