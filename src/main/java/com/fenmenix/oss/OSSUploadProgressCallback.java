package com.fenmenix.oss;

import java.util.List;

/**
 * 文件上传回调
 */
public interface OSSUploadProgressCallback {

    /**
     * 回调数据
     *
     * @param current
     * @param total
     * @param fileName
     * @param index
     * @param count
     */
    void onProgress(long current, long total, String fileName, int index, int count);

    /**
     * 全部上传成功后回调
     *
     * @param urlList
     */
    void onComplete(List<String> urlList);

    /**
     * 上传失败触发
     */
    void onFailure();
}
