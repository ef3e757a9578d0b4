/*
 * Hosts the payment screen. getCallingIntent packs a URL into the launch intent, and onCreate
 * reads it back and places a PaymentFragment built from that URL into the shared container layout.
 */
package com.landatix.musicalstories.ui.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;

public class PaymentActivity extends PresenterActivity {
    private static final String INTENT_EXTRA_URL = "url";

    /**
     * Builds the explicit intent that opens this screen. The URL travels under the key that
     * onCreate reads, so both sides must use INTENT_EXTRA_URL.
     */
    public static Intent getCallingIntent(Context context, String url) {
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra(INTENT_EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        addFragment(R.id.fragment_container, PaymentFragment.newInstance(getIntent().getStringExtra(INTENT_EXTRA_URL)));
    }

    @Override
    protected void initializeInjector() {

    }
}
