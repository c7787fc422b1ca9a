/* Stand-in for the Baidu face liveness SDK (not served; native library + camera): see ui/FaceLivenessActivity. */
package com.baidu.idl.face.platform.ui.utils;

/** Hands the liveness image (Base64 JPEG) from the liveness screen to its caller. */
public class IntentUtils {
    private static final IntentUtils INSTANCE = new IntentUtils();
    private String bitmap;

    public static IntentUtils getInstance() {
        return INSTANCE;
    }

    public String getBitmap() {
        return bitmap;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }
}
