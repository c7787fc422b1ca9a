/*
 * Fetches the list of HomeFunctions from the service through ApiServices obtained from the
 * repository manager, returning it wrapped in AheadApiResult. The model is activity-scoped, and
 * its Gson and Application fields are injected after construction and cleared in onDestroy after
 * the base teardown.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.SelectFunctionContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SelectFunctionModel extends BaseModel implements SelectFunctionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectFunctionModel(IRepositoryManager repositoryManager) {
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
        // The contract method GetFunEntity maps onto the service's GetFunctions, so renaming
        // either side must keep this pairing intact.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).GetFunctions();
    }

}
