/*
 * Each row is a TextView built in code, with no layout file. checkedPosition is an index into
 * mList. The adapter never changes it on a tap; it only passes both positions to the RvListener,
 * and the caller then sets the checked row through setCheckedPosition.
 */
package com.lanvotor.aheadoanew.app.widget.classify;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.aheadoanew.app.utils.ThemeUtil;

import java.util.List;

/**
 * The section list beside the function list. The checked section is shown white in the theme
 * colour, the others grey; a tap is reported to the RvListener.
 */
public class SortAdapter extends RecyclerView.Adapter<SortAdapter.SortHolder> {

    private final Context mContext;
    private final List<String> mList;
    private final RvListener mListener;
    /**
     * Defaults to 0, so the first section is highlighted until something else is set.
     */
    private int checkedPosition;

    public SortAdapter(Context context, List<String> list, RvListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // Rebinds every row, because the previously checked row and the new one both change look.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SortHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        // 14dp in pixels. At density 2 that is 28, giving 14 px of padding left and right and 28
        // px top and bottom.
        int pad = (int) (14 * mContext.getResources().getDisplayMetrics().density);
        textView.setPadding(pad / 2, pad, pad / 2, pad);
        textView.setGravity(Gravity.CENTER);
        // This unit is sp, so it follows the user's font scale.
        textView.setTextSize(14);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        SortHolder holder = new SortHolder(textView);
        // Positions are read from the holder at tap time, because the holder is reused for other
        // rows. getAdapterPosition returns -1 (NO_POSITION) while an update is still waiting for
        // layout.
        textView.setOnClickListener(v -> mListener.onItemClick(holder.getAdapterPosition(), holder.getLayoutPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SortHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(mList.get(position));
        boolean checked = position == checkedPosition;
        textView.setBackgroundColor(checked ? Color.WHITE : Color.parseColor("#F0F0F0"));
        // The checked row's text takes the theme colour and a bold face, the others dark grey and
        // the default face.
        textView.setTextColor(checked ? ThemeUtil.getInstance().getColor(mContext) : Color.parseColor("#333333"));
        textView.setTypeface(checked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class SortHolder extends RecyclerView.ViewHolder {
        SortHolder(TextView itemView) {
            super(itemView);
        }
    }
}
