/*
 * Reads book pages from a disk data store and maps the emitted entity lists to domain BookPage
 * lists. Both methods fetch a new disk store per call and map each emitted list as a whole through
 * the mapper's transform.
 */
package com.landatix.data.repository.diybook.book;

import com.landatix.data.entity.mapper.diybook.BookPageEntityDataMapper;
import com.landatix.data.repository.diybook.book.datasource.page.BookPageDataStore;
import com.landatix.data.repository.diybook.book.datasource.page.BookPageDataStoreFactory;
import com.landatix.domain.entity.bean.diybook.book.BookPage;
import com.landatix.domain.repository.diybook.book.BookPageRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@AppScope
public class BookPageDataRepository implements BookPageRepository {

    private final BookPageDataStoreFactory bookPageDataStoreFactory_;
    private final BookPageEntityDataMapper bookPageEntityDataMapper_;

    @Inject
    BookPageDataRepository(BookPageDataStoreFactory bookPageDataStoreFactory,
                       BookPageEntityDataMapper bookPageEntityDataMapper){

        bookPageDataStoreFactory_ = bookPageDataStoreFactory;
        bookPageEntityDataMapper_ = bookPageEntityDataMapper;
    }

    @Override
    public Flowable<List<BookPage>> bookPages(long bookId) {
        final BookPageDataStore bookPageDataStore = bookPageDataStoreFactory_.createDiskStore();

        // The repository name bookPages maps to the store's diyBookPages, and bookId is passed
        // unchanged.
        return bookPageDataStore.diyBookPages(bookId).map(bookPageEntityDataMapper_::transform);
    }

    @Override
    public Flowable<List<BookPage>> copyBook(long bookId) {
        final BookPageDataStore bookPageDataStore = bookPageDataStoreFactory_.createDiskStore();

        // The store's copyDiyBook receives the id, and whatever entity list it emits is returned
        // as domain pages, so the caller gets pages back rather than a single id.
        return bookPageDataStore.copyDiyBook(bookId).map(bookPageEntityDataMapper_::transform);
    }
}
