/*
 * Shows notice items as cards and opens the chosen notice in AheadWebActivity. It uses the same
 * card layout and read handling as the mail list, but shows no sender. On click, an unread notice
 * is set to mark 1 locally, the list is redrawn and a RefreshNotReadEvent is posted, and then the
 * detail page opens using the notice id.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.event.RefreshNotReadEvent;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.mvp.model.entity.NoticeEntity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NoticeAdapter extends BaseQuickAdapter<NoticeEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public NoticeAdapter() {
        super(R.layout.item_notice_layout);
        this.setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeEntity item) {
        LinearLayout mainView = (LinearLayout) helper.getView(R.id.main_view);
        mainView.setBackground(mContext.getResources().getDrawable(R.drawable.home_notice_bg));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These are raw pixel margins, and the bottom margin is 0 so that the next card's top
        // margin makes the gap between cards.
        layoutParams.setMargins(30, 30, 30, 0);
        mainView.setLayoutParams(layoutParams);
        helper.setText(R.id.title, item.getNoticeTitle());
        helper.setText(R.id.desc, Html.fromHtml(Utils.deleteHtml(item.getNoticeContent())));
        // String.format("%s") here just passes on the first ten characters of the creation time's
        // toString(). A null time or a string shorter than ten characters throws.
        helper.setText(R.id.time, String.format("%s", item.getCreationTime().toString().substring(0, 10)));
        ImageView view = helper.getView(R.id.not_read);
        // A mark of 0 shows the unread dot; every other value hides it, which also resets a
        // recycled row.
        view.setVisibility(item.getReadingMark() != 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (PracticalUtil.isFastClick()) {
            // The mark is changed in place and the whole list is redrawn so the dot disappears at
            // once. The event is posted only on this first read.
            if (mData.get(position).getReadingMark() == 0) {
                mData.get(position).setReadingMark(1);
                notifyDataSetChanged();
                new RefreshNotReadEvent().post();
            }
            // Uses the notice id rather than a mail id, and sends hide=false like the mail list
            // does.
            mContext.startActivity(new Intent(mContext, AheadWebActivity.class)
                    .putExtra("url", "https://oa.example/App/Notice/NoticeDetailed?NoticeID=" + mData.get(position).getNoticeId())
                    .putExtra("title", "通知详情")
                    .putExtra("hide", false));
        }
    }
}
