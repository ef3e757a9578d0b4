/*
 * Uploads local files to object storage one at a time, reporting per-file progress and finally the
 * resulting URLs through a ProgressCallback. A lazily created singleton holds the client, which
 * getOSS builds once from stsUrl and endpoint, so setConfigInfo must run before the first upload.
 * upload moves to an io thread, then ossUpload starts one asynchronous put, removes each finished
 * entry from the caller's list and continues from the SDK's success callback.
 */
package com.landatix.data.oss;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 云服务
 */
public class OSSManager {

    private static OSSManager instance;
    private OSS mOSS;

    private String stsUrl;
    private String endpoint;
    private String fileDomain;

    public static OSSManager getInstance() {
        if (instance == null) {
            synchronized (OSSManager.class) {
                if (instance == null) {
                    instance = new OSSManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only fileDomain takes effect once the client exists; stsUrl and endpoint are read once, when
     * getOSS first builds it.
     */
    public void setConfigInfo(String stsUrl, String endPoint, String fileDomain) {
        this.stsUrl = stsUrl;
        this.endpoint = endPoint;
        this.fileDomain = fileDomain;
    }

    /**
     * 上传文件
     */
    public void upload(Context context, List<OSSUploadEntity> uploadList, ProgressCallback progressCallback) {
        // A null or empty list returns silently, and no callback fires.
        if (uploadList != null && uploadList.size() > 0) {
            int size = uploadList.size();
            List<String> urlList = new ArrayList<>();
            // observeOn only affects the subscriber, so progressCallback calls made by the upload
            // are not moved to the main thread by it; only the error handler's onFailure is.
            Observable.just(context)
                    .map(this::getOSS)
                    .map(oss -> {
                        // ossUpload returns after starting the first put; later files continue on
                        // SDK callback threads, so this chain ends long before the uploads do.
                        ossUpload(oss, uploadList, urlList, size, progressCallback);
                        return oss;
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(oss -> {
                    }, throwable -> {
                        Log.e("TAG", "upload error", throwable);
                        // Reached only for exceptions thrown while building the client or starting
                        // the chain; failed puts report through the SDK's onFailure below.
                        progressCallback.onFailure();
                    });

        }
    }

    private OSS getOSS(Context context) {
        if (mOSS == null) {
            OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(stsUrl);
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
            // The application context is passed so the cached client does not hold an activity.
            mOSS = new OSSClient(context.getApplicationContext(), endpoint, credentialProvider, conf);

            // 关闭OSS的日志
            OSSLog.disableLog();
        }
        return mOSS;
    }

    /**
     * 异步调用，逐个上传列表中的文件
     */
    private void ossUpload(OSS oss, List<OSSUploadEntity> uploadList, List<String> urlList, int allSize, ProgressCallback progressCallback) {
        // An emptied list means every entry was uploaded or skipped; urlList holds one URL per
        // uploaded file, in list order.
        if (uploadList.size() <= 0) {
            progressCallback.onComplete(urlList);
            return;
        }

        OSSUploadEntity ossUploadEntity = uploadList.get(0);
        if (ossUploadEntity != null && !TextUtils.isEmpty(ossUploadEntity.getFilePath())) {
            File file = new File(ossUploadEntity.getFilePath());

            // A missing file is skipped with neither a URL nor a failure, so urlList can be
            // shorter than the input.
            if (!file.exists()) {
                uploadList.remove(0);
                ossUpload(oss, uploadList, urlList, allSize, progressCallback);
                return;
            }
            String fileName = file.getName();

            // 创建上传请求
            PutObjectRequest put = new PutObjectRequest(ossUploadEntity.getBucketName(), ossUploadEntity.getObjectKey(), ossUploadEntity.getFilePath());
            put.setProgressCallback((OSSProgressCallback<PutObjectRequest>) (request, currentSize, totalSize) -> {
                // Index is entries already removed, skipped ones included, e.g. third of five
                // gives 5 - 3 = 2.
                progressCallback.onProgress(currentSize, totalSize, fileName, (allSize - uploadList.size()), allSize);
            });
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    String objectKey = request.getObjectKey();
                    urlList.add(fileDomain + "/" + objectKey);
                    // Removing only after success keeps the current file at index 0 while its
                    // progress callbacks compute the index.
                    uploadList.remove(0);
                    ossUpload(oss, uploadList, urlList, allSize, progressCallback);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常
                    Log.e("TAG", "clientException", clientException);
                    Log.e("TAG", "serviceException", serviceException);
                    // A failed put stops the chain: remaining entries stay in uploadList and
                    // onComplete never fires.
                    progressCallback.onFailure();
                }
            });
        } else {
            // Null entries and entries without a path are skipped like missing files.
            uploadList.remove(0);
            ossUpload(oss, uploadList, urlList, allSize, progressCallback);
        }
    }

}
