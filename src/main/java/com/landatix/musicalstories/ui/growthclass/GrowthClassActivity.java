/*
 * Shows a web page full screen in a CommonWebView and bridges it to native screens. onCreate reads
 * the url from the intent and builds the web view. It exposes this activity to page scripts as
 * "Android", extends the user agent, and loads the page with the user's phone as loginId only when
 * a user is logged in. It then registers three named handlers that the page can call to open the
 * login, main or purchased screens. Resume, pause and destroy are forwarded to the web view.
 * paySuccess refreshes the state list through the injected use case.
 */
package com.landatix.musicalstories.ui.growthclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.landatix.base.model.UserModel;
import com.landatix.domain.interactor.state.GetStateListCloudUseCase;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.web.CommonWebView;

import java.util.Locale;

import javax.inject.Inject;

public class GrowthClassActivity extends PresenterActivity {
    private static final String INTENT_EXTRA_URL = "url";
    private static final String INTENT_EXTRA_TITLE = "title";

    @Inject
    GetStateListCloudUseCase getPermissionsListUsecase;

    private String mUrl;
    private String mTitle;
    private CommonWebView webView;

    /**
     * onCreate appends "&loginId=..." to this url directly, so the url is expected to carry a
     * query string already.
     */
    public static Intent getCallingIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, GrowthClassActivity.class);
        intent.putExtra(INTENT_EXTRA_URL, url);
        intent.putExtra(INTENT_EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on hardware acceleration for this window, which the web content renders into.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        mUrl = getIntent().getStringExtra(INTENT_EXTRA_URL);
        mTitle = getIntent().getStringExtra(INTENT_EXTRA_TITLE);
        webView = new CommonWebView(this);

        // Page scripts can call this activity's @JavascriptInterface methods, paySuccess and
        // close, through the object named Android.
        webView.addJavascriptInterface(this, "Android");

        String userAgent = webView.getSettings().getUserAgentString();
        // Appends a fixed suffix to the existing user agent instead of replacing it.
        userAgent += "/ywylmvstory/8.3";
        webView.getSettings().setUserAgentString(userAgent);

        setContentView(webView);

        UserModel userModel = UserManager.getInstance().getUser();
        // With no logged-in user, no page is loaded, but the handlers below are still registered.
        if (userModel != null) {
            Log.d("TAG", "+++" + mUrl);
            // Example: mUrl "page?id=5" becomes "page?id=5&loginId=" followed by the user's phone.
            String url = mUrl + String.format(Locale.getDefault(), "&loginId=%s", userModel.getPhone());
            webView.loadUrl(url);
        }
        callNative();
    }


    @Override
    protected void initializeInjector() {
        AppModuleKit.getInstance().activityPlus().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the activity's own teardown runs.
        webView.destroy();
        super.onDestroy();
    }

    /**
     * Called from page script after a payment. It shows a short toast and then reloads the state
     * list with a default subscriber and null params.
     */
    @JavascriptInterface
    public void paySuccess() {
        Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();

        // The null check skips the refresh when injection has not filled the field.
        if (getPermissionsListUsecase != null) {
            getPermissionsListUsecase.execute(new DefaultSubscriber(), null);
        }
    }

    /**
     * Lets page script close this screen.
     */
    @JavascriptInterface
    public void close() {
        finish();
    }

    /**
     * Registers the three page-to-native handlers on the web view created in onCreate, so it must
     * run after that view exists.
     */
    private void callNative() {
        // 登录
        callNativeOfLogin();

        // 会员商城
        callNativeOfGoMall();

        // 已购
        callNativeOfPurchased();
    }

    /**
     * 登录
     */
    private void callNativeOfLogin() {
        // The handler ignores the data and callback from the page and only opens the login screen.
        webView.registerHandler("goLogin", (data, function) -> new Navigator().navigateToLogin(this));
    }

    /**
     * 会员商城
     */
    private void callNativeOfGoMall() {
        // Passes 1 to navigateToMain and ignores the page's data and callback.
        webView.registerHandler("goShopping", (data, function) -> new Navigator().navigateToMain(this, 1));
    }

    /**
     * 已购
     */
    public void callNativeOfPurchased() {
        // Opens the purchased screen without reading the page's data or answering its callback.
        webView.registerHandler("startMyCourse", ((data, function) -> new Navigator().navigateToPurchased(this)));

    }
}
