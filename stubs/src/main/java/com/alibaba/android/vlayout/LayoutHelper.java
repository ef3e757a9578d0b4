// Stand-in for Alibaba vlayout's LayoutHelper (com.alibaba.android.vlayout), served only as a build against the
// old support RecyclerView: how one sub-adapter's rows are laid out in a VirtualLayoutManager (the columns
// they take, their margins, paddings and gaps, a background colour, an aspect ratio), written on androidx.
package com.alibaba.android.vlayout;

import android.graphics.Rect;

public abstract class LayoutHelper {

    private int mStart;
    private int mItemCount;
    protected int mMarginLeft;
    protected int mMarginTop;
    protected int mMarginRight;
    protected int mMarginBottom;
    protected int mPaddingLeft;
    protected int mPaddingTop;
    protected int mPaddingRight;
    protected int mPaddingBottom;
    private int mBgColor;
    protected float mAspectRatio = Float.NaN;

    /** The first adapter position and the number of rows this helper lays out. */
    public void setRange(int start, int itemCount) {
        mStart = start;
        mItemCount = itemCount;
    }

    public int getStart() {
        return mStart;
    }

    public int getItemCount() {
        return mItemCount;
    }

    public void setItemCount(int itemCount) {
        mItemCount = itemCount;
    }

    public boolean isInRange(int position) {
        return position >= mStart && position < mStart + mItemCount;
    }

    /** Columns (of totalSpan) taken by the row at the adapter position. */
    public int getSpanSize(int position, int totalSpan) {
        return totalSpan;
    }

    /** The columns this helper needs the whole grid to divide into. */
    public int getSpanCount() {
        return 1;
    }

    /** Offsets of the row at the adapter position, the helper's margins, paddings and gaps included. */
    public void getItemOffsets(Rect outRect, int position) {
        int index = position - mStart;
        outRect.left = mMarginLeft + mPaddingLeft;
        outRect.right = mMarginRight + mPaddingRight;
        outRect.top = index == 0 ? mMarginTop + mPaddingTop : 0;
        outRect.bottom = index == mItemCount - 1 ? mMarginBottom + mPaddingBottom : 0;
    }

    public void setMargin(int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        mMarginLeft = leftMargin;
        mMarginTop = topMargin;
        mMarginRight = rightMargin;
        mMarginBottom = bottomMargin;
    }

    public int getMarginLeft() {
        return mMarginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        mMarginLeft = marginLeft;
    }

    public int getMarginTop() {
        return mMarginTop;
    }

    public void setMarginTop(int marginTop) {
        mMarginTop = marginTop;
    }

    public int getMarginRight() {
        return mMarginRight;
    }

    public void setMarginRight(int marginRight) {
        mMarginRight = marginRight;
    }

    public int getMarginBottom() {
        return mMarginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        mMarginBottom = marginBottom;
    }

    public void setPadding(int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        mPaddingLeft = leftPadding;
        mPaddingTop = topPadding;
        mPaddingRight = rightPadding;
        mPaddingBottom = bottomPadding;
    }

    public int getPaddingLeft() {
        return mPaddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        mPaddingLeft = paddingLeft;
    }

    public int getPaddingTop() {
        return mPaddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        mPaddingTop = paddingTop;
    }

    public int getPaddingRight() {
        return mPaddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        mPaddingRight = paddingRight;
    }

    public int getPaddingBottom() {
        return mPaddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        mPaddingBottom = paddingBottom;
    }

    public int getBgColor() {
        return mBgColor;
    }

    public void setBgColor(int bgColor) {
        mBgColor = bgColor;
    }

    /** Width over height of each row; NaN (the default) or 0 leaves the height to the row. */
    public float getAspectRatio() {
        return mAspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        mAspectRatio = aspectRatio;
    }
}
