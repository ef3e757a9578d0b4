/*
 * Adds a resource to one page of a DIY book, then emits that resource as read back from the same
 * BookResRepository. The UseCase base receives the two executors. buildUseCaseObservable chains
 * the add and the lookup, so the emitted BookRes comes from the repository, not from the object
 * passed in.
 */
package com.landatix.domain.interactor.diybook.book.res;

import com.landatix.domain.entity.bean.diybook.book.BookRes;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.book.BookResRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * Create DIY book resource use case.
 */
public class CreateBookResUseCase extends UseCase<BookRes, CreateBookResUseCase.Params> {

	private final BookResRepository bookResRepository;

	/**
	 * Constructor of the class.
	 *
	 * @param threadExecutor       {@link ThreadExecutor}.
	 * @param postExecutionThread  {@link PostExecutionThread}.
	 * @param bookResRepository      {@link BookResRepository}.
	 */
	@Inject
	CreateBookResUseCase(
			ThreadExecutor threadExecutor,
			PostExecutionThread postExecutionThread,
			BookResRepository bookResRepository) {
		super(threadExecutor, postExecutionThread);
		this.bookResRepository = bookResRepository;
	}

	@Override
	protected Flowable<BookRes> buildUseCaseObservable(Params params) {
		// flatMap hands each value that addBookRes emits to bookRes, so the lookup runs only after
		// the add emits. An error from the add skips the lookup.
		return this.bookResRepository.addBookRes(params.bookId, params.bookPageNumber, params.bookRes)
				.flatMap(this.bookResRepository::bookRes);
	}

	public static class Params {

		private final long             bookId;
		private final int              bookPageNumber;
		private final BookRes          bookRes;

		private Params(long bookId, int bookPageNumber, BookRes bookRes) {
			this.bookId = bookId;
			this.bookPageNumber = bookPageNumber;
			this.bookRes = bookRes;
		}

		/**
		 * This is the only way to build Params, and the values are stored without checks.
		 */
		public static Params forParams(long bookId, int bookPageNumber, BookRes bookRes) {
			return new Params(bookId, bookPageNumber, bookRes);
		}
	}
}
