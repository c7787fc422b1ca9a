/*
 * Builds the recognised text from one dictation result by joining the first candidate word of each
 * entry in the ws array.
 */
package com.lanvotor.aheadoanew.app.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 讯飞听写结果（json）解析：把 ws 中每个词的第一个候选 cw[0].w 拼成文字
 */
public class JsonParser {

    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                // Only the first candidate is used; alternatives are ignored.
                text.append(candidates.getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            // On malformed JSON the words added before the failure are returned, or "" if none
            // were.
            e.printStackTrace();
        }
        return text.toString();
    }
}
