/*
 * Deletes one book text by its id and emits the Boolean that the repository reports for that
 * removal. Params holds only the text id and is created through forParams.
 */
package com.landatix.domain.interactor.diybook.book.text;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.book.BookTextRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class RemoveBookTextUseCase extends UseCase<Boolean, RemoveBookTextUseCase.Params> {

    private final BookTextRepository bookTextRepository;

    @Inject
    RemoveBookTextUseCase(ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread, BookTextRepository bookTextRepository) {
        super(threadExecutor, postExecutionThread);

        this.bookTextRepository = bookTextRepository;
    }

    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Params params) {

        // The repository Flowable is returned as is, with no mapping, so a false from the
        // repository reaches the subscriber unchanged rather than becoming an error.
        return bookTextRepository.removeBookText(params.textId);
    }

    public static class Params {

        private final long textId;

        private Params(long textId) {
            this.textId = textId;
        }

        public static Params forParams(long textId) {
            return new Params(textId);
        }
    }
}
