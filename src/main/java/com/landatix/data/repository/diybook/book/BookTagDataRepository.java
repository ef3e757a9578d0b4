/*
 * Saves a book's tags. The mapper converts the book id and a map of tag lists into store entities,
 * and a fresh disk store writes them in one call.
 */
package com.landatix.data.repository.diybook.book;

import com.landatix.data.entity.mapper.diybook.BookTagEntityDataMapper;
import com.landatix.data.repository.diybook.book.datasource.tag.BookTagDataStore;
import com.landatix.data.repository.diybook.book.datasource.tag.BookTagDataStoreFactory;
import com.landatix.domain.entity.bean.diybook.book.BookTag;
import com.landatix.domain.repository.diybook.book.BookTagRepository;
import com.fenmenix.inject.scope.AppScope;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@AppScope
public class BookTagDataRepository implements BookTagRepository {

    private final BookTagDataStoreFactory bookTagDataStoreFactory_;
    private final BookTagEntityDataMapper bookTagEntityDataMapper_;

    @Inject
    BookTagDataRepository(BookTagDataStoreFactory bookTagDataStoreFactory
            , BookTagEntityDataMapper bookTagEntityDataMapper) {
        bookTagDataStoreFactory_ = bookTagDataStoreFactory;
        bookTagEntityDataMapper_ = bookTagEntityDataMapper;
    }

    @Override
    public Flowable<Boolean> addBookTags(long bookId, Map<Integer, List<BookTag>> tagMap) {

        final BookTagDataStore bookTagDataStore = bookTagDataStoreFactory_.createDiskStore();

        // Linking the tags to the book happens inside the mapper, not here, and the store's
        // Boolean result is returned unchanged, so handling a failed write is left to the store.
        return bookTagDataStore.addBookTags(bookTagEntityDataMapper_.transform(bookId, tagMap));
    }
}
