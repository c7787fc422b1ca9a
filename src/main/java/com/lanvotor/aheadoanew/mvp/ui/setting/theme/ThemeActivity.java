/*
 * Shows the theme screen: a three-column grid of eight fixed presets, plus a toolbar button that
 * opens a free color picker. Both paths do the same steps in the same order: store the color
 * through ThemeUtil, post a SettingEvent, then move the adapter's selection mark to that color.
 * The activity subscribes to SettingEvent itself. On each event it re-runs initStatusBar and
 * passes its toolbar to Utils.setUiTheme, so the screen follows the change without restarting.
 */
package com.lanvotor.aheadoanew.mvp.ui.setting.theme;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.event.SettingEvent;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.app.widget.anim.RippleAnimation;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.setting.adapter.ThemeAdapter;
import com.lanvotor.aheadoanew.mvp.ui.setting.adapter.ThemeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ThemeActivity extends AheadBaseActivity<IPresenter> {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.them_recycle)
    RecyclerView themRecycle;

    /**
     * Backing list for the adapter; setAdapter clears it before refilling, so calling it again
     * does not duplicate entries.
     */
    List<ThemeBean> mList = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_theme;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        title.setVisibility(View.VISIBLE);
        left.setVisibility(View.VISIBLE);
        right.setVisibility(View.VISIBLE);
        right.setImageResource(R.drawable.ic_theme);
        // The toolbar starts in the stored color; later changes reach it through settingEvent.
        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(this));
        title.setText("主题颜色");
        left.setOnClickListener(v -> {
            finish();
        });
        // Any exception during grid and listener setup is only logged, leaving setup as far as it
        // got.
        try {
            ArmsUtils.configRecyclerView(themRecycle, new GridLayoutManager(this, 3));
            // Seeds the selection with the stored color, so the matching preset is marked on open.
            // A color chosen in the picker that equals no preset leaves no cell marked.
            ThemeAdapter adapter = new ThemeAdapter(ThemeUtil.getInstance().getColor(this));
            themRecycle.setAdapter(adapter);
            setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> {


                RippleAnimation.create(view)
                        .setDuration(1000)
                        .start();
                // The clicked item is read from the adapter's own data, which is mList once
                // setAdapter has run.
                final int select_color = ((ThemeBean) adapter.getData().get(position)).getSelect_color();
                // The color is stored before the event is posted, so handlers such as settingEvent
                // that run on the event already find it.
                ThemeUtil.getInstance().setColor(this, select_color);
                new SettingEvent().post();

                adapter.setSelectedColor(select_color);
            });
            right.setOnClickListener(v -> {
                // Repeats the preset path with a free color; ThemePop calls onColorPicked only
                // from its submit button.
                new ThemePop(this, new ThemePop.ColorPickerObserver() {
                    @Override
                    public void onColorPicked(int color) {
                        ThemeUtil.getInstance().setColor(ThemeActivity.this, color);
                        new SettingEvent().post();
                        adapter.setSelectedColor(color);
                    }
                })
                        .setPopupGravity(Gravity.CENTER)
                        .setOutSideDismiss(false)
                        .showPopupWindow();
            });

        } catch (Exception e) {
            Log.i("TAG", e.toString());
        }

    }

    /**
     * Fills mList with the eight presets in display order and hands it to the adapter. The pairing
     * of title, preview drawable and color is fixed by each line here, not by the drawable's
     * number.
     */
    private void setAdapter(BaseQuickAdapter adapter) {
        mList.clear();
        mList.add(new ThemeBean("主题一", R.drawable.theme_04, Color.parseColor("#7B1FA2")));
        mList.add(new ThemeBean("主题二", R.drawable.theme_02, Color.parseColor("#757575")));
        mList.add(new ThemeBean("主题三", R.drawable.theme_03, Color.parseColor("#B71C1C")));
        mList.add(new ThemeBean("主题四", R.drawable.theme_01, Color.parseColor("#009688")));
        mList.add(new ThemeBean("主题五", R.drawable.theme_05, Color.parseColor("#1976D2")));
        mList.add(new ThemeBean("主题六", R.drawable.theme_06, Color.parseColor("#388e3c")));
        mList.add(new ThemeBean("主题七", R.drawable.theme_07, Color.parseColor("#FF6D00")));
        mList.add(new ThemeBean("主题八", R.drawable.theme_08, Color.parseColor("#607d8b")));
        adapter.setNewData(mList);
    }

    /**
     * Runs for every SettingEvent, including those this screen posts on its own clicks.
     */
    @Subscribe
    public void settingEvent(SettingEvent event) {
        initStatusBar();
        Utils.setUiTheme(this, Arrays.asList(toolbar));
    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                break;
            case R.id.right:
                break;
        }
    }
}
