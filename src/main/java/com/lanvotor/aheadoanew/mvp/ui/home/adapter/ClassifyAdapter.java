/*
 * Shows home category tiles from HomeClassifyEntity: an icon tinted with the theme color at
 * reduced alpha, and the title with its count in brackets, in red, when the count is nonzero. Taps
 * are dispatched by list position. The first four positions post events or open the clock-in
 * screen, and every later position opens the web activity with that item's path and title, so tile
 * order decides each tile's action.
 */
package com.lanvotor.aheadoanew.mvp.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.event.toMessageEvevt;
import com.lanvotor.aheadoanew.app.event.toNoticieEvevt;
import com.lanvotor.aheadoanew.app.event.toTaskEvent;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeClassifyEntity;
import com.lanvotor.aheadoanew.mvp.ui.sign.activity.ClockInNewActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;

public class ClassifyAdapter extends BaseQuickAdapter<HomeClassifyEntity, BaseViewHolder> implements  BaseQuickAdapter.OnItemClickListener {

    public ClassifyAdapter() {
        super(R.layout.item_classify_layout);
        setOnItemClickListener(this);
    }

    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder helper, HomeClassifyEntity item) {
        ImageView imageView = helper.getView(R.id.image);
        // getRes() is passed to Glide unchanged as the load source.
        Glide.with(mContext)
                .load(item.getRes())
                .into(imageView);
        // Image tinting needs API 21, so below that the icon keeps its own colors. The theme
        // color's alpha is set to 0.6 before the tint list is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ColorStateList csl = ColorStateList.valueOf(ColorUtils.setAlphaComponent(ThemeUtil.getInstance().getColor(mContext), 0.6f));
            imageView.setImageTintList(csl);
        }
        Utils.setUiTheme(mContext, Arrays.asList(helper.getView(R.id.text)));

        String content=item.getTitle()+"("+item.getCount()+")";
        SpannableStringBuilder style=new SpannableStringBuilder(content);
        // Red runs from just after the opening bracket up to, but not including, the closing
        // bracket; for "AB(12)" that is "12". The span is built even when the count is 0.
        int countStart = content.length() - 1 - String.valueOf(item.getCount()).length();
        style.setSpan(new ForegroundColorSpan(Color.RED), countStart, content.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A zero count shows only the title, so the styled text with "(0)" is built but not used.
        if (item.getCount()==0){
            helper.setText(R.id.text,item.getTitle());
        }else {
            helper.setText(R.id.text, style);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tap proceeds only when PracticalUtil.isFastClick() returns true; otherwise it is
        // ignored.
        if (!PracticalUtil.isFastClick()){
            return;
        }
        switch (position) {
            case 0:
                // Position 0 posts a new toNoticieEvevt instead of starting a screen directly.
                new toNoticieEvevt().post();
                break;
            case 1: //提醒列表
                new toMessageEvevt().post();
                break;
            case 2://待办事宜
                new toTaskEvent().post();
                break;
            case 3: //考勤打卡
                // Position 3 starts ClockInNewActivity from mContext with no extras.
                mContext.startActivity(new Intent(mContext, ClockInNewActivity.class));
                break;
            default:
                // Positions 4 and above read the path and title from mData at the tapped position
                // and pass them as the url and title extras.
                Intent intent=new Intent();
                intent.putExtra("url",mData.get(position).getPath());
                intent.putExtra("title",mData.get(position).getTitle());
                intent.setClass(mContext, AheadWebActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }
}
