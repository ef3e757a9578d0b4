/*
 * Builds, for one function id, a list that pairs each linked resource business record with that
 * function's module state. It first asks for the function's extended resources, then reads the
 * function's resource links. Each link is turned into a TimeLimitedFreeDetailBusiness holding the
 * link and the module state. The extended resource result is dropped and only gates the list read.
 */
package com.landatix.domain.interactor.module;

import com.landatix.domain.entity.bean.ResConnBusinessEntity;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.entity.business.TimeLimitedFreeDetailBusiness;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.ResourceRepository;
import com.landatix.domain.repository.state.ModuleStateRepository;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

/**
 * 根据指定功能id获取功能下所有的资源列表
 */
public class GetModuleResListUseCase extends UseCase<List<TimeLimitedFreeDetailBusiness>,
        GetModuleResListUseCase.Params> {

    private final ResourceRepository resourceRepository;
    private final ModuleStateRepository moduleStateRepository;

    @Inject
    GetModuleResListUseCase(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            ResourceRepository resourceRepository,
                            ModuleStateRepository moduleStateRepository) {
        super(threadExecutor, postExecutionThread);
        this.resourceRepository = resourceRepository;
        this.moduleStateRepository = moduleStateRepository;
    }

    @Override
    protected Flowable<List<TimeLimitedFreeDetailBusiness>> buildUseCaseObservable(Params params) {
        // Each emission of the extended resource stream triggers a fresh list read, so a stream
        // that completes without emitting gives no list. The fallback is built here but subscribed
        // only on error. It also catches errors from the list read itself, which then runs the
        // read again.
        return resourceRepository.getFunctionResourceExtend(params.functionId)
                .flatMap(b -> transformBusiness(params))
                //扩展资源获取失败时仍读取资源列表
                .onErrorResumeNext(transformBusiness(params));
    }

    private Flowable<List<TimeLimitedFreeDetailBusiness>> transformBusiness(Params params) {
        // concatMap keeps the link order. toList emits once, after the source completes, and an
        // empty link list gives an empty result list.
        return resourceRepository.getResConnBusinessByFunctionId(params.functionId)
                .concatMap(Flowable::fromIterable)
                .concatMap(entity -> GetModuleResListUseCase.this.transform(entity, params.functionId))
                .toList().toFlowable();
    }

    private Flowable<TimeLimitedFreeDetailBusiness> transform(ResConnBusinessEntity resConnBusinessEntity,
                                                             long functionId) {
        // Every link looks up the same function id's state. For links A and B with one state S,
        // the result is [A+S, B+S]. A state stream that emits twice gives two entries per link.
        return moduleStateRepository.moduleState(functionId)
                .map(new Function<ModuleState, TimeLimitedFreeDetailBusiness>() {
                    @Override
                    public TimeLimitedFreeDetailBusiness apply(ModuleState state) throws Exception {
                        TimeLimitedFreeDetailBusiness business = new TimeLimitedFreeDetailBusiness();
                        business.setResConnBusiness(resConnBusinessEntity);
                        business.setFunctionState(state);

                        return business;
                    }
                });
    }

    public static class Params {

        private final long functionId;

        private Params(long functionId) {
            this.functionId = functionId;
        }

        public static Params forParams(long functionId) {
            return new Params(functionId);
        }
    }
}
