package com.landatix.musicalstories.presentation.dal;

/**
 * Where a role work's files are uploaded: the storage service's token address, endpoint, bucket
 * and object key prefix, the domain the uploaded files are shared from, and the uploading user.
 */
public class RoleRecordOSSParam {

    private long userId;

    private String stsUrl;

    private String endpoint;

    private String fileDomain;

    private String bucketName;

    private String objectKey;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getStsUrl() {
        return stsUrl;
    }

    public void setStsUrl(String stsUrl) {
        this.stsUrl = stsUrl;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getFileDomain() {
        return fileDomain;
    }

    public void setFileDomain(String fileDomain) {
        this.fileDomain = fileDomain;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }
}
