/*
 * Lists one role group's lyric lines for a picture work and opens the recording dialog from a row.
 * newInstance stores the works and group models as arguments, and onCreate injects the presenter
 * and reads the models back. onViewCreated binds this view to the presenter, fills the toolbar
 * title, the avatar strip and the role names, and then asks the presenter to load the lyrics.
 * renderLyric keeps the returned rows in mList and hands them to the adapter. Once recording and
 * storage permissions are granted, a row button passes a copy of mList to the dialog.
 */
package com.landatix.musicalstories.ui.rolerecord.picture.record;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.RoleRecordGroupModel;
import com.landatix.musicalstories.model.RoleRecordRoleModel;
import com.landatix.musicalstories.model.RoleRecordWorksModel;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.utils.T;
import com.landatix.musicalstories.widget.RoleRecordAvatarGroup;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureRoleRecordRecordFragment extends PresenterFragment<PictureRoleRecordRecordPresenter> implements
        PictureRoleRecordRecordView {

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String ARG_PARAMS_WORKS = "works";
    private static final String ARG_PARAMS_GROUP = "group";

    private RoleRecordWorksModel mRoleRecordWorksModel;
    private RoleRecordGroupModel mRoleRecordGroupModel;

    /**
     * Null until renderLyric runs; rows, and so their buttons, exist only after that, which is why
     * the action handlers can copy it.
     */
    private List<PictureRoleRecordLyricViewModel> mList;

    private PictureRoleRecordRecordAdapter mAdapter;

    private CenterTitleToolbar mToolbar;
    private RoleRecordAvatarGroup mRoleRecordAvatarGroup;
    private AppCompatTextView mTextRoleName;
    private RecyclerView mRecyclerView;

    /**
     * Both models go in as Serializable arguments, so they are kept when the fragment is
     * re-created; onViewCreated dereferences both, so the fragment should be built through this
     * method.
     */
    public static PictureRoleRecordRecordFragment newInstance(RoleRecordWorksModel worksModel,
                                                              RoleRecordGroupModel groupModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_PARAMS_WORKS, worksModel);
        bundle.putSerializable(ARG_PARAMS_GROUP, groupModel);

        PictureRoleRecordRecordFragment fragment = new PictureRoleRecordRecordFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化fragment级别的组件
        AppModuleKit.getInstance().fragmentPlus().inject(this);

        // Both models are read back here, and onViewCreated uses them without null checks, so they
        // must have been supplied.
        if(getArguments() != null) {
            mRoleRecordWorksModel = (RoleRecordWorksModel) getArguments().getSerializable(ARG_PARAMS_WORKS);
            mRoleRecordGroupModel = (RoleRecordGroupModel) getArguments().getSerializable(ARG_PARAMS_GROUP);
        }

    }

    @Override
    protected int layout() {
        return R.layout.fragment_picture_role_record_record;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mToolbar = view.findViewById(R.id.toolbar);
        mRoleRecordAvatarGroup = view.findViewById(R.id.avatar_group);
        mTextRoleName = view.findViewById(R.id.text_role_name);
        mRecyclerView = view.findViewById(R.id.recyclerView);

        // The view must be attached before getPictureLyric runs, because the presenter delivers
        // its result through renderLyric on this view.
        mPresenter.setView(this);

        setupToolbar(mToolbar);
        mToolbar.setTitle(mRoleRecordWorksModel.getName());

        // The adapter is created before the lyric request, so renderLyric has an adapter to fill.
        initRecyclerView();
        setGroupRoleAvatarAndName(mRoleRecordWorksModel, mRoleRecordGroupModel);

        mPresenter.getPictureLyric(mRoleRecordWorksModel, mRoleRecordGroupModel);
    }

    /**
     * Builds one avatar file path per role, in the group's role order, and joins the role names
     * with "、". For example, roles named A and B give the text "A、B". A group with no roles gives
     * no avatars and empty text.
     */
    private void setGroupRoleAvatarAndName(RoleRecordWorksModel worksModel, RoleRecordGroupModel groupModel) {
        List<String> list = new ArrayList<>();
        StringBuffer mIds = new StringBuffer();

        List<RoleRecordRoleModel> roleList = groupModel.getRoles();
        for (RoleRecordRoleModel roleModel : roleList) {
            // Uses the same <resource dir>/<MD5Util.MD5 of works URL> folder as the adapter and
            // the presenter, so each role's avatar name resolves inside this work's folder.
            File file = new File(SDCardFileManager.getResourceFileForSDCard(getContext()).getPath()
                    + File.separator
                    + MD5Util.MD5(worksModel.getUrl()), roleModel.getAvatar());
            list.add(file.getPath());

            // The separator goes only between names, never before the first one.
            if(mIds.length() > 0) {
                mIds.append("、");
            }
            mIds.append(roleModel.getName());
        }

        mRoleRecordAvatarGroup.addAvatar(list);
        mTextRoleName.setText(mIds.toString());
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PictureRoleRecordRecordAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);

        // Both actions run the same flow; the tapped row's model is not passed on, and the dialog
        // receives the whole line list.
        mAdapter.setOnActionListener(new PictureRoleRecordRecordAdapter.OnActionListener() {
            @Override
            public void onActionRecord(PictureRoleRecordLyricViewModel model) {

                // A shallow copy, so the dialog holds its own list instead of the fragment's
                // mList.
                List<PictureRoleRecordLyricViewModel> list = new ArrayList<>();
                list.addAll(mList);

                // Permissions are requested on every tap. The dialog is created inside the
                // consumer, once the permissions are granted.
                RxPermissions rxPermissions = new RxPermissions(PictureRoleRecordRecordFragment.this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // RxPermissions emits true only when every requested permission is
                        // granted; otherwise T.show is called with a message and no dialog opens.
                        if (!aBoolean) {
                            T.show(getContext(), "需要录音和存储权限");
                            return;
                        }
                        final DialogPictureRecord dialogPictureRecord = new DialogPictureRecord(
                                getContext(), mRoleRecordWorksModel, list, mPresenter, null);

                        // The dialog is shown through the child fragment manager under the tag
                        // "record", which ties it to this fragment.
                        dialogPictureRecord.show(getChildFragmentManager(), "record");
                    }
                });
            }

            @Override
            public void onActionRerecord(PictureRoleRecordLyricViewModel model) {
                List<PictureRoleRecordLyricViewModel> list = new ArrayList<>();
                list.addAll(mList);

                // As in onActionRecord, a new RxPermissions request is made on every tap.
                RxPermissions rxPermissions = new RxPermissions(PictureRoleRecordRecordFragment.this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            T.show(getContext(), "需要录音和存储权限");
                            return;
                        }
                        final DialogPictureRecord dialogPictureRecord = new DialogPictureRecord(
                                getContext(), mRoleRecordWorksModel, list, mPresenter, null);

                        dialogPictureRecord.show(getChildFragmentManager(), "record");
                    }
                });
            }
        });
    }

    /**
     * Called on the main thread from the presenter's subscriber; the works model is set before the
     * list, so the first bind already has the URL it needs for the avatar paths.
     */
    @Override
    public void renderLyric(List<PictureRoleRecordLyricViewModel> list) {
        mList = list;
        mAdapter.setRoleRecordWorksModel(mRoleRecordWorksModel);
        mAdapter.setPictureRoleRecordLyric(list);
    }

    /**
     * The loading, retry, network, error, content and empty callbacks do nothing here; only
     * renderLyric changes the screen.
     */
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
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context context() {
        return null;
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

}
