/*
 * Callback that ViewDelegate invokes when a state page requests a reload.
 */
package com.landatix.base.ui.view;

import android.view.View;

/**
 * 状态页（错误、超时等）点击重新加载
 */
public interface OnReloadListener {

    void onReload(View view);
}
