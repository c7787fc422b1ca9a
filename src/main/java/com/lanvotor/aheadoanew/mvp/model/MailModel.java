/*
 * Loads the paged mail list by forwarding GetMail to the ApiServices Retrofit interface from the
 * repository manager. The Observable is returned as is, so no request is made until a caller
 * subscribes. The Gson and Application fields are injected after construction and released in
 * onDestroy.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.MailContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.MailEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.PageLoadMoreResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @Desc：邮件
 */
@FragmentScope
public class MailModel extends BaseModel implements MailContract.Model {
    /**
     * Set by MailModel_MembersInjector after the constructor, so it is null until then.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the injected fields read as null afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取邮件列表
     *
     * @param pageNum     第几页
     * @param pageSize    每页大小
     * @param time 邮件时间
     * @param keyword     关键字
     */
    @Override
    public Observable<AheadApiResult<PageLoadMoreResponse<MailEntity>>> GetMail(int pageNum,int pageSize,String time, String isRead, String keyword) {
        // The arguments go to the service in the order pageNum, pageSize, time, isRead, keyword.
        // isRead is forwarded unchanged alongside the documented ones.
        return mRepositoryManager
                .obtainRetrofitService(ApiServices.class)
                .GetMail(pageNum, pageSize,time,isRead,keyword);
    }
}
