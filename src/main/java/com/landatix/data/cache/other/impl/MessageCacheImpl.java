package com.landatix.data.cache.other.impl;

import com.landatix.data.cache.other.MessageCache;
import com.landatix.data.db.bean.Message;
import com.landatix.data.db.bean.MessageReadRecord;
import com.landatix.data.db.bean.MessageUnReadCount;
import com.landatix.data.db.greendao.MessageDao;
import com.landatix.data.db.greendao.MessageReadRecordDao;
import com.landatix.data.db.greendao.MessageUnReadCountDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.data.entity.ServerMessageEntity;
import com.landatix.data.entity.ServerMessageReadUploadEntity;
import com.landatix.data.utils.DateUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MessageCacheImpl implements MessageCache {

    @Inject
    public MessageCacheImpl() {

    }

    /**
     * messageType is not used here; each message's own type is stored. Deletes run before inserts,
     * so an id in both the delete list and the message list ends up stored. Precondition:
     * getData() is non-null.
     */
    @Override
    public void put(ServerMessageEntity serverMessageEntity, int messageType) {
        MessageDao messageDao = DBHelper.getInstance().getDaoSession().getMessageDao();
        List<Long> deleteList = serverMessageEntity.getData().getDelete();
        if (deleteList != null && deleteList.size() > 0) {
            // 删除所有的与删除项中的项目相关的数据
            for (Long item : deleteList) {
                messageDao.deleteByKey(item);
            }
        }

        // 插入新的消息
        List<ServerMessageEntity.MessageData> messages = serverMessageEntity.getData().getMessage();
        if (messages != null && messages.size() > 0) {
            List<Message> messageList = new ArrayList<>();

            for (ServerMessageEntity.MessageData data : messages) {
                Message message = new Message();
                message.setId(data.getId());
                message.setType(data.getType());
                message.setTitle(data.getTitle());
                message.setSubTitle(data.getSubtitle());
                message.setImg(data.getImage());
                message.setDete(data.getCreatedtime());
                message.setShowType(data.getShowtype());
                message.setIsRead(data.getIsread());

                ServerMessageEntity.ExtendContentData extendData = data.getExtendcontent();
                if (extendData != null) {
                    message.setContent(extendData.getMessage());
                    message.setLinkId(extendData.getLinkid());
                    message.setLinkType(extendData.getLinktype());
                    message.setLinkUrl(extendData.getMessageurl());
                    message.setDeleted(extendData.getDeleted());
                }

                messageList.add(message);
            }

            // The whole batch goes in one transaction, and a row with the same id is replaced.
            messageDao.insertOrReplaceInTx(messageList);
        }
    }

    @Override
    public Flowable<List<Message>> get(int messageType) {
        return Flowable.create((FlowableOnSubscribe<List<Message>>) flowableEmitter -> {
            // Newest first, ordered by the Dete column.
            List<Message> messages = DBHelper.getInstance().getDaoSession().getMessageDao().queryBuilder()
                    .where(MessageDao.Properties.Type.eq(messageType))
                    .orderDesc(MessageDao.Properties.Dete)
                    .build().list();

            flowableEmitter.onNext(messages);
            flowableEmitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Message> get(long messageId) {
        return Flowable.create((FlowableOnSubscribe<Message>) flowableEmitter -> {
            Message message = DBHelper.getInstance().getDaoSession().getMessageDao().queryBuilder()
                    .where(MessageDao.Properties.Id.eq(messageId))
                    .build().unique();

            flowableEmitter.onNext(message);
            flowableEmitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * The read record is stored even when the message is not cached; only the isRead update
     * depends on the lookup.
     */
    @Override
    public Flowable<Message> read(long messageId) {
        return Flowable.create(new FlowableOnSubscribe<Message>() {
            @Override
            public void subscribe(FlowableEmitter<Message> messageFlowableEmitter) throws Exception {
                MessageDao messageDao = DBHelper.getInstance().getDaoSession().getMessageDao();
                MessageReadRecordDao messageReadRecordDao = DBHelper.getInstance().getDaoSession().getMessageReadRecordDao();

                // 插入阅读记录
                MessageReadRecord messageReadRecord = new MessageReadRecord();
                messageReadRecord.setMessageId(messageId);
                messageReadRecord.setReadDate(DateUtil.nowDate());
                messageReadRecordDao.insertOrReplace(messageReadRecord);

                // 根据消息id更新消息的阅读状态
                Message message = messageDao.load(messageId);
                if (message != null) {
                    // 1 marks the message read, the same field filled from the server's isread
                    // value.
                    message.setIsRead(1);
                    messageDao.update(message);
                }

                messageFlowableEmitter.onNext(message);
                messageFlowableEmitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Server counts replace local ones per type: 1 takes the invite count, 0 the common count and
     * 2 the progress count. Local read records are cleared afterwards in every case, including
     * when data is null.
     */
    @Override
    public void put(ServerMessageReadUploadEntity messageReadUploadEntity) {
        MessageReadRecordDao messageReadRecordDao = DBHelper.getInstance().getDaoSession().getMessageReadRecordDao();
        MessageUnReadCountDao messageUnReadCountDao = DBHelper.getInstance().getDaoSession().getMessageUnReadCountDao();

        ServerMessageReadUploadEntity.Data data = messageReadUploadEntity.getData();

        if (data != null) {
            List<MessageUnReadCount> unReadList = new ArrayList<>();

            MessageUnReadCount tongzhiUnReadCount = new MessageUnReadCount();
            tongzhiUnReadCount.setMessageType(1L);
            tongzhiUnReadCount.setCount(data.getInviteUnReadCount());
            unReadList.add(tongzhiUnReadCount);

            MessageUnReadCount xitongUnReadCount = new MessageUnReadCount();
            xitongUnReadCount.setMessageType(0L);
            xitongUnReadCount.setCount(data.getCommonUnReadCount());
            unReadList.add(xitongUnReadCount);

            MessageUnReadCount jinduUnReadCount = new MessageUnReadCount();
            jinduUnReadCount.setMessageType(2L);
            jinduUnReadCount.setCount(data.getProgressUnReadCount());
            unReadList.add(jinduUnReadCount);

            messageUnReadCountDao.insertOrReplaceInTx(unReadList);
        }

        // 清除所有的阅读记录
        messageReadRecordDao.deleteAll();
    }

    @Override
    public Flowable<List<MessageUnReadCount>> get() {
        return Flowable.create(flowableEmitter -> {
            List<MessageUnReadCount> unReadCounts = DBHelper.getInstance().getDaoSession().getMessageUnReadCountDao().queryBuilder()
                    .build().list();

            // Never emits null; an empty table gives an empty list.
            if (unReadCounts == null || unReadCounts.isEmpty()) {
                unReadCounts = new ArrayList<>();
            }

            flowableEmitter.onNext(unReadCounts);
            flowableEmitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<MessageReadRecord>> getReadRecord() {
        return Flowable.create(flowableEmitter -> {
            List<MessageReadRecord> unReadCounts = DBHelper.getInstance().getDaoSession().getMessageReadRecordDao().queryBuilder()
                    .build().list();

            // Same empty-list rule for read records.
            if (unReadCounts == null || unReadCounts.isEmpty()) {
                unReadCounts = new ArrayList<>();
            }

            flowableEmitter.onNext(unReadCounts);
            flowableEmitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

}
