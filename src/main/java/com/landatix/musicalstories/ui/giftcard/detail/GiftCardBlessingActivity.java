/*
 * Shows a web page in a web view under a toolbar titled with a given name. Callers build the
 * launch intent with getCallingPhone, which stores the url and name as extras. onCreate inflates
 * the layout and finds the toolbar and container. It then reads those extras back into fields, and
 * only after that creates the web view, adds it to the container and loads the url.
 */
package com.landatix.musicalstories.ui.giftcard.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.BaseActivity;
import com.landatix.web.CommonWebView;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public class GiftCardBlessingActivity extends BaseActivity {


    /**
     * Extra keys shared by getCallingPhone and readIntentExtra; both sides must use the same
     * constants or the values arrive as null.
     */
    private final static String INTENT_EXTRA_URL = "url";

    private final static String INTENT_EXTRA_NAME = "name";

    private CenterTitleToolbar toolbar;
    private ViewGroup webContainer;
    private CommonWebView webView;

    private String url;
    private String name;

    /**
     * find view method
     */
    private void findView() {
        toolbar = findViewById(R.id.toolbar);
        webContainer = findViewById(R.id.webContainer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hardware acceleration is requested for the whole window before the content view is set,
        // so the web view added later renders under it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_gift_blessing);
        findView();
        setupToolbar(toolbar);

        // Must run before initWebView, which reads the name and url fields this fills in.
        readIntentExtra();

        initWebView();
    }


    public static Intent getCallingPhone(Context context, String url, String name) {

        Intent intent = new Intent(context, GiftCardBlessingActivity.class);
        intent.putExtra(INTENT_EXTRA_URL, url);
        intent.putExtra(INTENT_EXTRA_NAME, name);

        return intent;
    }


    private void readIntentExtra() {

        Intent intent = getIntent();

        // Either field is null when the intent lacks the matching extra.
        url = intent.getStringExtra(INTENT_EXTRA_URL);
        name = intent.getStringExtra(INTENT_EXTRA_NAME);
    }


    private void initWebView() {

        toolbar.setTitle(name);

        // The web view is built in code and placed in the container, so the layout only has to
        // provide an empty ViewGroup.
        webView = new CommonWebView(this);
        webContainer.addView(webView);

        // Keeps the default user agent and appends a fixed app suffix, so the page sees both.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "/ywylmvstory/8.3");
        webView.load(url);
    }


}
