/*
 * A bridge WebView that draws a thin horizontal progress bar over the page while it loads. Each
 * constructor builds the bar before attaching the chrome and view clients. The overridden
 * setBaseWebChromeClient hooks a callback into the chrome client, so progress reports show,
 * advance and hide the bar. Scroll changes move the bar so it stays over the visible area.
 */
package com.landatix.web;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class CommonWebView extends BaseWebView {
    private ProgressBar progressBar;
    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        setBaseWebChromeClient(new BaseWebChromeClient());
        setBaseWebViewClient(new BaseWebViewClient(this));

    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        setBaseWebChromeClient(new BaseWebChromeClient());
        setBaseWebViewClient(new BaseWebViewClient(this));
    }

    public CommonWebView(Context context) {
        super(context);
        init(context);
        setBaseWebChromeClient(new BaseWebChromeClient());
        setBaseWebViewClient(new BaseWebViewClient(this));
    }

    /**
     * Moving the bar to the new scroll offset (l, t) keeps it at the top-left of what is shown;
     * otherwise the child would scroll away with the content.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (progressBar != null) {
            AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
            lp.x = l;
            lp.y = t;
            progressBar.setLayoutParams(lp);
        }
        super.onScrollChanged(l, t, oldl, oldt);

    }

    private void init(Context context) {
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Full width and 8 pixels high.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 8);
        progressBar.setLayoutParams(lp);
        Drawable drawable = context.getResources().getDrawable(R.drawable.progressbar);
        progressBar.setProgressDrawable(drawable);
        addView(progressBar);
    }

    /**
     * Every chrome client set here, including the one from the constructors, gets its callback
     * replaced with one that drives this view's bar.
     */
    @Override
    public void setBaseWebChromeClient(BaseWebChromeClient webChromeClient) {
        super.setBaseWebChromeClient(webChromeClient);
        webChromeClient.setWebChromeClientCallback(new WebChromeClientCallBack() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress >= 100) {
                    progressBar.setVisibility(GONE);
                } else {
                    if (progressBar.getVisibility() == GONE)
                        progressBar.setVisibility(VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
    }
}
