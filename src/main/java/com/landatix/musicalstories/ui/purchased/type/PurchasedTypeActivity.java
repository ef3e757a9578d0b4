/*
 * Opens the purchased-type screen by placing a PurchasedTypeFragment into the common
 * single-container layout; the fragment does all the list work. Its two private helpers start the
 * theme purchases screen or the growth-class web page with plain explicit intents.
 */
package com.landatix.musicalstories.ui.purchased.type;

import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.ui.purchased.PurchasedActivity;
import com.landatix.musicalstories.ui.purchased.growthclass.GrowthClassPurchasedActivity;

public class PurchasedTypeActivity extends PresenterActivity {

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // The container id must exist in activity_common for the fragment to be added.
        addFragment(R.id.fragment_container, PurchasedTypeFragment.newInstance());
    }

    private void navigateToTheme() {
        Intent intentToLaunch = new Intent(this, PurchasedActivity.class);
        startActivity(intentToLaunch);
    }

    private void navigateToGrowthClass() {
        Intent intentToLaunch = new Intent(this, GrowthClassPurchasedActivity.class);
        startActivity(intentToLaunch);
    }
}
