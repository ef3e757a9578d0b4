/*
 * Reads and removes downloads: a count as a Long, the full list, and deletion by a list of ids.
 */
package com.landatix.domain.repository;

import com.landatix.domain.entity.bean.DownloadEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface DownloadRepository {

    Flowable<Long> getDownloadCount();

    Flowable<List<DownloadEntity>> getAllDownload();


    Flowable<List<Long>> deleteDownloads(List<Long> ids);

}
