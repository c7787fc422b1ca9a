/*
 * Loads pages of notices, and marks all notices read, on behalf of a fragment's view. Model calls
 * run on the IO scheduler and deliver on the Android main thread. Each stream retries once and is
 * cut off when the view reaches FragmentEvent.DESTROY. Errors go through the injected
 * RxErrorHandler. Each server reply is split on isSucces into the view's success or failure
 * callback. The injected fields are filled after construction and cleared in onDestroy, so
 * requests only work between field injection and destruction.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.NoticeContract;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.NoticeEntity;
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

@FragmentScope
public class NoticePresenter extends BasePresenter<NoticeContract.Model, NoticeContract.View> {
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
    public NoticePresenter(NoticeContract.Model model, NoticeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. A request started after this point would build its
        // ErrorHandleSubscriber with a null mErrorHandler, so neither request method should be
        // called once this has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取通知列表
    public void requestData(Integer page, String title, String startDate, String endDate, boolean isLoadMore) {
        // The page number goes to the model as given, together with the fixed PAGE_SIZE of 10.
        // title, startDate and endDate are forwarded with no null or format check here.
        mModel.GetNoticeData(page, PAGE_SIZE, title, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<PageLoadMoreResponse<NoticeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<PageLoadMoreResponse<NoticeEntity>> result) {
                        // isLoadMore is never read here. It is only handed back to the view
                        // together with the whole result, so the view can tell which kind of load
                        // this reply answers.
                        if (result.isSucces()) {
                            mRootView.SuccessGet(result, isLoadMore);
                        } else {
                            mRootView.error(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The library handler sees the error first, then the view gets the text.
                        // getMessage can be null for an exception built without a message, so
                        // error may receive null.
                        super.onError(t);
                        mRootView.error(t.getMessage());
                    }
                });
    }

    //将所有通知标记为已读
    public void setNoticeAllRead() {
        // This stream has no onError override. A network or parse failure therefore reaches only
        // the RxErrorHandler, and NoticeAllReadFailed is called just for replies whose isSucces is
        // false.
        mModel.NoticeAllRead()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<String>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<String> result) {
                        if (result.isSucces()) {
                            mRootView.NoticeAllReadSuccess(result.getData());
                        } else {
                            mRootView.NoticeAllReadFailed(result.getMsg());
                        }
                    }
                });
    }
}
