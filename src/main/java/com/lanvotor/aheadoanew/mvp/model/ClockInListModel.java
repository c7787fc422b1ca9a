/*
 * Loads the clock-in list. getClockInList takes no arguments, gets the ApiServices Retrofit
 * interface from the inherited repository manager and returns its Observable of a list of
 * ClockInEntity as is. Gson and Application are set by field injection after construction and
 * cleared to null in onDestroy, and the request method uses neither field.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ClockInListContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ClockInListModel extends BaseModel implements ClockInListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClockInListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AheadApiResult<List<ClockInEntity>>> getClockInList() {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getClockInList();
    }
}
