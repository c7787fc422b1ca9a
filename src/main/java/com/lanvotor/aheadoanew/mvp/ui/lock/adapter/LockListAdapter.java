/*
 * RecyclerView adapter that lists Bluetooth lock devices found nearby, fed one scan result at a
 * time through updateData. Results are keyed by device address, so a repeated scan refreshes its
 * row in place instead of adding a duplicate, and each insert or change is notified by position.
 * Tapping a row reports the device to the listener set with setOnLockItemClick, if one is set.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.aheadoanew.R;
import com.ttlock.bl.sdk.api.ExtendedBluetoothDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近扫描到的门锁，点击添加
 */
public class LockListAdapter extends RecyclerView.Adapter<LockListAdapter.Holder> {
    private final Context                       mContext;
    /**
     * Holds one entry per distinct address, in the order each address was first seen.
     */
    private final List<ExtendedBluetoothDevice> mDataList = new ArrayList<>();
    private onLockItemClick                     mOnLockItemClick;

    public LockListAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnLockItemClick(onLockItemClick onLockItemClick) {
        this.mOnLockItemClick = onLockItemClick;
    }

    /**
     * 同一地址的锁只保留最新一次扫描结果
     */
    public void updateData(ExtendedBluetoothDevice device) {
        // Linear search by address. With rows for A and B, a new result for B replaces index 1 and
        // notifies only that row; a result for C is appended at index 2.
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getAddress().equals(device.getAddress())) {
                mDataList.set(i, device);
                notifyItemChanged(i);
                return;
            }
        }
        mDataList.add(device);
        notifyItemInserted(mDataList.size() - 1);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_scan_lock, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ExtendedBluetoothDevice device = mDataList.get(position);
        holder.tvName.setText(device.getName());
        holder.tvMac.setText(device.getAddress());
        // The listener is read at click time, so one set after binding still applies; the second
        // argument passed is always true.
        holder.itemView.setOnClickListener(v -> {
            if (mOnLockItemClick != null) mOnLockItemClick.onClick(device, true);
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public interface onLockItemClick {
        /**
         * @param isWifi 该锁可以添加（初始化）
         */
        void onClick(ExtendedBluetoothDevice device, boolean isWifi);
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvMac;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_lock_name);
            tvMac = itemView.findViewById(R.id.tv_lock_mac);
        }
    }
}
