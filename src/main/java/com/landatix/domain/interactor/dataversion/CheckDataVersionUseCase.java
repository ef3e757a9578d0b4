/*
 * Checks the data version for one key as a use case that emits Boolean values from the version
 * repository. Callers create Params through forParams and hand it to an execute overload, which
 * schedules the flowable through the base class.
 */
package com.landatix.domain.interactor.dataversion;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.dataversion.DataVersionRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class CheckDataVersionUseCase extends UseCase<Boolean, CheckDataVersionUseCase.Params> {

    private final DataVersionRepository dataVersionRepository;

    @Inject
    CheckDataVersionUseCase(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            DataVersionRepository dataVersionRepository) {
        super(threadExecutor, postExecutionThread);
        this.dataVersionRepository = dataVersionRepository;
    }

    /**
     * A null params throws NullPointerException here, inside execute on the caller's thread,
     * rather than reaching onError.
     */
    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Params params) {
        return dataVersionRepository.checkDataVersion(params.key);
    }

    public static class Params {
        private final String key;

        private Params(String key) {
            this.key = key;
        }

        public static Params forParams(String key) {
            return new Params(key);
        }
    }
}
