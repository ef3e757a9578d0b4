/*
 * Plain data holder for one record, richer than the child form: status, images, share address,
 * resource and function ids, a publish and end time, links to a parent record and a nested
 * creator. Every field sits behind a getter and setter that store and return the value as given,
 * with no checks and no link between fields.
 */
package com.landatix.data.db.bean;

public class WorkEntity {

    private long recordId;
    private String recordName;
    /**
     * Stored as a raw int; this class defines no named values for it and never interprets it.
     */
    private int status;
    private String coverImage;
    private String firstImage;
    private String shareUrl;
    private long resourceId;
    /**
     * An int, not a boolean, so values other than 0 and 1 can be kept; nothing here converts it.
     */
    private int isHorizontal;
    private long publishTime;
    /**
     * Both times are plain longs with no order enforced, so setEndTime accepts a value earlier
     * than publishTime.
     */
    private long endTime;
    /**
     * The parent fields are separate copied values, not a reference to another WorkEntity, so
     * changing a parent elsewhere does not update them; parentRecordId reads 0 until set, which
     * looks the same here as a stored 0.
     */
    private long parentRecordId;
    private String parentRecordName;
    private String parentSharedUrl;
    private long parentUserCenterId;
    /**
     * Three separate ids; the class keeps no relation between them, so any combination can be
     * stored.
     */
    private long functionId;
    private long subFunctionId;
    private long functionResConnId;
    /**
     * Returned by reference from getCreator, and null until setCreator runs.
     */
    private WorkUserEntity creator;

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

    public WorkUserEntity getCreator() {
        return creator;
    }

    public void setCreator(WorkUserEntity creator) {
        this.creator = creator;
    }

}
