/*
 * RecyclerView decoration that separates rows with 1px grey lines. getItemOffsets reserves a gap
 * above every item except adapter position 0. onDraw paints a line into that gap for each attached
 * child after the first, inset 16dp from the left and from the row's right edge. The Paint and
 * Rect are built once and reused on every draw pass.
 */
package com.landatix.musicalstories.mvlisten.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MusicItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint;
    private Rect mRect;
    private int lineSize = 1;

    public MusicItemDecoration() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(lineSize);
        mPaint.setColor(Color.parseColor("#999999"));
        mPaint.setStyle(Paint.Style.FILL);
        mRect = new Rect();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getLayoutManager().getPosition(view);
        // Position 0 gets no gap, so no line appears above the list's first row.
        outRect.top = position == 0 ? 0 : lineSize;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getLayoutManager().getChildCount();
        final int left = dp2px(parent.getContext(), 16);
        // The loop starts at index 1 because the first attached child has no drawn line above it;
        // it stops early if getChildAt returns null.
        for (int i = 1; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            if (view == null) break;
            mRect.left = left;
            // The rect covers exactly the lineSize gap above the view: a view top of 100 gives a
            // line from 99 to 100.
            mRect.top = view.getTop() - lineSize;
            mRect.right = view.getRight() - left;
            mRect.bottom = mRect.top + lineSize;
            c.drawRect(mRect, mPaint);
        }
    }

    private static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 16dp at density 1.33 gives
        // 21.28, and 21.78 truncates to 21.
        return (int) (dpValue * scale + 0.5f);
    }
}
