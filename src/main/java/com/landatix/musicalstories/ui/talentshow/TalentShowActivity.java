/*
 * Screen that shows a new TalentShowFragment inside the fragment_container of the shared
 * activity_common layout.
 */
package com.landatix.musicalstories.ui.talentshow;

import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;

/**
 * 达人秀 Activity
 */
public class TalentShowActivity extends PresenterActivity {

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // Adding the fragment on every onCreate also adds one after a recreation.
        addFragment(R.id.fragment_container,TalentShowFragment.newInstance());
    }

}
