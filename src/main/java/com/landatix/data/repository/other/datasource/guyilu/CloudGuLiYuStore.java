/*
 * Supplies encouragement-word config and downloaded config files from the network and writes what
 * it receives to local storage. getGuLiYuConfig fetches from the API, stores the response through
 * the shared GuLiYuCache, and then emits the cache's copy. downloadConfig streams a response body
 * into a file under dirPath and emits that file's path. The file name comes from the URL, the same
 * way DiskGuLiYuStore builds it, so both stores agree on where a config lives.
 */
package com.landatix.data.repository.other.datasource.guyilu;

import android.content.Context;

import com.landatix.data.cache.other.GuLiYuCache;
import com.landatix.data.db.bean.GuLiYuConfig;
import com.landatix.data.db.bean.GuLiYuRecord;
import com.landatix.data.entity.ServerEncourageWordsEntity;
import com.landatix.data.net.HttpHelper;
import com.landatix.data.utils.MD5Util;
import com.landatix.domain.interactor.ClearGuLiYuRecord;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.ResponseBody;

public class CloudGuLiYuStore implements GuLiYuStore {
    private GuLiYuCache guLiYuCache;
    private Context    context;

    public CloudGuLiYuStore(GuLiYuCache guLiYuCache, Context context) {
        this.guLiYuCache = guLiYuCache;
        this.context = context;
    }

    @Override
    public Flowable<GuLiYuConfig> getGuLiYuConfig() {
        // The server entity goes to the cache first, and the flatMap then discards it and reads
        // back from the cache, so subscribers receive a GuLiYuConfig in the cache's form rather
        // than the raw response.
        return HttpHelper.getApiService().getEncourageWordsDataVersion("v2")
                .doOnNext(guLiYuCache::put).flatMap(this::getCacheEncourageWordsEntity);
    }

    /**
     * The argument is ignored; it only exists so the method fits flatMap's signature, and the
     * result is whatever the cache holds after the put.
     */
    private Flowable<GuLiYuConfig> getCacheEncourageWordsEntity(ServerEncourageWordsEntity serverEncourageWordsEntity) {
        return guLiYuCache.getGuLiYuConfig();
    }

    @Override
    public Flowable<GuLiYuConfig> getDiskGuLiYuConfig() {
        return null;
    }

    @Override
    public Flowable<List<GuLiYuRecord>> getRecords() {
        return null;
    }

    @Override
    public Flowable<GuLiYuRecord> getRecords(String categoryId, String audioId) {
        return null;
    }

    @Override
    public Flowable<GuLiYuRecord> deleteRecord(String categoryId, String subCategoryId, String audioId) {
        return null;
    }

    @Override
    public Flowable<List<GuLiYuRecord>> clearRecord(List<ClearGuLiYuRecord.GuLiYuIdEntity> guLiYuIdEntities) {
        return null;
    }


    /**
     * 保存鼓励语记录
     */
    @Override
    public Flowable<GuLiYuRecord> saveRecord(String categoryId, String subCategoryId, String audioId, String path) {
        return null;
    }

    @Override
    public Flowable<String> downloadConfig(String url, String dirPath) {

        // doOnNext runs before map, so the body is fully written to disk before the path is
        // emitted; an IOException from saveFile errors the stream instead of emitting a path.
        return HttpHelper.getDownloadServer().downloadConfig(url).doOnNext(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Exception {
                InputStream is = responseBody.byteStream();
                saveFile(url, dirPath, is);
            }
        }).map(responseBody -> {
            File file = new File(dirPath, MD5Util.MD5(url).concat(url.substring(url.lastIndexOf("."))));
            return file.getPath();
        });
    }

    /**
     * Copies the stream to the file in 4096-byte chunks. Both streams are closed once the copy
     * ends, whether it succeeds or fails.
     */
    private void saveFile(String url, String dirPath, InputStream is) throws IOException {
        File file = new File(dirPath, MD5Util.MD5(url).concat(url.substring(url.lastIndexOf("."))));
        FileOutputStream fos = new FileOutputStream(file);
        try {
            byte[] buf = new byte[1024 * 4];
            int len = -1;
            // read returns -1 only at end of stream, and a read may fill part of the buffer, so
            // only len bytes are written each pass.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
        } finally {
            try {
                fos.close();
            } finally {
                is.close();
            }
        }
    }
}
