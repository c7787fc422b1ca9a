/*
 * Serves the classify fragment's data. GetFunEntity and GetCustomFunEntity each fetch the
 * ApiServices Retrofit interface from the inherited repository manager and return its Observable
 * untouched: the first is typed as a list of HomeFunctions and the second as a single
 * MineFunctions. It is bound to the fragment scope, whereas ChannelModel, ClassDetailsModel,
 * ClockInListModel and ClockInModel use the activity scope. Gson and Application come from field
 * injection and are set to null in onDestroy.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ClassifyContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.lanvotor.aheadoanew.mvp.model.entity.MineFunctions;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ClassifyModel extends BaseModel implements ClassifyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassifyModel(IRepositoryManager repositoryManager) {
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

}
