/*
 * Supplies the empty-state layout to LoadSir and, after the view is built, may put a custom
 * message into it.
 */
package com.landatix.base.ui.view.callback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;
import com.landatix.base.R;

/**
 * 默认空数据回调；给出提示文字时替换布局中的默认文字
 */
public class DefaultEmptyCallback extends Callback {

    private String mEmptyMsg;

    public DefaultEmptyCallback() {
    }

    public DefaultEmptyCallback(String emptyMsg) {
        this.mEmptyMsg = emptyMsg;
    }

    @Override
    protected int onCreateView() {
        return R.layout.base_view_default_empty;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        // Only a null message skips this; an empty message still replaces the layout text and
        // leaves it blank. If the layout has no tv_empty_msg, the message is dropped.
        if (mEmptyMsg != null) {
            TextView tvEmptyMsg = view.findViewById(R.id.tv_empty_msg);
            if (tvEmptyMsg != null) {
                tvEmptyMsg.setText(mEmptyMsg);
            }
        }
    }
}
