package com.landatix.musicalstories.ui.message;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.data.model.LocalProjectModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.MessageType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.MessageUnCountManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.MessageModel;
import com.landatix.musicalstories.model.MessageUnReadCountModel;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Collection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息列表fragment
 */
public class MessageListFragment extends PresenterFragment<MessageListPresenter> implements MessageListView {

    @Inject
    MessageListAdapter mAdapter;

    private SimpleMultiStateView mMultiStateView;
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    private final static String ARG_PARAMS_MESSAGE_TYPE = "message_type";

    //刷新类型：刷新
    private final static int REFRESH_TYPE_REFRESH = 1;
    //刷新类型：加载更多
    private final static int REFRESH_TYPE_LOAD_MORE = 2;

    private MessageType messageType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        if (getArguments() != null) {
            messageType = (MessageType) getArguments().getSerializable(ARG_PARAMS_MESSAGE_TYPE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mMultiStateView = view.findViewById(R.id.multiStateView);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);

        mPresenter.setView(this);

        initRecyclerView();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_message_list;
    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showLoading() {
        mMultiStateView.showLoadingView();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void showEmpty() {
        mMultiStateView.showEmptyView();
    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showContent() {
        mMultiStateView.showContentView();
    }

    public static MessageListFragment newInstance(MessageType messageType) {
        MessageListFragment messageListFragment = new MessageListFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_MESSAGE_TYPE, messageType);
        messageListFragment.setArguments(args);

        return messageListFragment;
    }

    //重新显示时刷新列表
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mPresenter.refreshMessageList(messageType, REFRESH_TYPE_REFRESH);
        }
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            mPresenter.refreshMessageList(messageType, REFRESH_TYPE_REFRESH);
        });

        mRefreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            mPresenter.loadMoreMessageList(messageType, REFRESH_TYPE_LOAD_MORE);
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        //设置点击事件
        mAdapter.setItemClickListener(model -> {

            //将该消息设置为已读
            if (model != null && !model.isRead()) {
                mPresenter.readMessage(model.getId());
            }

            if (messageType != MessageType.MESSAGE_TYPE_APP) {
                //展示类型为作品时，打开作品详情
                if (model.getShowType() == 3) {
                    if (!model.isDelete()) {
                        mPresenter.getProject(model.getLinkId());
                    } else {
                        projectNotFoundError();
                    }
                }
            } else {
                mNavigator.navigateToMessageDetail(getContext(), model);
            }
        });
    }

    /**
     * 提示查看的作品已不存在
     */
    private void projectNotFoundError() {
        new AlertDialog.Builder(getContext())
                .setTitle("提示").setMessage("你查看的作品已过期")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    /**
     * 刷新消息中心列表
     */
    @Override
    public void refreshMessageListSuccess(Collection<MessageModel> messageModelCollection) {
        mAdapter.setMessageCollection(messageModelCollection);
        mRefreshLayout.finishRefresh(true);
    }

    /**
     * 刷新消息中心列表失败
     */
    @Override
    public void refreshMessageListFailure(String message) {

    }

    /**
     * 加载更多的消息中心列表
     */
    @Override
    public void loadMoreMessageListSuccess(Collection<MessageModel> messageModelCollection) {
        mAdapter.setMessageCollection(messageModelCollection);
        mRefreshLayout.finishLoadMore(true);
    }

    /**
     * 加载更多的消息中心列表失败
     */
    @Override
    public void loadMoreMessageListFailure(String message) {

    }

    @Override
    public void readMessageSuccess(MessageModel messageModel) {
        mAdapter.setMessageReadChanged(messageModel);
        //同类型的未读数减一
        Collection<MessageUnReadCountModel> messageUnReadCountModelCollection = MessageUnCountManager.getInstance().getUnReadMessageCount();
        if (messageUnReadCountModelCollection != null && !messageUnReadCountModelCollection.isEmpty()) {
            for (MessageUnReadCountModel messageUnReadCountModel : messageUnReadCountModelCollection) {
                if (messageUnReadCountModel.getType() == messageModel.getType()) {
                    if (messageUnReadCountModel.getCount() >= 1) {
                        messageUnReadCountModel.setCount(messageUnReadCountModel.getCount() - 1);
                    }
                }
            }
        }
        MessageUnCountManager.getInstance().setUnReadMessageCount(messageUnReadCountModelCollection);
        //通知未读数变化
        EventBus.getDefault().post(MessageUnCountManager.getInstance());
    }

    /**
     * 上传消息阅读记录成功后更新未读数
     */
    @Override
    public void uploadMessageReadRecordSuccess(Collection<MessageUnReadCountModel> messageUnReadCountModelCollection) {
        MessageUnCountManager.getInstance().setUnReadMessageCount(messageUnReadCountModelCollection);
        //通知未读数变化
        EventBus.getDefault().post(MessageUnCountManager.getInstance());
    }

    @Override
    public void uploadMessageReadRecordFailure(String message) {

    }

    @Override
    public void getProjectSuccess(LocalProjectModel projectDetailModel) {
        if (TextUtils.equals(UserManager.getInstance().getUser().getPhone(), projectDetailModel.getCreatorPhone())) {
            mNavigator.navigatorToPictureRoleCreateDetail(getContext(), projectDetailModel.getId());
        } else {
            mNavigator.navigatorToPictureRoleJoinDetail(getContext(), projectDetailModel.getId());
        }
    }

    @Override
    public void projectNotExits() {
        //查看的作品已被删除
        projectNotFoundError();
    }

    @Override
    public LoadingDialog showLoadingDialog(String content) {
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setHintText(content);
        loadingDialog.show();
        return loadingDialog;
    }
}
