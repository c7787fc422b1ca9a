/*
 * Supports assigning door locks: the model fetches a department tree, adds a teacher record, looks
 * up buildings and lists dorms, each as an Observable of AheadApiResult. Only the department tree
 * comes typed, as a list of DepartmentTree; the other results reach the view as message strings.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.DepartmentTree;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 分配门锁
 */

public interface AssignDoorLockContract {
    interface View extends IView {
        void addTeacherInfoSuccess(String msg);

        void addTeacherInfoFailed(String msg);

        void findBuildInfoSuccess(String msg);
        void findDormInfoSuccess(String  msg);

        //获取部门树成功
        void getDepartmentTreeSuccess(List<DepartmentTree> list);

        //获取失败
        void getFailed(String msg);

        //获取部门树失败
        void getDepartmentTreeFailed(String msg);
    }

    interface Model extends IModel {
        Observable<AheadApiResult<List<DepartmentTree>>> getDepartmentTree(boolean flag);

        Observable<AheadApiResult> addTeacherInfo(String name, String sCode, String tel,String ahToken);

        Observable<AheadApiResult> findBuildInfo(String token);
         /**
          * Uses the same four string filters as LockListContract.Model.findDormList.
          */
         Observable<AheadApiResult> findDormList(String lockId,String userId,String keyword,String buildingId);
    }
}
