/*
 * LoadSir loading state: it supplies the default loading layout and swallows taps on that view.
 */
package com.landatix.base.ui.view.callback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.landatix.base.R;

/**
 * 默认loading回调
 */
public class DefaultLoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_view_default_loading;
    }

    /**
     * Returning true consumes the tap, so LoadSir fires no reload while the loading view shows.
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
