/*
 * Serves the login screen by turning each call into a request on the ApiServices Retrofit
 * interface obtained from the repository manager. The Observable is returned without being
 * subscribed to or transformed. The injected Gson and Application fields are cleared in onDestroy,
 * after the base class teardown.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.LoginContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.LoginEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
  /**
   * Assigned by LoginModel_MembersInjector only after the constructor returns, so these fields are
   * still null inside the constructor.
   */
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public LoginModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    // The base teardown runs before the fields are nulled. After onDestroy, mGson and mApplication
    // read as null.
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }


  @Override
  public Observable<AheadApiResult<LoginEntity>> login(String username, String password) {
    // No request is sent until the caller subscribes. The username and password reach the service
    // unchanged.
    return mRepositoryManager
            .obtainRetrofitService(ApiServices.class)
            .login(username,password);
  }


  @Override
  public Observable<AheadApiResult> SendCode(String phone, String forgetpwd) {
    return mRepositoryManager
            .obtainRetrofitService(ApiServices.class)
            .SendCode(phone,forgetpwd);
  }

  @Override
  public Observable<AheadApiResult> ResetPwd(String username, String password, String phonecode) {
    return mRepositoryManager
            .obtainRetrofitService(ApiServices.class)
            .ResetPwd(username,password,phonecode);
  }

  @Override
  public Observable<AheadApiResult> ResetPassWord(String username, String password, String phonecode, String phoneCode) {
    // All four arguments are forwarded by position, so reordering phonecode and phoneCode here
    // changes what the service receives.
    return mRepositoryManager
            .obtainRetrofitService(ApiServices.class)
            .ResetPassWord(username,password,phonecode,phoneCode);
  }

}
