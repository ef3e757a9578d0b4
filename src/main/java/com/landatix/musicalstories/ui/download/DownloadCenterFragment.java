/*
 * Runs the download center screen, which has two tabs: downloads that have not finished and
 * downloads that have. The presenter's render callbacks fill one shared adapter, switch between
 * the list and the empty view, and rebuild the toolbar menu. Each render then asks for all
 * downloads so that renderAllDownload can split them by FileDownloader status and rewrite both tab
 * counters. The toolbar menu and the bottom bar move the adapter into an edit mode for deleting
 * several items at once. Tapping an item fetches its resource, and intoDetail checks expiry and
 * permissions before opening the screen that matches the resource type and function.
 */
package com.landatix.musicalstories.ui.download;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.base.model.PermissionsState;
import com.landatix.base.model.module.ModuleModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.FunctionPermissionHelper;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.DownloadModel;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.QRCodeInfo;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.landatix.musicalstories.mvlisten.ui.player.MusicPlayerActivity;
import com.landatix.musicalstories.utils.DensityUtil;
import com.landatix.musicalstories.widget.divider.HorizontalDividerItemDecoration;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadCenterFragment extends PresenterFragment<DownloadCenterPresenter> implements DownloadCenterView {
    private Toolbar mToolbar;
    private View viewBottomOperator;//底部操作的容器
    private AppCompatTextView mTvAllSelectBtn;//全选
    private AppCompatTextView mTvDeleteBtn;
    /**
     * Index 0 is the unfinished-downloads tab and index 1 is the finished tab. Several methods
     * read the selected state of index 0 to decide which list to reload and whether deleting
     * should also remove files.
     */
    private View[] mTabs;
    private AppCompatTextView mTvDownloadingCount;
    private AppCompatTextView mTvDownloadedCount;

    private RecyclerView mRecyclerView;
    private View mViewEmpty;

    /**
     * Saved in onAttach and used to build the adapter and the delete confirmation dialog.
     */
    protected Context context;

    /**
     * Holds the displayed list, the edit-mode flag and the current selection. Many methods here
     * assume its edit flag matches the visibility of the bottom bar.
     */
    DownloadCenterAdapter mAdapter;

    public static DownloadCenterFragment newInstance() {

        Bundle args = new Bundle();

        DownloadCenterFragment fragment = new DownloadCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int layout() {
        return R.layout.fragment_download_running;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onViewCreated uses mPresenter.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolbar = view.findViewById(R.id.toolbar);
        viewBottomOperator = view.findViewById(R.id.bottom_operator);
        mTvAllSelectBtn = view.findViewById(R.id.tv_all);
        mTvAllSelectBtn.setOnClickListener((View v) -> onAllClickButton());
        mTvDeleteBtn = view.findViewById(R.id.tv_delete);
        mTvDeleteBtn.setOnClickListener((View v) -> onDeleteClickButton());

        mTabs = new View[2];
        mTabs[0] = view.findViewById(R.id.layout_tab1);
        mTabs[1] = view.findViewById(R.id.layout_tab2);

        mTabs[0].setOnClickListener((View v) -> onTabOnClick(v));
        mTabs[1].setOnClickListener((View v) -> onTabOnClick(v));

        mTvDownloadingCount = view.findViewById(R.id.tv_tab_count1);
        mTvDownloadedCount = view.findViewById(R.id.tv_tab_count2);

        mRecyclerView = view.findViewById(R.id.recyclerView);

        mViewEmpty = view.findViewById(R.id.view_empty);

        // The view is attached before any presenter request. Requests start from onResume and from
        // the click handlers.
        mPresenter.setView(this);

        // Registered once per view and unregistered in onDestroyView. EventBus rejects a second
        // registration of the same subscriber, so these two calls must stay paired.
        EventBus.getDefault().register(this);

        initMenu();
        initRecyclerView();
        // Marks the first tab as selected without loading anything. The list is loaded in
        // onResume, once the storage permission is granted.
        setTabSelect(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the tab counters on every resume, before the permission request finishes.
        setCount();
        RxPermissions rxPermissions = new RxPermissions(this);
        // The list is loaded only after the write-storage permission is granted. If it is denied,
        // the screen keeps whatever it already shows.
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // Calls the private overload below, not the lifecycle onCreate. The weak
                        // reference lets the service-connection listener check whether this
                        // fragment is gone.
                        onCreate(new WeakReference<>(this));
                    }
                });

        // The record IDs come back through getAllRecordInfoSuccess and are passed to the adapter.
        mPresenter.getRecords();
    }

    private void setCount() {
        // The presenter's answer lands in renderAllDownload, which writes both counters.
        mPresenter.getAllDownload();
    }

    private void initMenu() {
        setupToolbar(mToolbar);
        // Starts with the menu that opens edit mode. showEmptyOrData later replaces it to match
        // the list and the edit state.
        mToolbar.inflateMenu(R.menu.menu_download_center_delete);

        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.menu_delete) {
                    // This toggles instead of setting, so it depends on the bottom bar being
                    // hidden whenever edit mode is off.
                    viewBottomOperator.setVisibility(viewBottomOperator.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mAdapter.switchEdit();
                    // The menu is cleared first because inflateMenu adds items to the existing
                    // menu. Without the clear, both delete items would appear at once.
                    mToolbar.getMenu().clear();
                    mToolbar.inflateMenu(R.menu.menu_download_center_delete_close);
                    return true;
                } else if (id == R.id.menu_delete_cancel) {
                    // Leaves edit mode with the same toggle. It also swaps back to the menu that
                    // opens edit mode.
                    viewBottomOperator.setVisibility(viewBottomOperator.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mAdapter.switchEdit();
                    mToolbar.getMenu().clear();
                    mToolbar.inflateMenu(R.menu.menu_download_center_delete);
                    return true;
                }
                // Returning false leaves any other menu items to their default handling.
                return false;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the connection listener once the fragment stops. onResume adds a new one if the
        // service is still not connected.
        unregisterServiceConnectionListener();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        HorizontalDividerItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration.Builder(getContext())
                .color(Color.parseColor("#ebebeb"))
                .size(DensityUtil.dp2px(getContext(), 1))
                .build();
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        mAdapter = new DownloadCenterAdapter(context);
        mAdapter.setOnItemClickListener((DownloadModel model) -> itemClick(model));
        // The adapter reports the selected count and the total after each change in selection.
        mAdapter.setOnItemSelectedListener((int selectedCount, int totalCount) -> itemSelectedClick(selectedCount, totalCount));

        mRecyclerView.setAdapter(mAdapter);
    }

    private void itemSelectedClick(int selectedCount, int totalCount) {
        // The delete button stays disabled while nothing is selected. For example, if 3 of 3 items
        // are selected, the label reads delete(3) and the select-all button switches to its cancel
        // text.
        mTvDeleteBtn.setEnabled(selectedCount > 0);
        mTvDeleteBtn.setText(String.format(Locale.getDefault(), "删除(%d)", selectedCount));
        mTvAllSelectBtn.setText(selectedCount == totalCount ? "取消全选" : "全选");
    }

    private void itemClick(DownloadModel model) {
        mPresenter.getDownloadResource(model);
    }

    private void onAllClickButton() {
        // The adapter decides whether to select every item or clear the selection. It then reports
        // the new counts through itemSelectedClick.
        mAdapter.switchAllSelect();
    }

    /**
     * Asks for confirmation first. The dialog cannot be cancelled from outside, so the user must
     * press one of the two buttons.
     */
    private void onDeleteClickButton() {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("确实要永久地删除选中的内容吗？")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<DownloadModel> downloads = mAdapter.getSelectDownload();
                        // An empty or null selection does nothing and leaves edit mode on.
                        if (downloads != null && downloads.size() > 0) {
                            List<Long> ids = new ArrayList<>();
                            for (DownloadModel download : downloads) {
                                ids.add(download.getId());

                                // Task files are removed only on the unfinished tab, using the URL
                                // and the SD card resource directory as the key. On the finished
                                // tab, only the records are deleted through the presenter.
                                if (mTabs[0].isSelected()) {
                                    FileDownloadManager2.getImpl().delete(
                                            download.getUrl(),
                                            SDCardFileManager.getResourceFileForSDCard(App.getContext()).getPath());
                                }
                            }
                            // Deletion goes through the presenter by ID. The adapter and the edit
                            // mode are updated later, in deleteDownloadsSuccess.
                            mPresenter.deleteDownload(ids);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .setCancelable(false)
                .create();
        dialog.show();
    }

    /**
     * Exactly one tab is left selected. Every other check in this file reads this selected state.
     */
    private void setTabSelect(int index) {
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
        }
    }

    /**
     * Treats null the same as an empty collection. On an empty result the toolbar menu stays
     * cleared, so edit mode cannot be opened on an empty list.
     */
    private void showEmptyOrData(Collection<DownloadModel> downloads) {
        boolean isEmpty = downloads == null || downloads.isEmpty();
        mViewEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mToolbar.getMenu().clear();
        if (!isEmpty)
            mToolbar.inflateMenu(mAdapter.isOpenEdit() ? R.menu.menu_download_center_delete_close : R.menu.menu_download_center_delete);
    }

    /**
     * Switching tabs reloads the new tab's list and leaves edit mode if it was on, so a selection
     * never carries over between tabs.
     */
    private void onTabOnClick(View v) {
        switch (v.getId()) {
            case R.id.layout_tab1:
                setTabSelect(0);

                mPresenter.getDownloading();

                if (mAdapter.isOpenEdit()) {
                    viewBottomOperator.setVisibility(viewBottomOperator.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mAdapter.switchEdit();
                }
                break;
            case R.id.layout_tab2:
                // All running downloads are paused before the finished list is shown.
                FileDownloadManager2.getImpl().pauseAll();
                setTabSelect(1);
                mPresenter.getDownloaded();
                if (mAdapter.isOpenEdit()) {
                    viewBottomOperator.setVisibility(viewBottomOperator.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    mAdapter.switchEdit();
                }
                break;
        }
    }

    /**
     * The one active service-connection listener, or null once it has been unregistered.
     */
    private FileDownloadConnectListener listener;

    private void registerServiceConnectionListener(final WeakReference<DownloadCenterFragment> activityWeakReference) {
        // Removes an earlier listener first, so repeated binds never stack up several reload
        // callbacks.
        if (listener != null) {
            FileDownloader.getImpl().removeServiceConnectListener(listener);
        }

        listener = new FileDownloadConnectListener() {

            @Override
            public void connected() {
                // Skips the reload if the fragment behind the weak reference has been collected.
                if (activityWeakReference == null
                        || activityWeakReference.get() == null) {
                    return;
                }

                // When the service connects, the currently selected tab is reloaded. Statuses read
                // before the connection may not reflect the service's state.
                if (mTabs[0].isSelected()) {
                    mPresenter.getDownloading();
                } else {
                    mPresenter.getDownloaded();
                }
            }

            @Override
            public void disconnected() {
                if (activityWeakReference == null
                        || activityWeakReference.get() == null) {
                    return;
                }
            }
        };
        FileDownloader.getImpl().addServiceConnectListener(listener);
    }

    private void onCreate(final WeakReference<DownloadCenterFragment> activityWeakReference) {
        // If the download service is not bound yet, it is bound and the list waits for the
        // connected callback. Otherwise the current tab loads right away.
        if (!FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().bindService();
            registerServiceConnectionListener(activityWeakReference);
        } else {
            if (mTabs[0].isSelected()) {
                mPresenter.getDownloading();
            } else {
                mPresenter.getDownloaded();
            }
        }
    }

    private void unregisterServiceConnectionListener() {
        // Called from onStop. The field is cleared so the next registration starts fresh.
        FileDownloader.getImpl().removeServiceConnectListener(listener);
        listener = null;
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
        return null;
    }

    /**
     * Creates a loading dialog, sets its hint to the given text, shows it, and returns it to the
     * caller.
     */
    @Override
    public LoadingDialog showLoadingDialog(String clickObj) {
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setHintText(clickObj);
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * Sorts every download by its FileDownloader status. For example, with 5 downloads of which 2
     * are completed, the tabs read (3) and (2). Any status other than completed, including paused
     * or error, counts as unfinished.
     */
    @Override
    public void renderAllDownload(Collection<DownloadModel> downloads) {
        List<DownloadModel> downloadingList = new ArrayList<>();
        List<DownloadModel> downloadedList = new ArrayList<>();
        if (downloads != null && downloads.size() > 0) {
            // Status is looked up by the download URL together with the SD card resource
            // directory, the same pair used when deleting.
            File file = SDCardFileManager.getResourceFileForSDCard(App.getContext());
            for (DownloadModel downloadModel : downloads) {
                int status = FileDownloadManager2.getImpl().getStatus(downloadModel.getUrl(), file.getPath());
                if (status != FileDownloadStatus.completed) {
                    downloadingList.add(downloadModel);
                } else {
                    downloadedList.add(downloadModel);
                }
            }
        }
        mTvDownloadingCount.setText("(" + downloadingList.size() + ")");
        mTvDownloadedCount.setText("(" + downloadedList.size() + ")");
    }

    @Override
    public void renderDownloading(Collection<DownloadModel> downloads) {
        // Both render methods replace the adapter's contents. They differ only in which presenter
        // request produced the list.
        mAdapter.setOnCollection(downloads);
        showEmptyOrData(downloads);

        // Reloading a list also recounts both tabs, because finished tasks move from one tab to
        // the other.
        setCount();
    }

    @Override
    public void renderDownloaded(Collection<DownloadModel> downloads) {
        mAdapter.setOnCollection(downloads);
        showEmptyOrData(downloads);

        setCount();
    }

    @Override
    public void deleteDownloadsSuccess(List<Long> ids) {
        // The adapter drops its selected items itself. The returned IDs are not used here.
        mAdapter.removeDownload();

        // Exits edit mode. This toggle assumes edit mode was on, which holds because deleting is
        // only reachable from the bottom bar.
        viewBottomOperator.setVisibility(viewBottomOperator.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        mAdapter.switchEdit();
        // Re-checks for emptiness against what is left in the adapter, without reloading from the
        // presenter.
        showEmptyOrData(mAdapter.getAllDownloadModel());

        setCount();
    }

    @Override
    public void getAllRecordInfoSuccess(HashSet<Long> resourceIds) {
        // The callback can arrive before initRecyclerView has created the adapter, so a null
        // adapter is skipped.
        if (mAdapter != null)
            mAdapter.setExistRecordResourceIds(resourceIds);
    }

    @Override
    public void functionResourceSuccessful(ResourceModel resource, ModuleModel mModuleModel) {
        // The resource's function ID is taken from the module before the permission check in
        // intoDetail.
        resource.setFunctionId(mModuleModel.getId());//设置function的id

        intoDetail(mModuleModel, resource);
    }

    /**
     * Shown when the tapped download's resource can no longer be found.
     */
    @Override
    public void resourceNotExist() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle("提示");
        dialog.setMessage("该内容不存在了");
        dialog.setPositiveButton("确定", null);
        dialog.show();
    }

    @Override
    public void themeResourceSuccessful(ResourceModel resource) {
        // With no module, intoDetail checks only the resource's own free flag and permission
        // state.
        intoDetail(null, resource);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(FileDownloadManager2 event) {
        if (mTabs[0].isSelected()) {
            mPresenter.getDownloading();
        } else {
            mPresenter.getDownloaded();
        }
    }

    /**
     * Opens the shared music player with a one-item playlist built from the resource.
     */
    public void navigateToMusicPlayerActivity(ResourceModel mResourceModel, ModuleModel moduleModel) {

        List<MusicLogModel> logModels = transformMusicLogModel(mResourceModel);

        // Modules 21 and 22 get a suffix appended to the player title and pass true as the fourth
        // argument. Every other module passes the plain name and false.
        if (moduleModel.getId() == 21L || moduleModel.getId() == 22L) {//名字后面加上"·听"
            startActivity(MusicPlayerActivity.getCallingIntent(getContext(), moduleModel.getId(), moduleModel.getName() + "·听", true, false, 0, logModels));
        } else {
            startActivity(MusicPlayerActivity.getCallingIntent(getContext(), moduleModel.getId(), moduleModel.getName(), false, false, 0, logModels));
        }
    }

    /**
     * A null resource yields an empty list instead of null. The single entry is stamped with the
     * current time.
     */
    private List<MusicLogModel> transformMusicLogModel(ResourceModel mResourceModel) {
        List<MusicLogModel> logModels = new ArrayList<>();
        if (mResourceModel != null) {
            MusicLogModel logModel = new MusicLogModel();

            logModel.setId(mResourceModel.getId());
            logModel.setName(mResourceModel.getName());
            logModel.setThemeId(mResourceModel.getThemeId());
            // Stores the theme type's value, so getThemeType must not be null here.
            logModel.setThemeType(mResourceModel.getThemeType().getValue());
            logModel.setUrl(mResourceModel.getUrl());
            logModel.setImg(mResourceModel.getImg());
            logModel.setDate(System.currentTimeMillis());

            logModels.add(logModel);
        }
        return logModels;
    }

    /**
     * Runs a gate first: for a module, it checks expiry and then function permission; without a
     * module, the resource must be free or have valid permission. Each failure shows a dialog and
     * returns. Only after passing does it save a read record and route by resource type and
     * function.
     */
    private void intoDetail(ModuleModel mModuleModel, ResourceModel mResourceModel) {
        boolean intoDetail;

        if (mModuleModel != null) {
            // The valid time is compared in seconds against the current epoch seconds, and zero or
            // below means no limit. For example, a valid time of 1000 with the clock at 2000
            // seconds counts as expired.
            if (mModuleModel.getValidTime() > 0 && mModuleModel.getValidTime() < System.currentTimeMillis() / 1000L) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                dialog.setTitle("提示");
                dialog.setMessage("啊哦，当前资源限时免费时间到期了哦");
                dialog.setPositiveButton("确定", null);
                dialog.create().show();
                return;
            }

            // The permission decision is left to FunctionPermissionHelper. When it is denied, the
            // open button leads to the module's pay URL.
            intoDetail = FunctionPermissionHelper.hasPermission(mModuleModel, mResourceModel);
            if (!intoDetail) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                dialog.setTitle("提示");
                dialog.setMessage("哎呀，你暂时没有权限查看当前内容，点击“开通”去看看吧");
                dialog.setPositiveButton("开通", (DialogInterface dialog1, int which) -> mNavigator.navigateToPay(getContext(), mModuleModel.getPayUrl()));
                dialog.setNegativeButton("否", null);
                dialog.create().show();
                return;
            }
        } else {//没有功能模块时，收费资源需要有效期内的权限才能进入详情
            PermissionsModel permissions = mResourceModel.getPermissions();

            // Free resources always pass. Paid ones pass only while the permission state is
            // VALIDITY_IN, and the call reads the permissions object even for a free resource.
            intoDetail = mResourceModel.isFree() || permissions.getState() == PermissionsState.VALIDITY_IN;
            if (!intoDetail) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                dialog.setTitle("提示");
                dialog.setMessage("啊哦，当前资源需要重新扫描后才可以查看哦");
                dialog.setPositiveButton("确定", null);
                dialog.create().show();
                return;
            }
        }

        // The read record is saved before routing. It is saved even when a later branch opens
        // nothing, such as a shoot function for a user who is not logged in.
        mPresenter.saveResourceReadRecord(mResourceModel.getId(), mResourceModel.getType());

        if (mResourceModel.getType() == ResourceType.MV) {
            if (mResourceModel.getFunction() == ResourceFunction.LISTEN) {
                // Listening goes to the shared player only when a module is present. Otherwise the
                // single-audio screen opens.
                if (mModuleModel != null) {
                    navigateToMusicPlayerActivity(mResourceModel, mModuleModel);//使用统一播放器
                } else {
                    mNavigator.navigateToResourceAudio(getContext(), mResourceModel);//单一音频
                }
            } else if (mResourceModel.getFunction() == ResourceFunction.WATCH) {
                // The module passed here may be null when the resource came from
                // themeResourceSuccessful.
                mNavigator.navigateToResourceVideo(getContext(), mModuleModel, mResourceModel);
            } else if (mResourceModel.getFunction() == ResourceFunction.LEARN) {
                mNavigator.navigateToMvLearn(getContext(), mResourceModel);
            } else if (mResourceModel.getFunction() == ResourceFunction.RECORD) {
                mNavigator.navigateToMvRecord(getContext(), mResourceModel);
            }
        } else if (mResourceModel.getType() == ResourceType.STORY) {
            if (mResourceModel.getFunction() == ResourceFunction.LISTEN) {
                if (mModuleModel != null) {
                    navigateToMusicPlayerActivity(mResourceModel, mModuleModel);
                } else {
                    mNavigator.navigateToResourceAudio(getContext(), mResourceModel);
                }
            } else if (mResourceModel.getFunction() == ResourceFunction.WATCH) {
                mNavigator.navigateToResourceVideo(getContext(), mModuleModel, mResourceModel);
            } else if (mResourceModel.getFunction() == ResourceFunction.LEARN) {
                mNavigator.navigateToStoryLearn(getContext(), mResourceModel);
            } else if (mResourceModel.getFunction() == ResourceFunction.RECORD) {
                mNavigator.navigateToStory(getContext(), mResourceModel);
            } else if (mResourceModel.getFunction() == ResourceFunction.SPEAK) {
                mNavigator.navigateToPicture(getContext(), mResourceModel);
            } else if (mResourceModel.getFunction() == ResourceFunction.PICTURE_ROLE_RECORD) {
                // This function opens the works list for the module rather than for the resource.
                mNavigator.navigateToRoleRecordWorksList(getContext(), mModuleModel);
            } else if (mResourceModel.getFunction() == ResourceFunction.WHAT_IS_THIS) {
                mNavigator.navigateToStoryLearn(getContext(), mResourceModel);
            }
        } else if (mResourceModel.getType() == ResourceType.INSTRUMENTS) {//乐器
            if (mResourceModel.getFunction() == ResourceFunction.LISTEN) {//听
                mNavigator.navigateToResourceAudio(getContext(), mResourceModel);//单一音频
            } else if (mResourceModel.getFunction() == ResourceFunction.WATCH) {
                mNavigator.navigateToInstruments(getContext(), mResourceModel);
            }
        } else if (mResourceModel.getType() == ResourceType.RHYTHM) {
            if (mResourceModel.getFunction() == ResourceFunction.WATCH) {
                mNavigator.navigateToResourceVideo(getContext(), mModuleModel, mResourceModel);
            } else if (mResourceModel.getFunction() == ResourceFunction.LEARN) {
                mNavigator.navigatorToLearnRhythm(getContext(), mResourceModel);
            } else if (mResourceModel.getFunction() == ResourceFunction.SHOOT) {
                // A user who is not logged in gets nothing, not even a message.
                if (!UserManager.getInstance().isLogined())
                    return;
                // Recording needs storage, microphone and camera permissions. If any one is
                // refused, the request reports not granted and nothing opens.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (!granted) {
                                return;
                            }
                            mNavigator.navigatorToRecordRhythm(getContext(), mResourceModel);
                        });
            }
        } else if (mResourceModel.getType() == ResourceType.FINGER_RHYTHM) {
            if (mResourceModel.getFunction() == ResourceFunction.WATCH) {
                mNavigator.navigateToResourceVideo(getContext(), mModuleModel, mResourceModel);
            } else if (mResourceModel.getFunction() == ResourceFunction.LEARN) {
                mNavigator.navigatorToLearnRhythm(getContext(), mResourceModel);
            } else if (mResourceModel.getFunction() == ResourceFunction.SHOOT) {
                if (!UserManager.getInstance().isLogined())
                    return;
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (!granted) {
                                return;
                            }
                            mNavigator.navigatorToRecordRhythm(getContext(), mResourceModel);
                        });
            }
        } else if (mResourceModel.getType() == ResourceType.SCAN) {
            // Scanned resources are routed by the QR code's module type string. Without QR info,
            // nothing opens.
            QRCodeInfo qrCodeInfo = mResourceModel.getQrCodeInfo();
            if (qrCodeInfo == null) {
                return;
            }
            String moduleType = qrCodeInfo.getModuleType();
            if ("MVStudy".equals(moduleType)) {
                mNavigator.navigateToMvLearn(getContext(), mResourceModel);
            } else if ("MVPlay".equals(moduleType)) {
                mNavigator.navigateToMvRecord(getContext(), mResourceModel);
            } else if ("StoryStudy".equals(moduleType)) {
                mNavigator.navigateToStoryLearn(getContext(), mResourceModel);
            } else if ("StoryRecord".equals(moduleType)) {
                mNavigator.navigateToStory(getContext(), mResourceModel);
            } else if ("StorySpeak".equals(moduleType)) {
                mNavigator.navigateToPicture(getContext(), mResourceModel);
            } else if ("StoryWord".equals(moduleType)) {
                mNavigator.navigateToStoryLearn(getContext(), mResourceModel);
            } else if ("InstrumentsStudy".equals(moduleType)) {
                mNavigator.navigateToInstruments(getContext(), mResourceModel);
            } else if ("DanceStudy".equals(moduleType)) {
                mNavigator.navigatorToLearnRhythm(getContext(), mResourceModel);
            } else if ("DancePlay".equals(moduleType)) {
                // The play variants for scanned resources ask for the same three permissions, but
                // they skip the login check used for the rhythm types.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (!granted) {
                                return;
                            }
                            mNavigator.navigatorToRecordRhythm(getContext(), mResourceModel);
                        });
            } else if ("FingerStudy".equals(moduleType)) {
                mNavigator.navigatorToLearnRhythm(getContext(), mResourceModel);
            } else if ("FingerPlay".equals(moduleType)) {
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (!granted) {
                                return;
                            }
                            mNavigator.navigatorToRecordRhythm(getContext(), mResourceModel);
                        });
            } else {
                // Any module type not matched above falls back to the QR video screen with a last
                // argument of 0.
                mNavigator.navigateToQRVideo(getContext(), mResourceModel, 0);
            }
        }
    }


}
