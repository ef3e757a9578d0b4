/*
 * Loads one book's detail by id. The book, its page list and its background music are zipped into
 * a BookDetailBusiness, which is delivered on the post-execution scheduler. If that three-way
 * combination fails, only the book and pages are zipped, using the two-argument constructor.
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

public class GetBookDetailUseCase extends UseCase<BookDetailBusiness, GetBookDetailUseCase.Params> {

    private final BookRepository bookRepository;
    private final BookPageRepository bookPageRepository;
    private final BookBgMusicRepository bookBgMusicRepository;

    @Inject
    GetBookDetailUseCase(ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread,
                         BookRepository bookRepository,
                         BookPageRepository bookPageRepository,
                         BookBgMusicRepository bookBgMusicRepository) {
        super(threadExecutor, postExecutionThread);
        this.bookRepository = bookRepository;
        this.bookPageRepository = bookPageRepository;
        this.bookBgMusicRepository = bookBgMusicRepository;
    }

    @Override
    protected Flowable<BookDetailBusiness> buildUseCaseObservable(Params params) {
        // These are kept in locals so the fallback can reuse them. After an error, the fallback
        // subscribes to them again, so the book and page requests are issued a second time.
        Flowable<Book> bookFlowable = this.bookRepository.book(params.bookId);
        Flowable<List<BookPage>> bookPagesFlowable = bookPageRepository.bookPages(params.bookId);

        // Zip emits only once every source has a value, pairing the values by position.
        // onErrorResumeNext catches errors from all three sources, not only music, so a failing
        // book or page request is also tried once more through the fallback; an error from the
        // fallback then reaches onError.
        return Flowable.zip(bookFlowable, bookPagesFlowable,
                this.bookBgMusicRepository.bookBgMusicByBookId(params.bookId),
                BookDetailBusiness::new)
                .onErrorResumeNext((Throwable throwable) -> Flowable.zip(bookFlowable, bookPagesFlowable, BookDetailBusiness::new));
    }

    public static class Params {
        private final long bookId;

        private Params(long bookId) {
            this.bookId = bookId;
        }

        public static Params forParams(long bookId) {
            return new Params(bookId);
        }
    }
}
