/*
 * Passes one message id to MessageRepository.readMessage and emits the MessageEntity it returns as
 * a Flowable. The id travels in a Params made by forParms. The executor and post-execution thread
 * go to the UseCase superclass.
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.MessageEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.message.MessageRepository;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class PostMessageRead extends UseCase<MessageEntity ,PostMessageRead.Params>{

    private MessageRepository messageRepository;

    @Inject
    public PostMessageRead(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MessageRepository messageRepository) {
        super(threadExecutor, postExecutionThread);
        this.messageRepository = messageRepository;
    }

    /**
     * Reads params.messageId directly, so a null params throws NullPointerException.
     */
    @Override
    protected Flowable<MessageEntity> buildUseCaseObservable(PostMessageRead.Params params) {
        return this.messageRepository.readMessage(params.messageId);
    }

    public static class Params {

        private long messageId;

        private Params(long messageId) {
            this.messageId = messageId;
        }

        /**
         * This is the only way to create a Params from outside PostMessageRead, since the
         * constructor is private.
         */
        public static PostMessageRead.Params forParms(long messageId) {
            return new PostMessageRead.Params(messageId);
        }
    }

}
