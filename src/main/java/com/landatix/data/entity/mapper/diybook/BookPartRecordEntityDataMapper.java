/*
 * Copies a stored DiyBookPartRecordEntity into a new domain BookPartRecord field by field: id,
 * url, date, image and first image.
 */
package com.landatix.data.entity.mapper.diybook;

import com.landatix.data.db.bean.DiyBookPartRecordEntity;
import com.landatix.domain.entity.bean.diybook.book.BookPartRecord;
import com.fenmenix.inject.scope.AppScope;

import javax.inject.Inject;

@AppScope
public class BookPartRecordEntityDataMapper {

    @Inject
    BookPartRecordEntityDataMapper() {
    }

    public BookPartRecord transform(DiyBookPartRecordEntity recordEntity) {
        // A null record returns null; this class offers neither a reverse mapping nor a list form.
        if (recordEntity == null) {
            return null;
        }
        BookPartRecord bookPartRecord = new BookPartRecord();
        bookPartRecord.setId(recordEntity.getId());
        bookPartRecord.setUrl(recordEntity.getUrl());
        bookPartRecord.setDate(recordEntity.getDate());
        bookPartRecord.setImage(recordEntity.getImage());
        bookPartRecord.setFirstImage(recordEntity.getFirstImage());
        return bookPartRecord;
    }
}
