/*
 * Declares read access to stored downloads, as a list or a count, and bulk deletion by id list.
 */
package com.landatix.data.cache.other;

import com.landatix.data.db.bean.Download;

import io.reactivex.Flowable;

import java.util.List;

public interface DownloadCache {

    Flowable<List<Download>> getAllDownload();

    Flowable<Long> getAllDownloadCount();

    Flowable<List<Long>> deleteDownloads(List<Long> ids);
}
