// Stand-in for Alibaba vlayout's VirtualLayoutManager (com.alibaba.android.vlayout), served only as a build
// against the old support RecyclerView: a vertical androidx GridLayoutManager whose columns are divided among
// the rows by each sub-adapter's LayoutHelper, which also gives the rows their margins, gaps and backgrounds.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike vlayout's own VirtualLayoutManager, which is built on a linear layout manager and lets
 * each helper lay out its own range, this stub puts every item on one GridLayoutManager grid.
 * Helpers here only give span sizes, offsets and a background. For helpers of 3 and 2 columns,
 * setLayoutHelpers reaches lcm(1,3)=3, then lcm(3,1)=3 and lcm(3,2)=6 for the shorter rows, then
 * stays at 6, so a column takes 2 or 3 spans.
 */
public class VirtualLayoutManager extends GridLayoutManager {

    private final List<LayoutHelper> mHelpers = new ArrayList<>();
    private final Paint mBgPaint = new Paint();
    private final RecyclerView.ItemDecoration mDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            LayoutHelper helper = findHelper(position);
            if (helper != null) {
                helper.getItemOffsets(outRect, position);
            } else {
                outRect.setEmpty();
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            for (LayoutHelper helper : mHelpers) {
                if (helper.getBgColor() == 0) {
                    continue;
                }
                Rect bounds = null;
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (!helper.isInRange(parent.getChildAdapterPosition(child))) {
                        continue;
                    }
                    if (bounds == null) {
                        bounds = new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                    } else {
                        bounds.union(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                    }
                }
                if (bounds != null) {
                    mBgPaint.setColor(helper.getBgColor());
                    c.drawRect(helper.getMarginLeft(), bounds.top, parent.getWidth() - helper.getMarginRight(),
                            bounds.bottom, mBgPaint);
                }
            }
        }
    };

    public VirtualLayoutManager(@NonNull Context context) {
        super(context, 1, RecyclerView.VERTICAL, false);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                LayoutHelper helper = findHelper(position);
                return helper == null ? getSpanCount() : helper.getSpanSize(position, getSpanCount());
            }
        });
    }

    /** The helpers, in adapter order, with their ranges set; the grid divides into every helper's columns. */
    public void setLayoutHelpers(List<LayoutHelper> helpers) {
        mHelpers.clear();
        mHelpers.addAll(helpers);
        int spanCount = 1;
        for (LayoutHelper helper : helpers) {
            spanCount = lcm(spanCount, helper.getSpanCount());
            if (helper.getSpanCount() > 1) {
                for (int inRow = 1; inRow < helper.getSpanCount(); inRow++) {
                    spanCount = lcm(spanCount, inRow);
                }
            }
        }
        if (spanCount != getSpanCount()) {
            setSpanCount(spanCount);
        }
        getSpanSizeLookup().invalidateSpanIndexCache();
        requestLayout();
    }

    public List<LayoutHelper> getLayoutHelpers() {
        return new ArrayList<>(mHelpers);
    }

    public LayoutHelper findHelper(int position) {
        for (LayoutHelper helper : mHelpers) {
            if (helper.isInRange(position)) {
                return helper;
            }
        }
        return null;
    }

    private static int lcm(int a, int b) {
        int x = a;
        int y = b;
        while (y != 0) {
            int t = x % y;
            x = y;
            y = t;
        }
        return a / x * b;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(mDecoration);
        view.addItemDecoration(mDecoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeItemDecoration(mDecoration);
        super.onDetachedFromWindow(view, recycler);
    }
}
