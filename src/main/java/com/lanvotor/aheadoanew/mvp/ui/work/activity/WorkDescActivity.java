/*
 * Shows one daily briefing taken from AheadCache. initData parses the cached JSON string into a
 * WorkEntity with Gson, puts the institution name and period in the toolbar title, and renders a
 * small HTML page in the WebView: a heading, the release date, then the report content.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.WorkEntity;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * 每日简报详情，简报由 WorkAdapter 存入 AheadCache
 */
public class WorkDescActivity extends AheadBaseActivity<IPresenter> {
    @BindView(R.id.web_view)
    WebView        webView;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.left)
    ImageView      left;
    @BindView(R.id.title)
    TextView       title;

    /**
     * Left empty: this screen has no presenter work and builds everything from the cached
     * briefing.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_work_desc;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(this));
        left.setOnClickListener(v -> finish());
        WorkEntity work = new Gson().fromJson(AheadCache.getInstance().getWorkInfo(), WorkEntity.class);
        // When nothing is cached, Gson yields null and the screen stays blank; only the toolbar
        // colour and the back button are set.
        if (work == null || work.getReport() == null) return;
        // A missing institution becomes an empty string, so period 12 is titled " 第12期".
        String institution = work.getSchoolInstitutions() == null ? "" : work.getSchoolInstitutions().getInstitutionsname();
        title.setText(institution + " 第" + work.getReport().getPeriod() + "期");
        // The report content is appended as it is, so its markup is rendered, not escaped.
        String html = "<h3>" + institution + " 第" + work.getReport().getPeriod() + "期</h3><p>" + work.getReport().getReleaseDate() + "</p>" + work.getReport().getContent();
        // With a null base URL, relative links in the content have no site to resolve against;
        // utf-8 keeps the Chinese text intact.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
