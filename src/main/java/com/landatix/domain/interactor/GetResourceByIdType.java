/*
 * Fetches one resource by its id and type as a Flowable from the resource repository. The UseCase
 * base receives the two executor objects. buildUseCaseObservable passes the id and type from
 * Params to getResource; how a missing resource is reported is left to the repository.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.ResourceRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetResourceByIdType extends UseCase<ResourceEntity, GetResourceByIdType.Params> {

  /**
   * Assigned once in the constructor; nothing else in the class writes to it.
   */
  private ResourceRepository resourceRepository;

  @Inject
  public GetResourceByIdType(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             ResourceRepository resourceRepository) {
    super(threadExecutor, postExecutionThread);
    this.resourceRepository = resourceRepository;
  }

  @Override
  protected Flowable<ResourceEntity> buildUseCaseObservable(Params params) {
    // The fields are read without a null check, so a null Params fails here with a
    // NullPointerException.
    return this.resourceRepository.getResource(params.resourceId, params.resourceType);
  }

  public static class Params {
    private long resourceId;
    private int resourceType;

    private Params(long resourceId, int resourceType) {
      this.resourceId = resourceId;
      this.resourceType = resourceType;
    }

    /**
     * The id is a long and the type an int; the private constructor makes this the only way to
     * build Params.
     */
    public static Params forParams(long resourceId, int resourceType) {
      return new Params(resourceId, resourceType);
    }
  }
}
