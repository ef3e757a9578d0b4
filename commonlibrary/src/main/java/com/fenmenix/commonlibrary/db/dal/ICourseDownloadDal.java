package com.fenmenix.commonlibrary.db.dal;

import com.fenmenix.commonlibrary.db.bean.CourseDownload;

/**
 * Download state of course files, keyed by the original url.
 */
public interface ICourseDownloadDal {

    /**
     * 插入下载的课程
     *
     * @param courseCacheState 课程的下载状态
     * @param oldUrl           原始地址
     * @param localUrl         本地地址
     */
    void saveCourseDownload(int courseCacheState, String oldUrl, String localUrl);

    /**
     * 获取下载状态
     *
     * @param url 课程地址
     * @return 课程下载列表
     */
    CourseDownload getCourseDownload(String url);

    /**
     * Removes the entry for this url and returns it.
     */
    CourseDownload delete(String url);
}
