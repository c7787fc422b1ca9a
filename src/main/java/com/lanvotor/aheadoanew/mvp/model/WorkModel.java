/*
 * Model behind WorkContract. It requests a page of work reports, as a list of WorkEntity wrapped
 * in AheadApiResult, through the repository manager's ApiServices. It also holds an injected Gson
 * and Application that it clears when destroyed.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.WorkContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.WorkEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * {@link FragmentScope} 注解, 此类能确保在同一个 Scope 内只能拿到同一个实例
 * <p>
 * ================================================
 */
@FragmentScope
public class WorkModel extends BaseModel implements WorkContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AheadApiResult<List<WorkEntity>>> GetWorkReport(int pagenum, int pagesize, String contact, String startdate, String enddate) {
        // Hands pagenum, pagesize, contact, startdate and enddate to ApiServices unchanged and in
        // that order. Nothing here checks page ranges, null strings or date formats, and no
        // scheduler is applied to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).GetWorkReport(pagenum, pagesize, contact, startdate, enddate);
    }
}
