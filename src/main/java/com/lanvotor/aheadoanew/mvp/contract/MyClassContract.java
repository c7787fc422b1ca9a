/*
 * Pairs a screen's callbacks with a data layer whose four calls each return an RxJava Observable.
 * The View has one success callback per Model call, plus two failure callbacks that carry no
 * message.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.ClassStuHomeEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.ClassStuJobEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.NotReadNumEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyClassContract {
    interface View extends IView {
        void getStudentDutyListSuccess(ClassStuJobEntity classStuJobEntity);
        void onUnsuccessful();
        void onShowFailed();
        /**
         * This is the only success callback here that carries a pullToRefresh flag alongside its
         * entity.
         */
        void getStudentHomeSuccess(ClassStuHomeEntity entity, boolean pullToRefresh);
        void getNotReadNumSuccess(NotReadNumEntity entity);
        void getLeaveApprovalNumberSuccess(NotReadNumEntity entity);
    }

    interface Model extends IModel {
        Observable<ClassStuJobEntity> getStudentDutyList();
        /**
         * getLeaveApprovalNumber and getNotReadNum share the NotReadNumEntity type, so each has
         * its own View callback to keep the two results apart.
         */
        Observable<NotReadNumEntity> getLeaveApprovalNumber();
        Observable<ClassStuHomeEntity> getStudentHome();
        Observable<NotReadNumEntity> getNotReadNum();
    }
}
