/*
 * Loads the home screen's data through the contract model and passes each result to the fragment
 * view. Every request runs on the IO scheduler, delivers on the main thread, reports errors
 * through the injected RxErrorHandler and is disposed when the fragment is destroyed. Results
 * wrapped in AheadApiResult reach the view only when isSucces() is true. GetData starts several
 * independent requests plus a chain: notices, video covers, news, home gathers, party, sport
 * ranking, news column 15, BBS, news column 9. Each chain step starts the next from both onNext
 * and onError, and the view's loaded page appears only at the end.
 */
package com.lanvotor.aheadoanew.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.lanvotor.aheadoanew.app.utils.UrBase64;
import com.lanvotor.aheadoanew.mvp.contract.HomeContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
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
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Scoped to the fragment's component, so every callback in the load chain targets the same view
 * instance for the fragment's lifetime.
 */
@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Field-injected after the constructor runs; every request hands this handler to its
     * ErrorHandleSubscriber, so it has to be present before any request method is called.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The model and view are stored by BasePresenter and used below as mModel and mRootView.
     */
    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base class has released its own state, so
        // the destroyed fragment's presenter no longer holds the application or image loader.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void getClockInList() {

        // The try only catches exceptions thrown while the chain is being assembled; errors raised
        // later by the request arrive in the subscriber's onError instead.
        try {
            mModel.getClockInList()
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                    .subscribe(new ErrorHandleSubscriber<AheadApiResult<List<ClockInEntity>>>(mErrorHandler) {
                        @Override
                        public void onNext(AheadApiResult<List<ClockInEntity>> listAheadApiResult) {
                            // A response with isSucces() false is dropped without a message,
                            // unlike the home-data loaders below that toast the server message.
                            if (listAheadApiResult.isSucces()) {
                                mRootView.getClockInListSuccess(listAheadApiResult.getData());
                            }
                        }
                    });
        } catch (Exception ex) {
            // Only the exception's text is logged; the view gets no callback in this case.
            Log.i(TAG, ex.toString());
        }

    }


    public void getTenEpcApprovalNotify() {
        mModel.getTenEpcApprovalNotify()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<AuditEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<AuditEntity> listAheadApiResult) {
                        // Only a successful result reaches the view; a failed one is ignored and
                        // an error is handled solely by the error handler.
                        if (listAheadApiResult.isSucces()) {
                            mRootView.getTenEpcApprovalNotifySuccess(listAheadApiResult.getData());
                        }
                    }
                });
    }


    //标记为已读
    public void readTenEpcApprovalNotify(String id) {
        // The id is sent as given, without the DES encoding applied in the lock and dorm queries.
        mModel.readTenEpcApprovalNotify(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult readTenEpcApprovalNotifyAheadApiResult) {
                        if (readTenEpcApprovalNotifyAheadApiResult.isSucces()) {
                            // The view receives the server's message rather than any data, since
                            // the result here is an untyped AheadApiResult.
                            mRootView.readTenEpcApprovalNotifySuccess(readTenEpcApprovalNotifyAheadApiResult.getMsg());
                        }

                    }
                });
    }


    /**
     * The response body is not passed on; both outcomes only produce a log entry, and errors are
     * also routed to the error handler through super.onError.
     */
    public void getApp() {
        mModel.getApp()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult result) {
                        if (result.isSucces()) {
                            Log.i(TAG, "App检查更新失败");
                        } else {
                            Log.i(TAG, "App检查更新失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.i(TAG, "App检查更新错误");
                    }
                });
    }

    /**
     * showTip is forwarded to the model unchanged; the view receives the UpdateAppEntity only on
     * success, and any other outcome is just logged.
     */
    public void CheckAppUpdate(boolean showTip) {
        mModel.CheckAppUpdate(showTip).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<UpdateAppEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<UpdateAppEntity> UpdateAppEntityBaseEntity) {
                        // A non-success reply does not notify the view, so the view can only react
                        // to an available update, never to a failed check.
                        if (UpdateAppEntityBaseEntity.isSucces()) {
                            mRootView.checkAppUpdateSuccess(UpdateAppEntityBaseEntity.getData());
                        } else {
                            Log.i(TAG, "App检查更新失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Log.i(TAG, "App检查更新错误");
                    }
                });
    }

    /**
     * The lock id goes through UrBase64.DES with the flag true before it is sent to the model.
     */
    public void getLockByLockId(String LockId) {
        String lock = UrBase64.DES(LockId, true);
        mModel.getLockByLockId(lock).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult aheadApiResult) {
                        if (aheadApiResult.isSucces()) {
                            // String.valueOf turns a null data field into the text "null" rather
                            // than throwing, so the view may receive that literal string.
                            mRootView.getLockByLockIdSuccess(String.valueOf(aheadApiResult.getData()));
                        } else {
                            mRootView.getLockByLockIdFailed(aheadApiResult.getMsg());
                        }
                    }

                });
    }


    //查询宿舍信息，各参数先经 DES 加密再提交
    public void findDormInfo(String s1,String s2,String s3,String s4,String s5,String s6,String s7,String s8) {

        // All eight arguments are encoded the same way before the model call. GetData, for
        // example, passes "", "", "2", the cached user id, "1", "10", "3" and "true", and each of
        // these is encoded first.
        s1 = UrBase64.DES(s1,true);
        s2 = UrBase64.DES(s2,true);
        s3 = UrBase64.DES(s3,true);
        s4 = UrBase64.DES(s4,true);
        s5 = UrBase64.DES(s5,true);
        s6 = UrBase64.DES(s6,true);
        s7 = UrBase64.DES(s7,true);
        s8 = UrBase64.DES(s8,true);


        // As with the lock query, success passes the data as a string and failure passes the
        // server message, so the view hears back in both cases unless the request errors.
        mModel.findDormInfo(s1,s2,s3,s4,s5,s6,s7,s8).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult aheadApiResult) {
                        if (aheadApiResult.isSucces()) {
                            mRootView.findDormInfoSuccess(String.valueOf(aheadApiResult.getData()));
                        } else {
                            mRootView.findDormInfoFailed(aheadApiResult.getMsg());
                        }
                    }

                });
    }


    //获取数据总函数
    public void GetData() {
        // The dorm query starts first, but the six calls here do not wait for each other; their
        // responses can arrive in any order.
        findDormInfo("", "", "2", AheadCache.getInstance().getUserId(), String.valueOf(1), String.valueOf(10), "3", "true");

        GetFunEntity();
        GetUserNotRead();
        GetIntegral();
        GetWeather();
        // Passing true makes the notice request start the sequential chain that ends with
        // showSucceseLoadSir in getNewsAction(9).
        GetNotice(true);
    }

    public void GetFunEntity() {
        // Failures are shown as a short toast of the server message; the view is told only of
        // success.
        mModel.GetFunEntity().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<List<HomeFunctions>>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<List<HomeFunctions>> listAheadApiResult) {
                        if (listAheadApiResult.isSucces()) {
                            mRootView.SuccessGetFunEntity(listAheadApiResult.getData());
                        } else {
                            // The toast is shown on the main thread because observeOn has already
                            // switched delivery there.
                            ToastUtils.showShort(listAheadApiResult.getMsg());
                        }
                    }
                });
    }


    public void GetWeather() {
        // Same pattern as GetFunEntity: success goes to the view, a non-success reply is toasted.
        mModel.GetWeather().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<WealtherEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<WealtherEntity> listAheadApiResult) {
                        if (listAheadApiResult.isSucces()) {
                            mRootView.SuccessGetWealther(listAheadApiResult.getData());
                        } else {
                            ToastUtils.showShort(listAheadApiResult.getMsg());
                        }
                    }
                });

    }

    public void GetUserNotRead() {
        // The unread counts reach the view only on success; otherwise the server message is
        // toasted.
        mModel.GetUserNotRead().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<NotReadEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<NotReadEntity> voiceInfoEntityBaseEntity) {
                        if (voiceInfoEntityBaseEntity.isSucces()) {
                            mRootView.SuccessGetNotReadEntity(voiceInfoEntityBaseEntity.getData());
                        } else {
                            ToastUtils.showShort(voiceInfoEntityBaseEntity.getMsg());
                        }
                    }
                });

    }

    //获取当前用户积分的方法
    public void GetIntegral() {
        // Unlike the other GetData requests, a non-success reply is dropped without a toast.
        mModel.GetIntegral().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<IntegralEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<IntegralEntity> integralEntityBaseEntity) {
                        if (integralEntityBaseEntity.isSucces()) {
                            mRootView.SuccessGetIntegralEntity(integralEntityBaseEntity.getData());
                        }
                    }

                });
    }

    /**
     * show is passed to the view together with the notices and also decides whether the chain
     * continues. With true, GetVideoCover(1, 44) follows whether the notices loaded, failed or
     * errored; with false only the notice list is refreshed.
     */
    public void GetNotice(boolean show) {
        mModel.GetNotice().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<List<NoticeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<List<NoticeEntity>> listAheadApiResult) {
                        if (listAheadApiResult.isSucces()) {
                            mRootView.SuccessGetNoticeEntity(listAheadApiResult.getData(), show);
                        } else {
                            ToastUtils.showShort(listAheadApiResult.getMsg());
                        }
                        // This runs after the success/failure branch, so the chain advances even
                        // when the server reports failure.
                        if (show) {
                            GetVideoCover(1, 44);//请求获取视频封面
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the shared handler report the error before the chain
                        // moves on.
                        super.onError(t);
                        if (show) {
                            GetVideoCover(1, 44);//请求获取视频封面
                        }
                    }
                });
    }

    public void GetNews() {
        // Stands alone: it is not called from GetData or the chain, and it shares
        // SuccessGetNewsEntity with GetManyLinesNews, so whichever response arrives last is what
        // the view shows.
        mModel.GetNews().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<List<NewsEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<List<NewsEntity>> ListAheadApiResult) {
                        if (ListAheadApiResult.isSucces()) {
                            mRootView.SuccessGetNewsEntity(ListAheadApiResult.getData());
                        } else {
                            ToastUtils.showShort(ListAheadApiResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    //请求获取视频封面
    public void GetVideoCover(int page, int bannerId) {
        // The response is a bare list with no AheadApiResult wrapper, so there is no success flag
        // to check and every emitted list goes straight to the view.
        mModel.GetVideoCover(page, bannerId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<List<VideoCoverEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<VideoCoverEntity> videoCoverEntities) {
                        // The next step runs only after the view has received the covers, keeping
                        // the home sections filled in chain order.
                        mRootView.getVideoCoverSuccess(videoCoverEntities);
                        GetManyLinesNews();//加载多条动态新闻
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        GetManyLinesNews();//加载多条动态新闻
                    }
                });

    }


    //请求获取视频播放地址
    public void getVideoAddress(int id, HomeEntity item) {
        // The HomeEntity passed in is handed back untouched with the result, so the view can match
        // the returned address to the item that asked for it.
        mModel.GetVideoAddress(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<VideoCoverEntity>(mErrorHandler) {
                    @Override
                    public void onNext(VideoCoverEntity videoCoverEntities) {
                        mRootView.getVideoAddressSuccess(videoCoverEntities, item);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are only reported by the shared handler; the view gets no
                        // callback, so any loading state for that item stays with the view.
                        super.onError(t);
                    }
                });
    }


    //加载多条动态新闻
    public void GetManyLinesNews() {
        // Shares SuccessGetNewsEntity with GetNews; the chain moves on to getHomeGathers(true) in
        // both callbacks whatever the outcome.
        mModel.GetManyLinesNews().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<List<NewsEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<List<NewsEntity>> ListAheadApiResult) {
                        if (ListAheadApiResult.isSucces()) {
                            mRootView.SuccessGetNewsEntity(ListAheadApiResult.getData());
                        }
                        getHomeGathers(true);//获取首页集合
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getHomeGathers(true);//获取首页集合
                    }
                });
    }


    public void GetParty() {
        // The year is read from the device calendar; the literal is only a fallback if that lookup
        // throws.
        String year = "2022";
        try {
            year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        } catch (Exception ex) {
        }
        // Copied into an effectively final local because the anonymous subscriber below captures
        // it.
        String finalYear = year;
        mModel.GetParty().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<List<PartyEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<List<PartyEntity>> listAheadApiResult) {
                        if (listAheadApiResult.isSucces()) {
                            mRootView.SuccessGetPartyEntity(listAheadApiResult.getData());
                        }
                        // The sport ranking request always uses sport id "1" and the year computed
                        // above, and it runs whether the party list loaded or not.
                        getSportMedalRankInfo(finalYear,"1");

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getSportMedalRankInfo(finalYear,"1");
                    }
                });

    }


    //获取首页集合
    public void getHomeGathers(boolean show) {
        // Behaves like GetNotice: show is forwarded to the view and, when true, GetParty is
        // started from both onNext and onError.
        mModel.getHomeGathers().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<HomeGathersEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<HomeGathersEntity> homeGathersEntityAheadApiResult) {
                        if (homeGathersEntityAheadApiResult.isSucces()) {
                            mRootView.SuccessGetHomeGathers(homeGathersEntityAheadApiResult.getData(), show);
                        }
                        if (show) {
                            GetParty();//请求获取党建栏目
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (show) {
                            GetParty();//请求获取党建栏目
                        }
                    }
                });
    }

    public void bigCoffeeBook() {
        // Not part of the GetData chain, but it also ends by calling GetParty, so calling it
        // starts the party, sport, BBS and news-column steps as well.
        mModel.bigCoffeeBook().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<List<BigCoffeeBookEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<List<BigCoffeeBookEntity>> bigCoffeeBookEntityAheadApiResult) {
                        if (bigCoffeeBookEntityAheadApiResult.isSucces()) {
                            // Only success updates the view; the GetParty call below runs in every
                            // onNext.
                            mRootView.SuccessGetBigCoffeeBook(bigCoffeeBookEntityAheadApiResult.getData());
                        }

                        GetParty();//请求获取党建栏目
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        GetParty();//请求获取党建栏目

                    }
                });
    }

    public void GetBbs() {
        // The list arrives unwrapped, so emptiness is the only check before it is handed to the
        // view.
        mModel.GetBbs().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<List<BbsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<BbsEntity> list) {
                        if (!(list.size() == 0) && list != null) {
                            mRootView.SuccessGetBbsEntity(list);
                        }
                        // The chain continues to column 9 regardless of the list's contents, so an
                        // empty forum list still leads to the page being shown.
                        getNewsAction(9);//获取文化角栏目

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getNewsAction(9);//获取文化角栏目
                    }
                });
    }

    //获取公司通讯录信息的方法
    public void getEmployeeQuery(String search, int pageNum, int pageSize) {
        // search, pageNum and pageSize go to the model unchanged; the view gets
        // getEmployeeQueryFail for both a non-success reply and an error, so it always hears how
        // the query ended.
        mModel.getEmployeeQuery(search, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<EmployeeQueryInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<EmployeeQueryInfoEntity> employeeQueryInfoEntityAheadApiResult) {
                        if (employeeQueryInfoEntityAheadApiResult.isSucces()) {

                            mRootView.getEmployeeQuerySuccess(employeeQueryInfoEntityAheadApiResult.getData());
                        } else {
                            mRootView.getEmployeeQueryFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getEmployeeQueryFail();
                    }
                });
    }

    //获取体育栏目信息
    public void getSportMedalRankInfo(String year,String sportID) {
        // Both arguments are strings; within this class the only caller is GetParty, which passes
        // the current year and "1".
        mModel.getSportMedalRankInfo(year,sportID)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<SportMedalRankInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<SportMedalRankInfoEntity> sportMedalRankInfoEntityAheadApiResult) {
                        if (sportMedalRankInfoEntityAheadApiResult.isSucces()) {
                            // After the view has the ranking, column 15 is requested next in both
                            // callbacks, which in turn leads to GetBbs.
                            mRootView.getSportMedalRankInfoSuccess(sportMedalRankInfoEntityAheadApiResult.getData());
                        }
                        getNewsAction(15);//获取体育栏目
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getNewsAction(15);//获取体育栏目
                    }
                });
    }

    //查询语音信息
    public void getVoiceQuery(String search) {
        // The search text is sent as given; success returns the list of matches and a non-success
        // reply is toasted.
        mModel.getVoiceQuery(search)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<List<VoiceInfoEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<List<VoiceInfoEntity>> list) {
                        if (list.isSucces()) {
                            mRootView.getVoiceQuerySuccess(list.getData());
                        } else {
                            ToastUtils.showShort(list.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An error is reported to the view through getEmployeeQueryFail, the same
                        // callback used by the employee directory query.
                        mRootView.getEmployeeQueryFail();
                    }
                });
    }


    //获取动态信息
    public void getNewsAction(int columnsID) {
        // columnsID is passed to the view with the data so one callback can fill different
        // sections. The id also decides what follows: 9 finishes the chain, and any other id
        // requests the forum list, which then requests column 9.
        mModel.getNewsAction(columnsID)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<AheadApiResult<List<CulturalAnnouncementEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(AheadApiResult<List<CulturalAnnouncementEntity>> listAheadApiResult) {
                        if (listAheadApiResult.isSucces()) {
                            mRootView.getNewsActionSuccess(listAheadApiResult.getData(), columnsID);
                        }
                        // Trace from the chain: column 15 leads to GetBbs, GetBbs leads to column
                        // 9, and column 9 shows the page, so the page is shown once per full
                        // chain.
                        if (columnsID == 9) {
                            mRootView.showSucceseLoadSir();//请求动态信息结束后展示页面
                        } else {
                            GetBbs();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error path makes the same choice as onNext, so a failing column
                        // request still either shows the page or keeps the chain going.
                        if (columnsID == 9) {
                            mRootView.showSucceseLoadSir();//请求动态信息结束后展示页面
                        } else {
                            GetBbs();
                        }
                    }
                });
    }


}
