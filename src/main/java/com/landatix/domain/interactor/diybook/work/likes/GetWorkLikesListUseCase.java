/*
 * Loads a list of work likes as a Flowable from the likes repository. Params carries a refresh
 * type and a compared time, and buildUseCaseObservable forwards both to likesList and returns the
 * repository's stream unchanged. Threading is left to the UseCase base class, which gets the
 * executor and post-execution thread in the constructor.
 */
package com.landatix.domain.interactor.diybook.work.likes;

import com.landatix.domain.entity.bean.diybook.work.WorkLikes;
import com.landatix.domain.entity.params.RefreshType;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.work.WorkLikesRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetWorkLikesListUseCase extends UseCase<List<WorkLikes>, GetWorkLikesListUseCase.Params> {

  private final WorkLikesRepository workLikesRepository;

  @Inject
  GetWorkLikesListUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      WorkLikesRepository workLikesRepository) {
    super(threadExecutor, postExecutionThread);
    this.workLikesRepository = workLikesRepository;
  }

  @Override
  protected Flowable<List<WorkLikes>> buildUseCaseObservable(Params params) {
    // refreshType has no null check, so Params built with null passes null through to the
    // repository.
    return workLikesRepository.likesList(params.refreshType, params.comparedTime);
  }

  public static class Params {

    private final RefreshType refreshType;
    private final long comparedTime;

    private Params(RefreshType refreshType, long comparedTime) {
      this.refreshType = refreshType;
      this.comparedTime = comparedTime;
    }

    /**
     * The only public way to build Params; both values are stored exactly as given.
     */
    public static Params forParams(RefreshType refreshType, long comparedTime) {
      return new Params(refreshType, comparedTime);
    }
  }
}
