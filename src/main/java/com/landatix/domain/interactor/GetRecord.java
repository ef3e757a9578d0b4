/*
 * Fetches one record, chosen by a resource id and an index, as a Flowable from the record
 * repository. A caller builds Params with forParams and passes it to the UseCase base class. The
 * executor and post-execution thread go only to the base constructor. buildUseCaseObservable just
 * forwards the two values to getRecord.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.RecordEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.RecordRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class GetRecord extends UseCase<RecordEntity,GetRecord.Params> {


    private RecordRepository recordRepository;

    @Inject
    public GetRecord(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,RecordRepository recordRepository){
        super(threadExecutor, postExecutionThread);
        this.recordRepository = recordRepository;
    }

    @Override
    protected Flowable<RecordEntity> buildUseCaseObservable(Params params) {
        // Reads the Params fields directly, so passing a null Params throws a NullPointerException
        // here.
        return recordRepository.getRecord(params.resourceId,params.index);
    }

    /**
     * Fixed after creation: the fields are private, there are no setters and the private
     * constructor leaves forParams as the only way to build one.
     */
    public static class Params{
        private long resourceId;
        private int index;

        private Params(long resourceId,int index){
            this.resourceId = resourceId;
            this.index = index;
        }

        public static Params forParams(long resourceId,int index){
            return new Params(resourceId,index);
        }
    }
}
