/* Stand-in for the iFlytek MSC speech SDK (not served; native library + cloud service + microphone): see SpeechRecognizer. */
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
