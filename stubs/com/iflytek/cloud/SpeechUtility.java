/* Stand-in for the iFlytek MSC speech SDK (not served; native library + cloud service + microphone): see SpeechRecognizer. */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return utility = new SpeechUtility(params);
    }

    public static SpeechUtility getUtility() {
        return utility;
    }
}
