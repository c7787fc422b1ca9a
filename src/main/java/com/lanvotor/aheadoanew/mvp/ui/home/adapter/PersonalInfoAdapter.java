/*
 * Binds one contact card in the personal info list. It shows name, duty, institution and mobile,
 * using empty text for missing values, an avatar loaded with Glide from the portal base address
 * plus the photo path, and four action buttons. Each bind sets new click listeners that capture
 * the current item, replacing those of whatever item the recycled row showed before. The avatar
 * opens the employee's information page in AheadWebActivity, and the buttons call, send an SMS,
 * copy the number and show a business card dialog.
 */
package com.lanvotor.aheadoanew.mvp.ui.home.adapter;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.dialog.BusinessCardDialog;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.mvp.model.entity.VoiceInfoEntity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PersonalInfoAdapter extends BaseQuickAdapter<VoiceInfoEntity, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {


    public PersonalInfoAdapter() {
        super(R.layout.item_personal_info);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceInfoEntity item) {
        LinearLayout tvCallPhone = helper.getView(R.id.item_personal_info_call_phone);
        LinearLayout tvSendSMS = helper.getView(R.id.item_personal_info_send_sms);
        LinearLayout tvCopyNumber = helper.getView(R.id.item_personal_info_copy_number);
        LinearLayout tvToCard = helper.getView(R.id.item_personal_info_to_card);

        ImageView imgAvatar = helper.getView(R.id.item_personal_info_avatar);
        // Name and duty fall back to "" when null or empty; institution and mobile fall back only
        // when null.
        helper.setText(R.id.item_personal_info_name, !TextUtils.isEmpty(item.getName()) ? item.getName() : "");
        helper.setText(R.id.item_personal_info_position, !TextUtils.isEmpty(item.getDutyName()) ? item.getDutyName() : "");
        helper.setText(R.id.item_personal_info_department, (item.getInstitutionsName() != null ? item.getInstitutionsName() : ""));
        helper.setText(R.id.item_personal_info_phone, (item.getMobile() != null ? item.getMobile() : ""));

        if (!TextUtils.isEmpty(item.getPhotoPath())) {
            // The same default avatar serves as both placeholder and error image. Results are
            // cached on disk but kept out of the memory cache.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_avatar)
                    .error(R.mipmap.ic_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true);
            Glide.with(mContext)
                    .load("https://oa.example/portal/" + item.getPhotoPath())
                    .apply(options)
                    .into(imgAvatar);
        } else {
            imgAvatar.setImageResource(R.mipmap.ic_avatar);
        }

        imgAvatar.setOnClickListener(v -> {
            if (PracticalUtil.isFastClick()) {
                Intent intent = new Intent(mContext, AheadWebActivity.class);
                intent.putExtra("url", "https://oa.example/portal/App/Employee/EmployeeInformation?employeeID=" + item.getEmployeeID());
                intent.putExtra("hide", true);
                // The new-task flag lets startActivity work when mContext is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        tvCallPhone.setOnClickListener(v -> {
            // The permission is checked on every tap. When it is missing, a toast asks the user to
            // enable it and no call is made. Unlike the other buttons, this handler has no
            // isFastClick check.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort("请开启拨打电话权限");
                return;
            }
            PhoneUtils.call(item.getMobile());
        });

        tvSendSMS.setOnClickListener(v -> {
            if (PracticalUtil.isFastClick()) {
                // The message text passed is empty.
                PhoneUtils.sendSms(item.getMobile(), "");
            }
        });

        tvCopyNumber.setOnClickListener(v -> {
            if (PracticalUtil.isFastClick()) {
                // Any exception while getting the clipboard service or setting the clip shows the
                // failure toast instead of the success one.
                try {
                    ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                    ClipData myClip = ClipData.newPlainText("Label", item.getMobile());
                    clipboard.setPrimaryClip(myClip);
                    ToastUtils.showShort("复制成功！");
                } catch (Exception e) {
                    ToastUtils.showShort("复制失败！");
                }
            }
        });

        tvToCard.setOnClickListener(v -> {
            if (PracticalUtil.isFastClick()) {
                // The dialog is built from this row's item with null as its third argument, and
                // its window background is set to white before it is shown.
                BusinessCardDialog businessCardDialog = new BusinessCardDialog(mContext, item, null);
                businessCardDialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
                businessCardDialog.show();
            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
