/*
 * Adds a text to a page of a book and then reads it back, so subscribers receive the stored
 * BookText rather than the raw result of the add call. Params carries the book id, page number and
 * text, and it can only be built through forParams.
 */
package com.landatix.domain.interactor.diybook.book.text;

import com.landatix.domain.entity.bean.diybook.book.BookText;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.book.BookTextRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class CreateBookTextUseCase extends UseCase<BookText, CreateBookTextUseCase.Params> {

    private final BookTextRepository bookTextRepository;

    @Inject
    CreateBookTextUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread, BookTextRepository bookTextRepository) {
        super(threadExecutor, postExecutionThread);

        this.bookTextRepository = bookTextRepository;
    }

    @Override
    protected Flowable<BookText> buildUseCaseObservable(Params params) {

        // Each value that addBookText emits is passed to bookText as its argument. If the add
        // fails, bookText is never called and the error reaches the subscriber.
        return bookTextRepository.addBookText(params.bookId, params.bookPageNumber, params.text)
                .flatMap(this.bookTextRepository::bookText);
    }

    public static class Params {

        private final long bookId;
        private final int bookPageNumber;
        private final String text;

        private Params(long bookId, int bookPageNumber, String text) {
            this.bookId = bookId;
            this.bookPageNumber = bookPageNumber;
            this.text = text;
        }

        public static Params forParams(long bookId, int bookPageNumber, String text) {
            return new Params(bookId, bookPageNumber, text);
        }
    }
}
