/*
 * Receives OSSManager's upload events: byte progress per file, a failure, or the collected URLs.
 */
package com.landatix.data.oss;

import java.util.List;

public interface ProgressCallback {

    void onProgress(long currentSize, long totalSize, String fileName, int progress, int allSize);

    void onFailure();

    void onComplete(List<String> urlList);
}
