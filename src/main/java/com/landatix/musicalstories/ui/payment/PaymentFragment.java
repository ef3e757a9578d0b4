/*
 * Shows a payment page in a web view and links it to native code in two ways. A JavaScript
 * interface named Android exposes paySuccess and close, and named handlers registered on the web
 * view open the login, main and purchased screens. onCreate reads the URL from the arguments, and
 * onViewCreated builds the web view, loads the URL and registers the handlers. The pause, resume
 * and destroy-view callbacks are passed on to the web view.
 */
package com.landatix.musicalstories.ui.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.web.CommonWebView;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public class PaymentFragment extends PresenterFragment<PaymentPresenter> implements PaymentView {

    private static final String ARG_PARAMS_URL = "url";

    private CenterTitleToolbar toolbar;
    private ViewGroup webContainer;
    private CommonWebView webView;
    private String url;

    /**
     * Stores the URL in the arguments bundle so it survives fragment recreation; onCreate reads it
     * back under the same key.
     */
    public static PaymentFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAMS_URL, url);
        PaymentFragment fragment = new PaymentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        // If there are no arguments, url stays null, and onViewCreated passes that null to load.
        if (getArguments() != null) {
            url = getArguments().getString(ARG_PARAMS_URL);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        webContainer = view.findViewById(R.id.web_container);

        setupToolbar(toolbar);

        // The web view is created in code and added to the container, so it lives only as long as
        // this view; onDestroyView destroys it.
        webView = new CommonWebView(getContext());
        webView.addJavascriptInterface(this, "Android");
        webContainer.addView(webView);
        webView.load(url);

        callNative();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webView.destroy();
    }

    /**
     * Called from page script through the Android interface. Only methods with this annotation can
     * be reached from JavaScript.
     */
    @JavascriptInterface
    public void paySuccess() {
        Toast.makeText(getContext(), "支付成功", Toast.LENGTH_SHORT).show();
        mPresenter.getPermissions();
    }

    @JavascriptInterface
    public void close() {
        // Bridge methods run off the main thread, so the back navigation is posted to the web view
        // to run on the UI thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                onBackPressed();
            }
        });
    }

    private void callNative() {
        callNativeOfLogin();
        callNativeOfGoMall();
        callNativeOfPurchased();
    }

    /**
     * Each handler ignores the data and callback it receives and only navigates. The handler name
     * must match the name the page sends.
     */
    private void callNativeOfLogin() {
        webView.registerHandler("goLogin", (data, function) ->
                mNavigator.navigateToLogin(getContext())
        );
    }

    private void callNativeOfGoMall() {
        webView.registerHandler("goShopping", (data, function) ->
                mNavigator.navigateToMain(getContext(), 1)
        );
    }

    public void callNativeOfPurchased() {
        webView.registerHandler("startMyCourse", (data, function) ->
                mNavigator.navigateToPurchased(getContext())
        );
    }

    @Override
    protected int layout() {
        return R.layout.fragment_payment;
    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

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
}
