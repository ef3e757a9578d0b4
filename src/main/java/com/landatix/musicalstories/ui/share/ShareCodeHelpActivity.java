package com.landatix.musicalstories.ui.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landatix.musicalstories.app.BaseActivity;

/**
 * 分享码说明: the instructions page for share codes, opened from the share code dialog.
 */
public class ShareCodeHelpActivity extends BaseActivity {
    private static final String INTENT_EXTRA_URL = "url";
    private static final String INTENT_EXTRA_TITLE = "title";

    private WebView webView;

    public static Intent getCallingIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, ShareCodeHelpActivity.class);
        intent.putExtra(INTENT_EXTRA_URL, url);
        intent.putExtra(INTENT_EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(INTENT_EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(INTENT_EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
