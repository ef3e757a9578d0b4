/*
 * LinearLayoutManager whose constructors pass straight through; its only change is reporting
 * auto-measurement as enabled.
 */
package com.landatix.musicalstories.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

public class AutoMeasureLinearLayoutLayoutManager extends LinearLayoutManager {

    public AutoMeasureLinearLayoutLayoutManager(Context context) {
        super(context);
    }

    public AutoMeasureLinearLayoutLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public AutoMeasureLinearLayoutLayoutManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning true makes RecyclerView measure by laying out its children, so a wrap_content
     * dimension follows the items' sizes.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
