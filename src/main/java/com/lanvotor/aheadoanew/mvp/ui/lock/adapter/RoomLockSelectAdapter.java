/*
 * Lists locks by alias and reports a row tap, through the BaseQuickAdapter item-click hook it
 * registers on itself, to the OnClickItem set by setOnClickItem together with the tapped lock and
 * its position.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.adapter;

import android.view.View;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.LockInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RoomLockSelectAdapter extends BaseQuickAdapter<LockInfoEntity, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    private OnClickItem onClickItem;

    public RoomLockSelectAdapter() {
        super(R.layout.item_room_lock);

        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, LockInfoEntity item) {
        TextView tv_text = holder.getView(R.id.tv_text);
        tv_text.setText(item.getLockAlias());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the lock from mData at the clicked position; onClickItem is called without a null
        // check, so it must be set before any row can be tapped.
        onClickItem.onItemClick(mData.get(position), position);
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem {
        void onItemClick(LockInfoEntity item, int position);
    }
}
