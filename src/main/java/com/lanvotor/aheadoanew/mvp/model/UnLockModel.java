/*
 * Data source for lock operations: recording an unlock, reading a lock by its code and updating a
 * battery level. Each method obtains the ApiServices Retrofit interface from the repository
 * manager and returns its Observable with the arguments passed unchanged. Gson and Application are
 * field-injected and cleared in onDestroy after the base cleanup.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.UnLockContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UnLockModel extends BaseModel implements UnLockContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public UnLockModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * All eight strings, including the image and thermal data, are forwarded in the declared order
     * with no encoding or size checks here.
     */
    @Override
    public Observable<AheadApiResult> insertUnLockInfo(String LockCode, String MobilePhone, String PhotoStr, String RecordType, String Record, String ImageStr, String ImageLength, String thermalStr) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).insertUnLockInfo(LockCode,MobilePhone,PhotoStr,RecordType,Record,ImageStr,ImageLength,thermalStr);
    }

    @Override
    public Observable<AheadApiResult> getLockByLockId(String lockCode) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getLockByLockId(lockCode);
    }

    /**
     * The battery value comes first and the lock code second, and ApiServices receives them in
     * that same order.
     */
    @Override
    public Observable<AheadApiResult> updateDoorLockBattery(String doorlockbattery, String lockcode) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).updateDoorLockBattery(doorlockbattery,lockcode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
