/*
 * Lists department tree entries by title, each inside a DeleteView row, and removes an entry from
 * the adapter's own data when that row's delete control fires. getPersonnelData returns the list
 * those deletions act on, so a caller reads the entries that remain.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.adapter;

import android.view.View;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.DeleteView;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.DepartmentTree;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PersonalRoomEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PersonnelAdapter extends BaseQuickAdapter<DepartmentTree, BaseViewHolder> {

    private OnItemLockNameListener listener;


    public PersonnelAdapter() {
        super(R.layout.item_lock_list_name);
    }

    @Override
    protected void convert(BaseViewHolder holder, DepartmentTree item) {
        DeleteView deleteView = holder.getView(R.id.delete_view);

        deleteView.getTv().setText(item.getTitle());

        // Removes by object rather than by position, so the right entry goes even after earlier
        // rows have shifted; notifyDataSetChanged then rebinds every row.
        deleteView.setDeleteListener((View view) -> {
            getData().remove(item);
            notifyDataSetChanged();
        });
    }

    /**
     * Returns getData(), the same list the delete handler removes from.
     */
    public List<DepartmentTree> getPersonnelData() {
        return getData();
    }

    public void setOnItemLockNameListener(OnItemLockNameListener listener) {
        this.listener = listener;
    }

    public interface OnItemLockNameListener {
        void onItemNameClick(PersonalRoomEntity.RecordsBean.DoorLockInfoBean doorLockInfo);
    }
}
