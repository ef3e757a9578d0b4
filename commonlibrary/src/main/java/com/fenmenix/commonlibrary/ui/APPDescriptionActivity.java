/*
 * Screen that fetches the app-introduction page address from APPDescriptionSourceHandler and shows
 * it in a WebView with JavaScript on. The request starts in onCreate, and its Disposable is kept
 * so onDestroy can cancel it before the WebView is destroyed.
 */
package com.fenmenix.commonlibrary.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenmenix.commonlibrary.BaseActivity;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.net.retrofit.CustomSubscriber;
import com.fenmenix.commonlibrary.data.source.remote.APPDescriptionSourceHandler;
import io.reactivex.disposables.Disposable;

/**
 * APP介绍：打开服务器给出的介绍页
 */
public class APPDescriptionActivity extends BaseActivity {
    private WebView mWebView;
    private Disposable mDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_description);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mWebView = (WebView) findViewById(R.id.wv_content);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);

        // Only onNext is overridden, so errors fall to CustomSubscriber's own handling.
        mDisposable = new APPDescriptionSourceHandler().getAppDescriptionUrl()
                .subscribeWith(new CustomSubscriber<String>() {
                    @Override
                    public void onNext(String url) {
                        mWebView.loadUrl(url);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mWebView.destroy();
        super.onDestroy();
    }
}
