/*
 * Turns stored Message rows into domain MessageEntity objects, singly or as a list. The list form
 * reuses the single-item transform and drops null results.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.db.bean.Message;
import com.landatix.domain.entity.bean.MessageEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MessageEntityDataMapper {

    @Inject
    public MessageEntityDataMapper() {
    }

    /**
     * Returns null for a null message. The integer flags isRead and deleted become booleans that
     * are true only when the stored value is exactly 1, so any other value, such as 2, reads as
     * false.
     */
    public MessageEntity transform(Message message) {
        MessageEntity messageEntity = null;
        if (message != null) {
            messageEntity = new MessageEntity();
            messageEntity.setId(message.getId());
            messageEntity.setType(message.getType());
            messageEntity.setTitle(message.getTitle());
            messageEntity.setSubTitle(message.getSubTitle());
            messageEntity.setContent(message.getContent());
            messageEntity.setImg(message.getImg());
            messageEntity.setLinkId(message.getLinkId());
            messageEntity.setLinkType(message.getLinkType());
            messageEntity.setLinkUrl(message.getLinkUrl());
            messageEntity.setShowType(message.getShowType());
            messageEntity.setRead(message.getIsRead() == 1);
            messageEntity.setDate(message.getDete());
            messageEntity.setDelete(message.getDeleted() == 1);
        }

        return messageEntity;
    }

    /**
     * Output keeps the input's iteration order and skips null elements, so the list can be shorter
     * than the input. An empty collection gives an empty list, and a null collection throws
     * NullPointerException at the loop.
     */
    public List<MessageEntity> transform(Collection<Message> messageCollection) {
        List<MessageEntity> messageEntityList = new ArrayList<>();
        MessageEntity messageEntity;
        for (Message message : messageCollection) {
            messageEntity = transform(message);
            if (messageEntity != null) {
                messageEntityList.add(messageEntity);
            }
        }

        return messageEntityList;
    }
}
