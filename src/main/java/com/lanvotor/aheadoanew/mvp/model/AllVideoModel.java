/*
 * Remote calls for videos. One lists video covers for a user and a company, and the other loads a
 * single VideoCoverEntity by id. Both use the ApiServices Retrofit service from the repository
 * manager, pass their arguments on unchanged, and return the bare entity types with no
 * AheadApiResult wrapper.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.AllVideoContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.VideoCoverEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AllVideoModel extends BaseModel implements AllVideoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<VideoCoverEntity>> GetVideoCover(int userId, int companyId) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class)
                .GetVideoCover(userId,companyId);
    }

    /**
     * This returns the same entity type as the cover list, but only one element, for the given id.
     */
    @Override
    public Observable<VideoCoverEntity> GetVideoAddress(int id) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class)
                .GetVideoAddress(id);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
