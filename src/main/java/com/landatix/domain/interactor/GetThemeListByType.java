/*
 * Use case that loads the list of theme entities for one int theme type, passed in through Params
 * and forwarded to the theme repository, whose Flowable it returns as is.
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

public class GetThemeListByType extends UseCase<List<ThemeEntity>, GetThemeListByType.Params> {

    private ThemeRepository themeRepository;

    @Inject
    public GetThemeListByType(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ThemeRepository themeRepository) {
        super(threadExecutor, postExecutionThread);
        this.themeRepository = themeRepository;
    }

    @Override
    protected Flowable<List<ThemeEntity>> buildUseCaseObservable(GetThemeListByType.Params params) {
        // Only the theme type is sent; a null params object fails here with NullPointerException.
        return this.themeRepository.themeList(params.themeType);
    }

    public static class Params {

        private int themeType;

        /**
         * Private constructor; outside GetThemeListByType, forParams is the only way to create
         * Params.
         */
        private Params(int themeType) {
            this.themeType = themeType;
        }

        public static Params forParams(int themeType) {
            return new Params(themeType);
        }
    }
}
