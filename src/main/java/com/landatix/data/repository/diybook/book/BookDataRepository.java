/*
 * Backs the domain book repository with a disk data store, converting between database entities
 * and domain Book beans through one mapper. Each method fetches a new disk store from the factory
 * and forwards its arguments unchanged. It then either maps the emitted entities, whether single
 * books or whole lists, or returns the store's Flowable as is. Counts, the id list from
 * diyExistResBooks and the removal flag pass through without mapping because they are plain
 * values.
 */
package com.landatix.data.repository.diybook.book;

import com.landatix.data.entity.mapper.diybook.BookEntityDataMapper;
import com.landatix.data.repository.diybook.book.datasource.book.BookDataStore;
import com.landatix.data.repository.diybook.book.datasource.book.BookDataStoreFactory;
import com.landatix.domain.entity.bean.diybook.book.Book;
import com.landatix.domain.repository.diybook.book.BookRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@AppScope
public class BookDataRepository implements BookRepository {

    private final BookDataStoreFactory bookStoreFactory_;
    private final BookEntityDataMapper bookEntityDataMapper_;

    @Inject
    BookDataRepository(BookDataStoreFactory factory, BookEntityDataMapper entityDataMapper) {
        bookStoreFactory_ = factory;
        bookEntityDataMapper_ = entityDataMapper;
    }

    @Override
    public Flowable<Long> createBook(Book bean) {
        final BookDataStore bookDataStore = bookStoreFactory_.createDiskStore();
        // The bean is converted before the store sees it, so the store only handles entities, and
        // the emitted Long comes straight from the store.
        return bookDataStore.createBook(bookEntityDataMapper_.transform(bean));
    }

    @Override
    public Flowable<Book> book(long id) {
        final BookDataStore bookDataStore = bookStoreFactory_.createDiskStore();
        return bookDataStore.book(id).map(bookEntityDataMapper_::transform);
    }

    /**
     * Looks a book up by its parent id instead of its own id, and emits one mapped Book for each
     * entity the store emits.
     */
    @Override
    public Flowable<Book> bookByParentId(long parentId) {
        final BookDataStore bookDataStore = bookStoreFactory_.createDiskStore();
        return bookDataStore.bookByParentId(parentId).map(bookEntityDataMapper_::transform);
    }

    @Override
    public Flowable<List<Book>> bookList(int type) {
        final BookDataStore bookDataStore = bookStoreFactory_.createDiskStore();
        // The whole list goes through the mapper's list overload.
        return bookDataStore.bookList(type).map(bookEntityDataMapper_::transform);
    }

    @Override
    public Flowable<List<Book>> bookWorkList(int recordFilter) {
        final BookDataStore bookDataStore = bookStoreFactory_.createDiskStore();
        // recordFilter is forwarded as given, and, as in bookList, each emitted list is mapped as
        // a whole.
        return bookDataStore.bookWorkList(recordFilter).map(bookEntityDataMapper_::transform);
    }

    @Override
    public Flowable<Long> count(int type) {
        final BookDataStore bookDataStore = bookStoreFactory_.createDiskStore();
        // The interface name count maps to the store's bookCount. type is forwarded as given.
        return bookDataStore.bookCount(type);
    }

    @Override
    public Flowable<Long> bookWorkCount(int recordFilter) {
        final BookDataStore bookDataStore = bookStoreFactory_.createDiskStore();
        return bookDataStore.bookWorkCount(recordFilter);
    }

    @Override
    public Flowable<List<Long>> diyExistResBooks() {
        final BookDataStore bookDataStore = bookStoreFactory_.createDiskStore();
        // The interface method name differs from the store's existResBooks, and the ids are
        // returned without mapping.
        return bookDataStore.existResBooks();
    }

    @Override
    public Flowable<Boolean> removeBook(long bookId) {
        final BookDataStore bookDataStore = bookStoreFactory_.createDiskStore();
        return bookDataStore.removeBook(bookId);
    }
}
