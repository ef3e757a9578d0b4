/*
 * Fetches message lists and uploads read records over the network. Each call writes the server
 * reply into the shared MessageCache and then emits what the cache returns, so callers get the
 * cache's view instead of the raw server entities. getMessageList builds its request from two
 * local tables: the stored server time for the message type and the oldest cached message of that
 * type.
 */
package com.landatix.data.repository.other.datasource.message;

import com.landatix.data.cache.other.MessageCache;
import com.landatix.data.db.bean.CacheServerTime;
import com.landatix.data.db.bean.Message;
import com.landatix.data.db.bean.MessageReadRecord;
import com.landatix.data.db.bean.MessageUnReadCount;
import com.landatix.data.db.greendao.CacheServerTimeDao;
import com.landatix.data.db.greendao.MessageDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.net.HttpHelper;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudMessageStore implements MessageStore {

    private final MessageCache messageCache;

    public CloudMessageStore(MessageCache messageCache) {
        this.messageCache = messageCache;
    }

    @Override
    public Flowable<List<Message>> getMessageList(final int messageType, final int refreshType) {
        CacheServerTimeDao cacheServerTimeDao = DBHelper.getInstance().getDaoSession().getCacheServerTimeDao();
        MessageDao messageDao = DBHelper.getInstance().getDaoSession().getMessageDao();

        // This key is both looked up in CacheServerTime and sent as "cacheKey", so the two must
        // stay identical. For example, messageType 3 gives "messageType?type=3".
        String cacheKey = "messageType?type=" + messageType;
        // Null when no server time has been stored under this key yet. In that case lastgettime is
        // sent as 0.
        CacheServerTime unique = cacheServerTimeDao.queryBuilder().where(CacheServerTimeDao.Properties.Key.eq(cacheKey)).build().unique();
        // Sorted ascending by Dete and limited to one row, so this is the oldest cached message of
        // the type, or null when none is cached.
        Message message = messageDao.queryBuilder().where(MessageDao.Properties.Type.eq(messageType)).orderAsc(MessageDao.Properties.Dete).limit(1).unique();


        Map<String, Object> params = new HashMap<>();
        params.put("types", messageType);
        params.put("refreshtype", refreshType);
        params.put("lastgettime", unique == null ? 0L : unique.getTimestamp());
        // A refreshType of 1 sends lastMsgId 0 even when messages are cached. Otherwise the oldest
        // cached id is sent, for example 57 if that row has id 57, or 0 if the table has none.
        params.put("lastMsgId", refreshType == 1 || message == null ? 0L : message.getId().longValue());

        Map<String, Object> timeMap = new HashMap<>();
        // This map is passed to messageList as a second argument, separate from the query params.
        timeMap.put("cacheKey", cacheKey);

        // doOnNext stores each reply before flatMap reads the cache back. The emitted list is
        // therefore the cache's contents for this type after the merge, not only the page the
        // server returned.
        return HttpHelper.getApiService().messageList(params, timeMap)
                .doOnNext(serverMessageEntity -> messageCache.put(serverMessageEntity, messageType))
                .flatMap(o -> messageCache.get(messageType));
    }

    @Override
    public Flowable<List<MessageUnReadCount>> uploadMessageReadRecord() {
        // Starts from the read records held in the cache. Each record becomes a map carrying its
        // messageId and readTime.
        return messageCache.getReadRecord()
                .map(messageReadRecords -> {
                    List<Map<String, Object>> list = new ArrayList<>();
                    // A null or empty record list still yields an empty list, and the upload call
                    // is still made with it.
                    if (messageReadRecords != null && messageReadRecords.size() > 0) {
                        for (MessageReadRecord record : messageReadRecords) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("messageId", record.getMessageId());
                            map.put("readTime", record.getReadDate());
                            list.add(map);
                        }

                    }
                    return list;
                })
                .flatMap(s -> HttpHelper.getApiService().uploadMessageReadRecord(s))
                .doOnNext(listServerMessageReadUploadEntity -> messageCache.put(listServerMessageReadUploadEntity))
                .flatMap(serverMessageReadUploadEntities -> messageCache.get());
    }

    @Override
    public Flowable<Message> readMessage(long messageId) {
        return null;
    }
}
