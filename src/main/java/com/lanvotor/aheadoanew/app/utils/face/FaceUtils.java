/*
 * Copies the liveness actions in Constants.livenessList, in their given order, into the face SDK's
 * shared configuration. The boolean result tells whether that configuration was applied.
 */
package com.lanvotor.aheadoanew.app.utils.face;

import android.content.Context;

import com.lanvotor.aheadoanew.app.Constants;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;

/**
 * 百度人脸活体检测配置：活体动作取 Constants.livenessList
 */
public class FaceUtils {

    /**
     * @return 配置成功返回 true；没有活体动作或出错时返回 false
     */
    public static boolean setFaceConfig(Context context) {
        try {
            // An empty action list is refused before the SDK is touched.
            if (Constants.livenessList.isEmpty()) {
                return false;
            }
            // The SDK's current config is changed and written back, so its other settings are
            // kept.
            FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
            config.setLivenessTypeList(Constants.livenessList);
            // 动作已在打卡页随机选好，这里按给定顺序检测
            config.setLivenessRandom(false);
            FaceSDKManager.getInstance().setFaceConfig(config);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
