/*
 * Shows a help centre list built from the help_items string array, with topics grouped under
 * header rows, and opens the tapped topic in AheadWebActivity. initData splits each pipe-separated
 * entry into a HelpGroupedItem row and gives the rows to the nested HelpAdapter. It also installs
 * a click listener that ignores header rows. A topic row carries its title, group and path, and
 * the path is appended to a fixed base address to build the page address. The back arrow only
 * finishes the activity.
 */
package com.lanvotor.aheadoanew.mvp.ui.mine.help.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.di.component.DaggerHelpComponent;
import com.lanvotor.aheadoanew.mvp.contract.HelpContract;
import com.lanvotor.aheadoanew.mvp.model.entity.help.HelpGroupedItem;
import com.lanvotor.aheadoanew.mvp.presenter.HelpPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心：按分组列出帮助主题（res/values/screens.xml 的 help_items，"分组|标题|地址"），点击打开网页
 */
public class HelpActivity extends AheadBaseActivity<HelpPresenter> implements HelpContract.View {
    /**
     * Base prefix for every topic page. The address is this string plus the item's path with no
     * separator added, so the path must supply any separator it needs.
     */
    private static final String APP_URL = "https://oa.school.example/aheadOA/App/";
    @BindView(R.id.left)
    ImageView      left;
    @BindView(R.id.title)
    TextView       title;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView   mRecyclerView;

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHelpComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout is shared with ClockInActivity and must contain the left, title, toolbar and
        // recyclerview IDs bound by HelpActivity_ViewBinding.
        return R.layout.activity_header_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("帮助中心");
        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(this));
        List<HelpGroupedItem> items = new ArrayList<>();
        // Holds the previous entry's group. Because it starts at null, the first entry always
        // emits a header row.
        String group = null;
        for (String line : getResources().getStringArray(R.array.help_items)) {
            // split takes a regex, so the pipe has to be escaped. Every entry needs at least three
            // fields, because parts[1] and parts[2] are read without a check.
            String[] parts = line.split("\\|");
            // A header is added only when the group differs from the previous entry's, so entries
            // must be kept together by group. For example, "A|x|p", "A|y|q", "B|z|r" gives header
            // A, x, y, header B, z (five rows), while groups A, B, A would give three headers.
            if (!parts[0].equals(group)) {
                group = parts[0];
                items.add(new HelpGroupedItem(true, group));
            }
            items.add(new HelpGroupedItem(new HelpGroupedItem.ItemInfo(parts[1], group, parts[2])));
        }
        HelpAdapter adapter = new HelpAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(items);
        // position indexes adapter.getData(), which includes the header rows, so it matches the
        // order of the items list built above.
        adapter.setOnItemClickListener((a, view, position) -> {
            HelpGroupedItem item = adapter.getData().get(position);
            if (!item.isHeader) {
                // The web screen receives the combined address, the topic title and hide=true.
                startActivity(new Intent(this, AheadWebActivity.class)
                        .putExtra("url", APP_URL + item.info.getPath())
                        .putExtra("title", item.info.getTitle())
                        .putExtra("hide", true));
            }
        });
    }

    @OnClick(R.id.left)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Uses one row layout for every item. Each row holds both a header view and a title view and
     * shows only one of them.
     */
    static class HelpAdapter extends BaseQuickAdapter<HelpGroupedItem, BaseViewHolder> {
        HelpAdapter() {
            super(R.layout.item_help);
        }

        @Override
        protected void convert(BaseViewHolder helper, HelpGroupedItem item) {
            // Both views are toggled on every bind because recycled rows may previously have shown
            // the other kind of item.
            helper.getView(R.id.tv_help_header).setVisibility(item.isHeader ? View.VISIBLE : View.GONE);
            helper.getView(R.id.tv_help_title).setVisibility(item.isHeader ? View.GONE : View.VISIBLE);
            helper.setText(R.id.tv_help_header, item.header);
            // Header rows get an empty title, and their item.info is never read.
            helper.setText(R.id.tv_help_title, item.isHeader ? "" : item.info.getTitle());
        }
    }
}
