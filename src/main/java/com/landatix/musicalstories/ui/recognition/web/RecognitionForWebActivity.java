/*
 * Shows a web page for an image recognition match, with the one or two scanned images drawn above
 * it. onCreate reads the match model, image list and combination flag from the launch intent;
 * initImage then loads the images with Glide, and initWebView configures the WebView and loads the
 * external URL held by the model. Leaving through the back key or the close button reopens
 * RecognitionActivity and finishes this screen, which closes with a slide-to-bottom transition.
 */
package com.landatix.musicalstories.ui.recognition.web;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.BaseActivity;
import com.landatix.musicalstories.model.ImageMatchModel;
import com.landatix.musicalstories.ui.recognition.scan.RecognitionActivity;
import com.landatix.musicalstories.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class RecognitionForWebActivity extends BaseActivity {

    private final String TAG = "RecognitionForWeb";

    private static final String INTENT_EXTRA_IMAGE_MATCH_MODEL = "imageMatchModel";
    private static final String INTENT_EXTRA_IMAGE = "imageList";
    private static final String INTENT_EXTRA_IS_COMBINATION = "isCombination";

    private ImageMatchModel model;

    private List<String> images;

    private WebView webView;

    private boolean isCombination;

    private CircleImageView imageSearchImage;

    private CircleImageView imageSearchImage2;


    /**
     * Builds the launch intent. images is cast to ArrayList, so callers must pass an ArrayList or
     * null. model must be Serializable, because onCreate reads it back with getSerializableExtra.
     * FLAG_ACTIVITY_NO_ANIMATION suppresses the opening transition.
     */
    public static Intent getCallingIntent(Context context, ImageMatchModel model, List<String> images, boolean isCombination) {
        Intent intent = new Intent(context, RecognitionForWebActivity.class);
        intent.putExtra(INTENT_EXTRA_IMAGE_MATCH_MODEL, model);
        intent.putStringArrayListExtra(INTENT_EXTRA_IMAGE, (ArrayList<String>) images);
        intent.putExtra(INTENT_EXTRA_IS_COMBINATION, isCombination);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }

    private void findView() {
        imageSearchImage = findViewById(R.id.iv_image);
        imageSearchImage2 = findViewById(R.id.iv_image2);
        webView = findViewById(R.id.webView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recognition_web);
        findView();
        Intent intent = getIntent();
        // Without an intent the fields stay null and false, so initImage takes neither branch.
        if (intent != null) {
            model = (ImageMatchModel) intent.getSerializableExtra(INTENT_EXTRA_IMAGE_MATCH_MODEL);
            images = intent.getStringArrayListExtra(INTENT_EXTRA_IMAGE);
            isCombination = intent.getBooleanExtra(INTENT_EXTRA_IS_COMBINATION, false);
        }
        initImage();
        initWebView();
    }


    private void initImage() {
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.resource_list_default)
                .fallback(R.drawable.resource_list_default)
                .placeholder(R.drawable.resource_list_default);
        // Only lists of one or two entries change the image views; a null list or any other size
        // leaves both views as the layout defines them. With one image, the first view is hidden
        // but keeps its space (INVISIBLE), and the image goes into the second view.
        if (images != null && images.size() == 1) {
            imageSearchImage.setVisibility(View.INVISIBLE);
            imageSearchImage2.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(images.get(0))
                    .apply(requestOptions)
                    .into(imageSearchImage2);
        } else if (images != null && images.size() == 2) {
            imageSearchImage.setVisibility(View.VISIBLE);
            imageSearchImage2.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(images.get(0))
                    .apply(requestOptions)
                    .into(imageSearchImage);
            Glide.with(this)
                    .load(images.get(1))
                    .apply(requestOptions)
                    .into(imageSearchImage2);

        }

    }

    private void initWebView() {

        // The WebView's default user agent is kept and a fixed app tag is appended, so the page
        // sees the stock string plus this suffix.
        String userAgent = webView.getSettings().getUserAgentString();
        userAgent = userAgent + "/ywylmvstory/8.3";
        webView.getSettings().setUserAgentString(userAgent);
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);

        //设置是否允许WebView使用ContentProvider
        webSettings.setAllowContentAccess(true);

        //是否开启数据库存储API
        webSettings.setDatabaseEnabled(true);

        //是否开启DOM存储API权限
        webSettings.setDomStorageEnabled(true);

        //设置应用缓存API是否可用
        webSettings.setAppCacheEnabled(true);

        //不保存表单数据
        webSettings.setSaveFormData(false);

        //	设置是否应该允许JavaScript打开新窗口，默认值为false。
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //支持viewport标签
        webSettings.setUseWideViewPort(true);

        //缩放页面以适应屏幕宽度
        webSettings.setLoadWithOverviewMode(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //播放video,audio不需要用户手动点击
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        //混合内容采用兼容模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //关闭WebView调试
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // setWebContentsDebuggingEnabled is static, so it applies to every WebView in the
            // process, not only this one.
            WebView.setWebContentsDebuggingEnabled(false);
        }

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Every navigation is loaded inside this same WebView, and true is
                        // returned so the system does not hand the URL to another app.
                        view.loadUrl(url);
                        //消息拦截
                        return true;
                    }
                });
        // The page loads only when the model carries an external model; otherwise the WebView
        // stays blank.
        ImageMatchModel.ExternalModel externalModel = model.getExternalModel();
        if (externalModel != null) {
            String url = externalModel.getUrl();
            webView.loadUrl(url);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Releases the WebView's internal resources once the activity is torn down.
            webView.destroy();
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Because finish itself is overridden, every exit path, including onBackPressed, uses the
        // slide-out-to-bottom animation instead of the default.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }


    /**
     * Takes a View so it can serve as a click handler, and routes to the same path as the back
     * key.
     */
    public void onCloseClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP removes activities above an existing RecognitionActivity in the task, so going
        // back does not stack a second copy; finish then closes this screen.
        Intent intent = RecognitionActivity.getCallingIntent(this, null,
                null, null, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
