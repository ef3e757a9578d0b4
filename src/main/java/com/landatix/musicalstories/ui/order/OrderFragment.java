/*
 * Shows an order web page in a CommonWebView and links it to native screens. onViewCreated builds
 * the web view and exposes a JavaScript object named Android for paySuccess and close. It
 * registers three bridge handlers that open login, the main screen or the purchased list, then
 * loads the order URL from OtherInfoManager. A custom client switches between the web container
 * and a no-network panel, depending on whether the main page failed, and the retry button reloads
 * the same URL. The web view follows the fragment's resume, pause and view-destroy calls.
 */
package com.landatix.musicalstories.ui.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.manager.OtherInfoManager;
import com.landatix.web.BaseWebViewClient;
import com.landatix.web.CommonWebView;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class OrderFragment extends PresenterFragment<OrderPresenter> implements OrderView {

    /**
     * Panel shown in place of webContainer when the main page fails; CustomWebViewClent toggles
     * both views.
     */
    View notNet;
    ViewGroup webContainer;
    /**
     * Created in code in onViewCreated, added to webContainer and destroyed in onDestroyView.
     */
    private CommonWebView webView;

    public static OrderFragment newInstance() {
        Bundle bundle = new Bundle();
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onViewCreated uses mPresenter.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @SuppressLint("AddJavascriptInterface")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webContainer = (ViewGroup) view.findViewById(R.id.web_container);
        notNet = view.findViewById(R.id.notNet);


        mPresenter.setView(this);

        webView = new CommonWebView(getContext());
        // Page scripts reach paySuccess and close through the global object named Android.
        webView.addJavascriptInterface(this, "Android");
        webView.setBaseWebViewClient(new CustomWebViewClent(webView));


        // Appends a fixed suffix to the platform's default user-agent string for every request
        // this view makes.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "/ywylmvstory/8.3");
        webContainer.addView(webView);
        // Handlers are registered before loadUrl, so they exist by the time the page's scripts
        // run.
        callNative();
        webView.loadUrl(OtherInfoManager.getInstance().getOrderUrl());

        // Retry reloads the same URL; onPageStarted resets the success flag, so the panel hides
        // again once the reload finishes with no main-frame error.
        view.findViewById(R.id.tv_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.loadUrl(OtherInfoManager.getInstance().getOrderUrl());
            }
        });

        view.findViewById(R.id.iv_not_work_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with creation in onViewCreated: the web view goes with the fragment's view, not
        // with the fragment.
        webView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    private void callNative() {
        callNativeOfLogin();
        callNativeOfGoMall();
        callNativeOfPurchased();
    }

    /**
     * js 跳转go登陆
     */
    private void callNativeOfLogin() {
        // Ignores the page's data and response callback; the handler only navigates.
        webView.registerHandler("goLogin", (data, function) -> mNavigator.navigateToLogin(getContext()));
    }


    @JavascriptInterface
    public void paySuccess() {
        // Only asks the presenter to refresh permissions; the page itself is left unchanged.
        mPresenter.getPermissions();
    }

    @JavascriptInterface
    public void close() {
        // JavaScript interface calls arrive on a WebView background thread, so the back action is
        // posted to the UI thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                onBackPressed();
            }
        });
    }

    private void callNativeOfGoMall() {
        // Like the other handlers, it ignores the page data and never answers the callback.
        webView.registerHandler("goShopping", (data, function) -> mNavigator.navigateToMain(getContext(), 1));
    }

    /**
     * js 跳转 已购买列表
     */
    public void callNativeOfPurchased() {
        webView.registerHandler("startMyCourse", (data, function) -> mNavigator.navigateToPurchased(getContext()));
    }

    @Override
    protected int layout() {
        return R.layout.fragment_order;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public Context context() {
        return null;
    }

    private class CustomWebViewClent extends BaseWebViewClient {

        /**
         * Set true when a page starts and false on a main-frame error; onPageFinished reads it.
         * Example: start, then a main-frame error, then finish leaves it false and shows the
         * no-network panel.
         */
        private boolean isLoadSuccess;

        public CustomWebViewClent(BridgeWebView bridgeWebView) {
            super(bridgeWebView);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // On API 23 and later this overload returns without touching the views, so the
            // request-based overload below decides the error state and can skip sub-resource
            // failures.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            notNet.setVisibility(View.VISIBLE);
            webContainer.setVisibility(View.GONE);
            isLoadSuccess = false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            //增加判断是否获取的是main frame错误
            if (request.isForMainFrame()) {
                notNet.setVisibility(View.VISIBLE);
                webContainer.setVisibility(View.GONE);
                isLoadSuccess = false;
            }
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            isLoadSuccess = true;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            //每一次url请求都会执行，需要增加判断
            super.onPageFinished(webView, s);
            //判断一下web_view是否请求成功
            if (isLoadSuccess) {
                notNet.setVisibility(View.GONE);
                webContainer.setVisibility(View.VISIBLE);
            } else {
                notNet.setVisibility(View.VISIBLE);
                webContainer.setVisibility(View.GONE);
            }
        }
    }
}
