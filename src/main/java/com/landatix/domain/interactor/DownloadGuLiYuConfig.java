/*
 * Downloads a GuLiYu configuration by giving a url and a target directory from Params to the
 * repository's downloadConfig, and returns that Flowable of String.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.GuLiYuRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class DownloadGuLiYuConfig extends UseCase<String, DownloadGuLiYuConfig.Params> {
    private GuLiYuRepository guLiYuRepository;

    @Inject
    public DownloadGuLiYuConfig(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                GuLiYuRepository guLiYuRepository) {
        super(threadExecutor, postExecutionThread);
        this.guLiYuRepository = guLiYuRepository;
    }

    /**
     * url and dir are passed in that order with no validation here; null params raises
     * NullPointerException.
     */
    @Override
    protected Flowable<String> buildUseCaseObservable(Params params) {
        return this.guLiYuRepository.downloadConfig(params.url, params.dir);
    }

    /**
     * Built only through forParams, whose argument order is url first, then dir; swapping two
     * strings there would not be caught by the compiler.
     */
    public static class Params {
        private String url;
        private String dir;

        private Params(String url, String dir) {
            this.url = url;
            this.dir = dir;
        }

        public static Params forParams(String url, String dir) {
            return new Params(url, dir);
        }
    }
}
