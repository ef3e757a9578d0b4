/*
 * Shows a web page under a toolbar. Callers build the start intent with getCallingIntent, and
 * onCreate reads the URL and title extras back out of it. onCreate then creates a CommonWebView on
 * the application context, tags its user agent and loads the URL. Resume and pause are forwarded
 * to the web view. The back key walks the page history before leaving, and onDestroy frees the web
 * view and then ends the whole process.
 */
package com.landatix.musicalstories.ui.browser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.landatix.musicalstories.R;
import com.landatix.web.CommonWebView;
import com.fenmenix.common.utils.LogUtil;

/**
 * description：浏览器
 */
public class BrowserActivity extends AppCompatActivity {
    private static final String INTENT_EXTRA_URL = "browser_url";
    private static final String INTENT_EXTRA_TITLE = "browser_title";
    private ViewGroup mViewGroup;
    private CommonWebView mProgressWebView;
    private String mUrl, mTitle;
    private Toolbar toolbar;

    /**
     * Extras are stored under the same keys onCreate reads, so a missing URL or title arrives as
     * null.
     */
    public static Intent getCallingIntent(Context context, String url, String title ) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(INTENT_EXTRA_URL, url);
        intent.putExtra(INTENT_EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUrl = getIntent().getStringExtra(INTENT_EXTRA_URL);
        mTitle = getIntent().getStringExtra(INTENT_EXTRA_TITLE);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_browser);
        mViewGroup = findViewById(R.id.web_container);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setTitle(mTitle);
        mProgressWebView = new CommonWebView(getApplicationContext());
        String ua = mProgressWebView.getSettings().getUserAgentString();
        // Keeps the web view's default agent string and adds a fixed app suffix after it instead
        // of replacing it.
        mProgressWebView.getSettings().setUserAgentString(ua + "/ywylmvstory/8.3");

        mViewGroup.addView(mProgressWebView);
        LogUtil.i("浏览器地址：" + mUrl);
        mProgressWebView.load(mUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mProgressWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mProgressWebView.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the web view has history; on the first page it falls through
        // to the default handling, which closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && mProgressWebView.canGoBack()) {
            mProgressWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        mProgressWebView.destroy();
        super.onDestroy();
        // System.exit stops the entire app process after the web view is destroyed, not just this
        // activity.
        System.exit(0);
    }
}
