package com.landatix.musicalstories.ui.message;

import com.landatix.data.model.LocalProjectModel;
import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.MessageModel;
import com.landatix.musicalstories.model.MessageUnReadCountModel;

import java.util.Collection;

/**
 * 消息列表界面
 */
public interface MessageListView extends BaseView {

    /**
     * 刷新消息中心列表
     */
    void refreshMessageListSuccess(Collection<MessageModel> messageModelCollection);

    /**
     * 刷新消息中心列表失败
     */
    void refreshMessageListFailure(String message);

    /**
     * 加载更多的消息中心列表
     */
    void loadMoreMessageListSuccess(Collection<MessageModel> messageModelCollection);

    /**
     * 加载更多的消息中心列表失败
     */
    void loadMoreMessageListFailure(String message);

    /**
     * 阅读成功
     */
    void readMessageSuccess(MessageModel messageModel);

    /**
     * 上传消息阅读记录成功
     */
    void uploadMessageReadRecordSuccess(Collection<MessageUnReadCountModel> messageUnReadCountModelCollection);

    /**
     * 上传消息阅读记录失败
     */
    void uploadMessageReadRecordFailure(String message);

    void getProjectSuccess(LocalProjectModel projectDetailModel);

    void projectNotExits();

    LoadingDialog showLoadingDialog(String hintText);
}
