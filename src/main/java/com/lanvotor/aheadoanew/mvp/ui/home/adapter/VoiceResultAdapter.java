/*
 * Lists plain strings in the popup list row with the selection icon hidden, and hands the tapped
 * string to a listener supplied by the caller.
 */
package com.lanvotor.aheadoanew.mvp.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class VoiceResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements  BaseQuickAdapter.OnItemClickListener  {




    public VoiceResultAdapter() {
        super(R.layout.item_listview_popwin);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView=helper.getView(R.id.listview_popwind_tv);
        ImageView imageView=helper.getView(R.id.iv_select_icon);
        textView.setText(item);
        imageView.setVisibility(View.GONE);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // onItemClickListener must be set before the first tap; if it is still null here, the call
        // throws.
        onItemClickListener.onItemClick(mData.get(position));

    }
    /**
     * Inside this class, the nested interface hides the library's OnItemClickListener name, so the
     * constructor's setOnItemClickListener(this) still reaches the inherited setter.
     */
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener{
        void onItemClick(String  item);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
