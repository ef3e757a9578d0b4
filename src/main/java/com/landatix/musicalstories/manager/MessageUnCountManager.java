/*
 * Keeps one shared holder for a collection of unread-count models. getInstance creates it lazily
 * with double-checked locking, and callers store and read the collection reference as is, which is
 * null until first set.
 */
package com.landatix.musicalstories.manager;

import com.landatix.musicalstories.model.MessageUnReadCountModel;

import java.util.Collection;

public class MessageUnCountManager {
    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile MessageUnCountManager INSTANCE;

    private Collection<MessageUnReadCountModel> unReadMessageCount;

    public static MessageUnCountManager getInstance() {
        if (INSTANCE == null) {
            synchronized (MessageUnCountManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MessageUnCountManager();
                }
            }
        }

        return INSTANCE;
    }

    public Collection<MessageUnReadCountModel> getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public void setUnReadMessageCount(Collection<MessageUnReadCountModel> unReadMessageCount) {
        this.unReadMessageCount = unReadMessageCount;
    }
}
