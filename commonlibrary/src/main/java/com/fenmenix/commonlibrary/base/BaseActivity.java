/*
 * Activity base that sets the subclass's layout as the content view right after the parent's
 * onCreate, so subclasses can look up views once their own onCreate has called super.
 */
package com.fenmenix.commonlibrary.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * 由子类给出布局的界面基类：onCreate时设置getLayoutId()的布局
 */
public abstract class BaseActivity extends com.fenmenix.commonlibrary.BaseActivity {

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }
}
