/*
 * Requests one page of news for a column and hands the outcome to the view. The model call runs on
 * an IO thread and is retried once, with no wait, if it fails. Its result is delivered on the main
 * thread until the activity's DESTROY event. A result whose success flag is false goes to the
 * view's error callback with the server message. Transport errors reach only the injected error
 * handler.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.AllNewsContract;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.AllNewsPageLoadMoreResponse;
import com.lanvotor.aheadoanew.mvp.model.entity.NewsEntity;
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
public class AllNewsPresenter extends BasePresenter<AllNewsContract.Model, AllNewsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AllNewsPresenter(AllNewsContract.Model model, AllNewsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base cleanup runs first, then the injected fields are cleared. GetAllNews reads
     * mErrorHandler each time it builds a subscriber, so a call made after this point would pass
     * it null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //分页获取栏目新闻
    public void GetAllNews(int pageNum, int pageSize, int columnsID, boolean isFresh) {
        // isFresh is never sent to the model; it is only handed back to SuccessGetNewsEntity. The
        // retry re-subscribes through subscribeOn, so the second attempt also runs on the IO
        // scheduler. The lifecycle binding drops any result that arrives after DESTROY.
        mModel.GetAllNews(pageNum, pageSize, columnsID)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<AllNewsPageLoadMoreResponse<NewsEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<AllNewsPageLoadMoreResponse<NewsEntity>> result) {
                        if (result.isSucces()) {
                            mRootView.SuccessGetNewsEntity(result, isFresh);
                        } else {
                            mRootView.error(result.getMsg());
                        }
                    }
                });
    }
}
