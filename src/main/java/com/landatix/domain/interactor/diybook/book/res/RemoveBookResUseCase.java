/*
 * Deletes a single DIY book resource by id and emits the Boolean from
 * BookResRepository.removeBookRes. The UseCase base receives the two executors.
 * buildUseCaseObservable only forwards the id, so success, failure and error behaviour all come
 * from the repository.
 */
package com.landatix.domain.interactor.diybook.book.res;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.diybook.book.BookResRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * Remove DIY book resource use case.
 */
public class RemoveBookResUseCase extends UseCase<Boolean, RemoveBookResUseCase.Params> {

	private final BookResRepository bookResRepository;

	/**
	 * Constructor of the class.
	 *
	 * @param threadExecutor       {@link ThreadExecutor}.
	 * @param postExecutionThread  {@link PostExecutionThread}.
	 * @param bookResRepository      {@link BookResRepository}.
	 */
	@Inject
	RemoveBookResUseCase(
			ThreadExecutor threadExecutor,
			PostExecutionThread postExecutionThread,
			BookResRepository bookResRepository) {
		super(threadExecutor, postExecutionThread);
		this.bookResRepository = bookResRepository;
	}

	@Override
	protected Flowable<Boolean> buildUseCaseObservable(Params params) {
		// resId is not checked, so zero, negative or unknown ids reach the repository unchanged.
		return this.bookResRepository.removeBookRes(params.resId);
	}

	public static class Params {

		private final long resId;

		private Params(long resId) {
			this.resId = resId;
		}

		/**
		 * This is the only way to build Params, because the constructor is private.
		 */
		public static Params forParams(long resId) {
			return new Params(resId);
		}
	}
}
