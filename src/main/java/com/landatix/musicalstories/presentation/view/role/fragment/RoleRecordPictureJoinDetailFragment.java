/*
 * Shows the detail screen of one picture role-recording project and turns the user's taps on it
 * into presenter calls: record, upload, invite, accept, refuse, give up and share. onViewCreated
 * wires the views and asks the presenter to load the project. The presenter answers through
 * renderProject, which stores mLocalProjectModel and mResourceModel; nearly every later handler
 * reads these, so those handlers expect a project to have been rendered. Recording needs the
 * project's resource folder on the SD card; when it is missing, a download dialog leads to
 * presenter.downloadSource, and downloadSuccess uses a type code to pick the next step. While the
 * view exists, EventBus delivers project ids after a recording ends and InviteModel objects for
 * phone invites.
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
import com.landatix.musicalstories.presentation.view.adapter.RoleRecordPictureJoinDetailSection;
import com.landatix.musicalstories.presentation.view.role.component.DialogCreaterHint;
import com.landatix.musicalstories.presentation.view.role.component.DialogDownloadHint;
import com.landatix.musicalstories.presentation.view.role.component.DialogInvitation;
import com.landatix.musicalstories.presentation.view.role.component.DialogInvitationRole;
import com.landatix.musicalstories.presentation.view.role.component.DialogPictureDetailJoinHint;
import com.landatix.musicalstories.presentation.view.role.component.DialogPictureRoleRecordItem;
import com.landatix.musicalstories.presentation.view.role.component.DialogPictureRoleSelected;
import com.landatix.musicalstories.presentation.view.role.component.DialogUploadPictureFile;
import com.landatix.musicalstories.presentation.view.role.component.DialogWeChatInvitationAgain;
import com.landatix.musicalstories.presentation.view.role.constant.InviteType;
import com.landatix.musicalstories.presentation.view.role.model.InviteModel;
import com.landatix.musicalstories.presentation.view.role.presenter.RoleRecordPictureJoinDetailPresenter;
import com.landatix.musicalstories.presentation.view.role.view.RoleRecordPictureJoinDetailView;
import com.landatix.musicalstories.presentation.view.widget.SpaceItemDecoration;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.utils.NetUtil;
import com.landatix.musicalstories.widget.ShareDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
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
 * Serves as the view of the presenter contract and as the role-operation listener of the list
 * section. mPresenter and mNavigator are inherited fields, not declared here, and every presenter
 * call in this class goes through mPresenter.
 */
public class RoleRecordPictureJoinDetailFragment extends PresenterFragment<RoleRecordPictureJoinDetailPresenter> implements RoleRecordPictureJoinDetailView, RoleRecordPictureJoinDetailSection.OnRoleOperationListener {

    /**
     * Argument key for the project id. onCreate reads it with a default of -1.
     */
    private static final String ARG_PARAM_PROJECT_ID = "projectId";

    /**
     * Injected in onCreate. setupRecyclerView adds the section to it and attaches it to the list.
     */
    @Inject
    RoleRecordDetailSectionAdapter mAdapter;

    /**
     * TYPE_WE_CHAT is passed to presenter.weChatInviteTemplate and comes back as the type in
     * showWeChatInvite. There it selects a first invitation (inviteFriend); any other value
     * selects inviteFriendAgain.
     */
    public final static int TYPE_WE_CHAT = 0;
    public final static int TYPE_WE_MOMENT = 1;

    private CenterTitleToolbar mToolbar;
    private RefreshLayout mPtrClassicFrameLayout;
    private RecyclerView mRecyclerView;
    private View mViewProgress;
    private View mViewLayoutJoin;

    /**
     * Comes from the arguments and is -1 when the key is absent. It stays 0 when the fragment has
     * no arguments at all. After a project is rendered, refresh uses the project's own id instead.
     */
    private long mProjectId;
    private RoleRecordPictureJoinDetailSection mSection;
    /**
     * Assigned only in renderProject, and it may be null before the first render. The share menu,
     * the record and upload buttons, the invite flows and the role-item handlers all dereference
     * it.
     */
    LocalProjectModel mLocalProjectModel;
    /**
     * Also set in renderProject. It is passed along to downloads, uploads, invitations and role
     * updates.
     */
    ResourceModel mResourceModel;
    /**
     * The three share fields are filled by setShareTemplate and read by shareWeChat and
     * shareMoment. They hold null until the presenter supplies a template.
     */
    private String mShareTitle;
    private String mShareContent;

    private RoleRecordProjectRoleGroupDal mRoleRecordProjectRoleGroupDal;
    private String mShareThumbnail;

    /**
     * Creates the fragment with the project id stored in its arguments, so onCreate can read the
     * id back after the fragment is recreated.
     */
    public static RoleRecordPictureJoinDetailFragment newInstance(long projectId) {
        RoleRecordPictureJoinDetailFragment fragment = new RoleRecordPictureJoinDetailFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM_PROJECT_ID, projectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_role_record_picture_join_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the arguments are read and before onViewCreated, so mAdapter
        // exists by the time setupRecyclerView adds the section to it.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        if (getArguments() != null) {
            mProjectId = getArguments().getLong(ARG_PARAM_PROJECT_ID, -1);
        }
        mRoleRecordProjectRoleGroupDal = new RoleRecordProjectRoleGroupDal();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registering here pairs with unregistering in onDestroyView. Bus events therefore reach
        // the handlers only while a view exists, and a recreated view registers again without a
        // duplicate.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar = view.findViewById(R.id.toolbar);
        mPtrClassicFrameLayout = view.findViewById(R.id.ptrClassicFrameLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mViewLayoutJoin = view.findViewById(R.id.layout_join);
        mViewProgress = view.findViewById(R.id.rl_progress);

        // Both buttons call handlers that first pass through AuthTransformer before acting on the
        // project.
        view.findViewById(R.id.view_join_record).setOnClickListener(v -> RoleRecordPictureJoinDetailFragment.this.onButtonRecord());
        view.findViewById(R.id.view_join_upload).setOnClickListener(v -> RoleRecordPictureJoinDetailFragment.this.onButtonUploadClick());


        // The view is set before onLoad because the load answers through this fragment's
        // callbacks.
        mPresenter.setView(this);
        setupToolbar(mToolbar);
        // Besides the list, this also installs the toolbar's navigation and menu listeners and the
        // pull-to-refresh header.
        setupRecyclerView();

        // The project is loaded on first creation, and again after a state restore whenever this
        // instance holds no project.
        if (savedInstanceState == null || mLocalProjectModel == null) {
            mPresenter.onLoad(mProjectId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The back arrow finishes the host activity. The menu listener handles only the share item and
     * returns false for any other item.
     */
    private void setupRecyclerView() {
        this.setHasOptionsMenu(true);
        mToolbar.setNavigationOnClickListener(view -> RoleRecordPictureJoinDetailFragment.this.getActivity().finish());
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // renderProject inflates the menu holding this item only for ENDED projects, so a
                // click here always comes after a render and mLocalProjectModel is set.
                if (menuItem.getItemId() == R.id.menu_role_record_share) {
                    String summary = getResources().getString(R.string.role_record_share_desc, mLocalProjectModel.getName());
                    ShareDialog shareDialog = ShareDialog.newInstance(mLocalProjectModel.getName(), summary, mLocalProjectModel.getShareUrl(), mLocalProjectModel.getThumbnail());
                    shareDialog.setOnItemClickListener(new ShareDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(SharePlatformName platformName) {
                            SharePlatform sharePlatform;
                            // Turns the share library's platform name into the app's own enum. Any
                            // name not listed, WE_CHAT included, becomes WE_CHAT.
                            switch (platformName) {
                                case WE_CHAT_MOMENTS:
                                    sharePlatform = SharePlatform.WE_CHAT_MOMENT;
                                    break;
                                case SINA_WEIBO:
                                    sharePlatform = SharePlatform.SINA_WEI_BO;
                                    break;
                                case QR_CODE:
                                    sharePlatform = SharePlatform.QR_CODE;
                                    break;
                                case WE_CHAT:
                                default:
                                    sharePlatform = SharePlatform.WE_CHAT;
                                    break;
                            }
                            ThemeType themeType;
                            // The theme is chosen by comparing the category name with localized
                            // strings. For example, a category equal to theme_type_celebration
                            // gives CELEBRATION, and any unmatched name gives ALLUSION.
                            // renderProject uses the same mapping.
                            if (TextUtils.equals(getResources().getString(R.string.theme_type_seasons), mLocalProjectModel.getCategoryName())) {
                                themeType = ThemeType.SEASONS;
                            } else if (TextUtils.equals(getResources().getString(R.string.theme_type_celebration), mLocalProjectModel.getCategoryName())) {
                                themeType = ThemeType.CELEBRATION;
                            } else {
                                themeType = ThemeType.ALLUSION;
                            }
                            // The share record is saved as soon as a platform is picked in the
                            // dialog. It carries the same title, summary, URL and thumbnail that
                            // the dialog was built with.
                            mPresenter.saveShareRecord(mLocalProjectModel.getId(), themeType, ResourceType.STORY, ResourceFunction.PICTURE_ROLE_RECORD, mLocalProjectModel.getName(), mLocalProjectModel.getThumbnail(), mLocalProjectModel.getShareUrl(), summary, sharePlatform);
                        }
                    });
                    shareDialog.show(RoleRecordPictureJoinDetailFragment.this.getFragmentManager(), "roleRecordShare");
                    return true;
                }
                return false;
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(getContext()));
        // The section is the object that turns a project into rows. renderProject feeds it through
        // refreshData, and it reports taps back through the OnRoleOperationListener methods below.
        mSection = new RoleRecordPictureJoinDetailSection();

        mAdapter.addSection(mSection);
        mRecyclerView.setAdapter(mAdapter);
        mSection.setOnRoleOperationListener(this);
        ClassicsHeader header = new ClassicsHeader(getContext());
        mPtrClassicFrameLayout.setRefreshHeader(header);
        mPtrClassicFrameLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Refreshing reloads by the rendered project's own id, or by mProjectId when no
                // project has been rendered.
                mPresenter.onRefresh(mLocalProjectModel != null ? mLocalProjectModel.getId() : mProjectId);
            }
        });
    }

    @Override
    public void showLoading() {
        // Shows the full-screen progress view while the presenter loads.
        mViewProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Besides hiding the progress view, this ends any pull-to-refresh, so the header does not
        // keep spinning after a reload.
        mViewProgress.setVisibility(View.GONE);
        mPtrClassicFrameLayout.finishRefresh(true);
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
        // Shows the presenter's message in a plain dialog whose only button just closes it.
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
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

    @Override
    public void showContent() {

    }

    @Override
    public Context context() {
        // Returns the host activity, which is null while the fragment is not attached.
        return getActivity();
    }

    private void onButtonUploadClick() {
        // A single true item is sent through AuthTransformer. The upload request is made from the
        // consumer, so it runs only for what the transformer passes on.
        Flowable.just(true)
                .compose(new AuthTransformer<Boolean>(true))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
                        mPresenter.showFileUpload(mLocalProjectModel.getId());
                    }
                });
    }

    private void onButtonRecord() {
        Flowable.just(true)
                .compose(new AuthTransformer<Boolean>(true))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
                        // The resource folder is named by the MD5 of the project URL inside the
                        // SD-card resource directory, and its existence counts as downloaded.
                        // downloadSuccess and itemClick use the same path.
                        File file = new File(SDCardFileManager.getResourceFileForSDCard(getContext()), MD5Util.MD5(mLocalProjectModel.getUrl()));
                        if (file.exists()) {
                            mPresenter.showRoleSelect(mLocalProjectModel);
                        } else {
                            // Type 0 with no group means that after the download, downloadSuccess
                            // checks the folder again and opens role selection.
                            showDownload(null, 0, false, false, mResourceModel);
                        }
                    }
                });
    }

    /**
     * The group, type and two flags are not used by the dialog itself. They are passed unchanged
     * to downloadSource, and downloadSuccess later branches on the same type code.
     */
    private void showDownload(LocalProjectRoleGroupModel groupModel, int type, boolean recording, boolean update, ResourceModel resourceModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("下载资源");
        builder.setMessage("是否需要立即下载配音资源？");
        builder.setNegativeButton("暂不下载", null);
        builder.setPositiveButton("下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // On Wi-Fi the download starts at once. On any other connection showNetState asks
                // for confirmation first, and with no network only a toast is shown.
                if (NetUtil.hasNetwork(getContext())) {
                    if (NetUtil.isWifi(getContext())) {
                        mPresenter.downloadSource(mLocalProjectModel, groupModel, type, recording, update, resourceModel);
                    } else {
                        showNetState(groupModel, type, recording, update, resourceModel);
                    }
                } else {
                    Toast.makeText(getContext(), "网络未连接，请检查网络", Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.create().show();
    }

    /**
     * Confirmation step for downloading over mobile data. Only the positive button forwards the
     * same arguments to downloadSource.
     */
    private void showNetState(LocalProjectRoleGroupModel groupModel, int type, boolean recording, boolean update, ResourceModel resourceModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("当前是4G网络环境，内容下载会耗费流量，确定继续下载吗？");
        builder.setPositiveButton("继续下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.downloadSource(mLocalProjectModel, groupModel, type, recording, update, resourceModel);
            }
        });
        builder.setNegativeButton("暂不下载", null);
        builder.show();
    }

    /**
     * Records a browsing-history entry only for a non-null project. That branch also reads
     * resourceModel, so a project always arrives with its resource model.
     */
    @Override
    public void renderProject(LocalProjectModel localProjectModel, ResourceModel resourceModel) {
        mResourceModel = resourceModel;
        if (localProjectModel != null) {
            ThemeType mThemeType;
            if (TextUtils.equals(getResources().getString(R.string.theme_type_seasons), localProjectModel.getCategoryName())) {
                mThemeType = ThemeType.SEASONS;
            } else if (TextUtils.equals(getResources().getString(R.string.theme_type_celebration), localProjectModel.getCategoryName())) {
                mThemeType = ThemeType.CELEBRATION;
            } else {
                mThemeType = ThemeType.ALLUSION;
            }
            mPresenter.saveBrowsingHistory(BrowsingHistoryType.BROWSING_HISTORY_ROLE_RECORD, localProjectModel.getCourseId(), localProjectModel.getId(),
                    localProjectModel.getThumbnail(), localProjectModel.getName(), mThemeType,
                    ResourceType.NONE, ResourceFunction.NONE, "", true,
                    resourceModel.getFunctionId(), resourceModel.getResConnId());
        }
        // The field is overwritten even with null. A null render therefore clears the project
        // while leaving the list and the toolbar as they were.
        mLocalProjectModel = localProjectModel;
        if (mLocalProjectModel != null) {

            // Only ENDED projects get the menu that holds the share item; every other state clears
            // the menu. This is the guarantee the share handler relies on.
            boolean boo = mLocalProjectModel != null && mLocalProjectModel.getState() == RoleRecordProjectStatus.ENDED;
            if (boo) {
                mToolbar.getMenu().clear();
                mToolbar.inflateMenu(R.menu.menu_role_record_detail);
            } else {
                mToolbar.getMenu().clear();
            }
            // The join bar is shown when the current user has accepted a role,
            // or has completed it with recordings that are not uploaded yet
            boolean join = false;
            // In STARTING and READYING a creator's join bar is left as it was. The bar is set only
            // for other users, and ENDED, NOT_SYNTHESIS and TIME_OUT_ENDED always hide it.
            switch (mLocalProjectModel.getState()) {
                case STARTING:
                    if (!isCreator()) {
                        List<LocalProjectRoleGroupModel> list = mLocalProjectModel.getGroups();
                        if (list != null) {
                            for (LocalProjectRoleGroupModel groupModel : list) {
                                List<LocalProjectRoleModel> roleModelList = groupModel.getRoles();
                                if (roleModelList != null) {
                                    // Only the first role of each group is checked against the
                                    // current user's phone.
                                    LocalProjectRoleModel roleModel = roleModelList.get(0);
                                    if (TextUtils.equals(UserManager.getInstance().getUser().getPhone(), roleModel.getExecutorPhone())) {
                                        boolean isAccept = roleModel.getState() == RoleRecordProjectRoleStatus.ACCEPT;
                                        boolean isComplete = roleModel.getState() == RoleRecordProjectRoleStatus.COMPLETE;
                                        boolean isNotUpload = false;
                                        // isNotUpload becomes true as soon as any non-null record
                                        // file is not yet uploaded.
                                        if (roleModel.getRecordFiles() != null && roleModel.getRecordFiles().size() > 0) {
                                            for (LocalRoleRecordFileModel fileModel : roleModel.getRecordFiles()) {
                                                if (fileModel != null && !fileModel.isUpload()) {
                                                    isNotUpload = true;
                                                    break;
                                                }
                                            }
                                        }
                                        // Example: a role in COMPLETE whose files are all uploaded
                                        // gives false, so the bar stays hidden. The same role with
                                        // one file not yet uploaded gives true, and the loop stops
                                        // at the first group that matches.
                                        if (isAccept || (isComplete && isNotUpload)) {
                                            join = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        mViewLayoutJoin.setVisibility(join ? View.VISIBLE : View.GONE);
                    }
                    break;
                case ENDED:
                    mViewLayoutJoin.setVisibility(View.GONE);
                    break;
                case NOT_SYNTHESIS:
                    mViewLayoutJoin.setVisibility(View.GONE);
                    break;
                // Same join-bar rule as STARTING, applied to projects that are still being
                // readied.
                case READYING:
                    if (!isCreator()) {
                        List<LocalProjectRoleGroupModel> list = mLocalProjectModel.getGroups();
                        if (list != null) {
                            for (LocalProjectRoleGroupModel groupModel : list) {
                                List<LocalProjectRoleModel> roleModelList = groupModel.getRoles();
                                if (roleModelList != null) {
                                    LocalProjectRoleModel roleModel = roleModelList.get(0);
                                    if (TextUtils.equals(UserManager.getInstance().getUser().getPhone(), roleModel.getExecutorPhone())) {
                                        boolean isAccept = roleModel.getState() == RoleRecordProjectRoleStatus.ACCEPT;
                                        boolean isComplete = roleModel.getState() == RoleRecordProjectRoleStatus.COMPLETE;
                                        boolean isNotUpload = false;
                                        if (roleModel.getRecordFiles() != null && roleModel.getRecordFiles().size() > 0) {
                                            for (LocalRoleRecordFileModel fileModel : roleModel.getRecordFiles()) {
                                                if (fileModel != null && !fileModel.isUpload()) {
                                                    isNotUpload = true;
                                                    break;
                                                }
                                            }
                                        }
                                        if (isAccept || (isComplete && isNotUpload)) {
                                            join = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        mViewLayoutJoin.setVisibility(join ? View.VISIBLE : View.GONE);
                    }
                    break;
                case TIME_OUT_ENDED:
                    mViewLayoutJoin.setVisibility(View.GONE);
                    break;
            }
            // The section gets the new project first and the adapter is notified after, so the
            // rows are rebuilt from the updated data.
            mSection.refreshData(mLocalProjectModel);
            mAdapter.notifyDataSetChanged();
            mPtrClassicFrameLayout.finishRefresh(true);
        }
    }

    @Override
    public void showRoleSelect(RoleRecordRoleSelectModel roleSelectModel) {
        // The selection dialog opens only when there is at least one group. A null model or an
        // empty group list shows a toast instead.
        if (roleSelectModel != null && roleSelectModel.getGroupList() != null && !roleSelectModel.getGroupList().isEmpty()) {
            DialogPictureRoleSelected dialogPictureRoleSelected = new DialogPictureRoleSelected(getContext(), mLocalProjectModel, roleSelectModel);
            dialogPictureRoleSelected.setOnSubmitClickListener(new DialogPictureRoleSelected.OnSubmitClickListener() {
                @Override
                public void onSubmitClick(LocalProjectRoleGroupModel groupModel) {
                    record(groupModel);
                }
            });
            dialogPictureRoleSelected.show();
        } else {
            Toast.makeText(getContext(), "你暂时没有需要配音的角色", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Collects the key of every role in the chosen group, in list order, and opens the role detail
     * screen for the current project with those keys.
     */
    private void record(LocalProjectRoleGroupModel groupModel) {
        if (groupModel != null) {
            List<LocalProjectRoleModel> roleList = groupModel.getRoles();
            ArrayList<String> lessonKeyList = new ArrayList<>();
            for (LocalProjectRoleModel roleModel : roleList) {
                lessonKeyList.add(roleModel.getKey());
            }
            boolean isFirst = SPUtil.getInstance(getContext()).getBoolean("ROLE_RECORD_IS_FIRST_" + UserManager.getInstance().getUser().getPhone(), true);
            mNavigator.navigatorToPictureRoleDetail(getContext(), mLocalProjectModel, lessonKeyList);
        }
    }


    /**
     * Compares the project creator's phone with the logged-in user's phone, so it needs a rendered
     * project.
     */
    private boolean isCreator() {
        return TextUtils.equals(mLocalProjectModel.getCreatorPhone(), UserManager.getInstance().getUser().getPhone());
    }

    /**
     * A null role counts as not the executor.
     */
    private boolean isExecutor(LocalProjectRoleModel roleModel) {
        if (roleModel != null) {
            return TextUtils.equals(roleModel.getExecutorPhone(), UserManager.getInstance().getUser().getPhone());
        }
        return false;
    }

    /**
     * Upload takes two steps: the file picker returns the chosen lists, and only a "yes" in the
     * second alert sends them to presenter.upload. A null or empty collection shows a toast.
     */
    @Override
    public void showFileUpload(Collection<List<RoleRecordPictureFileUploadModel>> data) {
        if (data != null && !data.isEmpty()) {
            DialogUploadPictureFile dialog = new DialogUploadPictureFile(getContext(), data);
            dialog.setOnSubmitFileListener(new DialogUploadPictureFile.OnSubmitFileListener() {
                @Override
                public void onSubmitFile(final List<List<RoleRecordPictureFileUploadModel>> modelList) {
                    AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                            .setTitle("提示")
                            .setMessage("配音文件上传后不可更改，是否上传")
                            .setNegativeButton("否", null)
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    mPresenter.upload(modelList, mLocalProjectModel, mResourceModel);
                                }
                            })
                            .create();
                    alertDialog.show();
                }
            });
            dialog.show();
        } else {
            Toast.makeText(getContext(), "没有需要上传的配音文件", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showInvite(List<LocalProjectRoleGroupModel> groupList) {
        if (groupList != null && !groupList.isEmpty()) {
            DialogInvitationRole popupInvitationRole = new DialogInvitationRole(getContext(), groupList);
            popupInvitationRole.setOnInvitationRoleClickListener(new DialogInvitationRole.OnInvitationRoleClickListener() {
                @Override
                public void onSubmitClick(LocalProjectRoleGroupModel groupModel) {
                    showInvitationType(groupModel);
                }
            });
            popupInvitationRole.show();
        } else {
            Toast.makeText(getContext(), "没有需要邀请的角色", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setShareTemplate(String shareTitle, String shareContent, String shareThumbnail) {
        mShareTitle = shareTitle;
        mShareContent = shareContent;
        mShareThumbnail = shareThumbnail;
    }

    @Override
    public void showWeChatInvite(WeChatInviteTemplate template, int type, LocalProjectRoleGroupModel groupModel) {
        DialogWeChatInvitationAgain dialog = new DialogWeChatInvitationAgain(getContext());
        dialog.setOnInvitationListener(new DialogWeChatInvitationAgain.OnInvitationListener() {
            @Override
            public void onInviteWeChat() {
                if (type == TYPE_WE_CHAT) {
                    mPresenter.inviteFriend(mLocalProjectModel.getId(), groupModel, InviteType.INVITE_TYPE_WE_CHAT, "", mResourceModel);
                } else {
                    mPresenter.inviteFriendAgain(mLocalProjectModel.getId(), groupModel, InviteType.INVITE_TYPE_WE_CHAT);
                }
            }

            @Override
            public void onInviteMoment() {
                if (type == TYPE_WE_CHAT) {
                    mPresenter.inviteFriend(mLocalProjectModel.getId(), groupModel, InviteType.INVITE_TYPE_MOMENT, "", mResourceModel);
                } else {
                    mPresenter.inviteFriendAgain(mLocalProjectModel.getId(), groupModel, InviteType.INVITE_TYPE_MOMENT);
                }
            }
        });
        dialog.show();
    }

    /**
     * The WeChat choice goes through the presenter's template request with TYPE_WE_CHAT. The phone
     * choice opens the contact screen with an InviteModel of type 1 for this group and its project
     * id.
     */
    private void showInvitationType(LocalProjectRoleGroupModel groupModel) {
        DialogInvitation popupInvitation = new DialogInvitation(getContext());
        popupInvitation.setOnInvitationListener(new DialogInvitation.OnInvitationListener() {
            @Override
            public void onInvitationForWeChat() {
                mPresenter.weChatInviteTemplate(mLocalProjectModel, RoleRecordPictureJoinDetailFragment.TYPE_WE_CHAT, groupModel);
            }

            @Override
            public void onInvitationForPhone() {
                InviteModel inviteModel = new InviteModel();
                inviteModel.setGroup(groupModel);
                inviteModel.setProjectId(groupModel.getProjectId());
                inviteModel.setType(1);
                mNavigator.navigatorToRoleRecordContact(getContext(), inviteModel);
            }
        });
        popupInvitation.show();
    }

    @Override
    public void inviteAgainSuccess(InviteType inviteType, LocalProjectRoleGroupModel groupModel) {
        List<LocalProjectRoleModel> roleList = groupModel.getRoles();
        if (roleList != null && !roleList.isEmpty()) {
            switch (inviteType) {
                case INVITE_TYPE_WE_CHAT:
                    shareWeChat(roleList.get(0).getShareUrl());
                    break;
                case INVITE_TYPE_MOMENT:
                    shareMoment(roleList.get(0).getShareUrl());
                    break;
                case INVITE_TYPE_SMS:
                    break;
            }
        }
    }

    /**
     * When the WeChat client check fails, a toast is shown and nothing is shared. Otherwise the
     * stored template is combined with the given URL.
     */
    private void shareWeChat(String url) {
        if (!ShareManager.getInstance().isClientValid(SharePlatformName.WE_CHAT)) {
            Toast.makeText(App.getContext(), R.string.ssdk_wechat_client_inavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        ShareData shareData = new ShareData();
        shareData.setTitle(mShareTitle);
        shareData.setText(mShareContent);
        shareData.setImgUrl(mShareThumbnail);
        shareData.setUrl(url);
        ShareManager.getInstance().share(SharePlatformName.WE_CHAT, shareData);
    }

    /**
     * Same flow as shareWeChat, aimed at WeChat Moments.
     */
    private void shareMoment(String url) {
        if (!ShareManager.getInstance().isClientValid(SharePlatformName.WE_CHAT_MOMENTS)) {
            Toast.makeText(App.getContext(), R.string.ssdk_wechat_client_inavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        ShareData shareData = new ShareData();
        shareData.setTitle(mShareTitle);
        shareData.setText(mShareContent);
        shareData.setImgUrl(mShareThumbnail);
        shareData.setUrl(url);
        ShareManager.getInstance().share(SharePlatformName.WE_CHAT_MOMENTS, shareData);
    }

    @Override
    public void showDownloadHint(final ResourceModel resourceModel) {
        DialogDownloadHint popupDownloadHint = new DialogDownloadHint(getContext());
        popupDownloadHint.setOnDownloadHintClickListener(new DialogDownloadHint.OnDownloadHintClickListener() {
            @Override
            public void onDownloadClick() {
                if (NetUtil.hasNetwork(getContext())) {
                    if (NetUtil.isWifi(getContext())) {
                        // The hint is dismissed only when a download actually starts. After a
                        // refusal or a no-network toast it stays on screen.
                        popupDownloadHint.dismiss();
                        mPresenter.downloadSource(mLocalProjectModel, null, -1, false, false, resourceModel);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("提示");
                        builder.setMessage("当前是4G网络环境，内容下载会耗费流量，确定继续下载吗？");
                        builder.setPositiveButton("继续下载", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                popupDownloadHint.dismiss();
                                mPresenter.downloadSource(mLocalProjectModel, null, -1, false, false, resourceModel);
                            }
                        });
                        builder.setNegativeButton("暂不下载", null);
                        builder.show();
                    }
                } else {
                    Toast.makeText(getContext(), "网络未连接，请检查网络", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCloseClick() {
                popupDownloadHint.dismiss();
                RoleRecordPictureJoinDetailFragment.this.getActivity().finish();
            }
        });
        popupDownloadHint.show();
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
        // The dialog cannot be cancelled, so the only way out is the button, which finishes the
        // host activity.
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("你查看的作品已过期")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        RoleRecordPictureJoinDetailFragment.this.getActivity().finish();
                    }
                })
                .show();
    }

    @Override
    public void downloadSuccess(int type, LocalProjectRoleGroupModel groupModel, boolean recording, boolean update) {
        if (type == -1) {
            showOperationHint();
        } else if (type == 0) {
            File mResourceRoot = new File(SDCardFileManager.getResourceFileForSDCard(getContext()), MD5Util.MD5(mLocalProjectModel.getUrl()));
            if (mResourceRoot.exists()) {
                mPresenter.showRoleSelect(mLocalProjectModel);
            }
        } else {
            showRoleItemDialog(groupModel, recording, update);
        }
    }

    @Override
    public void showOperationHint() {
        // Both branches show a hint only while the join bar is visible, which for a non-creator
        // means renderProject found an active role for this user.
        if (isCreator() && mViewLayoutJoin.getVisibility() == View.VISIBLE) {
            boolean isFirst = SPUtil.getInstance(getContext()).getBoolean("creator_is_first" + UserManager.getInstance().getUser().getPhone(), true);
            if (isFirst) {
                DialogCreaterHint popupCreaterHint = new DialogCreaterHint(getContext());
                popupCreaterHint.show();
                SPUtil.getInstance(getContext()).setBoolean("creator_is_first" + UserManager.getInstance().getUser().getPhone(), false);
            }
        } else {
            boolean isFirst = SPUtil.getInstance(getContext()).getBoolean("join_is_first_picture" + UserManager.getInstance().getUser().getPhone(), true);
            if (isFirst && mViewLayoutJoin.getVisibility() == View.VISIBLE) {
                DialogPictureDetailJoinHint popupPictureDetailJoinHint = new DialogPictureDetailJoinHint(getContext());
                popupPictureDetailJoinHint.setOnDialogPictureDetailJoinHintListener(new DialogPictureDetailJoinHint.OnDialogPictureDetailJoinHintListener() {
                    @Override
                    public void onCloseClick() {
                        SPUtil.getInstance(getContext()).setBoolean("join_is_first_picture" + UserManager.getInstance().getUser().getPhone(), false);
                    }
                });
                popupPictureDetailJoinHint.show();
            }
        }
    }

    @Override
    public void showDownloadAddressError() {
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("下载地址有误，请拨打电话400-000-0000")
                .setPositiveButton("确定", null)
                .create().show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordFinishResulr(Long projectId) {
        mPresenter.getRoleRecordData(projectId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvitePhone(InviteModel inviteModel) {
        if (inviteModel != null) {
            mPresenter.inviteFriend(inviteModel.getProjectId(), inviteModel.getGroup(), InviteType.INVITE_TYPE_SMS, inviteModel.getPhone(), mResourceModel);
        }
    }


    @Override
    public void onOriginal(LocalProjectModel projectModel) {
        mNavigator.navigatorToRoleRecordFinishVideo(getContext(), mLocalProjectModel.getShareUrl(), mLocalProjectModel.getName());
    }

    @Override
    public void onIntoGroupDetail(LocalProjectRoleGroupModel groupModel) {
        ArrayList<String> lessonKeyList = new ArrayList<>();
        List<LocalProjectRoleModel> roleModelList = groupModel.getRoles();
        if (roleModelList != null) {
            for (LocalProjectRoleModel roleModel : roleModelList) {
                lessonKeyList.add(roleModel.getKey());
            }
        }
        mNavigator.navigatorToPictureRoleDetail(getContext(), mLocalProjectModel, lessonKeyList);
    }

    @Override
    public void onGiveUpClick(final LocalProjectRoleGroupModel groupModel) {
        // The message stays empty when the group has no roles. The presenter is called only after
        // the user confirms.
        StringBuilder message = new StringBuilder();
        List<LocalProjectRoleModel> roleList = groupModel.getRoles();
        if (roleList != null && !roleList.isEmpty()) {
            if (roleList.get(0).getState() == RoleRecordProjectRoleStatus.COMPLETE) {
                message.append("你真的忍心放弃掉这次配音的机会吗？");
            } else {
                message.append("你真的忍心放弃掉这次配音的机会吗？");
            }
        }
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage(message.toString())
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Gives up with update code 4, the current project id and this group.
                        mPresenter.inviteRecordUpdate(mLocalProjectModel.getId(), groupModel, 4, mResourceModel);
                    }
                })
                .create();
        alertDialog.show();
    }

    @Override
    public void onRefuseClick(LocalProjectRoleGroupModel groupModel) {
        // Refusing sends update code 2 straight away, with no confirmation.
        mPresenter.inviteRecordUpdate(mLocalProjectModel.getId(), groupModel, 2, mResourceModel);
    }

    @Override
    public void onAcceptClick(LocalProjectRoleGroupModel groupModel) {
        // Accepting sends update code 1 straight away, with no confirmation.
        mPresenter.inviteRecordUpdate(mLocalProjectModel.getId(), groupModel, 1, mResourceModel);
    }

    @Override
    public void onItemClick(final LocalProjectRoleGroupModel groupModel) {
        Flowable.just(true)
                .compose(new AuthTransformer<Boolean>(true))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
                        itemClick(groupModel);
                    }
                });
    }

    private void itemClick(final LocalProjectRoleGroupModel groupModel) {
        // Taps are ignored once the project is ENDED, TIME_OUT_ENDED or NOT_SYNTHESIS.
        if (mLocalProjectModel.getState() == RoleRecordProjectStatus.ENDED || mLocalProjectModel.getState() == RoleRecordProjectStatus.TIME_OUT_ENDED || mLocalProjectModel.getState() == RoleRecordProjectStatus.NOT_SYNTHESIS) {
            return;
        }
        List<LocalProjectRoleModel> roleList = groupModel.getRoles();
        if (roleList != null && roleList.size() > 0) {
            // Whether the group is accepted depends only on its first role being in ACCEPT or
            // COMPLETE.
            boolean isAccept = roleList.get(0).getState() == RoleRecordProjectRoleStatus.ACCEPT || roleList.get(0).getState() == RoleRecordProjectRoleStatus.COMPLETE;
            if (!isAccept) {
                return;
            }
            boolean isExecutor = false;
            // Unlike renderProject, here any role in the group whose executor phone matches makes
            // the user the executor.
            for (LocalProjectRoleModel roleModel : roleList) {
                if (TextUtils.equals(roleModel.getExecutorPhone(), UserManager.getInstance().getUser().getPhone())) {
                    isExecutor = true;
                    break;
                }
            }
            boolean isCompletedAll = true;
            // A role counts as finished when it is COMPLETE and its first record file is missing,
            // has an empty path or is already uploaded. For example, two COMPLETE roles where the
            // first file of one has a path and is not uploaded give isCompletedAll false, so the
            // dialog can still open.
            for (LocalProjectRoleModel roleModel : roleList) {
                boolean isComplete = roleModel.getState() == RoleRecordProjectRoleStatus.COMPLETE;
                boolean isNotUpdate = true;
                if (isComplete) {
                    List<LocalRoleRecordFileModel> recordFileModelList = roleModel.getRecordFiles();
                    isNotUpdate = recordFileModelList == null || recordFileModelList.size() == 0 || TextUtils.isEmpty(recordFileModelList.get(0).getPath())
                            || recordFileModelList.get(0).isUpload();
                }
                if (!isComplete || !isNotUpdate) {
                    isCompletedAll = false;
                    break;
                }
            }
            // The state test repeats the earlier gate. What actually decides is being the executor
            // while some role is not finished.
            if (isExecutor && (roleList.get(0).getState() == RoleRecordProjectRoleStatus.ACCEPT || roleList.get(0).getState() == RoleRecordProjectRoleStatus.COMPLETE) && !isCompletedAll) {
                File mResourceRoot = new File(SDCardFileManager.getResourceFileForSDCard(getContext()), MD5Util.MD5(mLocalProjectModel.getUrl()));
                if (!mResourceRoot.exists()) {
                    // Type 1 means that after downloading, downloadSuccess opens the role-item
                    // dialog with recording true and update false.
                    showDownload(groupModel, 1, true, false, mResourceModel);
                } else {
                    showRoleItemDialog(groupModel, true, false);
                }
            }
        }
    }

    /**
     * The record choice wraps the dialog's group in a list and passes its only element to record,
     * and the invite choice goes to showInvitationType.
     */
    private void showRoleItemDialog(final LocalProjectRoleGroupModel groupModel, boolean isRecord, boolean isUpload) {
        DialogPictureRoleRecordItem dialog = new DialogPictureRoleRecordItem(getContext(), mLocalProjectModel, groupModel, isRecord, isUpload);
        dialog.setOnOperatorListener(new DialogPictureRoleRecordItem.OnOperatorListener() {
            @Override
            public void onItemRoleRecord(LocalProjectRoleGroupModel groupModel1) {
                List<LocalProjectRoleGroupModel> mGroupList = new ArrayList<>();
                mGroupList.add(groupModel1);
                record(mGroupList.get(0));
            }

            @Override
            public void onInvite(LocalProjectRoleGroupModel groupModel1) {
                showInvitationType(groupModel1);
            }
        });
        dialog.show();
    }
}
