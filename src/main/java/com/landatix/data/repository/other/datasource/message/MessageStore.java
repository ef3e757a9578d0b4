/*
 * Contract shared by the cloud and disk message stores, so a caller can switch sources without
 * changing how it consumes the Flowables.
 */
package com.landatix.data.repository.other.datasource.message;

import com.landatix.data.db.bean.Message;
import com.landatix.data.db.bean.MessageUnReadCount;

import io.reactivex.Flowable;

import java.util.List;

public interface MessageStore {
    Flowable<List<Message>> getMessageList(int messageType, int refreshType);

    Flowable<Message> readMessage(long messageId);

    Flowable<List<MessageUnReadCount>> uploadMessageReadRecord();
}
