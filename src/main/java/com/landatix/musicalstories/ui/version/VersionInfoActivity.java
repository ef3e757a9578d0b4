/*
 * Hosts VersionInfoFragment in the shared container layout, adding a new fragment each time
 * onCreate runs.
 */
package com.landatix.musicalstories.ui.version;

import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;

public class VersionInfoActivity extends PresenterActivity {

    /**
     * Left empty because the fragment injects itself in its own onCreate.
     */
    @Override protected void initializeInjector() {
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        addFragment(R.id.fragment_container, VersionInfoFragment.newInstance());
    }
}
