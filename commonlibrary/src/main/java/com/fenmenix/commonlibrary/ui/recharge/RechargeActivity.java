/*
 * Recharge screen: it reads the "phone" and "from_activity" extras and asks the API for the
 * purchase page address on the IO scheduler. It then appends the phone number as a query parameter
 * and loads the result in a JavaScript-enabled WebView on the main thread. The subscription is
 * disposed in onDestroy before the WebView is destroyed.
 */
package com.fenmenix.commonlibrary.ui.recharge;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenmenix.commonlibrary.BaseActivity;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.net.retrofit.CustomSubscriber;
import android.net.Uri;

import com.fenmenix.commonlibrary.data.mode.remote.RemotePayModel;
import com.fenmenix.commonlibrary.net.retrofit.NetHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

/**
 * 充值：打开服务器给出的购买页，带上要充值的手机号（extra "phone"）。from_activity为0时来自注册，为1时来自已登录的界面。
 * 购买在网页中完成，这里不改变任何购买状态。
 */
public class RechargeActivity extends BaseActivity {
    private WebView mWebView;
    private Disposable mDisposable;
    private String mPhone;
    private int mFromActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mWebView = (WebView) findViewById(R.id.wv_content);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mPhone = getIntent().getStringExtra("phone");
        mFromActivity = getIntent().getIntExtra("from_activity", 0);
        mDisposable = NetHelper.getInstance().getApiWrapper().getPayUrl()
                .subscribeOn(Schedulers.io())
                .map(new Function<RemotePayModel, String>() {
                    @Override
                    public String apply(RemotePayModel remotePayModel) throws Exception {
                        // A missing pay URL gives an empty page.
                        if (remotePayModel == null || remotePayModel.getData() == null
                                || remotePayModel.getData().getPayUrl() == null) {
                            return "about:blank";
                        }
                        // buildUpon keeps the existing path and query and appends a URL-encoded
                        // phone parameter; for example, a pay URL of pay?a=1 with phone 123
                        // becomes pay?a=1&phone=123. A null phone is sent as an empty value,
                        // giving phone= at the end.
                        return Uri.parse(remotePayModel.getData().getPayUrl()).buildUpon()
                                .appendQueryParameter("phone", mPhone == null ? "" : mPhone).build().toString();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomSubscriber<String>() {
                    @Override
                    public void onNext(String url) {
                        mWebView.loadUrl(url);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops a pending result from calling loadUrl on the WebView that is
        // destroyed on the next lines.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mWebView.destroy();
        super.onDestroy();
    }
}
