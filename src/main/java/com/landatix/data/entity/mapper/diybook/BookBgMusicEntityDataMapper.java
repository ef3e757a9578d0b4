/*
 * Converts background-music records for a DIY book between the stored DiyBookBgMusicEntity and the
 * domain BookBgMusic in both directions, copying the same seven fields each way: id, music id,
 * name, url, local path, duration and size. The argument type picks the direction.
 */
package com.landatix.data.entity.mapper.diybook;

import com.landatix.data.db.bean.DiyBookBgMusicEntity;
import com.landatix.domain.entity.bean.diybook.book.BookBgMusic;
import com.fenmenix.inject.scope.AppScope;

import javax.inject.Inject;

@AppScope
public class BookBgMusicEntityDataMapper {

    @Inject
    BookBgMusicEntityDataMapper() {
    }

    public BookBgMusic transform(DiyBookBgMusicEntity diyBookBgMusicEntity) {
        // A null entity maps to null rather than to an empty BookBgMusic.
        if (diyBookBgMusicEntity == null) {
            return null;
        }
        BookBgMusic bookBgMusic = new BookBgMusic(diyBookBgMusicEntity.getId());
        bookBgMusic.setMusicId(diyBookBgMusicEntity.getMusicId());
        bookBgMusic.setName(diyBookBgMusicEntity.getName());
        bookBgMusic.setUrl(diyBookBgMusicEntity.getUrl());
        bookBgMusic.setLocalPath(diyBookBgMusicEntity.getLocalPath());
        bookBgMusic.setDuration(diyBookBgMusicEntity.getDuration());
        bookBgMusic.setSize(diyBookBgMusicEntity.getSize());
        return bookBgMusic;
    }

    /**
     * bookBgMusic must not be null, because its getters are called directly; the result is always
     * a new entity, with the id set through a setter rather than the constructor.
     */
    public DiyBookBgMusicEntity transform(BookBgMusic bookBgMusic) {
        DiyBookBgMusicEntity diyBookBgMusicEntity = new DiyBookBgMusicEntity();
        diyBookBgMusicEntity.setId(bookBgMusic.getId());
        diyBookBgMusicEntity.setMusicId(bookBgMusic.getMusicId());
        diyBookBgMusicEntity.setName(bookBgMusic.getName());
        diyBookBgMusicEntity.setUrl(bookBgMusic.getUrl());
        diyBookBgMusicEntity.setLocalPath(bookBgMusic.getLocalPath());
        diyBookBgMusicEntity.setDuration(bookBgMusic.getDuration());
        diyBookBgMusicEntity.setSize(bookBgMusic.getSize());
        return diyBookBgMusicEntity;
    }
}
