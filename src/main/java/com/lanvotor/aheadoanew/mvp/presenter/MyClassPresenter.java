/*
 * Loads data for the class home fragment through four independent requests: home data, student
 * duty list, unread mail count and pending leave-approval count. Each request runs on an IO thread
 * and retries once with no delay. Each returns on the main thread and stops when the fragment is
 * destroyed. The calls share no state and can be made in any order. Only the home request checks
 * its payload and reports failures to the view; the other three pass their result straight
 * through.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.MyClassContract;
import com.lanvotor.aheadoanew.mvp.model.entity.ClassStuHomeEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.ClassStuJobEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.NotReadNumEntity;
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
 * Fragment-scoped presenter. Its injected fields are filled after construction and cleared in
 * onDestroy.
 */
@FragmentScope
public class MyClassPresenter extends BasePresenter<MyClassContract.Model, MyClassContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyClassPresenter(MyClassContract.Model model, MyClassContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs first, then the injected references are cleared. Every request method
     * reads mErrorHandler, which is null after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取班级首页数据
    public void getStudentHome(boolean pullToRefresh) {
        // This reply is a plain entity, not an AheadApiResult, so success is judged only by
        // whether getData() is non-null.
        mModel.getStudentHome()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<ClassStuHomeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ClassStuHomeEntity result) {
                        if (result.getData() != null) {
                            // pullToRefresh is not sent with the request; it is handed back to the
                            // view with the entity.
                            mRootView.getStudentHomeSuccess(result, pullToRefresh);
                        } else {
                            // onUnsuccessful covers a reply that arrived without data, while
                            // onShowFailed below covers a request that failed outright.
                            mRootView.onUnsuccessful();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to the shared RxErrorHandler before the
                        // view is told.
                        super.onError(t);
                        mRootView.onShowFailed();
                    }
                });
    }

    //获取学生职务列表
    public void getStudentDutyList() {
        mModel.getStudentDutyList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<ClassStuJobEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ClassStuJobEntity result) {
                        // No check is made, so whatever the entity holds reaches the success
                        // method.
                        mRootView.getStudentDutyListSuccess(result);
                    }
                });
    }

    //获取未读邮件数
    public void getNotReadNum() {
        mModel.getNotReadNum()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<NotReadNumEntity>(mErrorHandler) {
                    @Override
                    public void onNext(NotReadNumEntity result) {
                        // This call and getLeaveApprovalNumber return the same entity type, so
                        // only the view method called tells the two counts apart.
                        mRootView.getNotReadNumSuccess(result);
                    }
                });
    }

    //获取待审批请假数
    public void getLeaveApprovalNumber() {
        mModel.getLeaveApprovalNumber()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<NotReadNumEntity>(mErrorHandler) {
                    @Override
                    public void onNext(NotReadNumEntity result) {
                        // As with the unread count, only transport errors are handled, and only by
                        // the shared error handler.
                        mRootView.getLeaveApprovalNumberSuccess(result);
                    }
                });
    }
}
