/*
 * Loads the GuLiYu configuration as a use case that takes a single flag. Callers build a Params
 * with forParams, and buildUseCaseObservable passes the flag to the repository and returns its
 * Flowable unchanged.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.GuLiYuConfigEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.GuLiYuRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 描述：获取 GuLiYu 配置
 */
public class GetGuLiYuConfig extends UseCase<GuLiYuConfigEntity, GetGuLiYuConfig.Params> {

    private GuLiYuRepository guLiYuRepository;

    @Inject
    public GetGuLiYuConfig(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                           GuLiYuRepository guLiYuRepository) {
        super(threadExecutor, postExecutionThread);
        this.guLiYuRepository = guLiYuRepository;
    }

    @Override
    protected Flowable<GuLiYuConfigEntity> buildUseCaseObservable(Params params) {
        // isUpdate is the repository's only argument, so what true or false changes is decided
        // entirely there. A null Params throws NullPointerException here.
        return this.guLiYuRepository.getGuLiYuConfigure(params.isUpdate);
    }

    public static class Params {

        private boolean isUpdate;

        /**
         * The constructor is private, so forParams is the only way to create a Params. The flag is
         * copied as given.
         */
        private Params(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public static Params forParams(boolean isUpdate) {
            return new Params(isUpdate);
        }
    }
}
