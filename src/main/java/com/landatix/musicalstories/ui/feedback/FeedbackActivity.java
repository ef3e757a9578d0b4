/*
 * Hosts the feedback screen by setting the common container layout and adding a new
 * FeedbackFragment to it; the injector hook does nothing, and the fragment does its own injection
 * in its onCreate.
 */
package com.landatix.musicalstories.ui.feedback;

import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;

public class FeedbackActivity extends PresenterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);

        addFragment(R.id.fragment_container, FeedbackFragment.newInstance());
    }

    @Override
    protected void initializeInjector() {

    }
}
