/*
 * Counts books of a given type. For type 2, the book count is added to three work counts, all four
 * combined in one zip. Any other type returns the book repository count unchanged.
 */
package com.landatix.domain.interactor.diybook.book;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.book.BookRepository;
import com.landatix.domain.repository.diybook.work.WorkRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetBookCountUseCase extends UseCase<Long, GetBookCountUseCase.Params> {

    private final BookRepository bookRepository;
    private final WorkRepository workRepository;

    @Inject
    GetBookCountUseCase(ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread,
                        BookRepository bookRepository,
                        WorkRepository workRepository) {
        super(threadExecutor, postExecutionThread);
        this.bookRepository = bookRepository;
        this.workRepository = workRepository;
    }

    @Override
    protected Flowable<Long> buildUseCaseObservable(Params params) {
        final Flowable<Long> localPublicBooks = this.bookRepository.count(params.type);
        // Zip pairs the nth value of each source, so a sum is emitted once per round and emission
        // stops when any source completes. For example, counts of 3, 1, 2 and 4 emit 10. An error
        // from any source fails the whole count.
        if (params.type == 2) {//类型为 2 时需加上三类作品的数量
            return Flowable.zip(localPublicBooks,
                    workRepository.count(1, 1),
                    workRepository.count(1, 2),
                    workRepository.count(2, 2),
                    this::sum);
        }
        return localPublicBooks;
    }

    /**
     * Serves as zip's four-argument combiner. Values arrive in the order the sources are listed in
     * the zip, with the book count first.
     */
    private long sum(long localPublicBooks, long pcPersonalDiyBooks, long pcPublicDiyBooks, long publicDiyBooks) {
        return localPublicBooks + pcPersonalDiyBooks + pcPublicDiyBooks + publicDiyBooks;
    }

    public static class Params {
        private final int type;

        private Params(int type) {
            this.type = type;
        }

        public static Params forParams(int type) {
            return new Params(type);
        }
    }
}
