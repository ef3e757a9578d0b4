/*
 * Provides the shared part of RecyclerView divider decorations. A Builder collects visibility,
 * size, drawable or color, and the start and last flags, and the constructor fixes the drawing
 * mode from them. RecyclerView calls getItemOffsets to reserve space, which hands off to the
 * subclass's setItemOffsets. It calls onDraw to paint, which asks the subclass for each child's
 * divider rectangle and, for items on the leading edge, an extra edge rectangle. The isFirstRow,
 * isLastRow, isFirstColumn and isLastColumn helpers classify a child's position for grid,
 * staggered grid and linear layout managers, taking orientation and reverse layout into account,
 * and subclasses use them to shape offsets and bounds.
 */
package com.fenmenix.common.decoration;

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

public abstract class BaseDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute read as the fallback divider drawable when neither a drawable nor a color
     * was set on the Builder.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * Divider thickness in pixels that the Builder uses until size() or dividerSizeResId() is
     * called.
     */
    private static final int DEFAULT_SIZE = 2;

    /**
     * When false, getItemOffsets reserves no space and onDraw paints nothing, though the other
     * fields are still initialized.
     */
    private boolean mIsVisible;
    /**
     * Kept as a float from the Builder; getDividerSize truncates it to whole pixels for
     * subclasses.
     */
    private float mDividerSize;
    private Drawable mDividerDrawable;
    private int mDividerColor;
    /**
     * Both constructor branches assign this, so the initializer only matters before construction
     * finishes.
     */
    private DividerType mDividerType = DividerType.DRAWABLE;
    /**
     * Created only in COLOR mode, so it stays null while drawing with the drawable.
     */
    private Paint mPaint;
    /**
     * Read only by subclasses, through isShowStartDivider and isShowLastDivider, when they compute
     * offsets.
     */
    private boolean mShowStartDivider;
    private boolean mShowLastDivider;

    /**
     * The Builder must hold a non-null Context, since the drawable fallback reads the theme
     * through it.
     */
    protected BaseDividerDecoration(Builder builder) {
        mIsVisible = builder.isVisible;
        mDividerSize = builder.dividerSize;
        mDividerDrawable = builder.dividerDrawable;
        mDividerColor = builder.dividerColor;
        mShowStartDivider = builder.showStartDivider;
        mShowLastDivider = builder.showLastDivider;

        // A color set on the Builder switches to COLOR mode, and the drawable is then never
        // drawn.
        if (builder.hasDividerColor) {
            mDividerType = DividerType.COLOR;
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setStrokeWidth(mDividerSize);
            mPaint.setColor(mDividerColor);
            mPaint.setStyle(Paint.Style.FILL);
        } else {
            mDividerType = DividerType.DRAWABLE;
            if (mDividerDrawable == null) {
                // No drawable and no color were given, so the theme's listDivider drawable is
                // used; the TypedArray is recycled right after reading because it is a pooled
                // object.
                TypedArray typedArray = builder.mContext.obtainStyledAttributes(ATTRS);
                mDividerDrawable = typedArray.getDrawable(0);
                typedArray.recycle();
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // Nothing is drawn without an adapter, since the row and column helpers call
        // getAdapter().getItemCount().
        if (parent.getAdapter() == null) {
            return;
        }

        // Only attached children are visited, so dividers are painted just for items currently
        // laid out.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);

            // Visibility is tested per child, so a hidden decoration still walks the children but
            // paints nothing.
            if (!mIsVisible) {
                continue;
            }

            // Rectangle of the divider that follows this child, supplied by the subclass; it is
            // drawn for every child in both modes.
            Rect bound = getDividerBound(position, parent, child);
            if (mDividerType == DividerType.DRAWABLE) {
                // 绘制左上边
                if (isFirstRow(parent, child, position) && this instanceof HItemDecoration) {
                    Rect rect = getDividerEdgeBound(position, parent, child);
                    mDividerDrawable.setBounds(rect);
                    mDividerDrawable.draw(c);
                }

                if (isFirstColumn(parent, child, position) && this instanceof VItemDecoration) {
                    Rect rect = getDividerEdgeBound(position, parent, child);
                    mDividerDrawable.setBounds(rect);
                    mDividerDrawable.draw(c);
                }

                // setBounds is called before every draw because the single drawable instance is
                // reused for all rectangles.
                mDividerDrawable.setBounds(bound);
                mDividerDrawable.draw(c);
            } else if (mDividerType == DividerType.COLOR) {
                // 绘制左上边
                if (isFirstRow(parent, child, position) && this instanceof HItemDecoration) {
                    c.drawRect(getDividerEdgeBound(position, parent, child), mPaint);
                }

                if (isFirstColumn(parent, child, position) && this instanceof VItemDecoration) {
                    c.drawRect(getDividerEdgeBound(position, parent, child), mPaint);
                }

                // COLOR mode fills the same rectangles with the shared Paint instead of the
                // drawable.
                c.drawRect(bound, mPaint);
            }
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The default implementation clears outRect, so a hidden decoration leaves every item with
        // zero offsets.
        super.getItemOffsets(outRect, view, parent, state);

        if (!mIsVisible) {
            return;
        }

        int position = parent.getChildAdapterPosition(view);
        setItemOffsets(outRect, view, position, parent);
    }

    /**
     * 计算分割线的绘制范围
     *
     * @param childPosition 当前 item 的 position
     * @param parent        当前的 RecyclerView
     * @param child         当前的 RecyclerView 的子 View
     * @return 当前分割线的绘制范围
     */
    protected abstract Rect getDividerBound(int childPosition, RecyclerView parent, View child);

    /**
     * 计算分割线偏移量
     *
     * @param outRect       当前分割线偏移量，用于测量
     * @param view          偏移量对应的子 view
     * @param childPosition 当前的 item 的 position
     * @param parent        当前的 RecyclerView
     */
    protected abstract void setItemOffsets(Rect outRect, View view, int childPosition, RecyclerView parent);

    /**
     * 分割线若有 offset，那可能会在 4 个边留有空白，这个空白在某些情况可能会显示一个特殊的边缘样式（Padding 或者 Margin 的性质），通过绘制的方式来解决这个问题
     *
     * @param childPosition 当前 item 的 position
     * @param parent        当前的 RecyclerView
     * @param child         当前的 RecyclerView 的子 View
     * @return 当前 item 的左上边分割线的绘制范围
     */
    protected abstract Rect getDividerEdgeBound(int childPosition, RecyclerView parent, View child);

    /**
     * 当前 item 是否属于第一排
     *
     * @param parent        RecyclerView
     * @param child         RecyclerView 的 child View
     * @param childPosition 当前的 item 的 position
     * @return 属于第一排则返回 true，否则返回 false
     */
    protected boolean isFirstRow(RecyclerView parent, View child, int childPosition) {
        // The item count is needed to find the last span group when the layout is reversed,
        // because the visual first row then holds the highest positions.
        int totalCount = parent.getAdapter().getItemCount();

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) child.getLayoutParams();
            int spanCount = manager.getSpanCount();

            if (manager.getOrientation() == RecyclerView.VERTICAL) {
                if (manager.getReverseLayout()) {
                    // Ceiling division gives the group count when each item takes one span, so
                    // this is the last group index; for example, 7 items and 3 spans give
                    // (7+2)/3-1 = 2, and a reversed vertical grid draws that group at the top.
                    return (manager.getSpanSizeLookup().getSpanGroupIndex(childPosition, spanCount) == (totalCount + spanCount - 1) / spanCount - 1);
                }
                return (manager.getSpanSizeLookup().getSpanGroupIndex(childPosition, spanCount) == 0);
            } else {
                // In a horizontal grid the rows are the spans, so the first row is span index 0.
                return (params.getSpanIndex() == 0);
            }

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) child.getLayoutParams();
            int spanCount = manager.getSpanCount();

            int spanIndex = params.getSpanIndex();
            boolean isFullSpan = params.isFullSpan();

            if (manager.getOrientation() == RecyclerView.VERTICAL) {
                // An item is in the first row when its position does not exceed its span index;
                // with 3 spans, positions 0, 1 and 2 in spans 0, 1 and 2 pass, while position 3 in
                // span 0 fails 3 <= 0.
                if (!manager.getReverseLayout())
                    return (childPosition <= spanIndex);
                else {
                    int lastPosition = totalCount - 1;
                    // When reversed, items at or after lastPosition minus the last item's span
                    // index count as the first row; for example, 10 items with position 9 in span
                    // 1 give positions 8 and 9. If the last item is not laid out,
                    // findViewByPosition returns null and the method falls through to false.
                    View lastView = manager.findViewByPosition(lastPosition);

                    if (lastView != null) {
                        StaggeredGridLayoutManager.LayoutParams lastParams = (StaggeredGridLayoutManager.LayoutParams) lastView.getLayoutParams();
                        return childPosition >= lastPosition - lastParams.getSpanIndex();
                    }
                }
            } else {
                return spanIndex == 0;
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            // Checked after the grid types because GridLayoutManager extends LinearLayoutManager;
            // only vertical lists are handled, and horizontal ones fall through to false.
            LinearLayoutManager manager = ((LinearLayoutManager) layoutManager);
            if (manager.getOrientation() == RecyclerView.VERTICAL) {
                if (manager.getReverseLayout()) {
                    return (childPosition == totalCount - 1);
                } else {
                    return (childPosition == 0);
                }
            }
        }
        return false;
    }

    /**
     * 当前 item 是否属于最后一排
     *
     * @param parent        RecyclerView
     * @param child         RecyclerView 的 child View
     * @param childPosition 当前的 item 的 position
     * @return 属于最后一排则返回 true，否则返回 false
     */
    protected boolean isLastRow(RecyclerView parent, View child, int childPosition) {
        int totalCount = parent.getAdapter().getItemCount();

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            int spanCount = manager.getSpanCount();

            if (manager.getOrientation() == RecyclerView.VERTICAL) {
                if (manager.getReverseLayout()) {
                    // Mirror of isFirstRow: a reversed vertical grid puts group 0 at the bottom,
                    // otherwise the last group from the ceiling division is the bottom row.
                    return (manager.getSpanSizeLookup().getSpanGroupIndex(childPosition, spanCount) == 0);
                }
                return (manager.getSpanSizeLookup().getSpanGroupIndex(childPosition, spanCount) == (totalCount + spanCount - 1) / spanCount - 1);
            } else {
                // In a horizontal grid a row is a span position, so an item is in the last row
                // when its span size plus those before it in its group reach spanCount.
                return positionTotalSpanSize((GridLayoutManager) layoutManager, childPosition) == spanCount;
            }

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) parent.getLayoutManager();
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) child.getLayoutParams();
            int spanCount = manager.getSpanCount();

            int spanIndex = params.getSpanIndex();
            boolean isFullSpan = params.isFullSpan();
            // Full-span items count as covering every span, so for them the last-span test below
            // compares spanIndex with 0.
            int spanSize = isFullSpan ? spanCount : 1;

            if (manager.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                // The two staggered cases swap relative to isFirstRow: the position test marks the
                // last row when reversed, the last-item test when not.
                if (manager.getReverseLayout())
                    return (childPosition <= spanIndex);
                else {
                    int lastPosition = totalCount - 1;
                    View lastView = manager.findViewByPosition(lastPosition);

                    if (lastView != null) {
                        StaggeredGridLayoutManager.LayoutParams lastParams = (StaggeredGridLayoutManager.LayoutParams) lastView.getLayoutParams();
                        return childPosition >= lastPosition - lastParams.getSpanIndex();
                    }
                }
            } else {
                return (spanIndex == spanCount - spanSize);
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = ((LinearLayoutManager) layoutManager);
            if (manager.getOrientation() == RecyclerView.VERTICAL) {
                if (manager.getReverseLayout()) {
                    return (childPosition == 0);
                } else {
                    return (childPosition == totalCount - 1);
                }
            }
        }
        return false;
    }

    /**
     * 当前 item 是否属于第一列
     *
     * @param parent        RecyclerView
     * @param child         RecyclerView 的 child View
     * @param childPosition 当前的 item 的 position
     * @return 属于第一列则返回 true，否则返回 false
     */
    protected boolean isFirstColumn(RecyclerView parent, View child, int childPosition) {
        int totalCount = parent.getAdapter().getItemCount();

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) child.getLayoutParams();
            int spanCount = manager.getSpanCount();

            if (manager.getOrientation() == RecyclerView.VERTICAL) {
                // Column tests mirror the row tests with orientation swapped; in a vertical grid a
                // column is a span, so span 0 is the first column.
                return (params.getSpanIndex() == 0);
            } else {
                if (manager.getReverseLayout()) {
                    return (manager.getSpanSizeLookup().getSpanGroupIndex(childPosition, spanCount) == (totalCount + spanCount - 1) / spanCount - 1);
                }
                return (manager.getSpanSizeLookup().getSpanGroupIndex(childPosition, spanCount) == 0);
            }

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) parent.getLayoutManager();
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) child.getLayoutParams();
            int spanCount = manager.getSpanCount();

            int spanIndex = params.getSpanIndex();
            boolean isFullSpan = params.isFullSpan();

            if (manager.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                return (spanIndex == 0);
            } else {
                // Same staggered position rules as isFirstRow, applied to horizontal layouts where
                // columns advance along the scroll axis.
                if (!manager.getReverseLayout())
                    return (childPosition <= spanIndex);
                else {
                    int lastPosition = totalCount - 1;
                    View lastView = manager.findViewByPosition(lastPosition);

                    if (lastView != null) {
                        StaggeredGridLayoutManager.LayoutParams lastParams = (StaggeredGridLayoutManager.LayoutParams) lastView.getLayoutParams();
                        return childPosition >= lastPosition - lastParams.getSpanIndex();
                    }
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = ((LinearLayoutManager) layoutManager);
            // Only horizontal lists have columns to classify here; vertical lists return false.
            if (manager.getOrientation() == RecyclerView.HORIZONTAL) {
                if (manager.getReverseLayout()) {
                    return (childPosition == totalCount - 1);
                } else {
                    return (childPosition == 0);
                }
            }
        }
        return false;
    }

    /**
     * 当前 item 是否属于最后一列
     *
     * @param parent        RecyclerView
     * @param child         RecyclerView 的 child View
     * @param childPosition 当前的 item 的 position
     * @return 属于最后一列则返回 true，否则返回 false
     */
    protected boolean isLastColumn(RecyclerView parent, View child, int childPosition) {
        int totalCount = parent.getAdapter().getItemCount();

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            int spanCount = manager.getSpanCount();

            if (manager.getOrientation() == RecyclerView.VERTICAL) {
                // With 3 spans and every span size 1, position 5 sums the sizes of positions 5, 4
                // and 3 in its group to 3 and is last; position 4 sums to 2 and is not.
                return positionTotalSpanSize(manager, childPosition) == spanCount;
            } else {
                if (manager.getReverseLayout()) {
                    return (manager.getSpanSizeLookup().getSpanGroupIndex(childPosition, spanCount) == 0);
                }
                return (manager.getSpanSizeLookup().getSpanGroupIndex(childPosition, spanCount) == (totalCount + spanCount - 1) / spanCount - 1);
            }

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) parent.getLayoutManager();
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) child.getLayoutParams();
            int spanCount = manager.getSpanCount();

            int spanIndex = params.getSpanIndex();
            boolean isFullSpan = params.isFullSpan();
            int spanSize = isFullSpan ? spanCount : 1;

            if (manager.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                return (spanIndex == spanCount - spanSize);
            } else {
                if (manager.getReverseLayout())
                    return (childPosition <= spanIndex);
                else {
                    int lastPosition = totalCount - 1;
                    View lastView = manager.findViewByPosition(lastPosition);

                    if (lastView != null) {
                        StaggeredGridLayoutManager.LayoutParams lastParams = (StaggeredGridLayoutManager.LayoutParams) lastView.getLayoutParams();
                        return childPosition >= lastPosition - lastParams.getSpanIndex();
                    }
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = ((LinearLayoutManager) layoutManager);
            if (manager.getOrientation() == RecyclerView.HORIZONTAL) {
                if (manager.getReverseLayout()) {
                    return (childPosition == 0);
                } else {
                    return (childPosition == totalCount - 1);
                }
            }
        }
        return false;
    }

    /**
     * Truncates toward zero, so a size of 2.7 pixels yields 2 for offsets and bounds.
     */
    protected int getDividerSize() {
        return (int) mDividerSize;
    }

    protected DividerType getDividerType() {
        return mDividerType;
    }

    protected boolean isShowStartDivider() {
        return mShowStartDivider;
    }

    protected boolean isShowLastDivider() {
        return mShowLastDivider;
    }

    /**
     * DRAWABLE paints mDividerDrawable; COLOR fills the rectangles with mPaint.
     */
    protected enum DividerType {
        DRAWABLE,
        COLOR
    }

    /**
     * Sums span sizes from childPosition back through earlier positions, stopping at the first one
     * in another span group or after position 0; the total reaches spanCount when the item
     * completes its group.
     */
    private int positionTotalSpanSize(GridLayoutManager layoutManager, int childPosition) {
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        int spanCount = layoutManager.getSpanCount();
        int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(childPosition, spanCount);
        int totalSpanSize = 0;
        while (childPosition >= 0) {
            if (spanSizeLookup.getSpanGroupIndex(childPosition, spanCount) != spanGroupIndex) {
                break;
            }
            totalSpanSize += spanSizeLookup.getSpanSize(childPosition);
            childPosition--;
        }
        return totalSpanSize;
    }

    /**
     * Self-typed builder: T is the concrete subclass, so each setter returns it through an
     * unchecked cast and chained calls keep access to the subclass's build().
     */
    public static class Builder<T extends Builder> {
        private Context mContext;
        private Resources mResources;

        private boolean isVisible = true;
        private float dividerSize = DEFAULT_SIZE;
        private Drawable dividerDrawable;
        /**
         * Used only when a color was chosen; otherwise the constructor uses a drawable.
         */
        private int dividerColor = -1;
        /**
         * A separate flag is needed because every int is a valid color, including the default -1,
         * which is opaque white; only color() and colorResId() set it.
         */
        private boolean hasDividerColor;

        private boolean showStartDivider;
        private boolean showLastDivider;

        public Builder(Context context) {
            mContext = context;
            // Resources are kept for dividerSizeResId, which converts a dimension resource to
            // whole pixels.
            mResources = context.getResources();
        }

        public T visible(boolean isVisible) {
            this.isVisible = isVisible;
            return (T) this;
        }

        public T size(float size) {
            this.dividerSize = size;
            return (T) this;
        }

        public T dividerSizeResId(int sizeId) {
            return size(mResources.getDimensionPixelSize(sizeId));
        }

        public T drawable(Drawable drawable) {
            this.dividerDrawable = drawable;
            return (T) this;
        }

        public T drawableResId(int drawableId) {
            // Resolved with the Builder's Context; a drawable set here is ignored once a color is
            // also set.
            return drawable(ContextCompat.getDrawable(mContext, drawableId));
        }

        /**
         * Switches the built decoration to COLOR mode whatever drawable was given; a later call
         * replaces the earlier color.
         */
        public T color(int color) {
            this.dividerColor = color;
            this.hasDividerColor = true;
            return (T) this;
        }

        public T colorResId(int colorId) {
            return color(ContextCompat.getColor(mContext, colorId));
        }

        /**
         * Both flags can only be switched on; the Builder offers no way to clear them again.
         */
        public T showStartDivider() {
            this.showStartDivider = true;
            return (T) this;
        }

        public T showLastDivider() {
            this.showLastDivider = true;
            return (T) this;
        }
    }
}
