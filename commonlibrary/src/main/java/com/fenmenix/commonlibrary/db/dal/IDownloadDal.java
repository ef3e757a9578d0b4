package com.fenmenix.commonlibrary.db.dal;

import com.fenmenix.commonlibrary.db.bean.DownLoad;

import java.util.List;

/**
 * Video download rows. State, progress, local url and status are each updated by their own method.
 */
public interface IDownloadDal {

    /**
     * 获取下载的视频
     *
     * @param id 用户id
     * @return 下载表的bean
     */
    List<DownLoad> getDownloadComplete(long id);

    /**
     * 获取正在下载和未下载的视频
     *
     * @param id 用户id
     * @return 下载表的bean
     */
    List<DownLoad> getDownloadUnComplete(long id);

    /**
     * 获取下载的bean
     *
     * @param id 用户id
     * @return 下载表的bean
     */
    DownLoad getDownload(long id);

    void saveOrReplace(DownLoad video);

    /**
     * Creates or replaces the row of a course from its title, sizes and video type.
     */
    void saveOrReplace(long courseId, String title, long completeSize, long size, int videoType);

    void updateCourseUrl(long id, String localUrl);

    void updateState(long id, int state);

    /**
     * Sets the completed amount and the total size in one call.
     */
    void updateComplterAndCompleteSize(long id, long complete, long size);

    void updateDownloadStatus(long id, int status);

    void deletaDownload(long id);

}
