/*
 * Collects 24 model requests, each returned as an RxJava Observable. They cover news, party items,
 * videos, forum posts, weather, functions, notices, gathered home data, points, unread counts,
 * books, clock-in lists, lock and dorm lookups, app updates, voice and employee queries, sport
 * medal rankings and approval notices. Most results come wrapped in AheadApiResult, but GetBbs,
 * GetVideoCover and GetVideoAddress return bare entities. Lock and dorm lookups reach the view as
 * raw strings with paired failure callbacks. Only the notice and home-gathers callbacks carry an
 * isFresh flag.
 */
package com.lanvotor.aheadoanew.mvp.contract;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.AuditEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.BbsEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.BigCoffeeBookEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.CulturalAnnouncementEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.EmployeeQueryInfoEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeEntity;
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
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
    interface View extends IView {
        /**
         * 查询新闻成功
         *
         * @param newsEntity
         */
        void SuccessGetNewsEntity(List<NewsEntity> newsEntity);

        /**
         * 查询党风政声高校通成功
         *
         * @param newsEntity
         */
        void SuccessGetPartyEntity(List<PartyEntity> newsEntity);

        /**
         * 查询视频封面成功
         *
         * @param videoCoverEntity
         */
        void getVideoCoverSuccess(List<VideoCoverEntity> videoCoverEntity);

        /**
         * 查询视频地址成功
         *
         * @param videoCoverEntity
         */
        void getVideoAddressSuccess(VideoCoverEntity videoCoverEntity, HomeEntity home);

        /**
         * 查询论坛成功
         *
         * @param noticeEntity
         */
        void SuccessGetBbsEntity(List<BbsEntity> noticeEntity);

        /**
         * 查询天气成功
         *
         * @param wealtherEntity
         */
        void SuccessGetWealther(WealtherEntity wealtherEntity);

        /**
         * 查询功能成功
         *
         * @param list
         */
        void SuccessGetFunEntity(List<HomeFunctions> list);

        /**
         * 查询通知成功
         *
         * @param noticeEntity
         * @param isFresh
         */
        void SuccessGetNoticeEntity(List<NoticeEntity> noticeEntity, boolean isFresh);

        /**
         * Like SuccessGetNoticeEntity, this takes an isFresh flag alongside the HomeGathersEntity
         * that getHomeGathers returns.
         */
        void SuccessGetHomeGathers(HomeGathersEntity homeGathersEntity, boolean isFresh);

        /**
         * 获取积分成功
         */
        void SuccessGetIntegralEntity(IntegralEntity integralEntity);

        /**
         * 获取未读消息成功
         */
        void SuccessGetNotReadEntity(NotReadEntity notReadEntity);

        /**
         * 获取大咖书籍成功
         *
         * @param list
         */
        void SuccessGetBigCoffeeBook(List<BigCoffeeBookEntity> list);

        /**
         * Receives the unwrapped list from getClockInList.
         */
        void getClockInListSuccess(List<ClockInEntity> list);

        /**
         * 获取宿舍开门锁id
         *
         * @param msg
         */
        void getLockByLockIdSuccess(String msg);

        /**
         * Failure counterpart of getLockByLockIdSuccess; both carry only a message string.
         */
        void getLockByLockIdFailed(String msg);

        /**
         * 查询门禁卡
         *
         * @param msg
         */
        void findDormInfoSuccess(String msg);

        /**
         * Failure counterpart of findDormInfoSuccess, also carrying a plain string.
         */
        void findDormInfoFailed(String msg);

        /**
         * Receives the UpdateAppEntity from CheckAppUpdate; update checks have no failure
         * callback.
         */
        void checkAppUpdateSuccess(UpdateAppEntity updateAppEntity);

        /**
         * Receives the VoiceInfoEntity list from getVoiceQuery.
         */
        void getVoiceQuerySuccess(List<VoiceInfoEntity> list);

        /**
         * Receives the EmployeeQueryInfoEntity from getEmployeeQuery; the matching failure
         * callback takes no message.
         */
        void getEmployeeQuerySuccess(EmployeeQueryInfoEntity result);

        void getEmployeeQueryFail();

        //拿去各种类型的新闻
        void getNewsActionSuccess(List<CulturalAnnouncementEntity> list, int type);

        /**
         * Receives the entity returned by getSportMedalRankInfo.
         */
        void getSportMedalRankInfoSuccess(SportMedalRankInfoEntity entity);

        /**
         * Receives the AuditEntity from getTenEpcApprovalNotify.
         */
        void getTenEpcApprovalNotifySuccess(AuditEntity entity);

        /**
         * Success callback named for readTenEpcApprovalNotify; it receives a single string rather
         * than an entity.
         */
        void readTenEpcApprovalNotifySuccess(String token);

        /**
         * Takes no data, so it signals a state rather than delivering a result.
         */
        void showSucceseLoadSir();
    }

    interface Model extends IModel {
        /**
         * Takes no arguments and returns a typed AuditEntity result.
         */
        Observable<AheadApiResult<AuditEntity>> getTenEpcApprovalNotify();

        /**
         * Returns an untyped AheadApiResult, so no entity can be read from it by type.
         */
        Observable<AheadApiResult> readTenEpcApprovalNotify(String projectId);

        /**
         * Both date and type are passed as strings, so their format is set by the caller.
         */
        Observable<AheadApiResult<SportMedalRankInfoEntity>> getSportMedalRankInfo(String date, String type);

        /**
         * Queries voice info by an employee id string and returns a list.
         */
        Observable<AheadApiResult<List<VoiceInfoEntity>>> getVoiceQuery(String eeId);

        /**
         * Paged by the currentPage and pageSize ints, together with a user id.
         */
        Observable<AheadApiResult<EmployeeQueryInfoEntity>> getEmployeeQuery(String userId, int currentPage, int pageSize);

        /**
         * Returns a bare list of BbsEntity that is not wrapped in AheadApiResult, so no status or
         * message comes with it.
         */
        Observable<List<BbsEntity>> GetBbs();

        /**
         * The view callback getNewsActionSuccess takes the same int type next to the list.
         */
        Observable<AheadApiResult<List<CulturalAnnouncementEntity>>> getNewsAction(int type);

        /**
         * Passes the force flag into the request; the result is a typed UpdateAppEntity.
         */
        Observable<AheadApiResult<UpdateAppEntity>> CheckAppUpdate(boolean force);

        /**
         * Has no parameters, returns an untyped result, and no view callback is named for it.
         */
        Observable<AheadApiResult> getApp();

        /**
         * Takes eight string filters; LockListContract.Model.findDormInfo has the same signature.
         */
        Observable<AheadApiResult> findDormInfo(String lockId, String userId, String keyword, String buildingId, String findTime,
                                        String accessToken, String data, String sortName);

        /**
         * The single argument is named userId here, while AheadWebContract.Model.getLockByLockId
         * names it lockId.
         */
        Observable<AheadApiResult> getLockByLockId(String userId);

        Observable<AheadApiResult<List<ClockInEntity>>> getClockInList();

        /**
         * Returns a typed list of BigCoffeeBookEntity, matching SuccessGetBigCoffeeBook.
         */
        Observable<AheadApiResult<List<BigCoffeeBookEntity>>> bigCoffeeBook();

        Observable<AheadApiResult<NotReadEntity>> GetUserNotRead();

        /**
         * Feeds SuccessGetIntegralEntity; MineContract.Model declares the same method.
         */
        Observable<AheadApiResult<IntegralEntity>> GetIntegral();

        /**
         * Page size comes before page number here, as in AllVideoContract.Model.
         */
        Observable<List<VideoCoverEntity>> GetVideoCover(int PageSize, int PageNum);

        Observable<AheadApiResult<WealtherEntity>> GetWeather();

        Observable<AheadApiResult<List<NoticeEntity>>> GetNotice();

        /**
         * GetManyLinesNews and GetNews share one result type, a wrapped NewsEntity list.
         */
        Observable<AheadApiResult<List<NewsEntity>>> GetManyLinesNews();

        Observable<AheadApiResult<List<NewsEntity>>> GetNews();

        Observable<AheadApiResult<List<HomeFunctions>>> GetFunEntity();

        /**
         * Returns a bare VideoCoverEntity, which the view receives paired with a HomeEntity in
         * getVideoAddressSuccess.
         */
        Observable<VideoCoverEntity> GetVideoAddress(int id);

        Observable<AheadApiResult<List<PartyEntity>>> GetParty();

        Observable<AheadApiResult<HomeGathersEntity>> getHomeGathers();
    }
}
