/*
 * Binds each function tile in a grid: it shows the tile's name, loads its icon from a fixed server
 * folder, and attaches a reused count badge. A disabled tile is drawn grey through a
 * zero-saturation colour filter, and its taps are ignored. Tapping an enabled tile opens
 * AheadWebActivity on the tile's page URL. The adapter registers itself as its own click listener.
 */
package com.lanvotor.aheadoanew.mvp.ui.myclass.adapter;

import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.widget.PointImageView;
import com.lanvotor.aheadoanew.mvp.model.entity.ClassStuHomeEntity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import q.rorbin.badgeview.QBadgeView;

public class FunctionAdater extends BaseQuickAdapter<ClassStuHomeEntity.DataBean.FunctionsBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    public FunctionAdater() {
    super(R.layout.item_fun_list);
    setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassStuHomeEntity.DataBean.FunctionsBean item) {
    PointImageView mCardImg = helper.getView(R.id.item_fun_img);
    TextView mCardText = helper.getView(R.id.item_fun_text);
    mCardText.setText(item.getFunctionName());
        // A saturation of 0 removes all colour, which gives the disabled tile its grey look. The
        // filter is built on every bind but applied only to disabled tiles.
        ColorMatrix ma = new ColorMatrix();
        ma.setSaturation(0);
        ColorMatrixColorFilter context = new ColorMatrixColorFilter(ma);
    if (!item.isDisable()){ //true为禁用
        // Views are recycled, so an enabled tile must clear the filter explicitly. Otherwise a
        // tile that was disabled earlier would stay grey.
        mCardImg.setColorFilter(null);
        mCardText.setTextColor(mContext.getResources().getColor(R.color.colorBlack333));
    }else {
        mCardImg.setColorFilter(context);
        mCardText.setTextColor(mContext.getResources().getColor(R.color.background));
    }

        // The icon URL is the fixed folder path followed by getIcon(). For example, an icon of
        // "a.png" loads ".../counselor/a.png".
        Glide.with(mContext).load("https://oa.portal.example/aheadOA/img/appImg/counselor/"+item.getIcon())
        .into(mCardImg);

        // A count badge appears only when number > 0 and fid is "1105" or "1106". Every other case
        // gets a badge set to 0. One QBadgeView is kept per tile and reused on every bind. getFid()
        // must be non-null whenever number > 0.
        if (item.getNumber()>0){
          if (item.getFid().equals("1105")||item.getFid().equals("1106")){
              QBadgeView mBadgeView = badgeFor(mCardImg);
              mBadgeView.setBadgeNumber(item.getNumber())
                      .setGravityOffset(0, 0, true)
                      .bindTarget(mCardImg);
          }else {
              QBadgeView mBadgeView = badgeFor(mCardImg);
              mBadgeView.setBadgeNumber(0)
                      .setGravityOffset(0, 0, true)
                      .bindTarget(mCardImg);
          }

        }else {
            QBadgeView mBadgeView = badgeFor(mCardImg);
            mBadgeView.setBadgeNumber(0)
                    .setGravityOffset(0, 0, true)
                    .bindTarget(mCardImg);
        }
    }

    /**
     * The badge is stored in the image view's tag under the key R.id.item_fun_img. A recycled view
     * therefore gets back the same QBadgeView instead of having another one stacked on top.
     */
    private QBadgeView badgeFor(PointImageView img) {
        QBadgeView badge = (QBadgeView) img.getTag(R.id.item_fun_img);
        if (badge == null) {
            badge = new QBadgeView(mContext);
            img.setTag(R.id.item_fun_img, badge);
        }
        return badge;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (PracticalUtil.isFastClick()){
            // A disabled tile does nothing when tapped. This matches the grey styling applied in
            // convert.
            if (!mData.get(position).isDisable()){ //true为禁用
                Intent intent = new Intent(mContext, AheadWebActivity.class);
                intent.putExtra("url", "https://oa.portal.example/aheadOA/App/"+mData.get(position).getUrl());
                intent.putExtra("hide", true);
                // FLAG_ACTIVITY_NEW_TASK allows startActivity to run when mContext is not an
                // Activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

}
