/*
 * Sends three lookups for buildings and rooms to the model and passes each answer to the view as
 * text. Every method runs its arguments through UrBase64.DES, subscribes on the io scheduler,
 * retries once, switches to the main thread and stops when the view's activity is destroyed. A
 * reply whose isSucces() is true goes to a view method specific to that lookup. Any other reply
 * sends its message to getFailed, while stream errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.app.utils.UrBase64;
import com.lanvotor.aheadoanew.mvp.contract.LockListContract;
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
public class LockListPresenter extends BasePresenter<LockListContract.Model, LockListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LockListPresenter(LockListContract.Model model, LockListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After the base teardown the injected helpers are nulled. Subscribers created earlier keep
     * the error handler they captured when they were built, and the DESTROY binding ends their
     * streams.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //查询员工绑定的楼栋信息，参数先经 DES 加密再提交
    public void getHouse(String userId) {
        // retryWhen sits after subscribeOn, so a failed request is resubscribed once on the io
        // scheduler with no delay before the error reaches the handler. observeOn then moves
        // onNext to the main thread, where the view can safely be updated.
        mModel.findBuildInfo(UrBase64.DES(userId, true))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        if (result.isSucces()) {
                            // getData() is turned into text with String.valueOf, so the view has
                            // to parse the payload itself, and a null payload arrives as the
                            // string "null".
                            mRootView.findBuildInfoSuccess(String.valueOf(result.getData()));
                        } else {
                            mRootView.getFailed(result.getMsg());
                        }
                    }
                });
    }

    //查询个人宿舍（门锁）信息
    public void findDormInfo(String buildId, String dormId, String userType, String userId, String page, String size, String dormType, String showLock) {
        // All eight values, page and size included, are Strings and go through the same DES call,
        // so the caller must format numeric paging values as text first.
        mModel.findDormInfo(UrBase64.DES(buildId, true), UrBase64.DES(dormId, true), UrBase64.DES(userType, true),
                UrBase64.DES(userId, true), UrBase64.DES(page, true), UrBase64.DES(size, true),
                UrBase64.DES(dormType, true), UrBase64.DES(showLock, true))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        if (result.isSucces()) {
                            mRootView.findDormInfoSuccess(String.valueOf(result.getData()));
                        } else {
                            mRootView.getFailed(result.getMsg());
                        }
                    }
                });
    }

    //查询楼栋下绑定门锁的房间列表
    public void findDormList(String buildId, String unitNumber, String floorNumber, String showLock) {
        // Same chain as getHouse. Only the success callback differs: it goes to
        // findDormLockSuccess.
        mModel.findDormList(UrBase64.DES(buildId, true), UrBase64.DES(unitNumber, true),
                UrBase64.DES(floorNumber, true), UrBase64.DES(showLock, true))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        if (result.isSucces()) {
                            mRootView.findDormLockSuccess(String.valueOf(result.getData()));
                        } else {
                            mRootView.getFailed(result.getMsg());
                        }
                    }
                });
    }
}
