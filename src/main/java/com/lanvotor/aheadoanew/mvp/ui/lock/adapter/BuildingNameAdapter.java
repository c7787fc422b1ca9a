/*
 * Shows a list whose items are either buildings (BuildInfoEntity) or dorm rooms
 * (PersonalRoomEntity.RecordsBean), one line of text each in the item_building_name layout.
 * refreshLayout swaps in new data together with a search term; while search mode is on, the first
 * occurrence of that term in each name is colored with the accent color. The adapter is its own
 * item click handler and forwards a tap to OnBuildingNameClickListener with the item's id, name
 * and position, plus the dorm record for dorm items. Items of any other type are left untouched in
 * convert and ignore clicks.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.BuildInfoEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PersonalRoomEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BuildingNameAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private OnBuildingNameClickListener listener;
    /**
     * Read only while isSearch is true; refreshLayout always sets the two together.
     */
    private String searchStr;
    private boolean isSearch = false;

    /**
     * A new List is passed in
     */
    public void refreshLayout(boolean isSearch, String str, List<T> data) {
        // The fields are set before setNewData because setNewData refreshes the list, and the
        // rebinding reads them.
        this.searchStr = str;
        this.isSearch = isSearch;
        this.setNewData(data);
    }

    public BuildingNameAdapter() {
        super(R.layout.item_building_name);
        // Registers this adapter as its own click listener so onItemClick below runs on taps.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T t) {
        TextView textView = baseViewHolder.getView(R.id.item_text);

        if (t instanceof BuildInfoEntity) {
            String itemName = ((BuildInfoEntity) t).getBuildName();
            if (isSearch){
                // Only the first occurrence is colored; for name "A12" and search "12", start is 1
                // and end is 3, so "12" is highlighted.
                int start = itemName.indexOf(searchStr);
                int end = start + searchStr.length();
                SpannableString spannableString = new SpannableString(itemName);
                //Highlight the search keyword
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorAccent)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            }else{
                textView.setText(itemName);
            }
        } else if (t instanceof PersonalRoomEntity.RecordsBean){
            String dormCode = ((PersonalRoomEntity.RecordsBean) t).getDormCode();
            if (isSearch){
                int start = dormCode.indexOf(searchStr);
                int end = start + searchStr.length();
                SpannableString spannableString = new SpannableString(dormCode);
                //Highlight the search keyword
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorAccent)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
            } else {
                textView.setText(dormCode);
            }
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mData.get(position) instanceof BuildInfoEntity){
            // Building items pass null as the bean; only dorm items carry their record to the
            // listener.
            listener.onBuildingNameItemClick(((BuildInfoEntity) mData.get(position)).getBuildId(), ((BuildInfoEntity) mData.get(position)).getBuildName(), position, null);
        } else if (mData.get(position) instanceof PersonalRoomEntity.RecordsBean){
            listener.onBuildingNameItemClick(((PersonalRoomEntity.RecordsBean) mData.get(position)).getDormId(), ((PersonalRoomEntity.RecordsBean) mData.get(position)).getDormCode(), position, (PersonalRoomEntity.RecordsBean)mData.get(position));
        }

    }

    /**
     * Must be set before any item is tapped, because onItemClick calls the listener directly.
     */
    public void setOnBuildingNameClickListener(OnBuildingNameClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called when a building or dorm item is clicked
     */
    public interface OnBuildingNameClickListener<T> {
        void onBuildingNameItemClick(int id, String name, int position, PersonalRoomEntity.RecordsBean bean);
    }
}
