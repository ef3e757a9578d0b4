/*
 * Maps stored unread-count rows to domain entities that carry a message type and a count, either
 * one at a time or for a whole collection, reusing the single-row form.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.MessageUnReadCount;
import com.landatix.domain.entity.bean.MessageUnReadCountEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MessageUnReadCountEntityDataMapper {

    @Inject
    public MessageUnReadCountEntityDataMapper() {
    }

    public MessageUnReadCountEntity transform(MessageUnReadCount messageUnReadCount) {
        MessageUnReadCountEntity messageUnReadCountEntity = null;
        if (messageUnReadCount != null) {
            messageUnReadCountEntity = new MessageUnReadCountEntity();
            // getMessageType() returns a boxed number that is unboxed with intValue(), so a row
            // with a null message type throws NullPointerException here.
            messageUnReadCountEntity.setType(messageUnReadCount.getMessageType().intValue());
            messageUnReadCountEntity.setCount(messageUnReadCount.getCount());
        }

        return messageUnReadCountEntity;
    }

    /**
     * Keeps input order, skips null rows and returns an empty list for an empty collection. A null
     * collection is not accepted and fails at the loop.
     */
    public List<MessageUnReadCountEntity> transform(Collection<MessageUnReadCount> messageUnReadCountCollection) {
        List<MessageUnReadCountEntity> messageUnReadCountEntityList = new ArrayList<>();
        MessageUnReadCountEntity messageUnReadCountEntity;
        for (MessageUnReadCount messageUnReadCount : messageUnReadCountCollection) {
            messageUnReadCountEntity = transform(messageUnReadCount);
            if (messageUnReadCountEntity != null) {
                messageUnReadCountEntityList.add(messageUnReadCountEntity);
            }
        }

        return messageUnReadCountEntityList;
    }
}
