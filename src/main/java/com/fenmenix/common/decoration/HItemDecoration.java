/*
 * Draws horizontal divider strips for RecyclerView items, reserving vertical space with item
 * offsets and painting each strip just below its item, plus one above for first-row items.
 * setItemOffsets picks a routine by layout manager type, testing GridLayoutManager before
 * LinearLayoutManager because the former extends the latter. Each routine combines isLastRow with
 * the start and last flags from the base class. In horizontally oriented grids, the spacing is
 * split across an item's top and bottom by span index so that neighbouring spans stay evenly
 * separated. Instances are made only through the nested Builder.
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

public class HItemDecoration extends BaseDividerDecoration {

    private HItemDecoration(BaseDividerDecoration.Builder builder) {
        super(builder);
    }

    @Override
    protected Rect getDividerBound(int childPosition, RecyclerView parent, View child) {
        Rect bound = new Rect(0, 0, 0, 0);

        // Translation is added so the strip follows items moved by animations instead of staying
        // at their layout position.
        int translationX = (int) ViewCompat.getTranslationX(child);
        int translationY = (int) ViewCompat.getTranslationY(child);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

        final int size = getDividerSize();

        // First-column strips extend one divider size to the left and every strip extends one size
        // to the right, so horizontal strips reach across the neighbouring gaps where dividers
        // cross.
        if (isFirstColumn(parent, child, childPosition)) {
            bound.left = child.getLeft() - layoutParams.leftMargin - size + translationX;
        } else {
            bound.left = child.getLeft() - layoutParams.leftMargin + translationX;
        }

        bound.right = child.getRight() + layoutParams.rightMargin + size + translationX;
        // The strip starts just below the child's bottom margin and is exactly one divider size
        // tall.
        bound.top = child.getBottom() + layoutParams.bottomMargin + translationY;
        bound.bottom = bound.top + size;
        return bound;
    }

    @Override
    protected void setItemOffsets(Rect outRect, View view, int childPosition, RecyclerView parent) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            gridManagerOffset(outRect, view, childPosition, parent);
        } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            staggerGridManagerOffset(outRect, view, childPosition, parent);
        } else if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            linearManagerOffset(outRect, view, childPosition, parent);
        }
    }

    @Override
    protected Rect getDividerEdgeBound(int childPosition, RecyclerView parent, View child) {
        Rect bound = new Rect(0, 0, 0, 0);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

        final int size = getDividerSize();

        // The edge strip lies in the gap above the child's top margin, with no translation
        // applied.
        bound.top = child.getTop() - layoutParams.topMargin - size;
        bound.bottom = bound.top + size;

        if (isFirstColumn(parent, child, childPosition)) {
            bound.left = child.getLeft() - layoutParams.leftMargin - size;
        } else {
            bound.left = child.getLeft() - layoutParams.leftMargin;
        }

        bound.right = child.getRight() + layoutParams.rightMargin + size;
        return bound;
    }

    private void gridManagerOffset(Rect outRect, View view, int childPosition, RecyclerView parent) {
        int spacing = getDividerSize();
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = params.getSpanIndex();
        int spanSize = params.getSpanSize();
        int spanCount = layoutManager.getSpanCount();

        boolean isLastRow = isLastRow(parent, view, childPosition);

        // By default every item gets one divider size above and none below; the branches adjust
        // this from the two flags.
        int top = spacing;
        int bottom = 0;

        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            // Vertical cases: with both flags, every item keeps its top spacing and the last row
            // also gets bottom spacing; start alone keeps the defaults; with neither, spacing
            // moves below every item except the last row; last alone puts spacing below every item
            // and none above.
            if (isShowStartDivider() && isShowLastDivider()) {
                if (isLastRow) {
                    bottom = spacing;
                }
            } else if (!isShowStartDivider()) {
                top = 0;
                if (!isShowLastDivider()) {
                    if (isLastRow) {
                        bottom = 0;
                    } else {
                        bottom = spacing;
                    }
                } else {
                    bottom = spacing;
                }
            }
        } else {
            // 按 span 位置把分割线分摊到 item 的上下两边
            if (isShowStartDivider() && isShowLastDivider()) {
                // With both flags, 3 spans and spacing 6, spans 0, 1 and 2 get top/bottom 6/2, 4/4
                // and 2/6, so each inner gap totals 6 and both outer edges get 6; integer division
                // can shift gaps by a pixel when spacing is not a multiple of spanCount.
                top = (spanCount - spanIndex) * spacing / spanCount;
                bottom = (spanIndex + (spanSize - 1) + 1) * spacing / spanCount;
            } else if (isShowStartDivider()) {
                bottom = 0;
            } else if (isShowLastDivider()) {
                top = 0;
                bottom = spacing;
            } else {
                // With neither flag, the same example gives 0/4, 2/2 and 4/0: inner gaps still
                // total 6 while the outer edges get none.
                top = spanIndex % spanCount * spacing / spanCount;
                bottom = spacing - ((spanIndex + (spanSize - 1)) % spanCount + 1) * spacing / spanCount;
            }
        }

        outRect.set(0, top, 0, bottom);
    }

    private void staggerGridManagerOffset(Rect outRect, View view, int childPosition, RecyclerView parent) {
        int spacing = getDividerSize();
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        boolean isFullSpan = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).isFullSpan();
        int spanCount = layoutManager.getSpanCount();

        boolean isLastRow = isLastRow(parent, view, childPosition);

        int top = spacing;
        int bottom = 0;

        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            if (isShowStartDivider() && isShowLastDivider()) {
                if (isLastRow) {
                    bottom = spacing;
                }
            } else if (!isShowStartDivider()) {
                top = 0;
                if (!isShowLastDivider()) {
                    if (isLastRow) {
                        bottom = 0;
                    } else {
                        bottom = spacing;
                    }
                } else {
                    bottom = spacing;
                }
            }
        } else {
            // 按 span 位置把分割线分摊到 item 的上下两边
            if (isShowStartDivider() && isShowLastDivider()) {
                top = (spanCount - spanIndex) * spacing / spanCount;
                // Staggered items are treated as one span wide here, so the split is the grid
                // formula with a span size of 1.
                bottom = (spanIndex + 1) * spacing / spanCount;
            } else if (isShowStartDivider()) {
                bottom = 0;
            } else if (isShowLastDivider()) {
                top = 0;
                bottom = spacing;
            } else {
                top = spanIndex % spanCount * spacing / spanCount;
                bottom = spacing - (spanIndex % spanCount + 1) * spacing / spanCount;
            }
        }

        outRect.set(0, top, 0, bottom);
    }

    private void linearManagerOffset(Rect outRect, View view, int childPosition, RecyclerView parent) {
        final int spacing = getDividerSize();

        // For a horizontal LinearLayoutManager isLastRow is always false, so every item, including
        // the last, takes the non-last branches.
        boolean isLastRow = isLastRow(parent, view, childPosition);

        int top = spacing;
        int bottom = 0;

        if (isShowStartDivider() && isShowLastDivider()) {
            if (isLastRow) {
                bottom = spacing;
            }
        } else if (!isShowStartDivider()) {
            top = 0;
            if (!isShowLastDivider()) {
                if (isLastRow) {
                    bottom = 0;
                } else {
                    bottom = spacing;
                }
            } else {
                bottom = spacing;
            }
        }

        outRect.set(0, top, 0, bottom);
    }

    /**
     * Binds T to this subclass so inherited setters return HItemDecoration.Builder and build()
     * stays reachable in a chain.
     */
    public static class Builder extends BaseDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public HItemDecoration build() {
            return new HItemDecoration(this);
        }
    }
}
