/*
 * Shows a department and people tree as a flat list on top of BaseQuickAdapter. allData keeps
 * every node, and filter derives the displayed list from it: either the nodes whose ancestors are
 * all expanded or, when a keyword is set, every node whose title contains that keyword. Each
 * expand toggle or keyword change pushes a freshly filtered list to the base adapter. Parents are
 * looked up through pointMap by parent id, and checking a node selects or clears its whole
 * subtree.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.lanvotor.aheadoanew.R;
import com.lanvotor.aheadoanew.mvp.model.entity.lock.DepartmentTree;
import com.lanvotor.aheadoanew.mvp.ui.lock.utils.TreeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择人员：部门/人员树，点击展开收起，勾选人员；输入关键字时按名称平铺筛选
 */
public class SelectPeopleAdapter extends BaseQuickAdapter<DepartmentTree, BaseViewHolder> {
    private final HashMap<String, DepartmentTree> pointMap;
    private List<DepartmentTree> allData = new ArrayList<>();
    /**
     * Empty means tree mode; any text switches to a flat, unindented search list.
     */
    private String keyword = "";

    public SelectPeopleAdapter(HashMap<String, DepartmentTree> pointMap) {
        super(R.layout.item_select_people);
        this.pointMap = pointMap;
    }

    @Override
    public void setNewData(@Nullable List<DepartmentTree> data) {
        allData = data == null ? new ArrayList<>() : data;
        super.setNewData(filter());
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        super.setNewData(filter());
    }

    /**
     * 全部节点，由调用方按 isSelected 和叶子节点取选中人员
     */
    public List<DepartmentTree> getSelectData() {
        return allData;
    }

    private List<DepartmentTree> filter() {
        List<DepartmentTree> list = new ArrayList<>();
        for (DepartmentTree tree : allData) {
            if (TextUtils.isEmpty(keyword) ? isVisible(tree) : tree.getTitle().contains(keyword)) {
                list.add(tree);
            }
        }
        return list;
    }

    //上级全部展开时可见
    private boolean isVisible(DepartmentTree tree) {
        // A node whose parent id has no map entry counts as a root. With root R expanded, its
        // child C collapsed and grandchild G under C, G is hidden because C is not expanded, while
        // C is shown.
        DepartmentTree parent = pointMap.get(tree.getParentId());
        return parent == null || (parent.isExpand() && isVisible(parent));
    }

    private void select(DepartmentTree tree, boolean selected) {
        tree.setSelected(selected);
        if (tree.getChildren() != null) {
            for (DepartmentTree child : tree.getChildren()) select(child, selected);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentTree item) {
        int level = TextUtils.isEmpty(keyword) ? TreeUtils.getLevel(item, pointMap) : 0;
        // The indent is 48 pixels per level, so level 2 gives 96; in search mode it is 0.
        helper.itemView.setPadding(level * 48, 0, 0, 0);
        helper.setText(R.id.tv_name, item.getTitle());
        boolean isLeaf = "1".equals(item.getIsLeaf());
        ImageView ivExpand = helper.getView(R.id.iv_expand);
        ivExpand.setVisibility(isLeaf ? View.INVISIBLE : View.VISIBLE);
        ivExpand.setImageResource(item.isExpand() ? R.drawable.drop_down_selected : R.drawable.drop_down_unselected);
        CheckBox cbSelect = helper.getView(R.id.cb_select);
        // The old listener is removed before the checked state is set; otherwise a recycled row
        // would run select for the item it showed before.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setChecked(item.isSelected());
        cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            select(item, isChecked);
            notifyDataSetChanged();
        });
        helper.itemView.setOnClickListener(v -> {
            if (isLeaf) {
                // Toggling a leaf's box fires the listener above, so selection and refresh follow
                // the same path as a direct tap on the box.
                cbSelect.toggle();
            } else {
                item.setExpand(!item.isExpand());
                super.setNewData(filter());
            }
        });
    }
}
