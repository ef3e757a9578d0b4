/*
 * Converts DIY book resource records between the stored DiyBookResEntity and the domain BookRes:
 * reading works on single items and lists, writing on single items. Both directions copy id, path,
 * type, duration, size and date.
 */
package com.landatix.data.entity.mapper.diybook;

import com.landatix.data.db.bean.DiyBookResEntity;
import com.landatix.domain.entity.bean.diybook.book.BookRes;
import com.fenmenix.inject.scope.AppScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AppScope
public class BookResEntityDataMapper {

    @Inject
    BookResEntityDataMapper() {
    }

    public List<BookRes> transform(List<DiyBookResEntity> diyBookResEntities) {
        List<BookRes> bookRes = new ArrayList<>();
        // Null or empty lists give a new empty list; null elements are skipped, so three inputs
        // with one null produce two BookRes.
        if (diyBookResEntities == null || diyBookResEntities.isEmpty()) {
            return bookRes;
        }
        for (DiyBookResEntity diyBookResEntity : diyBookResEntities) {
            BookRes bookRes1 = transform(diyBookResEntity);
            if (bookRes1 != null) {
                bookRes.add(bookRes1);
            }
        }
        return bookRes;
    }

    public BookRes transform(DiyBookResEntity diyBookResEntity) {
        if (diyBookResEntity == null) {
            return null;
        }
        // A null entity returns null so the list overload can drop it; the id goes through the
        // BookRes constructor.
        BookRes bookRes = new BookRes(diyBookResEntity.getId());
        bookRes.setPath(diyBookResEntity.getPath());
        bookRes.setType(diyBookResEntity.getType());
        bookRes.setDuration(diyBookResEntity.getDuration());
        bookRes.setSize(diyBookResEntity.getSize());
        bookRes.setDate(diyBookResEntity.getDate());
        return bookRes;
    }

    /**
     * bookRes must be non-null; fields go into the DiyBookResEntity constructor in the order id,
     * path, type, duration, size, date.
     */
    public DiyBookResEntity transform(BookRes bookRes) {
        return new DiyBookResEntity(bookRes.getId(), bookRes.getPath(), bookRes.getType(),
                bookRes.getDuration(), bookRes.getSize(), bookRes.getDate());
    }
}
