/*
 * Declares reactive read, add and remove operations on book background-music entities, looked up
 * either by the record's own ID or by its book's ID.
 */
package com.landatix.data.repository.diybook.book.datasource.bgmusic;

import com.landatix.data.db.bean.DiyBookBgMusicEntity;

import io.reactivex.Flowable;

public interface BookBgMusicDataStore {

    Flowable<DiyBookBgMusicEntity> bookBgMusicByBookId(long bookId);

    Flowable<DiyBookBgMusicEntity> bookBgMusic(long bookBgMusicId);

    Flowable<Long> addBookBgMusic(DiyBookBgMusicEntity bookBgMusicEntity);

    Flowable<Boolean> removeBookBgMusic(long bookBgMusicId);
}
