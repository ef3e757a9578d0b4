package com.fenmenix.auth.callback;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.fenmenix.auth.R;

/**
 * 默认loading回调
 */
public class DefaultLoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.auth_callback_loading;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
