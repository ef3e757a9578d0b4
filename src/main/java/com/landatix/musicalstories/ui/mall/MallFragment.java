/*
 * Shows the shop tab as a web page. onViewCreated builds a web view, loads the shop address from
 * OtherInfoManager, and swaps in the no-network view when the main page fails; retry reloads it.
 * The page can call back through a JavaScript object and a registered goLogin handler, and a
 * purchase callback has the presenter refresh permissions. The web view follows the fragment's
 * resume, pause and view destruction.
 */
package com.landatix.musicalstories.ui.mall;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.manager.OtherInfoManager;
import com.landatix.web.BaseWebViewClient;
import com.landatix.web.CommonWebView;

/**
 * 商城: the main screen's shop tab, the shop page in a web view; the no-network view stands in
 * for it when the page does not load, and its retry loads it again.
 */
public class MallFragment extends PresenterFragment<MallPresenter> implements MallView {

    private CommonWebView webView;
    private View notNet;
    private ViewGroup webContainer;

    public static MallFragment newInstance() {
        MallFragment fragment = new MallFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onViewCreated, and fills the mPresenter and mNavigator
        // that the view setup uses.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webContainer = view.findViewById(R.id.web_container);
        notNet = view.findViewById(R.id.notNet);
        mPresenter.setView(this);

        // Built in code each time the view is made and destroyed in onDestroyView, so every view
        // gets a fresh web view.
        webView = new CommonWebView(getContext());
        webView.setBaseWebViewClient(new BaseWebViewClient(webView) {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This onReceivedError overload exists from API 23 on. isForMainFrame keeps a
                // failed image or script from hiding a page that did load.
                if (Build.VERSION.SDK_INT >= 23 && request.isForMainFrame()) {
                    showNoNetwork();
                }
            }
        });
        // Page script reaches paySuccess as Android.paySuccess(). Only methods marked
        // @JavascriptInterface are exposed.
        webView.addJavascriptInterface(this, "Android");
        webContainer.addView(webView);
        String userAgent = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(userAgent + "/ywylmvstory/8.3");
        webView.registerHandler("goLogin", (data, function) -> mNavigator.navigateToLogin(getContext()));

        view.findViewById(R.id.tv_retry).setOnClickListener(v -> {
            // The no-network view is hidden first so the reloaded page is visible; a new
            // main-frame failure shows it again.
            hideNoNetwork();
            webView.load(OtherInfoManager.getInstance().getShoppingUrl());
        });
        webView.load(OtherInfoManager.getInstance().getShoppingUrl());
    }

    @JavascriptInterface
    public void paySuccess() {
        mPresenter.refreshPermissions();
    }

    @Override
    public void showNoNetwork() {
        notNet.setVisibility(View.VISIBLE);
        webContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideNoNetwork() {
        notNet.setVisibility(View.GONE);
        webContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webView.destroy();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_mall;
    }
}
