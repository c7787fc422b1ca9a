/*
 * Sends a scanned code for a user to the service and fetches that user's tips as a list of
 * ScanEntity. Both requests go through ApiServices obtained from the repository manager. The model
 * is activity-scoped, and its Gson and Application fields are injected after construction and
 * cleared in onDestroy.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ScanContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.ScanEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ScanModel extends BaseModel implements ScanContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AheadApiResult> getScanResult(String userMGuid, String code) {
        // Returns a raw AheadApiResult, so the payload reaches the caller untyped.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getScanResult(userMGuid, code);
    }

    @Override
    public Observable<AheadApiResult<List<ScanEntity>>> getTips(String userMGuid) {
        // The list arrives wrapped in AheadApiResult and is passed on exactly as the service
        // returns it, empty or not.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getTips(userMGuid);
    }
}
