/*
 * Sends four kinds of server requests: the buildings bound to a user, the department tree, the
 * rooms under a building, and binding a dorm to a user with a lease time and period. Before it
 * reaches the model, every string argument is passed through UrBase64.DES with the flag true, each
 * one separately. All four calls share one pipeline: the IO thread, a single immediate retry,
 * delivery on the main thread, and a cutoff at DESTROY. A false isSucces flag sends the server
 * message to a view callback. Transport errors reach only the injected error handler.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.app.utils.UrBase64;
import com.lanvotor.aheadoanew.mvp.contract.AssignDoorLockContract;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.DepartmentTree;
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
public class AssignDoorLockPresenter extends BasePresenter<AssignDoorLockContract.Model, AssignDoorLockContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AssignDoorLockPresenter(AssignDoorLockContract.Model model, AssignDoorLockContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Nulls the injected fields after the base cleanup. Every request method reads mErrorHandler
     * when it builds its subscriber, so calls made after this would pass it null.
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
        // getData is turned into text with String.valueOf, so the view gets a string rather than a
        // typed object. A null data field arrives as the text "null". Failures share the getFailed
        // callback with findDormList.
        mModel.findBuildInfo(UrBase64.DES(userId, true))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        if (result.isSucces()) {
                            mRootView.findBuildInfoSuccess(String.valueOf(result.getData()));
                        } else {
                            mRootView.getFailed(result.getMsg());
                        }
                    }
                });
    }

    //获取部门树
    public void getDepartmentTree() {
        // The true flag goes to the model as is and is not wrapped by UrBase64.DES, unlike every
        // string argument in this class. The typed list from getData is passed to the view without
        // conversion.
        mModel.getDepartmentTree(true)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<List<DepartmentTree>>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<List<DepartmentTree>> result) {
                        if (result.isSucces()) {
                            mRootView.getDepartmentTreeSuccess(result.getData());
                        } else {
                            mRootView.getDepartmentTreeFailed(result.getMsg());
                        }
                    }
                });
    }

    //分配门锁（房间）给教职工
    public void addTeacherInfo(String dormId, String teaDormUser, String teaDormLeasetime, String teaDormLeaseperiod) {
        // The four values are wrapped one at a time, in parameter order, before the model is
        // called. That wrapping runs on the caller's thread before any scheduler is involved, so
        // an exception thrown there goes straight to the caller and never reaches the error
        // handler.
        mModel.addTeacherInfo(UrBase64.DES(dormId, true), UrBase64.DES(teaDormUser, true),
                UrBase64.DES(teaDormLeasetime, true), UrBase64.DES(teaDormLeaseperiod, true))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        // Unlike getHouse and findDormList, this request reports failures through
                        // its own addTeacherInfoFailed callback, not the shared getFailed.
                        if (result.isSucces()) {
                            mRootView.addTeacherInfoSuccess(String.valueOf(result.getData()));
                        } else {
                            mRootView.addTeacherInfoFailed(result.getMsg());
                        }
                    }
                });
    }

    //查询楼栋下的房间列表
    public void findDormList(String buildId, String unitNumber, String floorNumber, String showLock) {
        // All four filters, including showLock, are wrapped separately before the model call. The
        // room data comes back as text via String.valueOf, so null data shows up as "null". A
        // false flag uses the same getFailed callback as getHouse.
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
                            mRootView.findDormInfoSuccess(String.valueOf(result.getData()));
                        } else {
                            mRootView.getFailed(result.getMsg());
                        }
                    }
                });
    }
}
