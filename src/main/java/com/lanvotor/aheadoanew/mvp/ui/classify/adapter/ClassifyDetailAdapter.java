/*
 * RecyclerView adapter over a flat list of RightBean entries, where each entry is either a group
 * title or a clickable function item. getItemViewType() picks the row kind and
 * onCreateViewHolder() inflates the matching layout. onBindViewHolder() fills the name and, for
 * items, loads the icon through Glide and sets a click handler. The list is stored as passed in,
 * so later changes to it appear once the adapter is notified.
 */
package com.lanvotor.aheadoanew.mvp.ui.classify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.classify.RightBean;
import com.lanvotor.aheadoanew.app.widget.classify.RvListener;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 功能分类右侧列表：分组标题 + 功能图标，点击功能回调 R.id.content
 */
public class ClassifyDetailAdapter extends RecyclerView.Adapter<ClassifyDetailAdapter.Holder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ITEM  = 1;
    private final Context         mContext;
    private final List<RightBean> mData;
    private final RvListener      listener;

    public ClassifyDetailAdapter(Context context, List<RightBean> list, RvListener listener) {
        this.mContext = context;
        this.mData = list;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Title rows use view type 0 and all others use 1, so RecyclerView never reuses a title
        // holder for an item row or the reverse.
        return mData.get(position).isTitle() ? TYPE_TITLE : TYPE_ITEM;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_TITLE ? R.layout.item_classify_detail_title : R.layout.item_classify_detail;
        return new Holder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RightBean item = mData.get(position);
        // Title rows bind only the title text and return early, getting no image load and no click
        // handler.
        if (item.isTitle()) {
            holder.tvName.setText(item.getTitleName());
            return;
        }
        holder.tvName.setText(item.getName());
        Glide.with(mContext).load(item.getImgsrc()).into(holder.ivIcon);
        // The position is read when the click happens rather than captured at bind time, so it
        // stays correct after rows are inserted or removed above.
        holder.itemView.findViewById(R.id.content).setOnClickListener(v -> listener.onItemClick(R.id.content, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView  tvName;
        ImageView ivIcon;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivIcon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
