/*
 * Stand-in for the Baidu face SDK's liveness screen (not served; it needs the camera and the
 * vendor's native detector). It "detects" at once: the best face image is a plain grey picture,
 * handed on as Base64 JPEG through IntentUtils, then the screen finishes with RESULT_OK.
 */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;

import java.io.ByteArrayOutputStream;

public class FaceLivenessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.GRAY);
        onLivenessCompletion(face);
    }

    /** Called with the best image; the default hands it on and closes the screen. */
    protected void onLivenessCompletion(Bitmap face) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.JPEG, 80, out);
        IntentUtils.getInstance().setBitmap(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        setResult(RESULT_OK);
        finish();
    }
}
