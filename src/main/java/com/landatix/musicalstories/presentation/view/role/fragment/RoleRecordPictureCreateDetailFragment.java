/*
 * Shows one picture-book role-recording project. It loads the project through the presenter, lists
 * its role groups in a sectioned RecyclerView, and sets the toolbar menu and creator controls from
 * the project state. The presenter answers through the view callbacks, chiefly renderProject,
 * which stores the project in mLocalProjectModel; most click handlers then read that field. User
 * actions go through an auth transformer, dialogs and network checks, in varying combinations,
 * before reaching presenter or navigator calls. An EventBus subscription, held from onCreateView
 * to onDestroyView, lets other screens trigger reloads, SMS invites and book page changes.
 */
package com.landatix.musicalstories.presentation.view.role.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.base.transformer.AuthTransformer;
import com.landatix.data.model.LocalProjectModel;
import com.landatix.data.model.LocalProjectRoleGroupModel;
import com.landatix.data.model.LocalProjectRoleModel;
import com.landatix.data.model.LocalRoleRecordFileModel;
import com.landatix.data.model.RoleRecordPictureFileUploadModel;
import com.landatix.data.model.RoleRecordProjectRoleStatus;
import com.landatix.data.model.RoleRecordProjectStatus;
import com.landatix.data.model.RoleRecordRoleSelectModel;
import com.landatix.data.model.WeChatInviteTemplate;
import com.landatix.library_share.ShareData;
import com.landatix.library_share.ShareManager;
import com.landatix.library_share.SharePlatformName;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.SharePlatform;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.presentation.dal.RoleRecordProjectRoleGroupDal;
import com.landatix.musicalstories.presentation.utils.SPUtil;
import com.landatix.musicalstories.presentation.view.adapter.RoleRecordDetailSectionAdapter;
import com.landatix.musicalstories.presentation.view.adapter.RoleRecordPictureCreateDetailSection;
import com.landatix.musicalstories.presentation.view.role.activity.PictureBookFullScreenBookActivity;
import com.landatix.musicalstories.presentation.view.role.component.DialogInvitation;
import com.landatix.musicalstories.presentation.view.role.component.DialogInvitationRole;
import com.landatix.musicalstories.presentation.view.role.component.DialogInviteAgain;
import com.landatix.musicalstories.presentation.view.role.component.DialogPictureDetailCreateHint;
import com.landatix.musicalstories.presentation.view.role.component.DialogPictureDetailCreateHint2;
import com.landatix.musicalstories.presentation.view.role.component.DialogPictureRoleRecordItem;
import com.landatix.musicalstories.presentation.view.role.component.DialogPictureRoleSelected;
import com.landatix.musicalstories.presentation.view.role.component.DialogUploadPictureFile;
import com.landatix.musicalstories.presentation.view.role.component.DialogWeChatInvitationAgain;
import com.landatix.musicalstories.presentation.view.role.constant.InviteType;
import com.landatix.musicalstories.presentation.view.role.model.InviteModel;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordPictureCreateDetailPresenter;
import com.landatix.musicalstories.presentation.view.role.view.RoleRecordPictureCreateDetailView;
import com.landatix.musicalstories.presentation.view.widget.SpaceItemDecoration;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.utils.NetUtil;
import com.landatix.musicalstories.widget.ShareDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the listener for taps inside the role-group section, so
 * presenter callbacks and section events both land in this class and share its fields.
 */
public class RoleRecordPictureCreateDetailFragment extends PresenterFragment<RoleRecordPictureCreateDetailPresenter>
        implements RoleRecordPictureCreateDetailView,
        RoleRecordPictureCreateDetailSection.OnRoleOperationListener
{
    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM_PROJECT_ID = "projectId";

    /**
     * Passed as the type to weChatInviteTemplate. showWeChatInvite treats type 0 as a first
     * invitation through inviteFriend, and any other value, such as TYPE_WE_MOMENT from
     * onInviteClick, as a repeat invitation through inviteFriendAgain.
     */
    public static final int TYPE_WE_CHAT = 0;    //微信好友
    public static final int TYPE_WE_MOMENT = 1;  //微信朋友圈

    private CenterTitleToolbar   mToolbar;
    /**
     * Pull-to-refresh container; its spinner is stopped by hideLoading and by renderProject
     * through finishRefresh.
     */
    private RefreshLayout        mPtrClassicFrameLayout;
    private RecyclerView         mRecyclerView;
    /**
     * Full-screen progress overlay shown by showLoading and hidden by hideLoading.
     */
    private View                 mViewProgress;
    /**
     * Creator controls. renderProject makes this view and the record button visible only for the
     * creator in the STARTING or READYING state, and showOperationHint checks this view's
     * visibility before showing its guide.
     */
    private View                 mViewLayoutCreate;
    private AppCompatImageView   mImgCreatorRecord;
    /**
     * Supplies the total group count that itemClick compares with the presenter's getGroupByMe
     * count.
     */
    private RoleRecordProjectRoleGroupDal mRoleRecordProjectRoleGroupDal;
    /**
     * Read from the arguments in onCreate; -1 when the bundle lacks the key.
     */
    private long                          mProjectId;

    /**
     * Null until renderProject stores a project. The click handlers, share menu and dialogs read
     * it directly, so they depend on a project having been rendered first.
     */
    LocalProjectModel mLocalProjectModel;
    /**
     * Replaced on every renderProject call, even when the project is null, and forwarded to
     * downloads, uploads and invitations.
     */
    ResourceModel     mResourceModel;
    @Inject
    RoleRecordDetailSectionAdapter mAdapter;
    /**
     * Share template texts set by setShareTemplate and read by shareWeChat and shareMoment; they
     * stay null until the presenter supplies them.
     */
    private String mShareTitle;
    private String mShareContent;
    private String mShareThumbnail;
    /**
     * The single section in mAdapter, created in setupRecyclerView; it receives project data, page
     * images and the current book position.
     */
    private RoleRecordPictureCreateDetailSection mSection;
    /**
     * Last image list from getBitmapSuccess; while it is null or empty, renderProject asks the
     * presenter for it again.
     */
    private List<String> mBitmapListModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills the @Inject adapter here, before onViewCreated adds the section to it in
        // setupRecyclerView.
        AppModuleKit.getInstance()
                .fragmentPlus()
                .inject(this);

        // getArguments() is null when the fragment was built without newInstance; mProjectId then
        // keeps the field default of 0.
        if (getArguments() != null) {
            mProjectId = getArguments().getLong(ARG_PARAM_PROJECT_ID, -1);
        }

        // Created once per fragment instance and used only by itemClick for group counts.
        this.mRoleRecordProjectRoleGroupDal = new RoleRecordProjectRoleGroupDal();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        // Registers on the default EventBus once the view exists; onDestroyView unregisters, so
        // each registration is paired with an unregister when the view is torn down and later
        // recreated.
        EventBus.getDefault()
                .register(this);
        return view;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_role_record_picture_create_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The order matters: views are bound first because setupRecyclerView and setupToolbar use
        // mToolbar, and the presenter gets its view before onLoad so the callbacks from that load
        // can reach this fragment.
        super.onViewCreated(view, savedInstanceState);

        this.mToolbar = view.findViewById(R.id.toolbar);
        this.mPtrClassicFrameLayout = view.findViewById(R.id.ptrClassicFrameLayout);
        this.mRecyclerView = view.findViewById(R.id.recyclerView);
        this.mViewLayoutCreate = view.findViewById(R.id.layout_create);
        this.mImgCreatorRecord = view.findViewById(R.id.btn_bottom_record);
        this.mViewProgress = view.findViewById(R.id.rl_progress);
        view.findViewById(R.id.view_invite).setOnClickListener(v -> onButtonInvitationClick());
        // The bottom record button and the join-record view share one handler, so both go through
        // the same auth and download checks.
        view.findViewById(R.id.btn_bottom_record).setOnClickListener(v -> onButtonRecord());
        view.findViewById(R.id.view_join_record).setOnClickListener(v -> onButtonRecord());
        view.findViewById(R.id.view_upload).setOnClickListener(v -> onButtonUploadClick());

        this.mPresenter.setView(this);

        // setupRecyclerView also wires mToolbar's navigation and menu listeners, so it needs the
        // toolbar bound above.
        setupRecyclerView();
        setupToolbar(mToolbar);

        // The project is requested on every view creation, including restores from saved state.
        mPresenter.onLoad(mProjectId);
    }

    @Override
    public void onDestroyView() {
        // Balances the registration made in onCreateView, so events stop arriving once the views
        // they touch are gone.
        super.onDestroyView();
        EventBus.getDefault()
                .unregister(this);
    }

    /**
     * Factory that stores the project id in the arguments, which the framework keeps across
     * recreation and onCreate reads again.
     */
    public static RoleRecordPictureCreateDetailFragment newInstance(long projectId) {
        RoleRecordPictureCreateDetailFragment fragment = new RoleRecordPictureCreateDetailFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM_PROJECT_ID, projectId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Besides the list, this sets up the toolbar's back navigation, the share menu handler and the
     * pull-to-refresh listener.
     */
    private void setupRecyclerView() {
        setHasOptionsMenu(true);

        // Back navigation closes the host activity rather than popping the fragment.
        mToolbar.setNavigationOnClickListener(v -> getActivity().finish());

        // The share item exists only after renderProject inflates the menu for an ENDED project,
        // and that happens after mLocalProjectModel is stored, so this handler runs with a project
        // present.
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.menu_role_record_share) {
                    // The description is a formatted string resource with the project name
                    // inserted; it is reused below for the share record.
                    String desc = getResources().getString(R.string.role_record_share_desc, mLocalProjectModel.getName());
                    ShareDialog dialog = ShareDialog.newInstance(mLocalProjectModel.getName(),
                            desc,
                            mLocalProjectModel.getShareUrl(),
                            mLocalProjectModel.getThumbnail());
                    dialog.setOnItemClickListener(new ShareDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(SharePlatformName platformName) {
                            // WE_CHAT stays as the fallback for any platform name the switch does
                            // not list.
                            SharePlatform platform = SharePlatform.WE_CHAT;

                            switch (platformName) {
                                case WE_CHAT: {
                                    platform = SharePlatform.WE_CHAT;
                                    break;
                                }
                                case WE_CHAT_MOMENTS: {
                                    platform = SharePlatform.WE_CHAT_MOMENT;
                                    break;
                                }
                                case SINA_WEIBO: {
                                    platform = SharePlatform.SINA_WEI_BO;
                                    break;
                                }
                                case QR_CODE: {
                                    platform = SharePlatform.QR_CODE;
                                    break;
                                }
                            }

                            // The category name is matched against two string resources. An exact
                            // match picks SEASONS or CELEBRATION, and anything else, including a
                            // null name, falls to ALLUSION. For example, a category equal to the
                            // celebration string gives CELEBRATION.
                            ThemeType themeType;
                            if (TextUtils.equals(getResources().getString(R.string.theme_type_seasons), mLocalProjectModel.getCategoryName())) {
                                themeType = ThemeType.SEASONS;
                            } else if (TextUtils.equals(getResources().getString(R.string.theme_type_celebration), mLocalProjectModel.getCategoryName())) {
                                themeType = ThemeType.CELEBRATION;
                            } else {
                                themeType = ThemeType.ALLUSION;
                            }

                            // Records the share with the platform picked in the dialog, under the
                            // STORY type and the PICTURE_ROLE_RECORD function.
                            mPresenter.saveShareRecord(mLocalProjectModel.getId(),
                                    themeType,
                                    ResourceType.STORY,
                                    ResourceFunction.PICTURE_ROLE_RECORD,
                                    mLocalProjectModel.getName(),
                                    mLocalProjectModel.getThumbnail(),
                                    mLocalProjectModel.getShareUrl(),
                                    desc,
                                    platform);
                        }
                    });
                    dialog.show(getFragmentManager(), "roleRecordShare");
                    return true;
                }
                // Returning false marks other menu items as not handled here.
                return false;
            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(manager);

        SpaceItemDecoration decoration = new SpaceItemDecoration(getContext());
        mRecyclerView.addItemDecoration(decoration);

        // The section is built with the activity, added to the adapter before the adapter is
        // attached, and gets this fragment as its listener for role operations.
        mSection = new RoleRecordPictureCreateDetailSection(getActivity());
        mAdapter.addSection(mSection);
        mRecyclerView.setAdapter(mAdapter);
        mSection.setOnRoleOperationListener(this);

        // Refreshing reads the id from mLocalProjectModel, and falls back to a fresh load when
        // renderProject has not stored a project yet.
        mPtrClassicFrameLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mLocalProjectModel == null) {
                    mPresenter.onLoad(mProjectId);
                    return;
                }
                mPresenter.onRefresh(mLocalProjectModel.getId());
            }
        });
    }

    @Override
    public void showLoading() {
        mViewProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Also ends the pull-to-refresh animation, so a refresh that finishes through the loading path
     * does not leave the spinner running.
     */
    @Override
    public void hideLoading() {
        mViewProgress.setVisibility(View.GONE);
        mPtrClassicFrameLayout.finishRefresh(true);
    }


    @Override
    public void showError(String message) {
        // Plain alert whose OK button only dismisses it; the screen stays open, unlike the network
        // and not-found errors that finish the activity.
        new AlertDialog.Builder(getContext()).setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", null).show();
    }

    @Override
    public Context context() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    private void onButtonUploadClick() {
        // The presenter call sits inside the subscriber, so it runs only when the auth transformer
        // lets the single item through.
        Flowable.just(true)
                .compose(new AuthTransformer<>(true))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        mPresenter.showFileUpload(mLocalProjectModel.getId());
                    }
                });
    }

    private void onButtonRecord() {
        Flowable.just(true)
                .compose(new AuthTransformer<>(true))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The downloaded resource lives under the SD-card resource folder, named
                        // by the MD5 of the project URL; showDownloadHint, downloadSuccess and
                        // itemClick look for the same path.
                        File resourceFile = new File(SDCardFileManager.getResourceFileForSDCard(getContext()),
                                MD5Util.MD5(mLocalProjectModel.getUrl()));

                        // With the resource present the role picker is requested; otherwise a
                        // download prompt appears with no group and type 0.
                        if (resourceFile.exists()) {
                            mPresenter.showRoleSelect(mLocalProjectModel);
                        } else {
                            showDownload(null, 0, mResourceModel);
                        }
                    }
                });
    }

    private void onButtonInvitationClick() {
        // While the project is READYING, invitations are refused with a toast asking for finished
        // dubbing to be uploaded first; other states go through the auth check to the presenter.
        if (mLocalProjectModel.getState() == RoleRecordProjectStatus.READYING) {
            Toast.makeText(getContext(), "请先上传已完成的配音，才可以邀请好友一起玩哦", Toast.LENGTH_SHORT).show();
        } else {
            Flowable.just(true)
                    .compose(new AuthTransformer<>(true))
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            mPresenter.showInvite(mLocalProjectModel.getId());
                        }
                    });
        }
    }

    /**
     * model and type go unchanged to downloadSource; onButtonRecord passes a null group with 0,
     * and itemClick passes the tapped group with 1. No network shows a toast, Wi-Fi starts at
     * once, and any other connection asks about mobile data first.
     */
    private void showDownload(final LocalProjectRoleGroupModel model, final int type, final ResourceModel resourceModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("下载资源");
        builder.setMessage("是否需要立即下载配音资源？");
        builder.setNegativeButton("暂不下载", null);
        builder.setPositiveButton("下载", (dialog, which) -> {
            if (!NetUtil.hasNetwork(getContext())) {
                Toast.makeText(getContext(), "网络未连接，请检查网络", Toast.LENGTH_SHORT).show();
            } else if (NetUtil.isWifi(getContext())) {
                mPresenter.downloadSource(mLocalProjectModel, model, type, resourceModel);
            } else {
                showNetState(model, type, resourceModel);
            }
        });
        builder.create().show();
    }

    private void showNetState(LocalProjectRoleGroupModel model, int type, ResourceModel resourceModel) {
        // Second confirmation for non-Wi-Fi connections; only the positive button starts the
        // download.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("当前是4G网络环境，内容下载会耗费流量，确定继续下载吗？");
        builder.setPositiveButton("继续下载", (dialog, which) -> mPresenter.downloadSource(mLocalProjectModel, model, type, resourceModel));
        builder.setNegativeButton("暂不下载", null);
        builder.show();
    }

    @Override
    public void renderProject(LocalProjectModel projectModel, ResourceModel resourceModel) {
        this.mResourceModel = resourceModel;
        if (projectModel != null) {
            ThemeType themeType;
            if (TextUtils.equals(getResources().getString(R.string.theme_type_seasons), projectModel.getCategoryName())) {
                themeType = ThemeType.SEASONS;
            } else if (TextUtils.equals(getResources().getString(R.string.theme_type_celebration), projectModel.getCategoryName())) {
                themeType = ThemeType.CELEBRATION;
            } else {
                themeType = ThemeType.ALLUSION;
            }

            // Runs on every render, including pull-to-refresh results, with the project's course
            // id, id, thumbnail and name and the derived theme.
            mPresenter.saveBrowsingHistory(BrowsingHistoryType.BROWSING_HISTORY_ROLE_RECORD,
                    projectModel.getCourseId(),
                    projectModel.getId(),
                    projectModel.getThumbnail(),
                    projectModel.getName(),
                    themeType,
                    ResourceType.NONE,
                    ResourceFunction.NONE,
                    "",
                    true,
                    resourceModel.getFunctionId(),
                    resourceModel.getResConnId());
        }

        // Stored even when null, so a null project clears the earlier one; with null, the rest of
        // the method does nothing.
        this.mLocalProjectModel = projectModel;

        if (projectModel != null) {

            boolean isEnd = projectModel != null
                    && projectModel.getState() == RoleRecordProjectStatus.ENDED;

            // The menu is cleared before inflating, so repeated renders do not add the share item
            // twice; non-ENDED states end with an empty menu.
            if (isEnd) {
                mToolbar.getMenu()
                        .clear();
                mToolbar.inflateMenu(R.menu.menu_role_record_detail);
            } else {
                mToolbar.getMenu()
                        .clear();
            }

            // Only the creator in STARTING or READYING sees the create layout and record button;
            // every other state and every non-creator path below leaves both views hidden.
            switch (projectModel.getState()) {
                case NOT_SYNTHESIS:
                    mViewLayoutCreate.setVisibility(View.GONE);
                    mImgCreatorRecord.setVisibility(View.GONE);
                    break;

                case ENDED:
                    mViewLayoutCreate.setVisibility(View.GONE);
                    mImgCreatorRecord.setVisibility(View.GONE);
                    break;

                case STARTING: {
                    if (isCreator()) {
                        mViewLayoutCreate.setVisibility(View.VISIBLE);
                        mImgCreatorRecord.setVisibility(View.VISIBLE);
                    } else {
                        // For a non-creator, the scan sets has when the user is the executor of
                        // some group's first role and that role is ACCEPT, or COMPLETE with a
                        // record file not yet uploaded. Example: a first role in COMPLETE with
                        // files [uploaded, not uploaded] sets has.
                        List<LocalProjectRoleGroupModel> groups = projectModel.getGroups();
                        boolean has = false;
                        if (groups != null) {
                            for (LocalProjectRoleGroupModel model : groups) {
                                List<LocalProjectRoleModel> roles = model.getRoles();
                                if (roles != null && !roles.isEmpty()) {
                                    // Only the first role of each group is checked. Empty roles
                                    // lists are skipped.
                                    LocalProjectRoleModel roleModel = roles.get(0);
                                    boolean isExecutor = TextUtils.equals(UserManager.getInstance()
                                            .getUser()
                                            .getPhone(), roleModel.getExecutorPhone());

                                    boolean isAccept = roleModel.getState() == RoleRecordProjectRoleStatus.ACCEPT;
                                    boolean isComplete = roleModel.getState() == RoleRecordProjectRoleStatus.COMPLETE;
                                    // true when a recording of this role is still waiting for upload
                                    boolean hasNotUploaded = false;
                                    // Null file entries are skipped; a null or empty file list
                                    // leaves hasNotUploaded false.
                                    if (roleModel.getRecordFiles() != null && roleModel.getRecordFiles().size() > 0) {
                                        for (LocalRoleRecordFileModel fileModel : roleModel.getRecordFiles()) {
                                            if (fileModel != null) {
                                                if (!fileModel.isUpload()) {
                                                    hasNotUploaded = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    // An executor whose first role is COMPLETE with every file
                                    // uploaded does not count.
                                    if (isExecutor && (isAccept || (isComplete && hasNotUploaded))) {
                                        has = true;
                                        break;
                                    }
                                }
                            }
                        }

                        if (has) {
                            mViewLayoutCreate.setVisibility(View.GONE);
                            mImgCreatorRecord.setVisibility(View.GONE);
                        } else {
                            mViewLayoutCreate.setVisibility(View.GONE);
                            mImgCreatorRecord.setVisibility(View.GONE);
                        }
                    }
                }
                break;

                case TIME_OUT_ENDED:
                    mViewLayoutCreate.setVisibility(View.GONE);
                    mImgCreatorRecord.setVisibility(View.GONE);
                    break;

                // Same rules as STARTING: creator controls for the creator, and the same executor
                // scan for everyone else.
                case READYING: {
                    if (isCreator()) {
                        mViewLayoutCreate.setVisibility(View.VISIBLE);
                        mImgCreatorRecord.setVisibility(View.VISIBLE);
                    } else {
                        List<LocalProjectRoleGroupModel> groups = projectModel.getGroups();
                        boolean has = false;
                        if (groups != null) {
                            for (LocalProjectRoleGroupModel model : groups) {
                                List<LocalProjectRoleModel> roles = model.getRoles();
                                if (roles != null && !roles.isEmpty()) {
                                    // As above, only the first role of each non-empty group is
                                    // examined.
                                    LocalProjectRoleModel roleModel = roles.get(0);
                                    boolean isExecutor = TextUtils.equals(UserManager.getInstance()
                                            .getUser()
                                            .getPhone(), roleModel.getExecutorPhone());

                                    boolean isAccept = roleModel.getState() == RoleRecordProjectRoleStatus.ACCEPT;
                                    boolean isComplete = roleModel.getState() == RoleRecordProjectRoleStatus.COMPLETE;
                                    // true when a recording of this role is still waiting for upload
                                    boolean hasNotUploaded = false;

                                    if (roleModel.getRecordFiles() != null && roleModel.getRecordFiles().size() > 0) {
                                        for (LocalRoleRecordFileModel fileModel : roleModel.getRecordFiles()) {
                                            if (fileModel != null) {
                                                if (!fileModel.isUpload()) {
                                                    hasNotUploaded = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    if (isExecutor && (isAccept || (isComplete && hasNotUploaded))) {
                                        has = true;
                                        break;
                                    }
                                }
                            }
                        }

                        if (has) {
                            mViewLayoutCreate.setVisibility(View.GONE);
                            mImgCreatorRecord.setVisibility(View.GONE);
                        } else {
                            mViewLayoutCreate.setVisibility(View.GONE);
                            mImgCreatorRecord.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            }

            // Requests the page image list; getBitmapSuccess stores whatever list the presenter
            // reports. The section data below is refreshed without waiting for it.
            mPresenter.getBitmapList(mLocalProjectModel);
            mSection.refreshData(projectModel);
            // Rebinds the whole list after the section takes the new project; the refresh spinner
            // is stopped here because a refresh result can arrive through this path.
            mAdapter.notifyDataSetChanged();
            mPtrClassicFrameLayout.finishRefresh(true);
            if (mBitmapListModel == null || mBitmapListModel.size() <= 0) {
                mPresenter.getBitmapList(mLocalProjectModel);
            }
        }
    }

    @Override
    public void showRoleSelect(RoleRecordRoleSelectModel projectRoleInfoModel) {
        // A null model, a null group list or an empty one ends with a toast saying there is no
        // role to dub; otherwise the picker dialog's submit goes to record.
        if (projectRoleInfoModel == null
                || projectRoleInfoModel.getGroupList() == null
                || projectRoleInfoModel.getGroupList()
                .isEmpty()) {

            Toast.makeText(getContext(), "你暂时没有需要配音的角色", Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        DialogPictureRoleSelected dialog = new DialogPictureRoleSelected(getContext(), mLocalProjectModel,
                projectRoleInfoModel);
        dialog.setOnSubmitClickListener(this::record);
        dialog.show();
    }

    /**
     * Collects the keys of every role in the chosen group and opens the role detail screen with
     * them. A null group does nothing, while a non-null group must have a non-null roles list
     * here.
     */
    private void record(LocalProjectRoleGroupModel model) {
        if (model != null) {
            ArrayList<String> list = new ArrayList<>();
            for (LocalProjectRoleModel roleModel : model.getRoles()) {
                list.add(roleModel.getKey());
            }

            SPUtil.getInstance(getContext())
                    .getBoolean("ROLE_RECORD_IS_FIRST_" + UserManager.getInstance()
                            .getUser()
                            .getPhone(), true);
            mNavigator.navigatorToPictureRoleDetail(getContext(), mLocalProjectModel, list);
        }
    }

    /**
     * Compares the project's creator phone with the logged-in user's phone; TextUtils.equals
     * treats two nulls as equal. mLocalProjectModel must already be set.
     */
    private boolean isCreator() {
        return TextUtils.equals(mLocalProjectModel.getCreatorPhone(), UserManager.getInstance()
                .getUser()
                .getPhone());
    }

    /**
     * Returns false for a null role; otherwise matches the role's executor phone against the
     * logged-in user's phone.
     */
    private boolean isExecutor(LocalProjectRoleModel roleModel) {
        if (roleModel != null) {
            return TextUtils.equals(roleModel.getExecutorPhone(),
                    UserManager.getInstance()
                            .getUser()
                            .getPhone());
        }
        return false;
    }

    @Override
    public void showFileUpload(Collection<List<RoleRecordPictureFileUploadModel>> groupModels) {
        // Picking an entry in the upload dialog opens a confirmation warning that uploads cannot
        // be changed later, and only the positive answer calls upload with the stored project and
        // resource models. Null or empty input shows a toast instead.
        if (groupModels != null && !groupModels.isEmpty()) {
            DialogUploadPictureFile dialog = new DialogUploadPictureFile(getContext(), groupModels);
            dialog.setOnSubmitFileListener(model -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("配音文件上传后不可更改，是否上传");
                builder.setNegativeButton("否", null);
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        mPresenter.upload(model, mLocalProjectModel, mResourceModel);
                    }
                });
                builder.create()
                        .show();
            });
            dialog.show();
        } else {
            Toast.makeText(getContext(), "没有需要上传的配音文件", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void showInvite(List<LocalProjectRoleGroupModel> roleGroupModels) {
        // Null or empty groups show a toast; otherwise choosing a group in the dialog leads to the
        // choice between WeChat and phone invitations.
        if (roleGroupModels != null && !roleGroupModels.isEmpty()) {
            DialogInvitationRole dialog = new DialogInvitationRole(getContext(), roleGroupModels);
            dialog.setOnInvitationRoleClickListener(model -> showInvitationType(model));
            dialog.show();
        } else {
            Toast.makeText(getContext(), "没有需要邀请的角色", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void setShareTemplate(String title, String content, String thumbnail) {
        mShareTitle = title;
        mShareContent = content;
        mShareThumbnail = thumbnail;
    }

    @Override
    public void showWeChatInvite(WeChatInviteTemplate model, int type, LocalProjectRoleGroupModel groupModel) {
        DialogWeChatInvitationAgain dialog = new DialogWeChatInvitationAgain(getContext());
        dialog.setOnInvitationListener(new DialogWeChatInvitationAgain.OnInvitationListener() {
            @Override
            public void onInviteWeChat() {
                if (type == 0) {
                    mPresenter.inviteFriend(mLocalProjectModel.getId(),
                            groupModel,
                            InviteType.INVITE_TYPE_WE_CHAT,
                            "",
                            mResourceModel);
                } else {
                    mPresenter.inviteFriendAgain(mLocalProjectModel.getId(),
                            groupModel,
                            InviteType.INVITE_TYPE_WE_CHAT);
                }
            }

            @Override
            public void onInviteMoment() {
                if (type == 0) {
                    mPresenter.inviteFriend(mLocalProjectModel.getId(),
                            groupModel,
                            InviteType.INVITE_TYPE_MOMENT,
                            "",
                            mResourceModel);
                } else {
                    mPresenter.inviteFriendAgain(mLocalProjectModel.getId(),
                            groupModel,
                            InviteType.INVITE_TYPE_MOMENT);
                }
            }
        });
        dialog.show();
    }

    /**
     * The WeChat choice asks for a template with TYPE_WE_CHAT, which leads to a first invitation
     * in showWeChatInvite. The phone choice opens the contact screen with an InviteModel of type 1
     * carrying the group and its project id; onInvitePhone handles InviteModel events from the
     * bus.
     */
    private void showInvitationType(LocalProjectRoleGroupModel model) {
        DialogInvitation dialog = new DialogInvitation(getContext());
        dialog.setOnInvitationListener(new DialogInvitation.OnInvitationListener() {
            @Override
            public void onInvitationForWeChat() {
                mPresenter.weChatInviteTemplate(mLocalProjectModel, TYPE_WE_CHAT, model);
            }

            @Override
            public void onInvitationForPhone() {
                InviteModel inviteModel = new InviteModel();
                inviteModel.setGroup(model);
                inviteModel.setProjectId(model.getProjectId());
                inviteModel.setType(1);
                mNavigator.navigatorToRoleRecordContact(getContext(), inviteModel);
            }
        });

        dialog.show();
    }

    @Override
    public void inviteAgainSuccess(InviteType inviteType, LocalProjectRoleGroupModel model) {
        List<LocalProjectRoleModel> list = model.getRoles();

        if (list == null || list.isEmpty()) return;
        switch (inviteType) {
            case INVITE_TYPE_IN_MESSAGE:
                break;
            case INVITE_TYPE_SMS:
                break;
            case INVITE_TYPE_WE_CHAT:
                shareWeChat(list.get(0)
                        .getShareUrl());
                break;
            case INVITE_TYPE_MOMENT:
                shareMoment(list.get(0)
                        .getShareUrl());
                break;
        }
    }

    /**
     * Without a usable WeChat client a toast appears and nothing is shared; otherwise the stored
     * template fields and the given URL form the share.
     */
    private void shareWeChat(String shareUrl) {
        if (!ShareManager.getInstance()
                .isClientValid(SharePlatformName.WE_CHAT)) {
            Toast.makeText(App.getContext(), R.string.ssdk_wechat_client_inavailable, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        ShareData shareData = new ShareData();
        shareData.setTitle(mShareTitle);
        shareData.setText(mShareContent);
        shareData.setImgUrl(mShareThumbnail);
        shareData.setUrl(shareUrl);
        ShareManager.getInstance()
                .share(SharePlatformName.WE_CHAT, shareData);
    }

    /**
     * Same as shareWeChat, but for moments, so the moments client is the one checked.
     */
    private void shareMoment(String shareUrl) {
        if (!ShareManager.getInstance()
                .isClientValid(SharePlatformName.WE_CHAT_MOMENTS)) {
            Toast.makeText(App.getContext(), R.string.ssdk_wechat_client_inavailable, Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        ShareData shareData = new ShareData();
        shareData.setTitle(mShareTitle);
        shareData.setText(mShareContent);
        shareData.setImgUrl(mShareThumbnail);
        shareData.setUrl(shareUrl);
        ShareManager.getInstance()
                .share(SharePlatformName.WE_CHAT_MOMENTS, shareData);

    }

    @Override
    public void showDownloadHint(ResourceModel resourceModel) {
        if (!NetUtil.hasNetwork(getContext())) {
            File videoFile = new File(SDCardFileManager.getResourceFileForSDCard(getContext()),
                    MD5Util.MD5(mLocalProjectModel.getUrl()));

            if (!videoFile.exists()) {
                new AlertDialog.Builder(getContext()).setTitle("提示")
                        .setMessage("暂无网络，请检查网络连接")
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getActivity().finish();
                            }
                        })
                        .create()
                        .show();
            }
        } else {
            if (NetUtil.isWifi(getContext())) {
                mPresenter.downloadSource(mLocalProjectModel, null, -1, resourceModel);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("当前是4G网络环境，内容下载会耗费流量，确定继续下载吗？");
                builder.setPositiveButton("继续下载", (dialog, which) -> mPresenter.downloadSource(mLocalProjectModel, null, -1, resourceModel));
                builder.setNegativeButton("暂不下载", null);
                builder.show();
            }
        }
    }

    @Override
    public LoadingDialog showLoadingDialog(String msg) {
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setHintText(msg);
        loadingDialog.show();
        return loadingDialog;
    }

    @Override
    public void showProjectNotFoundError() {
        new AlertDialog.Builder(getContext()).setTitle("提示")
                .setMessage("你查看的作品已过期")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().finish();
                    }
                })
                .show();
    }

    @Override
    public void downloadSuccess(int position, LocalProjectRoleGroupModel model) {
        if (position == -1) {
            showOperationHint();
        }
        if (position == 0) {
            File resourceFile = new File(SDCardFileManager.getResourceFileForSDCard(getContext()), MD5Util.MD5(mLocalProjectModel.getUrl()));
            if (resourceFile.exists()) {
                mPresenter.showRoleSelect(mLocalProjectModel);
            }
        }
    }

    @Override
    public void showOperationHint() {
        if (isCreator() && mViewLayoutCreate.getVisibility() == View.VISIBLE) {
            if (SPUtil.getInstance(getContext())
                    .getBoolean("creator_is_first_picture" + UserManager.getInstance()
                            .getUser()
                            .getPhone(), true)) {
                DialogPictureDetailCreateHint dialog = new DialogPictureDetailCreateHint(getContext());
                dialog.setOnDialogPictureDetailCreateHintListener(new DialogPictureDetailCreateHint.OnDialogPictureDetailCreateHintListener() {
                    @Override
                    public void onCloseClick() {
                        DialogPictureDetailCreateHint2 dialog = new DialogPictureDetailCreateHint2(getContext());
                        dialog.setOnDialogPictureDetailCreateHint2Listener(new DialogPictureDetailCreateHint2.OnDialogPictureDetailCreateHintListener2() {
                            @Override
                            public void onKnowClick() {
                                SPUtil.getInstance(getContext())
                                        .setBoolean("creator_is_first_picture" + UserManager.getInstance()
                                                .getUser()
                                                .getPhone(), false);
                            }
                        });
                        dialog.show();
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    public void getBitmapSuccess(List<String> list) {
        mBitmapListModel = list;
        mSection.setImageData(list);
        mAdapter.notifyHeaderChangedInSection(mSection);
    }

    @Override
    public void showDownloadAddressError() {
        new AlertDialog.Builder(getContext()).setTitle("提示")
                .setMessage("下载地址有误，请拨打电话400-123-4567")
                .setPositiveButton("确定", null)
                .create()
                .show();
    }

    @Override
    public void showNetError() {
        if (!NetUtil.hasNetwork(getContext())) {
            new AlertDialog.Builder(getContext()).setTitle("提示")
                    .setMessage("暂无网络，请检查网络连接")
                    .setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                        }
                    })
                    .create()
                    .show();
        }
    }

    /**
     * EventBus delivers by event type, so any Long posted to the default bus arrives here as a
     * project id and reloads role data on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordFinishResulr(Long projectId) {
        mPresenter.getRoleRecordData(projectId);
    }

    /**
     * Carries the phone chosen on the contact screen and sends an SMS invitation for the model's
     * project and group with the current resource model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvitePhone(InviteModel model) {
        if (model != null) {
            mPresenter.inviteFriend(model.getProjectId(),
                    model.getGroup(),
                    InviteType.INVITE_TYPE_SMS,
                    model.getPhone(),
                    mResourceModel);
        }
    }

    /**
     * Any Integer on the default bus is taken as the book page. The null check matters because
     * registration in onCreateView happens before onViewCreated creates the section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetCurrentPosition(Integer position) {
        if (mSection != null) {
            mSection.setBookCurrentPosition(position);
        }
    }

    @Override
    public void onOriginal(LocalProjectModel projectModel) {
        mNavigator.navigatorToRoleRecordFinishVideo(getContext(), mLocalProjectModel.getShareUrl(), mLocalProjectModel.getName());
    }

    @Override
    public void onIntoGroupDetail(LocalProjectRoleGroupModel model) {
        ArrayList<String> list = new ArrayList<>();
        List<LocalProjectRoleModel> roles = model.getRoles();
        if (roles != null) {
            for (LocalProjectRoleModel roleModel : roles) {
                list.add(roleModel.getKey());
            }
        }
        mNavigator.navigatorToPictureRoleDetail(getContext(), mLocalProjectModel, list);
    }

    @Override
    public void onInviteClick(LocalProjectRoleGroupModel groupModel) {
        DialogInviteAgain dialog = new DialogInviteAgain(getContext(), groupModel);
        dialog.setOnItemClickListener(new DialogInviteAgain.OnItemClickListener() {
            @Override
            public void onItemWeChatClick() {
                mPresenter.weChatInviteTemplate(mLocalProjectModel, TYPE_WE_MOMENT, groupModel);
            }

            @Override
            public void onSMSClick() {
                mPresenter.inviteFriendAgain(mLocalProjectModel.getId(), groupModel, InviteType.INVITE_TYPE_SMS);
            }

            @Override
            public void onMessageClick() {
                mPresenter.inviteFriendAgain(mLocalProjectModel.getId(), groupModel, InviteType.INVITE_TYPE_IN_MESSAGE);
            }
        });
        dialog.show();
    }

    @Override
    public void onRevokeClick(LocalProjectRoleGroupModel model) {
        mPresenter.inviteRecordUpdate(mLocalProjectModel.getId(), model, 3, mResourceModel);
    }

    @Override
    public void onItemClick(LocalProjectRoleGroupModel model) {
        Flowable.just(true)
                .compose(new AuthTransformer<>(true))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        itemClick(model);
                    }
                });
    }

    /**
     * Closed states, empty groups and creator taps on ACCEPT or WAITING groups stop early; then
     * executor status and pending uploads choose among the role dialog, a download prompt or a
     * toast.
     */
    private void itemClick(LocalProjectRoleGroupModel model) {
        // ENDED, TIME_OUT_ENDED and NOT_SYNTHESIS projects ignore group taps.
        if (mLocalProjectModel.getState() == RoleRecordProjectStatus.ENDED
                || mLocalProjectModel.getState() == RoleRecordProjectStatus.TIME_OUT_ENDED
                || mLocalProjectModel.getState() == RoleRecordProjectStatus.NOT_SYNTHESIS) return;
        List<LocalProjectRoleModel> roles = model.getRoles();
        if (roles == null || roles.size() <= 0) return;

        // Total recording files across the group's roles; 0 means nothing has been recorded yet,
        // which enables the record option below.
        int count = 0;
        for (LocalProjectRoleModel roleModel : roles) {
            List<LocalRoleRecordFileModel> files = roleModel.getRecordFiles();
            if (files != null) {
                count += files.size();
            }
        }

        // For the creator, a group whose first role is ACCEPT or WAITING is left alone.
        if (isCreator()) {
            LocalProjectRoleModel roleModel = roles.get(0);
            boolean isAccept = roleModel.getState() == RoleRecordProjectRoleStatus.ACCEPT ||
                    roleModel.getState() == RoleRecordProjectRoleStatus.WAITING;
            if (isAccept) return;
        }

        // True when the user is the executor of any role in the group; the loop stops at the first
        // match.
        boolean isExecutor = false;
        for (LocalProjectRoleModel roleModel : roles) {
            isExecutor = TextUtils.equals(roleModel.getExecutorPhone(), UserManager.getInstance()
                    .getUser()
                    .getPhone());
            if (isExecutor) break;
        }

        // true when every role is complete and none has a recording waiting for upload
        boolean isAllCompleteAndUploaded = true;
        // A COMPLETE role counts as pending only when its first file has a path and is not
        // uploaded, and a role in any other state also clears the flag. Example: roles [COMPLETE
        // and uploaded, ACCEPT] give false.
        for (LocalProjectRoleModel roleModel : roles) {
            boolean isComplete = roleModel.getState() == RoleRecordProjectRoleStatus.COMPLETE;
            boolean isUpdate = false;

            if (isComplete) {
                List<LocalRoleRecordFileModel> files = roleModel.getRecordFiles();

                isUpdate = files != null
                        && files.size() != 0
                        && !TextUtils.isEmpty(files.get(0)
                        .getPath()) && !files.get(0)
                        .isUpload();

                if (isComplete && isUpdate) {
                    isAllCompleteAndUploaded = false;
                    break;
                }
            } else {
                isAllCompleteAndUploaded = false;
                break;
            }
        }

        // An executor whose group is fully complete and uploaded has nothing to do.
        if (isExecutor) {
            if (isAllCompleteAndUploaded) {
                return;
            }
            // With size groups in total and cot from getGroupByMe, cot < size - 1 opens the dialog
            // with download on. Example: size 4 and cot 2 give 2 < 3; cot 3 falls to the else
            // branch. Recording is offered only outside READYING when count is 0.
            long size = mRoleRecordProjectRoleGroupDal.getGroupCount(mLocalProjectModel.getId());
            long cot = mPresenter.getGroupByMe(mLocalProjectModel.getId());
            if (cot < size - 1) {
                if (mLocalProjectModel.getState() == RoleRecordProjectStatus.READYING) {
                    showRoleItemDialog(model, true, false);
                } else {
                    if (count > 0) {
                        showRoleItemDialog(model, true, false);
                    } else {
                        showRoleItemDialog(model, true, true);
                    }
                }
            } else {
                // At the limit, existing recordings keep download only; with none, STARTING allows
                // recording without download, and other states show a toast that the user cannot
                // dub every role.
                if (count > 0) {
                    showRoleItemDialog(model, true, false);
                } else {
                    if (mLocalProjectModel.getState() == RoleRecordProjectStatus.STARTING) {
                        showRoleItemDialog(model, false, true);
                    } else {
                        Toast.makeText(getContext(), "你不能完成全部角色的配音", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            }
        } else {
            // Non-executors act only when the group is not fully complete and uploaded; below the
            // limit, a missing resource file leads to showDownload with type 1 before any dialog.
            if (!isAllCompleteAndUploaded) {
                long size = mRoleRecordProjectRoleGroupDal.getGroupCount(mLocalProjectModel.getId());
                long cot = mPresenter.getGroupByMe(mLocalProjectModel.getId());
                if (cot < size - 1) {
                    File videoFile = new File(SDCardFileManager.getResourceFileForSDCard(getContext()),
                            MD5Util.MD5(mLocalProjectModel.getUrl()));
                    if (!videoFile.exists()) {
                        showDownload(model, 1, mResourceModel);
                    } else {
                        if (mLocalProjectModel.getState() == RoleRecordProjectStatus.READYING) {
                            showRoleItemDialog(model, true, false);
                        } else {
                            showRoleItemDialog(model, true, true);
                        }
                    }
                } else {
                    // At the limit, this matches the executor path with no recordings.
                    if (mLocalProjectModel.getState() == RoleRecordProjectStatus.STARTING) {
                        showRoleItemDialog(model, false, true);
                    } else {
                        Toast.makeText(getContext(), "你不能完成全部角色的配音", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            } else {
                return;
            }
        }
    }

    @Override
    public void onFullscreen(int position, int size) {
        startActivity(PictureBookFullScreenBookActivity.getCallingPhone(getContext(),
                mLocalProjectModel,
                position,
                size));
    }

    /**
     * isDownload and isRecord go to the dialog unchanged; its record action goes to record and its
     * invite action to showInvitationType.
     */
    private void showRoleItemDialog(LocalProjectRoleGroupModel model, boolean isDownload, boolean isRecord) {
        DialogPictureRoleRecordItem dialogRoleRecordItem = new DialogPictureRoleRecordItem(
                getContext(), mLocalProjectModel, model, isDownload, isRecord);
        dialogRoleRecordItem.setOnOperatorListener(new DialogPictureRoleRecordItem.OnOperatorListener() {
            @Override
            public void onItemRoleRecord(LocalProjectRoleGroupModel model) {
                List<LocalProjectRoleGroupModel> list = new ArrayList<>();
                list.add(model);
                record(list.get(0));
            }

            @Override
            public void onInvite(LocalProjectRoleGroupModel model) {
                showInvitationType(model);
            }
        });
        dialogRoleRecordItem.show();
    }

    /**
     * Required by the view interface and left empty, so these calls change nothing on screen.
     */
    @Override
    public void hideEmpty() {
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
    public void showNoNetwork() {
    }

    @Override
    public void showRetry() {
    }
}
