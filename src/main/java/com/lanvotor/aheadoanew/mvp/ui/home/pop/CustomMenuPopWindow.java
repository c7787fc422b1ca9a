/*
 * Shows a small drop-down menu with three fixed entries and opens a different screen for each one.
 * The constructor inflates the content layout, fills a RecyclerView with the entries through the
 * inner MenuAdapter, and sets up the window to dismiss on outside touches. A tap is handled by the
 * adapter, which uses the row position to pick the screen to start through the stored Context and
 * then closes the popup. The order of the entries in the list and the cases in onItemClick must
 * therefore match.
 */
package com.lanvotor.aheadoanew.mvp.ui.home.pop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.Constants;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeClassifyEntity;
import com.lanvotor.aheadoanew.mvp.ui.home.activity.ScanActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.LockListActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.UnLockActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CustomMenuPopWindow extends PopupWindow {

    /**
     * Used both to inflate the menu and to start every target activity, so it must be a context
     * that can start activities.
     */
    private Context mContext;
    private PopupWindowItemListener popupWindowItemListener;

    public CustomMenuPopWindow(Context context) {
        // Wrap-content sizing lets the window take the size of its inflated menu.
        super(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mContext = context;

        // A transparent background drawable together with outside touchability and focus lets a
        // tap outside the menu or the back key dismiss the popup without drawing any frame.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_custom_menu, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        // Entries: smart door lock, scan, and my card pack. The list index of each entry is the
        // position that onItemClick switches on.
        List<HomeClassifyEntity> menuDate = new ArrayList<>();
        menuDate.add(new HomeClassifyEntity(R.mipmap.ic_wdms,0,"智能门锁",""));
        menuDate.add(new HomeClassifyEntity(R.mipmap.ic_sys,0,"扫一扫",""));
        menuDate.add(new HomeClassifyEntity(R.mipmap.ic_wdqb,0,"我的卡包",""));
        MenuAdapter menuAdapter = new MenuAdapter();
        recyclerView.setAdapter(menuAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The data is set after the adapter is attached, and BaseQuickAdapter then refreshes the
        // rows.
        menuAdapter.setNewData(menuDate);
        setContentView(contentView);

        setAnimationStyle(R.style.pop_add);
    }

    public void setPopupWindowItemListener(PopupWindowItemListener popupWindowItemListener) {
        this.popupWindowItemListener = popupWindowItemListener;
    }

    public interface PopupWindowItemListener {
        void onItemTextClick(String name);
    }

    /**
     * Kept as an inner class so the click handler can reach mContext and dismiss the enclosing
     * popup. It registers itself as its own item click listener.
     */
    public class MenuAdapter extends BaseQuickAdapter<HomeClassifyEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

        public MenuAdapter() {
            super(R.layout.item_menu);
            this.setOnItemClickListener(this);
        }

        @Override
        protected void convert(BaseViewHolder holder, HomeClassifyEntity item) {
            ImageView imageView = holder.getView(R.id.image);
            TextView textView = holder.getView(R.id.text);
            View view = holder.getView(R.id.view);
            imageView.setImageResource(item.getRes());
            textView.setText(item.getTitle());
            // Hides the divider under the last row only. With three entries, position 2 hides it
            // and positions 0 and 1 show it. The else branch is needed because rows are recycled
            // and might still carry a hidden divider.
            if (holder.getAdapterPosition() == this.getData().size() - 1) {//最后一个隐藏分割线
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Positions follow the list built in the constructor: 0 is the lock, 1 is scan, 2 is
            // the card pack. Any other position opens nothing.
            switch (position) {
                case 0:
                    // The global IS_PERSONAL flag decides between opening the unlock screen
                    // directly and opening the lock list.
                    if (Constants.IS_PERSONAL){
                        mContext.startActivity(new Intent(mContext, UnLockActivity.class));
                    }else {
                        mContext.startActivity(new Intent(mContext, LockListActivity.class));
                    }
                    break;
                case 1:
                    // If starting the native scan screen throws, the scan page opens in the web
                    // activity instead.
                    try {
                        mContext.startActivity(new Intent(mContext, ScanActivity.class));
                    } catch (Exception e) {
                        mContext.startActivity(new Intent(mContext, AheadWebActivity.class)
                                .putExtra("url", "https://oa.company.example/aheadOA/App/Home/Scan")
                                .putExtra("hide", false));
                    }
                    break;
                case 2:
                    mContext.startActivity(new Intent(mContext, AheadWebActivity.class)
                            .putExtra("url", "https://oa.company.example/aheadOA/App/CardPack/CardList")
                            .putExtra("hide", false));
                    break;
            }
            // Runs after every tap, including a position with no case, so the menu always closes.
            CustomMenuPopWindow.this.dismiss();
        }
    }
}
