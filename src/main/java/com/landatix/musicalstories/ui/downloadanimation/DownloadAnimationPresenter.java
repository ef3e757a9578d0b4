/*
 * Drives the downloaded-animations screen. It loads the resource list and either renders it or
 * shows the empty state, and it deletes a resource by id. It also downloads an archive by URL,
 * then on an IO thread unpacks it into a folder named by the URL's MD5 and parses its config.xml
 * into save parameters. Back on the main thread it stores those parameters and tells the view. One
 * ProgressDialog from the view is carried through download, unpack and save, and is dismissed when
 * the save succeeds or any stage fails. pause cancels the transfer, disposes the use cases and
 * clears pending unpack work.
 */
package com.landatix.musicalstories.ui.downloadanimation;

import android.app.ProgressDialog;
import android.util.Log;

import com.landatix.domain.entity.bean.AnimationResourceEntity;
import com.landatix.domain.entity.params.AnimationConfigParam;
import com.landatix.domain.interactor.AnimationsConfigSave;
import com.landatix.domain.interactor.AnimationsResourceDelete;
import com.landatix.domain.interactor.AnimationsResourceGetList;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.mapper.AnimationResourceModelDataMapper;
import com.landatix.musicalstories.model.AnimationResourceModel;
import com.landatix.musicalstories.utils.DownloadUtil;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.MD5Util;
import com.orhanobut.logger.Logger;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.zeroturnaround.zip.ZipUtil;

public class DownloadAnimationPresenter extends BasePresenter<DownloadAnimationView> {
    private AnimationsResourceGetList resourceGet;
    private AnimationsResourceDelete resourceDelete;
    private AnimationsConfigSave animationsConfigSave;
    private AnimationResourceModelDataMapper arMapper;
    /**
     * Collects the unpack-and-parse subscriptions so pause can stop them.
     */
    private CompositeDisposable compositeDisposable;

    private final static String TAG = "downloadAnimation";

    @Inject
    public DownloadAnimationPresenter(AnimationsResourceGetList resourceGet, AnimationsResourceDelete resourceDelete,
                                      AnimationsConfigSave animationsConfigSave,AnimationResourceModelDataMapper arMapper) {
        this.resourceGet=resourceGet;
        this.resourceDelete = resourceDelete;
        this.animationsConfigSave = animationsConfigSave;
        this.arMapper=arMapper;
        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void pause() {
        super.pause();
        // Cancels any transfer started by downloadAnimation or updateAnimation through the shared
        // DownloadUtil instance.
        DownloadUtil.getInstance().cancel();
        this.resourceGet.dispose();
        this.resourceDelete.dispose();
        this.animationsConfigSave.dispose();
        if (compositeDisposable != null) {
            // clear() disposes the held subscriptions but leaves the container usable, so later
            // downloads can still add to it.
            compositeDisposable.clear();
        }
    }

    void getAnimationsResource() {
        resourceGet.execute(new DefaultSubscriber<List<AnimationResourceEntity>>(){
            @Override
            public void onNext(List<AnimationResourceEntity> animationResourceEntities) {
                super.onNext(animationResourceEntities);

                // A null or empty list both lead to the empty state; only a non-empty list is
                // mapped to view models.
                if (animationResourceEntities != null && !animationResourceEntities.isEmpty()) {
                    List<AnimationResourceModel> resourceModels = arMapper.transform(animationResourceEntities);
                    mView.renderAnimationsResources(resourceModels);
                } else {
                    mView.showEmpty();
                }
            }
        },null);
    }

    /**
     * 下载动画
     */
    void downloadAnimation(final AnimationResourceModel model) {
        // A null model returns before any dialog is shown, so nothing needs dismissing.
        if (model == null) return;

        final ProgressDialog pd = mView.showProgressDialog();

        String url = model.getUrl();
        File directory = SDCardFileManager.getAnimationsResourceFileForSDCard(App.getContext());

        // On success the dialog is handed to processZipResource, which from then on is responsible
        // for dismissing it; on failure it is dismissed here.
        DownloadUtil.getInstance().download(url, directory.getPath(), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                processZipResource(model, pd);

                Logger.d("文件下载成功：" + path);
            }

            @Override
            public void onDownloading(int progress) {
                pd.setProgress(progress);
            }

            @Override
            public void onDownloadFailed() {
                pd.dismiss();
                Log.e(TAG, "动画下载失败");
            }
        });
    }

    /**
     * Runs the same download, unpack, parse and save sequence as downloadAnimation for the model's
     * current URL.
     */
    void updateAnimation(final AnimationResourceModel model) {
        if (model == null) return;

        final ProgressDialog pd = mView.showProgressDialog();

        String url = model.getUrl();
        File directory = SDCardFileManager.getAnimationsResourceFileForSDCard(App.getContext());

        DownloadUtil.getInstance().download(url, directory.getPath(), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                processZipResource(model, pd);

                Logger.d("文件下载成功：" + path);
            }

            @Override
            public void onDownloading(int progress) {
                pd.setProgress(progress);
            }

            @Override
            public void onDownloadFailed() {
                pd.dismiss();
                Log.e(TAG, "动画下载失败");
            }
        });
    }

    /**
     * Expects a non-null model, since its id is read to build the delete params.
     */
    void deleteAnimation(final AnimationResourceModel model) {
        final LoadingDialog loadingDialog = mView.showLoadingDialog("正在删除资源...");
        resourceDelete.execute(new DefaultSubscriber<Long>() {
            @Override
            public void onNext(Long resourceId) {
                super.onNext(resourceId);

                mView.animationsResourceDeleteSuccess(resourceId);
                
                // The loading dialog is dismissed in onNext and onError, so a failed delete does
                // not leave it on screen.
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        }, AnimationsResourceDelete.Params.forParams(model.getId()));
    }

    private void processZipResource(AnimationResourceModel resource, ProgressDialog pd) {
        pd.setMessage("正在解压...");

        // unZip and parseXML run on an IO thread inside the emitter; any exception they throw
        // reaches the error consumer on the main thread, which dismisses the dialog. Only one item
        // is ever emitted, so the buffering strategy never holds more than that.
        Disposable disposable=Flowable.create((FlowableOnSubscribe<AnimationsConfigSave.Params>)
                emitter -> {
            unZip(resource);

            AnimationsConfigSave.Params params = parseXML(resource);

            emitter.onNext(params);;

            emitter.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(params -> {
                    // Saving starts from the main thread once parsing has produced the params; the
                    // dialog stays open until the save finishes.
                    saveConfigToDB(resource.getId(), params, pd);
                }, throwable -> {
                    pd.dismiss();
                });
        // Tracked so that pause can dispose unpacking that is still running.
        compositeDisposable.add(disposable);
    }

    /**
     * 解压动画资源包
     */
    private void unZip(AnimationResourceModel resource) {
        String url = resource.getUrl();
        File directory = SDCardFileManager.getAnimationsResourceFileForSDCard(App.getContext());

        // The archive is looked up under the last path segment of the URL, e.g. …/res/story.zip
        // gives story.zip in the animations folder.
        File zipFile = new File(directory,
                url.substring(url.lastIndexOf("/") + 1));
        // The MD5 of the full URL names the unpack folder; parseXML recomputes the same name, so
        // both must use the same URL.
        File descFileDir = new File(directory, MD5Util.MD5(url));

        ZipUtil.unpack(zipFile, descFileDir);

        //将解压成功后的zip资源包删除
        FileUtil.deleteFile(zipFile);
    }

    /**
     * 解析动画资源包里的配置文件config.xml
     */
    private AnimationsConfigSave.Params parseXML(AnimationResourceModel resource) throws XmlPullParserException, IOException {
        String url = resource.getUrl();
        File directory = SDCardFileManager.getAnimationsResourceFileForSDCard(App.getContext());

        // Same folder name that unZip unpacked into; it is also passed on as the resource's name
        // in the params.
        String zipResourceName = MD5Util.MD5(url);
        File parentFile = new File(directory, zipResourceName);
        String parentPath = parentFile.getPath();

        File configFile = new File(parentPath, "config.xml");
        FileInputStream in = new FileInputStream(configFile);
        try {

        XmlPullParser pullParser = XmlPullParserFactory.newInstance().newPullParser();
        // The config file is read as UTF-8 regardless of any declared encoding.
        pullParser.setInput(in, "UTF-8");
        int event = pullParser.getEventType();
        List<AnimationConfigParam> configs = null;
        List<String> bgmPaths = null;
        AnimationConfigParam config = null;

        // Walks the events once: an Action start tag opens a config, child tags fill it, and the
        // Action end tag appends it to the list.
        while (event != XmlPullParser.END_DOCUMENT) {
            switch (event) {
                // The parser's first event is START_DOCUMENT, so both lists exist before any tag
                // is handled.
                case XmlPullParser.START_DOCUMENT:
                    configs = new ArrayList<>();
                    bgmPaths = new ArrayList<>();

                    break;
                case XmlPullParser.START_TAG:
                    // Child tags write into the current config, so they must appear inside an
                    // Action element.
                    if ("Action".equals(pullParser.getName())) {
                        config = new AnimationConfigParam();
                    } else if ("ActionID".equals(pullParser.getName())) {
                        config.setId(Integer.parseInt(pullParser.nextText().trim()));
                    } else if ("ActionType".equals(pullParser.getName())) {
                        config.setType(Integer.parseInt(pullParser.nextText().trim()));
                    } else if ("ActionDuration".equals(pullParser.getName())) {
                        // Unlike ActionID and ActionType, this text is not trimmed, so it must be
                        // bare digits; otherwise NumberFormatException propagates and the error
                        // path dismisses the dialog.
                        config.setMinDuration(Integer.parseInt(pullParser.nextText()));
                    } else if ("MusicType".equals(pullParser.getName())) {
                        config.setBgmType(Integer.parseInt(pullParser.nextText()));
                    } else if ("ImageURL".equals(pullParser.getName())) {
                        config.setPath(pullParser.nextText());
                    } else if ("MusicURL".equals(pullParser.getName())) {
                        config.setBgmPath(pullParser.nextText());
                    } else if ("MusicCycleNum".equals(pullParser.getName())) {
                        config.setBgmLoopNum(Integer.parseInt(pullParser.nextText()));
                    } else if ("ImageCycleNum".equals(pullParser.getName())) {
                        config.setLoopNum(Integer.parseInt(pullParser.nextText()));
                    } else if ("ImageFPS".equals(pullParser.getName())) {
                        config.setFps(Integer.parseInt(pullParser.nextText()));
                    } else if ("bgm".equals(pullParser.getName())) {
                        // bgm entries are collected at any depth, independent of Action, and each
                        // is checked to stay inside the unpacked folder.
                        String bgmPath = resolveInside(parentPath, pullParser.nextText());
                        bgmPaths.add(bgmPath);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    // config is reset to null after it is added, so a child tag outside an Action
                    // has no config to write into.
                    if ("Action".equals(pullParser.getName())) {
                        configs.add(config);
                        config = null;
                    }
                    break;
            }
            event = pullParser.next();
        }

        // The resource id ties the parsed configs, music paths and folder to the downloaded item.
        return AnimationsConfigSave.Params.forParams(resource.getId(), configs, bgmPaths, parentPath, zipResourceName);
        } finally {
            // Closes the stream whether parsing returns or throws.
            in.close();
        }
    }

    /**
     * Joins name to parentPath and rejects it if its canonical form leaves that folder. With
     * parentPath /sd/anim/abc, "music/a.mp3" returns /sd/anim/abc/music/a.mp3, while "../x.mp3"
     * resolves to /sd/anim/x.mp3 and throws IOException. The returned path is the joined path, not
     * the canonical one.
     */
    private static String resolveInside(String parentPath, String name) throws IOException {
        File file = new File(parentPath, name);
        // The trailing separator keeps a sibling such as /sd/anim/abcd from passing the prefix
        // test.
        String basePath = new File(parentPath).getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Path outside resource directory: " + name);
        }
        return file.getPath();
    }

    private void saveConfigToDB(long zipId, AnimationsConfigSave.Params params, ProgressDialog pd) {
        animationsConfigSave.execute(new DefaultSubscriber<Long>() {
            @Override
            public void onNext(Long id) {
                super.onNext(id);
                // The dialog carried from the download is closed here on success and in onError on
                // failure.
                pd.dismiss();

                // The view is told the archive's resource id, not the id returned by the save.
                mView.animationsResourceDownloadSuccess(zipId);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                pd.dismiss();

            }
        }, params);
    }
}
