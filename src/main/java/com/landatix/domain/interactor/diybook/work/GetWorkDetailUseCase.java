/*
 * Loads a work's detail by combining its extended info with either its child works or its
 * comments, chosen by work type. buildUseCaseObservable requests the extended info in both cases,
 * then zips it with the second source into a WorkDetail whose other slot is null.
 */
package com.landatix.domain.interactor.diybook.work;

import com.landatix.domain.entity.bean.diybook.work.WorkDetail;
import com.landatix.domain.entity.bean.diybook.work.WorkExtendInfo;
import com.landatix.domain.entity.params.RefreshType;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.work.WorkCommentRepository;
import com.landatix.domain.repository.diybook.work.WorkExtendInfoRepository;
import com.landatix.domain.repository.diybook.work.WorkRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetWorkDetailUseCase extends UseCase<WorkDetail, GetWorkDetailUseCase.Params> {

    private final WorkExtendInfoRepository extendInfoRepository;

    private final WorkRepository workRepository;

    private final WorkCommentRepository commentRepository;

    @Inject
    GetWorkDetailUseCase(ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread,
                         WorkExtendInfoRepository extendInfoRepository,
                         WorkRepository workRepository,
                         WorkCommentRepository commentRepository) {
        super(threadExecutor, postExecutionThread);
        this.extendInfoRepository = extendInfoRepository;
        this.workRepository = workRepository;
        this.commentRepository = commentRepository;
    }

    @Override
    protected Flowable<WorkDetail> buildUseCaseObservable(final Params params) {

        // Both branches need this stream, so it is created once before the type check.
        Flowable<WorkExtendInfo> extendInfoFlowable = this.extendInfoRepository.extendInfo(params.recordId);

        // Only workType 1 selects the child list; any other value, for example 0 or 2, takes the
        // comment branch. Flowable.zip pairs items by position and fails as soon as either source
        // fails, so one failing call fails the whole detail.
        if (params.workType == 1) {
            return Flowable.zip(
                    extendInfoFlowable,
                    this.workRepository.workChildList(params.recordId),
                    (workExtendInfo, workChildren) -> new WorkDetail(workExtendInfo, workChildren, null));

        } else {
            // The comment list is requested with the fixed arguments 0, REFRESH_INITIALIZE, 0L and
            // 0, so the recordId is the only value that varies between calls.
            return Flowable.zip(extendInfoFlowable,
                    this.commentRepository.commentList(params.recordId, 0, RefreshType.REFRESH_INITIALIZE, 0L, 0),
                    (workExtendInfo, workComments) -> new WorkDetail(workExtendInfo, null, workComments));
        }
    }

    /**
     * Immutable; callers must use forParams since the constructor is private.
     */
    public static class Params {

        private final int workType;
        private final long recordId;

        private Params(int workType, long recordId) {
            this.workType = workType;
            this.recordId = recordId;
        }

        public static Params forParams(int workType, long recordId) {
            return new Params(workType, recordId);
        }
    }
}
