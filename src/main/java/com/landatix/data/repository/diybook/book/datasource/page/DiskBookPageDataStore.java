/*
 * Answers page queries from BookPageCache, wrapping each cache list in a Flowable.
 */
package com.landatix.data.repository.diybook.book.datasource.page;

import com.landatix.data.cache.diybook.book.BookPageCache;
import com.landatix.data.db.bean.DiyBookPageEntity;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 书内页-磁盘实例
 *
 */
class DiskBookPageDataStore implements BookPageDataStore {

    private final BookPageCache bookPageCache;

    DiskBookPageDataStore(BookPageCache bookPageCache) {
        this.bookPageCache = bookPageCache;
    }


    @Override
    public Flowable<List<DiyBookPageEntity>> copyDiyBook(long bookId) {
        // The cache is queried eagerly when this method is called, so every subscriber receives
        // the same list. A null result would make Flowable.just throw at once, before any
        // subscription.
        return Flowable.just(bookPageCache.getCopyBookPages(bookId));
    }

    @Override
    public Flowable<List<DiyBookPageEntity>> diyBookPages(long bookId) {
        return Flowable.just(bookPageCache.getBookPages(bookId));
    }

}
