/*
 * Declares download data access: list all downloads, delete downloads by id, and count downloads,
 * each as a Flowable.
 */
package com.landatix.data.repository.other.datasource.download;

import com.landatix.data.db.bean.Download;

import io.reactivex.Flowable;

import java.util.List;

public interface DownloadStore {

    Flowable<List<Download>> getAllDownload();

    Flowable<List<Long>> deleteDownload(List<Long> ids);

    Flowable<Long> getAllDownloadCount();
}
