/*
 * Shows the pay address passed in as url in a CommonWebView, and the page can call back in two
 * ways. It can call methods on this activity exposed as the JavaScript object Android, and it can
 * call bridge handlers registered by name. goLogin and startMyCourse move to other screens,
 * paySuccess shows a toast and starts the permission use case, and close finishes the activity.
 * The WebView's pause, resume and destroy follow the activity's lifecycle.
 */
package com.landatix.musicalstories.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

/**
 * 功能购买: the pay page of a module (its payUrl); the ARouter path /function/buy opens it too. The page pays; the app only reads its permissions again from the server once the page says
 * it is paid (Android.paySuccess), so what is unlocked is what the server says.
 */
public class FunctionPayActivity extends PresenterActivity {
    private static final String INTENT_EXTRA_URL = "url";

    @Inject
    GetStateListCloudUseCase getPermissionsList;

    private CommonWebView webView;

    public static Intent getCallingIntent(Context context, String payUrl) {
        Intent intent = new Intent(context, FunctionPayActivity.class);
        intent.putExtra(INTENT_EXTRA_URL, payUrl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hardware acceleration is requested on the window that the WebView draws into.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        webView = new CommonWebView(this);
        // Only methods marked @JavascriptInterface, here paySuccess and close, can be called from
        // the page.
        webView.addJavascriptInterface(this, "Android");
        String userAgent = webView.getSettings().getUserAgentString();
        // The page receives the WebView's default user agent with this suffix appended.
        webView.getSettings().setUserAgentString(userAgent + "/ywylmvstory/8.3");
        setContentView(webView);

        UserModel userModel = UserManager.getInstance().getUser();
        if (userModel != null) {
            // The url extra gets &loginId= and the user's phone appended, so it must already have
            // a query string. With no signed-in user, nothing is loaded.
            webView.loadUrl(getIntent().getStringExtra(INTENT_EXTRA_URL) + String.format(Locale.getDefault(), "&loginId=%s", userModel.getPhone()));
        }
        webView.registerHandler("goLogin", (data, function) -> new Navigator().navigateToLogin(this));
        webView.registerHandler("startMyCourse", (data, function) -> new Navigator().navigateToPurchased(this));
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
        webView.destroy();
        super.onDestroy();
    }

    @JavascriptInterface
    public void paySuccess() {
        // The page calls this on a WebView thread, not the UI thread, so the toast is posted with
        // runOnUiThread.
        runOnUiThread(() -> Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show());
        // The use case runs with a DefaultSubscriber and null params, so its result is not used
        // here.
        if (getPermissionsList != null) {
            getPermissionsList.execute(new DefaultSubscriber<>(), null);
        }
    }

    @JavascriptInterface
    public void close() {
        finish();
    }
}
