/*
 * Holds the one injected BookBgMusicCache and hands it to every DiskBookBgMusicDataStore that
 * createDiskStore builds, so all stores from one factory share that cache.
 */
package com.landatix.data.repository.diybook.book.datasource.bgmusic;

import com.landatix.data.cache.diybook.book.BookBgMusicCache;

import javax.inject.Inject;

/**
 * 书声音背景-数据仓库工厂
 *
 */
public class BookBgMusicDataStoreFactory {

    private final BookBgMusicCache bookBgMusicCache;

    @Inject
    BookBgMusicDataStoreFactory(BookBgMusicCache bookBgMusicCache) {
        this.bookBgMusicCache = bookBgMusicCache;
    }

    /**
     * 书声音背景-数据仓库
     *
     * @return {@link BookBgMusicDataStore}
     */
    public BookBgMusicDataStore createDiskStore() {
        // A new store object is made per call, and its only state is the shared cache reference.
        return new DiskBookBgMusicDataStore(bookBgMusicCache);
    }

}
