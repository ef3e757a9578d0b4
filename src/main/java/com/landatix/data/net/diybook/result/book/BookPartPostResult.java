/*
 * Holds what is returned after a book part is posted: a share record id, a link, two image
 * references and a date value.
 */
package com.landatix.data.net.diybook.result.book;

public class BookPartPostResult {
    /**
     * Kept as text, so no number parsing happens here; an id such as "0012" keeps its leading
     * zeros.
     */
    private String shareRecordId;
    private String url;
    private String image;
    private String firstImage;
    /**
     * A bare number whose unit is not fixed here; it reads as 0 when absent.
     */
    private long date;

    public String getShareRecordId() {
        return shareRecordId;
    }

    public void setShareRecordId(String shareRecordId) {
        this.shareRecordId = shareRecordId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
