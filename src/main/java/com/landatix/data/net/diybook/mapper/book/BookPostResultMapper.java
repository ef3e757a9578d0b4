/*
 * Builds a share entity for a book from a post result. The caller supplies the book id and the
 * image urls.
 */
package com.landatix.data.net.diybook.mapper.book;

import com.landatix.data.db.bean.DiyBookShareEntity;
import com.landatix.data.net.diybook.result.book.BookPostResult;

import java.util.List;

public class BookPostResultMapper {

    public BookPostResultMapper() {
    }

    /**
     * source.getId() must parse as a long, or NumberFormatException is thrown. imgUrls is passed
     * through as given.
     */
    public DiyBookShareEntity transform(long bookId, BookPostResult source, List<String> imgUrls) {
        DiyBookShareEntity target = new DiyBookShareEntity(Long.valueOf(bookId), Long.parseLong(source.getId()), source.getUrl(), imgUrls);

        return target;
    }
}
