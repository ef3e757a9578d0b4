/*
 * Implements the book data store over BookCache in two styles. The single-book reads call the
 * cache as soon as the method runs, and createBook returns the cache's own Flowable. The list,
 * count, resource and delete operations use Flowable.create, so the cache is touched only when a
 * subscriber arrives, and again for each subscriber. A missing book yields DataNotFoundException.
 */
package com.landatix.data.repository.diybook.book.datasource.book;

import com.landatix.data.cache.diybook.book.BookCache;
import com.landatix.data.db.bean.DiyBookEntity;
import com.landatix.data.exception.DataNotFoundException;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;

/**
 * 书夹-磁盘实例
 *
 */
class DiskBookDataStore implements BookDataStore {

    private final BookCache diyBookCache;

    DiskBookDataStore(BookCache diyBookCache) {
        this.diyBookCache = diyBookCache;
    }


    @Override
    public Flowable<Long> createBook(DiyBookEntity diyBookEntity) {
        return diyBookCache.saveBook(diyBookEntity);
    }

    @Override
    public Flowable<DiyBookEntity> book(long bookId) {
        // The lookup is eager, and a null entity is reported as an error, not as an empty
        // Flowable.
        DiyBookEntity entity = diyBookCache.getBook(bookId);
        if(entity == null){
            // One exception instance is created here and shared by all subscribers of this
            // Flowable.
            return Flowable.error(new DataNotFoundException());
        }
        return Flowable.just(entity);
    }

    @Override
    public Flowable<DiyBookEntity> bookByParentId(long parentId) {
        DiyBookEntity entity = diyBookCache.getBookByParentId(parentId);
        if(entity == null){
            return Flowable.error(new DataNotFoundException());
        }
        return Flowable.just(entity);
    }

    @Override
    public Flowable<List<DiyBookEntity>> bookList(int type) {
        // The query runs on subscription, on whichever thread the subscriber uses, and once per
        // subscriber. Exactly one list is emitted, so the BUFFER strategy never holds more than
        // one item. A null list passed to onNext turns into a NullPointerException error.
        return Flowable.create(emitter -> {
            emitter.onNext(diyBookCache.getBookList(type));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<DiyBookEntity>> bookWorkList(int recordFilter) {
        return Flowable.create(emitter -> {
            emitter.onNext(diyBookCache.getBookWorkList(recordFilter));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Long> bookCount(int type) {
        return Flowable.create(emitter -> {
            // The long count is boxed to Long for emission; the same deferred, one-value pattern
            // as bookList applies.
            emitter.onNext(diyBookCache.getBookCount(type));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Long> bookWorkCount(int recordFilter) {
        return Flowable.create(emitter -> {
            emitter.onNext(diyBookCache.bookWorkCount(recordFilter));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<Long>> existResBooks() {
        return Flowable.create(emitter -> {
            emitter.onNext(diyBookCache.getExistResBookList());
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Boolean> removeBook(long bookId) {
        return Flowable.create(emitter -> {
            // The delete runs only on subscription: building the Flowable without subscribing
            // deletes nothing, and two subscribers call deleteBook twice.
            emitter.onNext(diyBookCache.deleteBook(bookId));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }
}
