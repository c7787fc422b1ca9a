/*
 * Fragment-scoped presenter for a function-classification screen that loads the user's custom
 * function set and then the full function list. GetCustomFunEntity calls GetFunEntity from both
 * its result and its error path, so the full list is requested after any outcome of the custom
 * fetch that reaches a callback. Both requests run on the io scheduler, retry once, deliver on the
 * main thread, and are disposed when the fragment reaches DESTROY. Errors go to the injected
 * RxErrorHandler, so it must be set before either method runs.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ClassifyContract;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.lanvotor.aheadoanew.mvp.model.entity.MineFunctions;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ClassifyPresenter extends BasePresenter<ClassifyContract.Model, ClassifyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ClassifyPresenter(ClassifyContract.Model model, ClassifyContract.View rootView) {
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

    //获取自定义功能，完成后再获取所有功能
    public void GetCustomFunEntity() {
        // Bound to the fragment's DESTROY event rather than an activity event, so results arriving
        // after the fragment is destroyed are dropped.
        mModel.GetCustomFunEntity()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<MineFunctions>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<MineFunctions> result) {
                        // An unsuccessful result arrives here, not in onError; the view then gets
                        // only the server message and no custom set.
                        if (result.isSucces()) {
                            mRootView.GetCustomFunEntity(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                        // Called after both branches, so the full list still loads when the custom
                        // set failed; a result arriving after DESTROY never gets here.
                        GetFunEntity();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base call reports the error through RxErrorHandler; the follow-up
                        // request then runs after the single retry has been used up.
                        super.onError(t);
                        GetFunEntity();
                    }
                });
    }

    //获取所有功能
    public void GetFunEntity() {
        // Same io, single-retry and fragment DESTROY setup as the custom-set request, and it
        // chains nothing further.
        mModel.GetFunEntity()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<List<HomeFunctions>>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<List<HomeFunctions>> result) {
                        // On success the list goes straight to the view; on an API failure only
                        // the server's message is shown.
                        if (result.isSucces()) {
                            mRootView.GetFunEntity(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }
}
