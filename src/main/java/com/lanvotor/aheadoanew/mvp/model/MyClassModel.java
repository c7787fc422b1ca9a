/*
 * Backs the class screen with four parameterless requests on the ApiServices Retrofit interface,
 * each returned as an untouched Observable from the repository manager's service. Unlike the
 * login, mail and points calls, these Observables emit entity types directly rather than wrapped
 * in AheadApiResult. Gson and Application are field-injected after construction and cleared in
 * onDestroy.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.MyClassContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.ClassStuHomeEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.ClassStuJobEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.NotReadNumEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @Desc：我的班级
 */
@FragmentScope
public class MyClassModel extends BaseModel implements MyClassContract.Model {
    /**
     * Injected by MyClassModel_MembersInjector after the constructor, so it is not available
     * inside it.
     */
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public MyClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then both injected references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取学生岗位信息
     */
    @Override
    public Observable<ClassStuJobEntity> getStudentDutyList() {
        // The request runs only once someone subscribes.
        return mRepositoryManager
                .obtainRetrofitService(ApiServices.class)
                .getStudentDutyList();
    }

    /**
     * 学生是否有未读事项
     */
    @Override
    public Observable<NotReadNumEntity> getNotReadNum() {
        // getNotReadNum and getLeaveApprovalNumber both emit NotReadNumEntity, so callers must
        // keep track of which request produced a value.
        return mRepositoryManager
                .obtainRetrofitService(ApiServices.class)
                .getNotReadNum();
    }

    /**
     * 获取待审批数量
     */
    @Override
    public Observable<NotReadNumEntity> getLeaveApprovalNumber() {
        return mRepositoryManager
                .obtainRetrofitService(ApiServices.class)
                .getLeaveApprovalNumber();
    }

    /**
     * 获取学生任务
     */
    @Override
    public Observable<ClassStuHomeEntity> getStudentHome() {
        // Emits ClassStuHomeEntity as returned by the service, without mapping.
        return mRepositoryManager
                .obtainRetrofitService(ApiServices.class)
                .getStudentHome();
    }

}
