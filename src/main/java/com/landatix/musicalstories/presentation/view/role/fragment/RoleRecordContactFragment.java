/*
 * Lets the user choose one phone number to invite to a recording, then hands that choice back
 * through the EventBus. The number can be typed, taken from the device contacts once READ_CONTACTS
 * is granted, or picked from stored history. A friend list screen is also reachable with the same
 * InviteModel. Each text change asks the presenter to search the history, and the presenter
 * answers through renderHistoryResult, which fills the adapter and switches between the history
 * area and the other options. onCreate must inject and read the arguments before onViewCreated
 * binds the views, registers this view with the presenter and wires the list and text listener.
 */
package com.landatix.musicalstories.presentation.view.role.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landatix.data.db.bean.FriendHistory;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.presentation.view.adapter.RoleRecordContactHistoryAdapter;
import com.landatix.musicalstories.presentation.view.role.model.InviteModel;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordContactPresenter;
import com.landatix.musicalstories.presentation.view.role.view.RoleRecordContactView;
import com.landatix.musicalstories.presentation.view.widget.NotScrollRecyclerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.util.Collection;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述: 录音邀请--通讯录页面
 */

public class RoleRecordContactFragment extends PresenterFragment<RoleRecordContactPresenter> implements RoleRecordContactView,
        RoleRecordContactHistoryAdapter.OnActionListener {

    /**
     * Bundle keys under which newInstance stores the invite model and the second string; onCreate
     * reads both back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Taken from the arguments in onCreate; confirming writes the chosen phone into it and posts
     * this same object.
     */
    private InviteModel mInviteModel;
    @Inject
    RoleRecordContactHistoryAdapter mAdapter;
    private String mParam2;

    private CenterTitleToolbar mToolbar;
    /**
     * Request code that onActivityResult matches to recognise the contact picker's answer.
     */
    private static final int PICK_CONTACT = 0;

    private AppCompatAutoCompleteTextView mAutoCompleteTextView;
    private NotScrollRecyclerView mRecyclerView;
    private AppCompatTextView mBtnClear;
    /**
     * The history area and the other-options area are set to opposite states wherever the text
     * watcher or renderHistoryResult changes them.
     */
    private View mLayoutHistory;
    private View mLayoutOther;

    /**
     * Packs the invite model as a Serializable and the second string into the arguments Bundle
     * that onCreate unpacks.
     */
    public static RoleRecordContactFragment newInstance(InviteModel inviteModel, String param2) {
        RoleRecordContactFragment fragment = new RoleRecordContactFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, inviteModel);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_role_record_contact;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first so that mPresenter and mAdapter exist before onViewCreated uses
        // them.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        if (getArguments() != null) {
            mInviteModel = (InviteModel) getArguments().getSerializable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar = view.findViewById(R.id.toolbar);
        mAutoCompleteTextView = view.findViewById(R.id.autoCompletetextview);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mLayoutHistory = view.findViewById(R.id.layout_history);
        mLayoutOther = view.findViewById(R.id.layout_reasonOther);

        mBtnClear = view.findViewById(R.id.text_clear);
        mBtnClear.setOnClickListener(v -> onButtonClearClick());

        View fromMailView = view.findViewById(R.id.view_from_mail);
        fromMailView.setOnClickListener(v -> onButtonOpenMailList());

        View fromFriendView = view.findViewById(R.id.view_from_friend);
        fromFriendView.setOnClickListener(v -> onButtonOpenFriendList());

        View viewBtnConfirm = view.findViewById(R.id.btn_confirm);
        viewBtnConfirm.setOnClickListener(v -> onButtonConfirmClick());

        // The view is registered with the presenter before initialization adds the text listener,
        // so the first search result already has a view to render into.
        mPresenter.setView(this);
        setupToolbar(mToolbar);
        initialization();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initialization() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnActionListener(this);

        // Every keystroke, paste or setText triggers a history search for the full current text,
        // not just the changed part.
        mAutoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPresenter.searchPhoneHistory(s.toString());
                // Empty text, for example after deleting the last digit, hides the history and
                // shows the other options at once. Non-empty text shows the history area before
                // results arrive, and renderHistoryResult may hide it again if the search finds
                // nothing.
                if (TextUtils.isEmpty(s.toString())) {
                    mLayoutHistory.setVisibility(View.GONE);
                    mLayoutOther.setVisibility(View.VISIBLE);
                } else {
                    mLayoutHistory.setVisibility(View.VISIBLE);
                    mLayoutOther.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Up/home closes the hosting activity, but the method still returns the superclass result.
        if (itemId == android.R.id.home) {
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Accepts only an 11-character entry that differs from the current user's own phone. It then
     * records the entry in the history, writes it into mInviteModel, posts that model and closes
     * the activity.
     */
    private void onButtonConfirmClick() {
        String phone = mAutoCompleteTextView.getText().toString();
        // The length test counts characters, not digits: "13800138000" passes, while "138 0013
        // 8000" (13 characters) or a 10-digit entry shows the toast and stops.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            Toast.makeText(getContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Compares with the logged-in user's phone from UserManager, so inviting oneself is
        // refused before anything is stored.
        if (TextUtils.equals(phone, UserManager.getInstance().getUser().getPhone())) {
            Toast.makeText(getContext(), "不能邀请发起人哦，请邀请其他用户", Toast.LENGTH_SHORT).show();
            return;
        }

        // History is updated only for numbers that passed both checks above.
        mPresenter.addPhoneToHistory(phone);
        mInviteModel.setPhone(phone);
        EventBus.getDefault().post(mInviteModel);
        // The activity closes right after the post; nothing on this screen waits for a reply.
        getActivity().finish();
    }

    private void onButtonClearClick() {
        // Clearing is left to the presenter; this method itself does not touch the adapter or the
        // clear button.
        mPresenter.clearHistory();
    }

    /**
     * A denied permission is filtered out, so the picker opens only when READ_CONTACTS is granted
     * and nothing happens otherwise. The returned Disposable is not kept, hence the CheckResult
     * suppression.
     */
    @SuppressLint("CheckResult")
    private void onButtonOpenMailList() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.READ_CONTACTS)
                .filter(isPass -> isPass)
                .subscribe(isPass -> {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    // The picked contact comes back to onActivityResult under PICK_CONTACT.
                    startActivityForResult(intent, PICK_CONTACT);
                });
    }

    private void onButtonOpenFriendList() {
        // The friend list screen gets the same model, and its own confirm posts the model and
        // closes RoleRecordContactActivity as well.
        mNavigator.navigatorToRoleRecordFriendList(getContext(), mInviteModel);
    }

    /**
     * Called with the history matches of a search. A non-empty result shows the clear button and
     * the history area, while null or empty hides both and shows the other options. For example,
     * typing "139" with no stored match leaves the history hidden even though the text watcher had
     * just shown it.
     */
    @Override
    public void renderHistoryResult(Collection<FriendHistory> data) {
        mAdapter.setData(data);

        if (data != null && !data.isEmpty()) {
            mBtnClear.setVisibility(View.VISIBLE);
            mLayoutHistory.setVisibility(View.VISIBLE);
            mLayoutOther.setVisibility(View.GONE);
        } else {
            mBtnClear.setVisibility(View.GONE);
            mLayoutHistory.setVisibility(View.GONE);
            mLayoutOther.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resolves a picked contact to one phone number. It reads the contact row, checks that the
     * contact has a number, reads its numbers from the phone data table, strips spaces and dashes,
     * and puts the result into the text field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICK_CONTACT:
                // A cancelled pick is ignored.
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // A null projection asks for every column of the contact row.
                        String[] contactArr = null;
                        // managedQuery hands the cursor to the activity, which is why only dCursor
                        // is closed below.
                        Cursor cursor = getActivity().managedQuery(uri, contactArr, null, null, null);
                        if (cursor.moveToFirst()) {
                            // These PhoneLookup constants name the same display name, has-number
                            // and id columns that the contact row carries.
                            String username = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                            String phoneSign = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.HAS_PHONE_NUMBER));
                            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID));
                            String contactNumber = null;

                            // HAS_PHONE_NUMBER comes back as the string "1" when the contact has a
                            // number; any other value leaves the text field unchanged.
                            if ("1".equals(phoneSign)) {
                                // Selects only the phone data rows belonging to this contact id.
                                Cursor dCursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);

                                // the last number of the contact wins
                                while (dCursor.moveToNext())
                                    contactNumber = dCursor.getString(dCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                                dCursor.close();

                                if (mAutoCompleteTextView != null) {
                                    // Spaces and dashes are removed, so a stored "138 0013-8000"
                                    // becomes "13800138000" and can pass the 11-character check on
                                    // confirm.
                                    contactNumber = contactNumber.replaceAll(" ", "");
                                    contactNumber = contactNumber.replaceAll("-", "");
                                    // setText fires the text watcher, so a history search for the
                                    // picked number follows.
                                    mAutoCompleteTextView.setText(contactNumber);
                                }
                            }
                        }
                    }
                }
                break;

        }
    }

    /**
     * Deletes the stored record through the presenter and removes the row locally without waiting
     * for a new search. The clear button follows the remaining count, so removing the only row
     * (count 1 to 0) hides it. The history and other-options areas are not switched here.
     */
    @Override
    public void onDeleteClick(FriendHistory friendHistory, int position) {
        mPresenter.deleteHistory(friendHistory);
        mAdapter.removeItem(position);

        if (mAdapter.getItemCount() == 0) {
            mBtnClear.setVisibility(View.GONE);
        } else {
            mBtnClear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(FriendHistory friendHistory, int position) {
        // Putting the stored phone into the field also triggers a history search for that number
        // through the text watcher.
        if (friendHistory != null) {
            mAutoCompleteTextView.setText(friendHistory.getPhone());
        }
    }

    @Override
    public Context context() {
        return null;
    }

    /**
     * The loading, empty, error, network and retry callbacks of the view interface have no effect
     * on this screen.
     */
    @Override
    public void hideEmpty() {

    }

    @Override
    public void hideLoading() {

    }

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
    public void showEmpty() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void showRetry() {

    }
}
