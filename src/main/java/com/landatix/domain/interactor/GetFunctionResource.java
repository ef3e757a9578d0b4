/*
 * Assembles a FunctionResourceBusiness from three sources: the module for a function id, the
 * resource-connection business for a resource-connection id, and the module state for the same
 * function id. buildUseCaseObservable delegates to transformBusiness. That method zips the three
 * repository streams and passes each matched trio to the FunctionResourceBusiness constructor in
 * that order.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.business.FunctionResourceBusiness;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.ResourceRepository;
import com.landatix.domain.repository.module.ModuleRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 视图资源业务逻辑
 */
public class GetFunctionResource extends UseCase<FunctionResourceBusiness, GetFunctionResource.Params> {
    private final ResourceRepository resourceRepository;
    private final ModuleRepository moduleRepository;
    private final ModuleStateRepository moduleStateRepository;

    @Inject
    GetFunctionResource(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                        ResourceRepository resourceRepository,
                        ModuleRepository moduleRepository, ModuleStateRepository moduleStateRepository) {
        super(threadExecutor, postExecutionThread);
        this.resourceRepository = resourceRepository;
        this.moduleRepository = moduleRepository;
        this.moduleStateRepository = moduleStateRepository;
    }

    @Override
    protected Flowable<FunctionResourceBusiness> buildUseCaseObservable(Params params) {
        return transformBusiness(params);
    }

    /**
     * 组合功能对象、功能资源、功能状态
     */
    private Flowable<FunctionResourceBusiness> transformBusiness(Params params) {

        // zip pairs the nth item of each source, so it emits only as many results as the shortest
        // source yields, and it ends when any source completes or errors. For example, if the
        // module and state streams emit once and the resource stream emits twice, only one
        // FunctionResourceBusiness is produced. A null Params throws here before any stream is
        // created.
        return Flowable.zip(
                moduleRepository.module(params.functionId),
                resourceRepository.getResConnBusinessByResConnId(params.resConnId),
                moduleStateRepository.moduleState(params.functionId),
                FunctionResourceBusiness::new);
    }

    public static class Params {

        /**
         * functionId selects both the module and its state, while resConnId selects only the
         * resource. The two ids are not checked against each other.
         */
        private final long functionId;
        private final long resConnId;

        private Params(long functionId, long resConnId) {
            this.functionId = functionId;
            this.resConnId = resConnId;
        }

        public static Params forParams(long functionId, long resConnId) {
            return new Params(functionId, resConnId);
        }
    }
}
