/*
 * Extends the default activity with a toolbar layout. After super.onCreate has set the content
 * view, onCreate finds the CenterTitleToolbar and wires its navigation to back, and the helper
 * methods forward title, colour and icon changes to it.
 */
package com.landatix.base.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.landatix.base.R;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public abstract class BaseDefaultToolbarActivity extends BaseDefaultActivity {

    private final int DEFAULT_MVP_TOOLBAR_ACTIVITY_ID = R.layout.base_activity_default_toolbar_mvp;

    private CenterTitleToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must follow super.onCreate; if layoutId is overridden with a layout lacking
        // R.id.toolbar, toolbar is null and setupToolbar throws NullPointerException.
        toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
    }

    @Override
    protected int layoutId() {
        return DEFAULT_MVP_TOOLBAR_ACTIVITY_ID;
    }

    /**
     * These setters rely on onCreate having stored the toolbar; if called earlier, they hit a null
     * field.
     */
    protected void setToolbarTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    protected void setToolbarTitle(int resid) {
        toolbar.setTitle(resid);
    }

    protected void setToolbarTitleColor(int color) {
        toolbar.setTitleTextColor(color);
    }

    protected void setToolbarBackgroundColor(int color){
        toolbar.setBackgroundColor(color);
    }

    protected void setToolbarNavigationIcon(int resid){
        toolbar.setNavigationIcon(resid);
    }

    protected void setToolbarNavigationIcon(Drawable icon){
        toolbar.setNavigationIcon(icon);
    }

    protected Toolbar getToolbar(){
        return toolbar;
    }

}
