/*
 * Persists app-wide flags, login data and cached screen data in the MMKV store with ID "app",
 * through one shared instance. Flags, numbers and strings use MMKV's typed encode/decode calls,
 * and each boolean or int read supplies its own default for a key never written. Object values
 * take one of two routes, and each getter must use the same route as its setter. Lock, lock info,
 * user, home functions and home data are stored as Gson JSON strings, where an empty string means
 * no value. Login info, the shake and flip functions and the unread counts are stored as
 * Parcelables. setUser also writes the login flag, so the two keys are kept in step when the user
 * is set through it.
 */
package com.lanvotor.aheadoanew.mvp.model.api.cache;

import android.text.TextUtils;

import com.lanvotor.aheadoanew.app.widget.classify.RightBean;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.lanvotor.aheadoanew.mvp.model.entity.LoginEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.NotReadEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.UserEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PersonalRoomEntity;
import com.lanvotor.aheadoanew.mvp.model.lock.LockObj;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class AheadCache {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking; the private
     * constructor keeps this the only instance.
     */
    public static final AheadCache instance = new AheadCache();

    public static AheadCache getInstance() {
        return instance;
    }

    private AheadCache() {
    }

    // 是否是第一次打开App
    public final boolean isFirstOpen() {
        // Defaults to true, so a fresh install reads as a first open until setIsFirstOpen(false)
        // is called.
        return MMKV.mmkvWithID("app").decodeBool("open", true);
    }

    public final void setIsFirstOpen(boolean isFirstOpen) {
        MMKV.mmkvWithID("app").encode("open", isFirstOpen);
    }


    // 协议页面是否选中
    public final boolean isSelectProtocol() {
        // Defaults to false until the protocol has been selected and stored.
        return MMKV.mmkvWithID("app").decodeBool("selectProtocol", false);
    }

    public final void setSelectProtocol(boolean isSelectProtocol) {
        MMKV.mmkvWithID("app").encode("selectProtocol", isSelectProtocol);
    }

    // 是否首次开锁后显示划向引导页面
    public final boolean isFirstHuaXiang() {
        return MMKV.mmkvWithID("app").decodeBool("isFirstHuaXiang", true);
    }

    public final void setFirstHuaXiang(boolean isFirstHuaXiang) {
        MMKV.mmkvWithID("app").encode("isFirstHuaXiang", isFirstHuaXiang);
    }


    // 设置登录状态
    public final boolean isLogin() {
        // Besides setIsLogin, setUser writes this key: true for a non-null user, false for null.
        return MMKV.mmkvWithID("app").decodeBool("login", false);
    }

    public final void setIsLogin(boolean isLogin) {
        MMKV.mmkvWithID("app").encode("login", isLogin);
    }

    // 是否首次进入app
    public final boolean isFirstLogin() {
        return MMKV.mmkvWithID("app").decodeBool("first_login", true);
    }

    public final void setIsFirstLogin(boolean isFirstLogin) {
        MMKV.mmkvWithID("app").encode("first_login", isFirstLogin);
    }
    // 是否是手机号码登录获取用户信息


    public final Boolean getLoginType() {
        // The primitive from decodeBool is autoboxed into a Boolean; an unset key reads as true.
        return (MMKV.mmkvWithID("app").decodeBool("login_type", true));
    }

    public final void setLoginType(Boolean loginType) {
        // The Boolean is unboxed to pick encode(String, boolean), so a null argument throws
        // NullPointerException.
        MMKV.mmkvWithID("app").encode("login_type", loginType);
    }

    //是否记住密码
    public final boolean isRememberPwd() {
        return (MMKV.mmkvWithID("app").decodeBool("is_remember_pwd", true));
    }

    public final void setRememberPwd(boolean isRememberPwd) {
        MMKV.mmkvWithID("app").encode("is_remember_pwd", isRememberPwd);
    }


    //首页功能动画
    public final Integer getHomeAnim() {
        // Reads 1 when the key is unset; setHomeAnim unboxes its Integer, so it must not be null.
        return (MMKV.mmkvWithID("app").decodeInt("home",1));
    }

    public final void setHomeAnim(Integer homeAnim) {
        MMKV.mmkvWithID("app").encode("home", homeAnim);
    }

    //信息回收站功能动画
    public final Integer getRecycleAnim() {
        // Reads 2 when the key is unset; the Integer argument of setRecycleAnim is unboxed the
        // same way.
        return (MMKV.mmkvWithID("app").decodeInt("recycle",2));
    }

    public final void setRecycleAnim(Integer recycleAnim) {
        MMKV.mmkvWithID("app").encode("recycle", recycleAnim);
    }

    //锁的token,作为开锁的凭听
    public final String getLockToken() {
        // decodeString without a default returns null when the key was never written.
        return (MMKV.mmkvWithID("app").decodeString("lockToken"));
    }


    public final void setLockToken(String lockToken) {
        MMKV.mmkvWithID("app").encode("lockToken", lockToken);
    }

    //已经开过的锁
    public LockObj getChoosedLock() {
        String lockDate = MMKV.mmkvWithID("app").decodeString("lockObj");
        LockObj lockObj = new LockObj();
        // A missing key or an empty string (what setChoosedLock(null) writes) both give null;
        // otherwise the JSON is parsed back into a LockObj.
        if (TextUtils.isEmpty(lockDate)) return null;
            lockObj = GsonUtils.fromJson(lockDate,LockObj.class);
            return  lockObj;
    }

    public final void setChoosedLock(LockObj lockObj) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        // Clearing writes an empty string instead of removing the key, and getChoosedLock treats
        // that as no stored lock.
        if (lockObj==null){
            mmkv.encode("lockObj", "");
            return;
        }
        Gson gson = new Gson();
        // The object is stored as JSON text, so fields Gson cannot serialize are not restored by
        // getChoosedLock.
        mmkv.encode("lockObj", gson.toJson(lockObj));
    }

    //已经开过的锁的详细信息
    public PersonalRoomEntity.RecordsBean.DoorLockInfoBean getLockInfo() {
        String lockInfo = MMKV.mmkvWithID("app").decodeString("lockInfo");
        PersonalRoomEntity.RecordsBean.DoorLockInfoBean lockInfoBean = new PersonalRoomEntity.RecordsBean.DoorLockInfoBean();
        // Same empty-means-absent rule as getChoosedLock, applied to the "lockInfo" key.
        if (TextUtils.isEmpty(lockInfo)) return null;
        lockInfoBean = GsonUtils.fromJson(lockInfo,PersonalRoomEntity.RecordsBean.DoorLockInfoBean.class);
        return lockInfoBean;
    }

    public final void setLockInfo(PersonalRoomEntity.RecordsBean.DoorLockInfoBean doorLockInfoBean) {
        MMKV mmkv = MMKV.mmkvWithID("app");

        // A null bean is stored as an empty string, which getLockInfo reads back as null.
        if (doorLockInfoBean==null){
            mmkv.encode("lockInfo", "");
            return;
        }
        Gson gson = new Gson();
        mmkv.encode("lockInfo", gson.toJson(doorLockInfoBean));
    }



    // 账号信息缓存
    public UserEntity getUser() {
        String userEntity = MMKV.mmkvWithID("app").decodeString("user");
        UserEntity userEntity2 = new UserEntity();
        // An empty or missing "user" string gives null; otherwise the JSON is parsed into a
        // UserEntity.
        if (TextUtils.isEmpty(userEntity)) return null;
        userEntity2 = GsonUtils.fromJson(userEntity,UserEntity.class);
        return userEntity2;
    }

    public final void setUser(UserEntity userEntity) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        // Clearing the user also sets the login flag to false. Storing a user sets it to true, so
        // callers should not set these two keys out of order.
        if (userEntity==null){
            mmkv.encode("user", "");
            setIsLogin(false);
            return;
        }
        Gson gson = new Gson();
        mmkv.encode("user", gson.toJson(userEntity));
        setIsLogin(true);
    }


    //登录后的用户信息，作为网络请求的凭证,或者作为缓存，比如用户名，密码等
    public void setLoginUserInfo(LoginEntity userEntity) {
        // Uses MMKV's Parcelable encoding, so the value can only be read back with
        // decodeParcelable, as getLoginUserInfo does.
        MMKV.mmkvWithID("app").encode("loginUserInfo",userEntity);
    }

    public LoginEntity getLoginUserInfo() {
        // Returns null when nothing has been stored under "loginUserInfo".
        LoginEntity userEntity = MMKV.mmkvWithID("app").decodeParcelable("loginUserInfo",LoginEntity.class);
        return userEntity;
    }

    // 网络访问的cookie
    public final String getCookie() {
        return MMKV.mmkvWithID("app").decodeString("cookie");
    }

    public final void setCookie(String cookie) {
        MMKV.mmkvWithID("app").encode("cookie", cookie);
    }

    //用户id
    public final String getUserId() {
        return MMKV.mmkvWithID("app").decodeString("userId");
    }

    public final void setUserId(String userId) {
        MMKV.mmkvWithID("app").encode("userId", userId);
    }

    //钟表id
    public final int getClockId() {
        // decodeInt without a default returns 0 for an unset key.
        return MMKV.mmkvWithID("app").decodeInt("clockId");
    }

    public final void setClockId(int clockId) {
        MMKV.mmkvWithID("app").encode("clockId", clockId);
    }

    //首页功能项
    public List<HomeFunctions> getHomeFunctions() {
        String functionDate = MMKV.mmkvWithID("app").decodeString("HomeFunction");
       List<HomeFunctions> homeFunctions = new ArrayList<>();
        if (TextUtils.isEmpty(functionDate)) return null;
        // The anonymous TypeToken keeps the List<HomeFunctions> element type at runtime; without
        // it, Gson would not know to build HomeFunctions objects for the list items.
        homeFunctions = GsonUtils.fromJson(functionDate, new TypeToken<List<HomeFunctions>>() {}.getType());
        return homeFunctions;
    }

    public final void setHomeFunctions(List<HomeFunctions> functions) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        // A null list is stored as an empty string, which getHomeFunctions returns as null. An
        // empty list is stored as "[]" and reads back as an empty list.
        if (functions==null){
            mmkv.encode("HomeFunction", "");
            return;
        }
        Gson gson = new Gson();
        mmkv.encode("HomeFunction", gson.toJson(functions));
    }

    //传输文件是否需要选择安全 是否从其他企业导入
    public final boolean isHaveItem() {
        // Defaults to false; the same flag is kept under the key "is_need_item".
        return MMKV.mmkvWithID("app").decodeBool("is_need_item", false);
    }

    public final void setIsHaveItem(boolean isHaveItem) {
        MMKV.mmkvWithID("app").encode("is_need_item", isHaveItem);
    }


    //是否可以发送  文件是否可以发送 回收站当前文件是否可以移出回收站等
    public final boolean isCanSend() {
        // Defaults to false, so sending stays off until a caller stores true.
        return (MMKV.mmkvWithID("app").decodeBool("is_can_send", false));
    }

    public final void setIsCanSend(boolean isCanSend) {
        MMKV.mmkvWithID("app").encode("is_can_send", isCanSend);
    }

    //工作任务是否可以发送
    public final boolean isCanSendTask() {
        // Kept apart from is_can_send, so task sending and file sending are switched separately;
        // both default to false.
        return (MMKV.mmkvWithID("app").decodeBool("is_can_send_task", false));
    }

    public final void setIsCanSendTask(boolean isCanSendTask) {
        MMKV.mmkvWithID("app").encode("is_can_send_task", isCanSendTask);
    }

    //工作台应用信息
    public final String getWorkInfo() {
        return (MMKV.mmkvWithID("app").decodeString("workInfo"));
    }

    public final void setWorkInfo(String workInfo) {
        MMKV.mmkvWithID("app").encode("workInfo", workInfo);
    }



    //获取当前系统时间
    public final String getNowTime() {
        return MMKV.mmkvWithID("app").decodeString("NowTime");
    }

    public final void setNowTime(String nowTime) {
        MMKV.mmkvWithID("app").encode("NowTime", nowTime);
    }

    //摇一摇功能
    public RightBean getShakeFunction() {
        // Decodes the Parcelable stored by setShakeFunction; returns null when nothing is stored.
        RightBean rightBean = MMKV.mmkvWithID("app").decodeParcelable("ShakeFunction",RightBean.class);
        return rightBean;
    }

    public void setShakeFunction(RightBean rightBean) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        // A non-null bean goes through Parcelable encoding; a null one writes an empty string
        // under the same key.
        if (rightBean!=null){
            mmkv.encode("ShakeFunction",rightBean);
        }else {
            mmkv.encode("ShakeFunction", "");
        }
    }

    //摇一摇开关
    public boolean getShakeStatus() {
        // Defaults to true, so shake is on until switched off.
        return MMKV.mmkvWithID("app").decodeBool("ShakeStatus", true);
    }

    public void setShakeStatus(boolean status) {
        MMKV.mmkvWithID("app").encode("ShakeStatus", status);
    }

    //心知开关
    public boolean getFlipStatus() {
        // Defaults to true, like the shake switch.
        return MMKV.mmkvWithID("app").decodeBool("FlipStatus", true);
    }

    public void setFlipStatus(boolean status) {
        MMKV.mmkvWithID("app").encode("FlipStatus", status);
    }


    //心知扣押
    public RightBean getFlipFunction() {
        // Read the same way as getShakeFunction, under the "FlipFunction" key.
        RightBean rightBean = MMKV.mmkvWithID("app").decodeParcelable("FlipFunction",RightBean.class);
        return rightBean;
    }

    public void setFlipFunction(RightBean rightBean) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        // A null bean writes an empty string, as in setShakeFunction.
        if (rightBean!=null){
            mmkv.encode("FlipFunction",rightBean);
        }else {
            mmkv.encode("FlipFunction", "");
        }
    }
    //首页文件信息

    public List<HomeEntity> getHomeDataList() {
        // The key is spelled "homeDate", and setHomeDataList must use the same spelling.
        String homeDataList = MMKV.mmkvWithID("app").decodeString("homeDate");
        List<HomeEntity> list = new ArrayList<>();
        if (TextUtils.isEmpty(homeDataList)) return null;
        // The TypeToken keeps the HomeEntity element type, as in getHomeFunctions.
        list = GsonUtils.fromJson(homeDataList, new TypeToken<List<HomeEntity>>() {}.getType());
        return list;
    }

    public final void setHomeDataList(List<HomeEntity> homeList) {
        MMKV mmkv = MMKV.mmkvWithID("app");
        // A null list writes an empty string, which getHomeDataList returns as null.
        if (homeList==null){
            mmkv.encode("homeDate", "");
            return;
        }
        Gson gson = new Gson();
        mmkv.encode("homeDate", gson.toJson(homeList));
    }

    //首页未读信息数
    public void setHomeNotRead(NotReadEntity notReadEntity){
        MMKV mmkv = MMKV.mmkvWithID("app");
        // A null entity writes an empty string; other values use Parcelable encoding, which
        // getHomeNotRead decodes.
        if (notReadEntity==null){
            mmkv.encode("homeNotRead", "");
            return;
        }
        mmkv.encode("homeNotRead", notReadEntity);
    }
    public NotReadEntity getHomeNotRead(){
        NotReadEntity mmkv = MMKV.mmkvWithID("app").decodeParcelable("homeNotRead",NotReadEntity.class);
        return mmkv;
    }
    //首页天气
    public void setHomeWeather(String  homeWeather){
        MMKV mmkv = MMKV.mmkvWithID("app");
        // The weather string is stored as given, with no parsing.
        mmkv.encode("homeWeather", homeWeather);
    }
    public String getHomeWeather(){
        // Returns null if setHomeWeather has never been called.
        String mmkv = MMKV.mmkvWithID("app").decodeString("homeWeather");
        return mmkv;
    }
}
