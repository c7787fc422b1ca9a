/*
 * Provides the class details screen's single server call. setStudentDuty gets the ApiServices
 * Retrofit interface from the inherited repository manager and returns its Observable for the
 * given id and duty strings, without changing either value. Gson and Application arrive by field
 * injection after construction and are set to null in onDestroy; the request method uses neither.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ClassDetailsContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClassDetailsModel extends BaseModel implements ClassDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AheadApiResult> setStudentDuty(String id, String duty) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).setStudentDuty(id, duty);
    }
}
