package com.landatix.musicalstories.ui.message;

import com.landatix.domain.interactor.GetMessageList;
import com.landatix.domain.interactor.PostMessageRead;
import com.landatix.domain.interactor.PostMessageReadRecord;
import com.landatix.musicalstories.mapper.MessageModelDataMapper;
import com.landatix.musicalstories.mapper.MessageUnReadCountModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final Provider<GetMessageList> getMessageListProvider;

  private final Provider<PostMessageRead> postMessageReadProvider;

  private final Provider<PostMessageReadRecord> postMessageReadRecordProvider;

  private final Provider<MessageModelDataMapper> messageModelDataMapperProvider;

  private final Provider<MessageUnReadCountModelDataMapper> messageUnReadCountModelDataMapperProvider;

  public MessageListPresenter_Factory(Provider<GetMessageList> getMessageListProvider,
      Provider<PostMessageRead> postMessageReadProvider,
      Provider<PostMessageReadRecord> postMessageReadRecordProvider,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider,
      Provider<MessageUnReadCountModelDataMapper> messageUnReadCountModelDataMapperProvider) {
    this.getMessageListProvider = getMessageListProvider;
    this.postMessageReadProvider = postMessageReadProvider;
    this.postMessageReadRecordProvider = postMessageReadRecordProvider;
    this.messageModelDataMapperProvider = messageModelDataMapperProvider;
    this.messageUnReadCountModelDataMapperProvider = messageUnReadCountModelDataMapperProvider;
  }

  @Override
  public MessageListPresenter get() {
    return newInstance(getMessageListProvider.get(), postMessageReadProvider.get(), postMessageReadRecordProvider.get(), messageModelDataMapperProvider.get(), messageUnReadCountModelDataMapperProvider.get());
  }

  public static MessageListPresenter_Factory create(Provider<GetMessageList> getMessageListProvider,
      Provider<PostMessageRead> postMessageReadProvider,
      Provider<PostMessageReadRecord> postMessageReadRecordProvider,
      Provider<MessageModelDataMapper> messageModelDataMapperProvider,
      Provider<MessageUnReadCountModelDataMapper> messageUnReadCountModelDataMapperProvider) {
    return new MessageListPresenter_Factory(getMessageListProvider, postMessageReadProvider, postMessageReadRecordProvider, messageModelDataMapperProvider, messageUnReadCountModelDataMapperProvider);
  }

  public static MessageListPresenter newInstance(GetMessageList getMessageList,
      PostMessageRead postMessageRead, PostMessageReadRecord postMessageReadRecord,
      MessageModelDataMapper messageModelDataMapper,
      MessageUnReadCountModelDataMapper messageUnReadCountModelDataMapper) {
    return new MessageListPresenter(getMessageList, postMessageRead, postMessageReadRecord, messageModelDataMapper, messageUnReadCountModelDataMapper);
  }
}
