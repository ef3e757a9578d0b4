/*
 * Holds one record with an id, url, date, two image strings and a list of BookRecord entries. All
 * fields are mutable, and no code here ties them together.
 */
package com.landatix.domain.entity.bean.diybook.book;

import com.landatix.domain.entity.bean.diybook.book.BookRecord;
import java.util.List;

/**
 * 绘本分享（组合）上传记录
 */
public class BookPartRecord {

    private long id;
    private String url;
    private long date;
    private String image;
    /**
     * firstImage and image are independent strings. Setting bookRecords does not fill firstImage
     * from the first entry.
     */
    private String firstImage;
    /**
     * bookRecords is null until set. The getter returns the stored list itself, so changes made
     * through it affect this record.
     */
    private List<BookRecord> bookRecords;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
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

    public List<BookRecord> getBookRecords() {
        return bookRecords;
    }

    public void setBookRecords(List<BookRecord> bookRecords) {
        this.bookRecords = bookRecords;
    }
}
