/*
 * Backs an ExpandableListView in which each group is a building and each child is one of that
 * building's units, with both levels using the item_building_name layout. Group rows show the
 * building name and, while search mode is on, highlight the first occurrence of the search term.
 * Child rows show the unit value with a fixed suffix and a left indent. Each time the data
 * changes, notifyDataSetChanged expands every group that has units, so after each refresh every
 * building with units starts open. refreshLayout is the entry point for new search results and
 * goes through that override.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.BuildInfoEntity;

import java.util.List;

public class BuildingNameExpandAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * Replaced wholesale by refreshLayout; the adapter reads it directly on every call, so changes
     * show after the next notifyDataSetChanged.
     */
    private List<BuildInfoEntity> mList;
    private ExpandableListView mExpandableListView;

    /**
     * Starts empty so it is non-null before the first refreshLayout.
     */
    private String searchStr = "";
    private boolean isSearch = false;

    public BuildingNameExpandAdapter(Context context, List<BuildInfoEntity> list, ExpandableListView expandableListView) {
        this.mContext = context;
        this.mList = list;
        this.mExpandableListView = expandableListView;
    }

    /**
     * A new List is passed in
     */
    public void refreshLayout(boolean isSearch, String str, List<BuildInfoEntity> list) {
        this.searchStr = str;
        this.isSearch = isSearch;
        // Assigned before notifying because the override below both redraws and re-expands groups
        // from mList.
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Observers are notified first so the list knows the new group count before expandGroup is
        // called for those positions.
        super.notifyDataSetChanged();
        mExpandableListView.getCount();
        for (int i = 0; i < mList.size(); i++) {
            // Groups without units are left as they are, since expanding them would show no rows.
            if (mList.get(i).getUnitInfo() != null && mList.get(i).getUnitInfo().size() > 0){
                mExpandableListView.expandGroup(i);
            }
        }
    }

    @Override
    public int getGroupCount() {
        if (mList == null) {return 0;}
        return mList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A building whose unit list is null or empty reports 0 children.
        if (mList != null && mList.size() > 0 && mList.get(i).getUnitInfo() != null && mList.get(i).getUnitInfo().size() > 0) {
            return mList.get(i).getUnitInfo().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int i) {
        // The group object is the building's unit list, not the building entity.
        return mList.get(i).getUnitInfo();
    }

    @Override
    public Object getChild(int i, int i1) {
        return mList.get(i).getUnitInfo().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        ParentHolder holder;
        // A fresh row is inflated and its TextView cached in the tag; a reused row takes the
        // holder back from its tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_building_name, null);
            holder = new ParentHolder();
            holder.tvParent = view.findViewById(R.id.item_text);
            view.setTag(holder);
        }else {
            holder = (ParentHolder) view.getTag();
        }

        String itemName = mList.get(i).getBuildName();
        if (isSearch){
            // For search "2" and name "Block 2", start is 6 and end is 7, so only the final "2" is
            // colored.
            int start = itemName.indexOf(searchStr);
            int end = start + searchStr.length();
            SpannableString spannableString = new SpannableString(itemName);
            //Highlight the search keyword
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorAccent)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvParent.setText(spannableString);
        }else{
            holder.tvParent.setText(itemName);
        }

        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        ChildrenHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_building_name, null);
            holder = new ChildrenHolder();
            holder.tvChild = view.findViewById(R.id.item_text);
            holder.mLinearLayout = view.findViewById(R.id.item_ll);
            view.setTag(holder);
        }else {
            holder = (ChildrenHolder) view.getTag();
        }
        // The unit value is joined to a fixed text suffix, so its string form is what appears.
        holder.tvChild.setText(mList.get(i).getUnitInfo().get(i1)+ "单元");
        // The padding is reapplied on every bind, indenting child rows 50 pixels from the left so
        // they sit nested under their building.
        holder.mLinearLayout.setPadding(50,0,0,0);
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Every unit row can be selected, so child click handling on the list applies to all of
        // them.
        return true;
    }

    class ParentHolder{
        TextView tvParent;
    }
    class ChildrenHolder{
        TextView tvChild;
        LinearLayout mLinearLayout;
    }
}
