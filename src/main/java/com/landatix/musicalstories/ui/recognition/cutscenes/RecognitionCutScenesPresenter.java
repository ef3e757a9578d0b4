/*
 * Picks one transition animation at random from a remote list, makes sure its unpacked folder is
 * on the SD card, and hands that folder to the view. getCutScenes fetches the list and
 * randomCutScenes chooses an entry. downloadCutScenes then either reuses a cached folder or
 * downloads the archive, and unzip unpacks it on an IO thread before rendering on the main thread.
 * Each network or disk stage shows its own loading dialog from the view and dismisses it on both
 * success and failure. saveResourceReadRecord is a separate call that posts a read record for a
 * resource.
 */
package com.landatix.musicalstories.ui.recognition.cutscenes;

import android.util.Log;

import com.landatix.domain.entity.bean.CutScenesEntity;
import com.landatix.domain.interactor.PostResourceReadRecord;
import com.landatix.domain.interactor.RecognitionTransitionAnimationGet;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.utils.DownloadUtil;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.MD5Util;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.zeroturnaround.zip.ZipUtil;

public class RecognitionCutScenesPresenter extends BasePresenter<RecognitionCutScenesView> {


    private com.landatix.domain.interactor.RecognitionTransitionAnimationGet recognitionCutScenes;

    private com.landatix.domain.interactor.PostResourceReadRecord postResourceReadRecord;

    @Inject
    public RecognitionCutScenesPresenter(RecognitionTransitionAnimationGet recognitionCutScenes, PostResourceReadRecord postResourceReadRecord) {
        this.recognitionCutScenes = recognitionCutScenes;
        this.postResourceReadRecord = postResourceReadRecord;
    }

    void getCutScenes() {

        // This dialog covers only the list request. downloadCutScenes opens its own dialog when a
        // download is needed.
        final LoadingDialog loadingDialog = mView.showLoadingDialog("加载中...");
        recognitionCutScenes.execute(new DefaultSubscriber<List<CutScenesEntity>>() {
            @Override
            public void onNext(List<CutScenesEntity> cutScenesEntities) {
                super.onNext(cutScenesEntities);
                loadingDialog.dismiss();
                // A null or empty list ends the flow with nothing rendered, which also keeps
                // randomCutScenes from indexing an empty list.
                if (cutScenesEntities == null || cutScenesEntities.isEmpty()) {
                    return;
                }

                CutScenesEntity entity = randomCutScenes(cutScenesEntities);
                downloadCutScenes(entity.getFileUrl());
                Log.d("TAG", entity.getFileUrl());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        }, null);

    }

    private CutScenesEntity randomCutScenes(List<CutScenesEntity> cutScenesEntities) {

        int size = cutScenesEntities.size();
        // Math.random() lies in [0, 1), so the index stays in 0..size-1. For example, with size 3
        // and a draw of 0.7, 0.7 * 3 = 2.1, which truncates to index 2. The list must be
        // non-empty.
        int index = (int) (Math.random() * size);

        return cutScenesEntities.get(index);
    }

    private void downloadCutScenes(String fileUrl) {

        final DownloadUtil downloadUtil = DownloadUtil.getInstance();
        File file = SDCardFileManager.getRecognitionAnimationFileForSDCard(App.getContext());

        final File zipFile = new File(file, downloadUtil.getNameFromUrl(fileUrl));
        // The unpacked folder is named by the MD5 of the URL. The same URL therefore always maps
        // to the same folder, and that folder serves as the cache entry.
        final File outFile = new File(file, MD5Util.MD5(fileUrl));

        // An existing folder is rendered at once, skipping both download and unzip.
        if (outFile.exists()) {
            mView.renderCutScenes(outFile);
            return;
        }

        final LoadingDialog loadingDialog = mView.showLoadingDialog("加载中...");
        downloadUtil.download(fileUrl, file.getAbsolutePath(), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                loadingDialog.dismiss();
                // unzip reads zipFile, which is built from the download directory plus
                // getNameFromUrl(fileUrl), so the archive must be saved under that name.
                unzip(zipFile, outFile);
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {
                loadingDialog.dismiss();
            }
        });
    }

    private void unzip(File zipFile, File outFile) {

        final LoadingDialog dialog = mView.showLoadingDialog("解压中...");
        Single.create((SingleOnSubscribe<File>) emitter -> {

            // A failed unpack deletes the partial folder so the existence check in
            // downloadCutScenes does not later treat it as complete. The exception is rethrown so
            // it reaches onError, which dismisses the dialog.
            try {
                ZipUtil.unpack(zipFile, outFile);
            } catch (Exception e) {
                FileUtil.deleteFile(outFile);
                throw e;
            }
            // The archive is removed only after a successful unpack.
            FileUtil.deleteFile(zipFile);

            emitter.onSuccess(outFile);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<File>() {
            @Override
            public void onSuccess(File unzipDir) {
                dialog.dismiss();
                mView.renderCutScenes(unzipDir);
            }

            @Override
            public void onError(Throwable e) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends the id together with the value of the resource type. No result is handled here.
     */
    public void saveResourceReadRecord(long id, ResourceType record) {
        PostResourceReadRecord.Params params = PostResourceReadRecord.Params.forParams(id,record.getValue());
        postResourceReadRecord.execute(new DefaultSubscriber(),params);
    }
}
