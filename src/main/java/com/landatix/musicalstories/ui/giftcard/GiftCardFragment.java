/*
 * Shows the gift card web page inside a bridge-enabled web view and answers the page's native
 * calls. onViewCreated builds the web view, registers four bridge handlers (detail navigation,
 * share dialog, external link, close) and loads the gift card URL from OtherInfoManager. A custom
 * web view client tracks whether the main frame loaded. When the page finishes, it swaps between
 * the web container and the no-network panel, and the retry button reloads the same URL. Lifecycle
 * callbacks forward resume, pause and destroy to the web view, which this fragment creates.
 */
package com.landatix.musicalstories.ui.giftcard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.manager.OtherInfoManager;
import com.landatix.musicalstories.utils.JsonUtil;
import com.landatix.musicalstories.widget.ShareDialog;
import com.landatix.web.BaseWebViewClient;
import com.landatix.web.CommonWebView;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftCardFragment extends PresenterFragment<GiftCardPresenter> implements GiftCardView {

    private CommonWebView webView;
    private View notNet;
    private ViewGroup webContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onViewCreated uses mPresenter and mNavigator.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        // Hardware acceleration is requested on the whole host window, not only on this fragment.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webContainer = view.findViewById(R.id.web_container);
        notNet = view.findViewById(R.id.notNet);

        // Attaches this fragment as the presenter's view; no page data flows through the
        // presenter.
        mPresenter.setView(this);

        initWebView();

        // Reloads the same URL. The client sets its success flag again on page start and decides
        // visibility again when the page finishes.
        view.findViewById(R.id.tv_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.load(OtherInfoManager.getInstance().getGiftCardUrl());
            }
        });

        // Closes the screen from the no-network panel.
        view.findViewById(R.id.iv_not_work_close).setOnClickListener(v -> onBackPressed());


    }

    @Override
    public void onResume() {
        super.onResume();
        // webView is created in onViewCreated, so these lifecycle forwards rely on the view having
        // been built.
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
        // Destroyed together with the view hierarchy, matching its creation in onViewCreated.
        webView.destroy();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_gift_card;
    }

    public static GiftCardFragment newInstance() {
        Bundle args = new Bundle();
        GiftCardFragment fragment = new GiftCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initWebView() {
        // Created in code and added to webContainer, so hiding the container also hides the page.
        webView = new CommonWebView(getContext());
        webView.setBaseWebViewClient(new CustomWebViewClent(webView));
        webContainer.addView(webView);

        WebSettings settings = webView.getSettings();
        String UA = settings.getUserAgentString();
        // Appends a fixed suffix to the platform's default user agent, so the page receives the
        // combined string.
        settings.setUserAgentString(UA + "/ywylmvstory/8.3");

        // Handlers are registered before the first load, so they are in place when the page calls
        // them.
        callNativeOfGiftCardDetail();
        callNativeOfShareGiftCard();
        callNativeOfOut();
        callNativeOfClose();

        String url = OtherInfoManager.getInstance().getGiftCardUrl();

        webView.load(url);
    }

    private void callNativeOfClose() {
        webView.registerHandler("close", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                onBackPressed();
            }
        });
    }

    private void callNativeOfGiftCardDetail() {
        webView.registerHandler("giftCardDetail", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                // The payload is parsed into GiftCardData, and its five fields are passed straight
                // to the navigator.
                GiftCardData data = JsonUtil.fromJson(s, GiftCardData.class);
                mNavigator.navigateToGiftCardDetail(getContext(), data.getPackageIds(), data.getRecordid(), data.getImageurl(), data.getUrl(), data.getGiftcardname());
            }
        });
    }

    private void callNativeOfShareGiftCard() {
        webView.registerHandler("shareGiftCard", (s, callBackFunction) -> {
            ShareModel model = JsonUtil.fromJson(s, ShareModel.class);
            // When parsing yields null, no dialog appears. The tag "giftCard" names the dialog in
            // the child fragment manager.
            if (model != null) {
                ShareDialog.newInstance(model.getName(), model.getGiftcardname(), model.getUrl(), model.getImageurl()).show(getChildFragmentManager(), "giftCard");
            }
        });
    }

    /**
     * These BaseView callbacks do nothing; visibility on this screen is driven by the web view
     * client, not the presenter.
     */
    @Override
    public void hideRetry() {

    }

    @Override
    public void showRetry() {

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
    public void showError(String error) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public Context context() {
        return null;
    }

    /**
     * isLoadSuccess is set true when a page starts and false when a main-frame error arrives, and
     * onPageFinished reads it. For example, a start, then a failed main frame, then a finish shows
     * the no-network panel.
     */
    private class CustomWebViewClent extends BaseWebViewClient {

        private boolean isLoadSuccess;

        public CustomWebViewClent(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // From API 23 the request-based overload below handles errors, so this older callback
            // returns early rather than acting twice.
            if (Build.VERSION.SDK_INT >= 23) return;
            notNet.setVisibility(View.VISIBLE);
            webContainer.setVisibility(View.GONE);
            isLoadSuccess = false;
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures switch to the no-network panel; a failed image or script
            // leaves the page shown.
            if (request.isForMainFrame()) {
                notNet.setVisibility(View.VISIBLE);
                webContainer.setVisibility(View.GONE);
                isLoadSuccess = false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            isLoadSuccess = true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Deciding visibility here as well means a load that starts after an earlier error
            // shows the container again.
            if (isLoadSuccess) {
                notNet.setVisibility(View.GONE);
                webContainer.setVisibility(View.VISIBLE);
            } else {
                notNet.setVisibility(View.VISIBLE);
                webContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Filled from the shareGiftCard payload by JsonUtil. Name, card name, URL and image URL go to
     * ShareDialog in that order.
     */
    private class ShareModel {

        private String name;

        private String giftcardname;

        private String url;

        private String imageurl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGiftcardname() {
            return giftcardname;
        }

        public void setGiftcardname(String giftcardname) {
            this.giftcardname = giftcardname;
        }

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Filled from the giftCardDetail payload. recordid is numeric, while the other four fields are
     * strings.
     */
    private class GiftCardData {

        private String packageIds;

        private long recordid;

        private String url;

        private String imageurl;

        private String giftcardname;

        public String getPackageIds() {
            return packageIds;
        }

        public void setPackageIds(String packageIds) {
            this.packageIds = packageIds;
        }

        public long getRecordid() {
            return recordid;
        }

        public void setRecordid(long recordid) {
            this.recordid = recordid;
        }

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getGiftcardname() {
            return giftcardname;
        }

        public void setGiftcardname(String giftcardname) {
            this.giftcardname = giftcardname;
        }
    }

    /**
     * Opens a URL sent by the page in whichever app handles ACTION_VIEW. A payload that is not
     * JSON or lacks a "url" key raises JSONException, and a short toast is shown instead.
     */
    private void callNativeOfOut() {
        webView.registerHandler("webViewOfOut", (s, callBackFunction) -> {
            try {
                JSONObject jsonObject = new JSONObject(s);
                String url = jsonObject.getString("url");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "数据解析异常", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
