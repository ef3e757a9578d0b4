/*
 * Read-only settings for uploading verification images: bucket name, endpoint, files domain and
 * the folder path for the images, all filled by deserialization.
 */
package com.fenmenix.auth.model;

/**
 * 实名配置（含 OSS 上传参数）
 */
public class AuthSetting {

    private String bucketName;
    private String endpoint;
    private String filesDomain;
    /**
     * 实名图片在存储空间中的目录
     */
    private String authFilePath;

    public String getBucketName() {
        return bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getFilesDomain() {
        return filesDomain;
    }

    public String getAuthFilePath() {
        return authFilePath;
    }
}
