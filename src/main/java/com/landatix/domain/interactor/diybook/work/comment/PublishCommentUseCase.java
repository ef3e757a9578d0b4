/*
 * Forwards one comment's identifiers and an isCancel flag to the repository's publishedComment
 * call and emits its Boolean result. buildUseCaseObservable adds no logic of its own; callers
 * build Params through forParams, and the record id, comment id, top comment id, comment user
 * center id and flag reach the repository in that order.
 */
package com.landatix.domain.interactor.diybook.work.comment;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 发布评论用例
 */

public class PublishCommentUseCase extends UseCase<Boolean, PublishCommentUseCase.Params> {
	private final WorkCommentRepository workCommentRepository;

	@Inject
	PublishCommentUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
	                      WorkCommentRepository workCommentRepository) {
		super(threadExecutor, postExecutionThread);
		this.workCommentRepository = workCommentRepository;
	}

	@Override
	protected Flowable<Boolean> buildUseCaseObservable(Params params) {
		// Arguments are passed in the same order as the Params fields; since four of them are
		// longs, a swap would compile without error.
		return workCommentRepository.publishedComment(params.recordId, params.commentId, params.topCommentId,
				params.commentUserCenterId, params.isCancel);
	}

	/**
	 * Immutable holder; the private constructor means only forParams creates instances.
	 */
	public static class Params {
		private final long recordId;
		private final long commentId;
		private final long topCommentId;
		private final long commentUserCenterId;
		/**
		 * Passed unchanged as the last repository argument.
		 */
		private final boolean isCancel;

		private Params(long recordId, long commentId, long topCommentId, long commentUserCenterId,
					   boolean isCancel) {
			this.recordId = recordId;
			this.commentId = commentId;
			this.topCommentId = topCommentId;
			this.commentUserCenterId = commentUserCenterId;
			this.isCancel = isCancel;
		}

		/**
		 * Order is recordId, commentId, topCommentId, commentUserCenterId, isCancel; mixing up the
		 * four long values would not be caught by the compiler.
		 */
		public static Params forParams(long recordId, long commentId, long topCommentId, long commentUserCenterId,
				boolean isCancel) {
			return new Params(recordId, commentId, topCommentId, commentUserCenterId ,isCancel);
		}
	}
}
