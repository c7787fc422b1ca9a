/*
 * Shows an about screen. initData titles and themes the toolbar, makes the back arrow close the
 * screen and shows the app's version name. onViewClicked opens AheadWebActivity for three rows,
 * passing the page and heading as extras named url and title. The fields are filled through
 * @BindView, so initData can only work once binding has run.
 */
package com.lanvotor.aheadoanew.mvp.ui.setting.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.AppUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.Arrays;

public class AboutActivity extends AheadBaseActivity<IPresenter> {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.about_school)
    SuperTextView aboutSchool;
    @BindView(R.id.about_tel)
    SuperTextView aboutTel;
    @BindView(R.id.about_update)
    SuperTextView aboutUpdate;
    @BindView(R.id.about_give)
    SuperTextView aboutGive;
    @BindView(R.id.tip1)
    TextView tip1;
    @BindView(R.id.tip2)
    TextView tip2;


    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("关于我们");
        // Tapping the back arrow calls finish on this screen.
        left.setOnClickListener(v -> finish());

        left.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);

        // Only these four views are handed to the theme helper; the rows and the version text are
        // not passed to it.
        Utils.setUiTheme(this, Arrays.asList(
                toolbar,
                image,
                tip1,
                tip2
        ));
        // AppUtils.getAppVersionName supplies the installed package's version name, which is shown
        // after the label.
        version.setText("当前版本：" + AppUtils.getAppVersionName());
    }

    /**
     * All four row ids reach this method, but about_give has no case below. It falls to default,
     * so tapping it opens nothing.
     */
    @OnClick({R.id.about_school, R.id.about_tel, R.id.about_update, R.id.about_give})
    public void onViewClicked(View view) {
        // Navigation happens only when PracticalUtil.isFastClick() returns true; when it returns
        // false, the click is dropped.
        if (PracticalUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.about_school:
                    // The page address goes in the url extra and the heading in the title extra.
                    startActivity(new Intent(this, AheadWebActivity.class)
                            .putExtra("url", "https://www.campus.example/Z01_XXGK/SchoolIntroduction.jsp")
                            .putExtra("title", "关于学校"));
                    break;
                case R.id.about_tel:
                    startActivity(new Intent(this, AheadWebActivity.class)
                            .putExtra("url", "https://www.campus.example/InformationDisclosure.jsp")
                            .putExtra("title", "联系我们"));
                    break;
                case R.id.about_update:
                    startActivity(new Intent(this, AheadWebActivity.class)
                            .putExtra("url", "http://oa.campus-pay.example/portal/App/Public/UpdateHistory")
                            .putExtra("title", "更新历史"));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Left empty, so this screen injects no component.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource whose ids the bindings for this screen are looked up in.
        return R.layout.activity_about;
    }
}
