/*
 * Loads pages of mail for a fragment. requestData asks the model for one page with a fixed page
 * size of ten, filtered by title and a date range. The request runs on an IO thread with one
 * immediate retry, and the reply goes to the view on the main thread. The subscription ends when
 * the fragment is destroyed. Both a refused reply and a transport error reach the view's error
 * method.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.MailContract;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.MailEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.PageLoadMoreResponse;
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
 * Fragment-scoped presenter. Its injected fields are filled after construction and cleared again
 * in onDestroy.
 */
@FragmentScope
public class MailPresenter extends BasePresenter<MailContract.Model, MailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    //每页条数
    private static final int PAGE_SIZE = 10;

    @Inject
    public MailPresenter(MailContract.Model model, MailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs first, then the injected references are cleared. requestData reads
     * mErrorHandler, which is null after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取邮件列表
    public void requestData(Integer page, String title, String startDate, String endDate, boolean isLoadMore) {
        // page goes to the server together with the constant PAGE_SIZE. isLoadMore is never sent;
        // it is only handed back to the view with the result.
        mModel.GetMail(page, PAGE_SIZE, title, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<PageLoadMoreResponse<MailEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<PageLoadMoreResponse<MailEntity>> result) {
                        if (result.isSucces()) {
                            // The whole result wrapper is passed, not just its data, together with
                            // the unchanged isLoadMore flag.
                            mRootView.SuccessGet(result, isLoadMore);
                        } else {
                            mRootView.error(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Throwable.getMessage can return null, so the view's error method may
                        // receive null on this path.
                        mRootView.error(t.getMessage());
                    }
                });
    }
}
