/*
 * Binds each room record to a row with its name and a nested RecyclerView that lists the room's
 * door locks through a new RoomListItemAdapter on every bind. Tapping a lock in the nested list
 * stores that lock in the AheadCache singleton and starts UnLockActivity with extra type 2, so the
 * lock itself reaches the activity through the cache rather than the Intent.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.RoomListDecoration;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PersonalRoomEntity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.UnLockActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RoomListAdapter extends BaseQuickAdapter<PersonalRoomEntity.RecordsBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    private String mBuildingName;
    private OnRoomListListener listener;

    public RoomListAdapter() {
        super(R.layout.item_room);
        setOnItemClickListener(this);
    }

    public void setBuildingName(String buildingName) {
        this.mBuildingName = buildingName;
    }

    @Override
    protected void convert(BaseViewHolder holder, PersonalRoomEntity.RecordsBean item) {
        TextView tv_room_name = holder.getView(R.id.item_tv_room_name);
        TextView tv_add_lock = holder.getView(R.id.item_tv_add_lock);
        RecyclerView rv_room_list = holder.getView(R.id.item_room_list_rv);

        // The prefix is the first character of the dorm code plus a floor suffix; e.g. dorm code
        // 305 shows as 3楼-305. An empty or null code gives no prefix.
        String unitNumber = !TextUtils.isEmpty(item.getDormCode()) ? item.getDormCode().substring(0, 1) + "楼-" : "";
        tv_room_name.setText(unitNumber + item.getDormCode());

        List<PersonalRoomEntity.RecordsBean.DoorLockInfoBean> doorLockInfo = item.getDoorLockInfo();

        tv_add_lock.setOnClickListener(view -> {

        });

        // A fresh nested adapter and listener are built on each bind, so the nested list always
        // shows the current room's locks even when the row view is recycled.
        RoomListItemAdapter adapter = new RoomListItemAdapter();
        rv_room_list.setHasFixedSize(true);
        rv_room_list.setLayoutManager(new LinearLayoutManager(mContext));
        // The nested RecyclerView is recycled together with the row, so the decoration is added
        // only once; adding it on every bind would stack the spacing.
        if (rv_room_list.getItemDecorationCount() == 0) {
            rv_room_list.addItemDecoration(new RoomListDecoration(12, mContext));
        }
        adapter.setOnItemLockNameListener(new RoomListItemAdapter.OnItemLockNameListener() {
            @Override
            public void onItemNameClick(PersonalRoomEntity.RecordsBean.DoorLockInfoBean doorLockInfo) {
                // Must be stored before startActivity, because only the type extra travels in the
                // Intent.
                AheadCache.getInstance().setLockInfo(doorLockInfo);
                Intent intent = new Intent(mContext, UnLockActivity.class);
                intent.putExtra("type", 2);
                mContext.startActivity(intent);
            }
        });
        rv_room_list.setAdapter(adapter);
        adapter.setNewData(doorLockInfo);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    public void setOnRoomListListener(OnRoomListListener listener) {
        this.listener = listener;
    }

    public interface OnRoomListListener {
        void onRoomListItemClick(PersonalRoomEntity.RecordsBean item, int position);
    }
}
