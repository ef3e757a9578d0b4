/*
 * Shows a finished role-record page from a share URL in a WebView built in code, titled with the
 * project name. The WebView follows the activity's pause, resume and destroy. A main-frame load
 * error swaps in a no-network layout whose reload link clears the cache and history and loads
 * again. Page full-screen video goes into a black holder over the decor view, rotates to landscape
 * and hides the status bar. The back key first leaves full screen, then goes back in WebView
 * history, then finishes.
 */
package com.landatix.musicalstories.presentation.view.role.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.BaseActivity;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public class RoleRecordFinishVideoActivity extends BaseActivity {

    private static final String EXTRA_PARAM_URL = "share_url";
    private static final String EXTRA_PARAM_NAME = "project_name";

    private CenterTitleToolbar mToolbar;
    private ViewGroup mWebViewContainer;
    private ProgressBar mProgressBar;
    private View mNotNet;
    /**
     * One match-parent params object, shared by the full-screen holder and the view it wraps.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

    private String url;
    private String name;
    /**
     * Set by error and cleared by reload; it stops onProgressChanged from showing the WebView over
     * the offline layout.
     */
    private boolean isReceiveError;

    /**
     * A non-null customView means full screen is showing; its callback must be told when full
     * screen ends.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;

    private WebView mWebView;

    /**
     * Returns to the loading state and resets the error flag so progress can reveal the WebView
     * again. Cache and history are cleared before url is loaded again.
     */
    private void reload() {
        mProgressBar.setVisibility(View.VISIBLE);
        mNotNet.setVisibility(View.GONE);
        isReceiveError = false;

        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.loadDataWithBaseURL(null, null, null, null, null);
        mWebView.setVisibility(View.VISIBLE);
        mWebView.loadUrl(url);
    }

    /**
     * Hides the WebView and spinner and shows the offline layout, whose reload link calls reload.
     */
    private void error() {
        mWebView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mNotNet.setVisibility(View.VISIBLE);
        isReceiveError = true;
    }

    public final static Intent getCallingIntent(Context context,
                                                String url, String name) {
        Intent callingIntent = new Intent(context,
                RoleRecordFinishVideoActivity.class);
        callingIntent.putExtra(EXTRA_PARAM_URL, url);
        callingIntent.putExtra(EXTRA_PARAM_NAME, name);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role_record_finish_video);

        // url is kept in a field because reload loads it again.
        url = this.getIntent().getStringExtra(EXTRA_PARAM_URL);
        name = this.getIntent().getStringExtra(EXTRA_PARAM_NAME);
        mToolbar = findViewById(R.id.toolbar);
        mWebViewContainer = findViewById(R.id.layout_webView);
        mProgressBar = findViewById(R.id.progress);
        mNotNet = findViewById(R.id.layout_notNet);

        View tv = findViewById(R.id.txt_reload);
        tv.setOnClickListener(view -> reload());

        mToolbar.setTitle(name);
        setSupportActionBar(mToolbar);
        // Runs after the views are found, since it adds the WebView to the container and shows the
        // progress bar.
        initWebView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the activity pause to the WebView, which is paused and resumed along with the
        // screen.
        mWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Skipped when no WebView was created; nulling the field drops the activity's reference to
        // it.
        if (mWebViewContainer != null && mWebView != null) {
            mWebView.destroy();
            mWebViewContainer.removeAllViews();
            mWebView = null;
        }
    }

    /**
     * Creating the WebView in code and adding it to the container lets onDestroy remove and
     * destroy it.
     */
    private void initWebView() {
        mWebView = new WebView(this);
        this.mWebViewContainer.addView(mWebView);

        WebSettings webSettings = mWebView.getSettings();

        String ua = webSettings.getUserAgentString();
        // Pages receive the default user agent with this fixed suffix appended.
        webSettings.setUserAgentString(ua + "/ywylmvstory/");

        webSettings.setJavaScriptEnabled(true);

        webSettings.setPluginState(WebSettings.PluginState.ON);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        // Every load goes to the network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Lets media start without a tap; this setting exists from API 17.
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load some HTTP content instead of blocking all of it.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setWebViewClient(new CustomWebViewClient());
        mWebView.setWebChromeClient(new CustomChromeWebViewClient());
        mWebView.loadUrl(url);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class CustomChromeWebViewClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Reveals the WebView once loading starts, unless an error has switched to the offline
            // layout.
            if (newProgress > 0 && mWebView != null && mWebView.getVisibility() == View.GONE && !isReceiveError) {
                mWebView.setVisibility(View.VISIBLE);
            }
            if (newProgress >= 100) {
                mProgressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            hideCustomView();
        }
    }


    /**
     * Requests landscape first. If a custom view is already shown, the new one is dismissed
     * through its callback. Otherwise the view goes into a black FullscreenHolder on the decor
     * view, the status bar is hidden and the callback is kept for hideCustomView.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        //屏幕切换为横向
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * Does nothing when no custom view is shown, so the back key and the WebChromeClient can both
     * call it. It restores portrait and the status bar, removes the holder, then tells the page
     * full screen has ended.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setStatusBarVisibility(true);
        ((FrameLayout) getWindow().getDecorView()).removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();

        mWebView.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // The mask is FLAG_FULLSCREEN, so a value of 0 clears that flag and shows the status bar,
        // while the flag itself hides it.
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Black backdrop for full-screen video.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Returns true, so touches stop in the holder and never reach views beneath it.
            return true;
        }

    }

    private class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link loads in this same WebView; returning true tells the WebView the load has
            // been handled here.
            view.loadUrl(url);
            return true;
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // the default implementation cancels loading pages with invalid certificates
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // An error loading the main page switches to the offline view.
            if (request.isForMainFrame()) {
                error();
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back leaves full screen first, then steps back in page history, and finishes only when
        // neither applies.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (customView != null) {
                    hideCustomView();
                } else if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                // Returning true consumes the back key, so the default handling does not also
                // finish the activity.
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }


}
