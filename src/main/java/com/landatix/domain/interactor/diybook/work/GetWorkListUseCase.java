/*
 * Builds the data for a list of works: a WorkListBusiness holding counts plus either book-based
 * lists or a sorted work list. buildUseCaseObservable first prepares the count stream with
 * buildWorkCountObservable, then picks a branch by workType and workStatus. One branch zips book
 * repository streams with the counts; the other loads works from WorkRepository, sorts them with
 * workComparator and attaches the counts to the sorted list.
 */
package com.landatix.domain.interactor.diybook.work;

import com.landatix.domain.entity.bean.diybook.work.Work;
import com.landatix.domain.entity.bean.diybook.work.WorkCount;
import com.landatix.domain.entity.bean.diybook.work.WorkListBusiness;
import com.landatix.domain.entity.params.RefreshType;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.book.BookRepository;
import com.landatix.domain.repository.diybook.work.WorkRepository;

import io.reactivex.Flowable;

import java.util.Comparator;

import javax.inject.Inject;

public class GetWorkListUseCase extends UseCase<WorkListBusiness, GetWorkListUseCase.Params> {

    private final BookRepository bookRepository;
    private final WorkRepository workRepository;

    @Inject
    GetWorkListUseCase(ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread,
                       BookRepository bookRepository,
                       WorkRepository workRepository) {
        super(threadExecutor, postExecutionThread);
        this.bookRepository = bookRepository;
        this.workRepository = workRepository;
    }

    @Override
    protected Flowable<WorkListBusiness> buildUseCaseObservable(final Params params) {


        Flowable<WorkCount> workCountFlowable = this.buildWorkCountObservable(params.workType);

        // && binds tighter than ||, so this reads as (workType 1 and status 0) or (workType 2 and
        // status 1); for example type 2 with status 0 falls through to the work repository branch.
        if (params.workType == 1 && params.workStatus ==  0 || params.workType == 2 && params.workStatus == 1) {
            return Flowable.zip(
                    this.bookRepository.bookWorkList(params.workType),
                    this.bookRepository.diyExistResBooks(),
                    workCountFlowable,
                    (works, moduleCategories, workCount) -> new WorkListBusiness(workCount, works, moduleCategories));
        }

        // The lists are flattened to single works and re-collected by toSortedList, which emits
        // only after workList completes, so an upstream that never completes yields nothing here.
        // Each sorted list is then paired with every count item workCountFlowable emits.
        return this.workRepository.workList(params.workType, params.workStatus, params.refreshType, params.comparedTime)
                .flatMap(Flowable::fromIterable)
                .toSortedList(workComparator(params.workType, params.workStatus))
                .toFlowable()
                .flatMap(works -> workCountFlowable.map(workCount -> new WorkListBusiness(workCount, works)));
    }

    /**
     * Ties on the time field break by recordId, higher first: two works with equal time and ids 5
     * and 7 sort as 7 then 5. Long.compare avoids the overflow that subtracting two longs could
     * cause.
     */
    private Comparator<Work> workComparator(int workType, int workStatus) {

        return (o1, o2) -> {
            // Type 1, status 1: endTime ascending, so endTime 100 comes before 200.
            if (workType == 1 && workStatus == 1) {

                int result = Long.compare(o1.getEndTime(), o2.getEndTime());
                return result == 0 ? Long.compare(o2.getRecordId(), o1.getRecordId()) : result;
            } else if (workType == 1 && workStatus == 2) {

                int result = Long.compare(o2.getEndTime(), o1.getEndTime());
                return result == 0 ? Long.compare(o2.getRecordId(), o1.getRecordId()) : result;
            } else if (workType == 2) {

                int result = Long.compare(o2.getPublishTime(), o1.getPublishTime());
                return result == 0 ? Long.compare(o2.getRecordId(), o1.getRecordId()) : result;
            }

            // Any other combination treats every pair of works as equal.
            return 0;
        };
    }

    private Flowable<WorkCount> buildWorkCountObservable(final int workType) {
        if (workType == 1) {

            // Type 1 zips three counts, from the book repository, from count with status 1 and
            // from count with status 2, into the three-argument WorkCount constructor in that
            // order.
            return Flowable.zip(
                    this.bookRepository.bookWorkCount(workType),
                    this.workRepository.count(workType, 1),
                    this.workRepository.count(workType, 2),
                    WorkCount::new);
        } else if (workType == 2) {

            // Type 2 zips only two counts and fills WorkCount's first slot with 0L.
            return Flowable.zip(
                    this.bookRepository.bookWorkCount(workType),
                    this.workRepository.count(workType, 2),
                    (book, work) -> new WorkCount(0L, book, work));
        }

        return null;
    }

    /**
     * Immutable value holder for one list request, built only through forParams.
     */
    public static class Params {

        private final int workType;
        private final int workStatus;
        private final RefreshType refreshType;
        private final long comparedTime;

        private Params(int workType, int workStatus, RefreshType refreshType, long comparedTime) {
            this.workType = workType;
            this.workStatus = workStatus;
            this.refreshType = refreshType;
            this.comparedTime = comparedTime;
        }

        public static Params forParams(int workType, int workStatus, RefreshType refreshType, long comparedTime) {
            return new Params(workType, workStatus, refreshType, comparedTime);
        }
    }


}
