/*
 * Holds one comment locally with its like state: text, time, course, like count and flag, author
 * identity and a flag marking changed like data. Identity rests only on commentId, because equals
 * and hashCode ignore every other field. Two instances with the same id but different text or
 * counts therefore count as the same entry in sets and maps. toString prints every field for
 * logging.
 */
package com.fenmenix.commonlibrary.data.mode.local;

/**
 * @describe：点赞评论本地数据模型
 */

public class LocalCommentModel {

    /**
     * 评论id.(唯一键值，必须有)
     */
    private long commentId;
    /**
     * 评论内容
     */
    private String commentContent;
    /**
     * 评论时间
     */
    private long commentTime;
    /**
     * 点赞所属的课程
     */
    private long courseId;
    /**
     * 点赞数量
     */
    private long supportCount;
    /**
     * 是否点赞
     */
    private boolean isSupport;
    /**
     * 点赞的用户id
     */
    private long commentUserId;
    /**
     * 登录id
     */
    private String commentUserLoginId;
    /**
     * 点赞的用户昵称
     */
    private String commentUserName;
    /**
     * 点赞用户的头像
     */
    private String commentUserAvatar;
    /**
     * 是否被更新了点赞数据
     */
    private boolean isUpdateSupport;

    /**
     * @param commentId          评论id.(唯一键值，必须有)
     * @param commentContent     评论内容
     * @param commentTime        评论时间
     * @param courseId           点赞所属的课程
     * @param supportCount         点赞数量
     * @param isSupport          是否点赞
     * @param commentUserId      点赞的用户id
     * @param commentUserLoginId 登录Id
     * @param commentUserName    点赞的用户nickname.
     * @param commentUserAvatar  点赞用户的头像图片地址url.
     * @param isUpdateSupport    是否被更新了点赞数据
     */
    public LocalCommentModel(long commentId, String commentContent, long commentTime, long courseId, long supportCount, boolean isSupport, long commentUserId, String commentUserLoginId, String commentUserName, String commentUserAvatar, boolean isUpdateSupport) {
        // The constructor stores all eleven arguments as given, with no checks, so null strings
        // and negative counts are accepted.
        super();
        this.commentId = commentId;
        this.commentContent = commentContent;
        this.commentTime = commentTime;
        this.courseId = courseId;
        this.supportCount = supportCount;
        // The like flag and the like count are stored independently, and nothing keeps the count
        // in step with the flag.
        this.isSupport = isSupport;
        this.commentUserId = commentUserId;
        this.commentUserLoginId = commentUserLoginId;
        this.commentUserName = commentUserName;
        this.commentUserAvatar = commentUserAvatar;
        this.isUpdateSupport = isUpdateSupport;
    }

    /**
     * 评论id.(唯一键值，必须有)
     */
    public long getCommentId() {
        return this.commentId;
    }

    /**
     * 评论id.(唯一键值，必须有)
     */
    public void setCommentId(long commentId) {
        // Changing the id changes equals and hashCode, so an instance held in a hash-based
        // collection must be removed before this is called and re-added afterwards.
        this.commentId = commentId;
    }

    /**
     * 评论内容
     */
    public String getCommentContent() {
        return this.commentContent;
    }

    /**
     * 评论内容
     */
    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    /**
     * 评论时间
     */
    public long getCommentTime() {
        return this.commentTime;
    }

    /**
     * 评论时间
     */
    public void setCommentTime(long commentTime) {
        this.commentTime = commentTime;
    }

    /**
     * 点赞所属的课程
     */
    public long getCourseId() {
        return this.courseId;
    }

    /**
     * 点赞所属的课程
     */
    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    /**
     * 点赞数量
     */
    public long getSupportCount() {
        return this.supportCount;
    }

    /**
     * 点赞数量
     */
    public void setSupportCount(long supportCount) {
        // Setting the count does not touch isUpdateSupport; callers that track changes must set
        // that flag themselves.
        this.supportCount = supportCount;
    }

    /**
     * 是否点赞
     */
    public boolean isSupport() {
        return isSupport;
    }

    /**
     * 是否点赞
     */
    public void setSupport(boolean support) {
        // Together with isSupport(), this follows the boolean property naming for the field
        // isSupport.
        isSupport = support;
    }

    /**
     * 点赞的用户id
     */
    public long getCommentUserId() {
        return this.commentUserId;
    }

    /**
     * 点赞的用户id
     */
    public void setCommentUserId(long commentUserId) {
        this.commentUserId = commentUserId;
    }

    /**
     * 登录Id
     */
    public String getCommentUserLoginId() {
        return this.commentUserLoginId;
    }

    /**
     * 登录Id
     */
    public void setCommentUserLoginId(String commentUserLoginId) {
        this.commentUserLoginId = commentUserLoginId;
    }

    /**
     * 点赞的用户nickname.
     */
    public String getCommentUserName() {
        return this.commentUserName;
    }

    /**
     * 点赞的用户nickname.
     */
    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    /**
     * 点赞用户的头像图片地址url.
     */
    public String getCommentUserAvatar() {
        return this.commentUserAvatar;
    }

    /**
     * 点赞用户的头像图片地址url.
     */
    public void setCommentUserAvatar(String commentUserAvatar) {
        this.commentUserAvatar = commentUserAvatar;
    }

    /**
     * 数据是否被更新
     */
    public boolean isUpdateSupport() {
        return isUpdateSupport;
    }

    /**
     * 数据是否被更新
     */
    public void setUpdateSupport(boolean updateSupport) {
        isUpdateSupport = updateSupport;
    }

    @Override
    public boolean equals(Object o) {

        //主键键值重复，即为同一条记录
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a LocalCommentModel, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        LocalCommentModel that = (LocalCommentModel) o;
        // Only the primary key is compared, matching the Chinese comment above: a repeated id
        // means the same record.
        return commentId == that.commentId;
    }

    @Override
    public int hashCode() {
        // The high 32 bits are folded into the low ones before narrowing; id 1 hashes to 1, and id
        // 4294967296 (2^32) also hashes to 1. Equal ids always give equal hashes, as equals
        // requires.
        return (int) (commentId ^ (commentId >>> 32));
    }

    @Override
    public String toString() {

        // String fields are wrapped in single quotes, and null values print as the text null.
        return "LocalCommentModel{" +
                "commentId=" + commentId +
                ", commentContent='" + commentContent + '\'' +
                ", commentTime=" + commentTime +
                ", courseId=" + courseId +
                ", supportCount=" + supportCount +
                ", isSupport=" + isSupport +
                ", commentUserId=" + commentUserId +
                ", commentUserLoginId='" + commentUserLoginId + '\'' +
                ", commentUserName='" + commentUserName + '\'' +
                ", commentUserAvatar='" + commentUserAvatar + '\'' +
                ", isUpdateSupport=" + isUpdateSupport +
                '}';
    }
}
