/*
 * Network data source for the dynamic password screen. getKeyboard passes its eight string
 * arguments to the ApiServices endpoint of the same name and returns the Observable unchanged.
 * Gson and Application are field-injected and released in onDestroy.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.DynamicPwdContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DynamicPwdModel extends BaseModel implements DynamicPwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DynamicPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; nothing in this class reads these fields afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AheadApiResult> getKeyboard(String merchId, String terminalId, String username,String reqsn,String transkey,String cusOrderno,String bankcardNo,String sourceId) {
        // Argument order must match ApiServices.getKeyboard exactly, since all eight are Strings
        // and a swap would still compile.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getKeyboard(merchId, terminalId, username,reqsn,transkey,cusOrderno,bankcardNo,sourceId);
    }
}
