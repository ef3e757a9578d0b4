/*
 * Shows the join detail for one works id within PresenterFragment's lifecycle. newInstance stores
 * the id in the fragment arguments. onCreate injects the fragment's dependencies and reads the id
 * back. onViewCreated then binds the injected presenter to this fragment as its view.
 */
package com.landatix.musicalstories.ui.rolerecord.picture.join;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;

public class PictureRoleRecordJoinDetailFragment extends PresenterFragment<PictureRoleRecordJoinDetailPresenter> implements PictureRoleRecordJoinDetailView {

    private static final String ARG_PARAMS_ID = "id";

    private long mId;

    public PictureRoleRecordJoinDetailFragment() {
    }

    public static PictureRoleRecordJoinDetailFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong(ARG_PARAMS_ID, id);
        PictureRoleRecordJoinDetailFragment fragment = new PictureRoleRecordJoinDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, so mPresenter is already set when onViewCreated calls
        // setView on it.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        // A fragment made with the bare constructor has no arguments and keeps mId at 0.
        if (getArguments() != null) {
            mId = getArguments().getLong(ARG_PARAMS_ID);
        }
    }


    @Override
    protected int layout() {
        return R.layout.fragment_picture_role_record_join_detail;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens only once the view exists, so the presenter never drives a fragment that
        // has no layout.
        mPresenter.setView(this);
    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void showContent() {

    }
}
