package com.fenmenix.commonlibrary.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 课程下载任务
 */
@Entity
public class CourseDownload {
    @Id(autoincrement = true)
    private Long id;
    private long userId;
    private int downloadId;
    private String url;
    private String path;
    private long time;

    @Generated(hash = 984450941)
    public CourseDownload(Long id, long userId, int downloadId, String url, String path, long time) {
        this.id = id;
        this.userId = userId;
        this.downloadId = downloadId;
        this.url = url;
        this.path = path;
        this.time = time;
    }

    @Generated(hash = 328150313)
    public CourseDownload() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getDownloadId() {
        return this.downloadId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
