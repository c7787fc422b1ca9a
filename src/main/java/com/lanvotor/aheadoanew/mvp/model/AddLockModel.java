/*
 * Remote calls for adding a lock. Each method gets the ApiServices Retrofit service from the
 * repository manager given to the constructor, passes its arguments on unchanged and returns that
 * call's Observable. Gson and Application are set by field injection after construction and
 * cleared in onDestroy.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.AddLockContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddLockModel extends BaseModel implements AddLockContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddLockModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The seven identifiers go to the service in this same order, with no checks, so null or empty
     * strings reach the service as given.
     */
    @Override
    public Observable<AheadApiResult> initLock(String lockMac, String buildBId, String unitLId, String floorFId, String roomRId, String lockType, String gatewayMac) {
        return mRepositoryManager.obtainRetrofitService
                (ApiServices.class).initLock(lockMac,buildBId,unitLId,floorFId,roomRId,lockType,gatewayMac);
    }

    @Override
    public Observable<AheadApiResult> bindLock(String lockMac, String gatwayMac, String productKey, String productName) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).bindLock(lockMac,gatwayMac,productKey,productName);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and only then are both injected references set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
