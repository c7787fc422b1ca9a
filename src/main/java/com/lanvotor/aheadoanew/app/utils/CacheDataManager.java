/*
 * Singleton that totals and clears the app's internal and external cache directories. Sizes are
 * summed recursively and formatted as K, KB, MB or GB text. Clearing deletes everything inside
 * both directories but keeps the directories themselves.
 */
package com.lanvotor.aheadoanew.app.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存（内部与外部 cache 目录）的大小统计与清除
 */
public class CacheDataManager {
    private static final CacheDataManager instance = new CacheDataManager();

    public static CacheDataManager getInstance() {
        return instance;
    }

    private CacheDataManager() {
    }

    public String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable; getFolderSize
        // counts that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles returns null on an I/O error or denied access, and such a directory adds 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    // 删除目录下的所有内容，目录本身保留
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children are emptied first because File.delete fails on a non-empty directory.
            deleteContents(child);
            child.delete();
        }
    }

    // 字节数转成 "0K"、"12.5KB"、"3.2MB" 等
    private static String getFormatSize(double size) {
        double kb = size / 1024;
        // Under 1024 bytes shows "0K". For example, 1536 bytes gives kb 1.5 and "1.50KB", and 3
        // MiB gives "3.00MB".
        if (kb < 1) return "0K";
        double mb = kb / 1024;
        if (mb < 1) return scale(kb) + "KB";
        double gb = mb / 1024;
        if (gb < 1) return scale(mb) + "MB";
        return scale(gb) + "GB";
    }

    private static String scale(double value) {
        // Always two decimals, rounded half up, so 12.5 becomes "12.50".
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
