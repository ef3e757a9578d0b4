/*
 * Shows a friend list the user can refresh, page through and search, then turns the selected
 * friend into the invite target. The presenter starts loading once the view exists and answers
 * through renderFriendList, showLoading, showEmpty and onNetError, which together decide whether
 * the confirm button is visible. On confirm, the selected friend's phone, if it is not the user's
 * own, is written into the InviteModel from the arguments. The model is then posted on the
 * EventBus, and both RoleRecordContactActivity and this fragment's activity are closed.
 */
package com.landatix.musicalstories.presentation.view.role.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.base.ui.activity.ActivityManager;
import com.landatix.data.model.LocalFriendModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.presentation.view.adapter.RoleFriendAdapter;
import com.landatix.musicalstories.presentation.view.role.activity.RoleRecordContactActivity;
import com.landatix.musicalstories.presentation.view.role.model.InviteModel;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordFriendsListPresenter;
import com.landatix.musicalstories.presentation.view.role.view.RoleRecordFriendsListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.util.Collection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 邀请好友列表
 *
 */

public class RoleRecordFriendsListFragment extends PresenterFragment<RoleRecordFriendsListPresenter> implements RoleRecordFriendsListView {

    /**
     * Bundle key for the invite model, written by newInstance and read in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";


    @Inject
    RoleFriendAdapter mAdapter;

    private CenterTitleToolbar mToolbar;
    private RecyclerView mRecyclerView;
    private AppCompatButton mBtnConfirm;
    private RefreshLayout mPtrClassicFrameLayout;
    private View mViewProgress;
    private View mViewEmpty;

    /**
     * Invite model from the arguments; confirm sets its phone and posts this same object.
     */
    private InviteModel mInviteModel;


    public static RoleRecordFriendsListFragment newInstance(InviteModel inviteModel) {
        RoleRecordFriendsListFragment fragment = new RoleRecordFriendsListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, inviteModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_role_record_friends_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must precede onViewCreated, which uses mPresenter and mAdapter.
        AppModuleKit.getInstance().fragmentPlus().inject(this);

        if (getArguments() != null) {
            mInviteModel = (InviteModel) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    private void initializationRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        // Enables the load-more gesture, whose listener below calls the presenter's onLoadMore.
        mPtrClassicFrameLayout.setEnableLoadMore(true);
        mPtrClassicFrameLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both indicators are stopped right away, before the presenter is asked, so
                // neither waits on the new data; renderFriendList stops them again when data
                // arrives.
                mPtrClassicFrameLayout.finishRefresh(true);
                mPtrClassicFrameLayout.finishLoadMore();
                mPresenter.onRefresh();
            }
        });
        mPtrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPtrClassicFrameLayout.finishRefresh(true);
                mPtrClassicFrameLayout.finishLoadMore();
                mPresenter.onLoadMore();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            getActivity().finish();
            // Returning true consumes the event, so the superclass never handles home here.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar = view.findViewById(R.id.toolbar);
        mPtrClassicFrameLayout = view.findViewById(R.id.ptrClassicFrameLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mBtnConfirm = view.findViewById(R.id.btn_confirm);
        mViewProgress = view.findViewById(R.id.rl_progress);
        mViewEmpty = view.findViewById(R.id.view_empty);

        View searchBar = view.findViewById(R.id.search_bg);
        searchBar.setOnClickListener(v -> onButtonSearchClick());

        mBtnConfirm.setOnClickListener(v -> onButtonConfirmClick());

        // Registered before onLoad below so the presenter's first callbacks reach this view.
        mPresenter.setView(this);
        setupToolbar(mToolbar);
        initializationRecyclerView();

        // The list is loaded on every view creation, including restores from saved state.
        mPresenter.onLoad();
    }

    /**
     * The confirm button is hidden during loading and reshown by hideLoading regardless of the
     * list's content. The last of these visibility callbacks wins, so an empty renderFriendList
     * followed by hideLoading leaves the button visible.
     */
    @Override
    public void showLoading() {
        mViewProgress.setVisibility(View.VISIBLE);
        mBtnConfirm.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        mViewProgress.setVisibility(View.GONE);
        mBtnConfirm.setVisibility(View.VISIBLE);
    }

    /**
     * The same button also follows the empty state: showEmpty hides it and hideEmpty shows it.
     */
    @Override
    public void showEmpty() {
        mViewEmpty.setVisibility(View.VISIBLE);
        mBtnConfirm.setVisibility(View.GONE);
    }

    @Override
    public void hideEmpty() {
        mViewEmpty.setVisibility(View.GONE);
        mBtnConfirm.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the data to the adapter, stops both refresh indicators, and shows confirm only when at
     * least one friend arrived; null or an empty collection hides it.
     */
    @Override
    public void renderFriendList(Collection<LocalFriendModel> data) {
        mAdapter.setData(data);
        mPtrClassicFrameLayout.finishRefresh(true);
        mPtrClassicFrameLayout.finishLoadMore();

        if (data != null && data.size() > 0) {
            mBtnConfirm.setVisibility(View.VISIBLE);
        } else {
            mBtnConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * On a network failure, the button stays visible only if the adapter still holds rows from an
     * earlier load.
     */
    @Override
    public void onNetError() {
        if (mAdapter == null || (mAdapter != null && mAdapter.getItemCount() <= 0)) {
            mBtnConfirm.setVisibility(View.GONE);
        } else {
            mBtnConfirm.setVisibility(View.VISIBLE);
        }
    }

    private void onButtonSearchClick() {
        // The search screen receives the same invite model.
        mNavigator.navigatorToRoleRecordFriendListSearch(getContext(), mInviteModel);
    }

    /**
     * Requires a selected friend whose phone differs from the current user's phone. The model is
     * posted before any activity is closed.
     */
    private void onButtonConfirmClick() {
        LocalFriendModel localFriendModel = mAdapter.getSelectedLocalFriendModel();
        if (localFriendModel == null) {
            Toast.makeText(getContext(), "请选择要邀请的好友", Toast.LENGTH_SHORT).show();
            return;
        }
        // Choosing the user's own phone is refused.
        if (TextUtils.equals(localFriendModel.getPhone(), UserManager.getInstance().getUser().getPhone())) {
            Toast.makeText(getContext(), "用户自己不能邀请自己，请邀请其他用户", Toast.LENGTH_SHORT).show();
            return;
        }

        mInviteModel.setPhone(localFriendModel.getPhone());
        EventBus.getDefault().post(mInviteModel);
        // Closes RoleRecordContactActivity as well, so that activity does not remain after a
        // friend is chosen here.
        ActivityManager.getInstance().finishActivity(RoleRecordContactActivity.class);
        getActivity().finish();
    }

    @Override
    public Context context() {
        return null;
    }

    /**
     * The remaining view callbacks have no effect on this screen.
     */
    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void showRetry() {

    }

}
