package com.landatix.musicalstories.widget.divider;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Base for item decorations that reserve space through setItemOffsets and paint a divider per
 * attached child, using either a Drawable or a solid color. Subclasses supply the geometry. This
 * class decides whether a child is in the first or last row or column for linear, grid and
 * staggered grid managers, including reversed layouts.
 */
public abstract class  BaseDividerDecoration extends RecyclerView.ItemDecoration
{
    private static final int DEFAULT_SIZE = 2;

    private static final int[] ATTRS = new int[] { android.R.attr.listDivider };

    private boolean     mIsVisible;

    private DividerType mDividerType = DividerType.DRAWABLE;

    private Drawable    mDividerDrawable;

    private float       mDividerSize;

    private Paint       mPaint;

    private int         mDividerColor;

    private boolean     mShowStartDivider;

    private boolean     mShowLastDivider;

    /**
     * Color takes precedence: any color set through the Builder selects COLOR even when a drawable
     * was also given. With neither set, the theme's android:listDivider drawable is used.
     */
    protected  BaseDividerDecoration(Builder builder)
    {
        this.mIsVisible = builder.isVisible;
        this.mDividerSize = builder.dividerSize;
        this.mDividerDrawable = builder.dividerDrawable;
        this.mDividerColor = builder.dividerColor;
        mShowStartDivider = builder.showStartDivider;
        mShowLastDivider = builder.showLastDivider;
        // A color set on the Builder switches to COLOR mode.
        if (builder.hasDividerColor)
        {
            this.mDividerType = DividerType.COLOR;
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setStrokeWidth(mDividerSize);
            mPaint.setColor(mDividerColor);
            mPaint.setStyle(Paint.Style.FILL);
        }
        else
        {
            this.mDividerType = DividerType.DRAWABLE;
            if (mDividerDrawable == null)
            {
                // The TypedArray must be recycled once the drawable has been read.
                TypedArray typedArray = builder.mContext.obtainStyledAttributes(ATTRS);
                mDividerDrawable = typedArray.getDrawable(0);
                typedArray.recycle();
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        super.onDraw(c, parent, state);
        // The row and column helpers read getAdapter().getItemCount(), so nothing is drawn without
        // an adapter.
        if (parent.getAdapter() == null)
        {
            return;
        }

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++)
        {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            // When invisible, getItemOffsets reserves no space, and nothing is painted either.
            if (mIsVisible)
            {
                Rect dividerRect = getDividerBound(position, parent, view);
                if (mDividerType == DividerType.DRAWABLE)
                {
                    // The extra edge divider belongs only to the horizontal subclass for the first
                    // row, and only to the vertical subclass for the first column. It is painted
                    // before the item's regular divider.
                    if (isFirstRow(parent, view, position) && this instanceof HorizontalDividerItemDecoration)
                    {
                        Rect dividerEdgeRect = getDividerEdgeBound(
                                position,
                                parent,
                                view);
                        mDividerDrawable.setBounds(dividerEdgeRect);
                        mDividerDrawable.draw(c);
                    }
                    if (isFirstColumn(parent, view, position) && this instanceof VerticalDividerItemDecoration)
                    {
                        Rect dividerEdgeRect = getDividerEdgeBound(position, parent, view);
                        mDividerDrawable.setBounds(dividerEdgeRect);
                        mDividerDrawable.draw(c);
                    }

                    // One Drawable instance serves every rect, so setBounds must come right before
                    // each draw.
                    mDividerDrawable.setBounds(dividerRect);
                    mDividerDrawable.draw(c);
                }
                else if (mDividerType == DividerType.COLOR)
                {
                    if (isFirstRow(parent, view, position) && this instanceof HorizontalDividerItemDecoration)
                    {
                        Rect dividerEdgeRect = getDividerEdgeBound(position, parent, view);
                        c.drawRect(dividerEdgeRect, mPaint);
                    }
                    if (isFirstColumn(parent, view, position) && this instanceof VerticalDividerItemDecoration)
                    {
                        Rect dividerEdgeRect = getDividerEdgeBound(position, parent, view);
                        c.drawRect(dividerEdgeRect, mPaint);
                    }
                    c.drawRect(dividerRect, mPaint);
                }
            }

        }
    }

    /**
     * Determine the height of the divider through the drawingRect parameter, and {@link Canvas}
     * draws the Divider.
     *
     * @param position The position of the held Item.
     * @param parent   RecyclerView.
     * @param view     Divider's Item View.
     * @return Divider needs to draw the drawingRect of the area
     */
    protected abstract Rect getDividerBound(int position, RecyclerView parent, View view);

    /**
     * Determine the drawingRect of the divider at the margin, and {@link Canvas} draws the
     * Divider.
     *
     * @param position The position of the held Item.
     * @param parent   RecyclerView.
     * @param view     Divider's Item View.
     * @return Divider needs to draw the drawingRect of the area
     */
    protected abstract Rect getDividerEdgeBound(int position, RecyclerView parent, View view);

    @Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        super.getItemOffsets(outRect, view, parent, state);
        // super leaves outRect at all zeros, so an invisible decoration takes no space.
        if (!mIsVisible)
        {
            // return [0,0,0,0]
            return;
        }

        // Get the position of the child elements of length, in order to deal with LayoutManager
        // universal.
        int position = parent.getChildAdapterPosition(view);

        setItemOffsets(outRect, view, position, parent);
    }

    /**
     * set Divider of Item View's offset.
     *
     * @param outRect  Item View offset length.
     * @param view     Divider's Item View.
     * @param position The position of the held Item.
     * @param parent   RecyclerView.
     */
    protected abstract void setItemOffsets(Rect outRect, View view, int position, RecyclerView parent);

    /**
     * To determine the position of a position whether it is on the first line.
     *
     * @param parent   RecyclerView.
     * @param view     Divider's Item View.
     * @param position The position of the held Item.
     * @return return {@code true} if this item is in the first line appears other reverse words
     * return {@code false}
     */
    protected boolean isFirstRow(RecyclerView parent, View view, int position)
    {
        // This is the adapter's item count, not the attached child count: row and column tests run
        // against the whole data set.
        final int childCount = parent.getAdapter().getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager)
        {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanCount = gridLayoutManager.getSpanCount();

            if (gridLayoutManager.getOrientation() == GridLayoutManager.VERTICAL)
            {
                if (gridLayoutManager.getReverseLayout())
                {
                    // Reversed, the first row on screen is the last span group, the one holding
                    // the last item.
                    return gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount)
                            == gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(childCount - 1, spanCount);
                }
                else
                {
                    return gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;
                }
            }
            else
            {
                // In a horizontal grid a span is a row, so span 0 is the top row.
                return layoutParams.getSpanIndex() == 0;
            }
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager)
        {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanCount = staggeredGridLayoutManager.getSpanCount();
            int spanIndex = layoutParams.getSpanIndex();
            boolean isFullSpan = layoutParams.isFullSpan();

            if (staggeredGridLayoutManager.getOrientation() == StaggeredGridLayoutManager.VERTICAL)
            {
                if (!staggeredGridLayoutManager.getReverseLayout())
                {
                    // Unreversed, the first row is laid out in order. Since spanIndex never
                    // exceeds spanCount - 1, position <= spanIndex can only hold for positions
                    // below spanCount. With 3 spans, position 2 in span 2 passes, and position 3
                    // fails whatever its span.
                    return position <= spanIndex;
                }

                // Reversed, the first row on screen holds the last items, and the last item's span
                // index tells how many share that row. The last item must be attached; if it is
                // scrolled off, the result is false.
                View v = staggeredGridLayoutManager.findViewByPosition(childCount - 1);
                if (v == null)
                {
                    return false;
                }
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams();
                // Example: 10 items with the last in span 2 makes positions 7, 8 and 9 the first
                // row.
                return position >= (childCount - 1) - lp.getSpanIndex();
            }
            else
            {
                return spanIndex == 0;
            }
        }
        else if (layoutManager instanceof LinearLayoutManager)
        {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL)
            {
                // A horizontal linear list is one row; it is reported as neither first nor last.
                return false;
            }

            if (linearLayoutManager.getReverseLayout())
            {
                return position == childCount - 1;
            }
            else
            {
                return position == 0;
            }
        }
        return false;
    }

    /**
     * To determine the position of a position whether it is in the last row.
     *
     * @param parent   RecyclerView.
     * @param view     Divider's Item View.
     * @param position The position of the held Item.
     * @return return {@code true} if this item last line appears other reverse words return
     * {@code false}
     */
    protected boolean isLastRow(RecyclerView parent, View view, int position)
    {
        final int childCount = parent.getAdapter().getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager)
        {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int spanCount = gridLayoutManager.getSpanCount();

            if (gridLayoutManager.getOrientation() == GridLayoutManager.VERTICAL)
            {
                if (gridLayoutManager.getReverseLayout())
                {
                    return gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;
                }
                else
                {
                    return gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount)
                            == (childCount + spanCount - 1) / spanCount - 1;
                }
            }
            else
            {
                // In a horizontal grid a span is a row, so an item is in the last row when the
                // spans used up to it reach spanCount.
                return positionTotalSpanSize(gridLayoutManager, position) == spanCount;
            }
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager)
        {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanCount = staggeredGridLayoutManager.getSpanCount();
            int spanIndex = lp.getSpanIndex();
            boolean isFullSpan = lp.isFullSpan();
            // a full-span item occupies every span
            int spanSize = isFullSpan ? spanCount : 1;

            if (staggeredGridLayoutManager.getOrientation() == StaggeredGridLayoutManager.VERTICAL)
            {
                if (staggeredGridLayoutManager.getReverseLayout())
                {
                    // Reversed, the last row on screen is the first one laid out, hence the test
                    // isFirstRow uses when unreversed.
                    return position <= spanIndex;
                }

                View v = staggeredGridLayoutManager.findViewByPosition(childCount - 1);
                if (v == null)
                {
                    return false;
                }
                lp = (StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams();
                return position >= (childCount - 1) - lp.getSpanIndex();
            }
            else
            {
                // In a horizontal staggered grid a span is a row. A normal item is last in span
                // spanCount - 1; a full-span item has span index 0.
                return spanIndex == spanCount - spanSize;
            }
        }
        else if (layoutManager instanceof LinearLayoutManager)
        {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL)
            {
                return false;
            }

            if (linearLayoutManager.getReverseLayout())
            {
                return position == 0;
            }
            else
            {
                return position == childCount - 1;
            }
        }
        return false;
    }

    /**
     * To determine the position of a position whether it is a list of.
     *
     * @param parent   RecyclerView.
     * @param view     Divider's Item View.
     * @param position The position of the held Item.
     * @return return {@code true} if this item is the first column appears other reverse words
     * return {@code false}
     */
    protected boolean isFirstColumn(RecyclerView parent, View view, int position)
    {
        int childCount = parent.getAdapter().getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager)
        {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanCount = gridLayoutManager.getSpanCount();
            if (gridLayoutManager.getOrientation() == GridLayoutManager.VERTICAL)
            {
                return layoutParams.getSpanIndex() == 0;
            }
            else
            {
                if (gridLayoutManager.getReverseLayout())
                {
                    return gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount)
                            == (childCount + spanCount - 1) / spanCount
                            - 1;
                }
                else
                {
                    return gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;
                }

            }
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager)
        {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanCount = staggeredGridLayoutManager.getSpanCount();
            int spanIndex = lp.getSpanIndex();
            boolean isFullSpan = lp.isFullSpan();

            if (staggeredGridLayoutManager.getOrientation() == StaggeredGridLayoutManager.VERTICAL)
            {
                return spanIndex == 0;
            }
            else
            {
                if (!staggeredGridLayoutManager.getReverseLayout())
                {
                    return position <= spanIndex;
                }

                View v = staggeredGridLayoutManager.findViewByPosition(childCount - 1);
                if (v == null)
                {
                    return false;
                }
                lp = (StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams();
                return position >= (childCount - 1) - lp.getSpanIndex();
            }
        }
        else if (layoutManager instanceof LinearLayoutManager)
        {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (linearLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL)
            {
                return false;
            }

            if (linearLayoutManager.getReverseLayout())
            {
                return position == childCount - 1;
            }
            else
            {
                return position == 0;
            }
        }
        return false;
    }

    /**
     * To determine the position of a position whether it is column the last one.
     *
     * @param parent   RecyclerView.
     * @param view     Divider's Item View.
     * @param position The position of the held Item.
     * @return return {@code true} if this item column the last one appears other reverse words
     * return {@code false}
     */
    protected boolean isLastColumn(RecyclerView parent, View view, int position)
    {
        int childCount = parent.getAdapter().getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager)
        {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int spanCount = gridLayoutManager.getSpanCount();
            if (gridLayoutManager.getOrientation() == GridLayoutManager.VERTICAL)
            {
                // Example: 4 spans holding items of span size 1, 2 and 1 in one group. The third
                // item sums to 4 and is last; the second sums to 3 and is not. A short final group
                // never reaches spanCount, so none of its items counts as last.
                int totalSpanSize = positionTotalSpanSize(gridLayoutManager, position);
                return totalSpanSize == spanCount;
            }
            else
            {
                if (gridLayoutManager.getReverseLayout())
                {
                    return gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;
                }
                return gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount)
                        == (childCount + spanCount - 1) / spanCount - 1;
            }
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager)
        {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanCount = staggeredGridLayoutManager.getSpanCount();
            int spanIndex = lp.getSpanIndex();
            boolean isFullSpan = lp.isFullSpan();
            // a full-span item occupies every span
            int spanSize = isFullSpan ? spanCount : 1;

            if (staggeredGridLayoutManager.getOrientation() == StaggeredGridLayoutManager.VERTICAL)
            {
                return spanIndex == spanCount - spanSize;
            }
            else
            {
                if (staggeredGridLayoutManager.getReverseLayout())
                {
                    return position <= spanIndex;
                }

                View v = staggeredGridLayoutManager.findViewByPosition(childCount - 1);
                if (v == null)
                {
                    return false;
                }
                lp = (StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams();
                return position >= (childCount - 1) - lp.getSpanIndex();
            }
        }
        else if (layoutManager instanceof LinearLayoutManager)
        {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (linearLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL)
            {
                return false;
            }

            if (linearLayoutManager.getReverseLayout())
            {
                return position == 0;
            }
            else
            {
                return position == childCount - 1;
            }
        }
        return false;
    }

    /**
     * @return {@code mDividerSize }
     */
    protected int getDividerSize()
    {
        // Truncates toward zero, so 2.7 becomes 2.
        return (int) mDividerSize;
    }

    /**
     * @return return {@code Divider} type DRAWABLE or COLOR
     */
    protected DividerType getDividerType()
    {
        return this.mDividerType;
    }

    /**
     * @return {@code showStartDivider}
     */
    protected boolean isShowStartDivider()
    {
        return mShowStartDivider;
    }

    /**
     * @return {@code showLastDivider}
     */
    protected boolean isShowLastDivider()
    {
        return mShowLastDivider;
    }

    /**
     * return position view's total span size form first item.
     *
     * @param layoutManager extends GridLayoutManager
     * @param position      view's position
     * @return total span size
     */
    private int positionTotalSpanSize(GridLayoutManager layoutManager, int position)
    {
        // Walks back from position while items stay in the same span group, summing their span
        // sizes. The result is the number of spans used up to and including this item.
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        int spanCount = layoutManager.getSpanCount();
        int groupIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount);

        int totalSpanSize = 0;
        while (position >= 0
                && spanSizeLookup.getSpanGroupIndex(position, spanCount) == groupIndex)
        {
            totalSpanSize += spanSizeLookup.getSpanSize(position);
            position--;
        }

        return totalSpanSize;
    }

    protected enum  DividerType
    {
        DRAWABLE,
        COLOR
    }

    /**
     * T is the concrete builder type, so chained setters return the subclass and its build() stays
     * reachable. Each setter casts this unchecked.
     */
    public static class Builder<T extends  Builder>
    {
        private boolean  isVisible      = true;

        /**
         * Default size is 2 pixels.
         */
        private float    dividerSize    = 2;

        private Drawable dividerDrawable;

        /**
         * Used only when a color was chosen; otherwise the constructor uses a drawable.
         */
        private int      dividerColor   = -1;

        private boolean  hasDividerColor;

        private boolean  showStartDivider;

        private boolean  showLastDivider;

        private Context mContext;

        private Resources mResources;

        public Builder(Context context)
        {
            this.mContext = context;
            this.mResources = context.getResources();
        }

        public T visible(boolean val)
        {
            isVisible = val;
            return (T) this;
        }

        public T size(float val)
        {
            dividerSize = val;
            return (T) this;
        }

        public T dividerSizeResId(int resId)
        {
            // getDimensionPixelSize rounds to whole pixels and keeps any non-zero size at least 1.
            return size(mResources.getDimensionPixelSize(resId));
        }

        public T drawable(Drawable val)
        {
            dividerDrawable = val;
            return (T) this;
        }

        public T drawableResId(int resId)
        {
            return drawable(ContextCompat.getDrawable(mContext, resId));
        }

        public T color(int val)
        {
            dividerColor = val;
            hasDividerColor = true;
            return (T) this;
        }

        public T colorResId(int resId)
        {
            return color(ContextCompat.getColor(mContext, resId));
        }

        /**
         * These flags can only be switched on; a builder has no way to clear them.
         */
        public T showStartDivider()
        {
            showStartDivider = true;
            return (T) this;
        }

        public T showLastDivider()
        {
            showLastDivider = true;
            return (T) this;
        }

    }
}
