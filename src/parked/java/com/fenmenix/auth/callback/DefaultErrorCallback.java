package com.fenmenix.auth.callback;

import com.kingja.loadsir.callback.Callback;
import com.fenmenix.auth.R;

/**
 * 默认错误回调
 */
public class DefaultErrorCallback extends Callback {
    /**
     * Layout shown by LoadSir when the host reports an error state.
     */
    @Override
    protected int onCreateView() {
        return R.layout.auth_callback_error;
    }
}
