/*
 * Shows mail items as cards and opens the chosen mail in AheadWebActivity. convert fills each card
 * from a MailEntity. onItemClick, which the constructor registers on the adapter itself, marks an
 * unread item as read in the local list and redraws it, posts a RefreshNotReadEvent, and then
 * launches the detail page using the mail id.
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
import com.lanvotor.aheadoanew.mvp.model.entity.MailEntity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MailAdapter extends BaseQuickAdapter<MailEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public MailAdapter() {
        super(R.layout.item_notice_layout);
        this.setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, MailEntity item) {
        LinearLayout mainView = (LinearLayout) helper.getView(R.id.main_view);
        mainView.setBackground(mContext.getResources().getDrawable(R.drawable.home_notice_bg));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margins of 30 are raw pixels, so their visual size varies with screen density. The
        // bottom margin is 0 because each next card's top margin spaces the list.
        layoutParams.setMargins(30, 30, 30, 0);
        mainView.setLayoutParams(layoutParams);
        helper.setText(R.id.title, item.getInformTitle());
        helper.setText(R.id.desc, Html.fromHtml(Utils.deleteHtml(item.getInformContent())));
        helper.setText(R.id.people, item.getReservedField01());
        // Keeps the first ten characters of the time's toString(). A null time throws
        // NullPointerException and a shorter string throws StringIndexOutOfBoundsException.
        helper.setText(R.id.time, item.getCreationTime().toString().substring(0, 10) + "");
        ImageView view = helper.getView(R.id.not_read);
        // A reading mark of 0 counts as unread and shows the dot, and any other value hides it.
        view.setVisibility(item.getReadingMark() != 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (PracticalUtil.isFastClick()) {
            // An already-read item skips the mark, the redraw and the event, but the detail page
            // still opens.
            if (mData.get(position).getReadingMark() == 0) {
                mData.get(position).setReadingMark(1);
                notifyDataSetChanged();
                new RefreshNotReadEvent().post();
            }
            // The work only happens when PracticalUtil.isFastClick() returns true; otherwise the
            // tap is ignored.
            mContext.startActivity(new Intent(mContext, AheadWebActivity.class)
                    .putExtra("url", "https://oa.example/App/Mail/MailDetailed?mailId=" + mData.get(position).getMailId())
                    .putExtra("title", "信件详情")
                    .putExtra("hide", false));
        }
    }
}
