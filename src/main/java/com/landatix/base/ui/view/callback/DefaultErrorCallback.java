/*
 * LoadSir callback that supplies the default error layout to show in place of a page's content.
 */
package com.landatix.base.ui.view.callback;

import com.kingja.loadsir.callback.Callback;
import com.landatix.base.R;

/**
 * 默认错误回调
 */
public class DefaultErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.base_view_default_error;
    }
}
