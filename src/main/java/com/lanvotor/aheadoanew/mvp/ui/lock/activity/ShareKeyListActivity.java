/*
 * Shows a paged list of keypad passcodes for the lock cached in AheadCache and lets the user
 * filter, share or delete them. initData reads the user and lock from the cache, wires the filter
 * dialog and the refresh and load-more gestures, then loads the first page. Every reload goes
 * through queryKeyboard, which sends the current filter fields and pageNum to the presenter.
 * Replies come back through queryKeyboardSuccess, getFailed, deleteKeyboardSuccess and
 * deleteKeyboardFailed, which update mList, the empty-state image and the refresh layout. Deletion
 * removes the code on the lock over Bluetooth first and asks the server to delete the record only
 * after that succeeds.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.Constants;
import com.lanvotor.aheadoanew.app.dialog.ConditionSelectDialog;
import com.lanvotor.aheadoanew.app.event.DynamicPwdEvent;
import com.lanvotor.aheadoanew.app.utils.DateUtil;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.StatusBarUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.UrBase64;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.app.widget.VerticalDecoration;
import com.lanvotor.aheadoanew.app.widget.loadsir.LoadingCallback;
import com.lanvotor.aheadoanew.app.widget.statebutton.StateButton;
import com.lanvotor.aheadoanew.di.component.DaggerSelectRoomComponent;
import com.lanvotor.aheadoanew.mvp.contract.SelectRoomContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PersonalRoomEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PwdInfoEntity;
import com.lanvotor.aheadoanew.mvp.presenter.SelectRoomPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.adapter.PwdListAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.DeletePasscodeCallback;
import com.ttlock.bl.sdk.entity.LockError;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Serves both as the presenter's view and as the list adapter's click listener, so list taps and
 * server replies all land in this one object.
 */
public class ShareKeyListActivity extends AheadBaseActivity<SelectRoomPresenter> implements SelectRoomContract.View, PwdListAdapter.OnPwdListListener {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.custom_refresh_layout)
    CustomRefreshLayout mCustomRefreshLayout;
    @BindView(R.id.btn_get_pwd)
    StateButton btnGetPwd;
    @BindView(R.id.iv_zwsj)
    ImageView ivZwsj;
    /**
     * Loading overlay on the refresh layout; shown before a query and cleared by showSuccess on
     * both the success and failure paths.
     */
    private LoadService loadService;
    private ConditionSelectDialog dialog;

    /**
     * Scene for WeChat requests; nothing here changes it, so shares always go to the chat-session
     * scene.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;

    private IWXAPI api;

    private PwdListAdapter mPwdListAdapter;
    String userId;
    /**
     * 1-based page index sent to the server. A fresh query resets it to 1, load-more increments
     * it, and getFailed steps it back if that page fails.
     */
    int pageNum = 1;
    private int pageSize = 10;
    /**
     * Filter values from ConditionSelectDialog. They stay empty until a filter is applied and
     * persist across refreshes, so pull-to-refresh reloads with the same filter.
     */
    String mPwdType = "";
    String beginDate = "";//生效时间
    String endDate="";//失效时间
    PersonalRoomEntity.RecordsBean.DoorLockInfoBean lockInfo;
    /**
     * Rows from every page loaded so far. It is cleared when a reply reports page 1 and is handed
     * to the adapter as its data.
     */
    private List<PwdInfoEntity.RecordsBean> mList;
    private String userName;

    /**
     * Builds the Dagger component with this activity as the contract view and injects mPresenter,
     * which every query and delete below depends on.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectRoomComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_room;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Creates the WeChat API handle that the share sheet's WeChat option uses; it is
        // null-checked before each send.
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false);

        left.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        title.setText("分享密钥");

        // The filter dialog is created once and reused. Each open reattaches the listener, which
        // replaces the filter fields and restarts from page 1.
        right.setOnClickListener(view -> {
            if (dialog == null) {
                dialog = new ConditionSelectDialog(ShareKeyListActivity.this);
            }
            dialog.setOnConditionSelectListener(new ConditionSelectDialog.OnConditionSelectListener() {
                @Override
                public void onConditionSelect(String pwdType, String begin,String end) {
                    mPwdType = pwdType;
                    beginDate = begin;
                    endDate = end;
                    pageNum = 1;
                    queryKeyboard();
                }
            });
            dialog.show();
        });

        // LoadSir is registered on the refresh layout before any query, so showCallback and
        // showSuccess have a target.
        loadService= LoadSir.getDefault().register(findViewById(R.id.custom_refresh_layout));
        userId = AheadCache.getInstance().getUserId();
        userName =  AheadCache.getInstance().getUser().getUserName();
        // lockInfo supplies the lock id for queries and the lock data and MAC address for
        // Bluetooth deletion, so it is dereferenced in both paths.
        lockInfo = AheadCache.getInstance().getLockInfo();
        mList = new ArrayList<>();
        mPwdListAdapter = new PwdListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        VerticalDecoration decoration = new VerticalDecoration(16, this);
        mRecyclerView.addItemDecoration(decoration);
        //初始化适配器
        mRecyclerView.setAdapter(mPwdListAdapter);
        mPwdListAdapter.setPwdListClickListener(this);
        // Pull-to-refresh clears the no-more-data flag set when the last page arrived, then
        // reloads page 1.
        mCustomRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadService.showCallback(LoadingCallback.class);
            mCustomRefreshLayout.setNoMoreData(false);
            pageNum = 1;
            queryKeyboard();
        });
        // Load-more advances the page before querying; getFailed steps it back, so the next
        // load-more asks for the same page again.
        mCustomRefreshLayout.setOnLoadMoreListener(refreshLayout ->{
            pageNum++;
            queryKeyboard();
        });
        loadService.showCallback(LoadingCallback.class);
        queryKeyboard();
    }

    /**
     * Builds a request id from the prefix and the current time in milliseconds. For example,
     * "text" at 1000 ms gives "text1000"; with a null prefix only the time is used.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Returns after a toast if Bluetooth is off. Otherwise it shows a confirmation dialog, and on
     * confirm it deletes the passcode on the lock before the server record is deleted by id.
     */
    @Override
    public void onDelItemClick(PwdInfoEntity.RecordsBean data, int position) {
        if (!TTLockClient.getDefault().isBLEEnabled(ShareKeyListActivity.this)) {
            ToastUtils.showShort("请先开启蓝牙");
            return;
        }

        CustomDialog.build(this, R.layout.dialog_hint, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView dialogHintTitle = v.findViewById(R.id.dialog_hint_title);
                TextView dialogHintText = v.findViewById(R.id.dialog_hint_text);
                TextView dialogHintCancle = v.findViewById(R.id.dialog_hint_cancle);
                TextView dialogHintSure = v.findViewById(R.id.dialog_hint_sure);
                dialogHintTitle.setTextColor(getResources().getColor(R.color.colorPrimary));

                dialogHintCancle.setOnClickListener(v1 -> dialog.doDismiss());
                dialogHintSure.setOnClickListener(v12 -> {
                    dialog.doDismiss();
                    // The wait dialog stays up through both the Bluetooth call and the server
                    // call. It is dismissed in onFail, deleteKeyboardSuccess or
                    // deleteKeyboardFailed.
                    WaitDialog.show(ShareKeyListActivity.this, "加载中...").setTheme(DialogSettings.THEME.DARK).setCancelable(true);
                    TTLockClient.getDefault().deletePasscode(data.getKeyboardpwd(), lockInfo.getLockData(), lockInfo.getLockMac(), new DeletePasscodeCallback() {
                        @Override
                        public void onDeletePasscodeSuccess() {
                            // Runs only after the lock reports success; the server's reply arrives
                            // in deleteKeyboardSuccess or deleteKeyboardFailed.
                            mPresenter.deleteKeyboard("2", userId, String.valueOf(data.getId()), "1");
                        }

                        @Override
                        public void onFail(LockError error) {
                            ToastUtils.showShort("操作失败，请确认是否在门锁附近");
                            WaitDialog.dismiss();
                        }
                    });
                });
            }
        }).setAlign(BaseDialog.ALIGN.DEFAULT)
                .setCancelable(true)
                .show();

    }

    /**
     * Builds one share text from the lock's building, room and alias, the passcode type and the
     * passcode. It then offers that text in a bottom sheet through WeChat, SMS, the system share
     * chooser or the clipboard.
     */
    @Override
    public void onPwdListItemClick(PwdInfoEntity.RecordsBean data, int position) {
       int pwdType = data.getKeyboardpwdtype();
       String typeName = "";
       // Only types 1 and 3 get a label; any other type leaves the label empty in the text.
       if(pwdType == 1){
           typeName = "单次";
       }else if(pwdType == 3){
           typeName = "限期";
       }
       String validTime="";
       // The validity range is appended only when both start and end are non-zero millisecond
       // values; a zero on either side drops it.
       if(data.getStartdate()!=0 && data.getEnddate()!=0){
           validTime="，有效期："+ DateUtil.getMillsFormat(data.getStartdate()) + "至" + DateUtil.getMillsFormat(data.getEnddate());
       }

        // The text starts with a fixed bracketed label, then the building and dorm number, alias,
        // type label, passcode and the optional range.
        String sendText ="【青松学院】"+lockInfo.getBuildName()+lockInfo.getDormNumber()+"，" +
                lockInfo.getLockAlias() + "的" + typeName + "密码是："+data.getKeyboardpwd()+validTime;

        // MATCH_PARENT in both directions makes the custom sheet fill the window, and BOTTOM
        // alignment places its content at the bottom.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(params);
        CustomDialog.build(this, R.layout.item_share, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tv_wx = v.findViewById(R.id.tv_wx);
                TextView tv_dx = v.findViewById(R.id.tv_dx);
                TextView tv_fz = v.findViewById(R.id.tv_fz);
                TextView tv_qt = v.findViewById(R.id.tv_qt);
                TextView tv_cancle = v.findViewById(R.id.tv_cancle);

                tv_wx.setOnClickListener(v1 -> {
                    // Each option acts only when PracticalUtil.isFastClick returns true; otherwise
                    // the tap does nothing.
                    if (PracticalUtil.isFastClick()) {
                        // 初始化一个WXTextObject对象
                        WXTextObject textObj = new WXTextObject();
                        textObj.text = sendText;
                        // 用WXTextObject对象初始化一个WXMediaMessage对象
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = textObj;
                        msg.description = sendText;
                        // 构造一个Req
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("text"); // transaction字段用于唯一标识一个请求
                        req.message = msg;
                        req.scene = mTargetScene;
                        // 调用api接口，发送数据到微信
                        if (api != null) {
                            // Unlike the SMS and copy options, sending to WeChat leaves the sheet
                            // open.
                            api.sendReq(req);
                        }
                    }

                });
                tv_dx.setOnClickListener(v12 -> {
                    if (PracticalUtil.isFastClick()) {
                        // ACTION_SENDTO with a bare smsto: URI opens an SMS app with no recipient
                        // and the text prefilled through sms_body.
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                        intent.putExtra("sms_body", sendText);
                        startActivity(intent);
                        dialog.doDismiss();
                    }
                });
                tv_qt.setOnClickListener(v13 -> {
                    if (PracticalUtil.isFastClick()) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "基于区块链的校务通");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, sendText);
                        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Intent shareIntent = Intent.createChooser(sendIntent, "基于区块链的校务通");
                        startActivity(shareIntent);
                    }
                });
                tv_fz.setOnClickListener(v14 -> {
                    if (PracticalUtil.isFastClick()) {
                        // Copy failures are caught and reported in a toast, and the sheet stays
                        // open in that case.
                        try {
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setPrimaryClip(ClipData.newPlainText("Label", sendText));
                            ToastUtils.showShort("复制成功！");
                            dialog.doDismiss();
                        } catch (Exception e) {
                            ToastUtils.showShort("复制失败！");
                        }
                    }
                });
                tv_cancle.setOnClickListener(v15 -> dialog.doDismiss());
            }
        }).setCustomLayoutParams(linearParams)
                .setAlign(BaseDialog.ALIGN.BOTTOM)
                .setCancelable(true)
                .show();
    }
    /**
     * 添加动态密码，重新请求密码
     *
     * @param dynamicPwdEvent event
     */
    @Subscribe
    public final void DynamicPwdEvent(DynamicPwdEvent dynamicPwdEvent) {
        pageNum = 1;
        queryKeyboard();
    }
    /**
     * The single way to load a page. It sends the lock id, the filter fields, pageNum and a page
     * size of 10, so callers set pageNum before calling it.
     */
    final void queryKeyboard(){
        mPresenter.queryKeyboard("2", userId, String.valueOf(lockInfo.getId()),mPwdType, "", "1", beginDate, endDate,  String.valueOf(pageNum), String.valueOf(pageSize));
    }

    /**
     * The back arrow closes the screen; the get-password button opens KeyManagementActivity when
     * isFastClick allows it.
     */
    @OnClick({R.id.left, R.id.btn_get_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
            case R.id.btn_get_pwd:
                if (PracticalUtil.isFastClick()) {
                  startActivity(new Intent(this, KeyManagementActivity.class));
                }
                break;
        }
    }

    @Override
    public void deleteKeyboardSuccess(String s) {
        String delRes = UrBase64.DES(s, false);
        WaitDialog.dismiss();
        ToastUtils.showShort(delRes);
        if(mRecyclerView!=null){
            mRecyclerView.smoothScrollToPosition(0);
        }

        pageNum = 1;
        queryKeyboard();
    }

    @Override
    public void deleteKeyboardFailed(String exception) {
        WaitDialog.dismiss();
        ToastUtils.showShort(exception);
    }

    /**
     * Converts the reply with UrBase64.DES, parses it as PwdInfoEntity and merges its records into
     * mList. For example, pages = 3 with current = 3 sets no-more-data, so load-more stops. If the
     * merged list is empty, ivZwsj shows in place of the list.
     */
    @Override
    public void queryKeyboardSuccess(String s) {
        loadService.showSuccess();
        String decryptStr = UrBase64.DES(s, false);
        PwdInfoEntity pwdInfo = new Gson().fromJson(decryptStr, PwdInfoEntity.class);
        // Uses the page number the server reports, not pageNum, so any reply for page 1 starts a
        // fresh list.
        if (pwdInfo.getCurrent() == 1) {
            mList.clear();
        }
        mList.addAll(pwdInfo.getRecords());
        if (mList != null && mList.size() > 0) {
            ivZwsj.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mPwdListAdapter.setNewData(mList);
            mPwdListAdapter.notifyDataSetChanged();
            if (pwdInfo.getPages() == pwdInfo.getCurrent()) {
                mCustomRefreshLayout.setNoMoreData(true);
            }
        } else {
            ivZwsj.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        stopView();
    }

    @Override
    public void getFailed(String exception) {
        ToastUtils.showShort(exception);
        if (pageNum > 1) {
            pageNum--;
        }
        stopView();
    }
    /**
     * Ends the loading overlay and both the refresh and load-more animations. The null checks
     * cover views that unbind has cleared.
     */
    private void stopView() {
        if (loadService != null) loadService.showSuccess();
        if (mCustomRefreshLayout != null) {
            mCustomRefreshLayout.finishRefresh();
            mCustomRefreshLayout.finishLoadMore();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        //动态修改状态栏颜色
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            int color = ThemeUtil.getInstance().getColor(this);
            supportActionBar.setBackgroundDrawable(new ColorDrawable(color));
        }
        StatusBarUtil.setColor(this, Color.parseColor(getString(R.color.colorPrimary)), 0);
    }
}
