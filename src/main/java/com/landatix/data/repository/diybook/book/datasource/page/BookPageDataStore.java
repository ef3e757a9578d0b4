/*
 * Declares two per-book page queries, one for the book's pages and one named for copying a book,
 * each emitting a list.
 */
package com.landatix.data.repository.diybook.book.datasource.page;

import com.landatix.data.db.bean.DiyBookPageEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface BookPageDataStore {


    Flowable<List<DiyBookPageEntity>> diyBookPages(long bookId);

    Flowable<List<DiyBookPageEntity>> copyDiyBook(long bookId);
}
