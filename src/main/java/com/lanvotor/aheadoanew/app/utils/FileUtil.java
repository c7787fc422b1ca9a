/*
 * Static image helpers. They draw a view into a bitmap, write a bitmap as JPEG either to the
 * public Pictures folder (then ask the media scanner to index it) or to a folder on external
 * storage, and resolve a content Uri to a file path. Both save paths share writeBitmap, which
 * returns null on failure.
 */
package com.lanvotor.aheadoanew.app.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片文件工具：控件截图、保存到相册、保存为文件、Uri 转路径
 */
public class FileUtil {

    // 把控件当前的样子画成 Bitmap
    public static Bitmap viewConversionBitmap(View view) {
        // createBitmap throws on zero width or height, so a view not yet laid out yields a blank
        // 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存到系统相册目录（Pictures）并通知媒体库
     *
     * @param showToast 是否提示保存结果
     */
    public static void saveToGallery(Context context, Bitmap bitmap, boolean showToast) {
        // The millisecond timestamp in the name gives each save its own file.
        File file = writeBitmap(bitmap, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ahead_" + System.currentTimeMillis());
        if (file != null) {
            // The scan broadcast lets the gallery list the new file; it is sent only when writing
            // succeeded.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        if (showToast) {
            ToastUtils.showShort(file != null ? "已保存到相册" : "保存失败");
        }
    }

    /**
     * 保存为 jpg 文件（用于分享），返回文件 Uri，失败返回 null
     */
    public static Uri saveBitmap(Bitmap bitmap, String name) {
        // Reusing a name overwrites the earlier file, since FileOutputStream truncates it.
        File file = writeBitmap(bitmap, new File(Environment.getExternalStorageDirectory(), "ahead"), name);
        return file == null ? null : Uri.fromFile(file);
    }

    private static File writeBitmap(Bitmap bitmap, File dir, String name) {
        File file = new File(dir, name + ".jpg");
        // The directory is created first; if it is missing and can't be made, nothing is written.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting and gives the largest files.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * content:// 或 file:// Uri 转成文件路径；查不到时返回 Uri 的 path
     */
    public static String getRealPath(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            // Asks the provider for the DATA column. A provider without that column makes
            // getColumnIndexOrThrow throw, which is caught, and the code falls through to
            // uri.getPath.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    if (path != null) return path;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return uri.getPath();
    }
}
