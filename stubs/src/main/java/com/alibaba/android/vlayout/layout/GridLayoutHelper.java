// Stand-in for Alibaba vlayout's GridLayoutHelper (com.alibaba.android.vlayout.layout), served only as a
// support-library build: rows in a grid of spanCount columns with horizontal and vertical gaps; with auto
// expand on, the items of a last, short row share its whole width.
package com.alibaba.android.vlayout.layout;

import android.graphics.Rect;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {

    private int mSpanCount;
    private int mHGap;
    private int mVGap;
    private boolean mIsAutoExpand = true;

    public GridLayoutHelper(int spanCount) {
        this(spanCount, -1);
    }

    public GridLayoutHelper(int spanCount, int itemCount) {
        setSpanCount(spanCount);
        setItemCount(itemCount);
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
    }

    @Override
    public int getSpanCount() {
        return mSpanCount;
    }

    public int getHGap() {
        return mHGap;
    }

    public void setHGap(int hGap) {
        mHGap = Math.max(0, hGap);
    }

    public int getVGap() {
        return mVGap;
    }

    public void setVGap(int vGap) {
        mVGap = Math.max(0, vGap);
    }

    public void setGap(int gap) {
        setHGap(gap);
        setVGap(gap);
    }

    public boolean isAutoExpand() {
        return mIsAutoExpand;
    }

    public void setAutoExpand(boolean isAutoExpand) {
        mIsAutoExpand = isAutoExpand;
    }

    /** Items in the row of the given index, and the index's column in it. */
    private int itemsInRow(int index) {
        int rowStart = index / mSpanCount * mSpanCount;
        return Math.min(mSpanCount, getItemCount() - rowStart);
    }

    @Override
    public int getSpanSize(int position, int totalSpan) {
        int index = position - getStart();
        int columns = mSpanCount;
        if (mIsAutoExpand) {
            int inRow = itemsInRow(index);
            if (inRow < mSpanCount && totalSpan % inRow == 0) {
                columns = inRow;
            }
        }
        return totalSpan / columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, int position) {
        int index = position - getStart();
        int columns = mSpanCount;
        if (mIsAutoExpand && itemsInRow(index) < mSpanCount) {
            columns = itemsInRow(index);
        }
        int column = index % mSpanCount;
        int row = index / mSpanCount;
        int lastRow = (getItemCount() - 1) / mSpanCount;
        // Each column gives up the same width to the gaps: the first gap share on its left, the rest on its right.
        outRect.left = column * mHGap / columns;
        outRect.right = mHGap - (column + 1) * mHGap / columns;
        if (column == 0) {
            outRect.left += mMarginLeft + mPaddingLeft;
        }
        if (column == columns - 1) {
            outRect.right += mMarginRight + mPaddingRight;
        }
        outRect.top = row == 0 ? mMarginTop + mPaddingTop : mVGap;
        outRect.bottom = row == lastRow ? mMarginBottom + mPaddingBottom : 0;
    }
}
