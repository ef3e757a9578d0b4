/*
 * Computes vertical (column-separating) dividers for a RecyclerView. The base decoration calls it
 * for the divider rectangle of each item and for the extra leading edge rectangle. setItemOffsets
 * picks an offset routine by layout manager type, which reserves left and right space for each
 * item. Those offsets depend on the divider size and on whether the start and last dividers are
 * shown, all read from the base class.
 */
package com.landatix.musicalstories.widget.divider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 垂直分割线
 */
public class VerticalDividerItemDecoration extends BaseDividerDecoration {

	protected VerticalDividerItemDecoration(Builder builder) {
		super(builder);
	}

	/**
	 * The divider is a strip of width getDividerSize() just past the view's right margin, spanning
	 * its margin-adjusted height and shifted by the view's current translation so it follows
	 * animations.
	 */
	@Override
	protected Rect getDividerBound(int itemIndex, RecyclerView parent, View view) {
		Rect bounds = new Rect(0, 0, 0, 0);
		int transX = (int) ViewCompat.getTranslationX(view);
		int transY = (int) ViewCompat.getTranslationY(view);
		RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
		int size = getDividerSize();
		bounds.top = view.getTop() - params.topMargin + transY;
		bounds.bottom = view.getBottom() + params.bottomMargin + transY;
		bounds.left = view.getRight() + params.rightMargin + transX;
		bounds.right = bounds.left + size;
		return bounds;
	}

	@Override
	protected void setItemOffsets(Rect outRect, View view, int itemPosition, RecyclerView parent) {
		// GridLayoutManager extends LinearLayoutManager, so the grid check must come first. If the
		// manager matches none of the three types, outRect is left untouched.
		if(parent.getLayoutManager() instanceof GridLayoutManager) {
			gridManagerOffset(outRect, view, itemPosition, parent);
		} else if(parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
			staggerGridManagerOffset(outRect, view, itemPosition, parent);
		} else if(parent.getLayoutManager() instanceof LinearLayoutManager) {
			linearManagerOffset(outRect, view, itemPosition, parent);
		}
		
	}

	/**
	 * The leading strip sits just before the view's left margin, one divider width wide. Unlike
	 * getDividerBound, it ignores view translation.
	 */
	@Override
	protected Rect getDividerEdgeBound(int itemIndex, RecyclerView parent, View view) {
		Rect bounds = new Rect(0, 0, 0, 0);
		RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
		bounds.top = view.getTop() - params.topMargin;
		bounds.bottom = view.getBottom() + params.bottomMargin;
		bounds.left = view.getLeft()- params.leftMargin - getDividerSize();
		bounds.right = bounds.left + getDividerSize();
		return bounds;
	}

	private void gridManagerOffset(Rect outRect, View view, int itemPosition, RecyclerView parent) {
		int size = getDividerSize();
		GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
		GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
		// The span index and span size place the item among spanCount columns, so each column gets
		// a share of the divider space.
		int spanIndex = params.getSpanIndex();
		int spanSize = params.getSpanSize();
		int spanCount = manager.getSpanCount();
		boolean isFirstColumn = isFirstColumn(parent, view, itemPosition);
		boolean isLastColumn = isLastColumn(parent, view, itemPosition);

		int left = 0;
		int right = 0;
		if(manager.getOrientation() == OrientationHelper.VERTICAL) {
			// With both edge dividers shown, spanCount 3 and size 30 give column 0 left=30,
			// right=10, and column 2 left=10, right=30.
			if(isShowStartDivider() && isShowLastDivider()) {
				left = (spanCount - spanIndex) * size / spanCount;
				right = (spanIndex + (spanSize - 1) + 1) * size / spanCount;
			} else if(isShowStartDivider()) {
				left = size;
			} else if(isShowLastDivider()) {
				left = 0;
				right = size;
			} else {
				// With no edge dividers, each column's left and right insets add up to the same
				// total. For spanCount 3 and size 30, columns 0..2 get (0,20), (10,10) and (20,0),
				// so every inner gap is 30.
				left = (spanIndex % spanCount) * size / spanCount;
				right = size - (((spanIndex + (spanSize - 1))%spanCount) + 1) * size / spanCount;
			}
		} else {
			// In horizontal orientation the columns are item positions, so the same
			// first/last-column rule as the linear case applies.
			left = isFirstColumn && isShowStartDivider() ? size : 0;
			right = isLastColumn && !isShowLastDivider() ? 0 : size;
		}
		outRect.set(left, 0, right, 0);
	}

	private void staggerGridManagerOffset(Rect outRect, View view, int itemPosition, RecyclerView parent) {
		int size = getDividerSize();
		StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) parent.getLayoutManager();
		StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
		int spanIndex = params.getSpanIndex();
		int spanCount = manager.getSpanCount();
		// A full-span item covers every column; any other staggered item covers exactly one.
		int spanSize = params.isFullSpan() ? spanCount : 1;
		boolean isFirstColumn = isFirstColumn(parent, view, itemPosition);
		boolean isLastColumn = isLastColumn(parent, view, itemPosition);

		int left = 0;
		int right = 0;
		if(manager.getOrientation() == OrientationHelper.VERTICAL) {
			if(isShowStartDivider() && isShowLastDivider()) {
				left = (spanCount - spanIndex) * size / spanCount;
				right = (spanIndex + (spanSize - 1) + 1) * size / spanCount;
			} else if(isShowStartDivider()) {
				left = size;
			} else if(isShowLastDivider()) {
				left = 0;
				right = size;
			} else {
				left = (spanIndex % spanCount) * size / spanCount;
				right = size - (((spanIndex + (spanSize - 1))%spanCount) + 1) * size / spanCount;
			}
		} else {
			left = isFirstColumn && isShowStartDivider() ? size : 0;
			right = isLastColumn && !isShowLastDivider() ? 0 : size;
		}
		outRect.set(left, 0, right, 0);
	}

	private void linearManagerOffset(Rect outRect, View view, int itemPosition, RecyclerView parent) {
		int size = getDividerSize();
		boolean isFirstColumn = isFirstColumn(parent, view, itemPosition);
		boolean isLastColumn = isLastColumn(parent, view, itemPosition);
		// Only the first column gets a leading divider, and only when start dividers are on. Every
		// item gets a trailing divider except the last column when last dividers are off.
		int left = isFirstColumn && isShowStartDivider() ? size : 0;
		int right = isLastColumn && !isShowLastDivider() ? 0 : size;
		outRect.set(left, 0, right, 0);
	}


	/**
	 * The builder inherits all divider settings from the base builder; build() passes this builder
	 * to the decoration's constructor.
	 */
	public static class Builder extends BaseDividerDecoration.Builder<Builder> {
		public Builder(Context context) {
			super(context);
		}

		public VerticalDividerItemDecoration build() {
			return new VerticalDividerItemDecoration(this);
		}
}

}
