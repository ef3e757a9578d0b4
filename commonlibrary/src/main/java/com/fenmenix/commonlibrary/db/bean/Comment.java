package com.fenmenix.commonlibrary.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.io.Serializable;

/**
 * 评论
 */
@Entity
public class Comment implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * id
     */
    @Id
    private String id;
    /**
     * 评论id
     */
    @Property(nameInDb = "comment_id")
    private long commentId;
    /**
     * 课程id
     */
    @Property(nameInDb = "course_id")
    private long courseId;
    /**
     * 评论时间
     */
    @Property(nameInDb = "comment_time")
    private long commentTime;
    /**
     * 点赞数量
     */
    @Property(nameInDb = "like_count")
    private int likeCount;
    /**
     * 用户头像
     */
    @Property(nameInDb = "user_avatar")
    private String userAvatar;
    /**
     * 评论内容
     */
    @Property(nameInDb = "comment_content")
    private String commentContent;
    /**
     * 用户id
     */
    @Property(nameInDb = "user_id")
    private long userId;
    /**
     * 用户昵称
     */
    @Property(nameInDb = "user_name")
    private String userName;
    /**
     * 是否被认赞
     */
    @Property(nameInDb = "is_support")
    private boolean isSupport;
    /**
     * 是否可以操作
     */
    @Property(nameInDb = "is_operate")
    private boolean isOperate;
    /**
     * 当前用户id
     */
    @Property(nameInDb = "current_userid")
    private long CurrentUserId;

    @Generated(hash = 1290490396)
    public Comment(String id, long commentId, long courseId, long commentTime, int likeCount,
            String userAvatar, String commentContent, long userId, String userName, boolean isSupport,
            boolean isOperate, long CurrentUserId) {
        this.id = id;
        this.commentId = commentId;
        this.courseId = courseId;
        this.commentTime = commentTime;
        this.likeCount = likeCount;
        this.userAvatar = userAvatar;
        this.commentContent = commentContent;
        this.userId = userId;
        this.userName = userName;
        this.isSupport = isSupport;
        this.isOperate = isOperate;
        this.CurrentUserId = CurrentUserId;
    }

    @Generated(hash = 2140556611)
    public Comment() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id){
        this.id=id;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(long commentTime) {
        this.commentTime = commentTime;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean getIsSupport() {
        return isSupport;
    }

    public void setIsSupport(boolean isSupport) {
        this.isSupport = isSupport;
    }

    public boolean getIsOperate() {
        return isOperate;
    }

    public void setIsOperate(boolean isOperate) {
        this.isOperate = isOperate;
    }

    public long getCurrentUserId() {
        return CurrentUserId;
    }

    public void setCurrentUserId(long currentUserId) {
        this.CurrentUserId = currentUserId;
    }

    @Override
    public String toString() {
        return "Comment{" +
                "id='" + id + '\'' +
                ", commentId=" + commentId +
                ", courseId=" + courseId +
                ", commentTime=" + commentTime +
                ", likeCount=" + likeCount +
                ", userAvatar='" + userAvatar + '\'' +
                ", commentContent='" + commentContent + '\'' +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", isSupport=" + isSupport +
                ", isOperate=" + isOperate +
                ", CurrentUserId=" + CurrentUserId +
                '}';
    }
}
