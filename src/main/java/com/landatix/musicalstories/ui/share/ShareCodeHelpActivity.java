/*
 * Shows a web page full screen in a WebView built in code, with an optional title from the intent.
 * The address comes from the url extra or, failing that, is built from the settings address plus
 * the share code type. Back walks the page's history before it leaves the screen.
 */
package com.landatix.musicalstories.ui.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landatix.musicalstories.app.BaseActivity;
import com.landatix.musicalstories.manager.OtherInfoManager;

/**
 * 分享码说明: the instructions page for share codes, opened from the share code dialog with its
 * address, or through ARouter (/shareCode/help) with the kind of share code (OnlyType,
 * shareCodeType), whose page it then finds from the app's settings.
 */
public class ShareCodeHelpActivity extends BaseActivity {
    private static final String INTENT_EXTRA_URL = "url";
    private static final String INTENT_EXTRA_TITLE = "title";
    private static final String INTENT_EXTRA_ONLY_TYPE = "OnlyType";
    private static final String INTENT_EXTRA_SHARE_CODE_TYPE = "shareCodeType";

    private WebView webView;

    /**
     * Sets only url and title, so the page opens without the settings lookup.
     */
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
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra(INTENT_EXTRA_URL);
        // Used only when no url extra came in and OnlyType is true. A missing type counts as 0,
        // and type 3 gives the settings address followed by &type=3, so that address must already
        // carry a query string.
        if (url == null && getIntent().getBooleanExtra(INTENT_EXTRA_ONLY_TYPE, false)) {
            url = OtherInfoManager.getInstance().getSharedCodeInstructionsURL() + "&type=" + getIntent().getIntExtra(INTENT_EXTRA_SHARE_CODE_TYPE, 0);
        }
        webView.loadUrl(url);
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
