/*
 * Uploads books and book parts and maps the store's results to domain records. The store is not
 * always a disk store. postBook lets the factory pick a store from the book id, while both
 * part-upload methods always ask for the cloud store. Each call creates its store anew, and two
 * mappers convert results, one for whole-book records and one for part records.
 */
package com.landatix.data.repository.diybook.book;

import com.landatix.data.entity.mapper.diybook.BookPartRecordEntityDataMapper;
import com.landatix.data.entity.mapper.diybook.BookRecordEntityDataMapper;
import com.landatix.data.repository.diybook.book.datasource.upload.BookUploadDataStore;
import com.landatix.data.repository.diybook.book.datasource.upload.BookUploadDataStoreFactory;
import com.landatix.domain.entity.bean.diybook.book.BookPartRecord;
import com.landatix.domain.entity.bean.diybook.book.BookRecord;
import com.landatix.domain.entity.bean.diybook.book.params.BookPartPostParam;
import com.landatix.domain.repository.diybook.book.BookUploadRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

@AppScope
public class BookUploadDataRepository implements BookUploadRepository {

    /**
     * Hands out either a store chosen by book id or a cloud store, depending on the method.
     */
    private final BookUploadDataStoreFactory bookUploadDataStoreFactory_;
    private final BookRecordEntityDataMapper bookRecordEntityDataMapper;
    private final BookPartRecordEntityDataMapper bookPartRecordEntityDataMapper;

    @Inject
    BookUploadDataRepository(BookUploadDataStoreFactory bookUploadDataStoreFactory,
                             BookRecordEntityDataMapper bookRecordEntityDataMapper_,
                             BookPartRecordEntityDataMapper bookPartRecordEntityDataMapper_) {

        bookUploadDataStoreFactory_ = bookUploadDataStoreFactory;
        bookRecordEntityDataMapper = bookRecordEntityDataMapper_;
        bookPartRecordEntityDataMapper = bookPartRecordEntityDataMapper_;
    }

    @Override
    public Flowable<BookRecord> postBook(long bookId) {
        // The same bookId is used twice: first for the factory to choose a store, then as the
        // argument of the upload itself.
        BookUploadDataStore bookUploadDataStore = bookUploadDataStoreFactory_.create(bookId);

        // Each emitted entity becomes a BookRecord through the whole-book mapper.
        return bookUploadDataStore.postBook(bookId).map(bookRecordEntityDataMapper::transform);
    }

    @Override
    public Flowable<BookPartRecord> postBookPart(BookPartPostParam bookPartPostParam) {
        // Always the cloud store, whatever the parameter holds, and the parameter is passed to it
        // unchanged.
        BookUploadDataStore bookUploadDataStore = bookUploadDataStoreFactory_.createCloudStore();

        return bookUploadDataStore.postBookPart(bookPartPostParam).map(bookPartRecordEntityDataMapper::transform);

    }

    @Override
    public Flowable<BookPartRecord> postBookPartCombination(String seriesName, List<BookPartPostParam> bookPartPostParams) {
        BookUploadDataStore bookUploadDataStore = bookUploadDataStoreFactory_.createCloudStore();

        // seriesName and the list are passed on unchanged. Results go through the same part-record
        // mapper as postBookPart, so both methods emit the same domain type.
        return bookUploadDataStore.postBookPartCombination(seriesName, bookPartPostParams)
                .map(bookPartRecordEntityDataMapper::transform);
    }
}
