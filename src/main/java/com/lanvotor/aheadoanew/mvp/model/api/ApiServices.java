/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface whose methods
 * Retrofit turns into requests at runtime. Relative paths resolve against the base URL of the
 * Retrofit instance that creates this interface. Methods annotated with a full http or https URL
 * go to that host instead, so one interface reaches several servers. Most methods return an RxJava
 * Observable, which needs an RxJava call adapter registered on that Retrofit instance. A few
 * return a Call that the caller must execute or enqueue itself. Many replies are wrapped in
 * AheadApiResult, while some are parsed straight into an entity or a bare list.
 */
package com.lanvotor.aheadoanew.mvp.model.api;

import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.AllNewsPageLoadMoreResponse;
import com.lanvotor.aheadoanew.mvp.model.entity.AuditEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.BbsEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.BigCoffeeBookEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.ClassStuHomeEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.ClassStuJobEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.CulturalAnnouncementEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.EmployeeQueryInfoEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeGathersEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.IntegralEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.LoginEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.MailEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.MineFunctions;
import com.lanvotor.aheadoanew.mvp.model.entity.NewsEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.NotReadEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.NotReadNumEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.NoticeEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.PageLoadMoreResponse;
import com.lanvotor.aheadoanew.mvp.model.entity.PartyEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.ProjectEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.ScanEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.SportMedalRankInfoEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.StudentInfoEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.TaskEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.TeacherInfoEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.UpdateAppEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.VideoCoverEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.VoiceInfoEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.WealtherEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.WorkEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInRecordEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.ClockInTaskEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.DepartmentTree;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiServices {

    /**
     * 视频，新闻封面
     *
     * @param limit
     * @param columnID 17,颖秀-校园新闻, 18，视频
     * @return
     */

    @GET("https://www.college.example/getNews.action")
    Observable<List<VideoCoverEntity>> GetVideoCover(
            @Query("limit") int limit,
            @Query("columnsID") int columnID
    );

    /**
     * 视频地址
     *
     * @param newsID
     * @return
     */
    @GET("https://www.college.example/getNewsItem.action")
    Observable<VideoCoverEntity> GetVideoAddress(
            @Query("newsID") int newsID
    );

    /**
     * 获取功能
     *
     * @return
     */
    @GET("App/Home/Home/GetFunctions")
    Observable<AheadApiResult<List<HomeFunctions>>> GetFunctions();

    /**
     * 获取通知
     *
     * @return
     */
    @GET("App/Home/Home/GetUserNotice")
    Observable<AheadApiResult<List<NoticeEntity>>> GetNotice();


    /**
     * 获取我的任务
     *
     * @return
     */
    @GET("App/Task/TaskRelease/selectTask")
    Observable<AheadApiResult<List<TaskEntity>>> GetMyTask(@Query("page") int page, @Query("limit") int limit, @Query("executionComplete") int executionComplete);

    /**
     * 获取分数
     *
     * @return
     */
    @GET("App/Integral/Person/query")
    Observable<AheadApiResult<IntegralEntity>> GetIntegral();


    /**
     * 获取公告
     *
     * @return
     */
    @GET("App/Notice/NoticeQuery/GetNoticeQuery")
    Observable<AheadApiResult<PageLoadMoreResponse<NoticeEntity>>> GetNoticeData(
            @Query("pageNum") int page,
            @Query("pageSize") int limit,
            @Query("content") String content,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate);

    /**
     * 获取任务
     *
     * @return
     */
    @GET("App/Task/TaskQuery/TaskQuery")
    Observable<AheadApiResult<PageLoadMoreResponse<TaskEntity>>> GetTask(
            @Query("pageNum") int page,
            @Query("pageSize") int limit,
            @Query("executionComplete") int executionComplete);

    /**
     * 获取项目
     *
     * @return
     */
    @GET("App/ItemManager/MyItem/MyItemListQuery")
    Observable<AheadApiResult<PageLoadMoreResponse<ProjectEntity>>> GetItem(
            @Query("pageNum") int page,
            @Query("pageSize") int limit);

    /**
     * 获取邮件
     *
     * @return
     */
    @GET("App/Mail/MailQuery/GetMailQuery")
    Observable<AheadApiResult<PageLoadMoreResponse<MailEntity>>> GetMail(
            @Query("pageNum") int page,
            @Query("pageSize") int limit,
            @Query("content") String content,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate);

    /**
     * Uses the raw AheadApiResult type with no type argument. The payload is therefore not tied to
     * any entity class, and callers must read it without a compile-time type.
     */
    @GET("App/Home/Home/GetApp")
    Observable<AheadApiResult> getApp();

    /**
     * 登录接口
     */
    @FormUrlEncoded
    @POST("App/login")
    Observable<AheadApiResult<LoginEntity>> login(@Field("UserName") String UserName,
                                                  @Field("Password") String Password);

    /**
     * 检查TOKEN接口
     */
    @POST("App/TokenLogin")
    Observable<AheadApiResult> tokenLogin();

    /**
     * 工作天气
     *
     * @return
     */
    @GET("App/Home/Home/GetWeather")
    Observable<AheadApiResult<WealtherEntity>> GetWeather();

    /**
     * 用户通知未读提示
     *
     * @return
     */
    @GET("App/Home/Home/UserNotRead")
    Observable<AheadApiResult<NotReadEntity>> GetUserNotRead();

    /**
     * 自定义功能列表保存
     *
     * @return
     */
    @FormUrlEncoded
    @POST("App/Home/Home/SaveCustomFunctions")
    Observable<AheadApiResult> SaveCustomFunctions(@Field("functions") String functions);

    /**
     * 自定义功能列表查询
     *
     * @return
     */
    @GET("App/Home/Home/GetCustomFunctionsObj")
    Observable<AheadApiResult<MineFunctions>> GetCustomFunctions();

    /**
     * 比邮校务管理系统检测更新
     *
     * @return
     */
    @GET("App/Home/Home/UpdateApp")
    Observable<AheadApiResult<UpdateAppEntity>> CheckAppUpdate();

    /**
     * 其他系统检测更新
     *
     * @param isFull
     * @return
     */
    @FormUrlEncoded
    @POST("App/Home/Home/CheckUpdateApp")
    Observable<AheadApiResult<UpdateAppEntity>> CheckAppUpdate(@Field("isCache") boolean isFull);

    /**
     * 查询学生信息
     *
     * @return
     */
    @POST("App/Student/StudentHome")
    Call<ResponseBody> StudentHome();

    /**
     * Hits the same path as StudentHome, but the converter parses the body directly into
     * ClassStuHomeEntity with no AheadApiResult wrapper. If the reply shape changes, only this
     * typed variant fails while parsing; StudentHome hands back raw bytes.
     */
    @POST("App/Student/StudentHome")
    Observable<ClassStuHomeEntity> getStudentHome();

    /**
     * Typed twin of StudentDutyList on the same path; the body is parsed straight into
     * ClassStuJobEntity rather than an AheadApiResult. The call carries no parameters, so nothing
     * in the request chooses whose duty list comes back.
     */
    @POST("App/Student/StudentDutyList")
    Observable<ClassStuJobEntity> getStudentDutyList();

    /**
     * Returns an unparsed Call<ResponseBody>. Nothing is sent until the caller runs execute or
     * enqueue. The caller must also read and close the body, as OkHttp requires, so the connection
     * is released.
     */
    @POST("App/Student/StudentDutyList")
    Call<ResponseBody> StudentDutyList();

    /**
     * Sends studentCode and dutyStr as form fields to the same path as setStudentDuty. It hands
     * back the raw body in a Call, so parsing the result and handling failures are left to the
     * caller. Retrofit leaves a null field value out of the form instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("App/Student/setDuty")
    Call<ResponseBody> setDuty(@Field("studentCode") String studentCode,
                               @Field("dutyStr") String dutyStr);

    /**
     * Plain GET with no arguments. The whole list arrives inside AheadApiResult, since nothing
     * here pages or limits it.
     */
    @GET("App/Public/bigShotLetter")
    Observable<AheadApiResult<List<BigCoffeeBookEntity>>> bigCoffeeBook();

    /**
     * Observable form of setDuty, with the same path and form fields. The reply is parsed into an
     * untyped AheadApiResult. As with other Retrofit Observables, the request only starts when
     * something subscribes.
     */
    @FormUrlEncoded
    @POST("App/Student/setDuty")
    Observable<AheadApiResult> setStudentDuty(@Field("studentCode") String studentCode,
                                              @Field("dutyStr") String dutyStr);


    @POST("App/Employee/EmployeeQuery/SelectSimInfo")
    Observable<AheadApiResult<EmployeeQueryInfoEntity>> getEmployeeQuery(
            @Query("UserName") String UserName,
            @Query("pageNum") int page,
            @Query("pageSize") int limit
    );

    /**
     * 查询未读邮件数量
     *
     * @return
     */
    @POST("App/Student/EmailInBox/NotReadNum")
    Observable<NotReadNumEntity> getNotReadNum();


    /**
     * 查询未读邮件数量
     *
     * @return
     */
    @POST("App/Student/EmailInBox/NotReadNum")
    Call<ResponseBody> NotReadNum();

    /**
     * 公告全部已读
     *
     * @return
     */
    @GET("App/Notice/NoticeQuery/NoticeAllRead")
    Observable<AheadApiResult<String>> NoticeAllRead();

    /**
     * 查询请假未读条数
     *
     * @return
     */
    @POST("App/Public/StudentLeave/GetUnAuditNumber")
    Observable<NotReadNumEntity> getLeaveApprovalNumber();

    @Multipart
    @POST("App/attendance/sign/uploadImage")
    Observable<AheadApiResult> upload(@Part MultipartBody.Part file);

    /**
     * Follows the same multipart rule as upload: the caller builds the MultipartBody.Part with its
     * name and media type. Only the target path differs, and the result is an untyped
     * AheadApiResult.
     */
    @Multipart
    @POST("App/attendance/sign/uploadAttendancePhoto")
    Observable<AheadApiResult> uploadAttendancePhoto(@Part MultipartBody.Part photo);


    /**
     * Posts one clock-in as a form, and Retrofit turns each argument into text with toString. For
     * example, lng 120.5 is sent as 120.5, and clockInID 7 and clockType 1 are sent as 7 and 1. A
     * null type, image or addrImgUrl string is dropped from the form rather than sent as an empty
     * value.
     */
    @FormUrlEncoded
    @POST("App/attendance/sign/signIn")
    Observable<AheadApiResult> signIn(@Field("lng") double lng,
                                      @Field("lat") double lat,
                                      @Field("clockInID") int clockInID,
                                      @Field("type") String type,
                                      @Field("image") String image,
                                      @Field("clockType") int clockType,
                                      @Field("addrImgUrl") String addrImgUrl);

    @GET("App/attendance/sign/getClockInList")
    Observable<AheadApiResult<List<ClockInEntity>>> getClockInList();

    /**
     * Asks for one month of records for a clock-in id, with year and month sent as plain integers.
     * For example, clockInID 3 and month 5 go into the body as clockInID=3 and month=5. Nothing
     * here checks the ranges, so the server's own rules apply.
     */
    @FormUrlEncoded
    @POST("App/attendance/sign/getClockInRecordMonth")
    Observable<AheadApiResult<ClockInRecordEntity>> getClockInRecord(@Field("clockInID") int clockInID,
                                                                     @Field("year") int year,
                                                                     @Field("month") int month);

    /**
     * Form POST with a single clockInID field. By contrast, getTodayClockInAndRecordV2 reaches a
     * /v2 path with no id and returns the same ClockInTaskEntity type.
     */
    @FormUrlEncoded
    @POST("App/attendance/sign/getTodayClockInAndRecord")
    Observable<AheadApiResult<ClockInTaskEntity>> getTodayClockInAndRecord(@Field("clockInID") int clockInID);


    @POST("App/attendance/sign/getTodayClockInAndRecord/v2")
    Observable<AheadApiResult<ClockInTaskEntity>> getTodayClockInAndRecordV2();


    /**
     * Sends a coordinate pair plus clockInID as form fields. The reply is read as a
     * ClockInRecordEntity inside AheadApiResult, the same entity type that getClockInRecord
     * returns. lng comes before lat in the argument order, and since both are double, swapped
     * arguments at a call site still compile.
     */
    @FormUrlEncoded
    @POST("App/attendance/sign/pointIsInArea")
    Observable<AheadApiResult<ClockInRecordEntity>> pointIsInArea(@Field("lng") double lng,
                                                                  @Field("lat") double lat,
                                                                  @Field("clockInID") int clockInID);


    /**
     * A POST whose two String arguments travel as URL query parameters. If year or
     * sportEventSession is null, Retrofit leaves that parameter out of the URL rather than sending
     * it empty.
     */
    @POST("App/Public/getSportMedalRankInfo")
    Observable<AheadApiResult<SportMedalRankInfoEntity>> getSportMedalRankInfo(@Query("year") String year,
                                                                               @Query("sportEventSession") String sportEventSession);

    /**
     * Plain GET with no arguments. The list comes inside AheadApiResult, unlike GetVideoCover,
     * which returns its list unwrapped.
     */
    @GET("App/Home/Home/GetSchoolNews")
    Observable<AheadApiResult<List<NewsEntity>>> GetNews();


    /**
     * Single GET that returns one HomeGathersEntity in the wrapper. Since it takes no arguments,
     * every call sends an identical request.
     */
    @GET("App/Home/Gathers")
    Observable<AheadApiResult<HomeGathersEntity>> getHomeGathers();

    /**
     * The absolute URL has its query string written into the annotation. The column is therefore
     * fixed for every call, and the Retrofit base URL is ignored. GetAllNews is the variant that
     * takes the column as a path argument.
     */
    @GET("https://www.college.example/schoolWebManage/web/stuAppCommon/getNews?columnID=18")
    Observable<AheadApiResult<List<NewsEntity>>> GetManyLinesNews();


    /**
     * 更改密码
     *
     * @param oldPwd
     * @param newPwd
     * @return
     */
    @FormUrlEncoded
    @POST("App/Home/ChangePassword/UpdatePassword")
    Observable<AheadApiResult> UpdatePwd(@Field("Password1") String oldPwd,
                                         @Field("Password2") String newPwd);

    /**
     * 发送验证码
     *
     * @param user
     * @param tel
     * @return
     */
    @FormUrlEncoded
    @POST("open/updatePassword/sendCode")
    Observable<AheadApiResult> SendCode(@Field("user") String user,
                                        @Field("tel") String tel);

    /**
     * 重置密码校验
     *
     * @param user
     * @param tel
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("open/updatePassword/resetPassword")
    Observable<AheadApiResult> ResetPwd(@Field("user") String user,
                                        @Field("tel") String tel,
                                        @Field("code") String code);


    /**
     * 用户提交重置密码
     *
     * @param newPass
     * @param uId
     * @param noteCode
     * @param userName
     * @return
     */
    @FormUrlEncoded
    @POST("open/updatePwd/resetPwd")
    Observable<AheadApiResult> ResetPassWord(@Field("user") String newPass,
                                             @Field("tel") String uId,
                                             @Field("code") String noteCode,
                                             @Field("pwd") String userName);


    /**
     * @param id 1 表示教师教学版
     * @return
     */
    @FormUrlEncoded
    @POST("App/Home/getTips")
    Observable<AheadApiResult<List<ScanEntity>>> getTips(@Field("id") String id);


    /**
     * The full URL overrides the Retrofit base URL, so this request goes to another host whatever
     * base the service was built with. studentCode is the only form field, and the payload is
     * parsed into StudentInfoEntity.
     */
    @FormUrlEncoded
    @POST("http://test.campuspay.example/oa/App/Dorm/DormManage/getStudentInfoByCode")
    Observable<AheadApiResult<StudentInfoEntity>> getStudentInfoByCode(
            @Field("studentCode") String studentCode);

    /**
     * Uses the same host and form style as getStudentInfoByCode. It is keyed by the idNo form
     * field and parses the payload into TeacherInfoEntity.
     */
    @FormUrlEncoded
    @POST("http://test.campuspay.example/oa/App/Dorm/DormManage/getTeacherInfoByIdNo")
    Observable<AheadApiResult<TeacherInfoEntity>> getTeacherInfoById(@Field("idNo") String idNo);


    //移动端获取校园其他公告
    @GET("App/Home/Home/GetSchoolOtherNews")
    Observable<AheadApiResult<List<CulturalAnnouncementEntity>>> getNewsAction(@Query("columnsID") int columnsID);


    //门禁管理相关-----------------------------------------------------------------------------------------------------------------------

    /**
     * 获取员工绑定楼栋
     *
     * @param employeeId
     * @return
     */
    @FormUrlEncoded
    @POST("https://bbs.campuspay.example/DormManagement/WebServiceQuery/BuildManage/findBuildInfo")
    Observable<AheadApiResult> findBuildInfo(
            @Field("employeeId") String employeeId);


    /**
     * All four values, including the lease time and lease period, are sent as strings. Any
     * formatting of those values must happen at the call site before the request. The reply is an
     * untyped AheadApiResult.
     */
    @FormUrlEncoded
    @POST("https://bbs.campuspay.example/DormManagement/WebServiceQuery/SchoolhouseInfo/TeacherInfoAdd")
    Observable<AheadApiResult> addTeacherInfo(
            @Field("dormId") String dormId,
            @Field("teaDormUser") String teaDormUser,
            @Field("teaDormLeasetime") String teaDormLeasetime,
            @Field("teaDormLeaseperiod") String teaDormLeaseperiod);


// 楼栋管理相关模块------------------------------------------------------------------------------------------------------------------------------

    /**
     * 查询楼栋下寝室信息（返回寝室楼栋id、寝室类型、人数、险情、安全、人均面积、最便宜价格、寝室号、寝室人数、寝室价格、寝室数）
     *
     * @param buildId    楼栋id
     * @param unitNumber 单元号
     * @param floorNumber
     * @return
     */
    @FormUrlEncoded
    @POST("https://bbs.campuspay.example/DormManagement/WebServiceQuery/DormManage/findDormListByBuildId")
    Observable<AheadApiResult> findDormList(
            @Field("buildId") String buildId,
            @Field("unitNumber") String unitNumber,
            @Field("floorNumber") String floorNumber,
            @Field("showLock") String showLock);

    /**
     * 获取楼栋管理寝室列表
     *
     * @param buildId
     * @param dormId
     * @param userType
     * @param userId
     * @param page
     * @param size
     * @param dormType 0表示未分配，1表示学生，2表示老师
     * @param showLock
     * @return
     */
    @FormUrlEncoded
    @POST("https://bbs.campuspay.example/DormManagement/WebServiceQuery/DormManage/findDormInfoByPerson")
    Observable<AheadApiResult> findDormInfo(
            @Field("buildId") String buildId,
            @Field("dormId") String dormId,
            @Field("userType") String userType,
            @Field("userId") String userId,
            @Field("page") String page,
            @Field("size") String size,
            @Field("dormType") String dormType,
            @Field("showLock") String showLock);


    // 寝室管理模块-------------------------------------------------------------------------------------------------------------------------

    /**
     * 根据寝室id查询门锁
     *
     * @param dormId
     * @return
     */
    @FormUrlEncoded
    @POST("https://bbs.campuspay.example/DormManagement/WebServiceQuery/getDoorLockByDormId")
    Observable<AheadApiResult> getDormLock(
            @Field("dormIds") String dormId);


    //锁管理相关模块---------------------------------------------------------------------------------------------------------

    /**
     * @param dmLockId 锁id
     * @return
     */
    @FormUrlEncoded
    @POST("https://bbs.campuspay.example/DormManagement/TTLockManage/LockManage/GetLockByLockId")
    Observable<AheadApiResult> getLockByLockId(
            @Field("dmLockId") String dmLockId);


    /**
     * 初始化锁
     *
     * @param employeeId
     * @param lockName
     * @param lockMac
     * @param lockData
     * @param lockAlias
     * @param electricQuantity 电量
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("https://bbs.campuspay.example/DormManagement/TTLockManage/LockManage/initializeLock")
    Observable<AheadApiResult> initLock(
            @Field("employeeId") String employeeId,
            @Field("lockName") String lockName,
            @Field("lockMac") String lockMac,
            @Field("lockData") String lockData,
            @Field("lockAlias") String lockAlias,
            @Field("electricQuantity") String electricQuantity,
            @Field("password") String password);

    /**
     * 表示绑定锁
     *
     * @param buildName
     * @param dormNumber
     * @param lockAlias
     * @param dmLockId
     * @return
     */
    @FormUrlEncoded
    @POST("https://bbs.campuspay.example/DormManagement/TTLockManage/LockManage/bindLock")
    Observable<AheadApiResult> bindLock(
            @Field("buildName") String buildName,
            @Field("dormNumber") String dormNumber,
            @Field("lockAlias") String lockAlias,
            @Field("dmLockId") String dmLockId);

    /**
     * 修改锁的电量
     *
     * @param dmLockId
     * @param electricQuantity
     * @return
     */
    @FormUrlEncoded
    @POST("https://bbs.campuspay.example/DormManagement/TTLockManage/LockManage/updateDoorLockElectric")
    Observable<AheadApiResult> updateDoorLockBattery(
            @Field("dmLockId") String dmLockId,
            @Field("electricQuantity") String electricQuantity);


    /**
     * 记录员工开锁记录
     */
    @FormUrlEncoded
    @POST("https://bbs.campuspay.example/DormManagement/TTLockManage/LockManage/insertUnLockInfo")
    Observable<AheadApiResult> insertUnLockInfo(
            @Field("dmLockId") String dmLockId,
            @Field("userType") String userType,
            @Field("userId") String userId,
            @Field("userName") String userName,
            @Field("userIdentify") String userIdentify,
            @Field("lockAlias") String lockAlias,
            @Field("doorBluetoothMac") String doorBluetoothMac,
            @Field("isSucceed") String isSucceed
    );


    /**
     * 查询开锁记录
     *
     * @param clientId
     * @param accessToken
     * @param lockId      锁ID
     * @param date
     * @return
     */
    @FormUrlEncoded
    @POST("/v3/lockRecord/list")
    Call<String> lockRecordList(
            @Field("clientId") String clientId,
            @Field("accessToken") String accessToken,
            @Field("lockId") int lockId,
            @Field("startDate") long date,
            @Field("endDate") long date2,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize,
            @Field("date") long date3);

    //钥匙管理相关模块-------------------------------------------------------------------------------------------------------

    /**
     * 添加电子钥匙
     *
     * @param lockId           锁ID
     * @param operatorType
     * @param operatorId
     * @param operatorName     操作人名
     * @param operatorIdentify 操作人身份证号
     * @param userType         接收人类型
     * @param userId
     * @param userName
     * @param userIdentify
     * @param startDate        开始时间
     * @param endDate          结束时间
     * @param lockNumber
     * @param remarks          备注
     *
     * @return
     */

    @FormUrlEncoded
    @POST("https://bbs.campuspay.example/DormManagement/TTLockManage/KeyManage/addTempKey")
    Observable<AheadApiResult> addTempKey(
            @Field("lockId") String lockId,
            @Field("operatorType") String operatorType,
            @Field("operatorId") String operatorId,
            @Field("operatorName") String operatorName,
            @Field("operatorIdentify") String operatorIdentify,
            @Field("userType") String userType,
            @Field("userId") String userId,
            @Field("userName") String userName,
            @Field("userIdentify") String userIdentify,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("lockNumber") String lockNumber,
            @Field("remarks") String remarks);


    /**
     * 查询电子钥匙列表
     *
     * @param type     1 表示查询电子钥匙列表 2表示添加密码时候展现
     * @return
     */
    @FormUrlEncoded
    @POST("https://bbs.campuspay.example/DormManagement/TTLockManage/KeyManage/getTempKey")
    Observable<AheadApiResult> getTempKey(
            @Field("buildId") String buildId,
            @Field("userType") String userType,
            @Field("userId") String userId,
            @Field("type") String type,
            @Field("dormId") String dormId,
            @Field("page") String page,
            @Field("size") String size);


    /**
     * 删除电子钥匙
     *
     * @param keyId
     * @return
     */
    @FormUrlEncoded
    @POST("https://bbs.campuspay.example/DormManagement/TTLockManage/KeyManage/delTempKey")
    Observable<AheadApiResult> delTempKey(
            @Field("keyId") String keyId);


    //IC卡模块-----------------------------------------------------------------------------------------------------------

    @FormUrlEncoded
    @POST("https://bbs.campuspay.example/DormManagement/TTLockManage/CardManage/addIcCard")
    Observable<AheadApiResult> addICCard(
            @Field("lockId") int lockId,
            @Field("operatorId") int operatorId,
            @Field("operatorName") String operatorName,
            @Field("userType") int userType,
            @Field("userId") int userId,
            @Field("userName") String userName,
            @Field("userIdentify") String userIdentify,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("remarks") String remarks);

    @FormUrlEncoded
    @POST("https://bbs.campuspay.example/DormManagement/TTLockManage/CardManage/getIcCard")
    Observable<AheadApiResult> getICCard(
            @Field("buildId") int lockId,
            @Field("userType") int operatorId,
            @Field("userId") int operatorName,
            @Field("dormId") String userType,
            @Field("page") int userId,
            @Field("size") int userName);

    /**
     * Takes only cardId, which is sent as its decimal text in the form body. The reply is an
     * untyped AheadApiResult, so the outcome has to be read from that wrapper.
     */
    @FormUrlEncoded
    @POST("https://bbs.campuspay.example/DormManagement/TTLockManage/CardManage/delIcCard")
    Observable<AheadApiResult> delICCard(
            @Field("cardId") int cardId);


    //密码模块------------------------------------------------------------------------------------------------------------

    /**
     * 添加密码（发送给好友密码）
     *
     * @return
     */
    @FormUrlEncoded
    @POST("https://bbs.campuspay.example/DormManagement/TTLockManage/KeyboardManage/getKeyboard")
    Observable<AheadApiResult> getKeyboard(
            @Field("userType") String userType,
            @Field("userId") String userId,
            @Field("userName") String userName,
            @Field("userIdentify") String userIdentify,
            @Field("dmLockId") String dmLockId,
            @Field("endDate") String endDate,
            @Field("remark") String remark,
            @Field("flag") String flag);

    /**
     * 限时密码
     *
     * @param userType
     * @param userId
     * @param userName
     * @param userIdentify
     * @param dmLockId
     * @param beginDate
     * @param endDate
     * @param remark
     * @param flag
     * @return
     */
    @FormUrlEncoded
    @POST("https://bbs.campuspay.example/DormManagement/TTLockManage/KeyboardManage/getKeyboardTime")
    Observable<AheadApiResult> getKeyboardTime(
            @Field("userType") String userType,
            @Field("userId") String userId,
            @Field("userName") String userName,
            @Field("userIdentify") String userIdentify,
            @Field("dmLockId") String dmLockId,
            @Field("beginDate") String beginDate,
            @Field("endDate") String endDate,
            @Field("remark") String remark,
            @Field("flag") String flag);

    /**
     * 查询密码
     *
     * @param userType
     * @param userId
     * @param dmLockId
     * @param pwdType  密码类型 限时 永久 循环
     * @param remark
     * @param flag
     * @param beginDate
     * @param endDate
     * @param page
     * @param size
     * @return
     */
    @FormUrlEncoded
    @POST("https://bbs.campuspay.example/DormManagement/TTLockManage/KeyboardManage/queryKeyboard")
    Observable<AheadApiResult> queryKeyboard(
            @Field("userType") String userType,
            @Field("userId") String userId,
            @Field("dmLockId") String dmLockId,
            @Field("pwdType") String pwdType,
            @Field("remark") String remark,
            @Field("flag") String flag,
            @Field("beginDate") String beginDate,
            @Field("endDate") String endDate,
            @Field("page") String page,
            @Field("size") String size

    );

    /**
     * 删除密码
     *
     * @param userType
     * @param keyboardPwdId
     * @param userId
     * @param flag
     * @return
     */
    @FormUrlEncoded
    @POST("https://bbs.campuspay.example/DormManagement/TTLockManage/KeyboardManage/deleteKeyboard")
    Observable<AheadApiResult> deleteKeyboard(
            @Field("userType") String userType,
            @Field("userId") String userId,
            @Field("pwdId") String keyboardPwdId,
            @Field("deleteType") String flag);


    /**
     * 扫描二维码
     *
     * @param sys
     * @param qrCode
     * @return
     */
    @FormUrlEncoded
    @POST("http://203.0.113.30:80/ScanManage/scanManage/recognition")
    Observable<AheadApiResult> getScanResult(
            @Field("qrCode") String sys,
            @Field("sys") String qrCode);

    /**
     * 通讯录
     *
     * @param name
     * @return
     */
    @POST("App/Employee/VoiceQuery")
    Observable<AheadApiResult<List<VoiceInfoEntity>>> getVoiceQuery(@Query("name") String name);

    /**
     * 获取当前用户头像
     *
     * @param employeeID
     * @return
     */
    @GET("App/Employee/EmployeeInformation/GetUserHeadport")
    Observable<AheadApiResult<EmployeeQueryInfoEntity>> getAvatar(@Query("employeeID") String employeeID);


    /**
     * GET with no arguments that returns an AuditEntity inside the wrapper.
     * readTenEpcApprovalNotify, just below, posts a businessKey to the corresponding read path.
     */
    @GET("App/Home/getTenEpcApprovalNotify")
    Observable<AheadApiResult<AuditEntity>> getTenEpcApprovalNotify();

    /**
     * Posts a single businessKey form field. The result carries no payload type, so only the
     * wrapper's own fields are available to the caller.
     */
    @FormUrlEncoded
    @POST("App/Home/readTenEpcApprovalNotify")
    Observable<AheadApiResult> readTenEpcApprovalNotify(@Field("businessKey") String businessKey);


    /**
     * Takes limit before page, the reverse of GetMyTask, so positional calls must follow this
     * order. For example, GetWorkReport(10, 2, ...) sends limit=10&page=2. Retrofit leaves null
     * reportTime, period or departmentId values out of the URL.
     */
    @GET("App/workReport/queryReport")
    Observable<AheadApiResult<List<WorkEntity>>> GetWorkReport(@Query("limit") int limit,
                                                               @Query("page") int page,
                                                               @Query("reportTime") String reportTime,
                                                               @Query("period") String period,
                                                               @Query("departmentId") String departmentId
    );

    /**
     * Uses an absolute URL on its own host, and the body is parsed straight into a list of
     * BbsEntity. There is no AheadApiResult wrapper, so this endpoint has no wrapper status to
     * inspect.
     */
    @GET("https://forum.campuspay.example/forumBBS/app/infobbs")
    Observable<List<BbsEntity>> GetBbs();

    /**
     * 读取单位
     *
     * @param parentType
     * @return
     */
    @FormUrlEncoded
    @POST("CrossSys/emplMgmt/getORZtreeDataSource")
    Observable<AheadApiResult<List<DepartmentTree>>> getDepartmentTree(@Field("flag") boolean parentType);

    /**
     * 获取最新消息（副标题）
     *
     * @param pageNum
     * @param pageSize
     * @param columnsID
     * @return
     */
    @GET("https://www.college.example/schoolWebManage/web/newsList/OAQueryList/{pageNum}/{pageSize}/{columnsID}")
    Observable<AheadApiResult<AllNewsPageLoadMoreResponse<NewsEntity>>> GetAllNews(
            @Path("pageNum") int pageNum,
            @Path("pageSize") int pageSize,
            @Path("columnsID") int columnsID);

    /**
     * Same path as getLeaveApprovalNumber, but returned as an unparsed Call<ResponseBody>. The
     * request runs only on execute or enqueue, and the caller must read and close the body.
     */
    @POST("App/Public/StudentLeave/GetUnAuditNumber")
    Call<ResponseBody> getUnAuditNumber();

    /**
     * 获取团员动态
     *
     * @return
     */
    @GET("App/Party/PartyBuildingDynamic/queryPartyTrendList")
    Observable<AheadApiResult<List<PartyEntity>>> GetParty(@Query("limit") int limit);


}
