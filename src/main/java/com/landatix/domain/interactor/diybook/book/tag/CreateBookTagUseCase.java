/*
 * Adds tags to a DIY book and emits the Boolean returned by BookTagRepository.addBookTags. The
 * tags arrive as a map from an Integer key to a list of BookTag. The use case passes the book id
 * and that map to the repository unchanged, and the UseCase base handles threading.
 */
package com.landatix.domain.interactor.diybook.book.tag;

import com.landatix.domain.entity.bean.diybook.book.BookTag;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.book.BookTagRepository;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Create book tags use case.
 */
public class CreateBookTagUseCase extends UseCase<Boolean, CreateBookTagUseCase.Params> {

	private final BookTagRepository bookTagRepository;

	/**
	 * Constructor of the class.
	 *
	 * @param threadExecutor       {@link ThreadExecutor}.
	 * @param postExecutionThread    {@link PostExecutionThread}.
	 * @param bookTagRepository       {@link BookTagRepository}.
	 */
	@Inject
	CreateBookTagUseCase(ThreadExecutor threadExecutor,
						 PostExecutionThread postExecutionThread,
						 BookTagRepository bookTagRepository) {
		super(threadExecutor, postExecutionThread);
		this.bookTagRepository = bookTagRepository;
	}

	@Override
	protected Flowable<Boolean> buildUseCaseObservable(Params params) {
		return this.bookTagRepository.addBookTags(params.bookId, params.tags);
	}

	public static class Params {

		private final long                           bookId;
		/**
		 * Params keeps the caller's map itself, not a copy, so changes made to it before the use
		 * case runs are what the repository receives.
		 */
		private final Map<Integer, List<BookTag>>    tags;

		private Params(long bookId, Map<Integer, List<BookTag>> tags) {
			this.bookId = bookId;
			this.tags = tags;
		}

		public static Params forParams(long bookId, Map<Integer, List<BookTag>> tags) {
			return new Params(bookId, tags);
		}
	}
}
