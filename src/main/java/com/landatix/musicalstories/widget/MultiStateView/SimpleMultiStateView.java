package com.landatix.musicalstories.widget.MultiStateView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.landatix.musicalstories.R;

/**
 * A MultiStateView with the app's own state layouts registered: loading, empty, error and no
 * network (its retry button is tv_retry); a layout may name its own layout for a state (loadingLayout,
 * emptyLayout, errorLayout, noNetworkLayout), whose views its screen looks up when that state is
 * inflated. The content is the view's own child.
 */
public class SimpleMultiStateView extends MultiStateView {

    public SimpleMultiStateView(Context context) {
        this(context, null);
    }

    public SimpleMultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleMultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleMultiStateView);
        addViewForStatus(STATE_LOADING, a.getResourceId(R.styleable.SimpleMultiStateView_loadingLayout, R.layout.view_loading));
        addViewForStatus(STATE_EMPTY, a.getResourceId(R.styleable.SimpleMultiStateView_emptyLayout, R.layout.view_empty));
        addViewForStatus(STATE_ERROR, a.getResourceId(R.styleable.SimpleMultiStateView_errorLayout, R.layout.view_error));
        addViewForStatus(STATE_NO_NETWORK, a.getResourceId(R.styleable.SimpleMultiStateView_noNetworkLayout, R.layout.view_no_network));
        a.recycle();
    }
}
