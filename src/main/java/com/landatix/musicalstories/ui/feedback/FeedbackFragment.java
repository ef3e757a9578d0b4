/*
 * Runs the feedback form: a description field, a contact field prefilled with the current user's
 * phone, and a three-column grid of up to six picked images. The toolbar's submit item turns the
 * picks into files and hands them, with the trimmed text, to FeedbackPresenter. The presenter
 * validates the input, shows a loading dialog through this view and later calls feedbackSuccess or
 * showError. The picked-media list is one object shared with GridImageAdapter, so deleting an
 * image in the grid also drops that file from the next submit.
 */
package com.landatix.musicalstories.ui.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.UserManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackFragment extends PresenterFragment<FeedbackPresenter> implements FeedbackView {

    private AppCompatEditText mEditDescription;
    private AppCompatEditText mEditContact;

    private CenterTitleToolbar mToolbar;
    private RecyclerView mRecyclerView;

    /**
     * The adapter holds this same list object after initRecyclerView; onActivityResult swaps in a
     * new list and passes it to the adapter again so the two stay shared.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;

    public static FeedbackFragment newInstance() {
        Bundle args = new Bundle();
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills mPresenter here, before onViewCreated calls setView on it.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_feedback;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mToolbar = view.findViewById(R.id.toolbar);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mEditDescription = view.findViewById(R.id.edit_content);
        mEditContact = view.findViewById(R.id.edit_phone);

        // Must come before any submit, since the presenter reports back through mView.
        mPresenter.setView(this);

        // This is only a prefill; the user can overwrite it, and the presenter checks the final
        // value.
        mEditContact.setText(UserManager.getInstance().getUser().getPhone());

        setupToolbar(mToolbar);
        mToolbar.inflateMenu(R.menu.menu_feedback_submit);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int menuItemId = item.getItemId();
                if (menuItemId == R.id.menu_submit) {
                    String description = mEditDescription.getText().toString().trim();
                    String contact = mEditContact.getText().toString().trim();

                    List<File> uploadFiles = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia localMedia = selectList.get(i);

                        String path;
                        // Takes the newest version of each image: cut only gives the cut path, any
                        // compressed image gives the compressed path, and anything else gives the
                        // original; for example, isCut true with isCompressed true lands in the
                        // second branch.
                        if (localMedia.isCut() && !localMedia.isCompressed()) {
                            // 裁剪过
                            path = localMedia.getCutPath();
                        } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            path = localMedia.getCompressPath();
                        } else {
                            // 原图
                            path = localMedia.getPath();
                        }
                        uploadFiles.add(new File(path));
                    }

                    // Attachments may be empty; the presenter rejects the submit only when the
                    // description and the attachments are both empty.
                    mPresenter.submitFeedback(description, contact, uploadFiles);

                    return true;
                }
                return false;
            }
        });

        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // onAddPicClickListener is a field initializer, so it is already set when this runs, even
        // though it is declared lower in the class.
        adapter = new GridImageAdapter(getContext(), onAddPicClickListener);
        adapter.setList(selectList);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Opens the gallery for images only, capped at six to match the adapter's limit, and seeds it
     * with the current picks so the result holds the whole new selection rather than only
     * additions; the result comes back to onActivityResult under request code 188.
     */
    private GridImageAdapter.OnAddPicClickListener onAddPicClickListener = () -> {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(6)
                .imageSpanCount(4) // 每行显示个数
                .selectionMode(2) //单选或多选
                .previewImage(false) // 是否可预览图片
                .isCamera(false) // 是否显示拍照按钮
                .glideOverride(160, 160) // glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .minimumCompressSize(100) // 小于100kb的图片不压缩
                .selectionMedia(selectList)
                .forResult(188);
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker leaves the current list and grid untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // Replaces the list rather than appending, since the picker was seeded with
                    // the previous selection; the full data-set refresh covers size changes in
                    // either direction, including the add tile appearing or disappearing.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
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
    public void showContent() {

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
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public LoadingDialog showLoadingDialog(String hintText) {
        // Returned so the presenter can dismiss it when the request ends.
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setHintText(hintText);
        loadingDialog.show();
        return loadingDialog;
    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public void feedbackSuccess(String message) {
        // The message argument is not shown; the dialog text is fixed. The dialog cannot be
        // cancelled, so only its button closes it, and that button clears the form and the shared
        // list before finishing the host activity.
        new AlertDialog.Builder(getActivity())
                .setMessage("提交成功，感谢您的反馈")
                .setPositiveButton("确定", (dialog, which) -> {
                    mEditDescription.setText("");
                    mEditContact.setText("");

                    selectList.clear();

                    getActivity().finish();
                }).setCancelable(false).show();
    }

    @Override
    public void feedbackFailure(String message) {

    }
}
