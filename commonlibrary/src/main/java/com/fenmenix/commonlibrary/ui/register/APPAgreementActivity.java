/*
 * Shows the user agreement in a WebView. onCreate sets up the toolbar and the WebView, then asks
 * APPAgreementHandler for the agreement URL and loads the page when the URL arrives. onDestroy
 * ends the request before it destroys the WebView.
 */
package com.fenmenix.commonlibrary.ui.register;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenmenix.commonlibrary.BaseActivity;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.net.retrofit.CustomSubscriber;
import com.fenmenix.commonlibrary.data.source.remote.APPAgreementHandler;
import io.reactivex.disposables.Disposable;

/**
 * 用户协议：打开服务器给出的协议页
 */
public class APPAgreementActivity extends BaseActivity {
    private WebView mWebView;
    private Disposable mDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_agreement);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mWebView = (WebView) findViewById(R.id.wv_content);
        // With a plain WebViewClient, links inside the agreement open in this WebView instead of
        // being handed to a browser app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);

        // The page appears only once the request delivers onNext; the returned Disposable is kept
        // so the request can be dropped when the screen closes.
        mDisposable = new APPAgreementHandler().getRemoteAppAgreementUrl()
                .subscribeWith(new CustomSubscriber<String>() {
                    @Override
                    public void onNext(String url) {
                        mWebView.loadUrl(url);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing before destroy keeps a late URL from reaching loadUrl on a WebView that is
        // already destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mWebView.destroy();
        super.onDestroy();
    }
}
