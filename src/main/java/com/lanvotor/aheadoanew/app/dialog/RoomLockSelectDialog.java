/*
 * Lists LockInfoEntity items in a RecyclerView inside a dialog sized at 80% of the display's width
 * and 40% of its height, and passes on the item the user taps. The dialog registers itself as the
 * adapter's click handler. onItemClick closes the dialog first and then hands the entity and its
 * index to the OnRoomLockListener supplied through setOnRoomLockListener.
 */
package com.lanvotor.aheadoanew.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.LockInfoEntity;
import com.lanvotor.aheadoanew.mvp.ui.lock.adapter.RoomLockSelectAdapter;

import java.util.List;

public class RoomLockSelectDialog extends Dialog implements RoomLockSelectAdapter.OnClickItem {

    private Context mContext;
    private List<LockInfoEntity> mList;

    private RecyclerView mRecyclerView;
    private RoomLockSelectAdapter roomLockSelectAdapter;

    private OnRoomLockListener lockListener;

    public interface OnRoomLockListener {
        void onRoomLockClick(LockInfoEntity entity, int index);
    }

    public RoomLockSelectDialog(Context context, List<LockInfoEntity> list) {
        super(context);
        this.mContext = context;
        this.mList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_room_lock_select);

        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //获取对话框当前的参值
        params.height = (int) (d.getHeight() * 0.4);
        params.width = (int) (d.getWidth() * 0.8);
        getWindow().setAttributes(params);

        initView();
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.recyclerview);

        // The click handler is attached before the data is set. The adapter receives the same list
        // reference the caller passed to the constructor.
        roomLockSelectAdapter = new RoomLockSelectAdapter();
        roomLockSelectAdapter.setOnClickItem(this);
        roomLockSelectAdapter.setNewData(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(roomLockSelectAdapter);
    }

    /**
     * lockListener is called without a null check, so setOnRoomLockListener must be called before
     * the user can tap an item.
     */
    @Override
    public void onItemClick(LockInfoEntity entity, int index) {
        dismiss();
        lockListener.onRoomLockClick(entity, index);
    }

    public void setOnRoomLockListener(OnRoomLockListener listener) {
        this.lockListener = listener;
    }

}
