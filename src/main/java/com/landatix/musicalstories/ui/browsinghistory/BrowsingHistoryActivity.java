/*
 * Hosts the browsing history screen by placing a new BrowsingHistoryFragment into the shared
 * common layout.
 */
package com.landatix.musicalstories.ui.browsinghistory;

import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;

/**
 * description：浏览历史
 */
public class BrowsingHistoryActivity extends PresenterActivity {
    /**
     * Left empty, so this screen injects nothing itself.
     */
    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        addFragment(R.id.fragment_container, BrowsingHistoryFragment.newInstance());
    }
}
