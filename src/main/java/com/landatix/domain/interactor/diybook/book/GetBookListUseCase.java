/*
 * Loads the book list for one book type together with the repository's diyExistResBooks result,
 * and combines the two into a single BookListBusiness.
 */
package com.landatix.domain.interactor.diybook.book;

import com.landatix.domain.entity.bean.diybook.book.BookListBusiness;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.book.BookRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetBookListUseCase extends UseCase<BookListBusiness, GetBookListUseCase.Params> {
    private final BookRepository bookRepository;

    @Inject
    GetBookListUseCase(ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread,
                      BookRepository bookRepository) {
        super(threadExecutor, postExecutionThread);
        this.bookRepository = bookRepository;
    }

    @Override
    protected Flowable<BookListBusiness> buildUseCaseObservable(Params params) {
        // zip pairs the nth item of each stream, so an item is emitted only once both streams have
        // produced one. The output ends when either stream completes, and an error from either
        // fails the whole result.
        return Flowable.zip(this.bookRepository.bookList(params.bookType),
                this.bookRepository.diyExistResBooks(),
                BookListBusiness::new);
    }

    public static class Params {

        /**
         * Immutable. The private constructor leaves forParams as the only way to build Params.
         */
        private final int bookType;

        private Params(int bookType) {
            this.bookType = bookType;
        }

        public static Params forParams(int bookType) {
            return new Params(bookType);
        }
    }

}
