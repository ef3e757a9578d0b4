package com.landatix.musicalstories.ui.qrcode.giftcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebViewClient;

import com.landatix.domain.interactor.state.GetStateListCloudUseCase;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.databinding.ActivityQrcodeGiftcardBinding;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;

import javax.inject.Inject;

/**
 * 礼物卡领取: the page of a scanned gift card code, with the user's phone and name in its address.
 * Once the page says the card is taken (Android.receiveSuccess), the app reads its permissions
 * again from the server; what the card unlocks is what the server then says.
 */
public class QRCodeGiftCardActivity extends PresenterActivity {
    private static final String INTENT_EXTRA_URL = "url";

    @Inject
    GetStateListCloudUseCase getPermissionsList;

    private ActivityQrcodeGiftcardBinding binding;

    public static Intent getCallingIntent(Context context, String url) {
        Intent intent = new Intent(context, QRCodeGiftCardActivity.class);
        intent.putExtra(INTENT_EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrcodeGiftcardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.addJavascriptInterface(this, "Android");
        binding.webView.loadUrl(getIntent().getStringExtra(INTENT_EXTRA_URL));
    }

    @Override
    protected void initializeInjector() {
        AppModuleKit.getInstance().activityPlus().inject(this);
    }

    @JavascriptInterface
    public void receiveSuccess() {
        if (getPermissionsList != null) {
            getPermissionsList.execute(new DefaultSubscriber<>(), null);
        }
    }

    @JavascriptInterface
    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
