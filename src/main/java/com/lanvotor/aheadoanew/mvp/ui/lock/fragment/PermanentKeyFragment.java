/*
 * Shows one of three panels for issuing door-lock passwords, chosen by the slide_status argument,
 * and requests a limited-term or single-use password through the injected presenter. newInstance
 * stores the status, and initData reads it along with the cached user, user id and lock info, then
 * wires a date picker to each time field. A send click sets pwdType and calls getDynamicPassword,
 * which opens a wait dialog and calls one presenter method. The presenter answers through the View
 * callbacks at the end, which dismiss the dialog and either show a toast or open
 * KeyManagementActivity with the decoded password and the shown dates.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.event.DynamicPwdEvent;
import com.lanvotor.aheadoanew.app.utils.DateUtil;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.UrBase64;
import com.lanvotor.aheadoanew.app.widget.datepicker.CustomDatePicker;
import com.lanvotor.aheadoanew.app.widget.datepicker.InitDatePicker;
import com.lanvotor.aheadoanew.app.widget.statebutton.StateButton;
import com.lanvotor.aheadoanew.di.component.DaggerPermanentKeyComponent;
import com.lanvotor.aheadoanew.mvp.contract.PermanentKeyContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.UserEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PersonalRoomEntity;
import com.lanvotor.aheadoanew.mvp.presenter.PermanentKeyPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.KeyManagementActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.WaitDialog;

public class PermanentKeyFragment extends AheadBaseFragment<PermanentKeyPresenter> implements PermanentKeyContract.View {

    // 根据传递的值判断显示哪个页面
    // 0是限期(ll1) 1是单次(ll2) 2是ll3
    private int status = 0;
    /**
     * Selects the request getDynamicPassword makes: 1 calls getKeyboardTime with the ll1 fields, 2
     * calls getKeyboard with the ll2 receiver, and any other value makes no request; onViewClicked
     * sets it just before each call.
     */
    private int pwdType=1;

    /**
     * Stores status under slide_status, the key initData reads back; for example, newInstance(1)
     * ends up showing only ll2.
     */
    public static PermanentKeyFragment newInstance(int status) {
        PermanentKeyFragment fragment = new PermanentKeyFragment();
        Bundle args = new Bundle();
        args.putInt("slide_status", status);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * fragment, which fills the presenter through PermanentKeyFragment_MembersInjector.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPermanentKeyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_permanent_key, container, false);
    }

    /**
     * One picker per time TextView, created in initData and opened from onViewClicked with that
     * field's current text.
     */
    private CustomDatePicker mLimitStartTimePicker;
    private CustomDatePicker mLimitEndTimePicker;
    private CustomDatePicker mSingleStartTimePicker;
    private CustomDatePicker mSingleEndTimePicker;

    /**
     * Read from AheadCache in initData; getDynamicPassword passes the user name, user id and lock
     * id to the presenter, so initData must run before any send.
     */
    private UserEntity userEntity;
    private PersonalRoomEntity.RecordsBean.DoorLockInfoBean lockInfo;
    private String userId = "";
    @Override
    public void initData(Bundle savedInstanceState) {
        userEntity = AheadCache.getInstance().getUser();
        userId = AheadCache.getInstance().getUserId();
        lockInfo = AheadCache.getInstance().getLockInfo();

        // Bundle.getInt returns 0 when the key is absent, so a fragment made without newInstance
        // shows ll1; a status other than 0, 1 or 2 leaves all three panels at their layout
        // visibility.
        status = getArguments().getInt("slide_status");
        if (status == 0) {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
        } else if (status == 1) {
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.VISIBLE);
            ll3.setVisibility(View.GONE);
        } else if (status == 2) {
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.VISIBLE);
        }

        // Uses the bound TextViews, so the ButterKnife binding must already be in place; each
        // picker targets the field whose text it shows.
        mLimitStartTimePicker = InitDatePicker.initTimerPicker(getContext(), ll1EffectiveTime, true, true, true, true);
        mLimitEndTimePicker = InitDatePicker.initTimerPicker(getContext(), ll1ExpirationTime, false, true, true, true);
        mSingleStartTimePicker = InitDatePicker.initTimerPicker(getContext(), ll2EffectiveTime, true, true, true, true);
        mSingleEndTimePicker = InitDatePicker.initTimerPicker(getContext(), ll2ExpirationTime, false, true, true, true);
    }

    @BindView(R.id.ll1_effective_time)
    TextView ll1EffectiveTime;
    @BindView(R.id.ll1_expiration_time)
    TextView ll1ExpirationTime;
    @BindView(R.id.ll1_btn_send)
    StateButton ll1BtnSend;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2_effective_time)
    TextView ll2EffectiveTime;
    @BindView(R.id.ll2_expiration_time)
    TextView ll2ExpirationTime;
    @BindView(R.id.ll2_btn_send)
    StateButton ll2BtnSend;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3_btn_send)
    StateButton ll3BtnSend;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll1_et_receiver)
    EditText ll1EtReceiver;
    @BindView(R.id.ll2_et_receiver)
    EditText ll2EtReceiver;

    @OnClick({R.id.ll1_effective_time, R.id.ll1_expiration_time, R.id.ll1_btn_send,
            R.id.ll2_effective_time, R.id.ll2_expiration_time, R.id.ll2_btn_send, R.id.ll3_btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll1_effective_time://开始时间
                mLimitStartTimePicker.show(ll1EffectiveTime.getText().toString());
                break;
            case R.id.ll1_expiration_time://结束时间
                mLimitEndTimePicker.show(ll1ExpirationTime.getText().toString());
                break;
            case R.id.ll1_btn_send://发送钥匙
                // Goes on only when PracticalUtil.isFastClick() returns true; otherwise the click
                // does nothing.
                if(PracticalUtil.isFastClick()){
                    // DateUtil.compareDate is called twice with the same start and end text; a
                    // result of -1 or 2 is rejected with a toast saying the end time must follow
                    // the start time, and any other result goes on to the limited-term request.
                    if(DateUtil.compareDate(ll1EffectiveTime.getText().toString(), ll1ExpirationTime.getText().toString())==-1||DateUtil.compareDate(ll1EffectiveTime.getText().toString(), ll1ExpirationTime.getText().toString())==2){
                        ToastUtils.showShort("结束时间必须在开始时间之后");
                    }else{
                        pwdType=1;
                        getDynamicPassword();
                    }
                }
                break;
            case R.id.ll2_effective_time:
                mSingleStartTimePicker.show(ll2EffectiveTime.getText().toString());
                break;
            case R.id.ll2_expiration_time:
                mSingleEndTimePicker.show(ll2ExpirationTime.getText().toString());
                break;
            case R.id.ll2_btn_send:
                if(PracticalUtil.isFastClick()){
                    pwdType=2;
                    getDynamicPassword();
                }
                break;
            case R.id.ll3_btn_send:
                pwdType=3;
                break;
        }
    }

    private void getDynamicPassword(){
        // Opened before the request; every View callback below dismisses it, so each presenter
        // call has to end in one of them.
        WaitDialog.show(_mActivity,"加载中").setTheme(DialogSettings.THEME.DARK).setCancelable(true);
        if(pwdType==1){
            // 获取限期密码
            mPresenter.getKeyboardTime("2",userId,userEntity.getUserName(),"",lockInfo.getId()+"",
                    ll1EffectiveTime.getText().toString(),ll1ExpirationTime.getText().toString(),
                    ll1EtReceiver.getText().toString().trim(),"1");
        }else if(pwdType==2){
            // 获取单次密码
            mPresenter.getKeyboard("2",userId,userEntity.getUserName(),"",lockInfo.getId()+"","",
                    ll2EtReceiver.getText().toString().trim(),"1");
        }

    }

    /************************************************************************************************
     *                         下面是 MVP 中的 view 对外提供的方法                                                                                                                                                                                                                                     *
     ***********************************************************************************************/

    @Override
    public void addTempKeySuccess(String result) {
        // Dismisses the wait dialog and toasts the result after passing it through UrBase64.DES
        // with false.
        WaitDialog.dismiss();
        ToastUtils.showShort(UrBase64.DES(result,false));
    }

    @Override
    public void getKeyboardSuccess(String result) {
        WaitDialog.dismiss();
        // The decoded string loses its first and last character before being passed on, so a
        // 6-character result yields its middle 4; it needs at least two characters, or substring
        // throws StringIndexOutOfBoundsException.
        String uuid = UrBase64.DES(result,false);
        Intent intent = new Intent(getContext(), KeyManagementActivity.class);
        intent.putExtra("DynamicPwd",uuid.substring(1,uuid.length()-1));
        intent.putExtra("PwdType","单次");
        // Dates come from the ll2 fields, the panel used by the single-use request made with
        // pwdType 2.
        intent.putExtra("startDate",ll2EffectiveTime.getText().toString());
        intent.putExtra("endDate",ll2ExpirationTime.getText().toString());
        startActivity(intent);
        // Posted after the activity starts, so DynamicPwdEvent subscribers hear of each issued
        // password.
        new DynamicPwdEvent().post();
    }

    @Override
    public void getKeyboardTimeSuccess(String result) {
        WaitDialog.dismiss();
        String uuid = UrBase64.DES(result,false);
        Intent intent = new Intent(getContext(), KeyManagementActivity.class);
        intent.putExtra("DynamicPwd",uuid.substring(1,uuid.length()-1));
        intent.putExtra("PwdType","限期");
        intent.putExtra("startDate",ll1EffectiveTime.getText().toString());
        intent.putExtra("endDate",ll1ExpirationTime.getText().toString());
        startActivity(intent);
        new DynamicPwdEvent().post();
    }

    @Override
    public void getFailed(String msg) {
        // Shared failure path for both requests: it closes the wait dialog and shows the message
        // unchanged.
        WaitDialog.dismiss();
        ToastUtils.showShort(msg);
    }
}
