/*
 * Lets the user pick one friend from a searchable list and hand that choice back as an invite.
 * onCreate reads an InviteModel from the arguments and injects the presenter and adapter.
 * onViewCreated binds the widgets, attaches the presenter and runs a first search with an empty
 * query, and every later text change searches again with the trimmed text. The presenter answers
 * through renderFriendList and showEmpty/hideEmpty, which switch the list, the empty view and the
 * confirm button. Confirming copies the chosen friend's phone into the InviteModel, posts it on
 * the default EventBus and closes the friend-list, contact and host activities.
 */
package com.landatix.musicalstories.presentation.view.role.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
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
import com.landatix.musicalstories.presentation.view.role.activity.RoleRecordFriendsListActivity;
import com.landatix.musicalstories.presentation.view.role.model.InviteModel;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordFriendsSearchPresenter;
import com.landatix.musicalstories.presentation.view.role.view.RoleRecordFriendsSearchView;

import java.util.Collection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索好友的页面
 * {@link RoleRecordFriendsSearchFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RoleRecordFriendsSearchFragment extends PresenterFragment<RoleRecordFriendsSearchPresenter> implements
        RoleRecordFriendsSearchView, TextWatcher {
    /**
     * Bundle key that newInstance writes the InviteModel under and onCreate reads it back from, so
     * both sides must use this same key.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Invite passed in by the caller; its phone is filled in on confirm, and this same object is
     * the event that gets posted.
     */
    private InviteModel mInviteModel;

    private AppCompatEditText mSearchEditText;
    private RecyclerView mRecyclerView;
    private AppCompatButton mBtnConfirm;
    private View mViewEmpty;

    /**
     * Set by the members injector during onCreate; it holds the shown friends and the single
     * selection that the confirm step reads.
     */
    @Inject RoleFriendAdapter mAdapter;

    public RoleRecordFriendsSearchFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment RoleRecordFriendsSearchFragment.
     */
    public static RoleRecordFriendsSearchFragment newInstance(InviteModel inviteModel) {
        // The invite travels in the arguments Bundle as a Serializable rather than through a
        // constructor, so it is still there when the system recreates the fragment with the empty
        // constructor.
        RoleRecordFriendsSearchFragment fragment = new RoleRecordFriendsSearchFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, inviteModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before onViewCreated, so mPresenter and mAdapter are already set when the
        // views are bound and the first search starts.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        if (getArguments() != null) {
            mInviteModel = (InviteModel) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override protected int layout() {
        return R.layout.fragment_role_record_friends_search;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSearchEditText = view.findViewById(R.id.edit_search);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mBtnConfirm = view.findViewById(R.id.btn_confirm);
        mViewEmpty = view.findViewById(R.id.view_empty);

        mBtnConfirm.setOnClickListener(v -> RoleRecordFriendsSearchFragment.this.onButtonConfirmClick());

        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> onCancelButtonClick());

        // The presenter needs its view before the first search, because results come back through
        // renderFriendList and showEmpty/hideEmpty on this fragment.
        mPresenter.setView(this);
        initializationRecyclerView();
        // Searches with an empty query so the list is filled before the user types anything.
        mPresenter.searchFriends("");

    }

    /**
     * Uses a vertical LinearLayoutManager with the injected adapter and registers this fragment as
     * the text watcher, so every edit reaches onTextChanged.
     */
    private void initializationRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mSearchEditText.addTextChangedListener(this);
    }

    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }

    @Override public void showRetry() {

    }

    @Override public void hideRetry() {

    }

    @Override public void showError(String message) {

    }

    @Override public void showContent() {

    }

    /**
     * The confirm button is hidden in the empty state because there is nothing to select;
     * hideEmpty shows it again.
     */
    @Override public void showEmpty() {
        mViewEmpty.setVisibility(View.VISIBLE);
        mBtnConfirm.setVisibility(View.GONE);
    }

    @Override public void hideEmpty() {
        mViewEmpty.setVisibility(View.GONE);
        mBtnConfirm.setVisibility(View.VISIBLE);
    }

    @Override public void showNoNetwork() {

    }

    @Override public void hideNoNetwork() {

    }

    @Override public Context context() {
        return null;
    }

    /**
     * The list and the confirm button are shown only when there are results, and a null or empty
     * collection hides both. The adapter receives the collection in every case, including null.
     */
    @Override public void renderFriendList(Collection<LocalFriendModel> localFriendModelCollection) {
        if (localFriendModelCollection==null || localFriendModelCollection.isEmpty()){
            mRecyclerView.setVisibility(View.GONE);
            mBtnConfirm.setVisibility(View.GONE);
        }else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mBtnConfirm.setVisibility(View.VISIBLE);
        }
        mAdapter.setData(localFriendModelCollection);
    }



    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Searches again on each text change using the trimmed text, so typing " ab " queries "ab".
     */
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        mPresenter.searchFriends(s.toString().trim());
    }

    @Override public void afterTextChanged(Editable s) {

    }

    /**
     * Reads the adapter's selection. With nothing selected, a toast asks the user to choose a
     * friend and the method returns. A friend whose phone matches the logged-in user's phone gets
     * a toast saying users cannot invite themselves. Any other friend completes the invite.
     */
    private void onButtonConfirmClick() {
        LocalFriendModel selectedLocalFriendModel = mAdapter.getSelectedLocalFriendModel();
        if (selectedLocalFriendModel == null) {
            Toast.makeText(getContext(),"请选择要邀请的好友",Toast.LENGTH_SHORT).show();
            return;
        }
        // TextUtils.equals counts two null phones as equal, so a friend and a user who both have
        // no phone fall into the self-invite branch.
        if (selectedLocalFriendModel!=null && !TextUtils.equals(selectedLocalFriendModel.getPhone(),UserManager.getInstance().getUser().getPhone())){
            mInviteModel.setPhone(selectedLocalFriendModel.getPhone());
            // The invite is posted before any screen closes so subscribers receive it. The
            // friend-list and contact activities are then closed by class, and the host activity
            // finishes last.
            EventBus.getDefault().post(mInviteModel);
            ActivityManager.getInstance().finishActivity(RoleRecordFriendsListActivity.class);
            ActivityManager.getInstance().finishActivity(RoleRecordContactActivity.class);
            getActivity().finish();
        }else {
            Toast.makeText(getContext(),"用户自己不能邀请自己，请邀请其他用户",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes the host activity without posting anything, so no invite is sent.
     */
    private void onCancelButtonClick() {

        getActivity().finish();

    }
}
