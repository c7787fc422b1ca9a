/*
 * Shows a four-column grid of function entries and a list of classes. Data loads when the fragment
 * is first lazily shown and again on pull-to-refresh. requestData sends the home request and the
 * duty-list request. The home reply fills both adapters and then starts two badge-count requests,
 * whose replies set the number on the function entry with the matching fid. Duty data goes only to
 * the class adapter, and each failure callback stops the refresh spinner and shows a toast.
 */
package com.lanvotor.aheadoanew.mvp.ui.myclass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.di.component.DaggerMyClassComponent;
import com.lanvotor.aheadoanew.mvp.contract.MyClassContract;
import com.lanvotor.aheadoanew.mvp.model.entity.ClassStuHomeEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.ClassStuJobEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.NotReadNumEntity;
import com.lanvotor.aheadoanew.mvp.presenter.MyClassPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment;
import com.lanvotor.aheadoanew.mvp.ui.myclass.adapter.ClassAdapter;
import com.lanvotor.aheadoanew.mvp.ui.myclass.adapter.FunctionAdater;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * 我的班级（辅导员/班主任）：功能入口与所带班级
 */
public class MyClassFragment extends AheadBaseFragment<MyClassPresenter> implements MyClassContract.View {
    //未读信件、待审批请假 对应的功能 fid
    private static final String FID_NOT_READ = "1105";
    private static final String FID_LEAVE    = "1106";
    @BindView(R.id.swipeRefreshLayout)
    CustomRefreshLayout mRefreshLayout;
    @BindView(R.id.fun_recyclerview)
    RecyclerView        mFunRecyclerView;
    @BindView(R.id.class_recyclerview)
    RecyclerView        mClassRecyclerView;
    /**
     * Both adapters are created in initData, and every callback below dereferences them, so no
     * reply may arrive before initData has run.
     */
    private ClassAdapter  classAdapter;
    private FunctionAdater functionAdater;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyClassComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_class, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Four function entries per row.
        mFunRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mFunRecyclerView.setAdapter(functionAdater = new FunctionAdater());
        mClassRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mClassRecyclerView.setAdapter(classAdapter = new ClassAdapter());
        // Paging is off, and a pull reloads everything with pullToRefresh set to true.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> requestData(true));
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load runs on lazy init, not in initData, and passes false to mark it as not
        // user-triggered.
        requestData(false);
    }

    private void requestData(boolean pullToRefresh) {
        // Both requests go out together, and only the home request carries the pullToRefresh flag.
        mPresenter.getStudentHome(pullToRefresh);
        mPresenter.getStudentDutyList();
    }

    /**
     * Does nothing; data reaches this view through the typed callbacks below.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void getStudentHomeSuccess(ClassStuHomeEntity entity, boolean pullToRefresh) {
        // The spinner stops before the null check, so an empty reply still ends the refresh,
        // leaves both lists unchanged and skips the badge requests.
        mRefreshLayout.finishRefresh();
        if (entity.getData() == null) return;
        classAdapter.setNewData(entity.getData().getClassList());
        functionAdater.setNewData(entity.getData().getFunctions());
        //功能列表到达后再查询角标数量
        mPresenter.getNotReadNum();
        // setBadge can only update entries already in functionAdater, which is why both counts are
        // requested after setNewData.
        mPresenter.getLeaveApprovalNumber();
    }

    @Override
    public void getStudentDutyListSuccess(ClassStuJobEntity classStuJobEntity) {
        // Fills the class adapter's position list separately from its class list.
        classAdapter.setPositionList(classStuJobEntity.getData());
    }

    @Override
    public void getNotReadNumSuccess(NotReadNumEntity entity) {
        setBadge(FID_NOT_READ, entity.getData());
    }

    @Override
    public void getLeaveApprovalNumberSuccess(NotReadNumEntity entity) {
        setBadge(FID_LEAVE, entity.getData());
    }

    /**
     * Writes the count to every function whose fid equals the given one. For example,
     * setBadge("1105", 3) puts 3 on that entry. If nothing matches, no entry changes, but the
     * adapter still redraws.
     */
    private void setBadge(String fid, int number) {
        for (ClassStuHomeEntity.DataBean.FunctionsBean function : functionAdater.getData()) {
            if (fid.equals(function.getFid())) function.setNumber(number);
        }
        // Redraws the whole grid because the position of the matched entry is not tracked.
        functionAdater.notifyDataSetChanged();
    }

    @Override
    public void onUnsuccessful() {
        mRefreshLayout.finishRefresh();
        ToastUtils.showShort("数据获取失败");
    }

    @Override
    public void onShowFailed() {
        mRefreshLayout.finishRefresh();
        ToastUtils.showShort("网络异常，请稍后重试");
    }
}
