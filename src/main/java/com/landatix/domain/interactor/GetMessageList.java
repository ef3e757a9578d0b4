/*
 * Use case that loads a list of MessageEntity for one message type and one refresh type. Callers
 * build a Params with forParams() and pass it in. buildUseCaseObservable() unpacks both ints and
 * hands them to MessageRepository.getMessageList().
 */
package com.landatix.domain.interactor;

import com.landatix.domain.entity.bean.MessageEntity;
import com.landatix.domain.executor.PostExecutionThread;
import com.landatix.domain.executor.ThreadExecutor;
import com.landatix.domain.interactor.base.UseCase;
import com.landatix.domain.repository.message.MessageRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

/**
 * 获取消息列表
 */
public class GetMessageList extends UseCase<List<MessageEntity>, GetMessageList.Params> {

    private MessageRepository messageRepository;

    @Inject
    public GetMessageList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MessageRepository messageRepository) {
        super(threadExecutor, postExecutionThread);
        this.messageRepository = messageRepository;
    }

    /**
     * params must not be null, since its fields are read directly; the two ints are passed through
     * without range checks, so their meaning is set by the repository.
     */
    @Override
    protected Flowable<List<MessageEntity>> buildUseCaseObservable(Params params) {
        return messageRepository.getMessageList(params.messageType,params.refreshType);
    }


    public static class Params {

        private int messageType;

        private int refreshType;

        /**
         * Private, so code outside this class can build a Params only through forParams().
         */
        private Params(int messageType, int refreshType) {
            this.messageType = messageType;
            this.refreshType=refreshType;
        }

        public static Params forParams(int messageType, int refreshType) {
            return new Params(messageType,refreshType);
        }
    }
}
