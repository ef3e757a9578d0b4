/*
 * Shows the form for naming a new work created from one resource and hands the input to
 * CreateWorksPresenter. The resource comes in through the fragment arguments in onCreate.
 * onViewCreated binds the views, attaches the presenter and calls init, which fills the resource
 * name, type icon, thumbnail and a default work name. The Next click passes the trimmed name, the
 * label of the checked duration option and the resource to the presenter. On success the presenter
 * calls createWorksSuccess, which opens the detail screen for the new project and closes this
 * activity.
 */
package com.landatix.musicalstories.ui.rolerecord.create;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.data.model.LocalProjectModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.utils.T;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CreateWorksFragment extends PresenterFragment<CreateWorksPresenter> implements CreateWorksView {

    private static final String ARG_PARAMS_RESOURCE = "resource";
    /**
     * Set once in onCreate from the arguments. init reads it without a null check, so the fragment
     * must be created through newInstance.
     */
    private ResourceModel mResourceModel;


    private CenterTitleToolbar mToolbar;
    private AppCompatTextView mTvResourceName;
    private AppCompatImageView mIvWorksType;
    private AppCompatImageView mIvThumbnail;
    private AppCompatEditText mEditWorksName;
    private RadioButton mRadioTime1;
    private RadioButton mRadioTime2;

    /**
     * The resource goes into the fragment arguments rather than a field, so the framework restores
     * it when it re-creates the fragment.
     */
    public static CreateWorksFragment newInstance(ResourceModel resourceModel) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_RESOURCE, resourceModel);

        CreateWorksFragment createWorksFragment = new CreateWorksFragment();
        createWorksFragment.setArguments(args);
        return createWorksFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onViewCreated, which relies on mPresenter already being set when
        // it calls setView.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        if (getArguments() != null) {
            mResourceModel = (ResourceModel) getArguments().getSerializable(ARG_PARAMS_RESOURCE);
        }
    }


    @Override
    protected int layout() {
        return R.layout.fragment_create_works;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar = (CenterTitleToolbar) view.findViewById(R.id.toolbar);
        mTvResourceName = (AppCompatTextView) view.findViewById(R.id.tv_works_resource_name);
        mIvWorksType = (AppCompatImageView) view.findViewById(R.id.iv_works_type);
        mIvThumbnail = (AppCompatImageView) view.findViewById(R.id.iv_works_thumbnail);
        mEditWorksName = (AppCompatEditText) view.findViewById(R.id.edit_works_name);
        mRadioTime1 = (RadioButton) view.findViewById(R.id.btn_time1);
        mRadioTime2 = (RadioButton) view.findViewById(R.id.btn_time2);
        // Clicks reach the presenter only through these listeners, so they must be attached after
        // the views are found and before the user can act.
        view.findViewById(R.id.clear_edit).setOnClickListener(v -> onClearEditClick());
        view.findViewById(R.id.iv_next).setOnClickListener(v -> onNextClick());
        // The view must be attached before any click, because createWorks reports back through
        // mView.
        mPresenter.setView(this);
        setupToolbar(mToolbar);
        init();
    }

    private void init() {
        mTvResourceName.setText(mResourceModel.getName());

        // Only PICTURE_ROLE_RECORD gets the picture icon, and every other function shows the story
        // icon.
        if (mResourceModel.getFunction() == ResourceFunction.PICTURE_ROLE_RECORD) {
            mIvWorksType.setImageResource(R.drawable.ic_create_works_picture);
        } else {
            mIvWorksType.setImageResource(R.drawable.ic_create_works_story);
        }
        // One drawable serves as the placeholder while loading, the fallback for a null image URL
        // and the image on load error, so the thumbnail never stays blank.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.theme_recommend_default)
                .fallback(R.drawable.theme_recommend_default)
                .error(R.drawable.theme_recommend_default);
        Glide.with(getContext()).load(mResourceModel.getImg()).apply(requestOptions).into(mIvThumbnail);
        // The default work name is the resource name followed by the current month and day in MMdd
        // form. For example, a resource named "Spring" on March 7 gives "Spring0307".
        String n = String.format(Locale.getDefault(), "%s%s", mResourceModel.getName(), new SimpleDateFormat("MMdd", Locale.getDefault()).format(new Date().getTime()));
        mEditWorksName.setText(n);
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
        T.show(getContext(), message);
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    /**
     * Clearing the field means Next will send an empty name, which the presenter rejects with an
     * error message.
     */
    private void onClearEditClick() {
        mEditWorksName.setText("");
    }

    private void onNextClick() {
        String edit = mEditWorksName.getText().toString().trim();
        // Exactly one of the two radio buttons is expected to be checked. If the first is not
        // checked, the second's label is sent even when it is unchecked too. The label text is
        // passed as is, and the presenter pulls the duration digits out of it.
        String number = mRadioTime1.isChecked() ? mRadioTime1.getText().toString().trim() : mRadioTime2.getText().toString().trim();
        mPresenter.createWorks(edit, number, mResourceModel);
    }

    @Override
    public void createWorksSuccess(LocalProjectModel projectModel) {
        // The new project's id is the only thing the detail screen gets. Finishing the activity
        // afterwards takes this form off the back stack.
        mNavigator.navigatorToPictureRoleCreateDetail(getContext(),projectModel.getId());
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
