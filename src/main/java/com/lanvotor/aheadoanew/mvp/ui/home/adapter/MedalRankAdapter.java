/*
 * Renders one department's medal ranking row: gold, silver and bronze counts, their sum, points,
 * and a rank number. The rank comes from the row's adapter position, and the top three ranks get
 * their own colors.
 */
package com.lanvotor.aheadoanew.mvp.ui.home.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.model.entity.SportMedalRankInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MedalRankAdapter extends BaseQuickAdapter<SportMedalRankInfoEntity.RankInfosBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public MedalRankAdapter() {
        super(R.layout.item_medal_rank_info);
        setOnItemClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, SportMedalRankInfoEntity.RankInfosBean item) {
        LinearLayout linearLayout = helper.getView(R.id.item_ll);
        TextView tvRank = helper.getView(R.id.item_tv_rank);

        helper.setText(R.id.item_tv_name, item.getDepartmentName());
        // Appending "" turns each number into text, so the CharSequence overload of setText is
        // used and not one that treats an int as a resource id.
        helper.setText(R.id.item_tv_gold_number, item.getGoldMedalNum() + "");
        helper.setText(R.id.item_tv_silver_number, item.getSilverMedalNum() + "");
        helper.setText(R.id.item_tv_bronze_number, item.getBronzeMedalNum() + "");
        // The total is summed here; for example, 3 gold, 2 silver and 1 bronze show 6.
        helper.setText(R.id.item_tv_total_number, (item.getGoldMedalNum() + item.getSilverMedalNum() + item.getBronzeMedalNum()) + "");
        helper.setText(R.id.item_tv_integral_number, item.getPoint() + "");
        // The rank follows list order, not a field of the item: position 0 shows 1, so the list
        // order is the ranking.
        tvRank.setText((helper.getAdapterPosition() + 1) + "");

        // Ranks 1 to 3 each get a distinct color, and every other rank gets #333333. Each branch
        // sets a color, so a recycled row never keeps an old one.
        if (tvRank.getText().toString().equals("1")) {
            tvRank.setTextColor(Color.parseColor("#DF0014"));
        } else if (tvRank.getText().toString().equals("2")) {
            tvRank.setTextColor(Color.parseColor("#FA8B3A"));
        } else if (tvRank.getText().toString().equals("3")) {
            tvRank.setTextColor(Color.parseColor("#F5C214"));
        } else {
            tvRank.setTextColor(Color.parseColor("#333333"));
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
