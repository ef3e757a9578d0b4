/*
 * Hosts the order screen by setting a shared container layout and adding an OrderFragment to it.
 */
package com.landatix.musicalstories.ui.order;

import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;

public class OrderActivity extends PresenterActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_common);

        this.addFragment(R.id.fragment_container, OrderFragment.newInstance());
    }

    /**
     * Left empty; OrderFragment injects itself in its own onCreate.
     */
    @Override
    protected void initializeInjector() {
    }

}
