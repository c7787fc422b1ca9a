/*
 * Supplies the channel screen's three data calls. Each contract method asks the inherited
 * repository manager for the ApiServices Retrofit interface and returns that service's Observable
 * unchanged, leaving subscription, threading and error handling to the caller. The Gson and
 * Application fields are filled by field injection after construction and are cleared in
 * onDestroy, and no data method reads them.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ChannelContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.lanvotor.aheadoanew.mvp.model.entity.MineFunctions;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChannelModel extends BaseModel implements ChannelContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChannelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AheadApiResult<List<HomeFunctions>>> GetFunEntity() {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).GetFunctions();
    }

    @Override
    public Observable<AheadApiResult<MineFunctions>> GetCustomFunEntity() {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).GetCustomFunctions();
    }

    /**
     * The ids string is forwarded as is, with no splitting, trimming, null check or empty check
     * here.
     */
    @Override
    public Observable<AheadApiResult> SaveCustomFunEntity(String ids) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).SaveCustomFunctions(ids);
    }
}
