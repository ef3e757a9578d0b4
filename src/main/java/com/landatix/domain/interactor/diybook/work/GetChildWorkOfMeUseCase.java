/*
 * Looks up the children under a parent id, trying books first and falling back to works.
 * buildUseCaseObservable asks BookRepository for books with that parent id and, if that stream
 * fails, switches to WorkRepository's parentWorkChildOfMe for the same id.
 */
package com.landatix.domain.interactor.diybook.work;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.book.BookRepository;
import com.landatix.domain.repository.diybook.work.WorkRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetChildWorkOfMeUseCase extends UseCase<Object, GetChildWorkOfMeUseCase.Params> {


    private final BookRepository bookRepository;
    private final WorkRepository workRepository;

    @Inject
    GetChildWorkOfMeUseCase(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            BookRepository bookRepository,
                            WorkRepository workRepository) {
        super(threadExecutor, postExecutionThread);
        this.bookRepository = bookRepository;
        this.workRepository = workRepository;
    }

    @Override
    protected Flowable<Object> buildUseCaseObservable(Params params) {
        // The cast widens the book result to Object so both sources fit one Flowable type, and
        // subscribers must check which type arrives. onErrorResumeNext reacts to any error, even
        // after items were emitted, so a subscriber can see book items followed by work items.
        return this.bookRepository.bookByParentId(params.parentId)
                .map(Object.class::cast)
                .onErrorResumeNext((Throwable throwable) -> this.workRepository.parentWorkChildOfMe(params.parentId));
    }

    public static class Params {

        private final long parentId;

        private Params(long parentId) {
            this.parentId = parentId;
        }

        public static Params forParams(long parentId) {
            return new Params(parentId);
        }
    }
}
