/*
 * Shows a paged, pull-to-refresh task list with two dropdown menus above it. The first menu
 * switches between the user's own tasks and tasks the user published. The second menu filters by
 * status. mTasktype, set by the first menu, picks which presenter request each refresh, reload,
 * event or load-more makes. Results arrive through SuccessGetTask, SuccessGetMyTask and error,
 * which read the shared pageNo to decide whether to replace or append rows and whether more pages
 * remain. A LoadSir service wrapped around the list swaps between the loading, empty, error and
 * content states.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.event.SettingEvent;
import com.lanvotor.aheadoanew.app.event.toTaskEvent;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.app.widget.VerticalDecoration;
import com.lanvotor.aheadoanew.app.widget.loadsir.EmptyCallback;
import com.lanvotor.aheadoanew.app.widget.loadsir.ErrorCallback;
import com.lanvotor.aheadoanew.app.widget.loadsir.LoadingCallback;
import com.lanvotor.aheadoanew.di.component.DaggerTaskComponent;
import com.lanvotor.aheadoanew.mvp.contract.TaskContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.PageLoadMoreResponse;
import com.lanvotor.aheadoanew.mvp.model.entity.TaskEntity;
import com.lanvotor.aheadoanew.mvp.presenter.TaskPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseTabAdapter;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.lanvotor.aheadoanew.mvp.ui.work.adapter.TaskAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskFragment extends AheadBaseFragment<TaskPresenter> implements TaskContract.View{


    @BindView(R.id.swipeRefreshLayout)
    CustomRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.floatbtn)
    FloatingActionButton floatbtn;
    @BindView(R.id.ll_list_default_txt)
    TextView llListDefaultTxt;
    @BindView(R.id.ll_list_default_icon)
    ImageView llListDefaultIcon;
    @BindView(R.id.ll_list_default)
    LinearLayout llListDefault;
    @BindView(R.id.list_list_type_txt)
    TextView listListTypeTxt;
    @BindView(R.id.list_list_type_icon)
    ImageView listListTypeIcon;
    @BindView(R.id.list_list_type)
    LinearLayout listListType;
    @BindView(R.id.maskview)
    View maskview;

    /**
     * One popup serves both dropdown menus; each menu's click handler puts its own adapter into it
     * before showing it.
     */
    private PopupWindow mPop;
    private RecyclerView pop_recyclerView;
    private TaskAdapter taskAdapter;
    /**
     * A position in this list maps straight to mTasktype (0 or 1), so the order of the names
     * matters.
     */
    private List<String> defaultList = new ArrayList<>();
    private AheadBaseTabAdapter<String> defaultAdapter;
    /**
     * These record the last picked entries only; row highlighting is driven by the header text,
     * not by these fields.
     */
    private String currentDefault;

    /**
     * The order of these status entries fixes the value sent to the presenter when one is picked.
     */
    private List<String> typesList = new ArrayList<>();
    private AheadBaseTabAdapter<String> typesAdapter;
    private String currentType;
    private LoadService loadService;

    /**
     * pageNo holds the last page requested. The result callbacks compare it with initPageNo to
     * tell a first page from a load-more page.
     */
    private Integer initPageNo = 1;
    private Integer pageNo = initPageNo;

    private int mTasktype = 0;//0为我的任务 1为我发布的任务 默认为0
    private boolean isCanSend = false;//是否能发布任务

    public static TaskFragment newInstance() {
        TaskFragment fragment = new TaskFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter, which every request below depends on.
        DaggerTaskComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_desc, container, false);
        // Reload from the empty or error page restarts at page 1 of the current mode, so the
        // result replaces the rows.
        loadService = LoadSir.getDefault().register(view.findViewById(R.id.swipeRefreshLayout), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                pageNo = initPageNo;
                if (mTasktype == 0) {
                    mPresenter.requestData(initPageNo, false);
                } else if (mTasktype == 1) {
                    mPresenter.requestMyData(initPageNo, false);
                }
            }
        });
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        init();
        maskview.setVisibility(View.GONE);

        ArmsUtils.configRecycleView(mRecyclerView, new LinearLayoutManager(getActivity()));
        taskAdapter = new TaskAdapter();
        mRecyclerView.addItemDecoration(new VerticalDecoration(10, getContext()));
        mRecyclerView.setAdapter(taskAdapter);
        // A stored animation setting of 0 means no item animation; any other value is passed to
        // the adapter as the animation type.
        if (AheadCache.getInstance().getRecycleAnim() != 0)
            taskAdapter.openLoadAnimation(AheadCache.getInstance().getRecycleAnim());
        else taskAdapter.closeLoadAnimation();

        // Resetting pageNo makes the callbacks treat the response as a first page. finishRefresh
        // runs right away rather than on the response, and the LoadSir loading page covers the
        // wait.
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            loadService.showCallback(LoadingCallback.class);
            pageNo = initPageNo;
            if (mTasktype == 0) {
                mPresenter.requestData(initPageNo, false);
            } else if (mTasktype == 1) {
                mPresenter.requestMyData(initPageNo, false);
            }
            mRefreshLayout.finishRefresh();
        });
        // pageNo is advanced before the request so the callbacks append the rows; error steps it
        // back on failure. For example, after page 1 it becomes 2 and page 2 is requested.
        mRefreshLayout.setOnLoadMoreListener(refresh -> {
            pageNo++;
            if (mTasktype == 0) {
                mPresenter.requestData(pageNo, true);
            } else if (mTasktype == 1) {
                mPresenter.requestMyData(pageNo, true);
            }
            mRefreshLayout.finishLoadMore();
        });

        // Opens the task release page in the in-app web screen, passing the page address and title
        // as the url and title extras.
        floatbtn.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("url", "https://oa.example/aheadOA/App/Task/TaskRelease");
            intent.putExtra("title", "布置任务");
            intent.setClass(mContext, AheadWebActivity.class);
            mContext.startActivity(intent);
        });

    }

    private void init() {
        // Publish permission decides whether the floating button shows and whether the first menu
        // gets a second entry. Without it the menu has only position 0, so mTasktype stays 0.
        isCanSend = AheadCache.getInstance().isCanSendTask();
        floatbtn.setVisibility(isCanSend ? View.VISIBLE : View.GONE);
        floatbtn.setBackgroundTintList(ThemeUtil.getInstance().getOneColorStateList(getContext()));

        String[] names = {
                "我的任务",
                "我的发布"
        };

        String[] namesNoSend = {
                "我的任务"
        };

        defaultList.addAll(isCanSend ? Arrays.asList(names) : Arrays.asList(namesNoSend));

        String[] typeNames = {
                "不限",
                "进行中",
                "已完成"
        };
        typesList.addAll(Arrays.asList(typeNames));

        //初始化popupwindow相关
        View popView = getLayoutInflater().inflate(R.layout.popwin_supplier_list, null);
        if (mPop == null)
            mPop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams.WRAP_CONTENT, true);
        mPop.setOutsideTouchable(true);
        mPop.setBackgroundDrawable(new BitmapDrawable());
        mPop.setFocusable(true);
        //设置popwindow动画效果
        mPop.setAnimationStyle(R.style.popwin_anim_style);
        //监听关闭时将菜单文字及图标还原
        mPop.setOnDismissListener(() -> {
            //监听消失时将按钮恢复原样
            llListDefaultTxt.setTextColor(getResources().getColor(R.color.colorBlack333));
            llListDefaultIcon.setImageResource(R.drawable.drop_down_selected);
            listListTypeTxt.setTextColor(getResources().getColor(R.color.colorBlack333));
            listListTypeIcon.setImageResource(R.drawable.drop_down_selected);
            // Both headers are reset whichever menu was open, since one popup serves both; the
            // mask shown on opening is hidden again.
            maskview.setVisibility(View.GONE);
            // setImageTintList exists only from API 21 (Lollipop), so older devices keep the
            // icons' own colours.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                llListDefaultIcon.setImageTintList(
                        ColorStateList.valueOf(
                                Color.parseColor("#333333")));
                listListTypeIcon.setImageTintList(
                        ColorStateList.valueOf(
                                Color.parseColor("#333333")));
            }
        });

        pop_recyclerView = popView.findViewById(R.id.popwin_supplier_list_lv);
        popView.findViewById(R.id.popwin_supplier_list_bottom).setOnClickListener(v -> mPop.dismiss());

        //设置适配器
        defaultAdapter = new AheadBaseTabAdapter<String>(R.layout.item_listview_popwin, defaultList);
        // The row whose text equals the header's trimmed text gets the theme colour and a visible
        // check icon; every other row is dark grey with the icon hidden. The adapter is set again
        // on each open, so rows are rebound against the latest header text.
        defaultAdapter.setOnCallBackData((helper, item) -> {
            helper.setText(R.id.listview_popwind_tv, item);
            if (llListDefaultTxt.getText().toString().trim().equals(item)) {
                ((TextView) helper.getView(R.id.listview_popwind_tv)).setTextColor(ThemeUtil.getInstance().getColor(getContext()));
                helper.getView(R.id.iv_select_icon).setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ((ImageView) helper.getView(R.id.iv_select_icon))
                            .setImageTintList(ColorStateList.valueOf(ThemeUtil.getInstance().getColor(mContext)));
                }
            } else {
                ((TextView) helper.getView(R.id.listview_popwind_tv)).setTextColor(Color.parseColor("#333333"));
                helper.getView(R.id.iv_select_icon).setVisibility(View.GONE);
            }
        });
        // dismiss runs first, so the dismiss listener resets the header colours before the new
        // text is set. pageNo is reset because the new list starts at page 1.
        defaultAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            mPop.dismiss();
            currentDefault = defaultList.get(position);
            llListDefaultTxt.setText(currentDefault);
            pageNo = initPageNo;
            // Position 1 exists only when isCanSend is true. Both branches request page 1
            // directly, without showing the loading page.
            switch (position) {
                case 0:
                    mTasktype = 0;
                    mPresenter.requestData(1, false);
                    break;
                case 1:
                    mTasktype = 1;
                    mPresenter.requestMyData(1, false);
                    break;
                default:
                    break;
            }
        });

        typesAdapter = new AheadBaseTabAdapter<String>(R.layout.item_listview_popwin, typesList);
        // Same highlighting rule as the first menu, matched against the status header's text.
        typesAdapter.setOnCallBackData((helper, item) -> {
            helper.setText(R.id.listview_popwind_tv, item);
            if (listListTypeTxt.getText().toString().trim().equals(item)) {
                ((TextView) helper.getView(R.id.listview_popwind_tv)).setTextColor(ThemeUtil.getInstance().getColor(getContext()));
                helper.getView(R.id.iv_select_icon).setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ((ImageView) helper.getView(R.id.iv_select_icon))
                            .setImageTintList(ColorStateList.valueOf(ThemeUtil.getInstance().getColor(mContext)));
                }
            } else {
                ((TextView) helper.getView(R.id.listview_popwind_tv)).setTextColor(Color.parseColor("#333333"));
                helper.getView(R.id.iv_select_icon).setVisibility(View.GONE);
            }
        });

        typesAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            mPop.dismiss();
            currentType = typesList.get(position);
            listListTypeTxt.setText(currentType);
            // Positions 0, 1 and 2 become -1, 0 and 1. Any mTasktype other than 0 uses the second
            // setter. For example, picking the third entry while mTasktype is 1 calls
            // setMyexecutionComplete(1).
            switch (position) {
                case 0:
                    if (mTasktype == 0) {
                        mPresenter.setExecutionComplete(-1);
                    } else {
                        mPresenter.setMyexecutionComplete(-1);
                    }
                    break;
                case 1:
                    if (mTasktype == 0) {
                        mPresenter.setExecutionComplete(0);
                    } else {
                        mPresenter.setMyexecutionComplete(0);
                    }
                    break;
                case 2:
                    if (mTasktype == 0) {
                        mPresenter.setExecutionComplete(1);
                    } else {
                        mPresenter.setMyexecutionComplete(1);
                    }
                    break;
                default:
                    break;
            }
        });


        //菜单点击弹出下拉列表
        llListDefault.setOnClickListener(view -> {
            // Opening a menu shows the mask, colours its header and flips its arrow icon; the
            // dismiss listener undoes all three.
            maskview.setVisibility(View.VISIBLE);
            //改变文字相关
            llListDefaultTxt.setTextColor(ThemeUtil.getInstance().getColor(getContext()));
            llListDefaultIcon.setImageResource(R.drawable.drop_down_unselected);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                llListDefaultIcon.setImageTintList(ColorStateList.valueOf(ThemeUtil.getInstance().getColor(mContext)));
            }
            // The shared popup list gets this menu's adapter on every open, because the other menu
            // may have set its own adapter last.
            pop_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            pop_recyclerView.setAdapter(defaultAdapter);
            mPop.showAsDropDown(llListDefault);
        });

        listListType.setOnClickListener(view -> {
            maskview.setVisibility(View.VISIBLE);
            //改变文字相关
            listListTypeTxt.setTextColor(ThemeUtil.getInstance().getColor(getContext()));
            listListTypeIcon.setImageResource(R.drawable.drop_down_unselected);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                listListTypeIcon.setImageTintList(ColorStateList.valueOf(ThemeUtil.getInstance().getColor(mContext)));
            }
            pop_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            pop_recyclerView.setAdapter(typesAdapter);
            mPop.showAsDropDown(listListType);
        });

    }

    /**
     * Runs on the main thread whenever this event is posted. It refetches page 1 of the current
     * mode without the loading page, so the first-page branch replaces the rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toTaskEvent(toTaskEvent event) {
        pageNo = initPageNo;
        if (mTasktype == 0) {
            mPresenter.requestData(initPageNo, false);
        } else if (mTasktype == 1) {
            mPresenter.requestMyData(initPageNo, false);
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Initial fetch for the current mode. pageNo still holds 1 here, so the result is handled
        // as a first page.
        loadService.showCallback(LoadingCallback.class);
        if (mTasktype == 0) {
            mPresenter.requestData(initPageNo, false);
        } else if (mTasktype == 1) {
            mPresenter.requestMyData(initPageNo, false);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Subscribe
    public final void settingEvent(SettingEvent event) {
        // No thread mode is given, so this runs on the posting thread. It reapplies the current
        // theme to the refresh layout, the floating button and the list adapter.
        Utils.setUiTheme(_mActivity, Arrays.asList(mRefreshLayout, floatbtn, taskAdapter));
    }

    @Override
    public void SuccessGetMyTask(AheadApiResult<List<TaskEntity>> data, boolean isLoadMore) {
        // The branch is chosen by pageNo, not by isLoadMore. An empty first page shows the empty
        // state, while an empty later page appends nothing.
        if (pageNo == initPageNo && data.getData().size() == 0) {
            loadService.showCallback(EmptyCallback.class);
        } else {
            if (pageNo == initPageNo) {
                loadService.showCallback(SuccessCallback.class);
                taskAdapter.setNewData(data.getData());
                taskAdapter.notifyDataSetChanged();
            } else if (pageNo != initPageNo) {
                loadService.showCallback(SuccessCallback.class);
                taskAdapter.addData(data.getData());
            }
        }
        // Load-more stays on while the reported total exceeds the rows held. For example, a total
        // of 25 with 10 rows after page 1 keeps it on; once page 3 brings the rows to 25, it is
        // closed as having no more data.
        if (data.getTotal() > taskAdapter.getData().size()) {
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void SuccessGetTask(AheadApiResult<PageLoadMoreResponse<TaskEntity>> data, boolean isLoadMore) {
        // Same flow as SuccessGetMyTask, except that the rows and the total come from the paged
        // wrapper inside the result.
        if (pageNo == initPageNo && data.getData().getList().size() == 0) {
            loadService.showCallback(EmptyCallback.class);
        } else {
            if (pageNo == initPageNo) {
                loadService.showCallback(SuccessCallback.class);
                taskAdapter.setNewData(data.getData().getList());
                taskAdapter.notifyDataSetChanged();
            } else if (pageNo != initPageNo) {
                loadService.showCallback(SuccessCallback.class);
                taskAdapter.addData(data.getData().getList());
            }
        }
        if (data.getData().getTotal() > taskAdapter.getData().size()) {
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * A failed first page replaces the list area with the error state, whose reload fetches page 1
     * again. The message is also shown as a short toast.
     */
    @Override
    public void error(String s) {
        // 加载更多失败时退回页码并保留已加载的列表，下次加载更多重新请求这一页
        if (pageNo != initPageNo) {
            // For example, a failed page 3 request leaves pageNo at 2, so the next load-more asks
            // for page 3 again.
            pageNo--;
        } else {
            loadService.showCallback(ErrorCallback.class);
        }
        ToastUtils.showShort(s);
    }
}
