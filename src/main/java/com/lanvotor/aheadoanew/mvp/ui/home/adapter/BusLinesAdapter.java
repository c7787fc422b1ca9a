/*
 * Binds bus-line entries into item_bus_lines_detailed. It splits the formatted departure date-time
 * into separate date and time fields and shows the route endpoints, a type name, the number of
 * free seats and a badge for the user's own ride.
 */
package com.lanvotor.aheadoanew.mvp.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.DateUtil;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeGathersEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BusLinesAdapter extends BaseQuickAdapter<HomeGathersEntity.CampusFilingBean.ListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public BusLinesAdapter() {
        super(R.layout.item_bus_lines_detailed);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGathersEntity.CampusFilingBean.ListBean item) {
        // The formatted text must contain a space: token 0 goes to the date view and token 1 to
        // the time view.
        String[] dateTime = DateUtil.getStrDateTime2("" + item.getDepartureDate()).split(" ");
        helper.setText(R.id.item_time, dateTime[1]);
        helper.setText(R.id.item_date, dateTime[0]);
        helper.setText(R.id.item_license_plate, item.getTypeName());
        helper.setText(R.id.item_start_point, item.getDepartureAddress());
        helper.setText(R.id.item_end_point, item.getCampusName());
        TextView number = helper.getView(R.id.item_number_people);
        TextView hitchhiked = helper.getView(R.id.item_is_hitchhiked);
        // A value of 0 hides the badge and any other value shows it. Both branches set visibility
        // because a recycled row keeps the previous item's state.
        if (item.getIsMyCarry() == 0) {
            hitchhiked.setVisibility(View.GONE);
        } else {
            hitchhiked.setVisibility(View.VISIBLE);
        }

        // Subtraction runs before concatenation, so a capacity of 4 with 1 taken shows "3人".
        number.setText(item.getCarrySize() - item.getNowCarrySize() + "人");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
