/*
 * Fetches the user's points with a single GetIntegral request on the ApiServices Retrofit
 * interface, returning the Observable without subscribing. Gson and Application arrive by field
 * injection after construction and are nulled in onDestroy.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.MineContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.IntegralEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MineModel extends BaseModel implements MineContract.Model {
    /**
     * Filled in by MineModel_MembersInjector after the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops both injected references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取积分
     */
    @Override
    public Observable<AheadApiResult<IntegralEntity>> GetIntegral() {
        // Takes no parameters, so every call issues the same request once subscribed.
        return mRepositoryManager
                .obtainRetrofitService(ApiServices.class)
                .GetIntegral();
    }
}
