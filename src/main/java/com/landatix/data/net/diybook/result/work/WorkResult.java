/*
 * Holds one work record as Gson parses it from JSON, where each @SerializedName key decides which
 * JSON member fills which field. Besides the record's own id, name, status, images, share link and
 * share time, it carries the parent record's id, name, link and user centre id. It also holds two
 * nested objects: the creator as a WorkUserResult and the submission settings as SubmitFormResult.
 * The getters and setters only read and write fields, and nothing is checked or derived here.
 */
package com.landatix.data.net.diybook.result.work;

import com.google.gson.annotations.SerializedName;

public class WorkResult {
    /**
     * Gson matches JSON keys by their exact text, so these keys must stay as written even if a
     * Java field is renamed. A key missing from the JSON leaves a long at 0 and a String at null.
     */
    @SerializedName("RecordId")
    private long recordId;
    @SerializedName("RecordName")
    private String recordName;
    @SerializedName("Status")
    private int    status;
    /**
     * The JSON key ImagePath fills coverImage, and FirstImagePath below fills firstImage, so the
     * Java names differ from the keys.
     */
    @SerializedName("ImagePath")
    private String coverImage;
    @SerializedName("FirstImagePath")
    private String firstImage;

    @SerializedName("SharedUrl")
    private String shareUrl;
    @SerializedName("ResourceId")
    private long resourceId;

    /**
     * The ShareTime key is stored as publishTime, and this class does not fix its unit.
     */
    @SerializedName("ShareTime")
    private long publishTime;


    /**
     * Unlike the other keys, this one is all lower case. The flag is kept as an int rather than a
     * boolean, so callers compare it as a number.
     */
    @SerializedName("ifhorizontal")
    private int isHorizontal;

    @SerializedName("ParentId")
    private long   parentRecordId;
    @SerializedName("ParentRecordName")
    private String parentRecordName;
    @SerializedName("ParentSharedUrl")
    private String parentSharedUrl;
    @SerializedName("ParentCreatedUserCenterId")
    private long   parentUserCenterId;

    /**
     * This is parsed as a nested object and is null when the JSON has no CreatorInfo member.
     */
    @SerializedName("CreatorInfo")
    private WorkUserResult creator;

    @SerializedName("SubmitForm")
    private SubmitFormResult submitForm;

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public long getResourceId() {
        return resourceId;
    }

    public void setResourceId(long resourceId) {
        this.resourceId = resourceId;
    }

    public int getIsHorizontal() {
        return isHorizontal;
    }

    public void setIsHorizontal(int isHorizontal) {
        this.isHorizontal = isHorizontal;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }
    public long getParentRecordId() {
        return parentRecordId;
    }

    public void setParentRecordId(long parentRecordId) {
        this.parentRecordId = parentRecordId;
    }

    public String getParentRecordName() {
        return parentRecordName;
    }

    public void setParentRecordName(String parentRecordName) {
        this.parentRecordName = parentRecordName;
    }

    public String getParentSharedUrl() {
        return parentSharedUrl;
    }

    public void setParentSharedUrl(String parentSharedUrl) {
        this.parentSharedUrl = parentSharedUrl;
    }

    public long getParentUserCenterId() {
        return parentUserCenterId;
    }

    public void setParentUserCenterId(long parentUserCenterId) {
        this.parentUserCenterId = parentUserCenterId;
    }

    public WorkUserResult getCreator() {
        return creator;
    }

    public void setCreator(WorkUserResult creator) {
        this.creator = creator;
    }

    public SubmitFormResult getSubmitForm() {
        return submitForm;
    }

    public void setSubmitForm(SubmitFormResult submitForm) {
        this.submitForm = submitForm;
    }

    /**
     * These are the nested settings under SubmitForm. The DeadLine key fills endTime, and the
     * functionId key starts with a lower-case letter, unlike its neighbours.
     */
    public static class SubmitFormResult {
        @SerializedName("DeadLine")
        private long endTime;
        @SerializedName("functionId")
        private long functionId;
        @SerializedName("SubFunctionId")
        private long subFunctionId;
        @SerializedName("FunctionResConnId")
        private long functionResConnId;

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getFunctionId() {
            return functionId;
        }

        public void setFunctionId(long functionId) {
            this.functionId = functionId;
        }

        public long getSubFunctionId() {
            return subFunctionId;
        }

        public void setSubFunctionId(long subFunctionId) {
            this.subFunctionId = subFunctionId;
        }

        public long getFunctionResConnId() {
            return functionResConnId;
        }

        public void setFunctionResConnId(long functionResConnId) {
            this.functionResConnId = functionResConnId;
        }
    }
}
