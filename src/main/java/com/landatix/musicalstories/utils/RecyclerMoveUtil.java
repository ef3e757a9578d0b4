package com.landatix.musicalstories.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerMoveUtil {

    /**
     * Scrolls the list so that the item at position is at its top.
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView recyclerView, int position) {
        if (position < 0) {
            return;
        }
        manager.scrollToPositionWithOffset(position, 0);
        recyclerView.stopScroll();
    }
}
