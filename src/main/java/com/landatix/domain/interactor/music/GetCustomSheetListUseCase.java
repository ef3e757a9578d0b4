/*
 * Loads the custom sheet list for one function id. Callers build a Params with forParams, and
 * buildUseCaseObservable, the UseCase hook, forwards that id unchanged to the sheet repository and
 * returns its Flowable of CustomSheet lists.
 */
package com.landatix.domain.interactor.music;

import com.landatix.domain.entity.bean.music.CustomSheet;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.music.MusicSheetRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetCustomSheetListUseCase extends UseCase<List<CustomSheet>, GetCustomSheetListUseCase.Params> {

    private final MusicSheetRepository musicSheetRepository;

    /**
     * Package-private constructor reached through injection. The two executors go to the UseCase
     * base class, and the repository is kept for building the stream.
     */
    @Inject
    GetCustomSheetListUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread, MusicSheetRepository musicSheetRepository) {
        super(threadExecutor, postExecutionThread);
        this.musicSheetRepository = musicSheetRepository;
    }

    @Override
    protected Flowable<List<CustomSheet>> buildUseCaseObservable(Params params) {
        // There is no mapping or filtering here, so each list the repository emits, and any error
        // it raises, reaches the subscriber as it is.
        return musicSheetRepository.customSheetList(params.functionId);
    }

    /**
     * 请求参数实体
     * <p/>
     * <b>
     * 使用 {@link UseCase } 请求数据时, 请求参数的数据将通过此实体类进行传递
     * </b>
     */
    public static class Params {

        /**
         * The enclosing use case reads this private field directly, which Java allows for nested
         * classes.
         */
        private long functionId;

        /**
         * The constructor is private, so instances can only come from forParams.
         */
        private Params(long functionId) {
            this.functionId = functionId;
        }

        /**
         * 构建请求参数实体
         */
        public static Params forParams(long functionId) {
          return new Params(functionId);
        }
    }
}
