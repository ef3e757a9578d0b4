/*
 * Asks the page repository to copy one book by its id and delivers the resulting list of pages on
 * the post-execution scheduler. Params carries only the source book id.
 */
package com.landatix.domain.interactor.diybook.book;

import com.landatix.domain.entity.bean.diybook.book.BookPage;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.book.BookPageRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class CopyBookUseCase extends UseCase<List<BookPage>, CopyBookUseCase.Params> {

    private final BookPageRepository bookPageRepository;

    @Inject
    CopyBookUseCase(ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread,
                    BookPageRepository bookPageRepository) {
        super(threadExecutor, postExecutionThread);
        this.bookPageRepository = bookPageRepository;
    }

    /**
     * copyBook is invoked on the caller's thread while execute builds the chain. The id is
     * forwarded unchecked, so a zero or negative id reaches the repository as given.
     */
    @Override
    protected Flowable<List<BookPage>> buildUseCaseObservable(Params params) {
        return bookPageRepository.copyBook(params.bookId);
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
