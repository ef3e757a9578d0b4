package com.fenmenix.commonlibrary.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * 课程
 */
@Entity
public class Course implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * id
     */
    @Id()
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
     * 课程名字
     */
    @Property(nameInDb = "course_name")
    private String courseName;
    /**
     * 课程大小
     */
    @Property(nameInDb = "size")
    private long size;
    /**
     * 评论数量
     */
    @Property(nameInDb = "comment_count")
    private int commentCount;
    /**
     * 点赞数量
     */
    @Property(nameInDb = "support_count")
    private int supportCount;
    /**
     * 阅读数量
     */
    @Property(nameInDb = "read_count")
    private int readCount;
    /**
     * 排序
     */
    @Property(nameInDb = "sort")
    private int sort;
    /**
     * 音频
     */
    @Property(nameInDb = "beat")
    private String beat;
    /**
     * 图片 课程默认图片
     */
    @Property(nameInDb = "default_img")
    private String defaultImg;
    /**
     * 时长
     */
    @Property(nameInDb = "duration")
    private String duration;
    /**
     * 介绍
     */
    @Property(nameInDb = "introduction")
    private String introduction;
    /**
     * 分类id
     */
    @Property(nameInDb = "category_id")
    private long categoryId;
    /**
     * 单位id
     */
    @Property(nameInDb = "unit_id")
    private long unitId;
    /**
     * 分享的链接
     */
    @Property(nameInDb = "course_share_url")
    private String courseShareUrl;
    /**
     * 下载地址
     */
    @Property(nameInDb = "down_load_url")
    private String downLoadUrl;
    /**
     * 下载地址
     */
    @Property(nameInDb = "download_url_of_new")
    private String downloadUrlOfNew;
    /**
     * 是否认赞
     */
    @Property(nameInDb = "is_support")
    private boolean isSupport;
    /**
     * 最后修改时间
     */
    @Property(nameInDb = "modified_time")
    private long modifiedTime;
    /**
     * 免费
     */
    @Property(nameInDb = "no_money")
    private int noMoney;

    /**
     * 是否付款
     */
    @Property(nameInDb = "payState")
    private int PayState;

    /**
     * 是否可以操作
     */
    @Property(nameInDb = "is_operation")
    private boolean isOperation;

    @Generated(hash = 142023436)
    public Course(String id, long userId, long courseId, String courseName, long size, int commentCount,
            int supportCount, int readCount, int sort, String beat, String defaultImg, String duration,
            String introduction, long categoryId, long unitId, String courseShareUrl, String downLoadUrl,
            String downloadUrlOfNew, boolean isSupport, long modifiedTime, int noMoney, int PayState,
            boolean isOperation) {
        this.id = id;
        this.userId = userId;
        this.courseId = courseId;
        this.courseName = courseName;
        this.size = size;
        this.commentCount = commentCount;
        this.supportCount = supportCount;
        this.readCount = readCount;
        this.sort = sort;
        this.beat = beat;
        this.defaultImg = defaultImg;
        this.duration = duration;
        this.introduction = introduction;
        this.categoryId = categoryId;
        this.unitId = unitId;
        this.courseShareUrl = courseShareUrl;
        this.downLoadUrl = downLoadUrl;
        this.downloadUrlOfNew = downloadUrlOfNew;
        this.isSupport = isSupport;
        this.modifiedTime = modifiedTime;
        this.noMoney = noMoney;
        this.PayState = PayState;
        this.isOperation = isOperation;
    }

    @Generated(hash = 1355195080)
    public Course() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id){
        this.id=id;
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

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getBeat() {
        return beat;
    }

    public void setBeat(String beat) {
        this.beat = beat;
    }

    public String getDefaultImg() {
        return defaultImg;
    }

    public void setDefaultImg(String defaultImg) {
        this.defaultImg = defaultImg;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getUnitId() {
        return unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    public String getCourseShareUrl() {
        return courseShareUrl;
    }

    public void setCourseShareUrl(String courseShareUrl) {
        this.courseShareUrl = courseShareUrl;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }


    public String getDownloadUrlOfNew() {
        return downloadUrlOfNew;
    }

    public void setDownloadUrlOfNew(String downloadUrlOfNew) {
        this.downloadUrlOfNew = downloadUrlOfNew;
    }

    public boolean getIsSupport() {
        return isSupport;
    }

    public void setIsSupport(boolean isSupport) {
        this.isSupport = isSupport;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public int getNoMoney() {
        return noMoney;
    }

    public void setNoMoney(int noMoney) {
        this.noMoney = noMoney;
    }

    public int getPayState() {
        return PayState;
    }

    public void setPayState(int payState) {
        this.PayState = payState;
    }

    public boolean getIsOperation() {
        return isOperation;
    }

    public void setIsOperation(boolean isOperation) {
        this.isOperation = isOperation;
    }

    @Override
    public String toString() {
        return "Course{" +
                "id='" + id + '\'' +
                ", userId=" + userId +
                ", courseId=" + courseId +
                ", courseName='" + courseName + '\'' +
                ", size=" + size +
                ", commentCount=" + commentCount +
                ", supportCount=" + supportCount +
                ", readCount=" + readCount +
                ", sort=" + sort +
                ", beat='" + beat + '\'' +
                ", defaultImg='" + defaultImg + '\'' +
                ", duration='" + duration + '\'' +
                ", introduction='" + introduction + '\'' +
                ", categoryId=" + categoryId +
                ", unitId=" + unitId +
                ", courseShareUrl='" + courseShareUrl + '\'' +
                ", downLoadUrl='" + downLoadUrl + '\'' +
                ", downloadUrlOfNew='" + downloadUrlOfNew + '\'' +
                ", isSupport=" + isSupport +
                ", modifiedTime=" + modifiedTime +
                ", noMoney=" + noMoney +
                ", PayState=" + PayState +
                ", isOperation=" + isOperation +
                '}';
    }
}
