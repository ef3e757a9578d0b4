/*
 * Holds the share-settings response: one Data object whose string fields carry a bucket name, an
 * endpoint, a domain for shared files and one shared-resource path per kind of work. Gson's
 * @SerializedName maps each capitalised JSON key onto a lowercase field. The Java field names can
 * therefore be renamed freely, but the annotation strings must stay exactly as the server sends
 * them. Values are reached through getData() and then a Data getter, and any key the response
 * omits leaves its field null.
 */
package com.landatix.data.entity;

import com.google.gson.annotations.SerializedName;

public class ServerShareSettingsEntity extends BaseEntity {

    /**
     * The JSON key is "Data" with a capital D; without this annotation Gson would look for a key
     * named "data" and leave the field null.
     */
    @SerializedName("Data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing entity and
     * building one by hand needs entity.new Data(), unlike the static nested beans in
     * ThemeDetailEntity.
     */
    public class Data {

        /**
         * Bucket name and endpoint are stored exactly as received, with no trimming or validation,
         * and an omitted key leaves the field null.
         */
        @SerializedName("BucketName")
        private String bucketName;
        @SerializedName("Endpoint")
        private String endpoint;

        /**
         * 分享文件访问域名
         */
        @SerializedName("SharedFilesDomain")
        private String shareFileDomain;

        /**
         * DIY作品分享封面图片
         */
        @SerializedName("DIYSharedPicsPath")
        private String diySharePic;

        /**
         * DIY作品分享资源
         */
        @SerializedName("DIYSharedResPath")
        private String diyShareRes;


        /**
         * mv作品分享资源
         */
        @SerializedName("MVSharedResPath")
        private String mvSharedResPath;

        /**
         * Each share path is an independent nullable string and nothing ties one kind to another,
         * so adding a new kind takes one annotated field plus its getter and setter.
         */
        @SerializedName("StorySharedResPath")
        private String storySharedResPath;
        @SerializedName("DanceSharedResPath")
        private String danceSharedResPath;
        @SerializedName("FingerSharedResPath")
        private String fingerSharedResPath;
        /**
         * 故事书
         */
        @SerializedName("BookSharedResPath")
        private String bookSharedResPath;


        /**
         * 看图配音
         */
        @SerializedName("PictureRoleDubbingSharedResPath")
        private String pictureRoleDubbingSharedResPath;


        /**
         * Getters and setters pass values straight through with no copying, defaults or checks, so
         * a null given to a setter comes back as null.
         */
        public String getBucketName() {
            return bucketName;
        }

        public void setBucketName(String bucketName) {
            this.bucketName = bucketName;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        public String getShareFileDomain() {
            return shareFileDomain;
        }

        public void setShareFileDomain(String shareFileDomain) {
            this.shareFileDomain = shareFileDomain;
        }

        public String getDiySharePic() {
            return diySharePic;
        }

        public void setDiySharePic(String diySharePic) {
            this.diySharePic = diySharePic;
        }

        public String getDiyShareRes() {
            return diyShareRes;
        }

        public void setDiyShareRes(String diyShareRes) {
            this.diyShareRes = diyShareRes;
        }

        public String getMvSharedResPath() {
            return mvSharedResPath;
        }

        public void setMvSharedResPath(String mvSharedResPath) {
            this.mvSharedResPath = mvSharedResPath;
        }

        public String getStorySharedResPath() {
            return storySharedResPath;
        }

        public void setStorySharedResPath(String storySharedResPath) {
            this.storySharedResPath = storySharedResPath;
        }

        public String getDanceSharedResPath() {
            return danceSharedResPath;
        }

        public void setDanceSharedResPath(String danceSharedResPath) {
            this.danceSharedResPath = danceSharedResPath;
        }

        public String getFingerSharedResPath() {
            return fingerSharedResPath;
        }

        public void setFingerSharedResPath(String fingerSharedResPath) {
            this.fingerSharedResPath = fingerSharedResPath;
        }

        public String getBookSharedResPath() {
            return bookSharedResPath;
        }

        public void setBookSharedResPath(String bookSharedResPath) {
            this.bookSharedResPath = bookSharedResPath;
        }

        public String getPictureRoleDubbingSharedResPath() {
            return pictureRoleDubbingSharedResPath;
        }

        public void setPictureRoleDubbingSharedResPath(String pictureRoleDubbingSharedResPath) {
            this.pictureRoleDubbingSharedResPath = pictureRoleDubbingSharedResPath;
        }
    }


}
