/*
 * Runs a voice search popup on top of the iFlytek cloud recognizer. Construction binds the views,
 * creates and configures the recognizer, and starts listening at once. RecognizerListener
 * callbacks then drive the views. Each parsed result is either treated as a person's name, which
 * posts a VoicePopEvent, or matched against the function list, which jumps to a function and
 * closes the popup. Results for a name arrive through setRecyclerViewData, and setShowContent
 * picks the message from the isName and isData flags. The isFinish flag is shared by all callbacks
 * and makes them ignore input once a session is over. Dismissing stops any session and destroys
 * the recognizer, and onStartRecord creates a new one when needed.
 */
package com.lanvotor.aheadoanew.mvp.ui.home.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.event.VoicePopEvent;
import com.lanvotor.aheadoanew.app.utils.EncryptUtils;
import com.lanvotor.aheadoanew.app.utils.JsonParser;
import com.lanvotor.aheadoanew.app.utils.RegexUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.app.widget.classify.RightBean;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.lanvotor.aheadoanew.mvp.model.entity.LoginEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.VoiceInfoEntity;
import com.lanvotor.aheadoanew.mvp.ui.home.adapter.PersonalInfoAdapter;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.airbnb.lottie.LottieAnimationView;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvent;
import com.iflytek.cloud.SpeechRecognizer;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class VoicePop extends BasePopupWindow {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.btn_other_way)
    Button btnOtherWay;
    @BindView(R.id.voice_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.animation_btn)
    LottieAnimationView animationBtn;
    private SpeechRecognizer mIat;
    /**
     * True once a session is over, either after the final result or after a stop; every listener
     * callback except onEvent checks it first.
     */
    private boolean isFinish = false;
    private String voiceResult = "";
    /**
     * Set from the latest result when it reads as a name request, and reset at each start of
     * speech.
     */
    private boolean isName = false;
    /**
     * Set only by setRecyclerViewData and read by setShowContent.
     */
    private boolean isData = false;
    /**
     * Filled from the constructor argument; the code shown only stores it, and function matching
     * uses rightBeans.
     */
    private List<HomeFunctions.RowBean> mDate = new ArrayList<>();
    private List<RightBean> rightBeans = new ArrayList<>();
    private Activity mActivity;
    private LoginEntity loginEntity;
    /**
     * Stays false when no login user is cached, which selects the texts saying that only the
     * user's own department is searched.
     */
    private boolean hasVoiceCallPermission;
    private RecognizerListener mRecoListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int i, byte[] bytes) {

        }

        @Override
        public void onBeginOfSpeech() {
            if (hasVoiceCallPermission){
                title.setText("正在倾听，请讲话...\n找功能请说\"功能名称\"，例：我的通知\n找号码请说\"找某某某的电话\"");
            }else {
                title.setText("正在倾听，请讲话...\n找功能请说\"功能名称\"，例：我的通知\n找号码请说\"找某某某的电话\"，仅查询本部门人员");
            }
            desc.setText("");
            // Clears the previous session's text and name state so that an earlier result does not
            // affect the new session.
            voiceResult = "";
            isName = false;
            animationView.setVisibility(View.VISIBLE);
            animationBtn.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        }

        @Override
        public void onEndOfSpeech() {
            // Recording stops here while isFinish stays clear, so the pending result is still
            // handled in onResult.
            if (!isFinish) {
                mIat.stopListening();
                animationView.setVisibility(View.GONE);
                animationBtn.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean b) {
            // Results that arrive after onStopRecord has set isFinish are dropped. voiceResult
            // holds only the latest parsed result, and the last result ends the session and
            // updates the shown content.
            if (!isFinish) {
                String resultString = recognizerResult.getResultString();
                String text = JsonParser.parseIatResult(resultString);
                Log.e("TAG", "截取前=" + text);
                voiceResult = text;

                // RegexUtil decides whether the text is a name request. If it is, the extracted
                // name replaces the raw text in voiceResult and goes out in the event. Otherwise
                // the raw text is matched against the functions.
                isName = RegexUtil.checkVoicePop(text);
                Log.e("TAG", "是否是人名=" + isName);
                if (isName) {
                    String aNew = RegexUtil.checkVoicePopStr(text);
                    Log.e("TAG", "截取后=" + aNew);
                    voiceResult = aNew;
                    // A name search ends here. A lookup result is expected to come back through
                    // setRecyclerViewData.
                    new VoicePopEvent(aNew).post();
                } else {
                    // Runs on partial results as well, so a function name that shows up before the
                    // final result can already trigger a jump and dismiss.
                    queryFunction();
                }
                // b marks the last result of the session, and only that result fills desc and the
                // title.
                if (b) {
                    isFinish = true;
                    desc.setText(voiceResult);
                    setShowContent();
                }
            }
        }

        @Override
        public void onError(SpeechError speechError) {
            // An error ends the session through onStopRecord and shows the start button again so
            // the user can retry.
            if (!isFinish) {
                onStopRecord();
                animationView.setVisibility(View.GONE);
                animationBtn.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {
            if (SpeechEvent.EVENT_SESSION_ID == i) {
                String sid = bundle.getString(SpeechEvent.KEY_EVENT_SESSION_ID);
                Log.i("TAG-SID = ", TextUtils.isEmpty(sid) ? "Null" : sid);
            }
        }
    };


    /**
     * Order matters here. Binding must come before startSpeechClick and onStartRecord, because the
     * listener callbacks write to the bound views. The lists are copied before listening starts,
     * because queryFunction reads rightBeans.
     */
    public VoicePop(Activity mActivity, Context context, List<HomeFunctions.RowBean> list,List<RightBean> rightBeans) {
        super(context);
        ButterKnife.bind(this, getContentView());
        this.mActivity = mActivity;
        mDate.addAll(list);
        this.rightBeans.addAll(rightBeans);
        startSpeechClick();
        onStartRecord();
        loginEntity = AheadCache.getInstance().getLoginUserInfo();

        if (loginEntity != null){
            hasVoiceCallPermission = loginEntity.isHasVoiceCallSuperPermission();
        }
        // Stops an unfinished session first, then destroys the recognizer. Nulling mIat makes a
        // later onStartRecord create a new one.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!isFinish) {
                    onStopRecord();
                }
                mIat.destroy();
                mIat = null;
            }
        });
    }

    /**
     * Replaces mIat with a new recognizer configured for cloud Mandarin dictation that returns
     * JSON without punctuation. Callers start listening afterwards.
     */
    public void startSpeechClick() {
        mIat = SpeechRecognizer.createRecognizer(getContext(), null);

        // 设置听写引擎
        mIat.setParameter(SpeechConstant.DOMAIN, "iat");

        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");

        // 设置语言

        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");

        // 设置语言区域
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, "5000");

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, "1200");

        //设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, "0");

        mIat.setParameter("nunum", "0");
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_voice);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    /**
     * The start button begins a new session, the other-way button opens the employee query page in
     * the web activity, and close dismisses the popup, which also tears down the recognizer.
     */
    @OnClick({R.id.animation_btn, R.id.btn_other_way, R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.animation_btn:
                onStartRecord();
                break;
            case R.id.btn_other_way:
                getContext().startActivity(new Intent(getContext(), AheadWebActivity.class)
                        .putExtra("url", "https://oa.company.example/aheadOA/App/Employee/EmployeeQuery")
                        .putExtra("hide", true));
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }

    /**
     * When isData is false the list stays as it was and only the messages update, so the not-found
     * texts and the other-way button appear.
     */
    public void setRecyclerViewData(List<VoiceInfoEntity> list, boolean isData) {
        this.isData = isData;
        if (isData) {
            mRecyclerView.setVisibility(View.VISIBLE);
            PersonalInfoAdapter adapter = new PersonalInfoAdapter();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(adapter);
            adapter.setNewData(list);
        }
        setShowContent();
    }

    /**
     * Three outcomes: a name with data shows the phone list title, a name without data shows the
     * not-found texts and the other-way button, and anything else asks the user to speak again.
     */
    private void setShowContent() {
        desc.setText(voiceResult);
        if (isName) {
            if (isData) {
                title.setText("您要找的电话");
            } else {
                btnOtherWay.setVisibility(View.VISIBLE);
                if (hasVoiceCallPermission){
                    title.setText("未找到相关姓名\n请点击按钮重新说话");
                }else {
                    title.setText("未找到相关姓名\n请确认是否是本部门人员\n请点击按钮重新说话");
                }
            }
        } else {
            title.setText("未找到相关信息\n请点击按钮重新说话");
        }
    }

    //点击开始录音
    private void onStartRecord() {
        btnOtherWay.setVisibility(View.GONE);
        isFinish = false;
        if (mIat == null) {
            startSpeechClick();
        }
        mIat.startListening(mRecoListener);
    }

    //停止录音
    private void onCancelRecord() {
        isFinish = true;
        mIat.cancel();
    }

    //完成录音
    private void onStopRecord() {
        isFinish = true;
        mIat.stopListening();
    }

    /**
     * Jumps to every non-title entry whose name appears anywhere in voiceResult. For example, a
     * spoken "open my notifications" that contains the entry name "my notifications" matches and
     * opens that function.
     */
    private void queryFunction() {
        String userName = AheadCache.getInstance().getUser().getUserName();
        String userPassWord = AheadCache.getInstance().getUser().getPassWord();

        String encryptUserPassWord = "";
        try {
            String s = EncryptUtils.encrypt(userPassWord);
            encryptUserPassWord = URLEncoder.encode(s,"UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < rightBeans.size(); i++) {
            // Title entries are section headers and are never matched.
            if (!rightBeans.get(i).isTitle()){
                if (voiceResult.contains(rightBeans.get(i).getName())) {
                    Utils.functionJump(mActivity,rightBeans.get(i).getTitleName(),rightBeans.get(i).getName(),
                            rightBeans.get(i).getPath(),
                            rightBeans.get(i).getIsUseAppHeader());
                    dismiss();
                }
            }

        }
    }
}
