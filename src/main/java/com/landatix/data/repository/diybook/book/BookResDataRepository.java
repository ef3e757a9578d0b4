/*
 * Stores, loads and removes book resources through a disk data store, mapping between domain
 * BookRes beans and database entities. A fresh disk store is taken from the factory in every
 * method. Reads map each emitted entity to a BookRes, while add and remove return the store's id
 * or success flag as emitted.
 */
package com.landatix.data.repository.diybook.book;

import com.landatix.data.entity.mapper.diybook.BookResEntityDataMapper;
import com.landatix.data.repository.diybook.book.datasource.res.BookResDataStore;
import com.landatix.data.repository.diybook.book.datasource.res.BookResDataStoreFactory;
import com.landatix.domain.entity.bean.diybook.book.BookRes;
import com.landatix.domain.repository.diybook.book.BookResRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import javax.inject.Inject;

@AppScope
public class BookResDataRepository implements BookResRepository {

    /**
     * Source of a new disk store for each call, and no store is kept between calls.
     */
    private final BookResDataStoreFactory bookResDataStoreFactory;
    private final BookResEntityDataMapper bookResEntityDataMapper_;

    @Inject
    BookResDataRepository(BookResDataStoreFactory bookResDataStoreFactory,  BookResEntityDataMapper bookResEntityDataMapper) {
        this.bookResDataStoreFactory = bookResDataStoreFactory;
        this.bookResEntityDataMapper_ = bookResEntityDataMapper;
    }

    @Override
    public Flowable<Long> addBookRes(long bookId, int page, BookRes bookRes) {
        final BookResDataStore bookResDataStore = bookResDataStoreFactory.createDiskStore();

        // bookId and page go to the store beside the entity rather than through the mapper. The
        // mapper therefore sees only the resource bean, and the store ties the resource to the
        // book.
        return bookResDataStore.addBookRes(bookId, page, bookResEntityDataMapper_.transform(bookRes));
    }

    @Override
    public Flowable<BookRes> bookRes(long resId) {
        final BookResDataStore bookResDataStore = bookResDataStoreFactory.createDiskStore();
        // resId selects one resource and each entity emitted is mapped, while an empty or failing
        // store stream passes through as is.
        return bookResDataStore.bookRes(resId).map(bookResEntityDataMapper_::transform);
    }

    @Override
    public Flowable<Boolean> removeBookRes(long resId) {

        final BookResDataStore bookResDataStore = bookResDataStoreFactory.createDiskStore();
        return bookResDataStore.removeBookRes(resId);
    }
}
