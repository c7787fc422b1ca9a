/*
 * Remote calls for assigning door locks: adding teacher info, loading the department tree, and
 * looking up buildings and dorm lists. Every method takes the ApiServices Retrofit service from
 * the constructor's repository manager and forwards its arguments unchanged. Only
 * getDepartmentTree has a typed payload, a list of DepartmentTree; the other calls return a raw
 * AheadApiResult. Gson and Application are set by field injection and cleared in onDestroy.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.AssignDoorLockContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.DepartmentTree;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AssignDoorLockModel extends BaseModel implements AssignDoorLockContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AssignDoorLockModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AheadApiResult> addTeacherInfo(String userId, String name, String phone, String info) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class)
                .addTeacherInfo(userId,name,phone,info);
    }

    /**
     * The boolean is passed on as is, and the service decides what it changes in the tree it
     * returns.
     */
    @Override
    public Observable<AheadApiResult<List<DepartmentTree>>> getDepartmentTree(boolean includeDepartmentHeaderInfo) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getDepartmentTree(includeDepartmentHeaderInfo);
    }

    @Override
    public Observable<AheadApiResult> findBuildInfo(String companyId) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).findBuildInfo(companyId);
    }

    /**
     * The arguments go in the order unit, floor, company, dorm type. Keep that order matched to
     * the service method when editing either one.
     */
    @Override
    public Observable<AheadApiResult> findDormList(String unitID,String floorID,String companyId,String dormType) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).findDormList(unitID,floorID,companyId,dormType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
