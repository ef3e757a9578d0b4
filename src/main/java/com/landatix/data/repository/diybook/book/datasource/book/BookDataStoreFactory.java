/*
 * Keeps the injected BookCache and passes it to each DiskBookDataStore that createDiskStore
 * builds, so all stores from one factory read and write through one cache.
 */
package com.landatix.data.repository.diybook.book.datasource.book;

import com.landatix.data.cache.diybook.book.BookCache;

import javax.inject.Inject;

/**
 * 书夹-数据仓库工厂
 *
 */
public class BookDataStoreFactory {

    private final BookCache diyBookCache;

    @Inject
    BookDataStoreFactory(BookCache diyBookCache) {
        this.diyBookCache = diyBookCache;
    }


    /**
     * 书-数据仓库
     *
     * @return {@link BookDataStore}
     */
    public BookDataStore createDiskStore() {
        return new DiskBookDataStore(diyBookCache);
    }

}
