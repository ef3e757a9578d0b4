/*
 * Use case that loads the purchased theme entities for a given int theme type, wrapping the type
 * in Params and returning the theme repository's Flowable for it unchanged.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.ThemeEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.theme.ThemeRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetThemePurchased extends UseCase<List<ThemeEntity>, GetThemePurchased.Params> {

    private ThemeRepository themeRepository;

    @Inject
    public GetThemePurchased(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ThemeRepository themeRepository) {
        super(threadExecutor, postExecutionThread);
        this.themeRepository = themeRepository;
    }

    @Override
    protected Flowable<List<ThemeEntity>> buildUseCaseObservable(GetThemePurchased.Params params) {
        // The theme type is forwarded unchecked, so which values are valid is left to the
        // repository.
        return this.themeRepository.themePurchased(params.themeType);
    }

    public static class Params {

        private int themeType;

        private Params(int themeType) {
            this.themeType = themeType;
        }

        /**
         * Outside this class Params can only be built here, since its constructor is private; the
         * stored type is never reassigned after construction.
         */
        public static Params forParams(int themeType) {
            return new Params(themeType);
        }
    }
}
