/*
 * Use case that fetches the theme entities related to one theme id, with the id carried in Params
 * and passed to the theme repository, whose Flowable is returned untouched.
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

public class GetThemeRelation extends UseCase<List<ThemeEntity>, GetThemeRelation.Params> {

    private ThemeRepository themeRepository;

    @Inject
    public GetThemeRelation(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ThemeRepository themeRepository) {
        super(threadExecutor, postExecutionThread);
        this.themeRepository = themeRepository;
    }

    @Override
    protected Flowable<List<ThemeEntity>> buildUseCaseObservable(GetThemeRelation.Params params) {
        // Dereferences params directly, so a null params throws NullPointerException when the
        // stream is built.
        return this.themeRepository.themeRelation(params.themeId);
    }

    public static class Params {

        private long themeId;

        private Params(long themeId) {
            this.themeId = themeId;
        }

        /**
         * Since the constructor is private, this is the only route outside this class to a Params;
         * the id is stored exactly as passed.
         */
        public static Params forParams(long themeId) {
            return new Params(themeId);
        }
    }
}
