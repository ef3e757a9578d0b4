/*
 * Removes one or more comments by passing a list of WorkCommentDeleteParam to the repository's
 * removeComment and emitting its Boolean result. Params can be built from a ready list or from
 * varargs, and buildUseCaseObservable forwards the list without checking it.
 */
package com.landatix.domain.interactor.diybook.work.comment;

import com.landatix.domain.entity.bean.diybook.work.params.WorkCommentDeleteParam;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;

import io.reactivex.Flowable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 删除评论用例
 */

public class RemoveCommentUseCase extends UseCase<Boolean, RemoveCommentUseCase.Params> {
	private final WorkCommentRepository workCommentRepository;

	@Inject
	RemoveCommentUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
	                     WorkCommentRepository workCommentRepository) {
		super(threadExecutor, postExecutionThread);
		this.workCommentRepository = workCommentRepository;
	}

	@Override
	protected Flowable<Boolean> buildUseCaseObservable(Params params) {
		// An empty list is passed through as well; this method does not check size or contents.
		return workCommentRepository.removeComment(params.deleteParamList);
	}

	public static class Params {
		private final List<WorkCommentDeleteParam> deleteParamList;

		private Params(List<WorkCommentDeleteParam> deleteParams) {
			this.deleteParamList = deleteParams;
		}

		/**
		 * Stores the caller's list itself, not a copy, so later changes the caller makes to that
		 * list are seen when the use case runs.
		 */
		public static Params forParams(List<WorkCommentDeleteParam> deleteParams) {
			return new Params(deleteParams);
		}

		/**
		 * Arrays.asList gives a fixed-size list backed by the varargs array, so add or remove on
		 * it throws; calling with no arguments yields an empty list, and passing a null array
		 * throws NullPointerException.
		 */
		public static Params forParams(WorkCommentDeleteParam... deleteParams) {
			return new Params(Arrays.asList(deleteParams));
		}
	}
}
