/*
 * Holds one news item: its own id, the id of its owner, a title and subtitle, two image links, a
 * top flag, a count and a publish time.
 */
package com.landatix.data.net.diybook.result.news;

public class NewsResult {
    private long id;
    /**
     * Typed long, like DeptResult's id; nothing here checks that it matches an existing record.
     */
    private long deptId;
    private String title;
    private String subtitle;
    private String imgUrl1;
    private String imgUrl2;
    /**
     * An int rather than a boolean, so any number is kept; this class gives no meaning to
     * particular values.
     */
    private int isTop;
    /**
     * Only stored; nothing here counts or changes it.
     */
    private int num;
    /**
     * A bare number with no unit fixed here, 0 when absent.
     */
    private long publishTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDeptId() {
        return deptId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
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

    public String getImgUrl1() {
        return imgUrl1;
    }

    public void setImgUrl1(String imgUrl1) {
        this.imgUrl1 = imgUrl1;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }
}
