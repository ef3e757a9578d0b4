/*
 * Adds, reads and removes page text for a book through a disk data store, taking a new disk store
 * from the factory in each method. Adding text skips the mapper and builds the database entity
 * directly from raw values. Reads map each emitted entity to a domain BookText, and removal
 * returns the store's flag as emitted.
 */
package com.landatix.data.repository.diybook.book;

import com.landatix.data.db.bean.DiyBookTextEntity;
import com.landatix.data.entity.mapper.diybook.BookTextEntityDataMapper;
import com.landatix.data.repository.diybook.book.datasource.text.BookTextDataStore;
import com.landatix.data.repository.diybook.book.datasource.text.BookTextDataStoreFactory;
import com.landatix.domain.entity.bean.diybook.book.BookText;
import com.landatix.domain.repository.diybook.book.BookTextRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import javax.inject.Inject;

@AppScope
public class BookTextDataRepository implements BookTextRepository {

    private final BookTextDataStoreFactory bookTextDataStoreFactory_;
    /**
     * Used only for reads, because writes build their entities without it.
     */
    private final BookTextEntityDataMapper bookTextEntityDataMapper_;

    @Inject
    BookTextDataRepository(BookTextDataStoreFactory bookTextDataStoreFactory,
                           BookTextEntityDataMapper bookTextEntityDataMapper) {

        this.bookTextDataStoreFactory_ = bookTextDataStoreFactory;
        bookTextEntityDataMapper_ = bookTextEntityDataMapper;
    }

    @Override
    public Flowable<Long> addBookText(long bookId, int page,  String text) {

        final BookTextDataStore bookTextDataStore = bookTextDataStoreFactory_.createDiskStore();

        // The entity is built here, not by the mapper. The first argument is null, so this class
        // never supplies that value itself. bookId, page and text are stored exactly as passed.
        DiyBookTextEntity bookTextEntity = new DiyBookTextEntity(null, bookId, page, text);

        // The Long emitted by the store is returned as is, and this class neither reads nor
        // changes it.
        return bookTextDataStore.addBookText(bookTextEntity);
    }

    @Override
    public Flowable<BookText> bookText(long textId) {

        final BookTextDataStore bookTextDataStore = bookTextDataStoreFactory_.createDiskStore();

        // textId selects one text entry and each entity emitted is mapped, while errors and
        // completion pass through.
        return bookTextDataStore.bookText(textId).map(bookTextEntityDataMapper_::transform);
    }

    @Override
    public Flowable<Boolean> removeBookText(long textId) {
        final BookTextDataStore bookTextDataStore = bookTextDataStoreFactory_.createDiskStore();
        return bookTextDataStore.removeBookText(textId);
    }
}
