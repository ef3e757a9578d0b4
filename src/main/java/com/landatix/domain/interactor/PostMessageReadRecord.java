/*
 * Use case with no input that calls MessageRepository.uploadMessageReadRecord and emits the
 * returned list of MessageUnReadCountEntity values as a Flowable. The executor and post-execution
 * thread are handed to UseCase.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.MessageUnReadCountEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.message.MessageRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * 上传消息已读记录
 */
public class PostMessageReadRecord extends UseCase<List<MessageUnReadCountEntity>, Void>{

    private MessageRepository messageRepository;

    @Inject
    public PostMessageReadRecord(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MessageRepository messageRepository) {
        super(threadExecutor, postExecutionThread);
        this.messageRepository = messageRepository;
    }

    /**
     * The Void argument is never read, so null is an acceptable input.
     */
    @Override
    protected Flowable<List<MessageUnReadCountEntity>> buildUseCaseObservable(Void unused) {
        return this.messageRepository.uploadMessageReadRecord();
    }
}
