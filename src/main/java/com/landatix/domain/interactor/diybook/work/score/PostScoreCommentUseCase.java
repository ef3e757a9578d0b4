/*
 * Posts a score for a record and, when Params holds a comment, posts that comment too, emitting
 * one Boolean. The score request is always built; the comment request is joined to it only when a
 * comment is present, and the two Boolean results are combined with a logical AND.
 */
package com.landatix.domain.interactor.diybook.work.score;

import com.landatix.domain.entity.bean.diybook.work.params.WorkCommentPostParam;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;
import com.landatix.domain.repository.diybook.work.WorkScoreRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class PostScoreCommentUseCase extends UseCase<Boolean, PostScoreCommentUseCase.Params> {

  private final WorkScoreRepository workScoreRepository;
  private final WorkCommentRepository workCommentRepository;

  @Inject
  PostScoreCommentUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      WorkScoreRepository workScoreRepository,
      WorkCommentRepository workCommentRepository) {
    super(threadExecutor, postExecutionThread);
    this.workScoreRepository = workScoreRepository;
    this.workCommentRepository = workCommentRepository;
  }

  @Override
  protected Flowable<Boolean> buildUseCaseObservable(Params params) {
    // The cast truncates the float toward zero, so a score of 4.7 is sent as 4 and 0.9 as 0.
    Flowable<Boolean> scoreFlowable = workScoreRepository.postScore(params.recordId, (int) params.score);
    // With no comment, the result is just the score request's own result.
    if (params.comment == null) {
      return scoreFlowable;
    }
    // zip pairs the nth item of each stream, so true with false gives false; an error from either
    // stream ends the result with that error, and items left over in the longer stream are
    // dropped.
    return Flowable.zip(scoreFlowable, workCommentRepository.postComment(params.comment),
        (aBoolean, aBoolean2) -> aBoolean && aBoolean2);

  }

  public static class Params {

    /**
     * Used only for the score; the comment is posted from its own WorkCommentPostParam, which is
     * not checked against this id.
     */
    private final long recordId;
    private final float score;
    private final WorkCommentPostParam comment;

    private Params(long recordId, float score, WorkCommentPostParam comment) {
      this.recordId = recordId;
      this.score = score;
      this.comment = comment;
    }

    public static Params forParams(long recordId, float score, WorkCommentPostParam comment) {
      return new Params(recordId, score, comment);
    }
  }
}
