/*
 * Holds one item whose long id is fixed at construction. Its other fields are a deptId, title,
 * subtitle, a top flag, two image urls, a count and a publish time, all settable.
 */
package com.landatix.domain.entity.bean.diybook.news;

/**
 * 园所新闻
 */
public class News {

    private final long id;
    /**
     * deptId is a plain long. This class holds no Dept object, so the link to a Dept is by id
     * only.
     */
    private long deptId;
    private String title;
    private String subtitle;
    /**
     * top is a boolean here, while NewsPostParam has an int field named isTop, so converting
     * between the two is left to other code.
     */
    private boolean top;
    private String imgUrl1;
    private String imgUrl2;
    /**
     * num is an int that reads 0 when unset.
     */
    private int num;
    /**
     * publishTime is a raw long with no unit stated in this class.
     */
    private long publishTime;

    public News(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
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

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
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
