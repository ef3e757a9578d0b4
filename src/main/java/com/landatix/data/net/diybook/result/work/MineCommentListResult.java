/*
 * Gson model for a page of comments together with a count of new comments. Each MineCommentResult
 * carries the comment's ids, type, text and time, its commentator, a ReplyInfo block, and fields
 * describing a shared work along with that work's creator. Every JSON key comes from a
 * SerializedName annotation, so Java field names can change without affecting parsing. The key
 * strings, however, must match the server exactly, including its mixed Share and Shared prefixes.
 */
package com.landatix.data.net.diybook.result.work;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MineCommentListResult {

    /**
     * Null, not an empty list, when DataList is missing from the response.
     */
    @SerializedName("DataList")
    private List<MineCommentResult> commentResults;

    /**
     * Primitive int, so a missing NewComment key reads as 0.
     */
    @SerializedName("NewComment")
    private int newCommentCount;

    public List<MineCommentResult> getCommentResults() {
        return commentResults;
    }

    public void setCommentResults(List<MineCommentResult> commentResults) {
        this.commentResults = commentResults;
    }

    public int getNewCommentCount() {
        return newCommentCount;
    }

    public void setNewCommentCount(int newCommentCount) {
        this.newCommentCount = newCommentCount;
    }

    /**
     * Nested object read from the ReplyInfo key, holding a second WorkUserResult and its own
     * Content text. The whole object is null on MineCommentResult when the key is absent.
     */
    public static class ReplyInfo {
        @SerializedName("ReplyCommentator")
        private WorkUserResult replyCommentator;

        @SerializedName("Content")
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public WorkUserResult getReplyCommentator() {
            return replyCommentator;
        }

        public void setReplyCommentator(WorkUserResult replyCommentator) {
            this.replyCommentator = replyCommentator;
        }
    }

    /**
     * A single comment entry. Ids, times and int flags are primitives that default to 0 when their
     * keys are missing, while strings and nested objects default to null.
     */
    public static class MineCommentResult {
        @SerializedName("CommentId")
        private long id;

        @SerializedName("TopCommentId")
        private long topCommentId;

        /**
         * Raw integer from CommentType; this class defines no constants for its values.
         */
        @SerializedName("CommentType")
        private int type;

        /**
         * 评论内容
         */
        @SerializedName("Content")
        private String content;

        /**
         * 评论时间
         */
        @SerializedName("CommentTime")
        private long commentTime;

        /**
         * Kept as the int sent under IsNewComment rather than a boolean, so callers compare it
         * with numbers.
         */
        @SerializedName("IsNewComment")
        private int isNewComment;
        /**
         * 父级作品ID
         */
        @SerializedName("ParentRecordId")
        private long parentRecordId;

        /**
         * 父级作品用户中心ID
         */
        @SerializedName("ParentRecordUserCenterId")
        private long parentRecordUserCenterId;

        /**
         * 用户信息
         */
        @SerializedName("Commentator")
        private WorkUserResult commentator;

        @SerializedName("ReplyInfo")
        private ReplyInfo replyInfo;

        /**
         * The keys from here down alternate between prefixes: ShareId and ShareTime use Share,
         * while SharedName, SharedUrl, SharedUsedType and SharedCreatorInfo use Shared. Copy the
         * exact spelling when adding keys.
         */
        @SerializedName("ShareId")
        private long shareId;

        @SerializedName("SharedName")
        private String shareName;

        @SerializedName("SharedUrl")
        private String shareUrl;

        /**
         * Read from ImagePath, not from a key named after covers.
         */
        @SerializedName("ImagePath")
        private String coverImage;

        @SerializedName("ShareTime")
        private long shareTime;

        /**
         * Both the field and the key are lowercase ifhorizontal, unlike the PascalCase keys around
         * it.
         */
        @SerializedName("ifhorizontal")
        private int ifhorizontal;

        /**
         * Read from SharedUsedType, not from a key named SharedType.
         */
        @SerializedName("SharedUsedType")
        private int shareType;

        /**
         * A second WorkUserResult in this entry, separate from commentator. Either one can be null
         * on its own.
         */
        @SerializedName("SharedCreatorInfo")
        private WorkUserResult shareCreator;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getTopCommentId() {
            return topCommentId;
        }

        public void setTopCommentId(long topCommentId) {
            this.topCommentId = topCommentId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(long commentTime) {
            this.commentTime = commentTime;
        }

        public int getIsNewComment() {
            return isNewComment;
        }

        public void setIsNewComment(int isNewComment) {
            this.isNewComment = isNewComment;
        }

        public long getParentRecordId() {
            return parentRecordId;
        }

        public void setParentRecordId(long parentRecordId) {
            this.parentRecordId = parentRecordId;
        }

        public long getParentRecordUserCenterId() {
            return parentRecordUserCenterId;
        }

        public void setParentRecordUserCenterId(long parentRecordUserCenterId) {
            this.parentRecordUserCenterId = parentRecordUserCenterId;
        }

        public WorkUserResult getCommentator() {
            return commentator;
        }

        public void setCommentator(WorkUserResult commentator) {
            this.commentator = commentator;
        }

        public ReplyInfo getReplyInfo() {
            return replyInfo;
        }

        public void setReplyInfo(ReplyInfo replyInfo) {
            this.replyInfo = replyInfo;
        }

        public long getShareId() {
            return shareId;
        }

        public void setShareId(long shareId) {
            this.shareId = shareId;
        }

        public String getShareName() {
            return shareName;
        }

        public void setShareName(String shareName) {
            this.shareName = shareName;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public long getShareTime() {
            return shareTime;
        }

        public void setShareTime(long shareTime) {
            this.shareTime = shareTime;
        }

        public int getIfhorizontal() {
            return ifhorizontal;
        }

        public void setIfhorizontal(int ifhorizontal) {
            this.ifhorizontal = ifhorizontal;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public WorkUserResult getShareCreator() {
            return shareCreator;
        }

        public void setShareCreator(WorkUserResult shareCreator) {
            this.shareCreator = shareCreator;
        }
    }
}
