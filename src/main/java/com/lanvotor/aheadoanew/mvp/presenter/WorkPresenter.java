/*
 * Loads a paged list of work reports for a fragment and hands each result to the view.
 * requestData() asks the model for one page of ten, using the current period and report-time
 * filters. setPeriod() and setReportTime() each update one filter and restart from page one. The
 * request runs on an IO thread, results arrive on the main thread, and the subscription ends when
 * the fragment is destroyed.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.WorkContract;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.WorkEntity;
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
public class WorkPresenter extends BasePresenter<WorkContract.Model, WorkContract.View> {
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
    //筛选条件：期数、年月（yyyy-MM），空串表示全部
    private String period = "";
    private String reportTime = "";

    @Inject
    public WorkPresenter(WorkContract.Model model, WorkContract.View rootView) {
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

    //获取简报列表
    public void requestData(Integer page, boolean isLoadMore) {
        // Runs the call on an IO thread and retries once with no delay after a failure. It then
        // switches to the main thread for the view and is disposed at the fragment's DESTROY
        // event, so no callback reaches a destroyed view.
        mModel.GetWorkReport(PAGE_SIZE, page, reportTime, period, "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<List<WorkEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<List<WorkEntity>> result) {
                        // A response the server marks unsuccessful still arrives in onNext, so its
                        // message is shown through the same error method used for a thrown
                        // failure.
                        if (result.isSucces()) {
                            mRootView.SuccessGetWorkReport(result, isLoadMore);
                        } else {
                            mRootView.error(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base call passes the failure to the injected RxErrorHandler; the
                        // view then also receives the exception message.
                        super.onError(t);
                        mRootView.error(t.getMessage());
                    }
                });
    }

    //按期数筛选后从第一页重新加载
    public void setPeriod(String period) {
        this.period = period;
        // Page one is requested with isLoadMore false, so the view is told this result is not a
        // load-more.
        requestData(1, false);
    }

    //按年月筛选后从第一页重新加载
    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
        requestData(1, false);
    }
}
