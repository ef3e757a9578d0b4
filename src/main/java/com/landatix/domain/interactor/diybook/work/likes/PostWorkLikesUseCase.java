/*
 * Sends a like, or the cancellation of one, for a single record and emits the repository's Boolean
 * result. Params pairs the record id with the isCancel flag, and buildUseCaseObservable passes
 * both to postLikes unchanged.
 */
package com.landatix.domain.interactor.diybook.work.likes;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.work.WorkLikesRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class PostWorkLikesUseCase extends UseCase<Boolean, PostWorkLikesUseCase.Params> {

  private final WorkLikesRepository workLikesRepository;

  @Inject
  PostWorkLikesUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      WorkLikesRepository workLikesRepository) {
    super(threadExecutor, postExecutionThread);
    this.workLikesRepository = workLikesRepository;
  }

  @Override
  protected Flowable<Boolean> buildUseCaseObservable(Params params) {
    // Only isCancel selects like or cancel; this class does not read any earlier like state for
    // the record.
    return workLikesRepository.postLikes(params.recordId, params.isCancel);
  }

  public static class Params {

    private final long recordId;
    private final boolean isCancel;

    private Params(long recordId, boolean isCancel) {
      this.recordId = recordId;
      this.isCancel = isCancel;
    }

    /**
     * The only public way to build Params; neither value is checked.
     */
    public static Params forParams(long recordId, boolean isCancel) {
      return new Params(recordId, isCancel);
    }
  }
}
