/*
 * Deletes a custom sheet by id through MusicSheetRepository and emits the repository's Boolean
 * result.
 */
package com.landatix.domain.interactor.music;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.music.MusicSheetRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class DeleteCustomSheetUseCase extends UseCase<Boolean, DeleteCustomSheetUseCase.Params> {
    private final MusicSheetRepository musicSheetRepository;


    @Inject
    DeleteCustomSheetUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread
            , MusicSheetRepository musicSheetRepository) {
        super(threadExecutor, postExecutionThread);
        this.musicSheetRepository = musicSheetRepository;
    }

    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Params params) {
        // The repository's Flowable is returned untouched, so subscribers see its value,
        // completion and any error directly. The id is not validated first, so a zero or negative
        // id reaches the repository as given.
        return musicSheetRepository.deleteCustomSheet(params.id);
    }

    public static class Params {
        private long id;

        private Params(long id) {
            this.id = id;
        }

        /**
         * Factory method for Params, needed because the constructor is private.
         */
        public static Params forParams(long id) {
            return new Params(id);
        }
    }
}
