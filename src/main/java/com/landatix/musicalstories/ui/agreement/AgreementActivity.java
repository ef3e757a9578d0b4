/*
 * Shows the user agreement as a web page under the shared toolbar, loading a fixed address when
 * the activity is created.
 */
package com.landatix.musicalstories.ui.agreement;

import android.os.Bundle;
import android.webkit.WebView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.BaseActivity;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public class AgreementActivity extends BaseActivity {

    private CenterTitleToolbar toolbar;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        toolbar =  findViewById(R.id.toolbar);
        webView = findViewById(R.id.webView);
        // Wires the toolbar through BaseActivity's shared setup before the page starts loading.
        setupToolbar(toolbar);
        init();
    }

    private void init() {
        // JavaScript is enabled before loadUrl so the agreement page's scripts run on the first
        // load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("http://app-host.example"+"/StudentDubbing/agreement");
    }
}
