/*
 * Deletes one background music relation through BookBgMusicRepository and returns the repository's
 * Boolean stream as is.
 */
package com.landatix.domain.interactor.diybook.book.bgmusic;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.book.BookBgMusicRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class RemoveBookBgMusicUseCase extends UseCase<Boolean, RemoveBookBgMusicUseCase.Params> {
    private final BookBgMusicRepository bookBgMusicRepository;

    @Inject
    RemoveBookBgMusicUseCase(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             BookBgMusicRepository bookBgMusicRepository) {
        super(threadExecutor, postExecutionThread);
        this.bookBgMusicRepository = bookBgMusicRepository;
    }

    @Override
    protected Flowable<Boolean> buildUseCaseObservable(Params params) {
        // The call is keyed only by the relation id, so the book itself is not named. Emissions
        // and errors pass straight through from removeBookBgMusic.
        return this.bookBgMusicRepository.removeBookBgMusic(params.bgRelationId);
    }

    public static class Params {

        private final long bgRelationId;

        private Params(long bgRelationId) {
            this.bgRelationId = bgRelationId;
        }

        /**
         * Whatever long is passed as bookId is stored as bgRelationId and later sent to
         * removeBookBgMusic unchanged. Params has no other field.
         */
        public static RemoveBookBgMusicUseCase.Params forParams(long bookId) {
            return new RemoveBookBgMusicUseCase.Params(bookId);
        }
    }

}
