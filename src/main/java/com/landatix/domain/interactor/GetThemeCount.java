/*
 * Use case that asks the theme repository for a list of theme count entities matching a list of
 * integer ids, passed in through Params.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.ThemeCountEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.theme.ThemeRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetThemeCount extends UseCase<List<ThemeCountEntity>, GetThemeCount.Params> {

    private ThemeRepository themeRepository;

    @Inject
    public GetThemeCount(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ThemeRepository themeRepository) {
        super(threadExecutor, postExecutionThread);
        this.themeRepository = themeRepository;
    }

    @Override
    protected Flowable<List<ThemeCountEntity>> buildUseCaseObservable(GetThemeCount.Params params) {
        // The id list goes through as stored, with no check here for a null or empty list.
        return this.themeRepository.themeCount(params.ids);
    }

    public static class Params {

        private List<Integer> ids;

        /**
         * Keeps the caller's list reference without copying, so changes the caller makes to that
         * list later show up in any stream built afterwards.
         */
        private Params(List<Integer> ids) {
            this.ids = ids;
        }

        public static Params forParams(List<Integer> ids) {
            return new Params(ids);
        }
    }
}
