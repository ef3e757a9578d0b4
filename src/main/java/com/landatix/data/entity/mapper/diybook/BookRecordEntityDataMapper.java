/*
 * Maps a stored DiyBookShareEntity into a domain BookRecord, and returns null when the entity is
 * null.
 */
package com.landatix.data.entity.mapper.diybook;

import com.landatix.data.db.bean.DiyBookShareEntity;
import com.landatix.domain.entity.bean.diybook.book.BookRecord;
import com.fenmenix.inject.scope.AppScope;

import javax.inject.Inject;

@AppScope
public class BookRecordEntityDataMapper {

    @Inject
    BookRecordEntityDataMapper() {
    }

    public BookRecord transform(DiyBookShareEntity diyBookShareEntity) {
        if (diyBookShareEntity == null) {
            return null;
        }
        BookRecord bookRecord = new BookRecord();
        // The record id comes from the server book id and the url from the entity's path, and the
        // thumbnails are set from getThumbnailList() as returned.
        bookRecord.setId(diyBookShareEntity.getServerBookId());
        bookRecord.setUrl(diyBookShareEntity.getPath());
        bookRecord.setThumbnails(diyBookShareEntity.getThumbnailList());
        return bookRecord;
    }
}
