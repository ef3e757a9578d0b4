/*
 * Requests a list of recommended resources for a resource type, a resource function and a theme
 * id, returned as a Flowable. The executor objects go to the UseCase base constructor. The three
 * Params values are handed straight to the resource repository's recordResourceRecommend, which
 * decides what is recommended.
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

public class GetRecordResourceRecommend extends UseCase<List<ResourceEntity>,GetRecordResourceRecommend.Params> {



    private ResourceRepository resourceRepository;

    @Inject
    public GetRecordResourceRecommend(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,ResourceRepository resourceRepository){
        super(threadExecutor, postExecutionThread);
        this.resourceRepository = resourceRepository;
    }

    @Override
    protected Flowable<List<ResourceEntity>> buildUseCaseObservable(Params params) {
        // Values are passed in type, function, theme order. Because type and function are both
        // ints, swapping them when calling forParams still compiles, so the argument order is a
        // precondition callers must keep.
        return resourceRepository.recordResourceRecommend(params.resourceType,params.resourceFunction,params.themeId);
    }



    /**
     * Has no setters and a private constructor, so the three values are fixed once forParams
     * returns.
     */
    public static class Params{

        private int resourceType;
        private int resourceFunction;
        private long themeId;

        private Params(int resourceType,int resourceFunction,long themeId){
            this.resourceType = resourceType;
            this.resourceFunction = resourceFunction;
            this.themeId = themeId;
        }

        /**
         * themeId is a long while type and function are ints, unlike GetResourceList, where type
         * and function are both longs.
         */
        public static Params forParams(int resourceType, int resourceFunction, long themeId) {
            return new Params(resourceType,resourceFunction,themeId);
        }
    }
}
