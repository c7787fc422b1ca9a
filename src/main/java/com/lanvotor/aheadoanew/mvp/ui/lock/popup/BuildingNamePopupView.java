/*
 * Shows a drop-down list of buildings, each expandable into its units, with a search box that
 * filters buildings by name, and reports the chosen building and unit to a listener. setData
 * stores the list and feeds it to BuildingNameExpandAdapter. The text watcher switches the adapter
 * between the full list mList and the filtered list mNewList, and isSearch records which one is on
 * screen so that click positions index the right list. Group and child clicks close the popup,
 * which resets the anchor icon in dismiss, and then call the listener with the building id, name,
 * group position and a unit code. setOnBuildingNamePopupListener must be called before a selection
 * reaches groupClick or childClick.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.BuildInfoEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PersonalRoomEntity;
import com.lanvotor.aheadoanew.mvp.ui.lock.adapter.BuildingNameAdapter;
import com.lanvotor.aheadoanew.mvp.ui.lock.adapter.BuildingNameExpandAdapter;

import java.util.ArrayList;
import java.util.List;

public class BuildingNamePopupView extends PopupWindow implements BuildingNameAdapter.OnBuildingNameClickListener {

    private Activity mContext;
    private RecyclerView mRecyclerView;
    private BuildingNameAdapter adapter;
    /**
     * Full building list; it starts empty so that the adapter built in the constructor has a
     * non-null list before setData replaces it.
     */
    private List<BuildInfoEntity> mList = new ArrayList<>();
    private View mView;
    private ImageView mImageView;
    private EditText mSearch;
    private ImageView mDel;
    /**
     * Buildings whose names match the current search; cleared and refilled on each non-empty
     * search.
     */
    private List<BuildInfoEntity> mNewList;
    /**
     * True while mNewList is on screen; group and child positions from the list view are resolved
     * against mNewList when set and against mList otherwise.
     */
    private boolean isSearch = false;

    private OnBuildingNamePopupListener listener;
    private ExpandableListView mExpandableListView;
    private BuildingNameExpandAdapter expandAdapter;

    /**
     * Replaces the building list and shows it unfiltered. The caller's list is changed in place: a
     * building with exactly one unit loses that unit, leaving an empty unit list, so groupClick
     * (which accepts zero or one unit) selects it directly. Buildings with null unit info or two
     * or more units are left as they are.
     */
    public void setData(List<BuildInfoEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            // a building with a single unit is selected directly by its group
            if (list.get(i).getUnitInfo() != null && list.get(i).getUnitInfo().size() == 1) {
                list.get(i).getUnitInfo().remove(list.get(i).getUnitInfo().get(0));
            }
        }
        // Keeps the caller's list itself, so later searches filter the trimmed entries.
        mList = list;
        isSearch = false;
        expandAdapter.refreshLayout(isSearch, "", list);
    }

    /**
     * Inflates popup_build_info, wires the search box and the expandable list with its click
     * handlers, then configures the window. The activity serves inflation, the adapter and the
     * input method service; mIvSearch is the icon reset when the popup closes.
     */
    public BuildingNamePopupView(Activity activity, ImageView mIvSearch) {
        super(activity);
        mContext = activity;
        mImageView = mIvSearch;
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mLayoutInflater.inflate(R.layout.popup_build_info, null);
        mDel = mView.findViewById(R.id.popup_iv_del);
        mSearch = mView.findViewById(R.id.popup_et_search);
        mNewList = new ArrayList<>();
        // Cleared before the watcher is attached, so no filtering runs here while expandAdapter is
        // still null.
        mSearch.setText("");
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Surrounding spaces are trimmed, so input of only spaces counts as empty and
                // shows the full list.
                String search = s.toString().trim();
                if (!TextUtils.isEmpty(search)) {
                    // Tapping the delete icon clears the text, which re-enters this watcher with
                    // an empty string and takes the else branch.
                    mDel.setOnClickListener(v -> mSearch.setText(""));
                    mDel.setVisibility(View.VISIBLE);
                    if (mNewList != null && mNewList.size() > 0) {
                        mNewList.clear();
                    }
                    if (mList != null && mList.size() > 0) {
                        for (int i = 0; i < mList.size(); i++) {
                            // Case-sensitive substring match on the building name: for example
                            // "B2" matches "B2 North" but not "b2 North".
                            if (mList.get(i).getBuildName().contains(search)) {
                                mNewList.add(mList.get(i));
                            }
                        }
                        isSearch = true;
                        expandAdapter.refreshLayout(isSearch, search, mNewList);
                    }
                } else {
                    // Empty search: hide the delete icon, drop its listener and go back to
                    // indexing mList.
                    mDel.setOnClickListener(null);
                    mDel.setVisibility(View.GONE);
                    isSearch = false;
                    expandAdapter.refreshLayout(isSearch, search, mList);
                }
            }
        });
        // The recycler view from the shared layout is hidden; this popup shows buildings only
        // through the expandable list.
        mRecyclerView = mView.findViewById(R.id.popup_rv);
        mRecyclerView.setVisibility(View.GONE);

        mExpandableListView = mView.findViewById(R.id.expandable_list_view);
        mExpandableListView.setVisibility(View.VISIBLE);
        // Built on the initial empty mList; setData later supplies content through refreshLayout.
        expandAdapter = new BuildingNameExpandAdapter(mContext, mList, mExpandableListView);
        mExpandableListView.setAdapter(expandAdapter);

        // Positions come from whichever list the adapter last received, so isSearch picks the
        // matching list.
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (isSearch) {
                    groupClick(mNewList, groupPosition);
                } else {
                    groupClick(mList, groupPosition);
                }
                // Returning false leaves expand and collapse to the list view, so a building with
                // several units still opens to show them.
                return false;
            }
        });
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (isSearch) {
                    childClick(mNewList, groupPosition, childPosition);
                } else {
                    childClick(mList, groupPosition, childPosition);
                }
                return false;
            }
        });

        //设置PopupWindow的View
        this.setContentView(mView);
        //设置PopupWindow的宽，这里设置充满父窗体
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(null);
        // Together with focusable, lets a touch outside the popup close it, which runs the
        // overridden dismiss.
        this.setOutsideTouchable(true);
        setTouchable(true);
        this.setElevation(5);
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearch.getWindowToken(), 0);
        // The keyboard is not raised when the popup opens but can appear once the search field is
        // tapped, since the popup is focusable.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    /**
     * Selects a building directly only when its unit list has zero or one entries, which after
     * setData includes former single-unit buildings; the unit code passed is empty. A null unit
     * list or several units do nothing here, leaving the tap to expand the group.
     */
    private void groupClick(List<BuildInfoEntity> list, int position) {
        if (list.get(position).getUnitInfo() != null && list.get(position).getUnitInfo().size() <= 1) {
            dismiss();
            listener.onBuildingNameClick(list.get(position).getBuildId(), list.get(position).getBuildName(), position, "");
        }
    }

    /**
     * The unit code is the 1-based child position as text: the first unit (childPosition 0) gives
     * "1", the third gives "3".
     */
    private void childClick(List<BuildInfoEntity> list, int groupPosition, int childPosition) {
        dismiss();
        listener.onBuildingNameClick(list.get(groupPosition).getBuildId(), list.get(groupPosition).getBuildName(), groupPosition, String.valueOf(childPosition + 1));
    }

    /**
     * Every close path, including outside touches and selections, sets the anchor icon back to
     * ic_xl; the null check covers a popup built without an icon.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mImageView != null) {
            mImageView.setImageResource(R.mipmap.ic_xl);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // After showing, clears any old search and explicitly reloads the full list, so each
        // opening starts unfiltered.
        super.showAsDropDown(anchor);
        mSearch.setText("");
        if (expandAdapter != null) {
            expandAdapter.refreshLayout(false, "", mList);
        }
    }

    public void setOnBuildingNamePopupListener(OnBuildingNamePopupListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards an adapter item click as a building selection with an empty unit code; the entity
     * argument is not passed on.
     */
    @Override
    public void onBuildingNameItemClick(int id, String name, int position, PersonalRoomEntity.RecordsBean entity) {
        dismiss();
        listener.onBuildingNameClick(id, name, position, "");
    }

    /**
     * Receives the selection; dormCode is empty for a whole-building pick and the 1-based unit
     * number for a unit pick.
     */
    public interface OnBuildingNamePopupListener {
        void onBuildingNameClick(int id, String name, int position, String dormCode);
    }
}
