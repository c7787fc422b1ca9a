/*
 * Static helpers for the app's screens: apply the stored theme colour and list animation to a
 * mixed list of widgets, strip HTML tags from text, start activities with a bundle, play a
 * scale-up or scale-down pulse on a view, read the display width, and choose the home pager's page
 * transition from a cached index. functionJump is the menu dispatcher: it maps a function title to
 * the logout dialog, a native screen or a web page. Colour comes from ThemeUtil, and settings and
 * session data come from the AheadCache singleton and MMKVUtil.
 */
package com.lanvotor.aheadoanew.app.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.bgabanner.transformer.BGAPageTransformer;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.Constants;
import com.lanvotor.aheadoanew.app.accelerometer.util.AccelerometerUtil;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.app.widget.TouchHandleViewPager;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.LockListActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.activity.UnLockActivity;
import com.lanvotor.aheadoanew.mvp.ui.login.LoginActivity;
import com.lanvotor.aheadoanew.mvp.ui.sign.activity.ClockInNewActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kingja.loadsir.core.LoadService;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.kyleduo.switchbutton.SwitchButton;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.ttlock.bl.sdk.api.TTLockClient;

import java.net.URLEncoder;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no fields, so each method depends only on its arguments and the ThemeUtil, AheadCache and
 * MMKVUtil singletons.
 */
public class Utils {
    //设置ui主题
    public static final void setUiTheme(Context mContext, List<Object> mUi) {
        // One try covers the whole loop, so an exception from any element is logged and every
        // element after it in the list is left unstyled.
        try {
            // Each element takes only the first branch whose type it matches, so order matters for
            // subclasses: a FloatingActionButton is also an ImageView but gets a background tint
            // from the earlier branch, and anything derived from TextView that no earlier branch
            // catches gets a text colour rather than a background.
            for (Object object : mUi) {
                if (object instanceof LoadService) {
                    ThemeUtil.getInstance().setLoadingColor(mContext, ((LoadService) object));
                } else if (object instanceof FloatingActionButton) {
                    ((FloatingActionButton) object).setBackgroundTintList(ThemeUtil.getInstance().getOneColorStateList(mContext));
                } else if (object instanceof SwipeRefreshLayout) {
                    ((SwipeRefreshLayout) object).setColorSchemeColors(ThemeUtil.getInstance().getColor(mContext));
                } else if (object instanceof SwitchButton) {
                    ((SwitchButton) object).setThumbColor(ThemeUtil.getInstance().getColorStateList(mContext));
                    ((SwitchButton) object).setBackColor(ThemeUtil.getInstance().getColorStateList(mContext));
                    ((SwitchButton) object).setTintColor(ThemeUtil.getInstance().getColor(mContext));
                } else if (object instanceof ImageView) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ((ImageView) object).setImageTintList(ColorStateList.valueOf(ThemeUtil.getInstance().getColor(mContext)));
                    }
                } else if (object instanceof BaseQuickAdapter) {
                    // A stored animation value of 0 means no load animation; any other value is
                    // passed straight to the adapter as its animation type.
                    if (AheadCache.getInstance().getRecycleAnim() != 0) {
                        ((BaseQuickAdapter) object).openLoadAnimation(AheadCache.getInstance().getRecycleAnim());
                    } else {
                        ((BaseQuickAdapter) object).closeLoadAnimation();
                    }
                } else if (object instanceof TouchHandleViewPager) {
                    ((TouchHandleViewPager) object).setBackgroundColor(ThemeUtil.getInstance().getColor(mContext));
                } else if (object instanceof MeowBottomNavigation) {
                    ((MeowBottomNavigation) object).setBackgroundBottomColor(ThemeUtil.getInstance().getColor(mContext));
                    ((MeowBottomNavigation) object).setSelectedIconColor(ThemeUtil.getInstance().getColor(mContext));
                } else if (object instanceof Toolbar) {
                    ((Toolbar) object).setBackgroundColor(ThemeUtil.getInstance().getColor(mContext));
                } else if (object instanceof RelativeLayout) {
                    ((RelativeLayout) object).setBackgroundColor(ThemeUtil.getInstance().getColor(mContext));
                } else if (object instanceof TextView) {
                    ((TextView) object).setTextColor(ThemeUtil.getInstance().getColor(mContext));
                } else if (object instanceof LinearLayout) {
                    ((LinearLayout) object).setBackgroundColor(ThemeUtil.getInstance().getColor(mContext));
                } else if (object instanceof ImageView) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ((ImageView) object).setImageTintList(ColorStateList.valueOf(ThemeUtil.getInstance().getColor(mContext)));
                    }
                } else if (object instanceof ConstraintLayout) {
                    ((ConstraintLayout) object).setBackgroundColor(ThemeUtil.getInstance().getColor(mContext));
                } else if (object instanceof FrameLayout) {
                    ((FrameLayout) object).setBackgroundColor(ThemeUtil.getInstance().getColor(mContext));
                } else if (object instanceof CustomRefreshLayout) {
                    // A new MaterialHeader is built on each call and replaces the layout's current
                    // refresh header, so only the spinner colour follows the theme.
                    MaterialHeader mHeader = new MaterialHeader(mContext);
                    mHeader.setColorSchemeColors(ThemeUtil.getInstance().getColor(mContext));
                    ((CustomRefreshLayout) object).setRefreshHeader(mHeader);
                }
            }
        } catch (Exception e) {
            Log.i("TAG", e.toString());
        }
    }

    //过滤HTML
    public static final String deleteHtml(String htmlstr) {
        // The pattern removes every run from '<' to the next '>', so "a<b>c</b>" becomes "ac",
        // while a lone "<" with no closing ">" stays and entities such as &nbsp; are left as they
        // are.
        try {
            String regEx_html = "<[^>]+>";
            Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            Matcher m_html = p_html.matcher(htmlstr);
            htmlstr = m_html.replaceAll("");
        } catch (Exception e) {
            // A null input makes matcher() throw, so null comes back as an empty string rather
            // than null.
            htmlstr = "";
        }
        return htmlstr;
    }

    /**
     * Same as ToActivity but uses the fragment's context; the activity starts only when isClose is
     * false, and with true the intent is built and nothing else is done.
     */
    public static final void FragmentToActivity(Fragment mContext, Class<?> mResource, boolean isClose, Bundle mBundle) {
        Intent intent = new Intent();
        intent.putExtra("bundle", mBundle);
        intent.setClass(mContext.getContext(), mResource);
        if (!isClose)
            mContext.startActivity(intent);
    }

    //普通跳转页面
    public static final void ToActivity(AppCompatActivity mContext, Class<?> mResource, boolean isClose, Bundle mBundle) {
        // The bundle is nested under the extra key "bundle", so the target reads it with
        // getIntent().getBundleExtra("bundle"), not from the top-level extras.
        Intent intent = new Intent();
        intent.putExtra("bundle", mBundle);
        intent.setClass(mContext, mResource);
        if (!isClose)
            mContext.startActivity(intent);
    }

    /**
     * Scales the view on both axes together from 1.0 to 1.5 in 150 ms; the view stays at 1.5
     * afterwards until narrow() is played on it.
     */
    public static void blow_up(View view) {
        float[] values = new float[]{1.0f, 1.1f, 1.2f, 1.3f, 1.4f, 1.5f};
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", values),
                ObjectAnimator.ofFloat(view, "scaleY", values)
        );
        animatorSet.setDuration(150);
        animatorSet.start();
    }


    /**
     * Mirror of blow_up: takes both axes from 1.5 back to 1.0 over the same 150 ms, so a blow_up
     * followed by narrow returns the view to its normal size.
     */
    public static void narrow(View view) {
        float[] values = new float[]{1.5f, 1.4f, 1.3f, 1.2f, 1.1f, 1.0f};
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", values),
                ObjectAnimator.ofFloat(view, "scaleY", values)
        );
        animatorSet.setDuration(150);
        animatorSet.start();
    }

    /**
     * Width in pixels of the window manager's default display, as filled in by Display.getSize.
     */
    public static int getDisplayWidth(AppCompatActivity mContext) {
        Display display = mContext.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point.x;
    }

    /**
     * Cached index 0 to 9 chooses the transition effect; any other value falls through the switch
     * and leaves the pager's current transformer in place.
     */
    public static void setAnim(TouchHandleViewPager mTouch) {
        switch (AheadCache.getInstance().getHomeAnim()) {
            case 0:
                // Passing true asks the ViewPager to draw pages in reverse order, which stacking
                // effects such as Stack and ZoomStack need for their layering.
                mTouch.setPageTransformer(true, BGAPageTransformer.getPageTransformer(TransitionEffect.Default));
                break;
            case 1:
                mTouch.setPageTransformer(true, BGAPageTransformer.getPageTransformer(TransitionEffect.Cube));
                break;
            case 2:
                mTouch.setPageTransformer(true, BGAPageTransformer.getPageTransformer(TransitionEffect.Zoom));
                break;
            case 3:
                mTouch.setPageTransformer(true, BGAPageTransformer.getPageTransformer(TransitionEffect.ZoomCenter));
                break;
            case 4:
                mTouch.setPageTransformer(true, BGAPageTransformer.getPageTransformer(TransitionEffect.ZoomStack));
                break;
            case 5:
                mTouch.setPageTransformer(true, BGAPageTransformer.getPageTransformer(TransitionEffect.Stack));
                break;
            case 6:
                mTouch.setPageTransformer(true, BGAPageTransformer.getPageTransformer(TransitionEffect.Flip));
                break;
            case 7:
                mTouch.setPageTransformer(true, BGAPageTransformer.getPageTransformer(TransitionEffect.Depth));
                break;
            case 8:
                mTouch.setPageTransformer(true, BGAPageTransformer.getPageTransformer(TransitionEffect.Rotate));
                break;
            case 9:
                mTouch.setPageTransformer(true, BGAPageTransformer.getPageTransformer(TransitionEffect.Accordion));
                break;
        }
    }


    /**
     * Dispatches on the menu title; the native cases ignore url and isShowHide. Every exception,
     * including a null title in the switch, a null url in the default case, a missing cached user,
     * or an activity that is not an AppCompatActivity in the logout case, is caught and printed,
     * and then nothing opens.
     */
    public static void functionJump(Activity mContext, String mTitle, String title, String url, String isShowHide) {
        try {
            //设置隐藏
            boolean isHide = true;
            // Null, empty or "0" hides the web page's title bar and any other value shows it, e.g.
            // "1" gives isHide false; this flag is read only in the default web case.
            if (TextUtils.isEmpty(isShowHide) || isShowHide.equals("0")) {
                isHide = true;
            } else isHide = false;
            switch (title) {
                case "退出":
                    // The cast means the logout confirmation can only be shown from an
                    // AppCompatActivity.
                    CustomDialog.build((AppCompatActivity) mContext, R.layout.dialog_hint,
                            new CustomDialog.OnBindView() {
                                @Override
                                public void onBind(CustomDialog dialog, View v) {
                                    TextView mTitle = v.findViewById(R.id.dialog_hint_title);
                                    TextView mText = v.findViewById(R.id.dialog_hint_text);
                                    TextView mCancel = v.findViewById(R.id.dialog_hint_cancle);
                                    TextView mSure = v.findViewById(R.id.dialog_hint_sure);
                                    mTitle.setTextColor(ThemeUtil.getInstance().getColor(mContext));
                                    mSure.setTextColor(ThemeUtil.getInstance().getColor(mContext));
                                    mText.setText(R.string.use_logout);
                                    mCancel.setOnClickListener((v1) -> {
                                        dialog.doDismiss();
                                    });
                                    mSure.setOnClickListener((v2) -> {
                                        dialog.doDismiss();
                                        // The login screen is started before finishOtherActivities
                                        // runs, so it survives while every other activity is
                                        // closed.
                                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                        ActivityUtils.finishOtherActivities(LoginActivity.class);
                                        // Clears the session: login flags, user, shake and flip
                                        // settings, lock info in both the cache and the three MMKV
                                        // keys, home data and weather. The accelerometer listener
                                        // is also stopped, so shake and flip stop working after
                                        // logout.
                                        AheadCache.getInstance().setLoginType(false);
                                        AheadCache.getInstance().setIsLogin(false);
                                        AheadCache.getInstance().setIsFirstLogin(true);
                                        AheadCache.getInstance().setUser(null);
                                        AccelerometerUtil.getInstance(mContext).unregister();
                                        AheadCache.getInstance().setShakeStatus(true);
                                        AheadCache.getInstance().setFlipStatus(true);
                                        AheadCache.getInstance().setShakeFunction(null);
                                        AheadCache.getInstance().setFlipFunction(null);
                                        AheadCache.getInstance().setLockInfo(null);
                                        MMKVUtil.getInstance().remove("shake_lock_info");
                                        MMKVUtil.getInstance().remove("flip_lock_info");
                                        MMKVUtil.getInstance().remove("lock_info_data");
                                        AheadCache.getInstance().setHomeDataList(null);
                                        AheadCache.getInstance().setHomeNotRead(null);
                                        AheadCache.getInstance().setHomeWeather("");
                                        // Resets the analytics user account to empty strings, so
                                        // later events are not tied to the user who logged out.
                                        MANServiceProvider.getService().getMANAnalytics().updateUserAccount("", "");
                                    });
                                }
                            }).setAlign(BaseDialog.ALIGN.DEFAULT)
                            .setCancelable(true).show();
                    break;
                case "考勤打卡":
                case "打考勤":
                    mContext.startActivity(new Intent(mContext, ClockInNewActivity.class));
                    break;
                case "智能门锁":
                    // The personal build opens the unlock screen directly; otherwise the lock list
                    // opens with aType 1, while the lock management entry below uses aType 2 for
                    // the same list screen.
                    if (Constants.IS_PERSONAL) {
                        mContext.startActivity(new Intent(mContext, UnLockActivity.class));
                    } else {
                        Intent mIntent = new Intent(mContext, LockListActivity.class);
                        mIntent.putExtra("aType", 1);
                        mContext.startActivity(mIntent);
                    }
                    break;
                case "门锁管理":
                    Intent mIntent = new Intent(mContext, LockListActivity.class);
                    mIntent.putExtra("aType", 2);
                    mContext.startActivity(mIntent);
                    break;
                case "蓝牙开锁":
                    // Both checks toast and return before any activity starts: first stored lock
                    // data must exist, then Bluetooth must be on as reported by the TTLock client.
                    if(MMKVUtil.getInstance().getLockInfo("lock_info_data")==null){
                        ToastUtils.showShort("检测到锁数据为空！");
                        return;
                    }
                    if(!TTLockClient.getDefault().isBLEEnabled(mContext)){
                        ToastUtils.showShort("请先开启蓝牙操作！");
                        return;
                    }
                    Intent mIntent1 = new Intent(mContext, UnLockActivity.class);
                    // The ShakeFlip extra set to true tells UnLockActivity it was opened from this
                    // Bluetooth entry.
                    mIntent1.putExtra("ShakeFlip", true);
                    mContext.startActivity(mIntent1);
                    break;
                case "校园论坛":
                    //打开web
                    String mBBSUserName = AheadCache.getInstance().getUser().getUserName();
                    String passWord = AheadCache.getInstance().getUser().getPassWord();
                    String mPassWord = URLEncoder.encode(EncryptUtils.encrypt(passWord), "UTF-8");
                    mContext.startActivity(new Intent(mContext, AheadWebActivity.class)
                            .putExtra("url", "https://forum.campus-oa.example/AheadBBS/appLogin?userName=" + URLEncoder.encode(mBBSUserName, "UTF-8") + "&passWord=" + mPassWord)
                            .putExtra("hide", false)
                            .putExtra("showProgress", true));
                    break;
                case "工资查询":
                    // Only the url extra is set, so AheadWebActivity uses its own defaults for the
                    // title bar and the progress display.
                    mContext.startActivity(new Intent(mContext, AheadWebActivity.class)
                            .putExtra("url", "http://203.0.113.10/EmpPayroll/PayRoll"));
                    break;
                default:
                    //跳转Web
                    if (url.contains("http://") || url.contains("https://")) {
                        mContext.startActivity(new Intent(mContext, AheadWebActivity.class)
                                .putExtra("url", url)
                                .putExtra("hide", isHide));
                    } else {
                        mContext.startActivity(new Intent(mContext, AheadWebActivity.class)
                                .putExtra("url", "https://oa.campus-oa.example/aheadOA/App/" + url)
                                .putExtra("hide", isHide));
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
