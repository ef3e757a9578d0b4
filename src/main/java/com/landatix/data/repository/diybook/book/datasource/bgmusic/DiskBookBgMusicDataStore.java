/*
 * Serves background-music operations directly from BookBgMusicCache, wrapping each cache result in
 * a Flowable; lookups that return null become DataNotFoundException errors.
 */
package com.landatix.data.repository.diybook.book.datasource.bgmusic;

import com.landatix.data.cache.diybook.book.BookBgMusicCache;
import com.landatix.data.db.bean.DiyBookBgMusicEntity;
import com.landatix.data.exception.DataNotFoundException;

import io.reactivex.Flowable;

/**
 * 书声音背景-磁盘实例
 *
 */
class DiskBookBgMusicDataStore implements BookBgMusicDataStore {

    private final BookBgMusicCache bookBgMusicCache;

    DiskBookBgMusicDataStore(BookBgMusicCache bookBgMusicCache) {
        this.bookBgMusicCache = bookBgMusicCache;
    }

    @Override
    public Flowable<Long> addBookBgMusic(DiyBookBgMusicEntity bookBgMusicEntity) {
        // The save is passed through unchanged, so when it runs and what it emits are decided by
        // the cache's own Flowable.
        return bookBgMusicCache.saveBookBgMusic(bookBgMusicEntity);
    }

    @Override
    public Flowable<DiyBookBgMusicEntity> bookBgMusic(long bookBgMusicId) {
        // The lookup runs when this method is called, not on subscription, so the stream reflects
        // the cache state at call time.
        DiyBookBgMusicEntity item = bookBgMusicCache.getBookBgMusic(bookBgMusicId);
        if (item != null) {
            return Flowable.just(item);
        }
        // A missing entry becomes an error rather than an empty stream; the supplier creates a new
        // exception for each subscriber.
        return Flowable.error(DataNotFoundException::new);
    }

    @Override
    public Flowable<Boolean> removeBookBgMusic(long bookBgMusicId) {
        // The delete happens immediately, even if the returned Flowable is never subscribed.
        boolean flag = bookBgMusicCache.deleteBookBgMusic(bookBgMusicId);
        return Flowable.<Boolean>just(flag);
    }

    @Override
    public Flowable<DiyBookBgMusicEntity> bookBgMusicByBookId(long bookId) {
        // Follows the same lookup-then-error pattern as bookBgMusic, keyed by the owning book's
        // ID.
        DiyBookBgMusicEntity item = bookBgMusicCache.getBookBgMusicByBookId(bookId);
        if (item != null) {
            return Flowable.just(item);
        }
        return Flowable.error(DataNotFoundException::new);
    }
}
