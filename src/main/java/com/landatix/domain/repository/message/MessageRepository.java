/*
 * Contract for messages: list them by message type and an int refresh type, read one by ID, and
 * upload read records, which answers with a list of unread-count entities.
 */
package com.landatix.domain.repository.message;

import com.landatix.domain.entity.bean.MessageEntity;
import com.landatix.domain.entity.bean.MessageUnReadCountEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface MessageRepository {

    Flowable<List<MessageEntity>> getMessageList(int messageType,int refreshType);

    Flowable<MessageEntity> readMessage(long messageId);

    Flowable<List<MessageUnReadCountEntity>> uploadMessageReadRecord();
}
