/*
 * Data source for a fragment's function list: GetFunEntity takes no arguments and returns the
 * Observable from ApiServices.GetFunctions, obtained through the repository manager. Gson and
 * Application are field-injected and cleared in onDestroy after the base cleanup.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ToolContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ToolModel extends BaseModel implements ToolContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ToolModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * The model method's name differs from the service method it forwards to; nothing is filtered
     * or mapped here.
     */
    @Override
    public Observable<AheadApiResult<List<HomeFunctions>>> GetFunEntity(){
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).GetFunctions();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
