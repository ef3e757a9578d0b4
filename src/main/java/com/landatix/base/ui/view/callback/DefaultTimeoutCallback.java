/*
 * LoadSir timeout state that inflates the default timeout layout and keeps the base class's tap
 * handling.
 */
package com.landatix.base.ui.view.callback;

import com.kingja.loadsir.callback.Callback;
import com.landatix.base.R;

/**
 * 默认超时回调
 */
public class DefaultTimeoutCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_view_default_timeout;
    }
}
