/*
 * Exposes the repository's count of new comments on the current user's comments as a use case that
 * takes no parameters. buildUseCaseObservable returns the repository flow directly, so every
 * count, completion and error reaches the caller unchanged.
 */
package com.landatix.domain.interactor.diybook.work.comment;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 获取评论未读数量用例
 */

public class GetMineCommentNewCommentCountUseCase extends UseCase<Long, Void> {
	/**
	 * Only source of the count.
	 */
	private final WorkCommentRepository commentRepository;

	@Inject
	GetMineCommentNewCommentCountUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, WorkCommentRepository commentRepository) {
		super(threadExecutor, postExecutionThread);
		this.commentRepository = commentRepository;
	}

	@Override
	protected Flowable<Long> buildUseCaseObservable(Void aVoid) {
		return commentRepository.mineCommentNewCommentCount();
	}
}
