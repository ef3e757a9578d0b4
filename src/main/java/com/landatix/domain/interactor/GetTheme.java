/*
 * Use case that loads a single theme entity by its id. The caller wraps the id in Params via
 * forParams, and the build step passes it to the theme repository and returns that Flowable
 * untouched.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.ThemeEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.theme.ThemeRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetTheme extends UseCase<ThemeEntity, GetTheme.Params> {

    private ThemeRepository themeRepository;

    @Inject
    public GetTheme(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ThemeRepository themeRepository) {
        super(threadExecutor, postExecutionThread);
        this.themeRepository = themeRepository;
    }

    @Override
    protected Flowable<ThemeEntity> buildUseCaseObservable(GetTheme.Params params) {
        // params must not be null; dereferencing it throws NullPointerException before the
        // repository is reached.
        return this.themeRepository.theme(params.themeId);
    }

    public static class Params {

        private long themeId;

        /**
         * Private constructor, so code outside GetTheme can build Params only through forParams.
         */
        private Params(long themeId) {
            this.themeId = themeId;
        }

        public static Params forParams(long themeId) {
            return new Params(themeId);
        }
    }
}
