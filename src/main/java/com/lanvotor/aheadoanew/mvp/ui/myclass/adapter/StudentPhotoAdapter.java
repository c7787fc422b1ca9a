/*
 * Binds each student of a class to a photo tile with a name and a position label. The student's
 * comma-separated duty ids are resolved to names through the list passed to setPositionList, so
 * that list must be set before rows bind. Tapping the photo opens the student's info page in
 * AheadWebActivity. Tapping the position area reports the student code and the matched duty ids to
 * the OnSetPositionListener. After a change, notifyDataSetChangedItem redraws only the affected
 * rows.
 */
package com.lanvotor.aheadoanew.mvp.ui.myclass.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.mvp.model.entity.ClassStuHomeEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.ClassStuJobEntity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StudentPhotoAdapter extends BaseQuickAdapter<ClassStuHomeEntity.DataBean.ClassBean.StusBean,BaseViewHolder>{

    private List<ClassStuJobEntity.DataBean> positionList;
    /**
     * Called from the position-area click. setOnSetPositionListener must be called before any such
     * click.
     */
    private OnSetPositionListener listener;
    public StudentPhotoAdapter() {
        super(R.layout.item_studet_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassStuHomeEntity.DataBean.ClassBean.StusBean item) {
        ImageView mStPhoto = helper.getView(R.id.item_student_photo);
        LinearLayout mStPosition = helper.getView(R.id.item_student_ll);
        TextView mStName = helper.getView(R.id.item_student_name);
        TextView mStPosi = helper.getView(R.id.item_student_position);
        try {
            // The placeholder and the error image are both no_image. skipMemoryCache(true) makes
            // each bind load from the disk cache or the network instead of memory.
            RequestOptions options = new RequestOptions ()
                    .placeholder(R.drawable.no_image)
                    .error(R.drawable.no_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true);

            // A null or empty photo URL loads the local no_image drawable through the same
            // options.
            if (item.getPhotoUrl()!=null&&!item.getPhotoUrl().equals("")){
                Glide.with(mContext).
                        load(item.getPhotoUrl())
                        .apply(options).into(mStPhoto);
            }else {
                Glide.with(mContext).
                        load(mContext.getResources().getDrawable(R.drawable.no_image)) //本地图片
                        .apply(options).into(mStPhoto);
            }

            mStName.setText(item.getName());
            // If the duty is null, both strings stay empty. The row then shows no position, and
            // the listener receives "".
            String positionName = "";
            String dutyId = "";
            if (item.getDuty()!=null){
                // For a single id, the list is scanned and the first match wins. For example, duty
                // "3" with an entry whose dutyid is 3 and whose name is "Monitor" gives "Monitor"
                // and "3".
                if (!item.getDuty().contains(",")){
                    for (int i = 0;i<positionList.size();i++){
                        if (String.valueOf(positionList.get(i).getDutyid()).equals(item.getDuty())){
                            positionName=positionName+positionList.get(i).getName(); // positionList.get(i).getName() 职位名称
                            dutyId=dutyId+positionList.get(i).getDutyid(); //positionList.get(i).getDutyid() 职位id
                            break;
                        }
                    }
                }else {
                    // The outer loop runs over positionList, so the results follow the list's
                    // order, not the order in the duty string. Ids with no match are dropped. For
                    // example, duty "5,2" against the list [2 "A", 5 "B"] builds "A,B," and
                    // "2,5,".
                    String[] dutyArr = item.getDuty().split(",");
                    for (int i = 0;i<positionList.size();i++){
                        for (int j = 0;j<dutyArr.length;j++){
                            if (String.valueOf(positionList.get(i).getDutyid()).equals(dutyArr[j])){
                                positionName=positionName+positionList.get(i).getName()+","; // positionList.get(i).getName() 职位名称
                                dutyId=dutyId+positionList.get(i).getDutyid()+","; //positionList.get(i).getDutyid() 职位id
                            }
                        }
                    }
                }
                // Removes the trailing comma added in the multi-id loop, so "A,B," becomes "A,B".
                if (positionName.endsWith(",")){
                    positionName = positionName.substring(0,positionName.length()-1);
                }
                if (dutyId.endsWith(",")){
                    dutyId = dutyId.substring(0,dutyId.length()-1);
                }
            }

            mStPosi.setText(positionName);
            mStPhoto.setOnClickListener(v -> {
                if (PracticalUtil.isFastClick()){
                    Intent  intent = new Intent(mContext, AheadWebActivity.class);
                    // The item is looked up by the holder's adapter position at click time, not by
                    // the item captured at bind time.
                    intent.putExtra("url", "https://oa.portal.example/aheadOA/App/"+mData.get(helper.getAdapterPosition()).getStuInfoUrl());
                    intent.putExtra("hide", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            } );

            // Copied into a final local so the anonymous listener can capture it.
            String finalDutyId = dutyId;
            mStPosition.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the resolved, matched ids, not the raw duty string. Ids with no entry
                    // in positionList are therefore not included.
                    listener.onPositionClick(item.getStudentCode(), finalDutyId);
                }
            });
        }catch (Exception e){
            Log.i(TAG, e.toString());
        }
    }

    public void setPositionList(List<ClassStuJobEntity.DataBean> positionList) {
        // Null is replaced by an empty list, so the duty loops run zero times and every position
        // label is empty.
        if (positionList == null){
            this.positionList = new ArrayList<>();
        }else {
            this.positionList = positionList;
        }
    }

    public void notifyDataSetChangedItem(String studentCode){
      // Notifies every row whose student code matches, not only the first one.
      for (int i = 0;i<mData.size();i++){
          if (mData.get(i).getStudentCode().equals(studentCode)){
              this.notifyItemChanged(i);
          }

      }
    }

    public interface OnSetPositionListener{
        void onPositionClick(String studentCode, String duty);
    }

    public void setOnSetPositionListener(OnSetPositionListener listener){
        this.listener = listener;
    }
}
