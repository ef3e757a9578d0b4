/*
 * Callbacks through which FileDownloadManager2 reports each download stage. Every call carries the
 * URL, a file path and the caller's tag, and most also carry so-far and total byte counts.
 */
package com.landatix.musicalstories.download;

public interface OnDownloadListener {

    void onDownloadPending(String url, String path, Object tag, long soFarBytes, long totalBytes);
    void onDownloadStarted(String url, String path, Object tag, long soFarBytes, long totalBytes);
    void onDownloadConnected(String url, String path, Object tag, long soFarBytes, long totalBytes);
    void onDownloadProgress(String url, String path, Object tag, long soFarBytes, long totalBytes);
    /**
     * unZipFilePath is the downloaded archive and path is the directory it is being unpacked into;
     * no byte counts are passed here.
     */
    void onDownloadDecompression(String url, String unZipFilePath, String path, Object tag);
    void onDownloadPaused(String url, String path, Object tag, long soFarBytes, long totalBytes);
    void onDownloadError(String url, String path, Object tag, long soFarBytes, long totalBytes, Throwable throwable);
    void onDownloadWarn(String url, String path, Object tag, long soFarBytes, long totalBytes);
    void onDownloadCompleted(String url, String path, Object tag, long soFarBytes, long totalBytes);
}
