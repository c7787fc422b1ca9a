/*
 * Shows one class's summary counts and a three-column grid of its students, filters that grid by
 * name as the search box changes, and lets the user change a student's duties. The class, student
 * and position data all come from the launching Intent in initData, and nothing is fetched when
 * the screen opens. A duty change runs from StudentPositionDialog through onPositionClick and
 * setSetDuty to the presenter, which reports back through setStudentDutySuccess or onShowFailed.
 * The pending student code, duty string and position list wait in fields between the request and
 * that callback, so the callback applies whatever those fields hold when it runs.
 */
package com.lanvotor.aheadoanew.mvp.ui.myclass.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.dialog.StudentPositionDialog;
import com.lanvotor.aheadoanew.app.utils.Utils;
import com.lanvotor.aheadoanew.app.widget.formlayout.FormUtils;
import com.lanvotor.aheadoanew.di.component.DaggerClassDetailsComponent;
import com.lanvotor.aheadoanew.mvp.contract.ClassDetailsContract;
import com.lanvotor.aheadoanew.mvp.model.api.ApiServices;
import com.lanvotor.aheadoanew.mvp.model.api.retrofit.RetrofitAPIManager;
import com.lanvotor.aheadoanew.mvp.model.entity.AheadApiResult;
import com.lanvotor.aheadoanew.mvp.model.entity.ClassStuHomeEntity;
import com.lanvotor.aheadoanew.mvp.model.entity.ClassStuJobEntity;
import com.lanvotor.aheadoanew.mvp.presenter.ClassDetailsPresenter;
import com.lanvotor.aheadoanew.mvp.ui.base.AheadBaseActivity;
import com.lanvotor.aheadoanew.mvp.ui.myclass.adapter.StudentPhotoAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 班级详情界面
 */
public class ClassDetailsActivity extends AheadBaseActivity<ClassDetailsPresenter> implements ClassDetailsContract.View, StudentPhotoAdapter.OnSetPositionListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.top_rl)
    RelativeLayout mTopRl;
    @BindView(R.id.calss_details_tv_name)
    TextView mTvName;
    @BindView(R.id.class_details_total)
    TextView mTotal;
    @BindView(R.id.class_details_boy)
    TextView mBoy;
    @BindView(R.id.class_details_girl)
    TextView mGirl;
    @BindView(R.id.class_details_dy)
    TextView mTvDy;
    @BindView(R.id.class_details_ty)
    TextView mTvTy;
    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.search_iv_del)
    ImageView mSearchIvDel;
    @BindView(R.id.class_details_recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Read from the ClassData extra; when it is null the header texts are never filled in.
     */
    private ClassStuHomeEntity.DataBean.ClassBean classBean;
    /**
     * Full student list from the ClassStudentData extra; search filters it, duty updates write
     * into it, and an empty search box puts it back in the adapter.
     */
    private List<ClassStuHomeEntity.DataBean.ClassBean.StusBean> stuList;
    /**
     * Reusable buffer for search matches, cleared and refilled on each search and handed to the
     * adapter as the same list object.
     */
    private List<ClassStuHomeEntity.DataBean.ClassBean.StusBean> newStuList;
    private StudentPhotoAdapter mAdapter;
    /**
     * Starts empty but is replaced by the StudentPositionData extra, which may be null; every
     * position dialog is built from this list.
     */
    private List<ClassStuJobEntity.DataBean> positionList;
    /**
     * Student code and comma-joined duty ids of the latest submitted change, held until
     * setStudentDutySuccess writes them into stuList.
     */
    private String mStudentCode = "";
    private String mDutyStr = "";
    /**
     * Position list from the latest dialog selection, given to the adapter only after the save
     * succeeds.
     */
    private List<ClassStuJobEntity.DataBean> mPList;
    private ApiServices apiService;

    /**
     * Builds the component from the app component and this view, then injects this activity, which
     * is how mPresenter gets its value.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClassDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_class_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Utils.setUiTheme(this, Arrays.asList(mTvName, mTopRl));
        apiService = RetrofitAPIManager.FlutterApi();
        newStuList = new ArrayList<>();
        positionList = new ArrayList<>();
        // Clearing the text triggers afterTextChanged with an empty value, which hides this button
        // and restores the full list.
        mSearchIvDel.setOnClickListener(v -> mSearchEt.setText(""));
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every edit, so the grid filters while the user types rather than only on
            // the search key.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mSearchIvDel.setVisibility(View.VISIBLE);
                    checkList(s.toString());
                } else {
                    mSearchIvDel.setVisibility(View.GONE);
                    mAdapter.setNewData(stuList);
                }
            }
        });
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key repeats the live filter, but an empty box shows a prompt instead;
                // returning true consumes the action so the default editor handling does not run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mSearchEt.getText().toString())) {
                        ToastUtils.showShort("请输入关键字");
                    } else {
                        checkList(mSearchEt.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
        //创建适配器
        mAdapter = new StudentPhotoAdapter();
        mAdapter.setOnSetPositionListener(this);
        // The decoration below gives every cell 5dp on the left and right and 10dp on top,
        // converted to pixels for the screen density.
        mRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = FormUtils.dip2px(ClassDetailsActivity.this, 5);
                outRect.left = FormUtils.dip2px(ClassDetailsActivity.this, 5);
                outRect.top = FormUtils.dip2px(ClassDetailsActivity.this, 10);
            }
        });
        mRecyclerview.setAdapter(mAdapter);
        // The extras are read after the adapter is attached, so the grid stays empty until
        // setNewData below.
        classBean = getIntent().getParcelableExtra("ClassData");
        stuList = (List<ClassStuHomeEntity.DataBean.ClassBean.StusBean>) getIntent().getSerializableExtra("ClassStudentData");
        positionList = (List<ClassStuJobEntity.DataBean>) getIntent().getSerializableExtra("StudentPositionData");
        if (classBean != null) {
            mTvName.setText(classBean.getClassNo());
            mTotal.setText("人数：" + classBean.getStuNums() + "人");
            mBoy.setText("男生：" + classBean.getBoyNums() + "人");
            mGirl.setText("女生：" + classBean.getGirlNums() + "人");
            mTvDy.setText("党员：" + classBean.getDyNums() + "人");
            mTvTy.setText("团员：" + classBean.getTyNums() + "人");
        }
        // Students with no duty are given the value 7 before display. Positions reach the adapter
        // before the students, and only when the student list exists.
        if (stuList != null) {
            for (int i = 0; i < stuList.size(); i++) {
                if (TextUtils.isEmpty(stuList.get(i).getDuty())) {
                    stuList.get(i).setDuty("7");
                }
            }
            mAdapter.setPositionList(positionList);
            mAdapter.setNewData(stuList);
        }
    }

    /**
     * 修改学生职务
     *
     * @param studentCode 学生唯一码
     * @param dutyIds     职务数据
     */
    @Override
    public void onPositionClick(String studentCode, String dutyIds) {
        // The dialog starts from the student's current duty ids. Its callback receives the
        // position list with check flags set by the user.
        StudentPositionDialog dialog = new StudentPositionDialog(this, positionList, dutyIds);
        dialog.setOnSetPositionListener(new StudentPositionDialog.OnSetPositionListener() {
            @Override
            public void onSelectPosition(List<ClassStuJobEntity.DataBean> mPositionList) {
                // Joins checked ids with commas and trims the last one. For example, checked ids 2
                // and 5 give "2,5," and then "2,5". With nothing checked the result is an empty
                // string, which setSetDuty rejects.
                String sb = "";
                for (int i = 0; i < mPositionList.size(); i++) {
                    if (mPositionList.get(i).isCheck()) {
                        sb = sb + mPositionList.get(i).getDutyid() + ",";
                    }
                }
                if (sb.endsWith(",")) {
                    sb = sb.substring(0, sb.length() - 1);
                }
                setSetDuty(studentCode, sb, mPositionList);
            }
        });
        // The window is set up before show, so the dialog opens anchored to the bottom on a white
        // background.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.white);
        dialog.show();
    }

    /**
     * 搜索学生
     *
     * @param keyword 关键字
     */
    private void checkList(String keyword) {
        // Matching is a case-sensitive substring test on each name, and results keep stuList's
        // order. For example, the keyword "an" matches any name that contains "an".
        if (newStuList != null && newStuList.size() > 0) {
            newStuList.clear();
        }
        if (stuList != null) {
            for (int i = 0; i < stuList.size(); i++) {
                if (stuList.get(i).getName().contains(keyword)) {
                    newStuList.add(stuList.get(i));
                }
            }
        }
        mAdapter.setNewData(newStuList);
    }


    /**
     * Rejects an empty selection with a toast. Otherwise it saves the request in fields, shows a
     * wait dialog the user can cancel, and asks the presenter to save the duties. Each call
     * overwrites the fields, so a later success applies the most recent request.
     */
    private void setSetDuty(String studentCode, String dutyStr, List<ClassStuJobEntity.DataBean> mPositionList) {
        if (dutyStr == null || dutyStr.equals("")) {
            ToastUtils.showShort("学生职务不能为空");
        } else {
            mStudentCode = studentCode;
            mDutyStr = dutyStr;
            mPList = mPositionList;
            WaitDialog.show(this, "加载中").setTheme(DialogSettings.THEME.DARK).setCancelable(true);
            mPresenter.setStudentDuty(studentCode, dutyStr);
        }
    }

    /**
     * Bound to the back arrow; it closes this screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Writes the saved duty string to every student whose code matches, then posts the whole
     * updated list on the EventBus for other subscribers. The adapter gets the new positions and
     * is asked to refresh that student's item, and the server's message is shown.
     */
    @Override
    public void setStudentDutySuccess(AheadApiResult rs) {
        WaitDialog.dismiss();
        for (int i = 0; i < stuList.size(); i++) {
            if (mStudentCode.equals(stuList.get(i).getStudentCode())) {
                stuList.get(i).setDuty(mDutyStr);
            }
        }
        EventBus.getDefault().post(stuList);
        mAdapter.setPositionList(mPList);
        mAdapter.notifyDataSetChangedItem(mStudentCode);
        ToastUtils.showShort(rs.getMsg());
    }

    @Override
    public void onShowFailed() {
        WaitDialog.dismiss();
    }

}
