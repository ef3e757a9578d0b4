/*
 * Shows the media agreement as a web page under the shared toolbar. The address comes from
 * OtherInfoManager and is read once when the activity is created.
 */
package com.landatix.musicalstories.ui.agreement;

import android.os.Bundle;
import android.webkit.WebView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.BaseActivity;
import com.landatix.musicalstories.manager.OtherInfoManager;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public class MediaAgreementActivity extends BaseActivity {

    private CenterTitleToolbar toolbar;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_agreement);
        toolbar =  findViewById(R.id.toolbar);
        webView = findViewById(R.id.webView);
        setupToolbar(toolbar);
        init();
    }

    private void init() {
        webView.getSettings().setJavaScriptEnabled(true);
        // The URL is fetched at this moment, so a value OtherInfoManager has not set yet is not
        // picked up later without recreating the activity.
        webView.loadUrl(OtherInfoManager.getInstance().getMediaAgreementUrl());
    }
}
