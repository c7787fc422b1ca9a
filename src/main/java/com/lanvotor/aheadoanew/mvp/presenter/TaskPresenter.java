/*
 * Loads paged task lists for a fragment screen: requestData fetches the general list and
 * requestMyData fetches the user's own published tasks. Each uses a page size of 10 and its own
 * completion-state filter, which is kept in a field. Both pipelines run the model call on an IO
 * thread, retry once, deliver on the main thread and stop at the fragment's DESTROY event.
 * Successful results go to the view's success callbacks, and failed results or stream errors go to
 * view.error. The two filter setters store a new value and reload page 1, and every later page
 * request reuses whichever filter was set last.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.TaskContract;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.PageLoadMoreResponse;
import com.lanvotor.aheadoanew.mvp.model.entity.TaskEntity;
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
public class TaskPresenter extends BasePresenter<TaskContract.Model, TaskContract.View> {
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
    //任务完成状态筛选条件
    private int executionComplete = -1;
    /**
     * A separate filter used only by requestMyData. It starts at -1 like executionComplete and
     * changes only through setMyexecutionComplete.
     */
    private int myExecutionComplete = -1;

    @Inject
    public TaskPresenter(TaskContract.Model model, TaskContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first and then drops the injected references. A request started after
     * this point would build its subscriber with a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取任务列表
    public void requestData(Integer page, boolean isLoadMore) {
        // The filter is read when the call is made, so a filter change that lands while a request
        // is in flight only affects later requests.
        mModel.GetTask(page, PAGE_SIZE, executionComplete)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<PageLoadMoreResponse<TaskEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<PageLoadMoreResponse<TaskEntity>> result) {
                        if (result.isSucces()) {
                            // isLoadMore is passed through unchanged so the view can decide
                            // whether to append or replace. The filter setters always pass false.
                            mRootView.SuccessGetTask(result, isLoadMore);
                        } else {
                            mRootView.error(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to mErrorHandler first, and the view
                        // then also gets the message, which is null for a throwable created
                        // without one.
                        super.onError(t);
                        mRootView.error(t.getMessage());
                    }
                });
    }

    //获取我发布的任务列表
    public void requestMyData(Integer page, boolean isLoadMore) {
        // Uses myExecutionComplete rather than executionComplete. The response is a plain list
        // instead of a paged wrapper, so SuccessGetMyTask gets no page metadata.
        mModel.GetMyTask(page, PAGE_SIZE, myExecutionComplete)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<List<TaskEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<List<TaskEntity>> result) {
                        if (result.isSucces()) {
                            mRootView.SuccessGetMyTask(result, isLoadMore);
                        } else {
                            mRootView.error(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.error(t.getMessage());
                    }
                });
    }

    //按完成状态筛选任务（-1 全部，0 进行中，1 已完成）后从第一页重新加载
    public void setExecutionComplete(int executionComplete) {
        this.executionComplete = executionComplete;
        // Reloads from page 1 with isLoadMore false so the view replaces its list instead of
        // appending filtered rows to the old ones.
        requestData(1, false);
    }

    //按完成状态筛选我发布的任务后从第一页重新加载
    public void setMyexecutionComplete(int myExecutionComplete) {
        this.myExecutionComplete = myExecutionComplete;
        requestMyData(1, false);
    }
}
