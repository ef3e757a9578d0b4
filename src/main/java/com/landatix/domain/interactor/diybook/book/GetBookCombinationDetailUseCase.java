/*
 * Loads detail records for a list of book ids, one book at a time, and delivers them together as a
 * single list. For each id, the book, its pages and its background music are zipped into a
 * BookDetailBusiness. If that combination fails, only the book and its pages are zipped instead.
 * The whole result arrives once, after every id has been handled.
 */
package com.landatix.domain.interactor.diybook.book;

import com.landatix.domain.entity.bean.diybook.book.Book;
import com.landatix.domain.entity.bean.diybook.book.BookDetailBusiness;
import com.landatix.domain.entity.bean.diybook.book.BookPage;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.book.BookBgMusicRepository;
import com.landatix.domain.repository.diybook.book.BookPageRepository;
import com.landatix.domain.repository.diybook.book.BookRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetBookCombinationDetailUseCase
        extends UseCase<List<BookDetailBusiness>, GetBookCombinationDetailUseCase.Params> {

    private final BookRepository bookRepository;
    private final BookPageRepository bookPageRepository;
    private final BookBgMusicRepository bookBgMusicRepository;

    @Inject
    GetBookCombinationDetailUseCase(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    BookRepository bookRepository,
                                    BookPageRepository bookPageRepository,
                                    BookBgMusicRepository bookBgMusicRepository) {
        super(threadExecutor, postExecutionThread);
        this.bookRepository = bookRepository;
        this.bookPageRepository = bookPageRepository;
        this.bookBgMusicRepository = bookBgMusicRepository;
    }

    /**
     * concatMap subscribes to an id's chain only after the previous one completes, so the list
     * keeps the input order. toList waits for completion, so an empty id list yields one empty
     * list, and an error on any id discards all earlier results.
     */
    @Override
    protected Flowable<List<BookDetailBusiness>> buildUseCaseObservable(Params params) {
        return Flowable.fromIterable(params.bookIds)
                .concatMap(this::buildBookDetailBusinessObservable)
                .toList()
                .toFlowable();
    }

    /**
     * 查询图书详细信息,如果背景音乐不存在或查询出错,不影响加载
     */
    private Flowable<BookDetailBusiness> buildBookDetailBusinessObservable(long bookId) {
        // These two flowables are held in locals so the fallback zip can use them again. On error,
        // the fallback subscribes to the same book and page flowables a second time, built with
        // the two-argument BookDetailBusiness constructor.
        Flowable<Book> bookFlowable = this.bookRepository.book(bookId);
        Flowable<List<BookPage>> bookPagesFlowable = bookPageRepository.bookPages(bookId);
        return Flowable.zip(bookFlowable, bookPagesFlowable,
                bookBgMusicRepository.bookBgMusicByBookId(bookId),
                BookDetailBusiness::new)
                .onErrorResumeNext((Throwable throwable) ->
                        Flowable.zip(bookFlowable, bookPagesFlowable, BookDetailBusiness::new));
    }

    public static class Params {
        private final List<Long> bookIds;

        private Params(List<Long> bookIds) {
            this.bookIds = bookIds;
        }

        public static Params forParams(List<Long> bookIds) {
            return new Params(bookIds);
        }
    }
}
