/*
 * Fetches the resource-connection list for one function and theme pair as a use case. Callers
 * build a Params with forParams, and buildUseCaseObservable passes both ids to the resource
 * repository and returns its Flowable of lists unchanged.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.ResConnBusinessEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.ResourceRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * 描述：功能包详情
 */
public class GetFunctionThemeDetail extends UseCase<List<ResConnBusinessEntity>, GetFunctionThemeDetail.Params> {

    private final ResourceRepository resourceRepository;

    @Inject
    GetFunctionThemeDetail(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread, ResourceRepository resourceRepository) {
        super(threadExecutor, postExecutionThread);
        this.resourceRepository = resourceRepository;
    }

    @Override
    protected Flowable<List<ResConnBusinessEntity>> buildUseCaseObservable(Params params) {
        // Reads both fields of params directly, so a null Params throws NullPointerException when
        // the stream is built.
        return this.resourceRepository.getFunctionThemeResource(params.functionId, params.themeId);
    }

    public static class Params {

        private long functionId;
        private long themeId;

        /**
         * Reachable only through forParams. Neither id is validated here, so any long value,
         * including zero, is forwarded as given.
         */
        private Params(long functionId, long themeId) {
            this.functionId = functionId;
            this.themeId = themeId;
        }

        public static Params forParams(long functionId, long themeId) {
            return new Params(functionId, themeId);
        }
    }
}
