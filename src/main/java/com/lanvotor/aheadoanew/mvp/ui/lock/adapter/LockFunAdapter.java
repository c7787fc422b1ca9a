/*
 * Shows lock functions as icon-and-title tiles built from LockFunModel items in the item_lock_fun
 * layout, and reports the tapped tile's title and position to an OnClickItem callback.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.model.LockFunModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LockFunAdapter extends BaseQuickAdapter<LockFunModel, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private OnClickItem onClickItem;

    public LockFunAdapter() {
        super(R.layout.item_lock_fun);
        // Handles its own item clicks so that taps reach onItemClick below.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LockFunModel lockFunModel) {
        ImageView imageView = baseViewHolder.getView(R.id.item_lock_fun_iv_img);
        TextView textView = baseViewHolder.getView(R.id.item_lock_fun_tv_text);
        imageView.setImageResource(lockFunModel.getRes());
        textView.setText(lockFunModel.getTitle());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The callback gets the title rather than the model, so receivers tell functions apart by
        // title or position; setOnClickItem must be called before any tap.
        onClickItem.onItemClick(mData.get(position).getTitle(), position);
    }

    public void setOnClickItem(OnClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public interface OnClickItem {
        void onItemClick(String title, int position);
    }
}
