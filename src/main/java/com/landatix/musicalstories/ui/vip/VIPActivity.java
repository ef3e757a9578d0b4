/*
 * Opens the VIP purchase address from OtherInfoManager for the age range id passed in. It uses a
 * CommonWebView that the page can call back through the Android object (paySuccess, close) and
 * through the goLogin and startMyCourse bridge handlers. The flow matches the function pay screen:
 * on paySuccess it shows a toast and starts the permission use case, and the WebView's pause,
 * resume and destroy track the activity's.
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
import com.landatix.musicalstories.manager.OtherInfoManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.web.CommonWebView;

import java.util.Locale;

import javax.inject.Inject;

/**
 * 会员购买: the VIP purchase page for the child's age range. The page pays; the app only reads its permissions again from the server once the page says
 * it is paid (Android.paySuccess), so what is unlocked is what the server says.
 */
public class VIPActivity extends PresenterActivity {
    private static final String INTENT_EXTRA_AGE_RANGE_ID = "ageRangeId";

    @Inject
    GetStateListCloudUseCase getPermissionsList;

    private CommonWebView webView;

    /**
     * The id travels as a long, and the screen reads it back with 0 as the default.
     */
    public static Intent getCallingIntent(Context context, long ageRangeId) {
        Intent intent = new Intent(context, VIPActivity.class);
        intent.putExtra(INTENT_EXTRA_AGE_RANGE_ID, ageRangeId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        webView = new CommonWebView(this);
        webView.addJavascriptInterface(this, "Android");
        String userAgent = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(userAgent + "/ywylmvstory/8.3");
        setContentView(webView);

        UserModel userModel = UserManager.getInstance().getUser();
        if (userModel != null) {
            // Both parameters are appended with &, so the settings address must already carry a
            // query string. ageRangeId 7 with phone P gives the address followed by
            // &ageRangeId=7&loginId=P. With no signed-in user, no page is loaded.
            webView.loadUrl(OtherInfoManager.getInstance().getVipPurchaseUrl() + "&ageRangeId=" + getIntent().getLongExtra(INTENT_EXTRA_AGE_RANGE_ID, 0) + String.format(Locale.getDefault(), "&loginId=%s", userModel.getPhone()));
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
        // Forwarding onResume and onPause lets the WebView resume and pause its processing along
        // with the screen.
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
        // Called on a WebView thread, hence runOnUiThread for the toast; the permission request
        // itself starts from this thread.
        runOnUiThread(() -> Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show());
        if (getPermissionsList != null) {
            getPermissionsList.execute(new DefaultSubscriber<>(), null);
        }
    }

    @JavascriptInterface
    public void close() {
        finish();
    }
}
