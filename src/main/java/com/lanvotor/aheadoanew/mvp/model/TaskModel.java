/*
 * Data source for task lists in a fragment-scoped screen. GetTask returns a paged response wrapper
 * while GetMyTask returns a plain list; both fetch the ApiServices Retrofit interface from the
 * repository manager and return its Observable unchanged. Gson and Application come in by field
 * injection and are cleared in onDestroy.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.TaskContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.PageLoadMoreResponse;
import com.lanvotor.aheadoanew.mvp.model.entity.TaskEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class TaskModel extends BaseModel implements TaskContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * GetTask takes IsOver first while GetMyTask takes it last; each forwards its arguments to
     * ApiServices in its own order, so callers must match the signature they call.
     */
    @Override
    public Observable<AheadApiResult<PageLoadMoreResponse<TaskEntity>>>GetTask(int IsOver,int pageIndex, int pageSize){
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).GetTask(IsOver,pageIndex,pageSize);
    }
    @Override
    public Observable<AheadApiResult<List<TaskEntity>>> GetMyTask(int pageIndex,int pageSize,int IsOver){
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).GetMyTask(pageIndex,pageSize,IsOver);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
