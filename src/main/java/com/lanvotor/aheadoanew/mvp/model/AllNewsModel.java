/*
 * Remote call for a paged news list. It forwards user id, page index and page size to the
 * ApiServices Retrofit service obtained from the repository manager. The reply is an
 * AheadApiResult wrapping an AllNewsPageLoadMoreResponse of NewsEntity. Gson and Application are
 * set by field injection and nulled on destroy.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.AllNewsContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.AllNewsPageLoadMoreResponse;
import com.lanvotor.aheadoanew.mvp.model.entity.NewsEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AllNewsModel extends BaseModel implements AllNewsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllNewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The paging ints go through untouched, so zero or negative values reach the service as given.
     */
    @Override
    public Observable<AheadApiResult<AllNewsPageLoadMoreResponse<NewsEntity>>> GetAllNews(int userId, int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class)
                .GetAllNews(userId,pageIndex,pageSize);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
