/* Stand-in for the Baidu face liveness SDK (not served; native library + camera): see ui/FaceLivenessActivity. */
package com.baidu.idl.face.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /** Answers on the main thread; with no liveness step configured it fails as the SDK would. */
    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (faceConfig.getLivenessTypeList().isEmpty()) {
                callback.initFailure(-1, "no liveness type configured");
            } else {
                callback.initSuccess();
            }
        });
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config;
    }
}
