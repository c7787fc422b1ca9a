/*
 * Model behind WelComeContract. It sends the token login request through the ApiServices that the
 * repository manager supplies, and it keeps an injected Gson and Application that it releases on
 * destruction.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.WelComeContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * {@link ActivityScope} 注解, 此类能确保在同一个 Activity 生命周期内只能拿到同一个实例
 * <p>
 * ================================================
 */
@ActivityScope
public class WelComeModel extends BaseModel implements WelComeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WelComeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AheadApiResult> tokenLogin() {
        // Looks ApiServices up again on every call and returns its Observable as is, with no
        // threading or error handling added, so the subscriber chooses both.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).tokenLogin();
    }
}
