/*
 * RecyclerView that measures itself to the full height of its content by replacing the height spec
 * the parent supplies.
 */
package com.landatix.musicalstories.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class NotScrollRecyclerView extends RecyclerView {

    public NotScrollRecyclerView(Context context) {
        super(context);
    }

    public NotScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {

        // MeasureSpec keeps the mode in the top two bits, so Integer.MAX_VALUE >> 2 is a
        // near-maximal size that still fits. AT_MOST then lets the list grow to all its items
        // instead of the parent's height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);


    }
}
