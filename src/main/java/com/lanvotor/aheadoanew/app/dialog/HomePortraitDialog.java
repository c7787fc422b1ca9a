/*
 * Dialog that fills a fixed layout with a title and text naming the previous calendar year,
 * colours the title with the current theme colour, and closes when the close text is tapped.
 */
package com.lanvotor.aheadoanew.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.DateUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;

/**
 * 首页年初（1 月 1 日至 10 日）弹出的上一年度学校画像提示
 */
public class HomePortraitDialog extends Dialog {

    public HomePortraitDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_portrait);
        TextView title = findViewById(R.id.dialog_portrait_title);
        TextView text = findViewById(R.id.dialog_portrait_text);
        TextView close = findViewById(R.id.dialog_portrait_close);
        // 年初展示的是刚过去的一年
        int year = DateUtil.getYear() - 1;
        title.setText(year + "年学校画像");
        // The title colour is read from ThemeUtil once, when the dialog is built.
        title.setTextColor(ThemeUtil.getInstance().getColor(getContext()));
        text.setText("回顾" + year + "年学校的发展与你的点滴，新的一年继续同行。");
        close.setOnClickListener(v -> dismiss());
    }
}
