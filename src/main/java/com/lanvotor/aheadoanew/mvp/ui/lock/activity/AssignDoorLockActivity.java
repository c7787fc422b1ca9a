/*
 * Lets the user pick a building (with an optional unit), a room and a set of people, then submits
 * the people's employee ids for that room through the presenter. initData seeds the building and
 * room from the cached lock info and the UnitNumber extra, then asks the presenter for houses and
 * the department tree. Building results fill the building popup and start a room query. Room
 * results fill the room popup and decide isLock. The department tree must be flattened into
 * mTreeList and indexed in pointMap before the people popup opens. People picked there fill the
 * grid adapter that the confirm button reads.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.utils.UrBase64;
import com.lanvotor.aheadoanew.app.widget.HVDecoration;
import com.lanvotor.aheadoanew.app.widget.statebutton.StateButton;
import com.lanvotor.aheadoanew.di.component.DaggerAssignDoorLockComponent;
import com.lanvotor.aheadoanew.mvp.contract.AssignDoorLockContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.BuildInfoEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.DepartmentTree;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.PersonalRoomEntity;
import com.lanvotor.aheadoanew.mvp.presenter.AssignDoorLockPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.lock.adapter.PersonnelAdapter;
import com.lanvotor.aheadoanew.mvp.ui.lock.popup.BuildingNamePopupView;
import com.lanvotor.aheadoanew.mvp.ui.lock.popup.RoomNamePopupView;
import com.lanvotor.aheadoanew.mvp.ui.lock.popup.SelectPeoplePopupView;
import com.lanvotor.aheadoanew.mvp.ui.lock.utils.TreeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class AssignDoorLockActivity extends AheadBaseActivity<AssignDoorLockPresenter> implements AssignDoorLockContract.View, BuildingNamePopupView.OnBuildingNamePopupListener,
        RoomNamePopupView.OnRoomNamePopupListener, SelectPeoplePopupView.OnSelectPeopleListener {

    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    ImageView right;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_building_number)
    TextView tvBuildingNumber;
    @BindView(R.id.tv_room_number)
    TextView tvRoomNumber;
    @BindView(R.id.btn_select_people)
    StateButton btnSelectPeople;
    @BindView(R.id.btn_confirm_assign)
    StateButton btnConfirmAssign;
    @BindView(R.id.building_number_view)
    View buildingNumberView;
    @BindView(R.id.room_number_view)
    View roomNumberView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private BuildingNamePopupView buildingNamePopupView;//选择楼号
    private RoomNamePopupView roomNamePopupView;//选择房间号
    private PersonnelAdapter personnelAdapter;
    private SelectPeoplePopupView selectPeoplePopupView;//选择分配人员

    private String userId = "";
    /**
     * Stays 0 until cached lock info, a server reply or a popup pick supplies a building id;
     * dormId follows the same rule.
     */
    private int buildId = 0;
    private String buildName = "";
    /**
     * Unit suffix shown after the building name and sent with every room query; it may be null
     * when the extra is absent.
     */
    private String unitNumber = "";
    private int dormId = 0;
    private String dormName = "";
    private PersonalRoomEntity.RecordsBean.DoorLockInfoBean lockInfo;
    /**
     * Starts true, so people can be picked before any room reply arrives. A room whose door lock
     * info is null or empty sets it false, which blocks both people selection and confirmation.
     */
    private boolean isLock = true;

    /**
     * Holds the tree exactly as received, with children nested, and is passed on to the people
     * popup next to the flattened list.
     */
    private List<DepartmentTree> mOldTreeList = new ArrayList<>();//原始组织数据
    private List<DepartmentTree> mTreeList = new ArrayList<>();//转换后组织数据
    /**
     * Maps each node id to its node. It is filled in updateData and used by TreeUtils to find
     * parents while sorting, and it is shared with the people popup.
     */
    private HashMap<String, DepartmentTree> pointMap = new HashMap<>();
    private String personnelName = "";
    private String personnelId = "";

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_assign_door_lock;
    }

    /**
     * Builds the component from the app component and this view, then injects mPresenter, which
     * initData and the click handler call into.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAssignDoorLockComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        left.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        title.setText("分配门锁");

        userId = AheadCache.getInstance().getUserId();
        // May be null. In that case buildName and dormName stay empty, so the first building and
        // room returned by the server are picked automatically.
        lockInfo = AheadCache.getInstance().getLockInfo();
        if(lockInfo != null){
            buildId = lockInfo.getBuildId();
            buildName = lockInfo.getBuildName();
            dormId = lockInfo.getDormId();
            dormName = lockInfo.getDormNumber();
        }
        unitNumber = getIntent().getStringExtra("UnitNumber");
        // TextUtils.isEmpty also covers a null extra. For example, building "A" with unit "2"
        // shows "A-2单元", while no unit shows just "A".
        if(!TextUtils.isEmpty(unitNumber)){
            tvBuildingNumber.setText(buildName + "-" + unitNumber + "单元");
        }else{
            tvBuildingNumber.setText(buildName);
        }
        tvRoomNumber.setText(dormName);

        mPresenter.getHouse(userId);
        buildingNamePopupView = new BuildingNamePopupView(this,null);
        buildingNamePopupView.setOnBuildingNamePopupListener(this);
        roomNamePopupView = new RoomNamePopupView(this,null);
        roomNamePopupView.setOnRoomNamePopupListener(this);

        // The dialog stays up until getDepartmentTreeSuccess or getDepartmentTreeFailed dismisses
        // it.
        WaitDialog.show(this, "加载中...").setTheme(DialogSettings.THEME.DARK).setCancelable(true);
        mPresenter.getDepartmentTree();

        personnelAdapter = new PersonnelAdapter();
        // Chosen people are laid out in a four-column grid with 10-unit spacing.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.addItemDecoration(new HVDecoration(10, this));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(personnelAdapter);
    }

    @OnClick({R.id.left, R.id.tv_building_number, R.id.tv_room_number, R.id.btn_select_people, R.id.btn_confirm_assign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                finish();
                break;
            case R.id.tv_building_number:
                // Each tap toggles the popup, which opens as a drop-down below the thin anchor
                // view rather than the text itself.
                if(buildingNamePopupView.isShowing()){
                    buildingNamePopupView.dismiss();
                }else{
                    buildingNamePopupView.showAsDropDown(buildingNumberView);
                }
                break;
            case R.id.tv_room_number:
                if(roomNamePopupView.isShowing()){
                    roomNamePopupView.dismiss();
                }else{
                    roomNamePopupView.showAsDropDown(roomNumberView);
                }
                break;
            case R.id.btn_select_people:
                if(!isLock){
                    ToastUtils.showShort("当前选择房间未绑定门锁，请重新选择");
                    return;
                }

                // The popup is rebuilt on each tap so it sees the current tree lists and pointMap.
                // Until the tree has loaded the list is empty and only a toast appears.
                if(mTreeList != null && mTreeList.size() > 0){
                    selectPeoplePopupView = new SelectPeoplePopupView(this,mOldTreeList,mTreeList,pointMap);
                    selectPeoplePopupView.getWindow().setBackgroundDrawableResource(android.R.color.white);
                    selectPeoplePopupView.setOnSelectPeopleListener(this);
                    selectPeoplePopupView.show();
                }else{
                    ToastUtils.showShort("人员数据为空");
                }
                break;
            case R.id.btn_confirm_assign:
                if(!isLock){
                    ToastUtils.showShort("当前选择房间未绑定门锁，请重新选择");
                    return;
                }
                if(personnelAdapter != null){
                    List<DepartmentTree> data = personnelAdapter.getPersonnelData();
                    // Guarantees at least one id, so trimming the trailing comma below cannot
                    // underflow.
                    if(data == null || data.size() == 0){
                        ToastUtils.showShort("请先选择人员");
                        return;
                    }
                    WaitDialog.show(this, "加载中...").setCancelable(true);
                    String employeeIds = "";
                    for (DepartmentTree bean : data){
                        // Builds a comma-joined list. Employees 11 and 12 give "11,12," and the
                        // substring then cuts it to "11,12".
                        employeeIds += bean.getBasicData().getInfo().getEmployeeid() + ",";
                    }
                    employeeIds = employeeIds.substring(0,employeeIds.length()-1);
                    // The room is sent as the dormId string and the last two arguments are empty.
                    // The wait dialog is closed by addTeacherInfoSuccess or addTeacherInfoFailed.
                    mPresenter.addTeacherInfo(String.valueOf(dormId), employeeIds, "", "");
                }
                break;
        }
    }

    //选择人员
    @Override
    public void onSelectPeopleClick(String names, String ids, List<DepartmentTree> data) {
        // Both strings are expected to end with one separator, which is cut off, so "a,b," becomes
        // "a,b". The adapter gets data even when ids is empty.
        if(!TextUtils.isEmpty(ids)){
            personnelId = ids.substring(0,ids.length() - 1);
            personnelName = names.substring(0,names.length() - 1);
            List<String> selectList = new ArrayList<>();
            String[] tempArray = personnelName.split(",");
            for (int i = 0; i < tempArray.length; i++) {
                selectList.add(tempArray[i]);
            }
        }
        if(personnelAdapter != null){
            personnelAdapter.setNewData(data);
        }
    }

    private void findDormList(){
        // Asks for rooms of the current buildId and unitNumber, with the third filter empty and
        // the last flag passed as the string "true".
        mPresenter.findDormList(String.valueOf(buildId),unitNumber,"","true");
    }

    @Override
    public void onBuildingNameClick(int buildId, String buildName, int position, String unitNumber) {
        this.buildId = buildId;
        if(!TextUtils.isEmpty(unitNumber)){
            tvBuildingNumber.setText(buildName + "-" + unitNumber + "单元");
        }else{
            tvBuildingNumber.setText(buildName);
        }
        // Clearing the room name makes the next room reply auto-select its first room instead of
        // keeping a room from the old building.
        dormName = "";
        this.unitNumber = unitNumber;
        findDormList();
    }

    @Override
    public void onRoomNameClick(int dormId, String dormName, int position, PersonalRoomEntity.RecordsBean bean) {
        // A null bean leaves isLock as it was. A bean with no door lock entries marks the room as
        // unusable for assignment.
        if(bean != null){
            if(bean.getDoorLockInfo() != null && bean.getDoorLockInfo().size() > 0){
                isLock = true;
            }else{
                isLock = false;
            }
        }
        this.dormId = dormId;
        tvRoomNumber.setText(dormName);
    }

    @Override
    public void getFailed(String message) {

    }

    @Override
    public void addTeacherInfoSuccess(String success) {
        WaitDialog.dismiss();
        ToastUtils.showShort("分配成功");
    }

    @Override
    public void addTeacherInfoFailed(String failed) {
        WaitDialog.dismiss();
        ToastUtils.showShort(failed);
    }

    @Override
    public void findBuildInfoSuccess(String data) {
        String buildInfo = UrBase64.DES(data, false);//字符串解密
        List<BuildInfoEntity> entity = new Gson().fromJson(buildInfo, new TypeToken<List<BuildInfoEntity>>() {
        }.getType());
        // A null or empty list changes nothing, so no room query follows. With entries, the popup
        // is refilled and rooms for the current buildId are always requested.
        if(entity != null && entity.size() > 0){
            buildingNamePopupView.setData(entity);
            // Only when no building is known yet. The first entry is then taken and buildName is
            // set, so later replies do not override it.
            if(buildName.equals("")){
                buildId = entity.get(0).getBuildId();
                tvBuildingNumber.setText(buildName = entity.get(0).getBuildName());
            }
            findDormList();
        }
    }

    @Override
    public void findDormInfoSuccess(String data) {
        String buildInfo = UrBase64.DES(data, false);//字符串解密
        List<PersonalRoomEntity.RecordsBean> entity = new Gson().fromJson(buildInfo, new TypeToken<List<PersonalRoomEntity.RecordsBean>>() {
        }.getType());
        if(entity != null && entity.size() > 0){
            roomNamePopupView.setData(entity);
            if(dormName.equals("")){
                dormId = entity.get(0).getDormId();
                // The first room's lock state is copied only when it is auto-selected. Its
                // dormCode becomes the label and the remembered name.
                isLock = entity.get(0).getDoorLockInfo() != null && entity.get(0).getDoorLockInfo().size() > 0;
                tvRoomNumber.setText(dormName = entity.get(0).getDormCode());
            }
        }
    }

    @Override
    public void getDepartmentTreeSuccess(List<DepartmentTree> data) {
        WaitDialog.dismiss();
        // Stored even when null. Flattening and indexing run only for a non-empty list, so the
        // people popup stays unavailable otherwise.
        mOldTreeList = data;
        if(data != null && data.size() > 0){
            cycleChild(data);
            updateData();
        }
    }

    @Override
    public void getDepartmentTreeFailed(String failed) {
        WaitDialog.dismiss();
    }

    /**
     * Walks the tree depth first and appends each node before its children. Each node gets its
     * index among its siblings as displayOrder. Roots get parentId "0" and are expanded. isLeaf is
     * the string "0" or "1". For roots A (children A1, A2) and B, the list becomes A, A1, A2, B
     * with orders 0, 0, 1, 1.
     */
    private void cycleChild(List<DepartmentTree> data) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setDisplayOrder(i);
            if (TextUtils.isEmpty(data.get(i).getParentId())) {//父id为空，则为顶级元素
                data.get(i).setParentId("0");
                data.get(i).setExpand(true);
            }
            if (data.get(i).getChildren() != null && data.get(i).getChildren().size() > 0) {
                data.get(i).setIsLeaf("0");
            } else {
                data.get(i).setIsLeaf("1");
            }
            mTreeList.add(data.get(i));
            if (data.get(i).getChildren() != null && data.get(i).getChildren().size() > 0) {
                cycleChild(data.get(i).getChildren());
            }
        }
    }

    /**
     * Indexes every node by id, then sorts so each node follows its parent and siblings keep
     * displayOrder. Any exception from indexing or sorting is logged and not rethrown.
     */
    private void updateData() {
        try {
            for (DepartmentTree bean : mTreeList) {
                pointMap.put(bean.getId(), bean);
            }
            Collections.sort(mTreeList, new Comparator<DepartmentTree>() {
                @Override
                public int compare(DepartmentTree data1, DepartmentTree data2) {
                    int sortNumber1 = TreeUtils.getLevel(data1, pointMap);//取得节点1的层级
                    int sortNumber2 = TreeUtils.getLevel(data2, pointMap);//取得节点2的层级
                    if (sortNumber1 == sortNumber2) {//同层级：父级相同则按显示顺序排，否则比较各自的父级
                        // Same parent: lower displayOrder first. Different parents at the same
                        // level: the two parents decide. For A1 against B2, the parents A (order
                        // 0) and B (order 1) put A1 first.
                        if (data1.getParentId().equals(data2.getParentId())) {
                            return data1.getDisplayOrder() <= data2.getDisplayOrder() ? -1 : 1;
                        } else {
                            return compare(TreeUtils.getTreePoint(data1.getParentId(), pointMap), TreeUtils.getTreePoint(data2.getParentId(), pointMap));
                        }
                    } else if (sortNumber1 > sortNumber2) {//层级更深时，若为直属子节点则排在其后，否则取其父级继续比较
                        // The deeper node goes after its own parent. Otherwise its parent replaces
                        // it and the comparison recurses until the levels meet. For example, A1
                        // against B compares A with B, so A1 comes before B.
                        if (data1.getParentId().equals(data2.getId())) {
                            return 1;
                        } else {
                            return compare(TreeUtils.getTreePoint(data1.getParentId(), pointMap), data2);
                        }
                    } else {
                        if (data2.getParentId().equals(data1.getId())) {
                            return -1;
                        } else {
                            return compare(data1, TreeUtils.getTreePoint(data2.getParentId(), pointMap));
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.i("TAG", e.toString());
        }
    }
}
