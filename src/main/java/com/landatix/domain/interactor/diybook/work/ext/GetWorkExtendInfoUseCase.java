/*
 * Fetches the extended information of one work record as a Flowable by handing the record id in
 * Params straight to the extend-info repository. The executor and post-execution thread go only to
 * the UseCase base constructor; this class adds no threading or logic of its own.
 */
package com.landatix.domain.interactor.diybook.work.ext;

import com.landatix.domain.entity.bean.diybook.work.WorkExtendInfo;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.work.WorkExtendInfoRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetWorkExtendInfoUseCase extends UseCase<WorkExtendInfo, GetWorkExtendInfoUseCase.Params> {

  private final WorkExtendInfoRepository workExtendInfoRepository;

  @Inject
  GetWorkExtendInfoUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      WorkExtendInfoRepository workExtendInfoRepository) {
    super(threadExecutor, postExecutionThread);
    this.workExtendInfoRepository = workExtendInfoRepository;
  }

  @Override
  protected Flowable<WorkExtendInfo> buildUseCaseObservable(Params params) {
    // The id is not checked here, so any long value, including zero or a negative number, reaches
    // the repository unchanged.
    return workExtendInfoRepository.extendInfo(params.recordId);
  }

  public static class Params {

    private final long recordId;

    /**
     * Private, so code outside this class goes through forParams to build Params.
     */
    private Params(long recordId) {
      this.recordId = recordId;
    }

    public static Params forParams(long recordId) {
      return new Params(recordId);
    }
  }
}
