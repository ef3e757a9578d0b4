/*
 * Shows the fifth and last guide page from fragment_guide05. The view is inflated detached, and
 * the pager's adapter attaches it to the container.
 */
package com.landatix.musicalstories.ui.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.landatix.musicalstories.R;

public class GuideFragment05 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide05, container, false);
    }
}
