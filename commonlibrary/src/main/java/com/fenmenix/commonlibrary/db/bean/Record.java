package com.fenmenix.commonlibrary.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 录音记录：一个课程片段的三个角色
 */
@Entity
public class Record {
    @Id
    private String id;
    private long userId;
    private long courseId;
    private long categoryId;
    private int recordType;
    private long partId;
    private String role1;
    private String role2;
    private String role3;
    private String url1;
    private String url2;
    private String url3;
    private String shareUrl1;
    private String shareUrl2;
    private String shareUrl3;
    private String recordTime1Length1;
    private String recordTime1Length2;
    private String recordTime1Length3;
    private long createTime;

    @Generated(hash = 272651254)
    public Record(String id, long userId, long courseId, long categoryId, int recordType, long partId, String role1, String role2, String role3, String url1, String url2, String url3, String shareUrl1, String shareUrl2, String shareUrl3, String recordTime1Length1, String recordTime1Length2, String recordTime1Length3, long createTime) {
        this.id = id;
        this.userId = userId;
        this.courseId = courseId;
        this.categoryId = categoryId;
        this.recordType = recordType;
        this.partId = partId;
        this.role1 = role1;
        this.role2 = role2;
        this.role3 = role3;
        this.url1 = url1;
        this.url2 = url2;
        this.url3 = url3;
        this.shareUrl1 = shareUrl1;
        this.shareUrl2 = shareUrl2;
        this.shareUrl3 = shareUrl3;
        this.recordTime1Length1 = recordTime1Length1;
        this.recordTime1Length2 = recordTime1Length2;
        this.recordTime1Length3 = recordTime1Length3;
        this.createTime = createTime;
    }

    @Generated(hash = 90883751)
    public Record() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCourseId() {
        return this.courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public int getRecordType() {
        return this.recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public long getPartId() {
        return this.partId;
    }

    public void setPartId(long partId) {
        this.partId = partId;
    }

    public String getRole1() {
        return this.role1;
    }

    public void setRole1(String role1) {
        this.role1 = role1;
    }

    public String getRole2() {
        return this.role2;
    }

    public void setRole2(String role2) {
        this.role2 = role2;
    }

    public String getRole3() {
        return this.role3;
    }

    public void setRole3(String role3) {
        this.role3 = role3;
    }

    public String getUrl1() {
        return this.url1;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    public String getUrl2() {
        return this.url2;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public String getUrl3() {
        return this.url3;
    }

    public void setUrl3(String url3) {
        this.url3 = url3;
    }

    public String getShareUrl1() {
        return this.shareUrl1;
    }

    public void setShareUrl1(String shareUrl1) {
        this.shareUrl1 = shareUrl1;
    }

    public String getShareUrl2() {
        return this.shareUrl2;
    }

    public void setShareUrl2(String shareUrl2) {
        this.shareUrl2 = shareUrl2;
    }

    public String getShareUrl3() {
        return this.shareUrl3;
    }

    public void setShareUrl3(String shareUrl3) {
        this.shareUrl3 = shareUrl3;
    }

    public String getRecordTime1Length1() {
        return this.recordTime1Length1;
    }

    public void setRecordTime1Length1(String recordTime1Length1) {
        this.recordTime1Length1 = recordTime1Length1;
    }

    public String getRecordTime1Length2() {
        return this.recordTime1Length2;
    }

    public void setRecordTime1Length2(String recordTime1Length2) {
        this.recordTime1Length2 = recordTime1Length2;
    }

    public String getRecordTime1Length3() {
        return this.recordTime1Length3;
    }

    public void setRecordTime1Length3(String recordTime1Length3) {
        this.recordTime1Length3 = recordTime1Length3;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
