/*
 * Uploads local files to object storage through one shared, lazily built client, offering two
 * paths: a callback-driven chain that uploads files one at a time with progress reports, and a
 * Flowable that emits every resulting URL as a single list. initConfig must run before the first
 * upload, because generateOSS builds the client from the stored STS URL, endpoint and context.
 * Once built, the client is cached, so a later initConfig changes the file domain used for URLs
 * but not the client's endpoint or credentials. Each URL is the file domain, a slash, then the
 * object key.
 */
package com.fenmenix.oss;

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

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

public class OSSManager {

    private Context mContext;
    private String mStsUrl;
    private String mEndpoint;
    private String mFileDomain;

    private OSS mOSS;

    private OSSManager() {
    }

    private static volatile OSSManager instance;

    /**
     * Double-checked locking; the volatile field makes the fully constructed instance visible to
     * threads that skip the synchronized block.
     */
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

    public void initConfig(Context context, String stsUrl, String endpoint, String fileDomain) {
        // Keeping only the application context stops this long-lived singleton from holding an
        // Activity.
        mContext = context.getApplicationContext();
        mStsUrl = stsUrl;
        mEndpoint = endpoint;
        mFileDomain = fileDomain;
    }

    /**
     * 文件上传
     *
     * @param context
     * @param entities
     * @param callback
     */
    public void upload(Context context, final List<OSSUploadEntity> entities, final OSSUploadProgressCallback callback) {
        // A null or empty list returns without invoking any callback, so callers get neither
        // onComplete nor onFailure.
        if (null == entities || entities.size() <= 0) {
            return;
        }
        final int count = entities.size();
        final List<String> urlList = new ArrayList<>();
        // generateOSS() runs eagerly on the calling thread when just() is built, not on the io
        // scheduler.
        Observable.just(generateOSS())
                .map(oss -> {
                    // ossUpload only starts the first asynchronous put and returns, so this chain
                    // finishes almost at once; the real outcome arrives later through the
                    // callback. The caller's list is consumed, because entries are removed as they
                    // are handled.
                    ossUpload(oss, entities, urlList, count, callback);
                    return oss;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(oss -> {
                }, throwable -> {
                    Log.e("TAG", "upload error", throwable);
                    // Reached only for errors thrown before the asynchronous puts take over, such
                    // as an exception while starting the first request.
                    callback.onFailure();
                });
    }

    /**
     * 文件上传
     *
     * @param entities
     * @return
     */
    public Flowable<List<String>> upload(final List<OSSUploadEntity> entities) {
        // No scheduler is applied, so each blocking putObject runs on whichever thread subscribes.
        return Flowable.just(generateOSS())
                .flatMap(oss -> {
                    return Flowable.just(entities);
                })
                .flatMap(new Function<List<OSSUploadEntity>, Publisher<OSSUploadEntity>>() {
                    @Override
                    public Publisher<OSSUploadEntity> apply(List<OSSUploadEntity> ossUploadEntities) throws Exception {
                        return Flowable.fromIterable(ossUploadEntities);
                    }
                })
                .flatMap(new Function<OSSUploadEntity, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(OSSUploadEntity ossUploadEntity) throws Exception {
                        PutObjectRequest request = new PutObjectRequest(ossUploadEntity.getBucketName(),
                                ossUploadEntity.getObjectKey(), ossUploadEntity.getFilePath());
                        PutObjectResult result =  mOSS.putObject(request);
                        // A null result or any status other than 200 errors the whole stream, so
                        // toList never emits a partial list.
                        if (null == result || result.getStatusCode() != 200) {
                            throw new Exception("文件上传失败");
                        }
                        String objectKey = request.getObjectKey();
                        return Flowable.just(mFileDomain + "/" + objectKey);
                    }
                })
                .toList()
                .toFlowable();
    }

    /**
     * 生成OSS实例
     *
     * @return
     */
    private OSS generateOSS() {
        if (null == mOSS) {
            // Temporary credentials are fetched from the STS URL given to initConfig.
            OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(mStsUrl);
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
            conf.setSocketTimeout(15 * 1000); // socket超时，15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
            mOSS = new OSSClient(mContext, mEndpoint, credentialProvider, conf);
            OSSLog.enableLog();
        }
        return mOSS;
    }

    /**
     * Works recursively on the head of the list: an entry is removed once it is skipped or
     * uploaded, then the method calls itself on the rest.
     */
    private void ossUpload(final OSS oss, final List<OSSUploadEntity> entities, final List<String> urlList, final int count, final OSSUploadProgressCallback callback) {
        // Entries skipped for a null entity, empty path or missing file add no URL, so the list
        // passed to onComplete can be shorter than count.
        if (entities.size() <= 0) {
            callback.onComplete(urlList);
            return;
        }
        final OSSUploadEntity entity = entities.get(0);
        if (null == entity || TextUtils.isEmpty(entity.getFilePath())) {
            entities.remove(0);
            ossUpload(oss, entities, urlList, count, callback);
            return;
        }
        final File file = new File(entity.getFilePath());
        if (!file.exists()) {
            entities.remove(0);
            ossUpload(oss, entities, urlList, count, callback);
            return;
        }
        final String fileName = file.getName();
        PutObjectRequest request = new PutObjectRequest(entity.getBucketName(), entity.getObjectKey(), entity.getFilePath());
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // The index is the number of entries already handled; with count 3, progress for
                // the second file reports index 1 of 3.
                callback.onProgress(currentSize, totalSize, fileName, count - entities.size(), count);
            }
        });
        // On failure the entry is not removed and no further call is made, so uploads stop and
        // onComplete is never reached.
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String objectKey = request.getObjectKey();
                // urlList is shared across the whole recursive chain and collects URLs in upload
                // order.
                urlList.add(mFileDomain + "/" + objectKey);
                // 上传成功删除记录
                entities.remove(0);
                ossUpload(oss, entities, urlList, count, callback);
            }

            @Override
            public void onFailure(PutObjectRequest request,
                                  ClientException clientException, ServiceException serviceException) {
                // 本地异常如网络异常等
                Log.e("TAG", "clientException", clientException);
                // 服务异常
                Log.e("TAG", "serviceException", serviceException);
                callback.onFailure();
            }
        });
    }

}
