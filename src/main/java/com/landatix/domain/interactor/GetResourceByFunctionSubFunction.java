/*
 * Looks up the resources linked to a function id and a sub-function id, returned as a Flowable
 * list from the resource repository. The executor objects go to the UseCase base. The two ids in
 * Params are passed unchanged to getResConnBusinessByFunctionId.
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

public class GetResourceByFunctionSubFunction
    extends UseCase<List<ResourceEntity>, GetResourceByFunctionSubFunction.Params> {

  /**
   * Unlike the repository fields in the sibling use cases, this one is final, so it cannot be
   * replaced after construction.
   */
  private final ResourceRepository resourceRepository;

  @Inject
  public GetResourceByFunctionSubFunction(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ResourceRepository resourceRepository) {
    super(threadExecutor, postExecutionThread);
    this.resourceRepository = resourceRepository;
  }

  @Override protected Flowable<List<ResourceEntity>> buildUseCaseObservable(
      Params param) {
    // A null Params throws a NullPointerException here. Both ids are longs, so reversing them when
    // calling forParams would compile without error.
    return resourceRepository.getResConnBusinessByFunctionId(param.functionId, param.subFunctionId);
  }

  /**
   * Immutable in practice: private fields, no setters, and a private constructor that only
   * forParams can call.
   */
  public static class Params {
    private long functionId;
    private long subFunctionId;

    private Params(long functionId, long subFunctionId) {
      this.functionId = functionId;
      this.subFunctionId = subFunctionId;
    }

    public static Params forParams(long functionId, long subFunctionId) {
      return new Params(functionId, subFunctionId);
    }
  }
}
