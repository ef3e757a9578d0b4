/*
 * Implements the domain background-music repository on top of a data store and an entity mapper.
 * Each method asks the store factory for a disk store on every call and hands the query or write
 * to it. Reads map each emitted database entity back to a domain BookBgMusic bean. Writes convert
 * the domain bean first and return the store's Flowable unchanged, so callers see whatever id or
 * success flag the store emits.
 */
package com.landatix.data.repository.diybook.book;

import com.landatix.data.db.bean.DiyBookBgMusicEntity;
import com.landatix.data.entity.mapper.diybook.BookBgMusicEntityDataMapper;
import com.landatix.data.repository.diybook.book.datasource.bgmusic.BookBgMusicDataStore;
import com.landatix.data.repository.diybook.book.datasource.bgmusic.BookBgMusicDataStoreFactory;
import com.landatix.domain.entity.bean.diybook.book.BookBgMusic;
import com.landatix.domain.repository.diybook.book.BookBgMusicRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import javax.inject.Inject;

@AppScope
public class BookBgMusicDataRepository implements BookBgMusicRepository {

    private final BookBgMusicDataStoreFactory bookBgMusicDataStoreFactory_;
    private final BookBgMusicEntityDataMapper bookBgMusicEntityDataMapper_;


    @Inject
    BookBgMusicDataRepository(BookBgMusicDataStoreFactory bookBgMusicDataStoreFactory,
                              BookBgMusicEntityDataMapper bookBgMusicEntityDataMapper) {
        bookBgMusicDataStoreFactory_ = bookBgMusicDataStoreFactory;
        bookBgMusicEntityDataMapper_ = bookBgMusicEntityDataMapper;
    }


    @Override
    public Flowable<Long> addBookBgMusic(long bookId, BookBgMusic bookBgMusic) {

        final BookBgMusicDataStore bookBgMusicDataStore = bookBgMusicDataStoreFactory_.createDiskStore();

        DiyBookBgMusicEntity bookBgMusicEntity = bookBgMusicEntityDataMapper_.
                transform(bookBgMusic);

        // The book id comes from the argument rather than the bean, so it is set after mapping and
        // overrides any value the mapper may have filled in.
        bookBgMusicEntity.setBookId(bookId);

        return bookBgMusicDataStore.addBookBgMusic(bookBgMusicEntity);
    }

    @Override
    public Flowable<BookBgMusic> bookBgMusic(long id) {

        final BookBgMusicDataStore bookBgMusicDataStore = bookBgMusicDataStoreFactory_.createDiskStore();

        // map converts each entity the store emits, while an error or completion from the store
        // passes through untouched.
        return bookBgMusicDataStore.bookBgMusic(id).map(bookBgMusicEntityDataMapper_::transform);
    }

    @Override
    public Flowable<BookBgMusic> bookBgMusicByBookId(long bookid) {
        final BookBgMusicDataStore bookBgMusicDataStore = bookBgMusicDataStoreFactory_.createDiskStore();

        return bookBgMusicDataStore.bookBgMusicByBookId(bookid).map(bookBgMusicEntityDataMapper_::transform);
    }

    @Override
    public Flowable<Boolean> removeBookBgMusic(long id) {

        final BookBgMusicDataStore bookBgMusicDataStore = bookBgMusicDataStoreFactory_.createDiskStore();

        return bookBgMusicDataStore.removeBookBgMusic(id);
    }
}
