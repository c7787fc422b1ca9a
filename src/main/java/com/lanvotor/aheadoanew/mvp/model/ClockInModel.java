/*
 * Backs the clock-in screen with two server calls. Each call obtains the ApiServices Retrofit
 * interface from the inherited repository manager and returns its Observable unchanged: one loads
 * a ClockInTaskEntity for a clock id, and the other submits a sign-in. Gson and Application come
 * from field injection and are set to null in onDestroy; neither call reads them.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ClockInContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInTaskEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClockInModel extends BaseModel implements ClockInContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClockInModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AheadApiResult<ClockInTaskEntity>> getTodayClockInAndRecord(int clockId) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getTodayClockInAndRecord(clockId);
    }

    @Override
    public Observable<AheadApiResult> signIn(double lat, double lng, int signType, String userId) {
        // Only the coordinates, sign type and user id come from the caller. The last three service
        // arguments are fixed to the literals shown, so they cannot be set through this model.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).signIn(lat, lng, signType, userId, "", 0, "");
    }
}
