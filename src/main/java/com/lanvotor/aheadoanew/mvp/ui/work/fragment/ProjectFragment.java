/*
 * Shows a project list with pull-to-refresh and paging, loading pages through the injected
 * presenter and getting results back through the view contract callbacks. initData asks for the
 * first page and sets up the list and adapter. It also wires refresh to reload page 1 and
 * load-more to ask for the next page. The refresh, load-more, success and error paths all share
 * the current page number: success replaces or appends rows depending on whether it is the first
 * page, and error steps the page back after a failed load-more.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.CustomRefreshLayout;
import com.lanvotor.aheadoanew.di.component.DaggerProjectComponent;
import com.lanvotor.aheadoanew.mvp.contract.ProjectContract;
import com.lanvotor.aheadoanew.mvp.model.api.cache.AheadCache;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.PageLoadMoreResponse;
import com.lanvotor.aheadoanew.mvp.model.entity.ProjectEntity;
import com.lanvotor.aheadoanew.mvp.presenter.ProjectPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseFragment;
import com.lanvotor.aheadoanew.mvp.ui.work.adapter.ProjectAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class ProjectFragment extends AheadBaseFragment<ProjectPresenter> implements ProjectContract.View {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeRefreshLayout)
    CustomRefreshLayout swipeRefreshLayout;

    private ProjectAdapter projectAdapter;

    /**
     * Page numbering starts at 1; pageNo is the page last requested, and a refresh sets it back to
     * this value.
     */
    private Integer initPageNo = 1;
    private Integer pageNo = initPageNo;

    public static ProjectFragment newInstance(){
        return  new ProjectFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    DaggerProjectComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_project, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Guards against a presenter that was not injected; the refresh and load-more listeners
        // below call it without this check.
        if (mPresenter != null){
            mPresenter.requestData(initPageNo,false);
        }

        ArmsUtils.configRecycleView(recyclerview,new LinearLayoutManager(getContext()));
        projectAdapter = new ProjectAdapter();
        recyclerview.setAdapter(projectAdapter);

        // A nonzero cached setting is passed on as the list's load animation, and zero turns
        // animation off.
        if (AheadCache.getInstance().getRecycleAnim()!=0){
            projectAdapter.openLoadAnimation(AheadCache.getInstance().getRecycleAnim());
        }else {
            projectAdapter.closeLoadAnimation();
        }

        swipeRefreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNo = initPageNo;
            mPresenter.requestData(initPageNo,false);
            // The refresh indicator is closed right after the request is sent, not when its result
            // arrives.
            swipeRefreshLayout.finishRefresh();
        });

        swipeRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The page advances before the request, e.g. from 1 to 2, and error() steps it back if
            // that load fails.
            pageNo++;
            mPresenter.requestData(pageNo,true);
            swipeRefreshLayout.finishLoadMore();
        });

    }

    @Override
    public void SuccessGetItem(AheadApiResult<PageLoadMoreResponse<ProjectEntity>> result, boolean isLoadMore) {

        // An empty first page shows a short message and leaves the adapter's current rows
        // untouched.
        if (pageNo==initPageNo&&result.getData().getList().size()==0){
            //没有数据
            ToastUtils.showShort("没有数据");
        }else {

            // On the first page the list is replaced, and on later pages the new rows are
            // appended.
            if (pageNo==initPageNo){//刷新
                    projectAdapter.setNewData(result.getData().getList());
                    projectAdapter.notifyDataSetChanged();
            }else if (pageNo!=initPageNo){//加载更多
                    projectAdapter.addData(result.getData().getList());
                }
        }

        // Load-more stays on while the server total exceeds the rows held, e.g. a total of 25 with
        // 20 loaded. Once all 25 are held, the footer shows that there is no more data.
        if (result.getData().getTotal()>projectAdapter.getData().size()){

            swipeRefreshLayout.setEnableLoadMore(true);
            swipeRefreshLayout.setNoMoreData(false);
        }else {
            //没有更多数据
            swipeRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void error(String message) {
        // 加载更多失败时退回页码，下次加载更多重新请求这一页
        if (pageNo != initPageNo) {
            // E.g. a failed request for page 3 leaves pageNo at 2, so the next load-more asks for
            // page 3 again.
            pageNo--;
        }
        // Joining with an empty string turns a null message into the text null, so the non-null
        // check in showMessage passes.
        showMessage(""+message);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
