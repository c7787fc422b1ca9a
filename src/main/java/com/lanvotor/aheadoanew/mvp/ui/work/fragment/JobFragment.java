/*
 * Hosts a four-page work screen in which a ViewPager holding notice, mail, task and work pages is
 * tied to a custom TabLayout, and each tab gets an icon-and-title view. EventBus events jump
 * straight to a page index, and the notice event also makes that page reload. A theme event
 * recolours the toolbar. The presenter's function list is scanned to turn on the send-notice and
 * assign-task flags in AheadCache.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.event.SettingEvent;
import com.lanvotor.aheadoanew.app.event.toBriefingEvent;
import com.lanvotor.aheadoanew.app.event.toMessageEvevt;
import com.lanvotor.aheadoanew.app.event.toNoticieEvevt;
import com.lanvotor.aheadoanew.app.event.toTaskEvent;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.widget.tablayout.TabLayout;
import com.lanvotor.aheadoanew.di.component.DaggerToolComponent;
import com.lanvotor.aheadoanew.mvp.contract.ToolContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.HomeFunctions;
import com.lanvotor.aheadoanew.mvp.presenter.ToolPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBasePagerAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工作页面
 */

public class JobFragment extends AheadBaseFragment<ToolPresenter> implements ToolContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Titles and icons share indices with the pager pages: 0 notice, 1 mail, 2 task, 3 the work
     * page, so both arrays need one entry per page in that order.
     */
    private String[] titles = {"通知", "信件", "任务", "简报"};
    private int[] icons = {R.drawable.notice, R.drawable.mail, R.drawable.task, R.drawable.news};

    private NoticeFragment noticeFragment;

    public static JobFragment newInstance() {
        return new JobFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerToolComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_job, viewGroup, false);
    }

    @Override
    public void initData(Bundle bundle) {
        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(mContext));
        // Reusing the NoticeFragment the child fragment manager already holds keeps this field on
        // that instance, which toNoticie later calls getNoticeData on; a new one is made only when
        // none is found.
        noticeFragment = findRestoredNoticeFragment();
        if (noticeFragment == null) {
            noticeFragment = new NoticeFragment();
        }
        // Page order must match titles, icons and the indices 0 to 3 used by the event handlers
        // below.
        AheadBasePagerAdapter adapter = new AheadBasePagerAdapter(getChildFragmentManager(), noticeFragment, new MailFragment(), new TaskFragment(), new WorkFragment());
        //  設置顏色
        tablayout.setSelectedTabIndicatorColor(Color.WHITE);
        viewpager.setAdapter(adapter);
        // From any of the four pages the others are at most 3 away, so a limit of 4 keeps all
        // pages created, e.g. jumping from index 0 to 3 leaves the notice page alive.
        viewpager.setOffscreenPageLimit(4);
        tablayout.setupWithViewPager(viewpager);
        // Custom views are set after setupWithViewPager has built one tab per adapter page; a
        // missing tab is skipped.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tabAt = tablayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i));
            }
        }
    }

    /**
     * Returns the notice page that the child fragment manager already holds, or null if there is none.
     */
    private NoticeFragment findRestoredNoticeFragment() {
        // The first NoticeFragment found is returned; an empty fragment list gives null.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof NoticeFragment) {
                return (NoticeFragment) fragment;
            }
        }
        return null;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * With no thread mode given, EventBus runs this on the posting thread.
     */
    @Subscribe
    public final void settingEvent(SettingEvent settingEvent) {
        toolbar.setBackgroundColor(ThemeUtil.getInstance().getColor(mContext));
    }

    /**
     * Selects index 0 in both pager and tabs, then asks the remembered notice page, if any, to
     * reload its data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toNoticie(toNoticieEvevt toNoticieEvevt) {
        viewpager.setCurrentItem(0);
        tablayout.getTabAt(0).select();
        if (noticeFragment != null) {
            noticeFragment.getNoticeData();
        }
    }

    /**
     * toMessage, toTaskEvent and toBriefingEvent select pages 1, 2 and 3 on the main thread and
     * reload nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toMessage(toMessageEvevt toMessageEvevt) {
        viewpager.setCurrentItem(1);
        tablayout.getTabAt(1).select();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toTaskEvent(toTaskEvent toTaskEvent) {
        viewpager.setCurrentItem(2);
        tablayout.getTabAt(2).select();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toBriefingEvent(toBriefingEvent toBriefingEvent) {
        viewpager.setCurrentItem(3);
        tablayout.getTabAt(3).select();
    }

    /**
     * Position must be 0 to 3 or the array reads throw; it uses mContext, so it needs an attached
     * fragment.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_layout_item, null);
        ImageView img = (ImageView) view.findViewById(R.id.image);
        TextView tv = (TextView) view.findViewById(R.id.text);
        img.setImageResource(icons[position]);
        tv.setText(titles[position]);
        return view;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Rows of every function group are flattened, then each flag whose function name matches
     * exactly is set. Flags are only ever set to true here, so an empty list leaves earlier values
     * unchanged, and a name listed twice just sets the same flag again.
     */
    @Override
    public void GetFunEntity(List<HomeFunctions> funcinfo) {
        List<HomeFunctions.RowBean> listFinU = new ArrayList<>();
        for (int i = 0; i < funcinfo.size(); i++) {
            listFinU.addAll(funcinfo.get(i).getRow());
        }
        for (HomeFunctions.RowBean rowBean : listFinU) {
            if (rowBean.getFunctionName().equals("发送通知")) {
                AheadCache.getInstance().setIsCanSend(true);
            }
            if (rowBean.getFunctionName().equals("布置任务")) {
                AheadCache.getInstance().setIsCanSendTask(true);
            }

        }
    }
}
