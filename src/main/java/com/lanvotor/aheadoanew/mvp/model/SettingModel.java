/*
 * Data source for settings actions: ResetPwd and CheckAppUpdate each obtain the ApiServices
 * Retrofit interface from the repository manager and return its Observable unchanged. Gson and
 * Application are field-injected and released in onDestroy after the base cleanup.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.SettingContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.UpdateAppEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Named ResetPwd here but forwards to ApiServices.UpdatePwd, with guid and pwd kept in the
     * same order.
     */
    @Override
    public Observable<AheadApiResult> ResetPwd(String guid,String pwd){
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).UpdatePwd(guid,pwd);
    }

    /**
     * isReset goes straight to ApiServices.CheckAppUpdate; the result is typed to carry an
     * UpdateAppEntity payload inside the AheadApiResult wrapper.
     */
    @Override
    public Observable<AheadApiResult<UpdateAppEntity>> CheckAppUpdate(boolean isReset){
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).CheckAppUpdate(isReset);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
