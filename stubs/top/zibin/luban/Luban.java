/**
 * Stand-in for Luban (library not served): compresses images off the main thread into a target folder,
 * downscaling large pictures and re-encoding them as JPEG; files under ignoreBy KB, or refused by the
 * filter, are handed back as they are. Listener calls come on the main thread.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int MAX_SIDE = 1280;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreBy = 100;
        private String targetDir;
        private OnRenameListener renameListener;
        private CompressionPredicate predicate;
        private OnCompressListener compressListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        public Builder ignoreBy(int size) {
            ignoreBy = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            renameListener = listener;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            compressListener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            for (File file : files) {
                if (compressListener != null) {
                    compressListener.onStart();
                }
                new Thread(() -> {
                    try {
                        File result = compress(file);
                        main.post(() -> {
                            if (compressListener != null) compressListener.onSuccess(result);
                        });
                    } catch (Exception e) {
                        main.post(() -> {
                            if (compressListener != null) compressListener.onError(e);
                        });
                    }
                }).start();
            }
        }

        private File compress(File file) throws IOException {
            String path = file.getAbsolutePath();
            if (file.length() <= ignoreBy * 1024L || (predicate != null && !predicate.apply(path))) {
                return file;
            }
            File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getAbsolutePath() + "/luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            String name = renameListener != null ? renameListener.rename(path) : System.currentTimeMillis() + ".jpg";
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // The sample size doubles until the longest side is at most 1280 pixels. This rule
            // belongs only to this stub and is not Luban's own ratio-based size choice, so output
            // sizes differ from the real library.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            // The image is decoded without reading its EXIF orientation. Luban rotates JPEGs by
            // their orientation tag, so this stub can return a rotated picture where Luban would
            // not.
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("Not an image: " + path);
            }
            File out = new File(dir, name);
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
