/*
 * Serves message data by asking the store factory for a store on every call and mapping what the
 * store emits into domain entities. The message list comes from the cloud store, a single message
 * from the disk store, and the read-record upload from whatever store create() picks. Two mappers
 * split the work: one for messages and one for unread counts. Beyond the injected collaborators
 * the class keeps no state, so its methods can be called in any order.
 */
package com.landatix.data.repository.other;

import com.landatix.data.entity.mapper.MessageEntityDataMapper;
import com.landatix.data.entity.mapper.MessageUnReadCountEntityDataMapper;
import com.landatix.data.repository.other.datasource.message.MessageStoreFactory;
import com.landatix.domain.entity.bean.MessageEntity;
import com.landatix.domain.entity.bean.MessageUnReadCountEntity;
import com.landatix.domain.repository.message.MessageRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MessageDataRepository implements MessageRepository {

    private MessageStoreFactory messageStoreFactory;
    private MessageEntityDataMapper messageEntityDataMapper;
    private MessageUnReadCountEntityDataMapper messageUnReadCountEntityDataMapper;

    @Inject
    public MessageDataRepository(MessageStoreFactory messageStoreFactory,
                                 MessageEntityDataMapper messageEntityDataMapper,
                                 MessageUnReadCountEntityDataMapper messageUnReadCountEntityDataMapper) {
        this.messageStoreFactory = messageStoreFactory;
        this.messageEntityDataMapper = messageEntityDataMapper;
        this.messageUnReadCountEntityDataMapper = messageUnReadCountEntityDataMapper;
    }


    @Override
    public Flowable<List<MessageEntity>> getMessageList(int messageType, int refreshType) {
        // The message list always comes from the cloud store; the message type and refresh type are
        // passed through unchecked.
        return this.messageStoreFactory.createCloud()
                .getMessageList(messageType, refreshType)
                .map(messageEntityDataMapper::transform);
    }

    /**
     * Looks up one message by id in the disk store only, so a message that store does not hold is
     * not fetched from the cloud here.
     */
    @Override
    public Flowable<MessageEntity> readMessage(long messageId) {
        return this.messageStoreFactory.createDisk()
                .readMessage(messageId)
                .map(messageEntityDataMapper::transform);
    }

    /**
     * Returns the unread counts that the store emits after the read-record upload, as one mapped
     * list per emitted item.
     */
    @Override
    public Flowable<List<MessageUnReadCountEntity>> uploadMessageReadRecord() {
        // create() leaves the choice of store to the factory, unlike the other two methods, which
        // name the cloud or disk store outright.
        return this.messageStoreFactory.create()
                .uploadMessageReadRecord()
                .map(messageUnReadCountEntityDataMapper::transform);
    }
}
