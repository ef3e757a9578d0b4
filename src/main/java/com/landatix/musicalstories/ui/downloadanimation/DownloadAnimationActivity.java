/*
 * Hosts the animation download screen by showing the shared container layout and placing a new
 * DownloadAnimationFragment in it, which does the actual work.
 */
package com.landatix.musicalstories.ui.downloadanimation;

import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;

/**
 * 下载动画资源界面
 */
public class DownloadAnimationActivity extends PresenterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        addFragment(R.id.fragment_container,DownloadAnimationFragment.newInstance());
    }

    /**
     * Left empty; the fragment calls inject on itself in its own onCreate.
     */
    @Override
    protected void initializeInjector() {

    }
}
