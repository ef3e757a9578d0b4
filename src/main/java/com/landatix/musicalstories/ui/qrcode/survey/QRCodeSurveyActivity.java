/*
 * Shows a web page in a WebView and lets that page's script end the screen. The address arrives as
 * the "url" extra set by getCallingIntent; onCreate turns on JavaScript, keeps navigation inside
 * the WebView and exposes this activity to the page as Android before the page loads.
 */
package com.landatix.musicalstories.ui.qrcode.survey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebViewClient;

import com.landatix.musicalstories.app.BaseActivity;
import com.landatix.musicalstories.databinding.ActivityQrcodeSurveyBinding;

/**
 * 电子问卷: the survey page a scanned code leads to, with the user's phone in its address.
 * The page closes the screen through Android.close().
 */
public class QRCodeSurveyActivity extends BaseActivity {
    private static final String INTENT_EXTRA_URL = "url";

    private ActivityQrcodeSurveyBinding binding;

    public static Intent getCallingIntent(Context context, String url) {
        Intent intent = new Intent(context, QRCodeSurveyActivity.class);
        intent.putExtra(INTENT_EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrcodeSurveyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links the page follows load in this WebView rather than in a
        // separate browser app.
        binding.webView.setWebViewClient(new WebViewClient());
        // Added before loadUrl so the object is already there when the page's script first runs;
        // close, marked @JavascriptInterface, is what the page calls through it.
        binding.webView.addJavascriptInterface(this, "Android");
        binding.webView.loadUrl(getIntent().getStringExtra(INTENT_EXTRA_URL));
    }

    @JavascriptInterface
    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still holds it.
        binding.webView.destroy();
        super.onDestroy();
    }
}
