/*
 * Fetches the replies under one top-level comment and returns them as a single list, newest first.
 * buildUseCaseObservable flattens every list from commentChildList into single comments, gathers
 * them all with toSortedList and emits the sorted result once. Params, built through forParams,
 * supplies the record id, top comment id and comment type that select the replies.
 */
package com.landatix.domain.interactor.diybook.work.comment;

import com.landatix.domain.entity.bean.diybook.work.WorkComment;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * 获取作品子评论列表用例
 */

public class GetWorkCommentChildListUseCase extends UseCase<List<WorkComment>, GetWorkCommentChildListUseCase.Params> {
	private final WorkCommentRepository workCommentRepository;

	@Inject
	GetWorkCommentChildListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, WorkCommentRepository workCommentRepository) {
		super(threadExecutor, postExecutionThread);
		this.workCommentRepository = workCommentRepository;
	}

	@Override
	protected Flowable<List<WorkComment>> buildUseCaseObservable(Params params) {
		// toSortedList waits for the source to complete: several emitted lists are merged into one
		// sorted list, an empty source gives an empty list, and a source that never completes
		// emits nothing.
		return workCommentRepository.commentChildList(params.recordId, params.topCommentId, params.commentType)
				.flatMap(Flowable::fromIterable)
				.toSortedList((workComment, t1) -> Long.compare(t1.getTime(), workComment.getTime()))
				.toFlowable();
	}

	/**
	 * Immutable argument holder; the private constructor forces use of forParams.
	 */
	public static class Params {
		private final long recordId;
		private final long topCommentId;
		private final int commentType;

		private Params(long recordId, long topCommentId, int commentType) {
			this.recordId = recordId;
			this.topCommentId = topCommentId;
			this.commentType = commentType;
		}

		/**
		 * Argument order is recordId, topCommentId, commentType, the same order commentChildList
		 * receives.
		 */
		public static Params forParams(long recordId, long topCommentId, int commentType) {
			return new Params(recordId, topCommentId, commentType);
		}
	}
}
