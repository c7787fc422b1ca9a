/*
 * Shows lock records in a RecyclerView and draws a record as a header row whenever its formatted
 * date differs from the record before it, otherwise as a plain row. updateData replaces the
 * backing list and rebinds everything. getItemViewType compares each position with the one before
 * it, onCreateViewHolder inflates the matching layout for that type, and onBindViewHolder hands
 * the record to the holder's Bind. Both row kinds read the same LockRecord, so a header row shows
 * the date and then repeats the normal row's time, user and type.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.DateUtil;
import com.lanvotor.aheadoanew.databinding.ItemLockOperationRecordBinding;
import com.lanvotor.aheadoanew.databinding.ItemLockOperationRecordTitleBinding;
import com.lanvotor.aheadoanew.mvp.model.lock.LockRecord;
import com.lanvotor.aheadoanew.mvp.model.lock.LockUtil;

import java.util.ArrayList;

/**
 * Flat list of lock records where a record whose formatted date differs from the record before it
 * is drawn with a date header above it. Records are expected to arrive already ordered by date.
 */
public class LockOperationRecordAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    /**
     * Public and mutable, so code that edits it directly must call a notify method itself; only
     * updateData does so here. Entries may be null, and such rows are typed as normal and left
     * unbound.
     */
    public ArrayList<LockRecord> mDataList;
    /**
     * View type values produced by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int NORMAL_ITEM = 0;
    private static final int GROUP_ITEM = 1;

    public LockOperationRecordAdapter2(Context mContext) {
        this.mContext = mContext;
        this.mDataList = new ArrayList<>();
    }

    /**
     * Copies the elements into mDataList instead of keeping the caller's list, so later edits to
     * the argument show only after another updateData call. A null argument is ignored and the
     * current rows stay.
     */
    public void updateData(ArrayList<LockRecord> dataList) {
        if (dataList != null) {

            mDataList.clear();
            mDataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // i is the view type from getItemViewType, not a position.
        if (i == NORMAL_ITEM) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lock_operation_record, viewGroup, false);
            return new ItemListViewHolder(v);
        } else if (i == GROUP_ITEM) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lock_operation_record_title, viewGroup, false);
            return new ItemDateViewHolder(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        LockRecord lockRecord=mDataList.get(i);
        // A null record is skipped without binding.
        if (lockRecord==null){
            return;
        }
        // Dispatch on holder class, which was chosen from getItemViewType for this same position.
        if (viewHolder instanceof ItemDateViewHolder) {
            ((ItemDateViewHolder) viewHolder).Bind(lockRecord);
        } else {
            ((ItemListViewHolder) viewHolder).Bind(lockRecord);
        }
    }

    @Override
    public int getItemViewType(int position) {
        //第一条肯定是分组头
        if (position == 0) {
            // The first row always starts a group, so even a one-item list opens with a date
            // header.
            return GROUP_ITEM;
        }
        //获取当前item的分组名和前一条item的分组名做对比
        if (mDataList.get(position) == null) {
            // A null current record falls back to a plain row.
            return NORMAL_ITEM;
        }
        // A null previous record leaves nothing to compare, so the current record starts a new
        // group.
        if (mDataList.get(position - 1) == null) {
            return GROUP_ITEM;
        }
        // The group key is the getStrDateTime string of the lock date turned into text, and
        // records share a group exactly when these strings are equal. Example: if records 0 and 1
        // format to the same string, position 1 is NORMAL_ITEM; if record 2 formats differently,
        // position 2 is GROUP_ITEM.
        String currentItemGroupName = DateUtil.getStrDateTime(""+mDataList.get(position).getLockDate());
        String lastItemGroupName = DateUtil.getStrDateTime(""+mDataList.get(position - 1).getLockDate());
        if (!lastItemGroupName.equals(currentItemGroupName)) {
            return GROUP_ITEM;
        } else {
            //默认都是普通item
            return NORMAL_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Plain row showing time, user and record type through data binding.
     */
    class ItemListViewHolder extends RecyclerView.ViewHolder {
        ItemLockOperationRecordBinding binding;

        public ItemListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches the generated binding to the view that onCreateViewHolder already inflated.
            binding=DataBindingUtil.bind(itemView);
        }

        public void Bind(LockRecord record) {
            binding.itemLockTime.setText(DateUtil.getStrTime(""+record.getLockDate()));
            binding.itemLockUser.setText(record.getUsername());
            binding.itemTvLockType.setText(LockUtil.lockRecordType(record.getRecordType()));
        }
    }

    /**
     * Header row: the date line above the same fields as a plain row, so the first record of each
     * group is still shown in full.
     */
    class ItemDateViewHolder extends RecyclerView.ViewHolder {
        ItemLockOperationRecordTitleBinding titleBinding;

        public ItemDateViewHolder(@NonNull View itemView) {
            super(itemView);
            titleBinding=DataBindingUtil.bind(itemView);
        }

        public void Bind(LockRecord record) {
            // Same getStrDateTime call as getItemViewType, so the header text equals the key that
            // started the group.
            titleBinding.itemTvLockDate.setText(DateUtil.getStrDateTime(""+record.getLockDate()));
            titleBinding.itemLockTime.setText(DateUtil.getStrTime(""+record.getLockDate()));
            titleBinding.itemLockUser.setText(record.getUsername());
            titleBinding.itemTvLockType.setText(LockUtil.lockRecordType(record.getRecordType()));
        }
    }

}
