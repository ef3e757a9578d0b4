/*
 * Shares a DIY book by uploading its parts under a combination name and emitting the
 * BookPartRecord results. All upload logic sits in UploadBookPartUseCase. The constructor passes
 * the repository straight to that base, and buildUseCaseObservable only forwards the Params fields
 * to the inherited post method.
 */
package com.landatix.domain.interactor.diybook.book.share;

import com.landatix.domain.entity.bean.diybook.book.BookPartRecord;
import com.landatix.domain.entity.bean.diybook.book.params.BookPartParam;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.diybook.book.upload.UploadBookPartUseCase;
import com.landatix.domain.repository.diybook.book.BookUploadRepository;

import io.reactivex.Flowable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Share book use case.
 */
public class BookShareUseCase extends UploadBookPartUseCase<BookPartRecord, BookShareUseCase.Params> {

	/**
	 * Constructor of the class.
	 *
	 * @param threadExecutor               {@link ThreadExecutor}.
	 * @param postExecutionThread          {@link PostExecutionThread}.
	 * @param bookUploadRepository         {@link BookUploadRepository}.
	 */
	@Inject
	BookShareUseCase(
			ThreadExecutor threadExecutor,
			PostExecutionThread postExecutionThread,
			BookUploadRepository bookUploadRepository) {
		super(threadExecutor, postExecutionThread, bookUploadRepository);
	}

	@Override
	protected Flowable<BookPartRecord> buildUseCaseObservable(BookShareUseCase.Params params) {
		return post(params.combinationName, params.bookPartParams);
	}

	/**
	 * Adds nothing to the base Params except a varargs factory.
	 */
	public static class Params extends UploadBookPartUseCase.Params {

		private Params(String combinationName, List<BookPartParam> bookPartParams) {
			super(combinationName, bookPartParams);
		}

		public static BookShareUseCase.Params forParams(String combinationName, BookPartParam... bookPartParams) {
			// Arrays.asList wraps the varargs array as a fixed-size list. Passing no parts gives
			// an empty list, adding to or removing from the list throws, and a bare null array
			// throws NullPointerException.
			return new BookShareUseCase.Params(combinationName, Arrays.asList(bookPartParams));
		}
	}
}
