/*
 * A single guide page that inflates its own static layout and meets GuideBaseFragment's
 * startAnimation/stopAnimation contract with empty bodies, so calls to those hooks do nothing
 * here.
 */
package com.fenmenix.commonlibrary.ui.guidepage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenmenix.commonlibrary.R;

/**
 * @description: 引导页03
 */
public class GuideFragment03 extends GuideBaseFragment {
    /**
     * Passing false for attachToRoot leaves adding the view to container to the fragment manager.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide03, container, false);
    }

    /**
     * This page has no animation, so both hooks are empty.
     */
    @Override
    public void startAnimation() {

    }

    @Override
    public void stopAnimation() {

    }
}
