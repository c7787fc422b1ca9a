/*
 * Binds one row per password record: the password, its type, a remark and, when both start and end
 * dates are set, a validity period with a status button whose text and colors come from comparing
 * the current time with the end date. Delete and share taps go to the OnPwdListListener set
 * through setPwdListClickListener, with the record and its adapter position, and each passes
 * through PracticalUtil.isFastClick first. All binding runs inside one try block, so an exception
 * stops binding that row partway and is only logged.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.DateUtil;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PwdInfoEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PwdListAdapter extends BaseQuickAdapter<PwdInfoEntity.RecordsBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Null until setPwdListClickListener is called; both click handlers check it before use.
     */
    private OnPwdListListener listener;

    public PwdListAdapter() {
        super(R.layout.item_pwd_list);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, PwdInfoEntity.RecordsBean item) {
        try {
            TextView tv_pwd = holder.getView(R.id.tv_pwd);
            TextView tv_receiver = holder.getView(R.id.tv_receiver);
            TextView tv_pwd_type = holder.getView(R.id.tv_pwd_type);
            TextView tv_validity_period = holder.getView(R.id.tv_validity_period);
            TextView tv_status = holder.getView(R.id.tv_status);
            ImageView iv_del = holder.getView(R.id.iv_del);
            TextView tv_del = holder.getView(R.id.tv_del);

            tv_pwd.setText("密码：" + item.getKeyboardpwd());

            // Only type codes 1 and 3 get a label; any other value keeps this default.
            String pwdType = "未知";
            switch (item.getKeyboardpwdtype()) {
                case 1:
                    pwdType = "单次";
                    break;
                case 3:
                    pwdType = "限期";
                    break;
            }
            tv_pwd_type.setText("密码类型：" + pwdType);
            // An empty or null remark shows a placeholder word instead.
            tv_receiver.setText("备注：" + (TextUtils.isEmpty(item.getRemark()) ? "无" : item.getRemark()));

            // A zero start or zero end date counts as no validity window: the period line is
            // hidden and the status becomes a disabled gray label.
            if (item.getStartdate() != 0 && item.getEnddate() != 0) {
                tv_validity_period.setVisibility(View.VISIBLE);
                tv_validity_period.setText("有效期：" + DateUtil.getMillsFormat(item.getStartdate()) + "-" + DateUtil.getMillsFormat(item.getEnddate()));

                // Both times are turned into strings before comparing: the end date through
                // getMillsFormat and now through getStrDateTime2.
                String startTime = DateUtil.getMillsFormat(item.getStartdate());
                String endTime = DateUtil.getMillsFormat(item.getEnddate());
                String curTime = DateUtil.getStrDateTime2(String.valueOf(System.currentTimeMillis()));

                // Only a return of -1 takes the expired branch; every other return value shows the
                // share action.
                int i = DateUtil.compareDate(curTime, endTime);
                if (i == -1) {
                    tv_status.setVisibility(View.VISIBLE);
                    tv_status.setText("密码失效");
                    tv_status.setTextColor(mContext.getResources().getColor(R.color.colorBlack777));
                    tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_5));
                } else {
                    // Re-enabled because a recycled view may have been disabled by the no-validity
                    // branch.
                    tv_status.setEnabled(true);
                    tv_status.setVisibility(View.VISIBLE);
                    tv_status.setText("立即分享");
                    tv_status.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                    tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white));
                }
            } else {
                tv_validity_period.setVisibility(View.GONE);

                tv_status.setText("无有效期");
                tv_status.setEnabled(false);
                tv_status.setTextColor(mContext.getResources().getColor(R.color.colorBlack777));
                tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_gray_5));
            }

            // Listeners are set on every bind, replacing the ones from the view's previous record;
            // getAdapterPosition is read at tap time so it gives the row's current position.
            tv_del.setOnClickListener(v -> {
                if (listener != null) {
                    // The callback runs only when isFastClick returns true.
                    if (PracticalUtil.isFastClick()) {
                        listener.onDelItemClick(item, holder.getAdapterPosition());
                    }
                }
            });

            tv_status.setOnClickListener(v -> {
                // The button text decides whether sharing goes ahead, so expired rows ignore taps
                // even though they stay enabled.
                if (listener != null && tv_status.getText().toString().equals("立即分享")) {
                    if (PracticalUtil.isFastClick()) {
                        listener.onPwdListItemClick(item, holder.getAdapterPosition());
                    }
                }
            });
        } catch (Exception e) {
            // The row keeps whatever state it had reached when the exception was thrown.
            Log.i("TAG", e.toString());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    public void setPwdListClickListener(OnPwdListListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks get the bound record and its adapter position at the time of the tap.
     */
    public interface OnPwdListListener {
        void onPwdListItemClick(PwdInfoEntity.RecordsBean item, int position);

        void onDelItemClick(PwdInfoEntity.RecordsBean item, int position);
    }
}
