/*
 * Generic tree node holding data, a layout type, an expand flag and a child list; the flag changes
 * only through onExpand and onCollapse.
 */
package com.fenmenix.commonlibrary.view.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * 树的节点：携带数据、子节点、布局类型和展开状态，由TreeAdapter平铺显示。
 */
public class TreeNode<T> {
    private T data;
    private int layoutType;
    private boolean expand;
    /**
     * Starts as an empty list so a new leaf has no null children; getChild returns this same list,
     * so adding to it changes the node.
     */
    private List<TreeNode> child = new ArrayList<>();

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public List<TreeNode> getChild() {
        return child;
    }

    public void setChild(List<TreeNode> child) {
        this.child = child;
    }

    public boolean isExpand() {
        return expand;
    }

    public void onExpand() {
        expand = true;
    }

    public void onCollapse() {
        expand = false;
    }
}
