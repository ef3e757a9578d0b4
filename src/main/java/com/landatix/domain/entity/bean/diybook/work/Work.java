/*
 * Mutable model of a record keyed by a final record id, with setters for its name, status, images,
 * share URL, timing, parent record details, function ids and creator. Every non-final field starts
 * at its Java default, so primitive ids and times read 0, and the strings and creator read null
 * until set. Nothing validates the fields or relates them to each other; whatever code fills a
 * Work decides which ones are meaningful.
 */
package com.landatix.domain.entity.bean.diybook.work;

public class Work {

    /**
     * The only field fixed at construction; it identifies the Work and has no setter.
     */
    private final long recordId;
    private String recordName;
    /**
     * Status is an int code stored verbatim; no range is checked here.
     */
    private int status;
    /**
     * Two image strings, cover and first, stored separately; setting one does not fill the other.
     */
    private String coverImage;
    private String firstImage;
    private String shareUrl;

    /**
     * isHorizontal is an int, not a boolean, so any integer value is accepted.
     */
    private long resourceId;
    private int isHorizontal;

    /**
     * Two long time values; nothing enforces that endTime comes after publishTime.
     */
    private long publishTime;
    private long endTime;

    /**
     * Parent record details; an unset parent reads as parentRecordId 0, and its name and URL stay
     * null.
     */
    private long parentRecordId;
    private String parentRecordName;
    private String parentSharedUrl;
    private long parentUserCenterId;

    /**
     * Three long ids that each default to 0 when never set.
     */
    private long functionId;
    private long subFunctionId;
    private long functionResConnId;
    /**
     * Creator reference; null until setCreator is called.
     */
    private WorkUser creator;

    public Work(long recordId) {
        this.recordId = recordId;
    }

    public long getRecordId() {
        return recordId;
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

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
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

    public WorkUser getCreator() {
        return creator;
    }

    public void setCreator(WorkUser creator) {
        this.creator = creator;
    }

}
