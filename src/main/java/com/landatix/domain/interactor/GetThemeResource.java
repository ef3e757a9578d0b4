/*
 * Use case that returns the resource list for one theme id as a Flowable, and leaves the lookup
 * entirely to ResourceRepository. Callers build a Params through forParams. The constructor passes
 * the executor and post-execution thread to the UseCase superclass and keeps the repository for
 * buildUseCaseObservable.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.ResourceRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * 获取主题内的资源
 */
public class GetThemeResource extends UseCase<List<ResourceEntity>, GetThemeResource.Params> {

    private ResourceRepository resourceRepository;

    @Inject
    public GetThemeResource(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            ResourceRepository resourceRepository) {
        super(threadExecutor, postExecutionThread);
        this.resourceRepository = resourceRepository;
    }

    /**
     * Passes the theme id through unchanged. A null params throws NullPointerException here,
     * because the field is read directly.
     */
    @Override
    protected Flowable<List<ResourceEntity>> buildUseCaseObservable(Params params) {
        return this.resourceRepository.themeResourceList(params.themeId);
    }

    public static class Params {

        private long themeId;

        /**
         * The constructor is private, so forParams is the only way code outside GetThemeResource
         * can create a Params.
         */
        private Params(long themeId) {
            this.themeId = themeId;
        }

        public static Params forParams(long themeId) {
            return new Params(themeId);
        }
    }
}
