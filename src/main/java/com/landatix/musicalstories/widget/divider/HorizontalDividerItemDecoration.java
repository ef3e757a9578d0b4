/*
 * Draws horizontal divider lines for a RecyclerView; instances come from the nested Builder and
 * are drawn by the base class's onDraw. getDividerBound places a strip under each item, and
 * getDividerEdgeBound places a strip above items the base reports as first row. Both use
 * getDividerSize as the thickness. setItemOffsets chooses, per layout manager, how much top and
 * bottom space to reserve, using the start and last flags and isLastRow so the reserved space
 * lines up with where strips are drawn.
 */
package com.landatix.musicalstories.widget.divider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class HorizontalDividerItemDecoration extends BaseDividerDecoration
{

    /**
     * Private, so the only way to create an instance is Builder.build().
     */
    private HorizontalDividerItemDecoration(BaseDividerDecoration.Builder builder)
    {
        super(builder);
    }

    @Override
    protected Rect getDividerBound(int position, RecyclerView parent, View child)
    {
        Rect rect = new Rect(0, 0, 0, 0);
        int left;
        int right;
        int top;
        int bottom;
        int dividerSize = getDividerSize();
        // The item's translation is added so the strip follows the item while it is translated.
        int transitionX = (int) ViewCompat.getTranslationX(child);
        int transitionY = (int) ViewCompat.getTranslationY(child);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

        // In the first column the strip also reaches one divider width left of the item's margin.
        // Every strip reaches one width past the right margin, so strips of side-by-side items
        // join across the gap between them.
        if (isFirstColumn(parent, child, position))
        {
            left = child.getLeft() - lp.leftMargin - dividerSize + transitionX;
        }
        else
        {
            left = child.getLeft() - lp.leftMargin + transitionX;
        }
        right = child.getRight() + lp.rightMargin + dividerSize + transitionX;
        // The strip starts just below the item's bottom margin and is dividerSize tall.
        top = child.getBottom() + lp.bottomMargin + transitionY;
        bottom = top + dividerSize;

        rect.left = left;
        rect.right = right;
        rect.top = top;
        rect.bottom = bottom;

        return rect;
    }

    @Override
    protected void setItemOffsets(Rect outRect, View view, int position, RecyclerView parent)
    {
        // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested before the
        // linear branch. Any other layout manager leaves outRect untouched.
        if (parent.getLayoutManager() instanceof GridLayoutManager)
        {
            gridManagerOffset(outRect, view, position, parent);
        }
        else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager)
        {
            staggerGridManagerOffset(outRect, view, position, parent);
        }
        else if (parent.getLayoutManager() instanceof LinearLayoutManager)
        {
            linearManagerOffset(outRect, view, position, parent);
        }
    }

    @Override
    protected Rect getDividerEdgeBound(int position, RecyclerView parent, View child)
    {
        Rect rect = new Rect(0, 0, 0, 0);
        int left;
        int right;
        int top;
        int bottom;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int dividerSize = getDividerSize();


        // The strip occupies the dividerSize band just above the item's top margin and serves as
        // the leading line over the first row.
        top = child.getTop() - lp.topMargin - dividerSize;
        bottom = top + dividerSize;

        if (isFirstColumn(parent, child, position))
        {
            left = child.getLeft() - lp.leftMargin - dividerSize;
        }
        else
        {
            left = child.getLeft() - lp.leftMargin;
        }
        right = child.getRight() + lp.rightMargin + dividerSize;

        rect.left = left;
        rect.right = right;
        rect.top = top;
        rect.bottom = bottom;

        return rect;
    }

    /**
     * The Item offset of the GridLayoutManager.
     *
     * @param outRect  Pending offset area {@link Rect}
     * @param view     Divider's Item View.
     * @param position The position of the held Item.
     * @param parent   RecyclerView.
     */
    private void gridManagerOffset(Rect outRect, View view, int position,
                                   RecyclerView parent)
    {
        int dividerSize = getDividerSize();
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = lp.getSpanIndex();
        int spanSize = lp.getSpanSize();
        int spanCount = gridLayoutManager.getSpanCount();
        boolean isLastRow = isLastRow(parent, view, position);


        // The values named left and right are passed as the top and bottom insets in outRect.set,
        // not as horizontal ones.
        int left;
        int right;

        // Vertical grid: the top inset is the gap above the item's row. With neither flag, rows
        // get only a bottom inset, except the last row, so lines appear only between rows. The
        // start flag alone gives every row a top inset and no bottom inset. Both flags give a top
        // inset and add a bottom inset to the last row.
        if (gridLayoutManager.getOrientation() == GridLayoutManager.VERTICAL)
        {
            left = dividerSize;
            right = 0;

            if (isShowStartDivider() && isShowLastDivider())
            {
                if (isLastRow)
                {
                    right = dividerSize;
                }
            }
            else if (!isShowStartDivider())
            {
                if (isShowLastDivider() || !isLastRow)
                {
                    right = dividerSize;
                }
                left = 0;
            }
        }
        else
        {
            // Horizontal grid: the layout's rows are spans, so one divider width is shared between
            // neighbouring spans. Example with spanCount 3, size 6 and both flags: span 0 gets top
            // 6 and bottom 2, span 1 gets 4 and 4, span 2 gets 2 and 6, so every boundary totals
            // 6.
            if (isShowStartDivider() && isShowLastDivider())
            {
                left = (spanCount - spanIndex) * dividerSize / spanCount;
                right = (spanIndex + (spanSize - 1) + 1) * dividerSize / spanCount;
            }
            else if (isShowStartDivider())
            {
                left = dividerSize;
                right = 0;
            }
            else if (isShowLastDivider())
            {
                left = 0;
                right = dividerSize;
            }
            else
            {
                // With neither flag the outer edges get nothing. With the same numbers, span 0
                // gets 0 and 4, span 1 gets 2 and 2, and span 2 gets 4 and 0. Integer division can
                // drop a pixel when size is not a multiple of spanCount.
                left = spanIndex % spanCount * dividerSize / spanCount;
                right = dividerSize - ((spanIndex + (spanSize - 1)) % spanCount + 1) * dividerSize
                        / spanCount;
            }
        }

        outRect.set(0, left, 0, right);

    }

    /**
     * Item offset of StaggerGridLayoutManager.
     *
     * @param outRect  Pending offset area {@link Rect}
     * @param view     Divider's Item View.
     * @param position The position of the held Item.
     * @param parent   RecyclerView.
     */
    private void staggerGridManagerOffset(Rect outRect, View view, int position,
                                          RecyclerView parent)
    {
        int dividerSize = getDividerSize();
        StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = lp.getSpanIndex();
        // With spanSize fixed at 0, the formulas below give the same results as the grid ones for
        // an item one span wide.
        int spanSize = 0;
        boolean isFullSpan = lp.isFullSpan();
        int spanCount = gridLayoutManager.getSpanCount();
        boolean isLastRow = isLastRow(parent, view, position);

        int left;
        int right;

        if (gridLayoutManager.getOrientation() == StaggeredGridLayoutManager.VERTICAL)
        {
            left = dividerSize;
            right = 0;

            if (isShowStartDivider() && isShowLastDivider())
            {
                if (isLastRow)
                {
                    right = dividerSize;
                }
            }
            else if (!isShowStartDivider())
            {
                if (isShowLastDivider() || !isLastRow)
                {
                    right = dividerSize;
                }
                left = 0;
            }
        }
        else
        {
            if (isShowStartDivider() && isShowLastDivider())
            {
                left = (spanCount - spanIndex) * dividerSize / spanCount;
                right = (spanIndex + spanSize + 1) * dividerSize / spanCount;
            }
            else if (isShowStartDivider())
            {
                left = dividerSize;
                right = 0;
            }
            else if (isShowLastDivider())
            {
                left = 0;
                right = dividerSize;
            }
            else
            {
                left = spanIndex % spanCount * dividerSize / spanCount;
                right = dividerSize - ((spanIndex + spanSize) % spanCount + 1) * dividerSize / spanCount;
            }
        }

        outRect.set(0, left, 0, right);
    }

    /**
     * Item offset of LinearLayoutManager.
     *
     * @param outRect  Pending offset area {@link Rect}
     * @param view     Divider's Item View.
     * @param position The position of the held Item.
     * @param parent   RecyclerView.
     */
    private void linearManagerOffset(Rect outRect, View view, int position,
                                     RecyclerView parent)
    {
        int dividerSize = getDividerSize();
        boolean isLastRow = isLastRow(parent, view, position);

        int left;
        int right;

            // The default is a bottom inset only. This method does not check orientation, and
            // isLastRow always returns false for a horizontal LinearLayoutManager, so there every
            // item gets a bottom inset exactly when the start flag is off.
            left = 0;
            right = dividerSize;

            if (isShowStartDivider() && isShowLastDivider())
            {
                left = dividerSize;
                if (isLastRow)
                {
                    right = dividerSize;
                } else
                {
                    right = 0;
                }
            }
            else if (isShowStartDivider())
            {
                left = dividerSize;
                right = 0;
            }
            else
            {
                // Example: three items in a vertical list with neither flag. Items 0 and 1 get a
                // bottom inset and item 2 gets none, so lines sit only between items.
                if (isShowLastDivider() || !isLastRow)
                {
                    right = dividerSize;
                }
                else
                {
                    right = 0;
                }
                left = 0;
            }

        outRect.set(0, left, 0, right);

    }

    /**
     * Fixes the generic parameter so chained calls inherited from the base Builder return this
     * Builder, which keeps build() reachable at the end of a chain.
     */
    public static class Builder extends BaseDividerDecoration.Builder<HorizontalDividerItemDecoration.Builder>
    {

        public Builder(Context context)
        {
            super(context);
        }

        public HorizontalDividerItemDecoration build()
        {
            return new HorizontalDividerItemDecoration(this);
        }
    }


}
