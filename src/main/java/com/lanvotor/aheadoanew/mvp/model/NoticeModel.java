/*
 * Fetches paged notices and marks all notices as read. Each call is forwarded to the ApiServices
 * Retrofit interface, obtained from the repository manager that BaseModel holds. The constructor
 * receives the repository manager. Gson and Application arrive afterwards by field injection and
 * are cleared again in onDestroy.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.NoticeContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.NoticeEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.PageLoadMoreResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class NoticeModel extends BaseModel implements NoticeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops both injected references, so any later use of
        // mGson or mApplication sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AheadApiResult<PageLoadMoreResponse<NoticeEntity>>> GetNoticeData(int page, int pageSize, String type, String startDate, String endDate) {
        // All five arguments pass through unchanged, with no defaults or checks, so paging and
        // date formats are whatever the service expects.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).GetNoticeData(page, pageSize, type, startDate, endDate);
    }

    @Override
    public Observable<AheadApiResult<String>> NoticeAllRead() {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).NoticeAllRead();
    }
}
