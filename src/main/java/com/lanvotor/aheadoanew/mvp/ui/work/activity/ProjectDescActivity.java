/*
 * Screen that only shows the activity_project_desc layout. Its view methods send messages to a
 * snackbar, intents to ArmsUtils.startActivity and close requests to finish(), while initData and
 * the loading hooks do nothing.
 */
package com.lanvotor.aheadoanew.mvp.ui.work.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.di.component.DaggerProjectDescComponent;
import com.lanvotor.aheadoanew.mvp.contract.ProjectDescContract;
import com.lanvotor.aheadoanew.mvp.presenter.ProjectDescPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class ProjectDescActivity extends AheadBaseActivity<ProjectDescPresenter> implements ProjectDescContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds a Dagger component from the app-wide AppComponent with this activity as the view,
        // then injects this activity, which fills its presenter field.
        DaggerProjectDescComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_project_desc;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails in checkNotNull before it reaches the snackbar, and launchActivity
        // does the same for a null intent.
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
        finish();
    }

}
