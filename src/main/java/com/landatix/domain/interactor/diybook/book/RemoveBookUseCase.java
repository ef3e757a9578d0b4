/*
 * Removes a book by id through BookRepository and exposes the repository's Boolean stream,
 * unchanged, as the use case result.
 */
package com.landatix.domain.interactor.diybook.book;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.book.BookRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class RemoveBookUseCase extends UseCase<Boolean, RemoveBookUseCase.Params> {
    private final BookRepository bookRepository;

    @Inject
    RemoveBookUseCase(ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread,
                    BookRepository bookRepository) {
        super(threadExecutor, postExecutionThread);
        this.bookRepository = bookRepository;
    }

    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Params params) {
        // No extra operators are applied, so emissions, completion and errors come straight from
        // removeBook. What the Boolean means is decided by the repository.
        return this.bookRepository.removeBook(params.bookId);
    }

    public static class Params {

        /**
         * Immutable id, set only through forParams because the constructor is private.
         */
        private final long bookId;

        private Params(long bookId) {
            this.bookId = bookId;
        }

        public static Params forParams(long bookId){
            return new Params(bookId);
        }
    }
}
