/*
 * Network data source for the clock-in record list. getClockInRecord fetches the Retrofit
 * ApiServices proxy from the repository manager and returns its Observable as is. Gson and
 * Application are injected after construction and set to null in onDestroy.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ClockRecordContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInRecordEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClockRecordModel extends BaseModel implements ClockRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClockRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point the model holds no Gson or Application; later reads of these fields
        // return null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AheadApiResult<ClockInRecordEntity>> getClockInRecord(int page, int pagesize, int clockInType) {
        // Same call as ClockInNewModel.getClockInRecord; paging values are forwarded without
        // checks.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getClockInRecord(page, pagesize, clockInType);
    }
}
