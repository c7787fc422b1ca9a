/*
 * Holds the injected Gson and Application for the network error screen and releases them in
 * onDestroy. It adds no requests of its own.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.NetWorkErrorContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class NetWorkErrorModel extends BaseModel implements NetWorkErrorContract.Model {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public NetWorkErrorModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    // Base cleanup runs first, then both fields are set to null.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
