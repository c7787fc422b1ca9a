/* Stand-in for the iFlytek MSC speech SDK (not served; native library + cloud service + microphone): see SpeechRecognizer. */
package com.iflytek.cloud;

public class SpeechEvent {
    public static final int EVENT_SESSION_ID = 20001;
    public static final String KEY_EVENT_SESSION_ID = "session_id";
}
