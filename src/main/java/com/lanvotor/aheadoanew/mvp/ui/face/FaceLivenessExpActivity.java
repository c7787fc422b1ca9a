/*
 * Liveness-check screen that extends the face SDK activity only to handle a null result, returning
 * to the caller at once instead of running the parent's completion step.
 */
package com.lanvotor.aheadoanew.mvp.ui.face;

import android.graphics.Bitmap;

import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;

/**
 * 人脸活体检测（动作取 Constants.livenessList），人脸图片经 IntentUtils 交给考勤打卡界面
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {

    /**
     * 检测失败时也以 RESULT_OK 返回空图片，打卡界面据此结束本次人脸验证
     */
    @Override
    protected void onLivenessCompletion(Bitmap face) {
        if (face == null) {
            IntentUtils.getInstance().setBitmap("");
            setResult(RESULT_OK);
            finish();
            return;
        }
        super.onLivenessCompletion(face);
    }
}
