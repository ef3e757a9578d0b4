/*
 * Shows the result of an image recognition: the one or two query images, a player for the matched
 * audio or video, an optional description and a web page whose URL comes from OtherInfoManager.
 * Extras written by getCallingIntent are read in onCreate after the views are found and before the
 * init steps, which depend on both. The web view and the shared GSY video manager are paused,
 * resumed and destroyed along with the activity. Back first leaves player fullscreen; otherwise it
 * returns to RecognitionActivity and closes with a slide animation.
 */
package com.landatix.musicalstories.ui.recognition.media;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.BaseActivity;
import com.landatix.musicalstories.constant.ExternalResourceType;
import com.landatix.musicalstories.manager.OtherInfoManager;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.ImageMatchModel;
import com.landatix.musicalstories.ui.recognition.scan.RecognitionActivity;
import com.landatix.musicalstories.widget.CircleImageView;
import com.landatix.musicalstories.widget.video.RecognitionMediaPlayer;
import com.library.videoplayer.GSYVideoManager;
import com.library.videoplayer.builder.GSYVideoOptionBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecognitionForMediaActivity extends BaseActivity {

    private final String TAG = "RecognitionForMedia";

    private static final String INTENT_EXTRA_IMAGE_MATCH_MODEL = "imageMatchModel";
    private static final String INTENT_EXTRA_IMAGE = "imageList";
    private static final String INTENT_EXTRA_IS_COMBINATION = "isCombination";

    private CircleImageView imageSearchImage;
    private CircleImageView imageSearchImage2;

    private RecognitionMediaPlayer mediaPlayer;
    private TextView textDesc;
    private NoScrollWebView webView;

    private ImageMatchModel model;
    private List<String> images;
    private boolean isCombination;


    /**
     * images must be an ArrayList or null, or the cast throws ClassCastException; the model is
     * read back as a Serializable extra.
     */
    public static Intent getCallingIntent(Context context, ImageMatchModel model,
                                          List<String> images,
                                          boolean isCombination) {
        Intent intent = new Intent(context, RecognitionForMediaActivity.class);
        intent.putExtra(INTENT_EXTRA_IMAGE_MATCH_MODEL, model);
        intent.putStringArrayListExtra(INTENT_EXTRA_IMAGE, (ArrayList<String>) images);
        intent.putExtra(INTENT_EXTRA_IS_COMBINATION, isCombination);
        return intent;
    }

    private void findView() {
        imageSearchImage = (CircleImageView) findViewById(R.id.iv_image);
        imageSearchImage2 = (CircleImageView) findViewById(R.id.iv_image2);

        mediaPlayer = (RecognitionMediaPlayer) findViewById(R.id.media_video_audio);

        textDesc = (TextView) findViewById(R.id.tv_desc);
        webView = (NoScrollWebView) findViewById(R.id.webView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recognition_media);

        findView();

        Intent intent = getIntent();
        if (intent != null) {
            model = (ImageMatchModel) intent.getSerializableExtra(INTENT_EXTRA_IMAGE_MATCH_MODEL);
            images = intent.getStringArrayListExtra(INTENT_EXTRA_IMAGE);
            isCombination = intent.getBooleanExtra(INTENT_EXTRA_IS_COMBINATION, false);
        }

        initImage();
        initMedia();
        initDesc();
        initWebView();

    }

    private void initDesc() {
        ImageMatchModel.ExternalModel externalModel = model.getExternalModel();
        if (externalModel == null || TextUtils.isEmpty(externalModel.getDescription())) {
            textDesc.setVisibility(View.GONE);
        } else {
            textDesc.setVisibility(View.VISIBLE);
            textDesc.setText(externalModel.getDescription());
        }
    }

    private void initWebView() {
        // Appends an app-specific token to the platform's default user agent; running this twice
        // on one view would append it twice.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "/ywylmvstory/8.3");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSaveFormData(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // From API 17, media on the page may start without a user gesture.
        if (Build.VERSION.SDK_INT >= 17) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 允许 https 页面加载 http 资源
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // The strict comparison means API 19 devices skip this call.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // 关闭 WebView 远程调试
            WebView.setWebContentsDebuggingEnabled(false);
        }

        webView.setWebChromeClient(new WebChromeClient());
        // Every link navigation is loaded into this same view and reported as handled, so links do
        // not leave the screen.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        OtherInfoManager otherInfoManager = OtherInfoManager.getInstance();
        webView.loadUrl(otherInfoManager.getRecommendContentUrl());

    }

    @Override
    protected void onPause() {
        super.onPause();
        // GSYVideoManager is static, so this pauses whatever the shared manager is playing,
        // including this screen's player.
        GSYVideoManager.onPause();
        if (webView != null) {
            webView.onPause();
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
            webView.destroy();
        }
    }

    private void initImage() {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.resource_list_default)
                .fallback(R.drawable.resource_list_default)
                .placeholder(R.drawable.resource_list_default);
        // One image goes into the second view while the first is made INVISIBLE, which keeps its
        // layout space. Two images fill both views in order. Any other count, including null,
        // leaves both views as laid out.
        if (images != null && images.size() == 1) {
            imageSearchImage.setVisibility(View.INVISIBLE);

            imageSearchImage2.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(images.get(0))
                    .apply(options)
                    .into(imageSearchImage2);


        } else if (images != null && images.size() == 2) {
            imageSearchImage.setVisibility(View.VISIBLE);
            imageSearchImage2.setVisibility(View.VISIBLE);

            Glide.with(this)
                    .load(images.get(0))
                    .apply(options)
                    .into(imageSearchImage);

            Glide.with(this)
                    .load(images.get(1))
                    .apply(options)
                    .into(imageSearchImage2);
        }
    }

    private void initMedia() {
        ImageMatchModel.ExternalModel externalModel = model.getExternalModel();
        // Without an external model the player is never configured and keeps its layout defaults.
        if (externalModel == null) {
            return;
        }

        // Fullscreen is locked and forced to landscape, with auto rotation and the fullscreen
        // animation turned off.
        new GSYVideoOptionBuilder()
                .setRotateViewAuto(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setLockLand(true)
                .build(mediaPlayer);

        mediaPlayer.getStartButton().setVisibility(View.VISIBLE);
        mediaPlayer.getFullscreenButton().setOnClickListener(v -> {
            mediaPlayer.startWindowFullscreen(this, true, true);
        });
        mediaPlayer.getBackButton().setOnClickListener(v -> onBackPressed());

        String videoUrl = externalModel.getUrl();
        String coverUrl = externalModel.getImageUrl();
        String videoTitle = externalModel.getName();
        File cacheFile = SDCardFileManager.getOtherCache(this);

        ExternalResourceType type = externalModel.getType();

        // Only the audio and video types set a media type; any other value keeps the player's
        // current one.
        switch (type) {
            case EXTERNAL_RESOURCE_AUDIO:
                mediaPlayer.setMediaType(RecognitionMediaPlayer.MediaType.MP3);
                break;
            case EXTERNAL_RESOURCE_VIDEO:
                mediaPlayer.setMediaType(RecognitionMediaPlayer.MediaType.MP4);
                break;
        }

        // The cover is requested before setUp, with the home background drawable as its default.
        mediaPlayer.loadCoverImage(coverUrl, R.drawable.home_default_bg);
        mediaPlayer.setUp(videoUrl, true, cacheFile, videoTitle);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the bottom slide animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Public with a View parameter so it can serve as a click handler; it behaves exactly like the
     * back key.
     */
    public void onCloseClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // When the player is in window fullscreen, this call leaves fullscreen and returns true,
        // and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        // With CLEAR_TOP, if a RecognitionActivity already exists in the task, every activity
        // above it is removed, this one included. The explicit finish() closes this screen when no
        // such instance exists.
        Intent intent = RecognitionActivity.getCallingIntent(this, null, null, null, true);
        //清除所有场景保证不会重复建立画面
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
