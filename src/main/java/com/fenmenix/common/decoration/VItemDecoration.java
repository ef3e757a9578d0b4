/*
 * Supplies vertical divider strips between RecyclerView items and the horizontal item offsets that
 * make room for them, on top of BaseDividerDecoration. getDividerBound places a strip just right
 * of each child, getDividerEdgeBound places one just left of it, and setItemOffsets picks an
 * offset routine by the parent's layout manager type. The offset routines read the divider size
 * and the start and last flags from the base class, so the space reserved matches the strips
 * drawn. Instances come only from the nested Builder, whose settings go to the base constructor.
 */
package com.fenmenix.common.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * item 分隔线
 *
 */
public class VItemDecoration extends BaseDividerDecoration {

    /**
     * 初始化分隔线样式
     *
     * @param builder 继承{@link Builder}的Builder对象
     */
    protected VItemDecoration(Builder builder) {
        super(builder);
    }

    /**
     * Strip one divider wide, starting at the outer edge of the child's right margin and spanning
     * its height including vertical margins; translation is added so the strip follows a child
     * during item animations.
     */
    @Override
    protected Rect getDividerBound(int position, RecyclerView parent, View child) {
        Rect bounds = new Rect(0, 0, 0, 0);
        int translationX = (int) ViewCompat.getTranslationX(child);
        int translationY = (int) ViewCompat.getTranslationY(child);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int size = getDividerSize();
        bounds.top = child.getTop() - params.topMargin + translationY;
        bounds.bottom = child.getBottom() + params.bottomMargin + translationY;
        bounds.left = child.getRight() + params.rightMargin + translationX;
        bounds.right = bounds.left + size;
        return bounds;
    }

    @Override
    protected void setItemOffsets(Rect outRect, View view, int position, RecyclerView parent) {
        // GridLayoutManager is a subclass of LinearLayoutManager, so the grid test must come first
        // or grids would get linear offsets; a layout manager of none of these types leaves
        // outRect unchanged.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            gridManagerOffset(outRect, view, position, parent);
        } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            staggerGridManagerOffset(outRect, view, position, parent);
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            linearManagerOffset(outRect, view, position, parent);
        }
    }

    /**
     * Unlike getDividerBound, no translation is applied; the strip fills the divider-wide space
     * left of the child's left margin.
     */
    @Override
    protected Rect getDividerEdgeBound(int position, RecyclerView parent, View child) {
        Rect bounds = new Rect(0, 0, 0, 0);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        bounds.top = child.getTop() - params.topMargin;
        bounds.bottom = child.getBottom() + params.bottomMargin;
        bounds.left = child.getLeft() - params.leftMargin - getDividerSize();
        bounds.right = bounds.left + getDividerSize();
        return bounds;
    }

    /**
     * 表格布局
     */
    private void gridManagerOffset(Rect outRect, View view, int position, RecyclerView parent) {
        int dividerSize = getDividerSize();
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int leftOffset = 0;
        int rightOffset;
        int spanIndex = lp.getSpanIndex();
        int spanSize = lp.getSpanSize();
        int spanCount = layoutManager.getSpanCount();
        boolean isFirstColumn = isFirstColumn(parent, view, position);
        boolean isLastColumn = isLastColumn(parent, view, position);

        // 纵向布局：各列水平排列，按列分摊分隔线宽度
        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            // With spanSize 1, each item takes about dividerSize*(spanCount+1)/spanCount in total,
            // shifted by column so that neighbouring halves add up to one divider. With spanCount
            // 3 and dividerSize 30, columns 0, 1, 2 get left/right 30/10, 20/20 and 10/30, giving
            // outer gaps of 30 and inner gaps of 10+20=30.
            if (isShowStartDivider() && isShowLastDivider()) {
                // 起始和末尾显示分隔线
                leftOffset = (spanCount - spanIndex) * dividerSize / spanCount;
                rightOffset = (spanIndex + (spanSize - 1) + 1) * dividerSize / spanCount;
            } else if (isShowStartDivider()) {
                // 第一列显示，最后一列不显示
                leftOffset = dividerSize;
                // Every item takes the full divider on its left and nothing on its right, whatever
                // its column.
                rightOffset = 0;
            } else if (isShowLastDivider()) {
                // 最后一列显示，第一列不显示
                rightOffset = dividerSize;
            } else {
                // 起始和末尾都不显示
                leftOffset = spanIndex % spanCount * dividerSize / spanCount;
                // The outer edges get no space: with spanCount 3 and dividerSize 30, columns 0, 1,
                // 2 get left/right 0/20, 10/10 and 20/0. Integer division can leave gaps a pixel
                // apart when dividerSize is not a multiple of spanCount.
                rightOffset = dividerSize - ((spanIndex + (spanSize - 1)) % spanCount + 1) * dividerSize / spanCount;
            }

            // 横向布局
        } else {
            // Here each item gets a full divider on its right unless it is in the last column with
            // the last divider hidden, and a left divider only in the first column with the start
            // divider shown.
            if (isFirstColumn && isShowStartDivider()) {
                leftOffset = dividerSize;
            }
            if (!isLastColumn || isShowLastDivider()) {
                rightOffset = dividerSize;
            } else {
                rightOffset = 0;
            }
        }
        outRect.set(leftOffset, 0, rightOffset, 0);
    }

    /**
     * 瀑布流
     */
    private void staggerGridManagerOffset(Rect outRect, View view, int position, RecyclerView parent) {
        int dividerSize = getDividerSize();
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int leftOffset = 0;
        int rightOffset;
        int spanIndex = lp.getSpanIndex();
        int spanCount = layoutManager.getSpanCount();
        int spanSize;
        // A full-span item counts as covering every span in the column formulas below; any other
        // item counts as one span.
        if (lp.isFullSpan()) {
            spanSize = spanCount;
        } else {
            spanSize = 1;
        }
        boolean isFirstColumn = isFirstColumn(parent, view, position);
        boolean isLastColumn = isLastColumn(parent, view, position);
        // 纵向布局：各列水平排列，按列分摊分隔线宽度
        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            // Same formulas as the grid routine, with spanSize fixed to 1 or spanCount.
            if (isShowStartDivider() && isShowLastDivider()) {
                // 起始和末尾显示分隔线
                leftOffset = (spanCount - spanIndex) * dividerSize / spanCount;
                rightOffset = (spanIndex + (spanSize - 1) + 1) * dividerSize / spanCount;
            } else if (isShowStartDivider()) {
                // 第一列显示，最后一列不显示
                leftOffset = dividerSize;
                rightOffset = 0;
            } else if (isShowLastDivider()) {
                // 最后一列显示，第一列不显示
                rightOffset = dividerSize;
            } else {
                // 起始和末尾都不显示
                leftOffset = spanIndex % spanCount * dividerSize / spanCount;
                rightOffset = dividerSize - ((spanIndex + (spanSize - 1)) % spanCount + 1) * dividerSize / spanCount;
            }

            // 横向布局
        } else {
            if (isFirstColumn && isShowStartDivider()) {
                leftOffset = dividerSize;
            }
            if (!isLastColumn || isShowLastDivider()) {
                rightOffset = dividerSize;
            } else {
                rightOffset = 0;
            }
        }
        outRect.set(leftOffset, 0, rightOffset, 0);
    }

    /**
     * 水平线性表
     */
    private void linearManagerOffset(Rect outRect, View view, int position, RecyclerView parent) {
        int dividerSize = getDividerSize();
        boolean isFirstColumn = isFirstColumn(parent, view, position);
        boolean isLastColumn = isLastColumn(parent, view, position);
        // Left offset only for the first item when the start divider is shown; right offset for
        // every item except the last one when the last divider is hidden.
        outRect.set(isFirstColumn && isShowStartDivider() ? dividerSize : 0, 0, (isLastColumn && !isShowLastDivider()) ? 0 : dividerSize, 0);
    }

    /**
     * The generic base builder is typed to this class, so its chained setters return this Builder;
     * build hands the configured builder to the protected constructor.
     */
    public static class Builder extends BaseDividerDecoration.Builder<Builder> {

        public Builder(Context context) {
            super(context);
        }

        public VItemDecoration build() {
            return new VItemDecoration(this);
        }
    }
}
