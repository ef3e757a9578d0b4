/*
 * Deletes downloads by id through the download repository and emits the List<Long> it returns. The
 * Params constructor is private, so callers wrap the ids with Params.forParams.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.DownloadRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class DeleteDownloads extends UseCase<List<Long>, DeleteDownloads.Params> {
    private DownloadRepository downloadRepository;


    @Inject
    public DeleteDownloads(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                           DownloadRepository downloadRepository) {
        super(threadExecutor, postExecutionThread);
        this.downloadRepository = downloadRepository;
    }

    @Override
    protected Flowable<List<Long>> buildUseCaseObservable(Params params) {
        // params must not be null, because its ids field is read directly. The id list goes to the
        // repository as given, so empty or repeated ids are handled there.
        return downloadRepository.deleteDownloads(params.ids);
    }

    public static class Params {

        private List<Long> ids;

        private Params(List<Long> ids) {
            this.ids = ids;
        }

        public static Params forParams(List<Long> ids) {
            return new Params(ids);
        }
    }
}
