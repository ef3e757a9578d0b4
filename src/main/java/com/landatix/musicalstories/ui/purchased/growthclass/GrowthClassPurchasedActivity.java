/*
 * Hosts a purchased growth-class web page in a WebView built in code and lets the page and the app
 * call into each other. onCreate sets up the view, loads the page for the signed-in user and
 * registers three named bridge handlers that open login, the main screen or the purchased list.
 * The page can also call paySuccess and close through the object exposed as Android. The WebView
 * is kept in step with the activity through onPause, onResume and onDestroy, and paySuccess relies
 * on the injected use case to refresh purchase permissions.
 */
package com.landatix.musicalstories.ui.purchased.growthclass;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.landatix.base.model.UserModel;
import com.landatix.domain.interactor.state.GetStateListCloudUseCase;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.manager.OtherInfoManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.web.CommonWebView;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.util.Locale;

import javax.inject.Inject;

public class GrowthClassPurchasedActivity extends PresenterActivity {

    private CenterTitleToolbar toolbar;
    private FrameLayout webContainer;
    private CommonWebView webView;

    @Inject
    GetStateListCloudUseCase getPermissionsListUsecase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchased_growth_class);
        toolbar = findViewById(R.id.toolbar);
        webContainer = findViewById(R.id.webContainer);
        setupToolbar(toolbar);

        webView = new CommonWebView(this);
        // Exposes this activity to page script under the name Android; only methods marked
        // @JavascriptInterface are reachable from the page.
        webView.addJavascriptInterface(this, "Android");
        //设置标识
        WebSettings webSettings = webView.getSettings();
        String ua = webSettings.getUserAgentString();
        // The suffix is appended to the platform user agent rather than replacing it, so the page
        // sees both the normal browser identity and this app's marker.
        webSettings.setUserAgentString(ua + "/ywylmvstory/8.3");

        // 并将控件添加到界面上
        webContainer.addView(webView);

        String growthClassPurchasedURL = OtherInfoManager.getInstance().getGrowthClassPurchasedURL();
        UserModel userModel = UserManager.getInstance().getUser();
        // Without a user no URL is loaded and the WebView stays blank. The format assumes the
        // configured URL already has a query string, since loginId is joined with & rather than ?.
        if (userModel != null) {
            final String url = String.format(Locale.getDefault(), "%s&loginId=%s", growthClassPurchasedURL, userModel.getPhone());
            webView.load(url);
        }
        callNative();
    }

    @Override
    protected void initializeInjector() {
        AppModuleKit.getInstance().activityPlus().inject(this);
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
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    @JavascriptInterface
    public void paySuccess() {
        Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
        //刷新已购列表
        if (getPermissionsListUsecase != null) {
            // Runs the use case with a default subscriber, so no result is handled here; null is
            // passed as the use case's parameter.
            this.getPermissionsListUsecase.execute(new DefaultSubscriber(), null);
        }
    }

    @JavascriptInterface
    public void close() {
        finish();
    }

    private void callNative() {
        callNativeOfLogin();
        callNativeOfGoMall();
        callNativeOfPurchased();
    }

    private void callNativeOfLogin() {
        webView.registerHandler("goLogin", (data, function) -> {
            Navigator navigator = new Navigator();
            navigator.navigateToLogin(GrowthClassPurchasedActivity.this);
        });
    }

    private void callNativeOfGoMall() {
        webView.registerHandler("goShopping", (data, function) -> {
            Navigator navigator = new Navigator();
            navigator.navigateToMain(this, 1);
        });
    }

    public void callNativeOfPurchased() {
        webView.registerHandler("startMyCourse", (data, function) -> {
            Navigator navigator = new Navigator();
            navigator.navigateToPurchased(this);
        });
    }
}
