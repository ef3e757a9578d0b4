/*
 * Loads recommended and custom sheet lists for one function id together and merges them into a
 * SheetBusiness. buildUseCaseObservable starts both repository queries with the same id and
 * combines them with zip, passing each pair to the SheetBusiness constructor.
 */
package com.landatix.domain.interactor.music;

import com.landatix.domain.entity.business.music.SheetBusiness;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.music.MusicSheetRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetMusicSheetListUseCase extends UseCase<SheetBusiness, GetMusicSheetListUseCase.Params> {

    private final MusicSheetRepository musicSheetRepository;

    @Inject
    GetMusicSheetListUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread, MusicSheetRepository musicSheetRepository) {
        super(threadExecutor, postExecutionThread);
        this.musicSheetRepository = musicSheetRepository;
    }

    /**
     * zip emits only when both sources have an item at the same position, and it ends when either
     * completes or fails. If recommendSheetList emits once and customSheetList emits twice, only
     * one SheetBusiness is produced, from the first item of each. An error in either query fails
     * the whole result.
     */
    @Override
    protected Flowable<SheetBusiness> buildUseCaseObservable(Params params) {
        // SheetBusiness::new must take the recommended list first and the custom list second,
        // matching the order of the two sources.
        return Flowable.zip(musicSheetRepository.recommendSheetList(params.functionId), musicSheetRepository.customSheetList
                (params.functionId), SheetBusiness::new);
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
         * Shared by both queries. The enclosing class reads it directly through nested-class
         * access.
         */
        private long functionId;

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
