/*
 * Converts unread-count entities into UI-layer MessageUnReadCountModel objects, one at a time or
 * for a whole collection; the collection overload loops over the single-item transform, so both
 * share its null rule and field mapping.
 */
package com.landatix.musicalstories.mapper;

import androidx.core.util.Preconditions;

import com.landatix.domain.entity.bean.MessageUnReadCountEntity;
import com.landatix.musicalstories.constant.MessageType;
import com.landatix.musicalstories.model.MessageUnReadCountModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

public class MessageUnReadCountModelDataMapper {
    @Inject
    public MessageUnReadCountModelDataMapper() {
    }

    /**
     * 把实体类{@link MessageUnReadCountEntity}转换到UI层的{@link MessageUnReadCountModel}
     */
    public MessageUnReadCountModel transform(MessageUnReadCountEntity messageEntity) {
        // Fails fast with a NullPointerException carrying this message instead of producing a
        // half-filled model.
        Preconditions.checkNotNull(messageEntity, "不能转换一个null值");
        MessageUnReadCountModel messageModel = new MessageUnReadCountModel();
        messageModel.setType(MessageType.valueOf(messageEntity.getType()));
        messageModel.setCount(messageEntity.getCount());
        return messageModel;
    }

    /**
     * 把实体类集合{@link MessageUnReadCountEntity}转换到UI层的集合{@link MessageUnReadCountModel}
     */
    public Collection<MessageUnReadCountModel> transform(Collection<MessageUnReadCountEntity> messageEntityCollection) {
        Collection<MessageUnReadCountModel> messageModelCollection;

        // Null and empty input both return Collections.emptyList(), which is immutable, so callers
        // must not add to the result; non-empty input gets a new ArrayList in the source's
        // iteration order.
        if (messageEntityCollection != null && !messageEntityCollection.isEmpty()) {
            messageModelCollection = new ArrayList<>();
            for (MessageUnReadCountEntity messageEntity : messageEntityCollection) {
                // A null element in the source collection fails the single-item null check and
                // aborts the whole conversion.
                MessageUnReadCountModel messageModel = transform(messageEntity);
                messageModelCollection.add(messageModel);
            }
        } else {
            messageModelCollection = Collections.emptyList();
        }

        return messageModelCollection;
    }
}
