/*
 * Shows GuLiYuListFragment inside fragment_container of the shared activity_common layout.
 * initializeInjector is left empty, so this activity sets up no injection of its own.
 */
package com.landatix.musicalstories.ui.guliyu.list;

import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;

public class GuLiYuListActivity extends PresenterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common);

        this.addFragment(R.id.fragment_container, GuLiYuListFragment.newInstance());
    }

    @Override
    protected void initializeInjector() {

    }
}
