/*
 * Sends temporary-key requests for key management. getTempKey forwards a room location, a time
 * window and a remark to ApiServices, and delTempKey forwards an id; both return the service's
 * Observable as is. Activity scope keeps one instance per activity component, and onDestroy clears
 * the injected Gson and Application after the base teardown.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.KeyManagementContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class KeyManagementModel extends BaseModel implements KeyManagementContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public KeyManagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<AheadApiResult> getTempKey(String area, String buildObjectId, String floor, String roomNumber, String startTime, String endTime, String remark) {
        // The seven arguments go through in the order given. startTime and endTime are plain
        // strings with no format or before/after check here.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getTempKey(area, buildObjectId, floor, roomNumber, startTime, endTime, remark);
    }

    @Override
    public Observable<AheadApiResult> delTempKey(String id) {
        // The id is passed unchecked, so an empty or null id reaches the service call as is.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).delTempKey(id);
    }
}
