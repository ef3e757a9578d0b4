/*
 * Checks how GetWorkListUseCase builds a WorkListBusiness for two values of the second Params
 * argument, with repository stubs that fail on any call not named. Under 1 it must list works from
 * the work repository sorted by end time and fill the three counts. Under 0 it must leave works
 * null and list the books together with the ids of books that have media. Both cases use
 * REFRESH_INITIALIZE and read only the first value delivered.
 */
package com.landatix.domain.interactor.diybook.work;

import static com.landatix.domain.DomainTestDoubles.SAME_THREAD;
import static com.landatix.domain.DomainTestDoubles.TRAMPOLINE;
import static com.landatix.domain.DomainTestDoubles.on;
import static com.landatix.domain.DomainTestDoubles.repository;
import static com.landatix.domain.DomainTestDoubles.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.landatix.domain.entity.bean.diybook.book.Book;
import com.landatix.domain.entity.bean.diybook.work.Work;
import com.landatix.domain.entity.bean.diybook.work.WorkListBusiness;
import com.landatix.domain.entity.params.RefreshType;
import com.landatix.domain.repository.diybook.book.BookRepository;
import com.landatix.domain.repository.diybook.work.WorkRepository;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Flowable;

public class GetWorkListUseCaseTest {

    /**
     * Only the record id and the end time are set; the expected order depends on nothing else.
     */
    private static Work work(long recordId, long endTime) {
        Work work = new Work(recordId);
        work.setEndTime(endTime);
        return work;
    }

    @Test
    public void startedWorksComeSoonestEndingFirstAndWithCounts() {
        BookRepository books = repository(BookRepository.class, on("bookWorkCount", args -> Flowable.just(7L)));
        WorkRepository works = repository(WorkRepository.class,
                on("workList", args -> Flowable.just(Arrays.asList(work(1, 300), work(2, 100), work(3, 300)))),
                // status 1 (started) has 3 works, status 2 (ended) 5
                on("count", args -> Flowable.just((Integer) args[1] == 1 ? 3L : 5L)));

        // Status 1 takes the path that reads workList and count; bookWorkList is not stubbed, so
        // any call to it would fail the test.
        WorkListBusiness business = run(new GetWorkListUseCase(SAME_THREAD, TRAMPOLINE, books, works),
                GetWorkListUseCase.Params.forParams(1, 1, RefreshType.REFRESH_INITIALIZE, 0)).get(0);

        List<Long> order = new ArrayList<>();
        for (Work work : business.getWorks()) {
            order.add(work.getRecordId());
        }
        // equal end times: the higher record id first
        assertEquals(Arrays.asList(2L, 3L, 1L), order);
        // The ready count comes from bookWorkCount (7), while the starting and ended counts come
        // from count called with status 1 and 2.
        assertEquals(Long.valueOf(7), business.getWorkCount().getReadyCount());
        assertEquals(Long.valueOf(3), business.getWorkCount().getStartingCount());
        assertEquals(Long.valueOf(5), business.getWorkCount().getEndCount());
    }

    @Test
    public void worksNotYetStartedAreTheLocalBooks() {
        BookRepository books = repository(BookRepository.class,
                on("bookWorkCount", args -> Flowable.just(2L)),
                on("bookWorkList", args -> Flowable.just(Arrays.asList(new Book(1L), new Book(2L)))),
                on("diyExistResBooks", args -> Flowable.just(Arrays.asList(2L))));
        // Only count is stubbed, so this path must not call workList.
        WorkRepository works = repository(WorkRepository.class, on("count", args -> Flowable.just(0L)));

        WorkListBusiness business = run(new GetWorkListUseCase(SAME_THREAD, TRAMPOLINE, books, works),
                GetWorkListUseCase.Params.forParams(1, 0, RefreshType.REFRESH_INITIALIZE, 0)).get(0);

        // For status 0 no work list is built at all.
        assertNull(business.getWorks());
        assertEquals(2, business.getBooks().size());
        // diyExistResBooks names only book 2, so only its id is kept.
        assertEquals(Arrays.asList(2L), business.getExistMediaBookIds());
    }
}
