/*
 * Reports a door lock's battery level. updateDoorLockBattery forwards the lock id and battery
 * value, both strings, to ApiServices and returns its Observable without change. The model is
 * activity-scoped, and onDestroy runs the base teardown before clearing the injected Gson and
 * Application.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.LockOperationRecordContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LockOperationRecordModel extends BaseModel implements LockOperationRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LockOperationRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }



    @Override
    public Observable<AheadApiResult> updateDoorLockBattery(String doorLockId, String battery) {
        // The battery value is sent as given, with no range or number-format check here.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).updateDoorLockBattery(doorLockId, battery);
    }
}
