/*
 * Stand-in for the iFlytek MSC speech recogniser (not served; native library + cloud service +
 * microphone). What the user "says" is the text of system property stub.speech: it is handed to
 * the listener as the last dictation JSON result ({"ws":[{"cw":[{"w":text}]}]}) after
 * onEndOfSpeech, as the engine does; without it the session ends with a "no speech" error.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private final Map<String, String> parameters = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecognizerListener listening;

    public static SpeechRecognizer createRecognizer(Context context, Object initListener) {
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startListening(RecognizerListener listener) {
        listening = listener;
        handler.post(() -> {
            if (listening != listener) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString(SpeechEvent.KEY_EVENT_SESSION_ID, "stub-" + System.nanoTime());
            listener.onEvent(SpeechEvent.EVENT_SESSION_ID, 0, 0, bundle);
            listener.onBeginOfSpeech();
            String said = System.getProperty("stub.speech");
            if (said == null || said.isEmpty()) {
                listening = null;
                listener.onError(new SpeechError(10118, "您好像没有说话哦"));
                return;
            }
            JsonObject word = new JsonObject();
            word.addProperty("w", said);
            JsonArray cw = new JsonArray();
            cw.add(word);
            JsonObject ws = new JsonObject();
            ws.add("cw", cw);
            JsonArray wsList = new JsonArray();
            wsList.add(ws);
            JsonObject result = new JsonObject();
            result.addProperty("sn", 1);
            result.addProperty("ls", true);
            result.add("ws", wsList);
            listener.onEndOfSpeech();
            listener.onResult(new RecognizerResult(result.toString()), true);
            listening = null;
        });
        return 0;
    }

    public void stopListening() {
        listening = null;
    }

    public void cancel() {
        listening = null;
    }

    public boolean destroy() {
        listening = null;
        return true;
    }

    public boolean isListening() {
        return listening != null;
    }
}
