/*
 * Serves the home screen's data requests. Each HomeContract.Model method takes the Retrofit
 * ApiServices proxy from the repository manager inherited from BaseModel and returns that service
 * call's Observable unchanged, with no mapping, caching or threading added. Scheduling,
 * subscription and error handling are all left to the caller. One instance lives per fragment
 * scope, and onDestroy clears the injected Gson and Application.
 */
package com.lanvotor.aheadoanew.mvp.model;

import android.app.Application;

import com.lanvotor.aheadoanew.mvp.contract.HomeContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.AuditEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.BbsEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.BigCoffeeBookEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.CulturalAnnouncementEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.EmployeeQueryInfoEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeGathersEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.IntegralEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.NewsEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.NotReadEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.NoticeEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.PartyEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.SportMedalRankInfoEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.UpdateAppEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.VideoCoverEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.VoiceInfoEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.WealtherEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment scope lets one HomeModel be shared by everything injected from the same fragment-level
 * component.
 */
@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    /**
     * Field injection runs after the constructor, so this field and mApplication are still null
     * while the constructor body runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        // BaseModel keeps the repository manager as mRepositoryManager, and every request method
        // below depends on it.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. Then this model's own references are dropped, so it no
        // longer holds the Application after its scope is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AheadApiResult> getLockByLockId(String lockId) {
        // The service is fetched from the repository manager on every call rather than kept in a
        // field. The raw AheadApiResult, here and in findDormInfo, getApp and
        // readTenEpcApprovalNotify, leaves the payload type open, so callers must read or cast it
        // themselves.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getLockByLockId(lockId);
    }

    @Override
    public Observable<AheadApiResult> findDormInfo(String areaId, String buildObjectId, String floor, String roomNumber, String bedCode, String sex, String dormStatus, String dormerName) {
        // All eight filters are strings passed by position. Reordering the parameters here or in
        // ApiServices would still compile but would send values under the wrong names.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).findDormInfo(areaId,buildObjectId,floor,roomNumber,bedCode,sex,dormStatus,dormerName);
    }

    @Override
    public Observable<AheadApiResult<List<HomeFunctions>>> GetFunEntity() {
        // The contract name GetFunEntity maps to ApiServices.GetFunctions, so search for both
        // names when tracing this request.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).GetFunctions();
    }

    @Override
    public Observable<AheadApiResult<WealtherEntity>> GetWeather() {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).GetWeather();
    }

    @Override
    public Observable<AheadApiResult<NotReadEntity>> GetUserNotRead() {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).GetUserNotRead();
    }

    @Override
    public Observable<AheadApiResult<IntegralEntity>> GetIntegral() {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).GetIntegral();
    }

    @Override
    public Observable<AheadApiResult<List<NewsEntity>>> GetNews() {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).GetNews();
    }

    @Override
    public Observable<List<VideoCoverEntity>> GetVideoCover(int type, int voice) {
        // The result is a bare list, not wrapped in AheadApiResult, so callers get no status
        // envelope. The same holds for GetVideoAddress and GetBbs.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).GetVideoCover(type, voice);
    }

    @Override
    public Observable<VideoCoverEntity> GetVideoAddress(int id) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).GetVideoAddress(id);
    }

    @Override
    public Observable<AheadApiResult<List<NewsEntity>>> GetManyLinesNews() {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).GetManyLinesNews();
    }

    @Override
    public Observable<AheadApiResult<List<NoticeEntity>>> GetNotice() {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).GetNotice();
    }

    @Override
    public Observable<AheadApiResult<List<PartyEntity>>> GetParty() {
        // The argument 2 is fixed here, so callers of GetParty cannot request any other value.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).GetParty(2);
    }

    @Override
    public Observable<AheadApiResult<List<BigCoffeeBookEntity>>> bigCoffeeBook() {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).bigCoffeeBook();
    }

    @Override
    public Observable<AheadApiResult<HomeGathersEntity>> getHomeGathers() {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getHomeGathers();
    }

    @Override
    public Observable<List<BbsEntity>> GetBbs() {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).GetBbs();
    }

    @Override
    public Observable<AheadApiResult<EmployeeQueryInfoEntity>> getEmployeeQuery(String keyword, int pageIndex, int pageSize) {
        // The keyword and paging values go through unchecked. A zero or negative pageIndex or
        // pageSize reaches the service as is.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getEmployeeQuery(keyword, pageIndex, pageSize);
    }

    @Override
    public Observable<AheadApiResult<SportMedalRankInfoEntity>> getSportMedalRankInfo(String sportId, String staffId) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getSportMedalRankInfo(sportId, staffId);
    }

    @Override
    public Observable<AheadApiResult<List<VoiceInfoEntity>>> getVoiceQuery(String date) {
        // The date string is sent in whatever format the caller supplies, since nothing here
        // parses or checks it.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getVoiceQuery(date);
    }

    @Override
    public Observable<AheadApiResult<List<CulturalAnnouncementEntity>>> getNewsAction(int id) {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getNewsAction(id);
    }

    @Override
    public Observable<AheadApiResult<UpdateAppEntity>> CheckAppUpdate(boolean loading) {
        // The loading flag is only forwarded as a request argument. This class does not act on it.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).CheckAppUpdate(loading);
    }

    @Override
    public Observable<AheadApiResult> getApp() {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getApp();
    }

    @Override
    public Observable<AheadApiResult<AuditEntity>> getTenEpcApprovalNotify() {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getTenEpcApprovalNotify();
    }

    @Override
    public Observable<AheadApiResult> readTenEpcApprovalNotify(String notifyId) {
        // The notification id is forwarded unchanged, and the reply is a raw AheadApiResult with
        // no typed payload.
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).readTenEpcApprovalNotify(notifyId);
    }

    @Override
    public Observable<AheadApiResult<List<ClockInEntity>>> getClockInList() {
        return mRepositoryManager.obtainRetrofitService(ApiServices.class).getClockInList();
    }
}
