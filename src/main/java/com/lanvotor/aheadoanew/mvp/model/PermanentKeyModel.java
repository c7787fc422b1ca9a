/*
 * Sends three key requests, getKeyboard, getKeyboardTime and addTempKey. Each one obtains
 * ApiServices from the repository manager and forwards its string arguments one-to-one. Each
 * returns the service's Observable of an unparameterised AheadApiResult. The model is scoped per
 * fragment, and its Gson and Application fields are injected after construction and nulled by
 * onDestroy.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.PermanentKeyContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class PermanentKeyModel extends BaseModel implements PermanentKeyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PermanentKeyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AheadApiResult> getKeyboard(String userMGuid, String phoneNumber, String code, String type, String starttime, String name, String functionMGuid, String userGuid) {
        // All eight arguments go across in declared order; since every one is a String, swapping
        // two at a call site still compiles but sends wrong values.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getKeyboard(userMGuid, phoneNumber, code, type, starttime, name, functionMGuid, userGuid);
    }

    @Override
    public Observable<AheadApiResult> getKeyboardTime(String firstTimeFrom, String firstTimeTo, String userMGuid, String weekTimeFrom, String weekTimeTo, String weekTimeType, String endTimeFrom, String endTimeTo, String functionMGuid) {
        // First-time, weekly and end-time ranges arrive as from/to string pairs plus a week type;
        // none are parsed here, so formatting is the caller's job.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).
                getKeyboardTime(firstTimeFrom, firstTimeTo, userMGuid, weekTimeFrom, weekTimeTo, weekTimeType, endTimeFrom, endTimeTo, functionMGuid);
    }

    @Override
    public Observable<AheadApiResult> addTempKey(String mobile, String name, String remark, String ownerMGuid, String startTime, String endTime, String belongMGuid, String deviceMGuid, String functionName, String type, String userGuid, String weekTimeFrom, String weekTimeTo) {

        // Thirteen strings pass straight through in declaration order; the raw AheadApiResult
        // leaves the payload untyped, so callers must read and cast it themselves.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).addTempKey(
                mobile, name, remark, ownerMGuid, startTime, endTime, belongMGuid, deviceMGuid, functionName, type, userGuid, weekTimeFrom, weekTimeTo);
    }
}
