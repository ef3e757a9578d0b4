/*
 * Shows a flattened tree in a RecyclerView. The list passed in holds only the visible nodes, and
 * expanding or collapsing a node splices its children into or out of that same list in place. Each
 * row's view type is the node's layout type, so subclasses create holders per type.
 */
package com.fenmenix.commonlibrary.view.tree;

import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class TreeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private List<TreeNode> mTreeNodes;

    public TreeAdapter(List<TreeNode> treeNodes) {
        mTreeNodes = treeNodes;
    }

    @Override
    public int getItemCount() {
        return mTreeNodes == null ? 0 : mTreeNodes.size();
    }

    @Override
    public int getItemViewType(int position) {
        TreeNode node = mTreeNodes.get(position);
        return node.getLayoutType();
    }

    /**
     * 扩展或者收缩节点
     *
     * @param position 被点击节点的下标
     */
    protected void onExpandOrCollapse(int position) {
        if (mTreeNodes == null) {
            return;
        }

        TreeNode node = mTreeNodes.get(position);
        if (! node.isExpand()) {
            mTreeNodes.addAll(position + 1, node.getChild());
            node.onExpand();
        } else {
            collapseChildren(node);
            mTreeNodes.removeAll(node.getChild());
            node.onCollapse();
        }
        notifyDataSetChanged();
    }

    /**
     * Collapses expanded descendants depth first, so grandchildren leave the list before their
     * parent's children are removed and no stray rows remain.
     */
    private void collapseChildren(TreeNode<?> node) {
        for (TreeNode child : node.getChild()) {
            if (child.isExpand()) {
                collapseChildren(child);
                mTreeNodes.removeAll(child.getChild());
                child.onCollapse();
            }
        }
    }
}
