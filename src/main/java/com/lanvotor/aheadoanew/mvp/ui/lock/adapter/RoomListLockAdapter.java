/*
 * Lists rooms with a full name built from building, optional unit and dorm code, and shows only
 * the first door lock of each room: its alias, battery percentage and icons chosen by charge band.
 * Rooms without locks hide the lock area but keep its space. Any row tap passes the whole room
 * record to OnItemLockListListener, whether or not the room has a lock.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.adapter;

import android.content.res.ColorStateList;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PersonalRoomEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RoomListLockAdapter extends BaseQuickAdapter<PersonalRoomEntity.RecordsBean, BaseViewHolder> {

    private OnItemLockListListener listener;

    public RoomListLockAdapter() {
        super(R.layout.item_room_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonalRoomEntity.RecordsBean item) {
        TextView tv_room_name = holder.getView(R.id.item_tv_name);
        ImageView iv_electricity = holder.getView(R.id.item_iv_electricity);
        TextView tv_electricity_value = holder.getView(R.id.item_tv_electricity);
        ImageView item_iv_lock = holder.getView(R.id.item_iv_lock);
        TextView item_tv_lock_name = holder.getView(R.id.item_tv_lock_name);
        LinearLayout ll_lock = holder.getView(R.id.ll_lock);

        // Example: building A, unit 2, dorm 301 gives A-2单元-301; with an empty unit the name is
        // A-301.
        if (!TextUtils.isEmpty(item.getUnitNumber())) {
            tv_room_name.setText(item.getBuildName() + "-" + item.getUnitNumber() + "单元-" + item.getDormCode());
        } else {
            tv_room_name.setText(item.getBuildName() + "-" + item.getDormCode());
        }

        // Only index 0 is shown; further locks in the list are not displayed by this row.
        if (item.getDoorLockInfo() != null && item.getDoorLockInfo().size() > 0) {
            ll_lock.setVisibility(View.VISIBLE);

            item_tv_lock_name.setText(item.getDoorLockInfo().get(0).getLockAlias());
            tv_electricity_value.setText("电量：" + item.getDoorLockInfo().get(0).getElectricQuantity() + "%");
            // Same bands as the nested lock list: under 30, 30 to 59, 60 to 99, and exactly 100.
            int electricQuantity = item.getDoorLockInfo().get(0).getElectricQuantity();
            if (electricQuantity < 30) {
                // Tint calls are guarded to API 23, where Context.getColor(int) is available; on
                // older versions the icon tint is left untouched. The low band clears the tint and
                // the other bands set it, so a recycled icon never keeps the previous row's tint.
                if (Build.VERSION.SDK_INT >= 23) {
                    iv_electricity.setImageTintList(null);
                }
                iv_electricity.setImageResource(R.mipmap.ic_electricity_25);
                item_iv_lock.setImageResource(R.mipmap.ic_lock_red);
                tv_electricity_value.setTextColor(mContext.getResources().getColor(R.color.low_power));
            } else if (electricQuantity >= 30 && electricQuantity < 60) {
                if (Build.VERSION.SDK_INT >= 23) {
                    iv_electricity.setImageTintList(ColorStateList.valueOf(mContext.getColor(R.color.colorAccent)));
                }
                iv_electricity.setImageResource(R.mipmap.ic_electricity_50);
                item_iv_lock.setImageResource(R.mipmap.ic_lock_blue);
                tv_electricity_value.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else if (electricQuantity >= 60 && electricQuantity < 100) {
                if (Build.VERSION.SDK_INT >= 23) {
                    iv_electricity.setImageTintList(ColorStateList.valueOf(mContext.getColor(R.color.colorAccent)));
                }
                iv_electricity.setImageResource(R.mipmap.ic_electricity_75);
                item_iv_lock.setImageResource(R.mipmap.ic_lock_green);
                tv_electricity_value.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else if (electricQuantity == 100) {
                if (Build.VERSION.SDK_INT >= 23) {
                    iv_electricity.setImageTintList(ColorStateList.valueOf(mContext.getColor(R.color.colorAccent)));
                }
                iv_electricity.setImageResource(R.mipmap.ic_electricity_100);
                item_iv_lock.setImageResource(R.mipmap.ic_lock_green);
                tv_electricity_value.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            }
        } else {
            item_tv_lock_name.setText("未绑定门锁");
            // INVISIBLE, unlike GONE, keeps the lock area's space in the layout.
            ll_lock.setVisibility(View.INVISIBLE);
        }

        // Fires for rooms with or without locks; the listener gets the room, not a lock.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemLockListClick(item);
            }
        });
    }

    public void setOnItemLockListListener(OnItemLockListListener listener) {
        this.listener = listener;
    }

    public interface OnItemLockListListener {
        void onItemLockListClick(PersonalRoomEntity.RecordsBean item);
    }
}
