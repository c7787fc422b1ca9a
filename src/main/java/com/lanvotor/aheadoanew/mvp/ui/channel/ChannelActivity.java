/*
 * Shows a two-section editor for choosing which functions appear in the user's own list, and saves
 * the edited choice. initData starts loading, and GetCustomFunEntity and GetFunEntity, the
 * contract's view callbacks, fill mineList and allList; GetFunEntity then builds the view through
 * initAdapter. MyAdapter reads the shared data map to create and style each tile. When editing
 * finishes, the list the view hands back is turned into Functions objects, serialized to JSON and
 * passed to the presenter to save.
 */
package com.lanvotor.aheadoanew.mvp.ui.channel;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.widget.channel.Channel;
import com.lanvotor.aheadoanew.app.widget.channel.ChannelView;
import com.lanvotor.aheadoanew.app.widget.channel.ViewHolder;
import com.lanvotor.aheadoanew.app.widget.channel.adapter.BaseStyleAdapter;
import com.lanvotor.aheadoanew.app.widget.channel.adapter.ChannelListenerAdapter;
import com.lanvotor.aheadoanew.di.component.DaggerChannelComponent;
import com.lanvotor.aheadoanew.mvp.contract.ChannelContract;
import com.lanvotor.aheadoanew.mvp.model.entity.Functions;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.lanvotor.aheadoanew.mvp.model.entity.MineFunctions;
import com.lanvotor.aheadoanew.mvp.presenter.ChannelPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ChannelActivity extends AheadBaseActivity<ChannelPresenter> implements ChannelContract.View {
    @BindView(R.id.left)
    ImageView mleft;
    @BindView(R.id.title)
    TextView mtitle;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.channelView)
    ChannelView channelView;
    /**
     * Maps each section title to its channels and is returned by MyAdapter.getChannelData.
     * LinkedHashMap keeps keys in the order first put, so the custom section comes before the
     * other one.
     */
    private LinkedHashMap<String, List<Channel>> data = new LinkedHashMap<>();
    /**
     * GetCustomFunEntity only appends to this list, and initAdapter reads it as it stands at that
     * moment.
     */
    private List<Channel> mineList = new ArrayList<>();
    private List<Channel> allList = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChannelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_channel;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Uses the theme color, the same color that tints each tile icon.
        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(this));
        mtitle.setText("我的定制");
        mleft.setVisibility(View.VISIBLE);
        mtitle.setVisibility(View.VISIBLE);
        // Only starts loading; the channel view is built later, when GetFunEntity runs.
        mPresenter.GetCustomFunEntity();
        mleft.setOnClickListener(v -> finish());
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void GetCustomFunEntity(MineFunctions functions) {
        // Copies each function's name, id, icon and url into a Channel; the name passed to the
        // constructor becomes the channel name that initAdapter compares.
        for (int i = 0; i < functions.getFunctions().size(); i++) {
            Channel channel = new Channel(functions.getFunctions().get(i).getFunctionName());
            channel.setFunctionId(functions.getFunctions().get(i).getFunctionId());
            channel.setIcon(functions.getFunctions().get(i).getIcon());
            channel.setUrl(functions.getFunctions().get(i).getUrl());
            mineList.add(channel);
        }
    }

    @Override
    public void GetFunEntity(List<HomeFunctions> homeFunctions) {
        // Flattens every group's rows into one list first, so group boundaries are lost and all
        // rows land in the single second section.
        List<HomeFunctions.RowBean> allFunctions = new ArrayList<>();
        for (int i = 0; i < homeFunctions.size(); i++) {
            allFunctions.addAll(homeFunctions.get(i).getRow());
        }
        for (int i = 0; i < allFunctions.size(); i++) {
            Channel channel = new Channel(allFunctions.get(i).getFunctionName());
            channel.setFunctionId(allFunctions.get(i).getFunctionId());
            channel.setIcon(allFunctions.get(i).getIcon());
            channel.setUrl(allFunctions.get(i).getUrl());
            allList.add(channel);
        }
        // Builds the view from whatever mineList holds now, so custom results must arrive before
        // this call to be shown and filtered out of allList.
        initAdapter(mineList, allList);
    }


    private void initAdapter(List<Channel> mineList, List<Channel> allList) {
        // Removes from allList every channel whose trimmed name equals a custom channel's, so each
        // function shows in one section only. Example: mine holds "Mail", all holds "Mail " and
        // "News"; at j=0 the trimmed names match, "Mail " is removed, j drops to -1 and the loop
        // rechecks index 0, now "News".
        for (int i = 0; i < mineList.size(); i++) {
            for (int j = 0; j < allList.size(); j++) {
                String mineName = mineList.get(i).getChannelName().trim();
                String otherName = allList.get(j).getChannelName().trim();
                if (mineName.equals(otherName)) {
                    allList.remove(allList.get(j));
                    // Steps back because the removal shifts the next element into index j; without
                    // it that element would be skipped.
                    j--;
                }
            }
        }
        // Putting an existing key replaces its list but keeps the key's position in the map.
        data.put("我的定制", mineList);
        data.put("其他功能", allList);
        channelView.setChannelFixedCount(0);
        // The adapter supplies the section data through getChannelData and creates the tiles.
        channelView.setStyleAdapter(new MyAdapter(), this);
        channelView.setOnChannelListener(new ChannelListenerAdapter() {
            @Override
            public void channelItemClick(int position, Channel channel) {
                Log.i(TAG, (position + ".." + channel));
                ToastUtils.showShort(channel.getChannelName()+"");
            }

            @Override
            public void channelEditStateItemClick(int position, Channel channel) {
                Log.i(TAG + "EditState:", (position + ".." + channel));
            }

            @Override
            public void channelEditFinish(List<Channel> mOtherChannel) {
                Log.i(TAG, mOtherChannel.toString());
                Log.i(TAG, channelView.isChange() + "");
                Log.i(TAG, channelView.getOtherChannel().toString());
                // Rebuilds each channel as a Functions entry with id, icon, url and name, then
                // Gson turns the whole list into the JSON string the presenter saves.
                ArrayList<Functions> functionsList = new ArrayList<>();
                for (int i = 0; i < mOtherChannel.size(); i++) {
                    functionsList.add(new Functions(mOtherChannel.get(i).getFunctionId(), mOtherChannel.get(i).getIcon(), mOtherChannel.get(i).getUrl(), mOtherChannel.get(i).getChannelName()));
                }
                Gson gson = new Gson();
                String functions = gson.toJson(functionsList);
                mPresenter.SaveCustomFunEntity(functions);
                Log.e("devtag",functions+"");
            }

            @Override
            public void channelEditStart() {
                Log.i(TAG, "channelEditStart");
            }
        });
    }

    public void updateAdapter(List<Channel> mOtherChannel) {
        // Same keys as initAdapter, so the custom section keeps its list, the second section's
        // list is replaced, and the adapter is set again before a new layout and redraw are
        // requested.
        data.put("我的定制", mineList);
        data.put("其他功能", mOtherChannel);
        channelView.setChannelFixedCount(0);
        channelView.setStyleAdapter(new MyAdapter(), this);
        channelView.requestLayout();
        channelView.invalidate();
        channelView.postInvalidate();
    }

    /**
     * ChannelView calls the style methods to switch a tile between its normal, fixed and edit
     * looks.
     */
    class MyAdapter extends BaseStyleAdapter<MyAdapter.MyViewHolder> {

        @Override
        public MyViewHolder createStyleView(ViewGroup parent, String title, String icon) {
            // Inflating with a null parent means the layout root's own layout attributes are not
            // applied here.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_custom_channel, null);
            MyViewHolder viewHolder = new MyViewHolder(view);
            viewHolder.tv.setText(title);
            // Loads the icon by appending its file name to a fixed base address;
            // DiskCacheStrategy.ALL caches both the fetched data and the resized result.
            Glide.with(getApplicationContext())
                    .load("https://oa.example/app/img/appImg/Modular/"+icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.icon);
            //系统版本需不低于5.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                // setImageTintList is available from API 21 only, which is why the version check
                // guards it.
                viewHolder.icon.setImageTintList(
                        ColorStateList.valueOf(
                                ThemeUtil.getInstance().getColor(getApplicationContext())
                        )
                );
            }
            return viewHolder;
        }


        @Override
        public LinkedHashMap<String, List<Channel>> getChannelData() {
            return data;
        }

        @Override
        public void setNormalStyle(MyViewHolder view) {
            // INVISIBLE hides the delete mark but keeps its space, so the tile does not shift when
            // edit style shows it again.
            view.iv.setVisibility(ImageView.INVISIBLE);
        }

        @Override
        public void setFixedStyle(MyViewHolder view) {
            view.tv.setTextColor(Color.parseColor("#1E87FF"));
        }

        @Override
        public void setEditStyle(MyViewHolder view) {
            view.iv.setVisibility(ImageView.VISIBLE);
        }


        /**
         * Holds the title, delete mark and icon views, looked up once per tile rather than on
         * every style change.
         */
        class MyViewHolder extends ViewHolder {

            TextView tv;
            ImageView iv;
            ImageView icon;

            public MyViewHolder(View view) {
                super(view);
                tv = (TextView) view.findViewById(R.id.tv_channel);
                iv = (ImageView) view.findViewById(R.id.iv_delete);
                icon = (ImageView) view.findViewById(R.id.iv_image);
            }
        }

    }
}
