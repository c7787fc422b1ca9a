/*
 * Singleton that stores lock info objects as Gson JSON strings in one MMKV instance under the
 * caller's key. Saving null clears the key, so getLockInfo then returns null.
 */
package com.lanvotor.aheadoanew.app.utils;

import android.text.TextUtils;

import com.lanvotor.aheadoanew.mvp.model.entity.lock.PersonalRoomEntity;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * 按 key 缓存门锁信息（摇一摇、翻转开锁用的锁、当前绑定的锁），存于 id 为 "app" 的 MMKV
 */
public class MMKVUtil {
    private static final MMKVUtil instance = new MMKVUtil();

    public static MMKVUtil getInstance() {
        return instance;
    }

    private MMKVUtil() {
    }

    private MMKV mmkv() {
        // Looked up on every call; MMKV must already be initialised before any method here runs.
        return MMKV.mmkvWithID("app");
    }

    public void putLockInfo(String key, PersonalRoomEntity.RecordsBean.DoorLockInfoBean lockInfo) {
        if (lockInfo == null) {
            remove(key);
            return;
        }
        mmkv().encode(key, new Gson().toJson(lockInfo));
    }

    // 没有存过时返回 null
    public PersonalRoomEntity.RecordsBean.DoorLockInfoBean getLockInfo(String key) {
        String json = mmkv().decodeString(key);
        if (TextUtils.isEmpty(json)) return null;
        // Rebuilt from JSON on each call, so every caller gets a new object and changing it leaves
        // the stored copy as it was.
        return new Gson().fromJson(json, PersonalRoomEntity.RecordsBean.DoorLockInfoBean.class);
    }

    public void remove(String key) {
        mmkv().removeValueForKey(key);
    }
}
