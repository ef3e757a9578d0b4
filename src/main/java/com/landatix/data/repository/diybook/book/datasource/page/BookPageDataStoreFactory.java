/*
 * Wraps the injected BookPageCache and gives that same instance to each DiskBookPageDataStore from
 * createDiskStore, building a new store on every call.
 */
package com.landatix.data.repository.diybook.book.datasource.page;

import com.landatix.data.cache.diybook.book.BookPageCache;

import javax.inject.Inject;

/**
 * 书内页-数据仓库工厂
 *
 */
public class BookPageDataStoreFactory {

    private final BookPageCache bookPageCache;

    @Inject
    BookPageDataStoreFactory(BookPageCache bookPageCache) {
        this.bookPageCache = bookPageCache;
    }

    /**
     * 书内页-数据仓库
     *
     * @return {@link BookPageDataStore}
     */
    public BookPageDataStore createDiskStore() {
        return new DiskBookPageDataStore(bookPageCache);
    }

}
