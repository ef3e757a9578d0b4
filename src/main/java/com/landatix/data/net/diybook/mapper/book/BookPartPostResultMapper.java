/*
 * Builds a book part record entity from a post result. It parses the share record id string into a
 * long and copies the url, the images and the date.
 */
package com.landatix.data.net.diybook.mapper.book;

import com.landatix.data.db.bean.DiyBookPartRecordEntity;
import com.landatix.data.net.diybook.result.book.BookPartPostResult;

public class BookPartPostResultMapper {

    public BookPartPostResultMapper() {
    }

    /**
     * A null source throws. A share record id that is not a decimal long throws
     * NumberFormatException, with no fallback.
     */
    public DiyBookPartRecordEntity transform(BookPartPostResult source) {
        DiyBookPartRecordEntity target = new DiyBookPartRecordEntity(Long.parseLong(source.getShareRecordId()), source.getUrl());
        target.setImage(source.getImage());
        target.setFirstImage(source.getFirstImage());
        target.setDate(source.getDate());
        return target;
    }
}
