package com.fenmenix.auth.callback;

import com.kingja.loadsir.callback.Callback;
import com.fenmenix.auth.R;

/**
 * 默认超时回调
 */
public class DefaultTimeoutCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.bauth_callback_timeout;
    }
}
