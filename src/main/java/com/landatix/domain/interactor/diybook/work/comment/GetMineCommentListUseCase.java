/*
 * Builds a stream that pairs the current user's new-comment count with a list of their comments
 * and wraps both in a MineCommentListBusiness. buildUseCaseObservable takes the count flow and the
 * list flow from the repository, then for each count emitted subscribes to the list flow and
 * passes every list, with that count, to apply. Callers build Params through forParams, and its
 * three fields go unchanged to the repository's list query.
 */
package com.landatix.domain.interactor.diybook.work.comment;

import com.landatix.domain.entity.bean.diybook.work.MineComment;
import com.landatix.domain.entity.bean.diybook.work.MineCommentListBusiness;
import com.landatix.domain.entity.params.RefreshType;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * 获取我的评论列表用例
 */

public class GetMineCommentListUseCase extends UseCase<MineCommentListBusiness, GetMineCommentListUseCase.Params> {
	/**
	 * Source of both the count flow and the list flow.
	 */
	private final WorkCommentRepository commentRepository;

	@Inject
	GetMineCommentListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
							  WorkCommentRepository commentRepository) {
		super(threadExecutor, postExecutionThread);
		this.commentRepository = commentRepository;
	}

	@Override
	protected Flowable<MineCommentListBusiness> buildUseCaseObservable(Params params) {
		// Both flows are only created here, not subscribed; the list flow is subscribed inside
		// flatMap once for each count emission, and flatMap merges everything those subscriptions
		// emit.
		Flowable<Long> newCommentCount = commentRepository.mineCommentNewCommentCount();
		Flowable<List<MineComment>> comments = commentRepository.mineCommentList(params.type, params.comparedTime, params.refreshType);
		// If the count flow completes without emitting, no list is requested and the result
		// completes empty; an error from either flow ends the result with that error.
		return newCommentCount.flatMap(count -> comments.map(mineComments -> apply(count, mineComments)));
	}

	/**
	 * A new holder is built for every list emission, so one count emitted with two lists gives two
	 * separate business objects.
	 */
	private MineCommentListBusiness apply(long count, List<MineComment> mineComments) {
		MineCommentListBusiness business = new MineCommentListBusiness();
		business.setCount(count);
		business.setComments(mineComments);
		return business;
	}

	/**
	 * The constructor is private, so instances come only from forParams, and the final fields let
	 * one instance be reused across executions.
	 */
	public static class Params {
		private final int type;
		private final long comparedTime;
		private final RefreshType refreshType;

		private Params(int type, long comparedTime, RefreshType refreshType) {
			this.type = type;
			this.comparedTime = comparedTime;
			this.refreshType = refreshType;
		}

		/**
		 * Argument order is type, comparedTime, refreshType, matching the order mineCommentList
		 * receives them in.
		 */
		public static Params forParams(int type, long comparedTime, RefreshType refreshType) {
			return new Params(type, comparedTime, refreshType);
		}
	}
}
