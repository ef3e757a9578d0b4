package com.landatix.domain.repository.message;

import com.landatix.domain.entity.bean.MessageEntity;
import com.landatix.domain.entity.bean.MessageUnReadCountEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface MessageRepository {

    /**
     * Fetches one page of messages; page picks the page and size its length.
     */
    Flowable<List<MessageEntity>> getMessageList(int page,int size);

    Flowable<MessageEntity> readMessage(long messageId);

    Flowable<List<MessageUnReadCountEntity>> uploadMessageReadRecord();
}
