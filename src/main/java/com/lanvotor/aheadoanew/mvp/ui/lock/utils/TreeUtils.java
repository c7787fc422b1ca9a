/*
 * Computes how deep a department node sits in a tree whose nodes are looked up by id in a map.
 */
package com.lanvotor.aheadoanew.mvp.ui.lock.utils;

import android.util.Log;

import com.lanvotor.aheadoanew.mvp.model.entity.lock.DepartmentTree;

import java.util.HashMap;

public class TreeUtils {
    /**
     * Walks parent ids upward, adding one per step, until a parent id of "0" or an id absent from
     * the map. Example: C has parent B, B has parent A, and A has parent "0"; the result is 1 + 1
     * + 0 = 2.
     */
    public static int getLevel(DepartmentTree departmentTree, HashMap<String, DepartmentTree> treeHashMap) {
        if ("0".equals(departmentTree.getParentId())){
            return 0;
        } else {
            DepartmentTree parent = getTreePoint(departmentTree.getParentId(),treeHashMap );
            if (parent == null){
                return 0;
            }
            return 1 + getLevel(parent,treeHashMap);
        }
    }

    public static DepartmentTree getTreePoint(String parentId, HashMap<String, DepartmentTree> treeHashMap) {
        if (treeHashMap.containsKey(parentId)){
            return treeHashMap.get(parentId);
        } else {
            Log.e("xlc", "ID:" + parentId);
        }
        return null;
    }
}
