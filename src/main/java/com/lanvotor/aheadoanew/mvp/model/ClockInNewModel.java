/*
 * Network data source for the new clock-in screen. Each request method asks the repository manager
 * for the Retrofit ApiServices proxy and returns that call's Observable unchanged, so the caller
 * picks threads and subscribes. Gson and Application are injected into fields after construction
 * and released in onDestroy; no request method reads them.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ClockInNewContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInRecordEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInTaskEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class ClockInNewModel extends BaseModel implements ClockInNewContract.Model {
    /**
     * Set by field injection after the constructor has run (see ClockInNewModel_Factory.get), so
     * they are still null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClockInNewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; any use of these fields after onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AheadApiResult<ClockInTaskEntity>> getTodayClockInAndRecord(int clockInType) {
        // The service is looked up on every call rather than stored, so any reuse of the proxy is
        // left to the repository manager.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getTodayClockInAndRecord(clockInType);
    }

    @Override
    public Observable<AheadApiResult<ClockInTaskEntity>> getTodayClockInAndRecordV2() {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getTodayClockInAndRecordV2();
    }


    /**
     * All seven arguments reach the service in the same order. localImagePath is sent as a plain
     * string; this method does not read or upload the file it names.
     */
    @Override
    public Observable<AheadApiResult> signIn(double Latitude, double Longitude, int clockInType, String localImagePath, String address, int clockInTaskId, String temperature) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).signIn(Latitude, Longitude, clockInType, localImagePath, address, clockInTaskId, temperature);
    }

    @Override
    public Observable<AheadApiResult<ClockInRecordEntity>> getClockInRecord(int page, int pagesize, int clockInType) {
        // page and pagesize are not checked here, so their valid range is set by the caller and
        // the endpoint.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getClockInRecord(page, pagesize, clockInType);
    }

    @Override
    public Observable<AheadApiResult<ClockInRecordEntity>> pointIsInArea(double latitude, double longitude, int clockInType) {
        // Coordinates go through untouched, latitude first; the answer comes back typed as a
        // clock-in record result.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).pointIsInArea(latitude, longitude, clockInType);
    }

    @Override
    public Observable<AheadApiResult> upload(MultipartBody.Part file) {
        // Sends one multipart part; the part must already hold its name, filename and body, since
        // nothing is added here.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).upload(file);
    }


    @Override
    public Observable<AheadApiResult> uploadAttendancePhoto(MultipartBody.Part file) {
        // Takes the same kind of part as upload and differs only in the ApiServices endpoint it
        // calls.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).uploadAttendancePhoto(file);
    }
}
