/*
 * Mutable wrapper that pairs a record id with a BookPartParam; unlike BookPartParam, both fields
 * can be replaced after construction through setters.
 */
package com.landatix.domain.entity.bean.diybook.book.params;

public class BookPartPostParam {

    private long bookRecordId;
    /**
     * Nested parameter object; the setter accepts any value, including null, since nothing here
     * checks it.
     */
    private BookPartParam bookParts;

    public BookPartPostParam(long bookRecordId, BookPartParam bookParts) {
        this.bookRecordId = bookRecordId;
        this.bookParts = bookParts;
    }

    public long getBookRecordId() {
        return bookRecordId;
    }

    public void setBookRecordId(long bookRecordId) {
        this.bookRecordId = bookRecordId;
    }

    public BookPartParam getBookParts() {
        return bookParts;
    }

    public void setBookParts(BookPartParam bookParts) {
        this.bookParts = bookParts;
    }

}
