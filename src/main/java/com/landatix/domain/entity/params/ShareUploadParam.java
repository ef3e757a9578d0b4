/*
 * Mutable parameter bean for a share upload: the user id, a group of storage and resource strings,
 * and a list of FileParam entries. Each field is exposed by a plain getter and, apart from
 * FileParam's word, a setter. Nothing is validated or copied, so callers fill in the fields they
 * need, and any string or list left unset is null.
 */
package com.landatix.domain.entity.params;

import java.util.List;

/**
 * 分享上传参数
 */
public class ShareUploadParam {

    /**
     * This is a primitive long, so an unset user id reads as 0, not null.
     */
    private long userId;
    private String stsUrl;
    private String endpoint;
    private String fileDomain;
    private String bucketName;
    private String objectKey;
    private String courseId;
    private String fileUploadType;
    private String resourceId;
    private String resourceType;
    private String subResourceType;
    /**
     * The list reference is stored and returned as given. It is null until setFiles is called, and
     * its order is whatever the caller supplied.
     */
    private List<FileParam> files;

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

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getFileUploadType() {
        return fileUploadType;
    }

    public void setFileUploadType(String fileUploadType) {
        this.fileUploadType = fileUploadType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getSubResourceType() {
        return subResourceType;
    }

    public void setSubResourceType(String subResourceType) {
        this.subResourceType = subResourceType;
    }

    public List<FileParam> getFiles() {
        return files;
    }

    public void setFiles(List<FileParam> files) {
        this.files = files;
    }

    /**
     * A static nested class, so entries are built on their own and then placed in the files list.
     * Each entry describes one item by an index, image and file strings, a duration and a word.
     */
    public static class FileParam {

        /**
         * Primitive fields default to 0, so an entry built without setIndex or setDuration carries
         * index 0 and duration 0.
         */
        private int index;
        private String image;
        private String file;
        private long duration;
        private String word;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public String getWord() {
            return word;
        }

    }
}
