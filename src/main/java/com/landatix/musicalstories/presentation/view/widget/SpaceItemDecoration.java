/*
 * Adds 16dp of space below the final item of a vertical linear list only. Every other item, and
 * every other layout, gets no bottom offset.
 */
package com.landatix.musicalstories.presentation.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.utils.DensityUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private Context mContext;

    public SpaceItemDecoration(Context context) {
        this.mContext = context;
        this.space = DensityUtil.dp2px(context, 16);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom edge is set; the other sides keep what RecyclerView passed in.
        if (isLastRow(parent, view)) {
            outRect.bottom = space;
        } else {
            outRect.bottom = 0;
        }
    }

    private boolean isLastRow(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // GridLayoutManager extends LinearLayoutManager, so in a vertical grid only the item at
        // the last adapter position gets the space, not the whole bottom row.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            int orientation = manager.getOrientation();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // With reverse layout the adapter's first item is drawn at the bottom, so position
                // 0 is the one that gets the space.
                if (manager.getReverseLayout()) {
                    return (position == 0);
                }

                return position == itemCount - 1;

            }
        }
        // Horizontal lists and other layout managers get no space.
        return false;
    }
}
