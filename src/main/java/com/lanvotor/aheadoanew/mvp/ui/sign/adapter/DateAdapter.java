/*
 * Fills a calendar grid with one cell per DateEntity in the caller's list. A cell is either a
 * blank placeholder or a day number with festival text, a coloured drop for its clock-in status,
 * and a highlight for today or a grey shade for work days and holidays. onBindViewHolder stores
 * the bound entity and its position as tags on the item view. Each DateViewHolder listens to its
 * own item view, reads those tags back on a tap and passes them to the OnDateClickListener set
 * through setClickListener. Because holders are reused, each bind branch resets the visibility,
 * background and clickability the other branch may have changed.
 */
package com.lanvotor.aheadoanew.mvp.ui.sign.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.model.entity.clockIn.DateEntity;

import java.util.List;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateViewHolder> {
    /**
     * The caller's list is kept by reference, not copied, so changes to it appear once the adapter
     * is notified.
     */
    private List<DateEntity> list;
    private Context context;

    public DateAdapter(Context context, List<DateEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public DateAdapter.DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_date, parent, false);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DateAdapter.DateViewHolder holder, int position) {
        // The tags let the click handler, which is created once per view, report the entity and
        // position the view shows now rather than the ones it showed when it was created.
        DateEntity entity = list.get(position);
        //设置entity为item的tag
        holder.itemView.setTag(R.id.tag_parent_pos, list.get(position));
        //设置position为item的tag
        holder.itemView.setTag(R.id.tag_pos, position);

        // Type 0 marks a placeholder cell: all content is hidden, and the view is made
        // non-clickable so its onClick does not fire.
        if (entity.getType() == 0) {
            holder.mTvDay.setVisibility(View.INVISIBLE);
            holder.mTvFestival.setVisibility(View.INVISIBLE);
            holder.mIvDrop.setVisibility(View.INVISIBLE);
            holder.mLl.setBackground(null);
            holder.itemView.setClickable(false);

        } else {
            holder.mTvDay.setVisibility(View.VISIBLE);
            holder.mTvFestival.setVisibility(View.VISIBLE);
            holder.itemView.setClickable(true);
            holder.mTvDay.setText(entity.getDay() + "");


            // Setting "" when there is no festival clears any text left over from a recycled cell.
            if (!TextUtils.isEmpty(entity.getFestival())) {
                holder.mTvFestival.setText(entity.getFestival());
            } else {
                holder.mTvFestival.setText("");
            }
            // Clock status 1 shows a green drop, 2 a red drop and 3 a yellow drop; any other value
            // hides the drop.
            if (entity.getClockStatus() == 1) {
                holder.mIvDrop.setVisibility(View.VISIBLE);
                holder.mIvDrop.setImageResource(R.mipmap.ic_drop_green);
            } else if (entity.getClockStatus() == 2) {
                holder.mIvDrop.setVisibility(View.VISIBLE);
                holder.mIvDrop.setImageResource(R.mipmap.ic_drop_red);
            } else if (entity.getClockStatus() == 3) {
                holder.mIvDrop.setVisibility(View.VISIBLE);
                holder.mIvDrop.setImageResource(R.mipmap.ic_drop_yellow);
            } else {
                holder.mIvDrop.setVisibility(View.INVISIBLE);
            }
            // Today gets the purple rounded background with white text, which takes precedence
            // over the work-day and holiday text colours.
            if (entity.isToDay()) {
                holder.mLl.setBackground(context.getResources().getDrawable(R.drawable.shape_corners_purple));
                holder.mTvDay.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.mLl.setBackground(null);
                if (entity.isWorkDay()){
                    holder.mTvDay.setTextColor(ContextCompat.getColor(context, R.color.colorBlack333)); //工作日深灰色
                }else {
                    holder.mTvDay.setTextColor(ContextCompat.getColor(context, R.color.colorBlackC8)); //假日浅灰色
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return list == null ? 0 : list.size();
    }

    /**
     * 点击事件
     */
    class DateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout mLl;
        TextView mTvFestival;   //节日
        TextView mTvDay;   //天数
        ImageView mIvDrop;  //下滴图片

        DateViewHolder(View itemView) {
            super(itemView);
            // The listener field is read at tap time, so a listener set after views were created
            // still receives clicks.
            itemView.setOnClickListener(this);
            mLl = itemView.findViewById(R.id.ll_item);
            mTvFestival = itemView.findViewById(R.id.tv_festival);
            mTvDay = itemView.findViewById(R.id.tv_day);
            mIvDrop = itemView.findViewById(R.id.iv_drop);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // The position tag was stored as a boxed Integer, so this cast unboxes it.
                clickListener.onDateClick((DateEntity) v.getTag(R.id.tag_parent_pos), (int) v.getTag(R.id.tag_pos));
            }
        }
    }

    private OnDateClickListener clickListener;

    public void setClickListener(OnDateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnDateClickListener {
        void onDateClick(DateEntity date, int pos);
    }
}
