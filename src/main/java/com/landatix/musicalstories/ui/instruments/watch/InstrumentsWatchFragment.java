/*
 * Displays an instrument resource as a local web page once its files have downloaded. onCreate
 * injects the presenter and reads the ResourceModel from the arguments. onViewCreated attaches the
 * fragment to the presenter, adds a CommonWebView and asks for the file. The presenter then
 * switches the multi-state view between a loading view with a percentage, the content, and a
 * no-network view. When the file arrives, a browsing-history entry is saved and the page is
 * loaded, and the page can call close() through the JavaScript bridge.
 */
package com.landatix.musicalstories.ui.instruments.watch;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.widget.MultiStateView.MultiStateView;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.landatix.web.CommonWebView;

import java.util.Locale;

public class InstrumentsWatchFragment extends PresenterFragment<InstrumentsWatchPresenter> implements InstrumentsWatchView {

    private static final String ARG_PARAMS_RESOURCE = "resource";
    private SimpleMultiStateView multiStateView;
    private TextView downloadProgress;
    private FrameLayout webContainer;
    private CommonWebView webView;

    private ResourceModel resourceModel;

    @Override
    protected int layout() {
        return R.layout.fragment_instruments_watch;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        if (getArguments() != null) {
            resourceModel = (ResourceModel) getArguments().getSerializable(ARG_PARAMS_RESOURCE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        multiStateView = view.findViewById(R.id.multiStateView);
        webContainer = view.findViewById(R.id.layout_web_container);
        // getResourceFile calls the view straight away to show loading, so the presenter must have
        // the view first.
        mPresenter.setView(this);
        // The web view has to exist before any download completes, because getFileSuccess loads
        // the page into it.
        initWebView();

        mPresenter.getResourceFile(resourceModel);

        // When the no-network layout is inflated, its retry button repeats the fetch with the
        // stored model and its close button goes back. Other states get no extra wiring.
        multiStateView.setOnInflateListener((state, view1) -> {
            if (state == MultiStateView.STATE_NO_NETWORK) {
                view1.findViewById(R.id.tv_retry).setOnClickListener(v -> {
                    mPresenter.getResourceFile(resourceModel);
                });
                view1.findViewById(R.id.iv_not_work_close).setOnClickListener(v -> {
                    onBackPressed();
                });
            }
        });
    }

    public static InstrumentsWatchFragment newInstance(ResourceModel resource) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_RESOURCE, resource);
        InstrumentsWatchFragment fragment = new InstrumentsWatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initWebView() {
        webView = new CommonWebView(getContext());
        // Exposes this fragment's @JavascriptInterface methods to page script as the global object
        // Android, so the page can call Android.close().
        webView.addJavascriptInterface(this, "Android");
        webContainer.addView(webView);
    }

    @JavascriptInterface
    public void close() {
        if (getActivity() != null) {
            // Bridge calls arrive off the UI thread, so the back navigation is posted to it. A
            // detached fragment has no activity, and the call is then ignored.
            getActivity().runOnUiThread(() -> {
                onBackPressed();
            });
        }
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
        // Destroyed together with the view, since this web view was created for it and added to
        // its container.
        webView.destroy();
    }

    @Override
    public void showLoading() {
        multiStateView.showLoadingView();
        // The progress label lives inside the loading layout, so it is looked up only after
        // showLoadingView. Until then, showDownloadProgress does nothing.
        downloadProgress = multiStateView.getView(MultiStateView.STATE_LOADING).findViewById(R.id.tv_download_progress);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showNoNetwork() {
        if (multiStateView != null) {
            multiStateView.showNoNetworkView();
        }
    }

    @Override
    public void hideNoNetwork() {
    }

    @Override
    public void showContent() {
        multiStateView.showContentView();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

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
    public void showDownloadProgress(int progress) {
        if (downloadProgress != null) {
            // For progress 42, the fixed loading text is followed by "42%"; the %% yields the
            // literal percent sign.
            downloadProgress.setText(String.format(Locale.getDefault(), "数据加载中...%s%%", progress));
        }
    }

    @Override
    public void getFileSuccess(String file) {
        // Saved before the page loads, from the resource's own fields, with the type fixed to
        // instruments and the function fixed to watch.
        mPresenter.saveBrowsingHistory(BrowsingHistoryType.BROWSING_HISTORY_RESOURCE, resourceModel.getThemeId(), resourceModel.getId(), resourceModel.getImg(), resourceModel.getName(), resourceModel.getThemeType(), ResourceType.INSTRUMENTS, ResourceFunction.WATCH, resourceModel.getDemoUrl(), resourceModel.isFree(), resourceModel.getFunctionId(), resourceModel.getResConnId());
        webView.load(file);
    }

    @Override
    public Context context() {
        return null;
    }
}
