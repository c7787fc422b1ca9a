/*
 * Crash screen that works with CustomActivityOnCrash. initData reads the crash config from the
 * launching Intent, tints the toolbar with the theme color, and wires both the back arrow and a
 * tap on the main view to restart the application. No presenter is used, so setupActivityComponent
 * injects nothing.
 */
package com.lanvotor.aheadoanew.mvp.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.jess.arms.di.component.AppComponent;

public class ErrorActivity extends AheadBaseActivity {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.main_view)
    LinearLayout mainView;
    /**
     * Read from the launching Intent in initData. It can be null when the Intent carries no
     * config.
     */
    private CaocConfig config;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_error;
    }

    @Override
    public void initData(Bundle bundle) {
        config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(this));
        title.setText("校务通");
        left.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        // The back arrow restarts the application instead of simply closing this screen.
        left.setOnClickListener(v -> CustomActivityOnCrash.restartApplication(ErrorActivity.this, config));
        mainView.setOnClickListener(v -> {
            // A tap restarts only when a config with a restart activity class is present;
            // otherwise the tap does nothing.
            if (config != null && config.getRestartActivityClass() != null) {
                CustomActivityOnCrash.restartApplication(this, config);
            }
        });
    }
}
