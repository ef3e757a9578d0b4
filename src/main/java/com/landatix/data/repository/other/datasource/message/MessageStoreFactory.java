/*
 * Chooses a message store by connectivity: the cloud store when a network is present, otherwise
 * the disk store. Both are built over the same injected MessageCache, so data written by a cloud
 * store can be read by a later disk store.
 */
package com.landatix.data.repository.other.datasource.message;

import android.content.Context;

import com.landatix.data.cache.other.MessageCache;
import com.landatix.data.utils.NetUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MessageStoreFactory {

    private MessageCache messageCache;
    private Context context;

    @Inject
    public MessageStoreFactory(MessageCache messageCache, Context context) {
        this.messageCache = messageCache;
        this.context = context;
    }

    public MessageStore createCloud() {
        return new CloudMessageStore(messageCache);
    }

    public MessageStore createDisk() {
        return new DiskMessageStore(messageCache);
    }

    /**
     * Connectivity is checked on each call, and a new store is built every time. A store obtained
     * earlier keeps its kind even if the network state changes later.
     */
    public MessageStore create() {
        if (NetUtil.hasNetwork(context)) {
            return createCloud();
        }
        return createDisk();
    }
}
