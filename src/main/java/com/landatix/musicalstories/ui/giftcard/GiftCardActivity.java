/*
 * Hosts the gift card screen by setting the shared single-container layout and placing a new
 * GiftCardFragment in it.
 */
package com.landatix.musicalstories.ui.giftcard;

import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;

public class GiftCardActivity extends PresenterActivity {
    /**
     * Left empty, because the fragment injects itself in its own onCreate.
     */
    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        addFragment(R.id.fragment_container, GiftCardFragment.newInstance());
    }
}
