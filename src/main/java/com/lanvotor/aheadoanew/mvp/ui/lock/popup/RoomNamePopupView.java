/*
 * Shows a drop-down list of rooms with a search box that filters them by dorm code, and passes the
 * tapped room to a listener. setData hands the list to a BuildingNameAdapter in a RecyclerView,
 * and the text watcher switches that adapter between the full list mList and the matching subset
 * mNewList. The adapter reports taps back through onBuildingNameItemClick with the room entity, so
 * no position lookup against either list happens here. Both setData and a listener set through
 * setOnRoomNamePopupListener are needed before a room can be chosen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PersonalRoomEntity;
import com.lanvotor.aheadoanew.mvp.ui.lock.adapter.BuildingNameAdapter;

import java.util.ArrayList;
import java.util.List;

public class RoomNamePopupView extends PopupWindow implements BuildingNameAdapter.OnBuildingNameClickListener {

    private Activity mContext;
    private RecyclerView mRecyclerView;
    private BuildingNameAdapter adapter;
    /**
     * Full room list from setData; null until then, which the search watcher checks before
     * filtering.
     */
    private List<PersonalRoomEntity.RecordsBean> mList;
    private View mView;
    private ImageView mImageView;
    private EditText mSearch;
    private ImageView mDel;
    private List<PersonalRoomEntity.RecordsBean> mNewList;
    private LinearLayout mLlSearch;


    private OnRoomNamePopupListener listener;

    /**
     * Stores the caller's list and shows it unfiltered; relies on the adapter created in the
     * constructor.
     */
    public void setData(List<PersonalRoomEntity.RecordsBean> list) {
        mList = list;
        adapter.setNewData(list);
    }

    public RoomNamePopupView(Activity activity, ImageView mIvSearch) {
        super(activity);
        mContext = activity;
        mImageView = mIvSearch;
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mLayoutInflater.inflate(R.layout.popup_build_info, null);
        mLlSearch = mView.findViewById(R.id.popup_ll_search);
        mDel = mView.findViewById(R.id.popup_iv_del);
        mSearch = mView.findViewById(R.id.popup_et_search);
        mNewList = new ArrayList<>();
        // Cleared before the watcher is attached and before the adapter exists, so this call
        // cannot reach adapter.refreshLayout.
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
                String search = s.toString().trim();
                // Text that trims to empty, including spaces only, shows the full list.
                if (!TextUtils.isEmpty(search)) {
                    mDel.setOnClickListener(v -> mSearch.setText(""));
                    mDel.setVisibility(View.VISIBLE);
                    if (mNewList != null && mNewList.size() > 0) {
                        mNewList.clear();
                    }
                    if (mList != null && mList.size() > 0) {
                        for (int i = 0; i < mList.size(); i++) {
                            // Case-sensitive substring match on the dorm code, so "10" matches
                            // both "101" and "210".
                            if (mList.get(i).getDormCode().contains(search)) {
                                mNewList.add(mList.get(i));
                            }
                        }
                        // The adapter receives the true flag and the search text along with the
                        // subset.
                        adapter.refreshLayout(true, search, mNewList);
                    }
                } else {
                    mDel.setOnClickListener(null);
                    mDel.setVisibility(View.GONE);
                    adapter.refreshLayout(false, search, mList);
                }
            }
        });
        // The layout is the one the building popup also uses; here the recycler view carries the
        // list and the popup registers itself for item clicks.
        mRecyclerView = mView.findViewById(R.id.popup_rv);
        adapter = new BuildingNameAdapter();
        adapter.setOnBuildingNameClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);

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
        // With focusable set, a touch outside closes the popup through the overridden dismiss.
        this.setOutsideTouchable(true);
        setTouchable(true);
        this.setElevation(5);
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearch.getWindowToken(), 0);
        // The keyboard stays hidden on opening and appears only when the search field is tapped.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    @Override
    public void dismiss() {
        // Closing by any route resets the anchor icon to ic_xl.
        super.dismiss();
        if (mImageView != null) {
            mImageView.setImageResource(R.mipmap.ic_xl);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Clearing the text after showing fires the watcher's empty branch, which reloads mList,
        // so each opening starts unfiltered.
        super.showAsDropDown(anchor);
        mSearch.setText("");
    }

    public void setOnRoomNamePopupListener(OnRoomNamePopupListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBuildingNameItemClick(int id, String name, int position, PersonalRoomEntity.RecordsBean entity) {
        dismiss();
        listener.onRoomNameClick(id, name, position, entity);
    }

    public interface OnRoomNamePopupListener {
        void onRoomNameClick(int id, String name, int position, PersonalRoomEntity.RecordsBean entity);
    }
}
