/*
 * Fetches video covers for a column and the play address for a chosen cover, and passes each
 * result to the view. Both requests follow the same pipeline: the call runs on an IO thread, is
 * retried once at once if it fails, is delivered on the main thread, and stops at the activity's
 * DESTROY event. Cover loading reports failures to the view through its own callback. Address
 * loading leaves failures to the injected error handler alone.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.AllVideoContract;
import com.lanvotor.aheadoanew.mvp.model.entity.VideoCoverEntity;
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
public class AllVideoPresenter extends BasePresenter<AllVideoContract.Model, AllVideoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AllVideoPresenter(AllVideoContract.Model model, AllVideoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected fields after the base cleanup. Both request methods read mErrorHandler
     * when they build their subscribers, so calls made after this point would pass it null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取视频封面
    public void GetVideoCover(int limit, int columnsID) {
        // limit and columnsID go to the model unchanged. The list reaches getVideoCoverSuccess
        // exactly as received, whether it is empty or not.
        mModel.GetVideoCover(limit, columnsID)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<List<VideoCoverEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<VideoCoverEntity> result) {
                        mRootView.getVideoCoverSuccess(result);
                    }

                    // super.onError hands the throwable to the error handler first, and only then
                    // is the view told. Because of the retry above, this runs only after the
                    // second attempt has also failed.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getVideoCoverFail();
                    }
                });
    }

    //获取视频播放地址
    public void getVideoAddress(int id, VideoCoverEntity cover) {
        // The cover is not sent to the server. It is passed back unchanged next to the fetched
        // entity, so the view gets both the cover it asked about and the address data. If both
        // attempts fail, the view receives no callback at all.
        mModel.GetVideoAddress(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<VideoCoverEntity>(mErrorHandler) {
                    @Override
                    public void onNext(VideoCoverEntity result) {
                        mRootView.getVideoAddressSuccess(cover, result);
                    }
                });
    }
}
