/*
 * Lists floor labels as strings in a RecyclerView and tracks one selected position. setDefSelect
 * records the selected index and redraws all rows. Binding paints that row with the purple
 * background and white text, and every other row with the white background and dark text. Taps are
 * reported through OnItemListener with the view, its layout position and that position's label.
 * The adapter does not change the selection on a tap; the caller decides what to pass to
 * setDefSelect.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.aheadoanew.R;

import java.util.List;

public class FloorNumberAdapter extends RecyclerView.Adapter<FloorNumberAdapter.FloorNumberViewHolder>{

    private Context mContext;
    private List<String> mList;
    private OnItemListener onItemListener;
    /**
     * -1 means nothing is selected; in that state binding leaves each row's background and text
     * color as the layout or an earlier binding left them.
     */
    private int defItem = -1;

    public FloorNumberAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnItemListener(OnItemListener listener) {
        this.onItemListener = listener;
    }

    public void setDefSelect(int position) {
        defItem = position;
        // A full refresh is needed because both the previously selected row and the new one must
        // be redrawn.
        notifyDataSetChanged();
    }

    public interface OnItemListener {
        void onFloorNumberClick(View view, int position, String data);
    }

    @Override
    public FloorNumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FloorNumberViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_floor_number, parent, false));
    }

    @Override
    public void onBindViewHolder(FloorNumberViewHolder holder, int position) {
        holder.mTv.setText(mList.get(position));
        // For example, after setDefSelect(2), row 2 gets shape_purple with white text and every
        // other row gets shape_white with dark text.
        if (defItem != -1) {
            if (defItem == position) {
                holder.mLinearLayout.setBackgroundResource(R.drawable.shape_purple);
                holder.mTv.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.mLinearLayout.setBackgroundResource(R.drawable.shape_white);
                holder.mTv.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class FloorNumberViewHolder extends RecyclerView.ViewHolder {

        TextView mTv;
        LinearLayout mLinearLayout;

        public FloorNumberViewHolder(View itemView) {
            super(itemView);
            mTv = itemView.findViewById(R.id.item_tv_floor_number);
            mLinearLayout = itemView.findViewById(R.id.item_ll_floor_number);

            // The listener is attached once per holder, and the position is read at click time so
            // a recycled holder reports the row it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are ignored until a listener has been set.
                    if (onItemListener != null) {
                        onItemListener.onFloorNumberClick(view, getLayoutPosition(), mList.get(getLayoutPosition()));
                    }
                }
            });
        }
    }
}
