/*
 * Shows the user's rooms and their door locks in one of two layouts chosen by the "aType" extra: a
 * paged personal room list (modes 0 and 1) or an administrator grid browsed by building, unit and
 * floor (mode 2). initData reads the extras, sets up the views and issues the first presenter
 * requests. The presenter answers through the success and failure callbacks, which pass each
 * payload through UrBase64.DES, parse it with Gson and fill the adapters. The building, unit,
 * floor and page fields hold the query state that the popup, floor and refresh listeners change
 * before they re-query. Tapping a room either saves its first lock as the shake or flip lock or
 * opens UnLockActivity with it.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.Constants;
import com.lanvotor.aheadoanew.app.event.LockElectricityEvent;
import com.lanvotor.aheadoanew.app.utils.MMKVUtil;
import com.lanvotor.aheadoanew.app.utils.PracticalUtil;
import com.lanvotor.aheadoanew.app.utils.StatusBarUtil;
import com.lanvotor.aheadoanew.app.utils.ThemeUtil;
import com.lanvotor.aheadoanew.app.utils.UrBase64;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.app.widget.VerticalDecoration;
import com.lanvotor.aheadoanew.app.widget.formlayout.FormUtils;
import com.lanvotor.aheadoanew.app.widget.loadsir.LoadingCallback;
import com.lanvotor.aheadoanew.di.component.DaggerLockListComponent;
import com.lanvotor.aheadoanew.mvp.contract.LockListContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.BuildInfoEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PersonalRoomEntity;
import com.lanvotor.aheadoanew.mvp.presenter.LockListPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.adapter.FloorNumberAdapter;
import com.lanvotor.aheadoanew.mvp.ui.lock.adapter.RoomListAdapter;
import com.lanvotor.aheadoanew.mvp.ui.lock.adapter.RoomListLockAdapter;
import com.lanvotor.aheadoanew.mvp.ui.lock.popup.BuildingNamePopupView;
import com.lanvotor.aheadoanew.mvp.ui.web.activity.AheadWebActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the contract view for the presenter and as the listener for the floor grid, the building
 * popup and the personal room list, so every user choice comes back here as a callback.
 */
public class LockListActivity extends AheadBaseActivity<LockListPresenter> implements LockListContract.View,FloorNumberAdapter.OnItemListener, BuildingNamePopupView.OnBuildingNamePopupListener, RoomListLockAdapter.OnItemLockListListener {
    @BindView(R.id.toolbar)
    RelativeLayout mToolbar;
    @BindView(R.id.rl_top_left)
    ImageView mTopLeft;
    @BindView(R.id.rl_top_title)
    TextView mTopTitle;
    @BindView(R.id.rl_top_right)
    ImageView mTopRight;
    @BindView(R.id.rl_ll_top_title_text)
    TextView mTopLlTitle;
    @BindView(R.id.rl_ll_top_lock_total)
    TextView mTopLlTotal;
    @BindView(R.id.rl_ll_top_center)
    ImageView mTopCenterIv;
    @BindView(R.id.rl_ll_top)
    LinearLayout mTopLl;
    @BindView(R.id.administrator_rl)
    RelativeLayout administratorRl;
    @BindView(R.id.ordinary_iv_zwsj)
    ImageView oIvNoData;
    @BindView(R.id.ordinary_ll_no_data)
    LinearLayout oLlNoData;

    @BindView(R.id.ordinary_rv)
    RecyclerView oRoomRv;
    //普通 自定义刷新控件
    @BindView(R.id.ordinary_room_crl)
    CustomRefreshLayout oCustomRefreshLayout;

    @BindView(R.id.administrator_distribute)
    ImageView aDistribute;
    //管理员 自定义刷新控件
    @BindView(R.id.administrator_room_crl)
    CustomRefreshLayout aCustomRefreshLayout;
    //管理员 楼层列表
    @BindView(R.id.lock_list_floor_number_rv)
    RecyclerView aFloorNumberRv;
    //管理员 房间列表
    @BindView(R.id.administrator_room_rv)
    RecyclerView aRoomRv;

    //普通加载
    @BindView(R.id.ordinary_ll)
    LinearLayout ordinaryLl;
    //普通 刷新加载布局
    private LoadService oLoadService;
    //管理员 刷新加载布局
    private LoadService aLoadService;

    @BindView(R.id.popup_view)
    View popupView;

    private RoomListAdapter mRoomListAdapter;
    private FloorNumberAdapter mFloorNumberAdapter;

    private String userId = "";
    private String userName = "";
    /**
     * Last administrator room list parsed in findDormLockSuccess; rooms without locks get a
     * placeholder lock entry before display.
     */
    List<PersonalRoomEntity.RecordsBean> roomInfoList;

    // true：保存所选门锁后返回 false：进入开锁页面
    private boolean mDefault;
    // 1 保存为摇一摇门锁 2 保存为翻转门锁
    private int activityType;
    // 普通都 1  管理员 2
    private int mType;


    /**
     * 楼栋名称
     */
    private String buildId = "";
    /**
     * Building id and name of the administrator query; findDormList sends buildId, while buildName
     * is only stored.
     */
    private String buildName = "";

    /**
     * 单元号
     */
    private static String unitNumber = "";

    private BuildingNamePopupView buildingNamePopupView;
    /**
     * Buildings from the last findBuildInfoSuccess; onBuildingNameClick indexes into this list, so
     * a building must be chosen only after it has loaded.
     */
    private List<BuildInfoEntity> builds = new ArrayList<>();

    /**
     * 管理员 根据楼栋ID 请求楼栋,单元,楼层信息 默认第一个
     */
    private String mFloorNumber = "1";

    /**
     * 楼层列表
     */
    private List<String> floorList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLockListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lock_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userId = AheadCache.getInstance().getUserId();
        userName = AheadCache.getInstance().getUser().getUserName();
        mTopLeft.setOnClickListener(v -> finish());
        mTopRight.setOnClickListener(v -> {
            startActivity(new Intent(this, AheadWebActivity.class)
                    .putExtra("url", "https://oa.lockhelp.example/help/elock_android.html")
                    .putExtra("hide", true)
                    .putExtra("title", "门锁帮助")
            );
        });
        // selectDefault decides what a room tap does, activityType picks the storage key for the
        // saved lock, and aType picks the layout, defaulting to 0 when absent.
        mDefault = getIntent().getBooleanExtra("selectDefault", false);
        activityType = getIntent().getIntExtra("activityType", 1);
        mType = getIntent().getIntExtra("aType", 0);

        switch (mType) {
            case 1:
                ordinaryLl.setVisibility(View.VISIBLE);
                administratorRl.setVisibility(View.GONE);
                mTopLl.setVisibility(View.GONE);
                mTopTitle.setVisibility(View.VISIBLE);
                break;
            case 2:
                ordinaryLl.setVisibility(View.GONE);
                administratorRl.setVisibility(View.VISIBLE);
                mTopLl.setVisibility(View.VISIBLE);
                mTopTitle.setVisibility(View.GONE);
                // The administrator views are built only in mode 2, so aLoadService and
                // mFloorNumberAdapter exist only in that mode, and the building request starts the
                // building, floor and room chain.
                initAdministrator();
                mPresenter.getHouse(userId);
                break;
            case 0:
                // 所有的都显示
                mTopRight.setVisibility(View.VISIBLE);
                ordinaryLl.setVisibility(View.VISIBLE);
                administratorRl.setVisibility(View.GONE);
                mTopLl.setVisibility(View.GONE);
                mTopTitle.setVisibility(View.VISIBLE);
                break;
        }
        mTopRight.setVisibility(View.VISIBLE);
        mTopRight.setImageResource(R.drawable.ic_guize);

        mTopTitle.setText("门锁列表");
        // Runs in every mode, so oLoadService is always registered and the personal list is
        // requested even when its layout is hidden in mode 2.
        initOrdinary();
        getPersonalRoomList();
    }

    private void initOrdinary() {
        // Wraps the personal refresh layout with LoadSir so it shows the loading callback until
        // findDormInfoSuccess or getFailed calls showSuccess.
        oLoadService = LoadSir.getDefault().register(findViewById(R.id.ordinary_room_crl));
        oLoadService.showCallback(LoadingCallback.class);
        oCustomRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh goes back to page 1, so findDormInfoSuccess replaces the list
            // instead of appending to it.
            pageNo = 1;
            oLoadService.showCallback(LoadingCallback.class);
            getPersonalRoomList();
            // The refresh indicator closes as soon as the request is issued; the LoadSir loading
            // callback covers the wait.
            oCustomRefreshLayout.finishRefresh();
        });

        oCustomRefreshLayout.setEnableLoadMore(true);
        oCustomRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more advances the page before requesting it; empty or failed pages step pageNo
            // back so the same page is asked for again next time.
            pageNo++;
            getPersonalRoomList();
            oCustomRefreshLayout.finishLoadMore();
        });

        roomListLockAdapter = new RoomListLockAdapter();
        roomListLockAdapter.setOnItemLockListListener(this);
        oRoomRv.setAdapter(roomListLockAdapter);
        oRoomRv.addItemDecoration(new VerticalDecoration(10, this));
        oRoomRv.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initAdministrator() {
        aLoadService = LoadSir.getDefault().register(findViewById(R.id.administrator_room_crl));
        aLoadService.showCallback(LoadingCallback.class);

        //关闭自定义刷新控件的加载更多功能
        aCustomRefreshLayout.setEnableLoadMore(false);
        aCustomRefreshLayout.setOnRefreshListener(refreshLayout -> {
            aLoadService.showCallback(LoadingCallback.class);
            findDormList();
            aCustomRefreshLayout.finishRefresh();
        });

        buildingNamePopupView = new BuildingNamePopupView(this, mTopCenterIv);
        buildingNamePopupView.setOnBuildingNamePopupListener(this);

        // The floor adapter holds the floorList instance itself, so setFloorList and
        // onBuildingNameClick refill that list in place and then notify rather than creating a new
        // one.
        mFloorNumberAdapter = new FloorNumberAdapter(this, floorList);
        mFloorNumberAdapter.setOnItemListener(this);
        aFloorNumberRv.setAdapter(mFloorNumberAdapter);
        // Floors are laid out five per row with 4dp spacing on every side; rooms below use two
        // columns with 5dp horizontal spacing.
        GridLayoutManager floorNumberManger = new GridLayoutManager(this, 5);
        aFloorNumberRv.setLayoutManager(floorNumberManger);
        aFloorNumberRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = FormUtils.dip2px(LockListActivity.this, 4);
                outRect.bottom = FormUtils.dip2px(LockListActivity.this, 4);
                outRect.right = FormUtils.dip2px(LockListActivity.this, 4);
                outRect.left = FormUtils.dip2px(LockListActivity.this, 4);
            }
        });

        mRoomListAdapter = new RoomListAdapter();
        aRoomRv.setAdapter(mRoomListAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        aRoomRv.setLayoutManager(gridLayoutManager);
        aRoomRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = FormUtils.dip2px(LockListActivity.this, 5);
                outRect.left = FormUtils.dip2px(LockListActivity.this, 5);
            }
        });
    }

    private RoomListLockAdapter roomListLockAdapter;

    /**
     * Page state of the personal list only; the administrator queries do not use it, though
     * getFailed steps it back on any failure.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    @Override
    public void onItemLockListClick(PersonalRoomEntity.RecordsBean bean) {
        // The tap is handled only when PracticalUtil.isFastClick() returns true; otherwise it is
        // dropped.
        if (PracticalUtil.isFastClick()) {
            if (bean.getDoorLockInfo() != null && bean.getDoorLockInfo().size() > 0) {
                // In select mode the first lock is stored under the shake or flip key for
                // activityType 1 or 2; any other type stores nothing but the screen still closes.
                if (mDefault) {
                    switch (activityType) {
                        case 1:
                            MMKVUtil.getInstance().putLockInfo("shake_lock_info", bean.getDoorLockInfo().get(0));
                            break;
                        case 2:
                            MMKVUtil.getInstance().putLockInfo("flip_lock_info", bean.getDoorLockInfo().get(0));
                            break;
                    }
                    finish();
                } else {
                    // Otherwise the first lock becomes the current lock in AheadCache, which
                    // UnLockActivity is started with type 1 to use.
                    AheadCache.getInstance().setLockInfo(bean.getDoorLockInfo().get(0));
                    startActivity(new Intent(this, UnLockActivity.class).putExtra("type", 1));
                }
            } else {
                ToastUtils.showShort("该房间未绑定门锁");
            }
        }
    }

    @Subscribe()
    public final void LockElectricityEvent(LockElectricityEvent e) {
        if (!Constants.IS_PERSONAL) {
            switch (mType) {
                case 0:
                    if (ordinaryLl.getVisibility() == View.VISIBLE) {
                        getPersonalRoomList();
                    } else {
                        findDormList();
                    }
                    break;
                case 1:
                    getPersonalRoomList();
                    break;
                case 2:
                    findDormList();
                    break;
            }
        }
    }

    private void getPersonalRoomList() {
        // Requests the current page of the personal room list with pageSize 10; the other
        // arguments are fixed values passed to the presenter as strings.
        mPresenter.findDormInfo("", "", "2", userId, String.valueOf(pageNo), String.valueOf(pageSize), "3", "true");
    }

    @OnClick({R.id.rl_ll_top, R.id.popup_view})
    public void onViewClicked(View view) {
        // Toggles the building popup under popupView and swaps the arrow icon when it opens;
        // popup_view clicks are bound here but take no action.
        if (view.getId() == R.id.rl_ll_top) {
            if (buildingNamePopupView.isShowing()) {
                buildingNamePopupView.dismiss();
            } else {
                buildingNamePopupView.showAsDropDown(popupView);
                mTopCenterIv.setImageResource(R.mipmap.ic_sl);
            }
        }
    }

    /**
     * unitNumber is static, so the chosen unit is shared by every instance of this screen and
     * readable from other classes without a reference to it.
     */
    public static String getUnitNumber() {
        return unitNumber;
    }

    @Override
    public void onBuildingNameClick(int modelPosition, String buildName, int popupPosition, String unitNumber) {
        // Changing building scrolls the room grid to the top and shows the title as
        // "building-unit单元", or the bare building name when no unit is given.
        aRoomRv.smoothScrollToPosition(0);
        if (!TextUtils.isEmpty(unitNumber)) {
            mTopLlTitle.setText(buildName + "-" + unitNumber + "单元");
        } else {
            mTopLlTitle.setText(buildName);
        }

        //搜索时 popupPosition 是筛选后列表中的位置，按楼栋 id 找回它在 builds 中的位置
        for (int i = 0; i < builds.size(); i++) {
            // Replaces popupPosition with the index of the building whose id equals modelPosition;
            // if no id matches, the position passed in is used unchanged.
            if (builds.get(i).getBuildId() == modelPosition) popupPosition = i;
        }
        this.buildId = String.valueOf(builds.get(popupPosition).getBuildId());
        this.buildName = builds.get(popupPosition).getBuildName();
        // A new building always starts on floor 1, with the first floor cell selected below.
        mFloorNumber = "1";
        LockListActivity.unitNumber = unitNumber;
        //请求楼层列表 默认第一层
        floorList.clear();
        // A building with getFloorNumber() of 4 gives the cells "1楼" to "4楼"; zero floors leaves
        // the grid empty.
        for (int i = 0; i < builds.get(popupPosition).getFloorNumber(); i++) {
            floorList.add((i + 1) + "楼");
        }

        mFloorNumberAdapter.setDefSelect(0);
        mFloorNumberAdapter.notifyDataSetChanged();
        findDormList();
    }

    @Override
    public void onFloorNumberClick(View view, int position, String floorNumber) {
        // Floor cell position p maps to floor p+1, so tapping the third cell (position 2) requests
        // floor "3".
        mFloorNumberAdapter.setDefSelect(position);

        this.mFloorNumber = String.valueOf((position + 1));
        findDormList();
    }

    //查询业务楼栋信息回调
    @Override
    public void findBuildInfoSuccess(String data) {
        // The response payload is passed through UrBase64.DES before Gson parses it as a list of
        // buildings.
        String jData = UrBase64.DES(data, false);
        Type type = new TypeToken<List<BuildInfoEntity>>() {
        }.getType();
        List<BuildInfoEntity> builds = new Gson().fromJson(jData, type);
        // The field is replaced even when parsing yields null or an empty list; in that case no
        // popup data, title or room request follows.
        this.builds = builds;
        if (builds != null && builds.size() > 0) {
            //将楼栋信息传递给楼栋popupView
            buildingNamePopupView.setData(builds);
            // The first building is selected with no unit; when it has more than one unit the
            // title adds "1单元", though unitNumber stays empty for the query.
            buildId = String.valueOf(builds.get(0).getBuildId());
            buildName = String.valueOf(builds.get(0).getBuildName());
            unitNumber = "";

            if (builds.get(0).getUnitInfo() != null && builds.get(0).getUnitInfo().size() > 1) {
                mTopLlTitle.setText(builds.get(0).getBuildName() + "1单元");
            } else {
                mTopLlTitle.setText(builds.get(0).getBuildName());
            }
            setFloorList();
            findDormList();
        }
    }

    private void setFloorList() {
        //请求楼层列表 默认第一层
        floorList.clear();
        // Floors are always rebuilt from the first building, matching the default selection made
        // in findBuildInfoSuccess.
        for (int i = 0; i < builds.get(0).getFloorNumber(); i++) {
            floorList.add((i + 1) + "楼");
        }
        mFloorNumber = "1";
        mFloorNumberAdapter.setDefSelect(0);
        mFloorNumberAdapter.notifyDataSetChanged();
    }


    private void findDormList() {
        // Queries rooms for the current building, unit and floor; all three come from fields set
        // by the building, floor or initial load callbacks.
        mPresenter.findDormList(buildId, unitNumber, mFloorNumber, "true");
    }

    //查询楼栋绑定门锁列表成功回调
    @Override
    public void findDormInfoSuccess(String data) {
        // Ends the personal LoadSir loading state before the payload is parsed, so it is cleared
        // even when the page turns out empty.
        oLoadService.showSuccess();
        String jData = UrBase64.DES(data, false);
        //将业务数据转成实体
        PersonalRoomEntity responseEntity = new Gson().fromJson(jData, PersonalRoomEntity.class);
        List<PersonalRoomEntity.RecordsBean> records = responseEntity.getRecords();
        if (records != null && records.size() > 0) {
            oLlNoData.setVisibility(View.GONE);
            oRoomRv.setVisibility(View.VISIBLE);
            List<PersonalRoomEntity.RecordsBean> beans = new ArrayList<>();
            for (int i = 0; i < records.size(); i++) {
                beans.add(records.get(i));
                // A room with several locks is expanded so each extra lock gets its own row: a
                // room with locks A, B, C yields the original row, then copies holding only B and
                // only C. The original keeps all three, and a tap uses get(0), so it opens A.
                if (records.get(i).getDoorLockInfo() != null && records.get(i).getDoorLockInfo().size() > 1) {
                    for (int j = 1; j < records.get(i).getDoorLockInfo().size(); j++) {
                        List<PersonalRoomEntity.RecordsBean.DoorLockInfoBean> beanList = new ArrayList<>();
                        beanList.add(records.get(i).getDoorLockInfo().get(j));
                        PersonalRoomEntity.RecordsBean bean = new PersonalRoomEntity.RecordsBean();
                        bean.setBuildId(records.get(i).getBuildId());
                        bean.setBuildName(records.get(i).getBuildName());
                        bean.setDormId(records.get(i).getDormId());
                        bean.setDormCode(records.get(i).getDormCode());
                        bean.setDormType(records.get(i).getDormType());
                        bean.setLeaseFlag(records.get(i).getLeaseFlag());
                        bean.setPassword(records.get(i).getPassword());
                        bean.setAreaId(records.get(i).getAreaId());
                        bean.setAreaName(records.get(i).getAreaName());
                        bean.setCampusId(records.get(i).getCampusId());
                        bean.setCampusName(records.get(i).getCampusName());
                        bean.setUnitNumber(records.get(i).getUnitNumber());
                        bean.setElectricQuantity(records.get(i).getElectricQuantity());
                        bean.setDoorLockInfo(beanList);
                        beans.add(bean);
                    }
                }
            }
            // Page 1 replaces the adapter data; later pages append to it.
            if (pageNo == 1) {
                roomListLockAdapter.setNewData(beans);
            } else {
                roomListLockAdapter.addData(beans);
            }
        } else {
            // An empty later page undoes the load-more step (page 3 empty sets pageNo back to 2),
            // while an empty first page shows the no-data view.
            if (pageNo > 1) {
                pageNo--;
            } else {
                oLlNoData.setVisibility(View.VISIBLE);
                oRoomRv.setVisibility(View.GONE);
            }
        }
    }

    //查询管理员门锁列表成功回调
    @Override
    public void findDormLockSuccess(String data) {
        aLoadService.showSuccess();
        String jData = UrBase64.DES(data, false);
        //将业务数据转成实体
        Type type = new TypeToken<List<PersonalRoomEntity.RecordsBean>>() {
        }.getType();
        // A payload that parses to null hides the administrator list; an empty list keeps it
        // visible with no items.
        roomInfoList = new Gson().fromJson(jData, type);

        if (roomInfoList != null) {
            aCustomRefreshLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < roomInfoList.size(); i++) {
                // Rooms with no lock get one placeholder lock carrying the room's dorm code and
                // the alias "添加门锁", so every grid cell has a lock entry to show.
                if (roomInfoList.get(i).getDoorLockInfo() == null || roomInfoList.get(i).getDoorLockInfo().size() == 0) {
                    List<PersonalRoomEntity.RecordsBean.DoorLockInfoBean> beans = new ArrayList<>();
                    PersonalRoomEntity.RecordsBean.DoorLockInfoBean infoBean = new PersonalRoomEntity.RecordsBean.DoorLockInfoBean();
                    infoBean.setDormNumber(roomInfoList.get(i).getDormCode());
                    infoBean.setLockAlias("添加门锁");
                    beans.add(infoBean);
                    roomInfoList.get(i).setDoorLockInfo(beans);
                }
            }
            // The adapter receives the title text as shown, so the building name it displays
            // includes any unit suffix.
            mRoomListAdapter.setBuildingName(mTopLlTitle.getText().toString());
            mRoomListAdapter.setNewData(roomInfoList);
        } else {
            aCustomRefreshLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void getFailed(String message) {
        // Ends whichever LoadSir loading state belongs to the visible layout: personal in modes 0
        // and 1, administrator in mode 2.
        if (ordinaryLl.getVisibility() == View.VISIBLE) {
            oLoadService.showSuccess();
        } else {
            aLoadService.showSuccess();
        }
        // Any failure steps a load-more page back so the next load-more asks for the same page
        // again; page 1 is never decremented.
        if (pageNo > 1) {
            pageNo--;
        }
        ToastUtils.showShort(message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Colours the action bar from ThemeUtil and the status bar with colorPrimary each time the
        // screen resumes.
        if (getSupportActionBar() != null)
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ThemeUtil.getInstance().getColor(this)));
        StatusBarUtil.setColor(this, Color.parseColor(getString(R.color.colorPrimary)), 0);
    }
}
