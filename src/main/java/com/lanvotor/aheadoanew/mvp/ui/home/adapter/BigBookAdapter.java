/*
 * Binds HomeEntity items into the item_home_big_book row. The row shows a rounded image loaded
 * through the app component's image loader, or a fixed no-image resource when the URL is empty,
 * plus a title and two label-prefixed lines for the content and the recommender. Row taps go to
 * the library click mechanism, which the constructor points at this adapter's own onItemClick.
 */
package com.lanvotor.aheadoanew.mvp.ui.home.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

public class BigBookAdapter extends BaseQuickAdapter<HomeEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public BigBookAdapter() {
        super(R.layout.item_home_big_book);
        // The nested interface below shares the simple name OnItemClickListener, but this adapter
        // implements only the library type, so this call with this resolves to the inherited
        // setter and not the one declared here.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEntity item) {
        ImageView ivImage=helper.getView(R.id.iv_image);
        TextView tvTitle=helper.getView(R.id.tv_title);
        TextView tvAuthor=helper.getView(R.id.tv_author);
        TextView tvContent=helper.getView(R.id.tv_content);
        // Any exception during binding is logged under tag TAG, and the views not yet set for this
        // row are left as they were.
        try{
            if (!TextUtils.isEmpty(item.getImgUrl())) {
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                        ImageConfigImpl
                                .builder()
                                .url(item.getImgUrl())
                                .imageView(ivImage)
                                .imageRadius(10)
                                .cacheStrategy(0)
                                .isCrossFade(true)
                                .errorPic(R.mipmap.ic_default_bg)
                                .build());
            }else{
                ivImage.setImageResource(R.mipmap.ic_no_img);
            }

            tvTitle.setText(item.getTitle());
            tvContent.setText("推荐评语："+item.getContent());
            // The recommender line shows getFocusPicture() after its label.
            tvAuthor.setText("推  荐  人："+item.getFocusPicture());
        }catch (Exception e){
            Log.i("TAG",e.toString());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String id);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
