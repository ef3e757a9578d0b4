package com.landatix.musicalstories.ui.message;

import com.landatix.data.model.LocalProjectModel;
import com.landatix.data.model.ProjectNotFoundException;
import com.landatix.domain.entity.bean.MessageEntity;
import com.landatix.domain.entity.bean.MessageUnReadCountEntity;
import com.landatix.domain.interactor.GetMessageList;
import com.landatix.domain.interactor.PostMessageRead;
import com.landatix.domain.interactor.PostMessageReadRecord;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.constant.MessageType;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.mapper.MessageModelDataMapper;
import com.landatix.musicalstories.mapper.MessageUnReadCountModelDataMapper;
import com.landatix.musicalstories.model.MessageModel;
import com.landatix.musicalstories.model.MessageUnReadCountModel;
import com.landatix.musicalstories.presentation.dal.RoleRecordProjectListHandler;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * 消息列表界面
 */
public class MessageListPresenter extends BasePresenter<MessageListView> {

    private GetMessageList getMessageList;
    private PostMessageRead postMessageRead;
    private PostMessageReadRecord postMessageReadRecord;

    private MessageModelDataMapper messageModelDataMapper;
    private MessageUnReadCountModelDataMapper messageUnReadCountModelDataMapper;

    private RoleRecordProjectListHandler mHandler;

    @Inject
    public MessageListPresenter(GetMessageList getMessageList, PostMessageRead postMessageRead, PostMessageReadRecord postMessageReadRecord,
                                MessageModelDataMapper messageModelDataMapper,
                                MessageUnReadCountModelDataMapper messageUnReadCountModelDataMapper) {
        this.getMessageList = getMessageList;
        this.postMessageRead = postMessageRead;
        this.postMessageReadRecord = postMessageReadRecord;
        this.messageModelDataMapper = messageModelDataMapper;
        this.messageUnReadCountModelDataMapper = messageUnReadCountModelDataMapper;
        mHandler = new RoleRecordProjectListHandler();
    }

    @Override
    public void pause() {
        super.pause();
        getMessageList.dispose();
    }

    @Override
    public void destroy() {
        super.destroy();
        postMessageRead.dispose();
        postMessageReadRecord.dispose();
    }

    /**
     * 刷新消息中心列表1为刷新2为加载更多
     */
    public void refreshMessageList(MessageType messageType, int refreshType) {

        //注意首先将消息阅读记录上传到服务器 再执行刷新逻辑
        postMessageReadRecord.execute(new DisposableSubscriber<List<MessageUnReadCountEntity>>() {
                                          @Override
                                          public void onNext(List<MessageUnReadCountEntity> messageUnReadCountEntityList) {
                                              Collection<MessageUnReadCountModel> messageUnReadCountModelCollection = messageUnReadCountModelDataMapper.transform(messageUnReadCountEntityList);
                                              mView.uploadMessageReadRecordSuccess(messageUnReadCountModelCollection);
                                          }

                                          @Override
                                          public void onComplete() {
                                              getMessageList.execute(new RefreshMessageSubscriber(), GetMessageList.Params.forParams(messageType.getValue(), refreshType));
                                          }

                                          @Override
                                          public void onError(Throwable e) {
                                              getMessageList.execute(new RefreshMessageSubscriber(), GetMessageList.Params.forParams(messageType.getValue(), refreshType));
                                          }
                                      }, null
        );
    }

    /**
     * 加载更多消息中心列表
     */
    public void loadMoreMessageList(MessageType messageType, int refreshType) {

        //注意首先将消息阅读记录上传到服务器 再执行刷新逻辑
        postMessageReadRecord.execute(new DisposableSubscriber<List<MessageUnReadCountEntity>>() {
                                          @Override
                                          public void onNext(List<MessageUnReadCountEntity> messageUnReadCountEntityList) {
                                              Collection<MessageUnReadCountModel> messageUnReadCountModelCollection = messageUnReadCountModelDataMapper.transform(messageUnReadCountEntityList);
                                              mView.uploadMessageReadRecordSuccess(messageUnReadCountModelCollection);
                                          }

                                          @Override
                                          public void onComplete() {
                                              getMessageList.execute(new LoadMoreMessageSubscriber(), GetMessageList.Params.forParams(messageType.getValue(), refreshType));
                                          }

                                          @Override
                                          public void onError(Throwable e) {
                                              getMessageList.execute(new LoadMoreMessageSubscriber(), GetMessageList.Params.forParams(messageType.getValue(), refreshType));
                                          }
                                      }, null
        );
    }

    /**
     * 将该消息设置为已读
     */
    public void readMessage(long messageId) {
        postMessageRead.execute(new ReadMessageSubscriber(), PostMessageRead.Params.forParms(messageId));
    }

    private class RefreshMessageSubscriber extends DisposableSubscriber<List<MessageEntity>> {
        @Override
        public void onNext(List<MessageEntity> messageEntityList) {
            Collection<MessageModel> messageModelCollection = messageModelDataMapper.transform(messageEntityList);

            if (messageModelCollection == null || messageModelCollection.isEmpty()) {
                mView.showEmpty();
            } else {
                mView.showContent();
                mView.refreshMessageListSuccess(messageModelCollection);
            }
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
            mView.refreshMessageListFailure(e.getMessage());
        }
    }

    private class LoadMoreMessageSubscriber extends DisposableSubscriber<List<MessageEntity>> {
        @Override
        public void onNext(List<MessageEntity> messageEntityList) {
            Collection<MessageModel> messageModelCollection = messageModelDataMapper.transform(messageEntityList);

            if (messageModelCollection == null || messageModelCollection.isEmpty()) {
                mView.showContent();
            } else {
                mView.showContent();
                mView.loadMoreMessageListSuccess(messageModelCollection);
            }
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
            mView.loadMoreMessageListFailure(e.getMessage());
        }
    }

    private class ReadMessageSubscriber extends DisposableSubscriber<MessageEntity> {

        @Override
        public void onNext(MessageEntity messageEntity) {
            MessageModel messageModel = messageModelDataMapper.transform(messageEntity);
            mView.readMessageSuccess(messageModel);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    public void getProject(long projectId) {
        LoadingDialog loadingDialog = mView.showLoadingDialog("正在加载");
        mHandler.getProjectDetail(projectId, new DefaultSubscriber<LocalProjectModel>() {
            @Override
            public void onNext(LocalProjectModel localProjectModel) {
                loadingDialog.dismiss();
                mView.getProjectSuccess(localProjectModel);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                loadingDialog.dismiss();
                if (t instanceof ProjectNotFoundException) {
                    //查看的作品已被删除
                    mView.projectNotExits();
                }
            }
        });
    }

}
