/*
 * Declares message storage: server entities are stored per message type, read by message id or as
 * a type's list, and marked read by id; unread counts and read records come back as lists.
 */
package com.landatix.data.cache.other;

import com.landatix.data.db.bean.Message;
import com.landatix.data.db.bean.MessageReadRecord;
import com.landatix.data.db.bean.MessageUnReadCount;
import com.landatix.data.entity.ServerMessageEntity;
import com.landatix.data.entity.ServerMessageReadUploadEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface MessageCache {
    /**
     * An int argument selects get(int) by message type instead, so a message id held in an int
     * must be widened to long to reach this overload.
     */
    Flowable<Message> get(long messageId);

    Flowable<List<Message>> get(int messageType);

    Flowable<List<MessageUnReadCount>> get();

    void put(ServerMessageEntity serverMessageEntity, int messageType);

    Flowable<Message> read(long messageId);

    Flowable<List<MessageReadRecord>> getReadRecord();

    void put(ServerMessageReadUploadEntity serverMessageReadUploadEntity);

}
