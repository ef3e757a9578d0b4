/*
 * Runs start-up refresh steps one after another and reports each one as a Boolean: the data
 * version check, the theme list load and, for a logged-in user, the cloud state list. Each step's
 * errors are turned into a false emission that completes the step, so a failing step never stops
 * the later ones. Params carries only the logged-in flag that decides whether the third step runs.
 */
package com.landatix.domain.interactor.init;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.dataversion.DataVersionRepository;
import com.landatix.domain.repository.state.StateRepository;
import com.landatix.domain.repository.theme.ThemeRepository;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InitUseCase extends UseCase<Boolean, InitUseCase.Params> {

    private final DataVersionRepository dataVersionRepository;
    private final ThemeRepository themeRepository;
    private final StateRepository stateRepository;

    @Inject
    InitUseCase(ThreadExecutor threadExecutor,
                PostExecutionThread postExecutionThread,
                DataVersionRepository dataVersionRepository,
                ThemeRepository themeRepository,
                StateRepository stateRepository) {
        super(threadExecutor, postExecutionThread);
        this.dataVersionRepository = dataVersionRepository;
        this.themeRepository = themeRepository;
        this.stateRepository = stateRepository;
    }

    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Params params) {
        // The order of this list is the order the steps run, since concat subscribes to each
        // source only after the previous one completes. A step that never completes holds back the
        // rest.
        List<Flowable<Boolean>> flowables = new ArrayList<>();
        //检测更新
        flowables.add(dataVersionRepository.dataVersion().onErrorReturn(throwable->false));
        // The theme list itself is discarded: every emitted list becomes true, so subscribers only
        // learn whether the load succeeded.
        flowables.add(themeRepository.themeList().map(themes -> true).onErrorReturn(throwable->false));
        //更新云状态
        if (params.isLogged) {
            flowables.add(stateRepository.cloudStateList().onErrorReturn(throwable-> false));
        }
        return Flowable.concat(flowables);
    }

    public static class Params {

        private final boolean isLogged;

        public Params(boolean isLogged) {
            this.isLogged = isLogged;
        }

        public static Params forParams(boolean isLogged) {
            return new Params(isLogged);
        }
    }
}
