/*
 * A LinearLayoutManager that always reports auto-measure as enabled, so a RecyclerView using it
 * can size itself to its laid-out items when its height is not fixed. Each constructor passes
 * straight to the parent.
 */
package com.landatix.musicalstories.ui.search;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class AutoMeasureLinearLayoutManager extends LinearLayoutManager {

    public AutoMeasureLinearLayoutManager(Context context) {
        super(context);
    }

    public AutoMeasureLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public AutoMeasureLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning true makes RecyclerView lay out children during its own measure pass. The search
     * history list uses this to fit its rows.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }


}
