/*
 * Submits one comment described by a WorkCommentPostParam and emits the Boolean the repository
 * returns. buildUseCaseObservable passes the wrapped param straight to postComment, so what the
 * Boolean means and all validation are decided by the repository.
 */
package com.landatix.domain.interactor.diybook.work.comment;

import com.landatix.domain.entity.bean.diybook.work.params.WorkCommentPostParam;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 提交评论用例
 */

public class PostCommentUseCase extends UseCase<Boolean, PostCommentUseCase.Params> {
	/**
	 * Only dependency used to carry out the post.
	 */
	private final WorkCommentRepository commentRepository;

	@Inject
	PostCommentUseCase(ThreadExecutor executor, PostExecutionThread thread, WorkCommentRepository commentRepository) {
		super(executor, thread);
		this.commentRepository = commentRepository;
	}

	@Override
	protected Flowable<Boolean> buildUseCaseObservable(Params params) {
		// The param is forwarded as is; no null or content check is made here.
		return commentRepository.postComment(params.commentPostParam);
	}

	/**
	 * Wraps a single post param; the private constructor forces use of forParams.
	 */
	public static class Params {

		private final WorkCommentPostParam commentPostParam;

		private Params(WorkCommentPostParam param) {
			this.commentPostParam = param;
		}

		public static Params forParams(WorkCommentPostParam param) {
			return new Params(param);
		}
	}
}
