/*
 * Groups three strings, bucketName, objectKey and filePath, behind plain accessors with no
 * validation, so each stays null until set.
 */
package com.landatix.data.oss;

public class OSSUploadEntity {
    private String bucketName;
    private String objectKey;
    /**
     * filePath is kept as a String, not a File; nothing here checks that the path exists.
     */
    private String filePath;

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

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
