/*
 * Fetches lock-list data. findBuildInfo takes an area; findDormList adds building, floor and room;
 * findDormInfo adds bed, sex, status and occupant name. Each passes its arguments unchanged to
 * ApiServices and returns the resulting Observable. One instance lives per activity scope, and
 * onDestroy clears the injected Gson and Application.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.LockListContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LockListModel extends BaseModel implements LockListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LockListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }



    @Override
    public Observable<AheadApiResult> findDormInfo(String areaId, String buildObjectId, String floor, String roomNumber, String bedCode, String sex, String dormStatus, String dormerName) {
        // This is the same eight-string call HomeModel makes, so the argument order must match
        // ApiServices exactly.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).findDormInfo(areaId, buildObjectId, floor, roomNumber,bedCode,sex,dormStatus,dormerName);
    }

    @Override
    public Observable<AheadApiResult> findDormList(String areaId, String buildObjectId, String floor, String roomNumber) {
        // The raw AheadApiResult leaves the shape of the room list untyped, so callers must parse
        // it themselves.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).findDormList(areaId, buildObjectId, floor, roomNumber);
    }

    @Override
    public Observable<AheadApiResult> findBuildInfo(String areaId) {
        // The area id is forwarded as given, with no check for empty or null.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).findBuildInfo(areaId);
    }
}
