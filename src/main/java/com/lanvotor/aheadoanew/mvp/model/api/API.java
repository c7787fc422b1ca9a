/*
 * Server addresses kept as static final strings: four base addresses at the top, and nested
 * classes that group endpoints for login, home, class, news and locks. Most entries are paths
 * relative to a base address. A few are complete addresses on other hosts. LoginAPI's two info
 * lookups and every LockApi entry are built by putting a base constant in front of a path.
 */
package com.lanvotor.aheadoanew.mvp.model.api;

public class API {

    /**
     * Prefix for every LockApi constant; it ends with a slash, so each concatenated path follows
     * it with exactly one separator.
     */
    public static final String URL = "https://bbs.service-alpha.example/";

    /**
     * Ends with a slash, which a Retrofit base URL requires; only then is a relative path such as
     * App/login appended after the base path instead of replacing its last segment.
     */
    public static final String APP_DOMAIN = "http://oa.service-alpha.example/aheadOA/";
    /**
     * Holds the same value as APP_DOMAIN_DEBUG, not APP_DOMAIN; LoginAPI's teacher and student
     * lookups are built from it, so they carry this host in the string itself.
     */
    public static final String URLOA = "http://test.service-alpha.example/aheadOA/";

    /**
     * Its own literal, so editing URLOA or this constant leaves the other unchanged.
     */
    public static final String APP_DOMAIN_DEBUG = "http://test.service-alpha.example/aheadOA/";

    /**
     * Login and password endpoints: the first six are relative paths and the last two are complete
     * addresses built from URLOA.
     */
    public static class LoginAPI {
        //登录
        public static final String AHEAD_LOGIN = "App/login";
        //TOKEN登录
        public static final String AHEAD_TokenLOGIN = "App/TokenLogin";
        public static final String UPDATE_PASSWORD = "App/Home/ChangePassword/UpdatePassword";
        /**
         * This path and the two below sit under open/ rather than App/, unlike the other relative
         * login paths.
         */
        public static final String SEND_CODE = "open/updatePassword/sendCode";
        public static final String RESET_PASSWORD = "open/updatePassword/resetPassword";
        public static final String RESET_PWD = "open/updatePwd/resetPwd";
        /**
         * Joining two constant strings gives a compile-time constant, so Java copies the joined
         * value into each class that reads it; those classes must be recompiled after URLOA
         * changes.
         */
        public static final String GETTEACHERINFO = URLOA + "App/Dorm/DormManage/getTeacherInfoByIdNo";
        public static final String GETSTUDENTINFO = URLOA + "App/Dorm/DormManage/getStudentInfoByCode";
    }

    /**
     * Home-screen endpoints. Most are relative. AHEAD_ALL_NEWS, AHEAD_MANY_LINES_NEWS,
     * AHEAD_ALL_VIDEO_COVER, AHEAD_VIDEO_ADDRESS, AHEAD_SCAN and AHEAD_BBS are complete addresses
     * on other hosts. AHEAD_MANY_LINES_NEWS has its query parameter fixed in the string. In a
     * Retrofit annotation, a complete address is used as is and the base is ignored.
     */
    public static class HomeApi {
        public static final String AHEAD_ALL_NEWS = "https://www.school-beta.example/schoolWebManage/web/newsList/OAQueryList/{pageNum}/{pageSize}/{columnsID}";
        //首頁多行新聞
        public static final String AHEAD_MANY_LINES_NEWS = "https://www.school-beta.example/schoolWebManage/web/stuAppCommon/getNews?columnID=18";
        //首頁滚动视频封面
        public static final String AHEAD_ALL_VIDEO_COVER = "https://www.school-beta.example/getNews.action";
        //首頁获取视频地址
        public static final String AHEAD_VIDEO_ADDRESS = "https://www.school-beta.example/getNewsItem.action";
        // 首頁消息
        public static final String AHEAD_NEWS = "App/Home/Home/GetSchoolNews";
        // 首頁系统消息
        public static final String AHEAD_NEWS_ACTION = "App/Home/Home/GetSchoolOtherNews";
        // 首頁扫一扫
        public static final String AHEAD_SCAN = "http://203.0.113.30:80/ScanManage/scanManage/recognition";
        // 首頁通知
        public static final String AHEAD_NOTICE = "App/Home/Home/GetUserNotice";
        // 首頁快捷模块管理
        public static final String AHEAD_FUNCTIONS = "App/Home/Home/GetFunctions";
        // 更新模块标题
        public static final String AHEAD_UPDATE_APP = "App/Home/Home/UpdateApp";
        // 打开模块标题
        public static final String AHEAD_GET_APP = "App/Home/Home/GetApp";
        //首页大榜单
        public static final String AHEAD_BIG_COFFEE_BOOK = "App/Public/bigShotLetter";
        //通讯录组织树
        public static final String AHEAD_TREE = "CrossSys/emplMgmt/getORZtreeDataSource";
        //首頁主頁統一俯瞰API
        public static final String AHEAD_HOME_GATHERS = "App/Home/Gathers";
        //積分獲取
        public static final String AHEAD_INTEGRAL = "App/Integral/Person/query";
        //語音查詢
        public static final String AHEAD_VOICE_QUERY = "App/Employee/VoiceQuery";
        //首頁 bbs
        public static final String AHEAD_BBS = "https://forum.service-alpha.example/AheadBBS/app/infobbs";
        //用户头像
        public static final String AHEAD_GET_AVATAR = "App/Employee/EmployeeInformation/GetUserHeadport";
        //用户未读数
        public static final String AHEAD_USERNOTREAD = "App/Home/Home/UserNotRead";
        //天气
        public static final String AHEAD_WEATHER = "App/Home/Home/GetWeather";
        //员工信息查询
        public static final String AHEAD_EMPLOYQUERY = "App/Employee/EmployeeQuery/SelectSimInfo";
        //获取首页自定义模块数据
        public static final String AHEAD_GET_CUSTOM_FUNCTIONS = "App/Home/Home/GetCustomFunctionsObj";
        //保存自定义模块
        public static final String AHEAD_SAVE_CUSTOM_FUNCTIONS = "App/Home/Home/SaveCustomFunctions";
        //检查更新
        public static final String AHEAD_CHECK_UPDATE_APP = "App/Home/Home/CheckUpdateApp";

        //上传签到图片
        public static final String AHEAD_UPLOAD = "App/attendance/sign/uploadImage";
        //上传考勤照片
        public static final String AHEAD_ATTENDANCE_UPLOAD = "App/attendance/sign/uploadAttendancePhoto";
        //判断坐标在不在考勤范围
        public static final String AHEAD_POINTIS_IN_AREA = "App/attendance/sign/pointIsInArea";
        //签到
        public static final String AHEAD_SIGN_IN = "App/attendance/sign/signIn";
        //打卡列表
        public static final String AHEAD_GET_CLOCKIN_LIST = "App/attendance/sign/getClockInList";

        //    获取用户当月的考勤记录信息接口
        public static final String AHEAD_GET_CLOCK_IN_RECORD = "App/attendance/sign/getClockInRecordMonth";

        //    获取竞赛参赛和打卡级别接口
        public static final String AHEAD_GET_RANK_INFO = "App/Public/getSportMedalRankInfo";
        public static final String AHEAD_GET_USER_CLOCKIN_TASK = "App/attendance/sign/getTodayClockInAndRecord";
        /**
         * Identical to the constant above apart from the /v2 suffix.
         */
        public static final String AHEAD_GET_USER_CLOCKIN_TASK2 = "App/attendance/sign/getTodayClockInAndRecord/v2";

        //提示是否存在未审批事务
        public static final String AHEAD_GET_AUDIT_PROMPT = "App/Home/getTenEpcApprovalNotify";

        //阅读并处理未审批事务提示
        public static final String AHEAD_READ_AUDIT_PROMPT = "App/Home/readTenEpcApprovalNotify";

        //首页展示提示
        public static final String AHEAD_TIPS = "App/Home/getTips";
        //党建动态
        public static final String AHEAD_PARTY = "App/Party/PartyBuildingDynamic/queryPartyTrendList";

    }

    public static class ClassApi {
        public static final String STUDENTDUTYLIST = "App/Student/StudentDutyList";

        public static final String SETDUTY = "App/Student/setDuty";

        public static final String STUDENTHOME = "App/Student/StudentHome";

        public static final String NOTREADNUM = "App/Student/EmailInBox/NotReadNum";


        public static final String GETUNAUDITNUMBER = "App/Public/StudentLeave/GetUnAuditNumber";

    }


    /**
     * News-tab paths, all relative; this AHEAD_NOTICE and HomeApi.AHEAD_NOTICE share a name but
     * hold different paths, so references need the class qualifier.
     */
    public static class NewsApi {
        //办公通知
        public static final String AHEAD_NOTICE = "App/Notice/NoticeQuery/GetNoticeQuery";
        //标记为已读
        public static final String AHEAD_NOTICE_HAVE_READ = "App/Notice/NoticeQuery/NoticeAllRead";
        //任务加载
        public static final String AHEAD_TASK = "App/Task/TaskQuery/TaskQuery";
        //我发起的任务加载
        public static final String AHEAD_MY_TASK = "App/Task/TaskRelease/selectTask";
        //事务加载
        public static final String AHEAD_MY_ITEM = "App/ItemManager/MyItem/MyItemListQuery";
        //工作汇报
        public static final String AHEAD_WORKREPORT = "App/workReport/queryReport";

        //邮件
        public static final String AHEAD_MAIL = "App/Mail/MailQuery/GetMailQuery";
    }

    /**
     * Lock endpoints, each a complete address formed as API.URL plus a path, so they reach that
     * host and not APP_DOMAIN. Like the URLOA entries, they are copied into callers at compile
     * time.
     */
    public static class LockApi {

        //    根据宿舍查询门锁
        public static final String GETDORMLOCK = API.URL + "DormManagement/WebServiceQuery/getDoorLockByDormId";
        //    楼宇信息查询
        public static final String FINDBUILDINFO = API.URL + "DormManagement/WebServiceQuery/BuildManage/findBuildInfo";
        //    房间信息查询
        public static final String FINDDORMLIST = API.URL + "DormManagement/WebServiceQuery/DormManage/findDormListByBuildId";
        //    根据教职工身份ID 查询房间信息
        public static final String FINDDORMINFO = API.URL + "DormManagement/WebServiceQuery/DormManage/findDormInfoByPerson";

        //查询门锁
        public static final String GETBYLOCK = API.URL + "DormManagement/TTLockManage/LockManage/GetLockByLockId";

        //锁初始化
        public static final String INITLOCK = API.URL + "DormManagement/TTLockManage/LockManage/initializeLock";
        //绑定锁
        public static final String BINDLOCK = API.URL + "DormManagement/TTLockManage/LockManage/bindLock";

        //开关门记录
        public static final String INSERTUNLOCKINFO = API.URL + "DormManagement/TTLockManage/LockManage/insertUnLockInfo";
        //更新门锁电量
        public static final String UPDATELOCKELECTRIC = API.URL + "DormManagement/TTLockManage/LockManage/updateDoorLockElectric";

        //    基础信息录入
        public static final String TEACHERINFOADD = API.URL + "DormManagement/WebServiceQuery/SchoolhouseInfo/TeacherInfoAdd";


        //       ic卡      ==========================================================
        //添加IC卡
        public static final String ADDICCARD = API.URL + "DormManagement/TTLockManage/CardManage/addIcCard";
        //删除IC卡
        public static final String DELICCARD = API.URL + "DormManagement/TTLockManage/CardManage/delIcCard";
        //获得门锁里所有卡的ID
        public static final String GETICCARD = API.URL + "DormManagement/TTLockManage/CardManage/getIcCard";
        //获取键盘密码
        public static final String GETKEYBOARD = API.URL + "DormManagement/TTLockManage/KeyboardManage/getKeyboard";
        //获取键盘密码时间
        public static final String GETKEYBOARDTIME = API.URL + "DormManagement/TTLockManage/KeyboardManage/getKeyboardTime";
        //查询键盘密码
        public static final String QUERYKEYBOARD = API.URL + "DormManagement/TTLockManage/KeyboardManage/queryKeyboard";
        //删除键盘密码
        public static final String DELETEKEYBOARD = API.URL + "DormManagement/TTLockManage/KeyboardManage/deleteKeyboard";
        //        添加临时密码
        public static final String ADDTEMPKEY = API.URL + "DormManagement/TTLockManage/KeyManage/addTempKey";
        //        获取临时密码列表
        public static final String GETTEMPKEY = API.URL + "DormManagement/TTLockManage/KeyManage/getTempKey";
        //        删除临时密码
        public static final String DELTEMPKEY = API.URL + "DormManagement/TTLockManage/KeyManage/delTempKey";
    }

}
