/*
 * Data source for a room-selection screen that queries and deletes keyboard entries. Each contract
 * method asks the repository manager for the ApiServices Retrofit interface and returns that
 * interface's Observable untouched. Gson and Application arrive by field injection after the
 * constructor runs, and onDestroy drops them after the base class's own cleanup.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.SelectRoomContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SelectRoomModel extends BaseModel implements SelectRoomContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public SelectRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * All ten strings pass through in the same order to ApiServices.queryKeyboard with no paging
     * or null checks here, so the server receives pageIndex and pageSize exactly as given.
     */
    @Override
    public Observable<AheadApiResult> queryKeyboard(String guid, String doormac, String doorscenekey, String doorlockkey, String doorcardlistkey, String doorfingertlistey, String pageIndex, String pageSize, String Keyword, String DoorName) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).queryKeyboard(guid,doormac,doorscenekey,doorlockkey,doorcardlistkey,doorfingertlistey,pageIndex,pageSize,Keyword,DoorName);
    }

    @Override
    public Observable<AheadApiResult> deleteKeyboard(String guid, String tokeyboardguid, String doormac, String doorType) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).deleteKeyboard(guid,tokeyboardguid,doormac,doorType);
    }

    /**
     * Nulls the injected fields after super.onDestroy so this activity-scoped model stops holding
     * the Gson and Application references once torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
