/*
 * Shows a full-screen web page and lets page script call into the activity, which the page reaches
 * as "Android". A call to verifyvoicewords loads the local config, finds the matching XML file on
 * the SD card and parses it on an IO thread. handleRecords then groups the stored records by
 * category, subcategory and audio id and checks them against the XML. If they match, it keeps that
 * category's map in subCategoryRecordMap and calls verifyvoicesuccess on the page. Later
 * playvoicewords calls look up records in that map and play them, and the page is told through
 * voiceplayend when playback ends or the activity pauses.
 */
package com.landatix.musicalstories.ui.tuantuanhome;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.landatix.data.utils.MD5Util;
import com.landatix.domain.entity.bean.GuLiYuConfigEntity;
import com.landatix.domain.entity.bean.GuLiYuRecordEntity;
import com.landatix.domain.interactor.GetGuLiYuRecords;
import com.landatix.domain.interactor.GetLocalGuLiYuConfig;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.manager.OtherInfoManager;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.mapper.GuLiYuRecordModelDataMapper;
import com.landatix.musicalstories.model.GuLiYuRecordModel;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuCategory;
import com.landatix.web.BaseWebChromeClient;
import com.landatix.web.CommonWebView;
import com.library.audioplayer.MediaPlayerManager;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.Xpp3Driver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

public class TuanTuanHomeActivity extends PresenterActivity {
    /**
     * Intent extra key; a non-empty value replaces the default address built in initWebView.
     */
    private static final String INTENT_EXTRA_URL = "url";
    /**
     * Address loaded once in initWebView and again on every onResume.
     */
    private String url;
    private CommonWebView webView;
    private ViewGroup webContainer;
    private View viewLoading;
    /**
     * Created lazily by the first playvoicewords call; while it is null, onPause and onDestroy
     * skip all audio work.
     */
    private MediaPlayerManager audioPlayerManager;

    /**
     * Maps subCategoryId to audioId to record for the one category that last passed verification.
     * It stays null until handleRecords sets it, and until then playvoicewords ignores every
     * request.
     */
    private HashMap<String, HashMap<String, GuLiYuRecordModel>> subCategoryRecordMap;

    /**
     * The three injected fields are package-visible because TuanTuanHomeActivity_MembersInjector
     * assigns them directly during the inject call in onCreate.
     */
    @Inject
    GetLocalGuLiYuConfig getLocalGuLiYuConfig;
    @Inject
    GetGuLiYuRecords getGuLiYuRecords;
    @Inject
    GuLiYuRecordModelDataMapper guLiYuRecordModelDataMapper;


    /**
     * A null or empty url makes initWebView fall back to the configured address with the user id
     * appended.
     */
    public static Intent getCallingIntent(Context context, String url) {
        Intent callingIntent = new Intent(context, TuanTuanHomeActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_URL, url);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature is requested before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        this.setContentView(R.layout.activity_tuantuan_home);
        viewLoading = findViewById(R.id.layout_loading);
        webContainer = findViewById(R.id.web_container);

        // Injection happens before the page loads, so the use cases are set by the time page
        // script calls verifyvoicewords.
        AppModuleKit.getInstance().activityPlus().inject(this);
        initWebView();
    }

    /**
     * Left empty because injection is done in onCreate through AppModuleKit.
     */
    @Override
    protected void initializeInjector() {

    }

    /**
     * Creates the web view in code, adds it to webContainer, and starts loading while the loading
     * view covers it.
     */
    private void initWebView() {
        webView = new CommonWebView(this);
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(0);
        }
        if (Build.VERSION.SDK_INT > 19) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        // Only the methods marked @JavascriptInterface below can be called from page script,
        // through the name "Android".
        webView.addJavascriptInterface(this, "Android");
        webView.setBaseWebChromeClient(new TuanTuanHomeWebChromeClient());
        webContainer.addView(webView);

        // Example: a configured base of ".../home" and user id 42 give ".../home?userid=42".
        url = String.format(Locale.getDefault(), OtherInfoManager.getInstance().getTuanTuanURL() + "?userid=%s",
                UserManager.getInstance().getUser().getId());

        String tempUrl = getIntent().getStringExtra(INTENT_EXTRA_URL);
        if (!TextUtils.isEmpty(tempUrl)) {
            url = tempUrl;
        }
        // The content stays invisible until TuanTuanHomeWebChromeClient reports progress of at
        // least 98.
        viewLoading.setVisibility(View.VISIBLE);
        webContainer.setVisibility(View.INVISIBLE);
        webView.loadUrl(url);
        // Registers the "close" handler so the page can trigger the same path as the back button.
        callNativeOfClose();
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }

        //关闭"通救通"的音乐播放按钮
        if (audioPlayerManager != null) {
            audioPlayerManager.stopAudio();
            webView.post(() -> webView.loadUrl("javascript:voiceplayend()"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // The page is reloaded on every resume, so its state is rebuilt, while
            // subCategoryRecordMap on this side keeps its last value.
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the player is released; both checks allow for objects
        // that were never created.
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
        if (audioPlayerManager != null) {
            audioPlayerManager.releaseAudio();
        }
    }

    /**
     * When the page invokes "close", the handler calls onBackPressed, which by default finishes
     * the activity.
     */
    public void callNativeOfClose() {
        webView.registerHandler("close",
                (data, function) -> onBackPressed());
    }


    /**
     * Reveals the content at 98 percent rather than waiting for 100.
     */
    private class TuanTuanHomeWebChromeClient extends BaseWebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress >= 98) {
                viewLoading.setVisibility(View.GONE);
                webContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * JS调Native方法，UI播放提示音乐
     */
    @JavascriptInterface
    public void playvoicewords(String subCategoryIdAudioId) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The player is created even if the request is rejected by a check below.
                if (audioPlayerManager == null) {
                    audioPlayerManager = new MediaPlayerManager();
                }

                //格式: subCategoryId-audioId
                String[] split = subCategoryIdAudioId.split("-");

                if (split.length < 2) {
                    return;
                }

                // 录音尚未校验完成
                if (subCategoryRecordMap == null) {
                    return;
                }

                String subCategoryId = split[0];

                String audioId = split[1];

                HashMap<String, GuLiYuRecordModel> hashMap = subCategoryRecordMap.get(subCategoryId);
                if (hashMap == null || hashMap.isEmpty()) {
                    return;
                }
                GuLiYuRecordModel guLiYuRecordModel = hashMap.get(audioId);
                if (guLiYuRecordModel == null) {
                    return;
                }

                // The listener is set again on each play; only its end callback does anything.
                audioPlayerManager.initAudioPath(guLiYuRecordModel.getPath());
                audioPlayerManager.setVolume(1, 1);
                audioPlayerManager.setMediaPlayerListener(recordPlayerListener);
                audioPlayerManager.startAudio();
            }
        });
    }

    /**
     * Only mediaPlayerEnd acts: it tells the page the record has finished, using the same script
     * call as onPause.
     */
    private MediaPlayerManager.MediaPlayerListener recordPlayerListener = new MediaPlayerManager.MediaPlayerListener() {
        @Override
        public void mediaPlayerStart() {

        }

        @Override
        public void mediaPlayerStop() {

        }

        @Override
        public void mediaPlayerEnd() {
            webView.post(() -> webView.loadUrl("javascript:voiceplayend()"));
        }
    };


    /**
     * Entry point from the page. It starts the chain config, then XML parse, then records check,
     * and its result comes back only through verifyvoicesuccess.
     */
    @JavascriptInterface
    public void verifyvoicewords(String categoryId) {
        getGuLiYuConfig(categoryId);
    }


    private void getGuLiYuConfig(String categoryId) {
        // The config use case runs with null parameters; each config it emits starts one parse of
        // the file for its URL and version.
        getLocalGuLiYuConfig.execute(new DefaultSubscriber<GuLiYuConfigEntity>() {
            @Override
            public void onNext(GuLiYuConfigEntity guLiYuConfigEntity) {
                super.onNext(guLiYuConfigEntity);
                parseConfig(guLiYuConfigEntity.getNewUrl(), categoryId, guLiYuConfigEntity.getNewVersion());
            }
        }, null);
    }

    /**
     * Looks in the folder for fileVersion for a file named by the MD5 of url plus the URL's
     * extension. Example: ".../cfg.xml" maps to "<md5 of url>.xml".
     */
    public void parseConfig(String url, String categoryId, String fileVersion) {

        File file = SDCardFileManager.getGuLiYuFileForSDCard(App.getContext(), fileVersion);
        File file1 = new File(file, MD5Util.MD5(url)
                .concat(url.substring(url.lastIndexOf("."))));

        // If the file is not on disk, nothing is parsed and the page gets no callback.
        if (!file1.exists()) {
            return;
        }

        // Parsing runs on an IO thread because it reads and decodes a file.
        Flowable<List<GuLiYuCategory>> flowable = Flowable.create(e -> {
            XStream xStream = new XStream(new Xpp3Driver());
            // NONE clears all permissions first. After that, only null, primitives, String,
            // collections and classes in GuLiYuCategory's package or its subpackages are allowed,
            // and XStream rejects any other type named in the XML.
            xStream.addPermission(NoTypePermission.NONE);
            xStream.addPermission(NullPermission.NULL);
            xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
            xStream.allowTypes(new Class[]{String.class});
            xStream.allowTypeHierarchy(Collection.class);
            xStream.allowTypesByWildcard(new String[]{
                    GuLiYuCategory.class.getPackage().getName() + ".**"
            });
            // The root element "Categorys" is read as a List of GuLiYuCategory.
            xStream.alias("Categorys", List.class);
            xStream.processAnnotations(GuLiYuCategory.class);

            List<GuLiYuCategory> categorys = (List<GuLiYuCategory>) xStream.fromXML(file1);
            e.onNext(categorys);
            e.onComplete();
        }, BackpressureStrategy.BUFFER);

        // Results come back on the main thread before handleRecords starts the records query.
        flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DefaultSubscriber<List<GuLiYuCategory>>() {
            @Override
            public void onNext(List<GuLiYuCategory> guLiYuCategories) {
                super.onNext(guLiYuCategories);
                handleRecords(categoryId, guLiYuCategories);
            }
        });
    }

    /**
     * Loads all stored records and indexes them. If every subcategory of categoryId in the XML has
     * exactly as many records as it lists audios, it stores the category's map and reports the
     * audio ids to the page.
     */
    private void handleRecords(String categoryId, List<GuLiYuCategory> guLiYuCategories) {
        getGuLiYuRecords.execute(new DefaultSubscriber<List<GuLiYuRecordEntity>>() {
            @Override
            public void onNext(List<GuLiYuRecordEntity> guLiYuRecordEntities) {
                super.onNext(guLiYuRecordEntities);
                Collection<GuLiYuRecordModel> guLiYuRecordModels = guLiYuRecordModelDataMapper.transform(guLiYuRecordEntities);
                // Three levels: categoryId, then subCategoryId, then audioId to record. A repeated
                // audio id within a subcategory keeps the last record seen.
                HashMap<String, HashMap<String, HashMap<String, GuLiYuRecordModel>>> hashMap = new HashMap<>();
                for (GuLiYuRecordModel model : guLiYuRecordModels) {

                    HashMap<String, HashMap<String, GuLiYuRecordModel>> recordModels = hashMap.get(model.getCategoryId());

                    if (recordModels == null) {
                        recordModels = new HashMap<>();
                        hashMap.put(model.getCategoryId(), recordModels);
                    }

                    HashMap<String, GuLiYuRecordModel> subCategoryRecords = recordModels.get(model.getSubCateogryId());

                    if (subCategoryRecords == null) {
                        subCategoryRecords = new HashMap<>();
                        recordModels.put(model.getSubCateogryId(), subCategoryRecords);
                    }

                    subCategoryRecords.put(model.getAudioId(), model);
                }

                // With no parsed categories nothing is published, even though the index was built.
                if (guLiYuCategories == null || guLiYuCategories.isEmpty()) {
                    return;
                }

                for (GuLiYuCategory category : guLiYuCategories) {
                    // Only the first category whose id equals categoryId is checked; the final
                    // break ends the loop after it.
                    if (!TextUtils.equals(categoryId, category.getId())) {
                        continue;
                    }

                    boolean allDownload = true;
                    List<GuLiYuCategory.SubCategory> subCategorys = category.getSubCategorys();

                    HashMap<String, HashMap<String, GuLiYuRecordModel>> subCategoryMap = hashMap.get(categoryId);

                    if (subCategoryMap == null || subCategoryMap.isEmpty()) {
                        allDownload = false;
                    } else {
                        for (GuLiYuCategory.SubCategory subCategory : subCategorys) {
                            HashMap<String, GuLiYuRecordModel> audioMap = subCategoryMap.get(subCategory.getId());
                            // Only counts are compared. Example: the XML lists 3 audios for
                            // subcategory "2" but the records hold ids 0 and 1, so 2 != 3 and the
                            // check fails. Record subcategories missing from the XML are not
                            // checked.
                            if (audioMap == null || audioMap.isEmpty() || audioMap.size() != subCategory.getAudios().size()) {
                                allDownload = false;
                                break;
                            }
                        }
                    }

                    // On failure the loop ends and the page receives no callback at all.
                    if (!allDownload) {
                        break;
                    }

                    // From here playvoicewords can play any record of this category.
                    subCategoryRecordMap = subCategoryMap;

                    //获取都已经下载,回调JS方法
                    //js回调格式"1-0,2,3;2-0,1"  subCategoryId-audioId,audioId;
                    StringBuffer resultBuffer = new StringBuffer();
                    // Finds the same category again and builds a string of entries like
                    // "1-0,2;2-1". Ids within an entry follow HashMap iteration order, not numeric
                    // order.
                    for (GuLiYuCategory guLiYuCategory : guLiYuCategories) {
                        if (!TextUtils.equals(guLiYuCategory.getId(), categoryId)) {
                            continue;
                        }

                        List<GuLiYuCategory.SubCategory> subCategories = guLiYuCategory.getSubCategorys();
                        for (GuLiYuCategory.SubCategory subCategory : subCategories) {
                            StringBuffer buffer = new StringBuffer();
                            buffer.append(subCategory.getId());
                            buffer.append("-");
                            if (subCategoryMap == null || subCategoryMap.isEmpty()) {
                                buffer.append(0);
                            } else {
                                HashMap<String, GuLiYuRecordModel> map = subCategoryMap.get(subCategory.getId());
                                if (map == null || map.isEmpty()) {
                                    buffer.append(0);
                                } else {
                                    Set<String> audioKeys = map.keySet();
                                    for (String audioId : audioKeys) {
                                        buffer.append(audioId);
                                        buffer.append(",");
                                    }
                                    // Removes the comma left after the last audio id.
                                    buffer.deleteCharAt(buffer.lastIndexOf(","));
                                }
                            }
                            // A semicolon goes only between entries, never before the first one.
                            if (resultBuffer.length() > 0) {
                                resultBuffer.append(";");
                            }
                            resultBuffer.append(buffer.toString());
                        }
                        break;
                    }


                    //注意调用的JS方法名要对应上
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The result is put inside single quotes as the argument of the page's
                            // verifyvoicesuccess function.
                            webView.loadUrl(String.format(Locale.getDefault(), "javascript:verifyvoicesuccess('%s')", resultBuffer.toString()));
                        }
                    });

                    break;
                }
            }
        }, null);
    }

    /**
     * JS调Native方法，处理全屏显示
     */
    @JavascriptInterface
    public void tuantuanfullscreen() {
        // Turns the activity to landscape when the page asks for full screen.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * JS调Native方法，关闭全屏显示
     */
    @JavascriptInterface
    public void tuantuannormalscreen() {
        // Turns the activity back to portrait.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * JS调Native方法，关闭webview界面
     */
    @JavascriptInterface
    public void musicplay() {
        // Ends the activity; onDestroy then destroys the web view and releases the player.
        finish();
    }

}
