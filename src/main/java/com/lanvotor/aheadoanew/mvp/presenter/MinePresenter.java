/*
 * Fetches the current user's points for a fragment. GetIntegral calls the model on an IO thread,
 * retries once without delay and passes the data to the view on the main thread. The subscription
 * ends when the fragment is destroyed. Only an accepted reply reaches the view; a refused reply is
 * dropped, and transport errors go only to the shared error handler.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.MineContract;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.IntegralEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Fragment-scoped presenter. Its four injected fields are set after construction and cleared in
 * onDestroy.
 */
@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs before the injected references are cleared. GetIntegral reads
     * mErrorHandler, which is null once this has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取当前用户积分
    public void GetIntegral() {
        mModel.GetIntegral()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<IntegralEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<IntegralEntity> result) {
                        // Only getData() is handed on, so the view never sees the result's
                        // message.
                        if (result.isSucces()) {
                            mRootView.SuccessGetIntegralEntity(result.getData());
                        }
                    }
                });
    }
}
