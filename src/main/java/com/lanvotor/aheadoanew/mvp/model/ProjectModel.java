/*
 * Loads paged project entries: GetItem passes startpage and pagerows to ApiServices.GetItem
 * through the repository manager and returns an Observable of AheadApiResult wrapping a
 * PageLoadMoreResponse of ProjectEntity. Fragment-scoped; Gson and Application are field-injected
 * after construction and cleared in onDestroy.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.ProjectContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.PageLoadMoreResponse;
import com.lanvotor.aheadoanew.mvp.model.entity.ProjectEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ProjectModel extends BaseModel implements ProjectContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ProjectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AheadApiResult<PageLoadMoreResponse<ProjectEntity>>> GetItem(int startpage, int pagerows) {
        // Neither page value is checked here, so whether startpage counts from zero or one is
        // decided by the service.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).GetItem(
                startpage, pagerows
        );
    }
}
