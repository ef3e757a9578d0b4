package com.fenmenix.commonlibrary.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * 下载管理
 */
@Entity
public class DownLoad implements Serializable {
    private static final long serialVersionUID = 1L;
    //下载中
    public static final int STATUS_DOWNLOADING = 0x01;
    //暂停下载
    public static final int STATUS_PAUSE = 0x02;
    //下载完成
    public static final int STATUS_FINISH = 0x03;
    //等待下载
    public static final int STATUS_WAITING=0x04;
    /**
     * id
     */
    @Id
    private String id;
    /**
     * 用户id
     */
    @Property(nameInDb = "user_id")
    private long userId;
    /**
     * 课程id
     */
    @Property(nameInDb = "course_id")
    private long courseId;
    /**
     * 分类id
     */
    @Property(nameInDb = "category_id")
    private long categoryId;
    /**
     * url
     */
    @Property(nameInDb = "url")
    private String url;
    /**
     * 已经完成的大小
     */
    @Property(nameInDb = "completed_size")
    private long completedSize;
    /**
     * 总的大小
     */
    @Property(nameInDb = "total_size")
    private long totalSize;
    /**
     * 下载状态
     */
    @Property(nameInDb = "down_state")
    private int downState;
    /**
     * 创建的时间
     */
    @Property(nameInDb = "create_time")
    private long createTime;

    @Generated(hash = 1304715933)
    public DownLoad(String id, long userId, long courseId, long categoryId, String url,
            long completedSize, long totalSize, int downState, long createTime) {
        this.id = id;
        this.userId = userId;
        this.courseId = courseId;
        this.categoryId = categoryId;
        this.url = url;
        this.completedSize = completedSize;
        this.totalSize = totalSize;
        this.downState = downState;
        this.createTime = createTime;
    }

    @Generated(hash = 100679168)
    public DownLoad() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getCompletedSize() {
        return completedSize;
    }

    public void setCompletedSize(long completedSize) {
        this.completedSize = completedSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public int getDownState() {
        return downState;
    }

    public void setDownState(int downState) {
        this.downState = downState;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DownLoad downLoad = (DownLoad) o;

        if (userId != downLoad.userId) return false;
        if (courseId != downLoad.courseId) return false;
        if (categoryId != downLoad.categoryId) return false;
        return id != null ? id.equals(downLoad.id) : downLoad.id == null;

    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (int) (userId ^ (userId >>> 32));
        result = 31 * result + (int) (courseId ^ (courseId >>> 32));
        result = 31 * result + (int) (categoryId ^ (categoryId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "DownLoad{" +
                "id='" + id + '\'' +
                ", userId=" + userId +
                ", courseId=" + courseId +
                ", categoryId=" + categoryId +
                ", url='" + url + '\'' +
                ", completedSize=" + completedSize +
                ", totalSize=" + totalSize +
                ", downState=" + downState +
                ", createTime=" + createTime +
                '}';
    }
}
