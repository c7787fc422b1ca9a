/*
 * Binds each door lock of one room as either a placeholder add-lock cell, recognised by the alias
 * text 添加门锁, or a real lock showing its name, battery percentage, a battery icon and a lock icon
 * colored by charge band. Row taps reach OnItemLockNameListener only for real locks; placeholder
 * rows ignore taps here.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PersonalRoomEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RoomListItemAdapter extends BaseQuickAdapter<PersonalRoomEntity.RecordsBean.DoorLockInfoBean, BaseViewHolder> {

    /**
     * Null until setOnItemLockNameListener is called; row taps do nothing without it.
     */
    private RoomListItemAdapter.OnItemLockNameListener listener;

    public RoomListItemAdapter() {
        super(R.layout.item_room_list_lock);
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonalRoomEntity.RecordsBean.DoorLockInfoBean item) {
        TextView item_tv_lock_name = holder.getView(R.id.item_tv_lock_name);
        ImageView iv_lock_electricity = holder.getView(R.id.item_iv_lock_electricity);
        TextView tv_lock_electricity = holder.getView(R.id.item_tv_lock_electricity);
        ImageView item_iv_lock = holder.getView(R.id.item_iv_lock);
        LinearLayout ll_data = holder.getView(R.id.ll_data);
        TextView item_tv_add_lock = holder.getView(R.id.item_tv_add_lock);

        // A placeholder is told apart from a real lock only by this exact alias text.
        if (item.getLockAlias().equals("添加门锁")) {
            item_iv_lock.setImageResource(R.mipmap.ic_lock_gray);
            item_tv_add_lock.setVisibility(View.VISIBLE);
            ll_data.setVisibility(View.GONE);
        } else {
            item_tv_add_lock.setVisibility(View.GONE);
            ll_data.setVisibility(View.VISIBLE);
            item_tv_lock_name.setText(item.getLockAlias());
            tv_lock_electricity.setText(item.getElectricQuantity() + "%");
            // Charge bands: under 30 gives a red lock and the low_power color, 30 to 59 a blue
            // lock, 60 to 99 and exactly 100 a green lock. Example: 45 picks ic_electricity_50
            // with ic_lock_blue; 100 picks ic_electricity_100. A value above 100 or below what the
            // bands test matches no branch except the first, so anything over 100 leaves the icons
            // and color as the recycled view had them.
            if (item.getElectricQuantity() < 30) {
                iv_lock_electricity.setImageResource(R.mipmap.ic_electricity_25);
                item_iv_lock.setImageResource(R.mipmap.ic_lock_red);
                tv_lock_electricity.setTextColor(mContext.getResources().getColor(R.color.low_power));
            } else if (item.getElectricQuantity() >= 30 && item.getElectricQuantity() < 60) {
                iv_lock_electricity.setImageResource(R.mipmap.ic_electricity_50);
                item_iv_lock.setImageResource(R.mipmap.ic_lock_blue);
                tv_lock_electricity.setTextColor(mContext.getResources().getColor(R.color.high_battery));
            } else if (item.getElectricQuantity() >= 60 && item.getElectricQuantity() < 100) {
                iv_lock_electricity.setImageResource(R.mipmap.ic_electricity_75);
                item_iv_lock.setImageResource(R.mipmap.ic_lock_green);
                tv_lock_electricity.setTextColor(mContext.getResources().getColor(R.color.high_battery));
            } else if (item.getElectricQuantity() == 100) {
                iv_lock_electricity.setImageResource(R.mipmap.ic_electricity_100);
                item_iv_lock.setImageResource(R.mipmap.ic_lock_green);
                tv_lock_electricity.setTextColor(mContext.getResources().getColor(R.color.high_battery));
            }
        }

        // The placeholder check is repeated at tap time because the same kind of listener is set
        // on every row.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null && !item.getLockAlias().equals("添加门锁")) {
                listener.onItemNameClick(item);
            }
        });
    }

    public void setOnItemLockNameListener(RoomListItemAdapter.OnItemLockNameListener listener) {
        this.listener = listener;
    }

    public interface OnItemLockNameListener {
        void onItemNameClick(PersonalRoomEntity.RecordsBean.DoorLockInfoBean doorLockInfo);
    }
}
