/*
 * Runs in one of two modes, chosen by the PwdType intent extra. With no type it is a tabbed
 * screen: a segment tab bar and a ViewPager hold two PermanentKeyFragment pages, kept in step in
 * both directions, and the activity publishes itself in the static instance field. With a type it
 * is a result screen: the DynamicPwd extra is shown one character per cell in a horizontal list,
 * and a share text is built from the cached lock and the validity dates. The share dialog sends
 * that text through WeChat, SMS, the system chooser or the clipboard, and the back button also
 * closes the published tabbed screen.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.Constants;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.StatusBarUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.widget.HorizontalDecoration;
import com.lanvotor.aheadoanew.app.widget.datepicker.DateFormatUtils;
import com.lanvotor.aheadoanew.di.component.DaggerKeyManagementComponent;
import com.lanvotor.aheadoanew.mvp.contract.KeyManagementContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PersonalRoomEntity;
import com.lanvotor.aheadoanew.mvp.presenter.KeyManagementPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBasePagerAdapter;
import com.lanvotor.aheadoanew.mvp.ui.lock.adapter.PwdTextBoxAdapter;
import com.lanvotor.aheadoanew.mvp.ui.lock.fragment.PermanentKeyFragment;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class KeyManagementActivity extends AheadBaseActivity<KeyManagementPresenter> implements KeyManagementContract.View {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.segment_tab_layout)
    SegmentTabLayout segmentTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_pwd_success)
    LinearLayout mLlPwdSuccess;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * The scene used in every WeChat request; WXSceneSession targets a chat session.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    /**
     * Created in initData with Constants.WX_APP_ID; the WeChat option checks it for null before
     * sending.
     */
    private IWXAPI api;

    /**
     * The time-limited and single-use tab titles, in the same order as the pager's fragments 0 and
     * 1.
     */
    private String[] tabTitles = new String[]{"限期", "单次"};
    @Nullable
    private PersonalRoomEntity.RecordsBean.DoorLockInfoBean lockInfo;
    /**
     * Set only by a screen in tab mode and cleared in onDestroy, so a result screen's back button
     * can close it; it holds at most one activity, the latest one opened in tab mode.
     */
    public static KeyManagementActivity instance;

    /**
     * In result mode pwd, type, startDate and endDate come from intent extras, and sendText is
     * built from them in initData; in tab mode they stay empty.
     */
    private String pwd = "";
    private String type = "";
    private String startDate = "";
    private String endDate = "";
    private String sendText = "";


    @Override
    public void setupActivityComponent(
            @NonNull
                    AppComponent appComponent) {
        DaggerKeyManagementComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_key_management;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false);
        title.setText("分享密钥");

        left.setOnClickListener(v -> finish());
        left.setVisibility(View.VISIBLE);

        title.setVisibility(View.VISIBLE);

        // Read in both modes but used only in result mode, where the share text dereferences it,
        // so a cached lock is needed there despite the @Nullable mark.
        lockInfo = AheadCache.getInstance().getLockInfo();
        type = getIntent().getStringExtra("PwdType");
        // A non-empty PwdType selects result mode, and a null or empty one selects tab mode.
        if (!TextUtils.isEmpty(type)) {
            pwd = getIntent().getStringExtra("DynamicPwd");
            startDate = getIntent().getStringExtra("startDate");
            endDate = getIntent().getStringExtra("endDate");

            // Result mode hides the tabs and the pager and shows only the success panel.
            mLlPwdSuccess.setVisibility(View.VISIBLE);
            segmentTabLayout.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            tvHint.setText("获取" + type + "密码成功");
            // Splits the password into one-character strings so each cell of PwdTextBoxAdapter
            // shows a single character; "1234" becomes "1", "2", "3", "4". The DynamicPwd extra
            // must be present, because a null pwd throws here.
            char[] ss = pwd.toCharArray();
            List<String> list = new ArrayList<>();
            for (int i = 0; i < ss.length; i++) {
                list.add(String.valueOf(ss[i]));
            }
            PwdTextBoxAdapter mAdapter = new PwdTextBoxAdapter();
            mRecyclerView.setAdapter(mAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            // Puts a spacing of 20 between cells, passed with this context to
            // HorizontalDecoration.
            mRecyclerView.addItemDecoration(new HorizontalDecoration(20, this));
            mAdapter.setNewData(list);
            // By default the validity clause uses the startDate and endDate extras as they are.
            String time = "，有效期：" + startDate + "至" + endDate;
            // A single-use password ignores those extras. Its validity runs from the current time,
            // formatted by DateFormatUtils.long2Str, to the result of DateFormatUtils.addDate
            // applied to that start with 1.
            if (type.equals("单次")) {
                String start = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
                String end = DateFormatUtils.addDate(start, 1);
                time = "，有效期：" + start + "至" + end;
            }
            // Joins a bracketed label, the building name, the dorm number and the lock alias, then
            // the type, the password and the validity clause, into one line of text.
            sendText = "【示例学院】" + lockInfo.getBuildName() + lockInfo.getDormNumber() + "，" + lockInfo.getLockAlias() + "的" + type + "密码是：" + pwd + time;
        } else {
            // Only tab mode publishes itself, so a later result screen's back button can close
            // this screen as well.
            instance = this;
            mLlPwdSuccess.setVisibility(View.GONE);
            segmentTabLayout.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.VISIBLE);

            segmentTabLayout.setTabData(tabTitles);
            // Pages 0 and 1 match the tabTitles indexes, and the two listeners below rely on that
            // to map tab positions to page positions one to one.
            AheadBasePagerAdapter pagerAdapter = new AheadBasePagerAdapter(getSupportFragmentManager(),
                    PermanentKeyFragment.newInstance(0),
                    PermanentKeyFragment.newInstance(1));
            mViewPager.setAdapter(pagerAdapter);
            // Tab taps move the pager, and page changes below move the tab back, so the two always
            // agree.
            segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    mViewPager.setCurrentItem(position);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    segmentTabLayout.setCurrentTab(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }


    }


    @Override
    public void getTempKeySuccess(String msg) {

    }

    @Override
    public void getTempKeyFail(String error) {

    }


    private String buildTransaction(final String type) {
        // Builds a transaction id from the type followed by the current milliseconds, giving
        // "text" and then the millisecond count; a null type gives the milliseconds alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @OnClick({R.id.tv_back, R.id.tv_share})
    public void onViewClicked(View view) {
        // Both buttons act only when PracticalUtil.isFastClick() returns true.
        if (PracticalUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.tv_back:
                    // Finishes this result screen and, if one is published, the tab-mode screen as
                    // well.
                    finish();
                    if (instance != null) {
                        instance.finish();
                    }
                    break;
                case R.id.tv_share:
                    CustomDialog dialog;
                    // Match-parent width and height, wrapped as RelativeLayout params, let the
                    // dialog layout span the screen while setAlign anchors it to the bottom.
                    WindowManager.LayoutParams l = new WindowManager.LayoutParams();   //自定义窗口参数
                    l.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度
                    l.height = WindowManager.LayoutParams.MATCH_PARENT; //高度
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(l);
                    dialog = CustomDialog.build(this, R.layout.item_share, new CustomDialog.OnBindView() {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                            TextView tvWx = (TextView) v.findViewById(R.id.tv_wx);
                            TextView tvDx = (TextView) v.findViewById(R.id.tv_dx);
                            TextView tvFz = (TextView) v.findViewById(R.id.tv_fz);
                            TextView tvQt = (TextView) v.findViewById(R.id.tv_qt);
                            TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancle);
                            // For WeChat, sendText becomes both the text object and the message
                            // description, and the dialog stays open after sending.
                            tvWx.setOnClickListener(v1 -> {
                                if (PracticalUtil.isFastClick()) {
                                    WXTextObject textObj = new WXTextObject();
                                    textObj.text = sendText;
                                    WXMediaMessage msg = new WXMediaMessage();
                                    msg.mediaObject = textObj;
                                    msg.description = sendText;


                                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                                    req.transaction = buildTransaction("text");
                                    req.message = msg;
                                    req.scene = mTargetScene;
                                    if (api != null) {
                                        api.sendReq(req);
                                    }
                                }
                            });
                            // For SMS, opens a messaging intent with sendText prefilled and no
                            // recipient, then closes the dialog; unlike the other options it has
                            // no fast-click check.
                            tvDx.setOnClickListener(v12 -> {
                                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                                intent.putExtra("sms_body", sendText);
                                startActivity(intent);
                                dialog.doDismiss();
                            });
                            // For other apps, shows a chooser over plain-text ACTION_SEND targets
                            // with a fixed subject and sendText, with FLAG_ACTIVITY_NEW_TASK set
                            // on the inner intent.
                            tvQt.setOnClickListener(v13 -> {
                                if (PracticalUtil.isFastClick()) {
                                    Intent textIntent = new Intent();
                                    textIntent.setAction(Intent.ACTION_SEND);
                                    textIntent.setType("text/plain");
                                    textIntent.putExtra(Intent.EXTRA_SUBJECT, "基于区块链的校务通");
                                    textIntent.putExtra(Intent.EXTRA_TEXT, sendText);
                                    textIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    Intent shareIntent = Intent.createChooser(textIntent, "基于区块链的校务通");
                                    startActivity(shareIntent);
                                }
                            });
                            tvFz.setOnClickListener(v14 -> {
                                if (PracticalUtil.isFastClick()) {
                                    // For copying, the dialog closes only when the copy succeeds;
                                    // any exception leaves it open and shows a failure toast.
                                    try {
                                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                        clipboard.setPrimaryClip(ClipData.newPlainText("Label", sendText));
                                        ToastUtils.showShort("复制成功！");
                                        dialog.doDismiss();
                                    } catch (Exception e) {
                                        ToastUtils.showShort("复制失败！");
                                    }

                                }
                            });
                            tvCancel.setOnClickListener(v15 -> dialog.doDismiss());

                        }
                    }).setCustomLayoutParams(layoutParams)
                            .setAlign(BaseDialog.ALIGN.BOTTOM)
                            .setCancelable(true);
                    dialog.show();
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the same theming as the dynamic password screen, action bar from ThemeUtil and
        // status bar from colorPrimary, again on each resume.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(ThemeUtil.getInstance().getColor(this)));
        }
        StatusBarUtil.setColor(this, Color.parseColor(getString(R.color.colorPrimary)), 0);
    }

    @Override
    protected void onDestroy() {
        // Cleared only while it still points here, so destroying an older screen does not drop a
        // newer screen's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

}
