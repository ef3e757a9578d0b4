/*
 * Serves message data from MessageCache alone, with no network call. Lists, single reads and
 * unread counts all come straight from the cache.
 */
package com.landatix.data.repository.other.datasource.message;

import com.landatix.data.cache.other.MessageCache;
import com.landatix.data.db.bean.Message;
import com.landatix.data.db.bean.MessageUnReadCount;

import io.reactivex.Flowable;

import java.util.List;

public class DiskMessageStore implements MessageStore {

    private MessageCache messageCache;

    public DiskMessageStore(MessageCache messageCache) {
        this.messageCache = messageCache;
    }

    @Override
    public Flowable<List<Message>> getMessageList(int messageType, int refreshType) {
        // refreshType is ignored here, and the cache returns whatever it holds for the type.
        return messageCache.get(messageType);
    }

    @Override
    public Flowable<Message> readMessage(long messageId) {
        return messageCache.read(messageId);
    }

    @Override
    public Flowable<List<MessageUnReadCount>> uploadMessageReadRecord() {
        // Nothing is uploaded here. It returns the cached unread counts, the same data the cloud
        // version emits after its upload.
        return messageCache.get();
    }
}
