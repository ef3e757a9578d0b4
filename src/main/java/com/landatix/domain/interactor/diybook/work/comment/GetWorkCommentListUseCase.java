/*
 * Loads a list of comments for one record, sorts it newest first and attaches two counts. The
 * repository flows count(2) and count(1) are zipped into a CommentCount; once the sorted list is
 * ready, the count flow is subscribed and every CommentCount it emits is combined with that list
 * into a WorkCommentListBusiness. Params, built through forParams, selects the record, type,
 * refresh type and comparison id.
 */
package com.landatix.domain.interactor.diybook.work.comment;

import com.landatix.domain.entity.bean.diybook.work.WorkCommentListBusiness;
import com.landatix.domain.entity.params.RefreshType;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 获取作品评论列表用例
 */

public class GetWorkCommentListUseCase extends UseCase<WorkCommentListBusiness, GetWorkCommentListUseCase.Params> {

	private final WorkCommentRepository workCommentRepository;

	@Inject
	GetWorkCommentListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, WorkCommentRepository workCommentRepository) {
		super(threadExecutor, postExecutionThread);
		this.workCommentRepository = workCommentRepository;
	}

	@Override
	protected Flowable<WorkCommentListBusiness> buildUseCaseObservable(Params params) {


		// The argument 1 selects a count inside the repository; this flow is only created here and
		// is not subscribed until the list is done.
		Flowable<Long> zzCount = workCommentRepository.count(1);

		// zip passes count(2) first and count(1) second to the CommentCount constructor, so
		// swapping them swaps the fields; it pairs emissions by position and stops with the
		// shorter flow, so if either flow emits nothing no result is produced.
		Flowable<WorkCommentListBusiness.CommentCount> countInfo = Flowable.zip(workCommentRepository.count(2), zzCount, WorkCommentListBusiness.CommentCount::new);

		// The final 0 is the same on every call. toSortedList waits for the list flow to complete,
		// merges all emitted lists, and yields an empty list for an empty source.
		return workCommentRepository.commentList(params.recordId, params.type, params.refreshType, params.comparedId, 0)
				.flatMap(Flowable::fromIterable)
				.toSortedList((workComment, t1) ->  Long.compare(t1.getTime(), workComment.getTime()))
				.toFlowable()
				.flatMap(comments -> countInfo.map(commentCount -> new WorkCommentListBusiness(commentCount, comments)));
	}

	/**
	 * Immutable arguments; the private constructor means instances come only from forParams.
	 */
	public static class Params {
		private final long recordId;

		private final int type;

		private final RefreshType refreshType;

		private final long comparedId;

		private Params(long recordId, int type, RefreshType refreshType, long comparedId) {
			this.recordId = recordId;
			this.type = type;
			this.refreshType = refreshType;
			this.comparedId = comparedId;
		}

		/**
		 * Argument order is recordId, type, refreshType, comparedId, while commentList receives
		 * refreshType before comparedId as well, plus the fixed 0.
		 */
		public static Params forParams(long recordId, int type, RefreshType refreshType, long comparedId) {
			return new Params(recordId, type, refreshType, comparedId);
		}
	}
}
