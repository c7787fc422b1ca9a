/*
 * Shows a dialog listing a department and people tree, lets the user tick entries and search them,
 * and returns the ticked people on confirm. The constructor only stores the lists and map.
 * onCreate sets the layout, binds views through ButterKnife, sizes the window and builds
 * SelectPeopleAdapter with pointMap and the tree list. Typing passes the raw search text to the
 * adapter's setKeyword. The confirm button reads the adapter's selection, keeps selected leaf
 * entries, closes the dialog and hands comma-joined names and employee ids plus the entries to
 * OnSelectPeopleListener; the close icon only dismisses.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.app.widget.edittext.ClearableEditText;
import com.lanvotor.aheadoanew.app.widget.statebutton.StateButton;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.DepartmentTree;
import com.lanvotor.aheadoanew.mvp.ui.lock.adapter.SelectPeopleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectPeoplePopupView extends Dialog {

    /**
     * Views filled by SelectPeoplePopupView_ViewBinding when onCreate calls ButterKnife.bind; they
     * are null before onCreate.
     */
    @BindView(R.id.tv_text)
    TextView mTvTitle;
    @BindView(R.id.iv_del)
    ImageView mIvDel;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.popup_et_search)
    ClearableEditText mEtSearch;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_confirm_selection)
    StateButton mBtnConfirm;

    private Context mContext;

    private String mText = "";
    private List<DepartmentTree> mTreeList = new ArrayList<>();
    private SelectPeopleAdapter peopleAdapter;

    private OnSelectPeopleListener listener;
    private List<DepartmentTree> mTrees;
    /**
     * Passed to the adapter when it is built in initDate.
     */
    private HashMap<String, DepartmentTree> pointMap;
    private List<DepartmentTree> mOldTrees;


    /**
     * Nothing is inflated here; views and the adapter exist only after the dialog's onCreate runs
     * when it is first shown.
     */
    public SelectPeoplePopupView(Context context, List<DepartmentTree> oldTrees, List<DepartmentTree> trees, HashMap<String, DepartmentTree> map) {
        super(context);
        mContext = context;
        mOldTrees = oldTrees;
        mTrees = trees;
        pointMap = map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_select_people);
        // Binding must follow setContentView so that every required id is found among the window's
        // views.
        ButterKnife.bind(this);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Height is 80% of the display height in pixels, cast down to int: a 2000-pixel display
        // gives 1600. Width fills the screen.
        lp.height = (int) (display.getHeight() * 0.8);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        // Runs after binding because initDate uses mRecyclerView and mEtSearch.
        initDate();
    }

    private void initDate() {
        peopleAdapter = new SelectPeopleAdapter(pointMap);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(peopleAdapter);
        // The full tree is set once; search only passes a keyword to the adapter and never
        // replaces this data here.
        peopleAdapter.setNewData(mTrees);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (peopleAdapter != null) {
                    // The untrimmed text is passed on every change, including an empty string when
                    // the field is cleared.
                    peopleAdapter.setKeyword(editable.toString());
                }
            }
        });
    }

    private void cycleChild(List<DepartmentTree> tree) {
        for (int i = 0; i < tree.size(); i++) {
            if (tree.get(i).getTitle().contains(mText)) {
                mTreeList.add(tree.get(i));
            }
            int count = 0;
            if (tree.get(i).getChildren() != null) {
                count = count + tree.get(i).getChildren().size();
            }
            if (tree.get(i).getTitle().contains(mText)) {
                tree.get(i).setDisplayOrder(i);
                if (TextUtils.isEmpty(tree.get(i).getParentId())) {
                    tree.get(i).setParentId("0");
                    tree.get(i).setExpand(true);
                }
                if (tree.get(i).getChildren() != null && tree.get(i).getChildren().size() > 0) {
                    tree.get(i).setIsLeaf("0");
                } else {
                    tree.get(i).setIsLeaf("1");
                }
                mTreeList.add(tree.get(i));
                if (tree.get(i).getChildren() != null && tree.get(i).getChildren().size() > 0) {
                    cycleChild(tree.get(i).getChildren());
                }
            } else {
                if (tree.get(i).getChildren() != null && tree.get(i).getChildren().size() > 0) {
                    cycleChild(tree.get(i).getChildren());
                }
            }
        }
    }

    /**
     * Both bound clicks arrive here and are told apart by view id.
     */
    @OnClick({R.id.iv_del, R.id.btn_confirm_selection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                dismiss();
                break;
            case R.id.btn_confirm_selection:
                // If the adapter was never built, confirm does nothing and the dialog stays open.
                if (peopleAdapter != null) {
                    List<DepartmentTree> dts = new ArrayList<>();
                    String titles = "";
                    String ids = "";
                    for (DepartmentTree mSelectData : peopleAdapter.getSelectData()) {
                        // Only entries that are selected and have isLeaf "1" count; selected
                        // branch entries are skipped.
                        if (mSelectData.isSelected() && mSelectData.getIsLeaf().equals("1")) {
                            // Each id and title gets a trailing comma, so two picks give strings
                            // like "A,B," and no pick gives empty strings and an empty list.
                            ids = ids + mSelectData.getBasicData().getInfo().getEmployeeid() + ",";
                            titles = titles + mSelectData.getTitle() + ",";
                            dts.add(mSelectData);
                        }
                    }
                    // The dialog closes before the listener runs; the callback is skipped when no
                    // listener is set.
                    dismiss();
                    if (listener != null) {
                        listener.onSelectPeopleClick(titles, ids, dts);
                    }
                }
                break;
        }
    }

    public void setOnSelectPeopleListener(OnSelectPeopleListener listener) {
        this.listener = listener;
    }

    public interface OnSelectPeopleListener {
        void onSelectPeopleClick(String name, String id, List<DepartmentTree> dts);
    }
}
