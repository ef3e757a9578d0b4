/*
 * Writes a custom sheet through the repository's addOrUpdateCustomSheet, then emits the sheet
 * found by functionId and sheetName. Both repository Flowables are created up front: the save and
 * the lookup by name. The save is subscribed first, and flatMap subscribes to the lookup for each
 * Boolean the save emits. The read therefore comes after the write, and its result is what reaches
 * the subscriber.
 */
package com.landatix.domain.interactor.music;

import com.landatix.domain.entity.bean.music.CustomSheet;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.music.MusicSheetRepository;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class AddOrUpdateCustomSheetUseCase extends UseCase<CustomSheet,
     AddOrUpdateCustomSheetUseCase.Params> {
    private final MusicSheetRepository musicSheetRepository;


    @Inject
    AddOrUpdateCustomSheetUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread
            , MusicSheetRepository musicSheetRepository) {
        super(threadExecutor, postExecutionThread);
        this.musicSheetRepository = musicSheetRepository;
    }

    @Override
    protected Flowable<CustomSheet> buildUseCaseObservable(Params params) {
        Flowable<Boolean> addOrUpdateFlowable = musicSheetRepository.addOrUpdateCustomSheet(params.functionId, params.sheetId, params.sheetName);
        // The lookup is only built here. The flatMap below is what delays subscribing to it until
        // the save has emitted.
        Flowable<CustomSheet> customSheetFlowable = musicSheetRepository.customSheetByName(params.functionId, params.sheetName);
        // After saving, look the sheet up again by its name
        return addOrUpdateFlowable.flatMap(new Function<Boolean, Publisher<? extends CustomSheet>>() {
            @Override
            public Publisher<? extends CustomSheet> apply(Boolean aBoolean) throws Exception {
                return customSheetFlowable;
            }
        });
    }

    public static class Params {
        private long functionId;
        private long sheetId;
        private String sheetName;

        private Params(long functionId, long sheetId, String sheetName) {
            this.functionId = functionId;
            this.sheetId = sheetId;
            this.sheetName = sheetName;
        }

        public static Params forParams(long functionId, long sheetId, String sheetName) {
            return new Params(functionId, sheetId, sheetName);
        }
    }
}
