/*
 * Hosts the shared work's page in a CommonWebView and answers two bridge calls from it. Each call
 * carries a share id; the matching use case runs with a new ShareCodeSubscriber that holds the
 * call's callback, and the share code from the result goes back through that callback. The use
 * cases are injected through initializeInjector and disposed in onDestroy, along with the WebView.
 */
package com.landatix.musicalstories.ui.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.domain.entity.bean.ShareCodeEntity;
import com.landatix.domain.interactor.GetCloudShareCode;
import com.landatix.domain.interactor.GetShareCode;
import com.landatix.domain.interactor.PostShare;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.databinding.ActivityShareDetailBinding;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.web.CommonWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import javax.inject.Inject;

/**
 * 分享详情: the page of one shared work. The page asks for the work's share code (getShareCode,
 * getCloudShareCode, with the share id) and gets it back from the server through the app.
 */
public class ShareDetailActivity extends PresenterActivity {
    private static final String INTENT_EXTRA_URL = "url";

    /**
     * Package-visible, so the members injector in this package can assign them.
     */
    @Inject
    PostShare mPostShareUseCase;
    @Inject
    GetShareCode mGetShareCodeUseCase;
    @Inject
    GetCloudShareCode mGetCloudShareCodeUseCase;

    private CommonWebView webView;

    public static Intent getCallingIntent(Context context, String url) {
        Intent intent = new Intent(context, ShareDetailActivity.class);
        intent.putExtra(INTENT_EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShareDetailBinding binding = ActivityShareDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(binding.toolbar);

        webView = new CommonWebView(this);
        binding.webContainer.addView(webView);
        // data must be the id as decimal text, so "42" gives 42L. Each call gets its own
        // subscriber, so two calls in flight each answer their own callback.
        webView.registerHandler("getShareCode", (data, function) ->
                mGetShareCodeUseCase.execute(new ShareCodeSubscriber(function), GetShareCode.Params.forParams(Long.parseLong(data))));
        webView.registerHandler("getCloudShareCode", (data, function) ->
                mGetCloudShareCodeUseCase.execute(new ShareCodeSubscriber(function), GetCloudShareCode.Params.forParams(Long.parseLong(data))));
        // The page loads only after both handlers are registered, so its first calls find them.
        webView.load(getIntent().getStringExtra(INTENT_EXTRA_URL));
    }

    @Override
    protected void initializeInjector() {
        AppModuleKit.getInstance().activityPlus().inject(this);
    }

    @Override
    protected void onDestroy() {
        // Each use case is disposed before the WebView it may answer is destroyed.
        mPostShareUseCase.dispose();
        mGetShareCodeUseCase.dispose();
        mGetCloudShareCodeUseCase.dispose();
        webView.destroy();
        super.onDestroy();
    }

    private static class ShareCodeSubscriber extends DefaultSubscriber<ShareCodeEntity> {
        private final CallBackFunction function;

        ShareCodeSubscriber(CallBackFunction function) {
            this.function = function;
        }

        @Override
        public void onNext(ShareCodeEntity shareCodeEntity) {
            // Only the share code string goes back to the page, not the whole entity.
            function.onCallBack(shareCodeEntity.getShareCode());
        }
    }
}
