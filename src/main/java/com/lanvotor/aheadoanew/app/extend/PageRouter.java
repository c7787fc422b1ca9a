/*
 * Opens web pages in AheadWebActivity from a path held in a parameter map.
 */
package com.lanvotor.aheadoanew.app.extend;

import android.content.Context;
import android.content.Intent;

import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;

import java.util.HashMap;
import java.util.Map;

public class PageRouter {
    public static final String NoticeSend = "Notice/NoticeSend";
    public static final String historyNoticHTMl ="NoticeInquiryHasBeenIssued/historyNoticHTMl";
    public static final Map<String, String> pageName = new HashMap<String, String>() {
    };

    /**
     * The "path" value is turned into text and appended to a fixed OA base address; a missing key
     * yields "null". The NEW_TASK flag lets a non-Activity context start the page, and the method
     * returns false in every case.
     */
    public static boolean openPageByUrl(Context context, Map param, int fileType) {
        String path = String.valueOf(param.get("path"));
        Intent intent = new Intent(context, AheadWebActivity.class);
        intent.putExtra("url", "https://oa-server.example/OA/App/" + path);
        intent.putExtra("hide", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return false;
    }
}
