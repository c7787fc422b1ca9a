/*
 * Node of a department and people tree: id and parentId link nodes, children holds sub-nodes of
 * the same type, title is the label, and basicData holds a BasicData value. displayOrder, expand,
 * isLeaf and selected have setters so a tree view can change them after loading.
 */
package com.lanvotor.aheadoanew.mvp.model.entity.lock;

import java.util.List;

/**
 * 部门人员树节点；displayOrder、expand、isLeaf 由客户端设置。
 */
public class DepartmentTree {

    private String id;
    private String parentId;
    private String title;
    private List<DepartmentTree> children;
    private BasicData basicData;
    private int displayOrder;
    private boolean expand;
    /**
     * isLeaf is a String, not a boolean, so compare its text rather than testing it as a flag.
     */
    private String isLeaf;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    /**
     * parentId has a setter, so a caller can re-link a node under another parent.
     */
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getTitle() {
        return title;
    }

    public List<DepartmentTree> getChildren() {
        return children;
    }

    public BasicData getBasicData() {
        return basicData;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(String isLeaf) {
        this.isLeaf = isLeaf;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
