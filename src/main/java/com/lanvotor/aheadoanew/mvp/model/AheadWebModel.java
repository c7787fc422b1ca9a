/*
 * Remote calls for a lock web screen: removing a keypad entry from a lock and loading one lock by
 * its id. Both take the ApiServices Retrofit service from the constructor's repository manager and
 * forward their arguments straight through. Gson and Application are set by field injection and
 * cleared in onDestroy.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.AheadWebContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AheadWebModel extends BaseModel implements AheadWebContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AheadWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The four strings go to the service in the order given, without validation.
     */
    @Override
    public Observable<AheadApiResult> deleteKeyboard(String lockId, String keypadNumber, String doorLockName,
                                                     String doorLockSn) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class)
                .deleteKeyboard(lockId,keypadNumber,doorLockName,doorLockSn);
    }

    @Override
    public Observable<AheadApiResult> getLockByLockId(String lockId) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getLockByLockId(lockId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
