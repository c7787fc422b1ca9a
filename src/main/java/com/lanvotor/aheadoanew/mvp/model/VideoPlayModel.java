/*
 * Activity-scoped model that makes no network calls. It takes the repository manager through its
 * constructor, receives Gson and Application by field injection, and clears those two fields in
 * onDestroy after the base cleanup.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.VideoPlayContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class VideoPlayModel extends BaseModel implements VideoPlayContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public VideoPlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
