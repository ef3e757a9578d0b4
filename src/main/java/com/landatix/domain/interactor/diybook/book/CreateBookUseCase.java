/*
 * Creates a book through the repository and then reads it back. Each value from createBook is
 * passed to book(...), so subscribers get the Book that this lookup returns rather than the one
 * they supplied in Params.
 */
package com.landatix.domain.interactor.diybook.book;

import com.landatix.domain.entity.bean.diybook.book.Book;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.book.BookRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class CreateBookUseCase extends UseCase<Book, CreateBookUseCase.Params> {

    private final BookRepository bookRepository;

    @Inject
    CreateBookUseCase(ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread,
                      BookRepository bookRepository) {
        super(threadExecutor, postExecutionThread);
        this.bookRepository = bookRepository;
    }

    /**
     * flatMap merges one lookup for each value createBook emits, so several values could arrive
     * out of order. An error in either step ends the stream at onError.
     */
    @Override
    protected Flowable<Book> buildUseCaseObservable(Params params) {
        return this.bookRepository.createBook(params.diyBook)
                .flatMap(bookRepository::book);
    }

    public static class Params {
        private final Book diyBook;

        private Params(Book diyBook) {
            this.diyBook = diyBook;
        }

        public static Params forParams(Book diyBook) {
            return new Params(diyBook);
        }
    }
}
