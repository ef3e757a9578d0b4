/*
 * Hosts the search screen. It sets the shared container layout and places a new SearchFragment in
 * its fragment container, and that fragment does all the search work.
 */
package com.landatix.musicalstories.ui.search;

import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;

/**
 * Search page
 */

public class SearchActivity extends PresenterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_common);

        this.addFragment(R.id.fragment_container, SearchFragment.newInstance());

    }

    /**
     * Left empty because the fragment injects itself in its own onCreate.
     */
    @Override
    protected void initializeInjector() {

    }

}
