/*
 * Converts message-center entities into MessageModel objects and turns the raw type into a
 * MessageType. It copies id, title, sub-title, content, image, link id, link type, link URL, show
 * type, read flag, date and delete flag. The collection overload maps each entity in iteration
 * order through the single overload.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.domain.entity.bean.MessageEntity;
import com.landatix.musicalstories.constant.MessageType;
import com.landatix.musicalstories.model.MessageModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

/**
 * 消息中心的数据转换
 *
 */
public class MessageModelDataMapper {

    @Inject
    public MessageModelDataMapper(){

    }

    public MessageModel transform(MessageEntity messageEntity){

        // Throws a NullPointerException with this message for a null entity, which also aborts the
        // collection overload.
        Preconditions.checkNotNull(messageEntity, "不能转换一个null值");

        MessageModel messageModel = new MessageModel();

        messageModel.setId(messageEntity.getId());

        // Only the type goes through a valueOf conversion, while link type and show type are
        // copied raw.
        messageModel.setType(MessageType.valueOf(messageEntity.getType()));

        messageModel.setTitle(messageEntity.getTitle());

        messageModel.setSubTitle(messageEntity.getSubTitle());

        messageModel.setContent(messageEntity.getContent());

        messageModel.setImg(messageEntity.getImg());

        messageModel.setLinkId(messageEntity.getLinkId());

        messageModel.setLinkType(messageEntity.getLinkType());

        messageModel.setLinkUrl(messageEntity.getLinkUrl());

        messageModel.setShowType(messageEntity.getShowType());

        messageModel.setRead(messageEntity.isRead());

        messageModel.setDate(messageEntity.getDate());

        messageModel.setDelete(messageEntity.isDelete());

        return messageModel;
    }

    public Collection<MessageModel> transform(Collection<MessageEntity> messageEntities){
        Collection<MessageModel> collection;

        if(messageEntities != null && !messageEntities.isEmpty()){
            collection = new ArrayList<>();

            for (MessageEntity entity : messageEntities){
                collection.add(transform(entity));
            }

        }else {

            // Null or empty input yields the immutable empty list, so adding to the result is
            // possible only when the input had elements.
            collection  =  Collections.emptyList();
        }


        return collection;
    }

}
