/*
 * Plain holder for one file to upload: the target bucket, the object key to store it under and the
 * local file path. Values can be passed to the constructor or set later; nothing is validated.
 */
package com.fenmenix.oss;

/**
 * 一个待上传到 OSS 的文件：存储空间、对象键、本地路径
 */
public class OSSUploadEntity {

    private String bucketName;
    private String objectKey;
    private String filePath;

    public OSSUploadEntity() {
    }

    public OSSUploadEntity(String bucketName, String objectKey, String filePath) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.filePath = filePath;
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

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
