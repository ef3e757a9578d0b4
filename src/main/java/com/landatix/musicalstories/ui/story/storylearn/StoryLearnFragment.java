/*
 * Downloads a story-learning resource through the presenter, opens its local index.html in a
 * WebView, and exposes itself to the page's JavaScript as "Android" so the page can drive native
 * work. Page calls start an iFlytek cloud recognizer that records a numbered wav file. The
 * recognized text is compared with the expected sentence by edit distance, and the score goes back
 * to the page as a 0–3 star call. Other page calls play those recordings or saved records listed
 * per subcategory, and delete recordings. The recognizer, audio player and recorded paths are
 * shared state, created lazily and torn down in onPause and onDestroyView.
 */
package com.landatix.musicalstories.ui.story.storylearn;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Chronometer;
import android.widget.TextView;

import com.landatix.library.record.mediarecorder.AudioMediaRecorder;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.GuLiYuRecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuCategory;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.JsonParser;
import com.landatix.musicalstories.utils.Levenshtein;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.library.audioplayer.MediaPlayerManager;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the StoryLearnView the presenter reports to. Download and record callbacks arrive here,
 * and results meant for the page are delivered by loading javascript: URLs into webView.
 */
public class StoryLearnFragment extends PresenterFragment<StoryLearnPresenter> implements StoryLearnView {

    /**
     * Key under which newInstance stores the ResourceModel and onCreate reads it back.
     */
    private static final String ARG_PARAMS_RESOURCE = "resource";

    private View progressView;

    private View notNetView;

    private ResourceModel resourceModel;

    private String url;

    private TextView downloadProgress;

    private Chronometer chronometer;

    private ViewGroup webViewContainer;

    private MediaPlayerManager audioPlayerManager;

    private AudioMediaRecorder audioMediaRecorder;

    /**
     * Set once downloadComplete has loaded the page. onResume starts a download only while this is
     * still false, so returning to a loaded page does not download again.
     */
    private volatile boolean isInit = false;

    private WebView webView;

    /**
     * Records keyed by subcategory id, then by record id, as last given by the presenter.
     * showAllGuLiYuRecord lists the keys to the page, and playvoicewords looks up the path to
     * play.
     */
    private HashMap<String, HashMap<String, GuLiYuRecordModel>> subCategoryRecordMap;

    /**
     * Recording limit in seconds from the page; the chronometer tick compares it against elapsed
     * milliseconds.
     */
    private int maxDuration;

    /**
     * Category id from the last verifyvoicewords call, used to pick which category's subcategories
     * showAllGuLiYuRecord reports.
     */
    private String categoryId;

    /**
     * Expected sentence for the current recording, the reference text printResult scores against.
     */
    private String contentStr;

    /**
     * Builds the fragment with the resource passed as a serializable argument, so it is restored
     * with the fragment's arguments.
     */
    public static StoryLearnFragment newInstance(ResourceModel resourceModel) {

        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_PARAMS_RESOURCE, resourceModel);
        StoryLearnFragment fragment = new StoryLearnFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int layout() {
        return R.layout.fragment_story_learn;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppModuleKit.getInstance().fragmentPlus().inject(this);

        // Without arguments resourceModel stays null.
        if (getArguments() != null) {
            resourceModel = (ResourceModel) getArguments().getSerializable(ARG_PARAMS_RESOURCE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        progressView = view.findViewById(R.id.progress);
        notNetView = view.findViewById(R.id.notNet);
        view.findViewById(R.id.iv_not_work_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Retry restarts the download of the same resource; downloadError is what shows this
        // no-network view.
        view.findViewById(R.id.tv_retry).setOnClickListener(view1 -> mPresenter.download(resourceModel));
        webViewContainer = (ViewGroup) view.findViewById(R.id.web_container);

        downloadProgress = (TextView) view.findViewById(R.id.tv_download_progress);
        chronometer = (Chronometer) view.findViewById(R.id.chronometer);
        // Registers this fragment as the presenter's view before onResume can trigger a download.
        mPresenter.setView(this);

        // webView must exist before onResume, which calls webView.onResume without a null check.
        initWebView();

        // RxPermissions emits true only when every listed permission is granted, and only then is
        // the speech SDK set up here. If refused, record asks again and creates the recognizer
        // lazily once granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {

                        if (granted) { //用户已经同意该权限
                            // 应用的 APPID
                            SpeechUtility.createUtility(App.getContext(), "appid=YOUR_IFLYTEK_APPID");
                            initSpeechRecognizer();

                        }
                    }
                });


    }

    /**
     * Cloud recognizer: null until permissions are granted, and reset to null in onPause so record
     * rebuilds it on next use.
     */
    private SpeechRecognizer mIat;

    /**
     * Paths of every wav file recorded on this screen, removed from disk on exit or when the page
     * asks to clear them. Because it is a set, re-recording the same index adds no duplicate path.
     */
    private Set<String> records = new HashSet<>();

    private Levenshtein levenshtein = new Levenshtein();

    /**
     * 语音录制识别
     */
    private void initSpeechRecognizer() {

        // Creates the recognizer and configures it for Mandarin cloud dictation. An init failure
        // is only logged, and the parameters below are still set on the returned object.
        mIat = SpeechRecognizer.createRecognizer(getContext(), new InitListener() {
            @Override
            public void onInit(int code) {
                if (code != ErrorCode.SUCCESS) {
                    Logger.e("初始化失败，错误码：" + code);
                }
            }
        });

        // Clearing PARAMS first drops any parameters left from an earlier configuration before the
        // ones below are set.
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);

        //设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");

        // Language and accent both use the Mandarin setting.
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");

        mIat.setParameter(SpeechConstant.ACCENT, "zh_cn");


        // Audio is saved as wav; record supplies the file path for each take via ASR_AUDIO_PATH.
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");

        // Silence allowed before speech starts, in milliseconds, so the user has ten seconds to
        // begin.
        mIat.setParameter(SpeechConstant.VAD_BOS, "10000");


        // Trailing silence in milliseconds after which speech counts as finished and onEndOfSpeech
        // fires. The chronometer limit in record can stop listening earlier.
        mIat.setParameter(SpeechConstant.VAD_EOS, "10000");

        // 0 turns punctuation off in the results. This is why printResult strips punctuation from
        // the expected sentence for its three-star check.
        mIat.setParameter(SpeechConstant.ASR_PTT, "0");

    }


    /**
     * Recognizer callbacks. End of speech and errors both tell the page the recording is over, and
     * results are handed to printResult for scoring.
     */
    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int i, byte[] bytes) {

        }

        @Override
        public void onBeginOfSpeech() {

        }

        @Override
        public void onEndOfSpeech() {
            Logger.d("结束说话");
            // Stops the timer so its tick listener does not also try to end the recording later.
            chronometer.stop();
            webView.loadUrl("javascript:recordingsEnd()");
        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean isLast) {

            Logger.e("---------------------" + isLast);
            // Partial results also reach printResult, but only the one with isLast set produces a
            // star call.
            printResult(recognizerResult, isLast);
        }

        @Override
        public void onError(SpeechError speechError) {
            Logger.d("结果：" + speechError.toString());
            if (chronometer != null) {
                chronometer.stop();
            }


            // An error still ends the page's recording state and scores the attempt as zero stars,
            // so the page is not left waiting for a result.
            webView.loadUrl("javascript:recordingsEnd()");
            webView.loadUrl(String.format(Locale.getDefault
                    (), "javascript:starsShow(%d)", 0));

        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }
    };


    /**
     * Recognition fragments of the current take, keyed by their sn value. LinkedHashMap keeps them
     * in arrival order so concatenation rebuilds the sentence, and a repeated sn replaces the
     * earlier text. Cleared at the start of each recording.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();

    /**
     * 解析语音识别回调结果
     */
    private void printResult(RecognizerResult results, boolean isLast) {
        // Each call joins all fragments so far and scores the full text, not just this fragment,
        // against contentStr.
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            // If the JSON cannot be parsed, sn stays null and the text is stored under a null key,
            // which LinkedHashMap accepts.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        String recognizerStr = resultBuffer.toString();

        // Similarity is one minus edit distance over the longer length. Example: expected 你好世界 (4
        // chars) and recognized 你好 (distance 2) give 1 - 2/4 = 0.5, which falls in the two-star
        // band.
        float levenshtein = (1.0f - Levenshtein.EditDistance(contentStr, recognizerStr) *
                1.0f / Math.max(contentStr.length(), recognizerStr.length()));
        // With both strings empty the ratio divides zero by zero, so the score is forced to 0,
        // giving zero stars.
        if (Math.max(contentStr.length(), recognizerStr.length()) == 0) {
            levenshtein = 0;
        }
        Log.e("TAGgg", recognizerStr + "-----" + contentStr + "++++++++++++++" + levenshtein);
        // Only the final result sends stars: 0 when the score is 0 or less, 1 below 0.3, and 2 up
        // to 0.6 inclusive. Above that it is 3 or 2, depending on the length check below.
        if (isLast) {
            if (levenshtein <= 0) {

                webView.loadUrl(String.format(Locale.getDefault(), "javascript:starsShow(%d)", 0));
            } else if (levenshtein < 0.3) {
                webView.loadUrl(String.format(Locale.getDefault(), "javascript:starsShow(%d)", 1));
            } else if (levenshtein <= 0.6) {
                webView.loadUrl(String.format(Locale.getDefault(), "javascript:starsShow(%d)", 2));
            } else {
                // Strips the listed ASCII and full-width punctuation, and spaces, from the
                // expected sentence. Despite the variable name, this is the reference text, not
                // the recognized one.
                String recognizerStrNoPunct = contentStr.replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]",
                        "");
                // Three stars need the recognized text to be exactly as long as the
                // punctuation-free sentence. Example: expected 你好，世界。 (6 chars) strips to 4.
                // Recognized 你好世界 has distance 2 and scores 1 - 2/6 ≈ 0.67; its length matches, so
                // it gets 3 stars, while any other length gets 2.
                if (recognizerStrNoPunct.length() == recognizerStr.length()) {
                    webView.loadUrl(String.format(Locale.getDefault(), "javascript:starsShow(%d)", 3));
                } else {
                    webView.loadUrl(String.format(Locale.getDefault(), "javascript:starsShow(%d)", 2));
                }
            }

        }
    }

    /**
     * Builds the WebView in code and adds it to web_container; called from onViewCreated after
     * webViewContainer has been found.
     */
    private void initWebView() {
        webView = new WebView(getContext());
        WebSettings webSettings = webView.getSettings();
        // JavaScript is required for the page to call the methods exposed below and to run the
        // javascript: URLs this fragment loads.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setUseWideViewPort(true);// 关键点
        webSettings.setLoadWithOverviewMode(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Lets the page start audio without a user tap.
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the page load both secure and insecure content.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            // Allows inspecting the page with remote debugging on API 20 and above.
            android.webkit.WebView.setWebContentsDebuggingEnabled(true);
        }


        // Exposes this fragment to page scripts as window.Android. Only methods marked
        // @JavascriptInterface are callable, and they run on a WebView background thread, which is
        // why they hand UI work to the main thread.
        webView.addJavascriptInterface(this, "Android");

        // Every navigation is loaded in this same WebView; returning true stops the system from
        // handing links to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webViewContainer.addView(webView);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Keeps the WebView's timers and media in step with the fragment lifecycle.
        webView.onResume();
        // Downloads only while no page is loaded yet. This covers the first show too, since isInit
        // starts false.
        if (!isInit) {
            mPresenter.download(resourceModel);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();

        // isInit is still false for an unfinished download, so the next onResume calls download
        // again.
        FileDownloadManager2.getImpl().pauseAll();


        // The player is released and dropped, so the next play call creates a fresh one.
        if (audioPlayerManager != null) {
            audioPlayerManager.stopAudio();
            audioPlayerManager.releaseAudio();
            audioPlayerManager = null;
        }
        if (chronometer != null) {
            chronometer.stop();
        }
        // Cancels any listening in progress and discards the recognizer; record recreates it
        // because mIat is now null.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
            mIat = null;
        }


        // Asks the page to silence its own audio, posted so the call runs after the current
        // main-thread work.
        webView.post(() -> webView.loadUrl("javascript:noSound()"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the recognizer if onPause has not already done so.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        // Deletes every recording made on this screen.
        for (String file : records) {
            FileUtil.deleteFilePath(file);
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:initialization()");
            }
        });

        // Stops and destroys the WebView, then detaches it from the container.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }

        if (webViewContainer != null) {
            webViewContainer.removeAllViews();
        }
    }

    @Override
    public void showLoading() {
        // Only one of the web container, progress and no-network views is visible at a time;
        // showContent and downloadError switch to the other two.
        webViewContainer.setVisibility(View.INVISIBLE);
        progressView.setVisibility(View.VISIBLE);
        notNetView.setVisibility(View.INVISIBLE);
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
    public Context context() {
        return null;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showContent() {
        webViewContainer.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.INVISIBLE);
        notNetView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void downloadProgress(int progress) {

        if (downloadProgress != null) {
            // Shows a percentage such as 数据加载中...42%; %% prints a literal percent sign.
            downloadProgress.setText(String.format(Locale.getDefault(), "数据加载中...%s%%", progress));
        }

    }

    @Override
    public void downloadComplete(String dirPath) {
        // Records this resource in browsing history once its files are on disk.
        mPresenter.saveBrowsingHistory(BrowsingHistoryType.BROWSING_HISTORY_RESOURCE, resourceModel.getThemeId(),
                                       resourceModel.getId(), resourceModel.getImg(), resourceModel.getName(),
                                       resourceModel.getThemeType(), resourceModel.getType(),
                                       resourceModel.getFunction(), resourceModel.getDemoUrl(), resourceModel
                                               .isFree(), resourceModel.getFunctionId(),
                                       resourceModel.getResConnId()
        );

        // The page entry point is index.html in the downloaded directory, loaded as a file URL.
        // url is kept so the config callbacks below can reload it.
        url = String.format(Locale.getDefault(), "file:///%s/index.html", dirPath);

        webView.loadUrl(url);
        // From here on, onResume no longer starts a download.
        isInit = true;

    }

    @Override
    public void downloadError() {
        webViewContainer.setVisibility(View.INVISIBLE);
        progressView.setVisibility(View.INVISIBLE);
        notNetView.setVisibility(View.VISIBLE);

    }

    @Override
    public void parseConfigSuccess(SparseArray<StoryLearnFileConfig> storyConfigSparseArray) {
        // Reloads the page saved by downloadComplete; configNotExist does the same.
        webView.loadUrl(url);
    }

    @Override
    public void configNotExist() {
        webView.loadUrl(url);
    }

    @Override
    public void showAllGuLiYuRecord(List<GuLiYuCategory> guLiYuCategories, HashMap<String, HashMap<String,
            GuLiYuRecordModel>> subCategoryRecordMap) {
        // Kept for playvoicewords, which resolves the ids sent to the page back to record paths.
        this.subCategoryRecordMap = subCategoryRecordMap;
        // Builds one entry per subcategory of the category matching categoryId: its id, a dash,
        // then its record keys joined by commas, or 0 when it has none. Entries are separated by
        // semicolons. Example: subcategory A with records r1 and r2 and subcategory B with none
        // give A-r1,r2;B-0. Key order follows HashMap iteration.
        StringBuffer resultBuffer = new StringBuffer();

        for (GuLiYuCategory guLiYuCategory : guLiYuCategories) {
            if (TextUtils.equals(guLiYuCategory.getId(), categoryId)) {
                for (GuLiYuCategory.SubCategory subCategory : guLiYuCategory.getSubCategorys()) {
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(subCategory.getId());
                    stringBuffer.append("-");

                    if (subCategoryRecordMap != null && !subCategoryRecordMap.isEmpty()) {
                        HashMap<String, GuLiYuRecordModel> stringGuLiYuRecordModelHashMap =
                                subCategoryRecordMap.get(subCategory.getId());
                        if (stringGuLiYuRecordModelHashMap != null && !stringGuLiYuRecordModelHashMap.isEmpty()) {
                            Set<String> keys = stringGuLiYuRecordModelHashMap.keySet();
                            for (String key : keys) {

                                stringBuffer.append(key);
                                stringBuffer.append(",");
                            }

                            // Drops the comma left after the last key.
                            stringBuffer.deleteCharAt(stringBuffer.lastIndexOf(","));
                        } else {
                            stringBuffer.append(0);
                        }
                    } else {
                        stringBuffer.append(0);
                    }
                    if (resultBuffer.length() > 0) {
                        resultBuffer.append(";");
                    }
                    resultBuffer.append(stringBuffer.toString());
                }
                // Stops after the first category with a matching id; if none matches, an empty
                // string is sent.
                break;
            }
        }


        // WebView must be driven from the main thread, so the result is posted there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The list is wrapped in single quotes and passed to the page function as one
                // string argument.
                webView.loadUrl(String.format(Locale.getDefault(), "javascript:verifyvoicesuccess('%s')", resultBuffer
                        .toString()));
            }
        });
    }


    /**
     * Page call to leave: deletes the recordings, then goes back on the main thread. Does nothing
     * once the fragment is detached from its activity.
     */
    @JavascriptInterface
    public void musicplay() {
        if (getActivity() != null) {

            for (String recordPath : records) {
                FileUtil.deleteFilePath(recordPath);
            }

            getActivity().runOnUiThread(() -> onBackPressed());
        }
    }


    /**
     * Deletes recordings without navigating; an empty set makes this a no-op.
     */
    public void backPressed() {
        if (records != null && records.size() > 0) {
            for (String recordPath : records) {
                FileUtil.deleteFilePath(recordPath);
            }
        }
    }

    /**
     * Page call that deletes all recordings and then resets the page via initialization().
     */
    @JavascriptInterface
    public void clearrecordfile() {
        Logger.d("清空");
        for (String file : records) {
            FileUtil.deleteFilePath(file);
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:initialization()");
            }
        });
    }

    /**
     * Page call made when the user scrolls between items. It stops playback but keeps the player
     * for reuse.
     */
    @JavascriptInterface
    public void storyCourseIndex() {
        Logger.d("上下滑动屏幕时停止录音播放");
        if (audioPlayerManager != null) {
            audioPlayerManager.stopAudio();
        }

    }

    /**
     * Page call to record item index with its expected text and a limit in seconds. The work moves
     * to the main thread because the permission request, the chronometer and the WebView are used
     * there.
     */
    @JavascriptInterface
    public void startstoryrecord(final int index, String content, int duration) {
        Logger.d("录音" + index);
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    record(index, content, duration);
                }
            }
        });

    }

    /**
     * Asks again for storage and microphone permission, then, if granted, starts one take. It
     * saves the expected text and limit, replaces the index's old wav file, arms the chronometer
     * limit and starts listening with recognizerListener.
     */
    private void record(final int index, final String content, final int duration) {

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                         Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {

                        if (granted) { //用户已经同意该权限

                            contentStr = content;
                            maxDuration = duration;
                            File recordFile = new File(SDCardFileManager.getRecordFileForSDCard(App.getContext()),
                                                       "story_learn" + index + ".wav");//录音路径
                            // A previous take for the same index is removed, so the recognizer
                            // writes a fresh file at this path.
                            if (recordFile.exists()) {
                                FileUtil.deleteFile(recordFile);
                            }
                            records.add(recordFile.getPath());
                            // Base is set to now, so elapsed time counts from the start of this
                            // take.
                            chronometer.setBase(SystemClock.elapsedRealtime());
                            chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                                @Override
                                public void onChronometerTick(Chronometer chronometer) {
                                    long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                                    Logger.e("+++" + time + maxDuration);
                                    // Enforces the page's limit. Example: a duration of 15 stops
                                    // at the first tick at or after 15000 ms, and stopListening
                                    // lets the final result arrive through recognizerListener.
                                    if (time >= maxDuration * 1000 && mIat != null) {
                                        Logger.e("+++停止");
                                        chronometer.stop();
                                        webView.loadUrl("javascript:recordingsEnd()");
                                        mIat.stopListening();

                                    }
                                }
                            });
                            // The recognizer is gone after onPause, or missing if permissions were
                            // granted only now. It is rebuilt here, creating the SpeechUtility
                            // first when none exists.
                            if (mIat == null) {
                                if (SpeechUtility.getUtility() == null) {
                                    SpeechUtility.createUtility(App.getContext(), "appid=YOUR_IFLYTEK_APPID");
                                }
                                initSpeechRecognizer();
                            }
                            chronometer.start();
                            // Drops fragments from the previous take before new results arrive.
                            mIatResults.clear();
                            // Sets where this take's audio is saved; playstoryRecordingParameters
                            // later plays it by the same index.
                            mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, recordFile.getPath());
                            mIat.startListening(recognizerListener);

                        }
                    }
                });

    }

    /**
     * Page call to play back the take for index from the same path record writes. The page is told
     * via playSoundEnd when playback finishes.
     */
    @JavascriptInterface
    public void playstoryRecordingParameters(int index) {
        Logger.d("播放录音");
        if (audioPlayerManager == null) {
            audioPlayerManager = new MediaPlayerManager();
        }
        File file =
                new File(SDCardFileManager.getRecordFileForSDCard(App.getContext()), "story_learn" + index + ".wav");
        audioPlayerManager.initAudioPath(file.getPath());
        audioPlayerManager.setVolume(1f, 1f);
        audioPlayerManager.setMediaPlayerListener(recordPlayerListener);
        audioPlayerManager.startAudio();

    }

    /**
     * Page call that stores the category and asks the presenter for its records; the answer comes
     * back through showAllGuLiYuRecord.
     */
    @JavascriptInterface
    public void verifyvoicewords(String categoryId) {

        Logger.d("播放录音" + categoryId);
        this.categoryId = categoryId;
        mPresenter.getGuLiYuConfig(categoryId);
    }


    /**
     * Page call with a subcategory id and record id joined by a dash, as built by
     * showAllGuLiYuRecord, e.g. A-r1. It plays that record's file and reports voiceplayend when
     * done.
     */
    @JavascriptInterface
    public void playvoicewords(String subCategoryIdRecordId) {
        if (audioPlayerManager == null) {
            audioPlayerManager = new MediaPlayerManager();
        }
        String[] s = subCategoryIdRecordId.split("-");
        // Input without a dash is ignored.
        if (s.length < 2) {
            return;
        }
        // Relies on showAllGuLiYuRecord having stored the map first.
        HashMap<String, GuLiYuRecordModel> stringGuLiYuRecordModelHashMap = subCategoryRecordMap.get(s[0]);

        if (stringGuLiYuRecordModelHashMap != null && !stringGuLiYuRecordModelHashMap.isEmpty()) {
            GuLiYuRecordModel guLiYuRecordModel = stringGuLiYuRecordModelHashMap.get(s[1]);

            audioPlayerManager.initAudioPath(guLiYuRecordModel.getPath());
            audioPlayerManager.setVolume(1f, 1f);
            audioPlayerManager.setMediaPlayerListener(guLiYuPlayerListener);
            audioPlayerManager.startAudio();
        }


    }

    /**
     * Listener for replaying the user's own takes. Only the end event is forwarded to the page,
     * posted through the WebView onto the main thread.
     */
    private MediaPlayerManager.MediaPlayerListener recordPlayerListener = new MediaPlayerManager
            .MediaPlayerListener() {
        @Override
        public void mediaPlayerStart() {

        }

        @Override
        public void mediaPlayerEnd() {

            webView.post(() -> webView.loadUrl("javascript:playSoundEnd()"));
        }

        @Override
        public void mediaPlayerStop() {

        }
    };

    /**
     * Same pattern for saved records, reporting voiceplayend instead.
     */
    private MediaPlayerManager.MediaPlayerListener guLiYuPlayerListener = new MediaPlayerManager
            .MediaPlayerListener() {
        @Override
        public void mediaPlayerStart() {

        }

        @Override
        public void mediaPlayerEnd() {

            webView.post(() -> webView.loadUrl("javascript:voiceplayend()"));
        }

        @Override
        public void mediaPlayerStop() {

        }
    };

}
