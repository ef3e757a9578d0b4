/*
 * Mutable bean for one share request, holding a title, text, a local image path and a link. The
 * setters store values as passed with no checks, and any field left unset is null.
 */
package com.landatix.library_share;

/**
 * 分享内容
 */
public class ShareData {

    /**
     * 标题
     */
    private String title;

    /**
     * 文字
     */
    private String text;

    /**
     * 图片（本地路径）
     */
    private String imgUrl;

    /**
     * 链接
     */
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
