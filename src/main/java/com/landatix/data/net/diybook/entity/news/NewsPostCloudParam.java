/*
 * Holds a news post to be sent to the cloud service as JSON through Gson. The @SerializedName keys
 * set the wire format, so several Java field names differ from the keys sent, and renaming a field
 * does not change the JSON.
 */
package com.landatix.data.net.diybook.entity.news;

import com.google.gson.annotations.SerializedName;

public class NewsPostCloudParam {

    /**
     * Primitive fields left unset go out as 0 under Gson's default settings. Null strings are left
     * out.
     */
    @SerializedName("deptId")
    private long deptId;
    /**
     * bookUrl is sent under the key diyUrl.
     */
    @SerializedName("diyUrl")
    private String bookUrl;
    /**
     * bigImg goes out as imgUrlA and smallImg as imgUrlB.
     */
    @SerializedName("imgUrlA")
    private String bigImg;
    @SerializedName("imgUrlB")
    private String smallImg;
    @SerializedName("isTop")
    private int isTop;
    @SerializedName("newsTitle")
    private String title;
    @SerializedName("subTitle")
    private String subtitle;
    @SerializedName("sendType")
    private int sendType;
    /**
     * planTime is a string while topExpireTime is a long, so the caller decides each one's format.
     */
    @SerializedName("planTime")
    private String planTime;
    @SerializedName("userType")
    private int userType;
    /**
     * topExpireTime is sent under the key topExpiredDate.
     */
    @SerializedName("topExpiredDate")
    private long topExpireTime;


    public long getDeptId() {
        return deptId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public String getBigImg() {
        return bigImg;
    }

    public void setBigImg(String bigImg) {
        this.bigImg = bigImg;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public String getPlanTime() {
        return planTime;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public long getTopExpireTime() {
        return topExpireTime;
    }

    public void setTopExpireTime(long topExpireTime) {
        this.topExpireTime = topExpireTime;
    }
}
