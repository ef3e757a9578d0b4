/*
 * Attaches a background music entry to a book, then reads music back through the same repository.
 * The stream therefore yields the BookBgMusic from that lookup, not the object passed in.
 */
package com.landatix.domain.interactor.diybook.book.bgmusic;

import com.landatix.domain.entity.bean.diybook.book.BookBgMusic;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.book.BookBgMusicRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class CreateBookBgMusicUseCase extends UseCase<BookBgMusic, CreateBookBgMusicUseCase.Params> {
    private final BookBgMusicRepository bookBgMusicRepository;

    @Inject
    CreateBookBgMusicUseCase(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             BookBgMusicRepository bookBgMusicRepository) {
        super(threadExecutor, postExecutionThread);
        this.bookBgMusicRepository = bookBgMusicRepository;
    }

    @Override
    protected Flowable<BookBgMusic> buildUseCaseObservable(Params params) {
        // flatMap hands each value addBookBgMusic emits to bookBgMusic and merges the resulting
        // streams. The lookup cannot start before the add emits, and an error in either step ends
        // the result.
        return this.bookBgMusicRepository.addBookBgMusic(params.bookId, params.diyBookBgMusic)
                .flatMap(bookBgMusicRepository::bookBgMusic);
    }

    public static class Params {

        private final long bookId;
        /**
         * The reference is held as given, not copied, so changes made to that object before the
         * use case runs are seen by addBookBgMusic.
         */
        private final BookBgMusic diyBookBgMusic;

        private Params(long bookId, BookBgMusic diyBookBgMusic) {
            this.bookId = bookId;
            this.diyBookBgMusic = diyBookBgMusic;
        }

        public static Params forParams(long bookId, BookBgMusic diyBookBgMusic) {
            return new Params(bookId, diyBookBgMusic);
        }
    }
}
