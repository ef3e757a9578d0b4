/*
 * Hosts a full-screen learning page for one music-video resource in a WebView and drives its
 * record-and-play-back exercise through a JavaScript bridge. After storage and microphone
 * permissions are granted, the resource is downloaded. On completion, the page loads its local
 * index.html and recordingInformation.xml is parsed into configMap, a lookup from exercise id to
 * background-audio file. The page calls startRecord, stopRecord, playRecord, stopPlayRecord and
 * close. Each hops to the UI thread and uses three MediaPlayerManager fields plus one
 * AudioMediaRecorder that share the single learn.amr file. The activity reports playback ends back
 * to the page through javascript: URLs, and onPause releases all players and resets the page.
 */
package com.landatix.musicalstories.ui.mv.mvlearn;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.landatix.domain.entity.bean.BrowsingHistoryEntity;
import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.library.record.mediarecorder.AudioMediaRecorder;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.download.DownloadParam;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.download.OnDownloadListener;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.utils.T;
import com.landatix.web.CommonWebView;
import com.library.audioplayer.MediaPlayerManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.Xpp3Driver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MvLearnActivity extends PresenterActivity {

    /**
     * Key under which getCallingIntent stores the ResourceModel and onCreate reads it back.
     */
    private static final String INTENT_EXTRA_RESOURCE = "resource";

    /**
     * The model goes in as a Serializable extra, matching the getSerializableExtra call in
     * onCreate.
     */
    public static Intent getCallingIntent(Context context, ResourceModel resourceModel) {
        Intent intent = new Intent(context, MvLearnActivity.class);
        intent.putExtra(INTENT_EXTRA_RESOURCE, resourceModel);
        return intent;
    }

    private View ProgressView;
    private View notNetView;
    private ViewGroup webViewContainer;
    ResourceModel resourceModel;
    /**
     * Exercise configs keyed by their id. It stays null until parseResourceLearnFileConfig
     * delivers on the main thread, and record returns early while it is null or empty.
     */
    SparseArray<MvLearnFileConfig> configMap;
    private CommonWebView webView;
    private TextView downloadProgress;
    /**
     * Recorder for the current take. It is recreated on every record call and dropped in onPause.
     */
    private AudioMediaRecorder audioMediaRecorder;
    /**
     * Plays the background track while recording. musicPlayerManager plays the same track quietly
     * during playback, and audioPlayerManager plays the recorded take.
     */
    private MediaPlayerManager audioPlayer;
    private MediaPlayerManager musicPlayerManager;
    private MediaPlayerManager audioPlayerManager;
    /**
     * True once the page has called stopRecord. onPause uses it to choose between initPage and
     * totalInit.
     */
    private boolean isRecordComplete = false;


    /**
     * Attached to audioPlayer during recording. When the background track finishes, the recording
     * stops and the page is told the exercise has ended.
     */
    private MediaPlayerManager.MediaPlayerListener audioPlayerListener = new MediaPlayerManager.MediaPlayerListener() {
        @Override
        public void mediaPlayerStart() {

        }

        @Override
        public void mediaPlayerEnd() {
            Log.d("TAG", "播放结束,停止录音");
            playEndstopRecord();
        }

        @Override
        public void mediaPlayerStop() {

        }
    };

    /**
     * Attached to audioPlayerManager. When the recorded take finishes playing, the page's
     * playRecordEnd is called via a post onto the WebView.
     */
    private MediaPlayerManager.MediaPlayerListener recordPlayerListener = new MediaPlayerManager.MediaPlayerListener() {
        @Override
        public void mediaPlayerStart() {

        }

        @Override
        public void mediaPlayerEnd() {
            webView.post(() -> {
                webView.loadUrl("javascript:playRecordEnd()");
            });
        }

        @Override
        public void mediaPlayerStop() {

        }
    };

    @Inject
    BrowsingHistorySaveHistory browsingHistorySave;

    private void findView() {
        ProgressView = findViewById(R.id.progress);
        notNetView = findViewById(R.id.notNet);
        webViewContainer = (ViewGroup) findViewById(R.id.web_container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen is set before setContentView so the layout is inflated without the status
        // bar.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        setContentView(R.layout.fragment_mv_learn);
        // The views must be looked up before initWebView adds the WebView to webViewContainer, and
        // before any download callback toggles their visibility.
        findView();
        resourceModel = (ResourceModel) getIntent().getSerializableExtra(INTENT_EXTRA_RESOURCE);
        initWebView();
        initMultiStateView();

        // Started last because the download callbacks rely on webView, the progress text and
        // resourceModel being set.
        resourceFile();
    }

    private void resourceFile() {
        // RxPermissions emits one Boolean that is true only when all three permissions are
        // granted. On denial nothing happens and the progress view stays shown.
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            getResourceFile(resourceModel);
                        }
                    }
                });
    }

    private void initWebView() {
        webView = new CommonWebView(this);
        // Exposes this activity's @JavascriptInterface methods to page scripts as the global
        // object "Android".
        webView.addJavascriptInterface(this, "Android");
        webViewContainer.addView(webView);
    }

    private void initMultiStateView() {
        downloadProgress = (TextView) findViewById(R.id.tv_download_progress);
        // Retry reruns the whole download from the error view.
        findViewById(R.id.tv_retry).setOnClickListener(v -> {
            getResourceFile(resourceModel);
        });

        findViewById(R.id.iv_not_work_close).setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // Runs on every resume so the page drops any play state it showed before pausing.
            webView.loadUrl("javascript:resetPlayStatus()");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }

        // If a take was finished, only the page is reset with initPage. Otherwise totalInit resets
        // everything.
        if (isRecordComplete) {
            webView.post(() -> {
                webView.loadUrl("javascript:initPage()");
            });
        } else {
            webView.post(() -> {
                webView.loadUrl("javascript:totalInit()");
            });
        }

        // Each recorder or player is stopped, released and nulled, so the next record or playback
        // call builds a new instance.
        if (null != audioMediaRecorder) {
            audioMediaRecorder.stopRecord();
            audioMediaRecorder = null;
        }
        if (null != audioPlayer) {
            audioPlayer.stopAudio();
            audioPlayer.releaseAudio();
            audioPlayer = null;
        }

        if (null != musicPlayerManager) {
            musicPlayerManager.stopAudio();
            musicPlayerManager.releaseAudio();
            musicPlayerManager = null;
        }

        if (null != audioPlayerManager) {
            audioPlayerManager.stopAudio();
            audioPlayerManager.releaseAudio();
            audioPlayerManager = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses every download of the shared manager, not only this resource's.
        FileDownloadManager2.getImpl().pauseAll();
        if (webView != null) {
            webView.stopLoading();
            webView.removeAllViews();
            // The WebView is detached from its container before destroy() is called on it.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }

    /**
     * 获取资源文件
     */
    private void getResourceFile(ResourceModel resource) {

        // Loading state: progress visible, page and error view hidden.
        webViewContainer.setVisibility(View.INVISIBLE);
        ProgressView.setVisibility(View.VISIBLE);
        notNetView.setVisibility(View.INVISIBLE);
        File resourceFile = SDCardFileManager.getResourceFileForSDCard(App.getContext());
        FileDownloadManager2 impl = FileDownloadManager2.getImpl();
        // Registers this listener on the instance returned by getImpl. Only progress, completion
        // and error have bodies.
        impl.setOnDownloadListener(new OnDownloadListener() {
            @Override
            public void onDownloadPending(String url, String path, Object tag, long offset, long fullSize) {

            }

            @Override
            public void onDownloadStarted(String url, String path, Object tag, long offset, long fullSize) {

            }

            @Override
            public void onDownloadConnected(String url, String path, Object tag, long offset, long fullSize) {

            }

            @Override
            public void onDownloadProgress(String url, String path, Object tag, long offset, long fullSize) {
                if (null != downloadProgress) {
                    // Percent is offset*100/fullSize truncated to int; e.g. 512 of 2048 bytes
                    // gives 25. When fullSize is 0, the float division gives NaN (shown as 0) or
                    // infinity (shown as Integer.MAX_VALUE).
                    downloadProgress.setText(String.format(Locale.getDefault(), "数据加载中...%s%%", (int) ((offset * 100f) / (float) fullSize)));
                }

            }

            @Override
            public void onDownloadCompleted(String url, String path, Object tag, long offset, long fullSize) {
                // Skips all UI work once onDestroy has nulled the WebView.
                if (webView == null) {
                    return;
                }

                webViewContainer.setVisibility(View.VISIBLE);
                ProgressView.setVisibility(View.INVISIBLE);
                notNetView.setVisibility(View.INVISIBLE);
                // Loads index.html from the directory path reported by the download manager.
                webView.loadUrl(String.format(Locale.getDefault(), "file:///%s/index.html", path));
                // Config parsing is keyed by the resource URL, not by the reported path.
                parseResourceLearnFileConfig(resource.getUrl());

                saveBrowsingHistory(BrowsingHistoryType.BROWSING_HISTORY_RESOURCE,
                        resource.getThemeId(),
                        resource.getId(),
                        resource.getImg(),
                        resource.getName(),
                        resource.getThemeType(),
                        ResourceType.MV,
                        ResourceFunction.LEARN,
                        resource.getDemoUrl(),
                        resource.isFree(),
                        resource.getFunctionId(),
                        resource.getResConnId());
            }

            @Override
            public void onDownloadWarn(String url, String path, Object tag, long offset, long fullSize) {

            }

            @Override
            public void onDownloadPaused(String url, String path, Object tag, long offset, long fullSize) {

            }

            // Shows the error view, whose retry button calls getResourceFile again.
            @Override
            public void onDownloadError(String url, String path, Object tag, long offset, long fullSize, Throwable exception) {
                webViewContainer.setVisibility(View.INVISIBLE);
                ProgressView.setVisibility(View.INVISIBLE);
                notNetView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDownloadDecompression(String url, String path, String zipPath, Object tag) {

            }
        });

        DownloadParam downloadParam = new DownloadParam();
        downloadParam.setFunctionId(resource.getFunctionId());
        downloadParam.setResConnId(resource.getResConnId());
        downloadParam.setResId(resource.getId());
        downloadParam.setImg(resource.getImg());
        downloadParam.setName(resource.getName());
        downloadParam.setUrl(resource.getUrl());
        downloadParam.setThemeType(resource.getThemeType().getValue());
        downloadParam.setType(resource.getType().getValue());
        downloadParam.setSubtype(resource.getFunction().getValue());
        // Downloads go into the resources directory on external storage; the manager itself picks
        // any subfolder.
        downloadParam.setDir(resourceFile.getAbsolutePath());
        impl.start(downloadParam, null);
    }

    public void parseResourceLearnFileConfig(final String url) {
        // The XML is read and parsed on an IO thread, and the result is delivered on the main
        // thread, where configMap is assigned.
        Flowable.create(new FlowableOnSubscribe<SparseArray<MvLearnFileConfig>>() {
            @Override
            public void subscribe(FlowableEmitter<SparseArray<MvLearnFileConfig>> e) throws Exception {
                // The config is read from a subfolder of the resources directory named by
                // MD5Util.MD5 of the URL; record and playRecord look up audio files in that same
                // subfolder.
                File file = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()) + File.separator + MD5Util.MD5(url), "recordingInformation.xml");
                XStream xStream = new XStream(new Xpp3Driver());
                // NONE clears all type permissions first. After that, only null, primitives, List,
                // ArrayList, String, MvLearnFileConfig and classes in this package may be
                // instantiated.
                xStream.addPermission(NoTypePermission.NONE);
                xStream.addPermission(NullPermission.NULL);
                xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
                xStream.allowTypes(new Class[]{List.class, ArrayList.class, String.class, MvLearnFileConfig.class});
                xStream.allowTypesByWildcard(new String[]{"com.landatix.musicalstories.ui.mv.mvlearn.*"});
                // Maps the root element coursechapters to a List, so fromXML returns the list of
                // chapter configs.
                xStream.alias("coursechapters", List.class);
                xStream.processAnnotations(MvLearnFileConfig.class);
                List<MvLearnFileConfig> byXmlFileList = (List<MvLearnFileConfig>) xStream.fromXML(file);
                SparseArray<MvLearnFileConfig> map = new SparseArray<>();
                if (byXmlFileList != null) {
                    for (MvLearnFileConfig config : byXmlFileList) {
                        // Configs are keyed by getId; a later entry with the same id replaces an
                        // earlier one.
                        map.put(config.getId(), config);
                    }
                }
                e.onNext(map);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultSubscriber<SparseArray<MvLearnFileConfig>>() {
                    @Override
                    public void onNext(SparseArray<MvLearnFileConfig> mvLearnFileConfig) {
                        configMap = mvLearnFileConfig;
                    }
                });
    }

    /**
     * 开始录音
     */
    @JavascriptInterface
    public void startRecord(final String id) {
        // Bridge methods run on a WebView background thread, so the work is moved to the UI
        // thread. A non-numeric id throws NumberFormatException there.
        runOnUiThread(() -> {
            record(Integer.parseInt(id));
        });
    }

    private void record(int id) {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Does nothing until the config has been parsed.
                            if (configMap == null || configMap.size() <= 0) {
                                return;
                            }
                            File resourceFile = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()) + File.separator + MD5Util.MD5(resourceModel.getUrl()), configMap.get(id).getFile());
                            if (!resourceFile.exists()) {
                                T.show(App.getContext(), "背景文件不存在");
                                return;
                            }
                            // One learn.amr file is shared by all exercise ids. Deleting it means
                            // only the newest take exists.
                            File recordFile = new File(SDCardFileManager.getRecordFileForSDCard(App.getContext()), "learn.amr");
                            if (recordFile.exists()) {
                                FileUtil.deleteFile(recordFile);
                            }
                            // Cleared so a pause during this take triggers the full totalInit
                            // reset.
                            isRecordComplete = false;
                            if (audioPlayer == null) {
                                audioPlayer = new MediaPlayerManager();
                            }
                            // The background track is started just before the recorder so the take
                            // lines up with it. Its end stops recording through
                            // audioPlayerListener.
                            audioPlayer.initAudioPath(resourceFile.getPath());
                            audioPlayer.setMediaPlayerListener(audioPlayerListener);
                            audioPlayer.startAudio();
                            audioMediaRecorder = new AudioMediaRecorder(recordFile);
                            audioMediaRecorder.startRecord();
                            // Tells the page which exercise id is now recording.
                            webView.loadUrl(String.format(Locale.getDefault(), "javascript:showAnimate('%d')", id));
                        }

                    }
                });
    }

    /**
     * 停止录音
     */
    @JavascriptInterface
    public void stopRecord(String id) {
        runOnUiThread(() -> {
            if (null != audioMediaRecorder) {
                audioMediaRecorder.stopRecord();
            }
            if (null != audioPlayer) {
                audioPlayer.stopAudio();
            }
            // Marks the take as finished, so onPause later resets with initPage only.
            isRecordComplete = true;
        });
    }

    /**
     * Called when the background track ends on its own. It stops recording like stopRecord but
     * leaves isRecordComplete unchanged and calls the page's endState.
     */
    private void playEndstopRecord() {
        runOnUiThread(() -> {
            if (null != audioMediaRecorder) {
                audioMediaRecorder.stopRecord();
            }
            if (null != audioPlayer) {
                audioPlayer.stopAudio();
            }
            webView.post(() -> {
                webView.loadUrl("javascript:endState()");
            });
        });
    }

    /**
     * 播放录音
     */
    @JavascriptInterface
    public void playRecord(final String id) {
        runOnUiThread(() -> {
        // The playback request is guarded by the same three permissions. The filter drops a denied
        // result, so nothing plays.
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                .filter(aBoolean -> aBoolean)
                .subscribe(aBoolean -> {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The background file is looked up by id, but playback always uses the
                            // single latest learn.amr, whichever id recorded it.
                            File resourceFile = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()) + File.separator + MD5Util.MD5(resourceModel.getUrl()), configMap.get(Integer.parseInt(id)).getFile());
                            if (!resourceFile.exists()) {
                                T.show(App.getContext(), "背景文件不存在");
                                return;
                            }

                            File recordFile = new File(SDCardFileManager.getRecordFileForSDCard(App.getContext()), "learn.amr");
                            if (!recordFile.exists()) {
                                T.show(App.getContext(), "录音文件文件不存在");
                                return;
                            }

                            // Both players start together. The background track plays at 0.2
                            // volume under the take, which plays at full volume.
                            playBgMusic(resourceFile.getPath());
                            playRecordAudio(recordFile.getPath());
                        }
                    });

                }, throwable -> {

                });
        });
    }

    /**
     * 停止播放录音,背景音
     */
    @JavascriptInterface
    public void stopPlayRecord(String id) {
        // Stops both playback players but keeps them for reuse. Release happens only in onPause.
        runOnUiThread(() -> {
            stopBgMusic();
            stopPlayRecordAudio();
        });
    }

    /**
     * 关闭页面
     */
    @JavascriptInterface
    public void close() {
        runOnUiThread(() -> {
            onBackPressed();
        });
    }

    /**
     * 播放背景音乐
     */
    final void playBgMusic(String path) {
        if (null == musicPlayerManager) {
            musicPlayerManager = new MediaPlayerManager();
        }
        musicPlayerManager.initAudioPath(path);
        musicPlayerManager.setVolume(0.2f, 0.2f);
        // No listener is attached, so the end of the background track during playback triggers
        // nothing.
        musicPlayerManager.setMediaPlayerListener(null);
        musicPlayerManager.startAudio();
    }

    private void stopBgMusic() {
        if (null != musicPlayerManager) {
            musicPlayerManager.stopAudio();
        }
    }

    /**
     * 播放录音文件
     */
    final void playRecordAudio(String path) {
        if (null == audioPlayerManager) {
            audioPlayerManager = new MediaPlayerManager();
        }

        audioPlayerManager.initAudioPath(path);
        audioPlayerManager.setVolume(1.0f, 1.0f);
        // The end of the take, not of the background track, is what signals playRecordEnd to the
        // page.
        audioPlayerManager.setMediaPlayerListener(recordPlayerListener);
        audioPlayerManager.startAudio();
    }

    private void stopPlayRecordAudio() {
        if (null != audioPlayerManager) {
            audioPlayerManager.stopAudio();
        }
    }

    @Override
    protected void initializeInjector() {
        // Fills the @Inject field browsingHistorySave. It must run before a download completes,
        // since saveBrowsingHistory uses that field.
        AppModuleKit.getInstance().activityPlus().inject(this);
    }

    void saveBrowsingHistory(BrowsingHistoryType type, long themeId, long id, String img, String name,
                             ThemeType themeType, ResourceType resourceType, ResourceFunction function,
                             String demoUrl, boolean free, long functionId, long resConnId) {
        // Enums are converted to their getValue form for the use case's parameters. On success the
        // saved entity's id is only logged.
        BrowsingHistorySaveHistory.Params params = BrowsingHistorySaveHistory.Params.forParams(type.getValue(), themeId, id, img, name,
                themeType.getValue(), resourceType.getValue(),
                function.getValue(), demoUrl, free, functionId, resConnId);
        browsingHistorySave.execute(new DefaultSubscriber<BrowsingHistoryEntity>() {
            @Override
            public void onNext(BrowsingHistoryEntity browsingHistoryEntity) {
                super.onNext(browsingHistoryEntity);
                Log.d("TAG", "浏览记录保存成功 id:" + browsingHistoryEntity.getId());
            }
        }, params);
    }
}
