/*
 * Shows the user's browsing history in a list, lets the user select and delete entries, and opens
 * the matching screen when an entry is tapped. Each resume asks the presenter for histories, and
 * it answers through renderBrowsingHistory, which fills the adapter and switches between the empty
 * and content states. Tapping a resource entry makes the presenter fetch the resource. It replies
 * through resourceAchievementSuccessful (no module) or functionResourceSuccessful (with module),
 * and both dispatch on ResourceType to a handleResourceFor* method that checks permission, saves a
 * read record and navigates. Edit mode is kept in two places that are always flipped together: the
 * bottom bar's visibility and the adapter's edit flag.
 */
package com.landatix.musicalstories.ui.browsinghistory;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landatix.base.model.module.ModuleModel;
import com.landatix.data.model.LocalProjectModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.BrowsingHistoryModel;
import com.landatix.musicalstories.model.QRCodeInfo;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.mvlisten.model.MusicLogModel;
import com.landatix.musicalstories.mvlisten.ui.player.MusicPlayerActivity;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BrowsingHistoryFragment extends PresenterFragment<BrowsingHistoryPresenter> implements BrowsingHistoryView {

    private final String TAG = "BrowsingHistory";

    private CenterTitleToolbar toolbar;
    private SimpleMultiStateView multiStateView;

    private RecyclerView recyclerView;

    private BrowsingHistoryAdapter adapter;

    /**
     * Its visibility doubles as the edit-mode flag. VISIBLE means editing; showContent reads it to
     * pick which toolbar menu to inflate, so it must stay in step with adapter.switchEdit().
     */
    private View viewBottomOperator;

    private TextView textAllSelectBtn;
    private TextView textDeleteBtn;

    /**
     * The Bundle is empty and nothing in this fragment reads arguments back.
     */
    public static BrowsingHistoryFragment newInstance() {
        Bundle args = new Bundle();

        BrowsingHistoryFragment fragment = new BrowsingHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Injection happens in onCreate, before onViewCreated runs, so mPresenter is already set when
     * onViewCreated hands it this view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppModuleKit.getInstance().fragmentPlus().inject(this);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_browsing_history;
    }

    /**
     * Binds every view field and wires the two bottom-bar buttons. initMenu, initRecyclerView and
     * the state methods use these fields, so this has to run first in onViewCreated.
     */
    private void findView(View root){
        this.toolbar = (CenterTitleToolbar) root.findViewById(R.id.toolbar);
        this.multiStateView = (SimpleMultiStateView) root.findViewById(R.id.multiStateView);
        this.recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
        this.viewBottomOperator = (View) root.findViewById(R.id.bottom_operator);
        this.textAllSelectBtn = (TextView) root.findViewById(R.id.tv_all);
        this.textDeleteBtn = (TextView) root.findViewById(R.id.tv_delete);

        this.textAllSelectBtn.setOnClickListener(view -> onAllClickButton());
        this.textDeleteBtn.setOnClickListener(view -> onDeleteClickButton());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        findView(view);

        // The view must be attached before onResume calls getHistories, or the presenter's render
        // callbacks would have nowhere to go.
        mPresenter.setView(this);

        initMenu();

        // Creates the adapter. Until this runs, adapter is null, which is why setListCount checks
        // it.
        initRecyclerView();
    }

    /**
     * Histories are requested again on every resume, not once, so the list is refreshed each time
     * the user comes back to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getHistories();
    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public void showError(String message) {

    }

    /**
     * Replaces the adapter's whole collection, then re-evaluates the empty/content state, which
     * also rebuilds the toolbar menu.
     */
    @Override
    public void renderBrowsingHistory(List<BrowsingHistoryModel> collection) {
        this.adapter.setCollection(collection);

        setListCount();
    }

    /**
     * The toolbar swaps between two menu resources. The delete menu enters edit mode and the close
     * menu leaves it. Both branches flip the bar and the adapter together, so the two edit flags
     * never drift apart.
     */
    private void initMenu() {
        setupToolbar(toolbar);
        toolbar.inflateMenu(R.menu.menu_browsing_history_delete);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {

                int i = item.getItemId();
                if (i == R.id.menu_delete) {
                    // The bar's visibility is toggled rather than set, which only works because
                    // every path flips it together with adapter.switchEdit().
                    viewBottomOperator.setVisibility(viewBottomOperator.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    adapter.switchEdit();

                    // inflateMenu adds items to the menu that is already there, so clearing first
                    // stops the old and new icons from showing side by side.
                    toolbar.getMenu().clear();
                    toolbar.inflateMenu(R.menu.menu_browsing_history_delete_close);
                    return true;
                } else if (i == R.id.menu_delete_cancel) {
                    viewBottomOperator.setVisibility(viewBottomOperator.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    adapter.switchEdit();

                    toolbar.getMenu().clear();
                    toolbar.inflateMenu(R.menu.menu_browsing_history_delete);
                    return true;
                }
                // Any other menu id is left unhandled so the default processing can take it.
                return false;
            }

        });
    }

    private void initRecyclerView() {
        // The adapter, the header decoration and the layout manager all use the application
        // context, not the fragment's.
        final Context context = App.getContext();
        this.adapter = new BrowsingHistoryAdapter(context);
        this.recyclerView.addItemDecoration(new StickHeaderDecoration(context));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.recyclerView.setAdapter(this.adapter);

        // Item taps go to itemClick for routing. Selection changes report the selected count and
        // the total count to itemSelectClick.
        this.adapter.setBrowsingHistoryItemCallback(historyModel -> itemClick(historyModel));
        this.adapter.setBrowsingHistoryItemSelectCallback((selectCount, allCount) -> itemSelectClick(selectCount, allCount));
    }

    /**
     * Refreshes the bottom bar after each selection change. Example: 3 of 5 selected enables
     * delete, shows the count 3 in its label, and keeps the select-all text. 5 of 5 switches that
     * button to its cancel-all text. With 0 of 0, delete is disabled and the cancel text shows,
     * because the counts are equal.
     */
    private void itemSelectClick(int selectCount, int allCount) {

        this.textDeleteBtn.setEnabled(selectCount > 0);
        this.textDeleteBtn.setText(String.format(Locale.getDefault(), "删除(%d)", selectCount));
        this.textAllSelectBtn.setText(selectCount == allCount ? "取消全选" : "全选");
    }

    /**
     * Routes by history type. Resource entries are fetched through the presenter and come back
     * through the success callbacks below. Book and work entries navigate straight away through
     * ARouter, using contentId as the id. Types not listed here do nothing.
     */
    private void itemClick(BrowsingHistoryModel historyModel) {
        BrowsingHistoryType playType = historyModel.getHistoryType();
        if (playType == BrowsingHistoryType.BROWSING_HISTORY_RESOURCE) {
            // A function-based lookup needs both ids. If either one is 0 (for example functionId 7
            // with resConnId 0), it falls back to a plain lookup by content id and resource type,
            // which later gives a null module.
            if (historyModel.getFunctionId() == 0 || historyModel.getResConnId() == 0) {
                mPresenter.getResource(historyModel.getContentId(), historyModel.getResourceType().getValue());
            } else {
                mPresenter.getFunctionResource(historyModel.getFunctionId(), historyModel.getResConnId());
            }
        } else if (playType == BrowsingHistoryType.BROWSING_HISTORY_ROLE_RECORD) {
            //填充角色
            mPresenter.getRoleRecord(historyModel.getFunctionId(), historyModel.getContentId());
        } else if (playType == BrowsingHistoryType.BROWSING_HISTORY_CUSTOM_PICTURE_BOOK) {
            //跳转自定义绘本
            ARouter.getInstance().build("/book/detail")
                    .withLong("bookId", historyModel.getContentId())
                    .navigation();

        } else if (playType == BrowsingHistoryType.BROWSING_HISTORY_NEWS) {
            // News entries use the same book-detail route and "bookId" key as custom picture books
            // and local works. Only cloud works use a different route and key.
            ARouter.getInstance().build("/book/detail")
                    .withLong("bookId", historyModel.getContentId())
                    .navigation();

        } else if (playType == BrowsingHistoryType.BROWSING_HISTORY_WORK_LOCAL) {
            //跳转作品详情（本地）
            ARouter.getInstance().build("/book/detail")
                    .withLong("bookId", historyModel.getContentId())//作品ID
                    .navigation();

        } else if (playType == BrowsingHistoryType.BROWSING_HISTORY_WORK_CLOUD) {

            //跳转作品详情（云端）
            ARouter.getInstance().build("/book/workDetail")
                    .withLong("workId", historyModel.getContentId())
                    .navigation();
        }
    }

    /**
     * Called for function-based lookups, so the module is always passed on as non-null and
     * handlers use the module's permission rules.
     */
    @Override
    public void functionResourceSuccessful(ResourceModel resourceModel, ModuleModel moduleModel) {
        // validTime is compared in seconds against the current epoch time in seconds. Zero or
        // negative means no limit. Example: validTime 1000 with now at 2000 s shows the expiry
        // dialog and stops before any dispatch.
        if (moduleModel.getValidTime() > 0 && moduleModel.getValidTime() < System.currentTimeMillis() / DateUtils.SECOND_IN_MILLIS) {
            //限时免费使用
            new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("啊哦，当前资源限时免费时间到期了哦")
                    .setPositiveButton("确定", null)
                    .create()
                    .show();
            return;
        }
        ResourceType resourceType = resourceModel.getType();
        // Resource types without a case here are ignored without any message.
        switch (resourceType) {
            case MV:
                handleResourceForMv(resourceModel, moduleModel);
                break;
            case STORY:
                handleResourceForStory(resourceModel, moduleModel);
                break;
            case INSTRUMENTS:
                handleResourceForInstruments(resourceModel, moduleModel);
                break;
            case RHYTHM:
                handleResourceForRhythm(resourceModel, moduleModel);
                break;
            case FINGER_RHYTHM:
                handleResourceForFingerRhythm(resourceModel, moduleModel);
                break;
            case SCAN:
                handleResourceForScan(resourceModel, moduleModel);
                break;
        }
    }

    /**
     * Chooses content or empty from the adapter's item count. The null check covers calls made
     * before initRecyclerView has created the adapter.
     */
    private void setListCount() {
        if (null != adapter) {
            if (adapter.getItemCount() > 0) {
                showContent();
            } else {
                showEmpty();
            }
        }
    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * The menu is cleared so there is no delete action when the list has nothing to delete.
     */
    @Override
    public void showEmpty() {
        if (multiStateView != null) {
            multiStateView.showEmptyView();
        }
        toolbar.getMenu().clear();
    }

    /**
     * The menu is rebuilt from the bar's visibility, so a refresh during edit mode keeps the close
     * icon, and outside it the delete icon.
     */
    @Override
    public void showContent() {
        if (multiStateView != null) {
            multiStateView.showContentView();
        }
        toolbar.getMenu().clear();
        toolbar.inflateMenu(viewBottomOperator.getVisibility() == View.VISIBLE
                ? R.menu.menu_browsing_history_delete_close : R.menu.menu_browsing_history_delete);
    }

    @Override
    public void hideEmpty() {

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

    /**
     * Passes a null module, which makes every handler fall back to the plain permission check and,
     * on denial, to the rescan message instead of the pay prompt.
     */
    @Override
    public void resourceAchievementSuccessful(ResourceModel resourceModel) {
        ResourceType resourceType = resourceModel.getType();
        switch (resourceType) {
            case MV:
                handleResourceForMv(resourceModel, null);
                break;
            case STORY:
                handleResourceForStory(resourceModel, null);
                break;
            case INSTRUMENTS:
                handleResourceForInstruments(resourceModel, null);
                break;
            case RHYTHM:
                handleResourceForRhythm(resourceModel, null);
                break;
            case FINGER_RHYTHM:
                handleResourceForFingerRhythm(resourceModel, null);
                break;
            case SCAN:
                handleResourceForScan(resourceModel, null);
                break;
        }
    }

    /**
     * Shown when the presenter finds no content for a tapped entry. The positive button only
     * closes the dialog.
     */
    @Override
    public void resourceNotFunction() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle("提示");
        alertDialog.setMessage("该内容不存在了");
        alertDialog.setPositiveButton("确定", null);
        alertDialog.show();
    }

    /**
     * Removes the rows from the adapter's own selection state. Delete is only reachable from the
     * bottom bar, so edit mode is on here and toggling turns it off. The toggle has to come before
     * setListCount, so that showContent sees the bar hidden and inflates the delete menu rather
     * than the close menu.
     */
    @Override
    public void browsingHistoryDeleteSuccessful(List<BrowsingHistoryModel> histories) {
        this.adapter.removeHistories();

        viewBottomOperator.setVisibility(viewBottomOperator.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        this.adapter.switchEdit();

        setListCount();
    }

    /**
     * Returns the dialog so the caller can dismiss it after its work finishes.
     */
    @Override
    public LoadingDialog showLoadingDialog(String extraInfo) {
        LoadingDialog dialog = new LoadingDialog(getContext());
        dialog.setHintText(extraInfo);
        dialog.show();
        return dialog;
    }


    /**
     * Uses the same route and key as custom picture book entries in itemClick.
     */
    @Override
    public void navigateDiyBook(long bookId) {
        //跳转自定义绘本
        ARouter.getInstance().build("/book/detail")
                .withLong("bookId", bookId)
                .navigation();

    }

    /**
     * The expired-permission dialog offers a pay button that opens the module's pay URL. The
     * neutral button just closes it.
     */
    @Override
    public void customPictureBookProjectNotPermission(ModuleModel moduleModel) {
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("亲，您的权限已过期，使用不了当前功能哦")
                .setPositiveButton("立即开通", (dialog, which) -> {
                    mNavigator.navigateToPay(getContext(), moduleModel.getPayUrl());
                })
                .setNeutralButton("取消", null)
                .create()
                .show();
    }

    /**
     * Not cancelable, so the user must press the button. The button's listener does nothing beyond
     * closing the dialog.
     */
    @Override
    public void customPictureBookProjectNotExits() {
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("绘本已被删除")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    /**
     * Creators go to the create-detail screen and anyone else goes to the join-detail screen.
     * TextUtils.equals counts two null phones as equal, so that case is routed as the creator.
     */
    @Override
    public void roleRecordProjectSuccess(LocalProjectModel projectModel) {
        if (TextUtils.equals(UserManager.getInstance().getUser().getPhone(), projectModel.getCreatorPhone())) {//跳转角色录制详情页面
            mNavigator.navigatorToPictureRoleCreateDetail(getContext(), projectModel.getId());
        } else {//跳转参与详情页面
            mNavigator.navigatorToPictureRoleJoinDetail(getContext(), projectModel.getId());
        }
    }

    /**
     * Same prompt as customPictureBookProjectNotPermission, with the pay URL taken from the module
     * passed in.
     */
    @Override
    public void roleRecordProjectNotPermission(ModuleModel moduleModel) {
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("亲，您的权限已过期，使用不了当前功能哦")
                .setPositiveButton("立即开通", (dialogInterface, i) -> {
                    mNavigator.navigateToPay(getContext(), moduleModel.getPayUrl());
                })
                .setNeutralButton("取消", null)
                .create()
                .show();
    }

    /**
     * Not cancelable, and its button has no action beyond closing the dialog.
     */
    @Override
    public void roleRecordProjectNotExits() {
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("你查看的作品已过期")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    /**
     * Every handleResourceFor* method has this shape. It checks permission with a rule chosen by
     * whether a module is present, saves a read record under its own type, then switches on the
     * resource function. When permission is denied, a user who is not logged in gets no feedback.
     * A logged-in user gets the rescan message without a module, or the expired prompt with a pay
     * button when a module is present.
     */
    private void handleResourceForFingerRhythm(ResourceModel resourceModel, ModuleModel moduleModel) {
        boolean hasPermission = moduleModel == null ? mPresenter.hasPermission(resourceModel) : mPresenter.hasFunctionPermission(moduleModel, resourceModel);
        if (hasPermission) {
            mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.FINGER_RHYTHM);

            ResourceFunction resourceFunction = resourceModel.getFunction();
            switch (resourceFunction) {
                case WATCH:
                    // moduleModel is null here when the entry came through a plain resource
                    // lookup, and the navigator receives it as is.
                    mNavigator.navigateToResourceVideo(getContext(), moduleModel, resourceModel);
                    break;
                case LEARN:
                    mNavigator.navigatorToLearnRhythm(getContext(), resourceModel);
                    break;
                case SHOOT:
                    // RxPermissions asks for storage, microphone and camera together and emits
                    // true only if all three are granted. Navigation to recording happens only
                    // then, and a denial leaves the user on this screen.
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        mNavigator.navigatorToRecordRhythm(getContext(), resourceModel);
                                    }
                                }
                            });
                    break;
                case SCAN:
                    // The scan handler applies its own permission rule (a free module, or plain
                    // permission) and its own read record, after this method has already saved
                    // one.
                    handleResourceForScan(resourceModel, moduleModel);
                    break;
            }
        } else {
            if (UserManager.getInstance().isLogined()) {
                if (moduleModel == null) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                    alertDialog.setTitle("提示");
                    alertDialog.setMessage("啊哦，当前资源需要重新扫描后才可以查看哦");
                    alertDialog.setPositiveButton("确定", null);
                    alertDialog.create().show();
                } else {
                    new AlertDialog.Builder(getContext())
                            .setTitle("提示")
                            .setMessage("亲，您的权限已过期，使用不了当前功能哦")
                            .setPositiveButton("立即开通", (dialog, which) -> {
                                mNavigator.navigateToPay(getContext(), moduleModel.getPayUrl());
                            })
                            .setNeutralButton("取消", null)
                            .create()
                            .show();
                }
            }
        }
    }

    /**
     * Same flow as the finger-rhythm handler. The only difference is that the read record is saved
     * under RHYTHM.
     */
    private void handleResourceForRhythm(ResourceModel resourceModel, ModuleModel moduleModel) {
        boolean hasPermission = moduleModel == null ? mPresenter.hasPermission(resourceModel) : mPresenter.hasFunctionPermission(moduleModel, resourceModel);
        if (hasPermission) {
            mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.RHYTHM);

            ResourceFunction resourceFunction = resourceModel.getFunction();
            switch (resourceFunction) {
                case WATCH:
                    mNavigator.navigateToResourceVideo(getContext(), moduleModel, resourceModel);
                    break;
                case LEARN:
                    mNavigator.navigatorToLearnRhythm(getContext(), resourceModel);
                    break;
                case SHOOT:
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        mNavigator.navigatorToRecordRhythm(getContext(), resourceModel);
                                    }
                                }
                            });
                    break;
                case SCAN:
                    handleResourceForScan(resourceModel, moduleModel);
                    break;
            }
        } else {
            if (UserManager.getInstance().isLogined()) {
                if (moduleModel == null) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                    alertDialog.setTitle("提示");
                    alertDialog.setMessage("啊哦，当前资源需要重新扫描后才可以查看哦");
                    alertDialog.setPositiveButton("确定", null);
                    alertDialog.create().show();
                } else {
                    new AlertDialog.Builder(getContext())
                            .setTitle("提示")
                            .setMessage("亲，您的权限已过期，使用不了当前功能哦")
                            .setPositiveButton("立即开通", (dialog, which) -> {
                                mNavigator.navigateToPay(getContext(), moduleModel.getPayUrl());
                            })
                            .setNeutralButton("取消", null)
                            .create()
                            .show();
                }
            }
        }
    }

    /**
     * Instruments support WATCH, SCAN and LISTEN. WATCH opens the instruments screen instead of
     * the resource video, and LISTEN always uses the audio screen, whether or not there is a
     * module.
     */
    private void handleResourceForInstruments(ResourceModel resourceModel, ModuleModel moduleModel) {
        boolean hasPermission = moduleModel == null ? mPresenter.hasPermission(resourceModel) : mPresenter.hasFunctionPermission(moduleModel, resourceModel);
        if (hasPermission) {
            mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.INSTRUMENTS);

            ResourceFunction resourceFunction = resourceModel.getFunction();
            switch (resourceFunction) {
                case WATCH:
                    mNavigator.navigateToInstruments(getContext(), resourceModel);
                    break;
                case SCAN:
                    handleResourceForScan(resourceModel, moduleModel);
                    break;
                case LISTEN:
                    mNavigator.navigateToResourceAudio(getContext(), resourceModel);
                    break;
            }
        } else {
            if (UserManager.getInstance().isLogined()) {
                if (moduleModel == null) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                    alertDialog.setTitle("提示");
                    alertDialog.setMessage("啊哦，当前资源需要重新扫描后才可以查看哦");
                    alertDialog.setPositiveButton("确定", null);
                    alertDialog.create().show();
                } else {
                    new AlertDialog.Builder(getContext())
                            .setTitle("提示")
                            .setMessage("亲，您的权限已过期，使用不了当前功能哦")
                            .setPositiveButton("立即开通", (dialog, which) -> {
                                mNavigator.navigateToPay(getContext(), moduleModel.getPayUrl());
                            })
                            .setNeutralButton("取消", null)
                            .create()
                            .show();
                }
            }
        }
    }

    /**
     * Story resources support the most functions. LEARN and WHAT_IS_THIS share the learn screen,
     * and LISTEN uses the module's music player when a module is present, otherwise the audio
     * screen.
     */
    private void handleResourceForStory(ResourceModel resourceModel, ModuleModel moduleModel) {

        boolean hasPermission = moduleModel == null ? mPresenter.hasPermission(resourceModel) : mPresenter.hasFunctionPermission(moduleModel, resourceModel);
        if (hasPermission) {
            mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.STORY);

            ResourceFunction resourceFunction = resourceModel.getFunction();
            switch (resourceFunction) {
                case WATCH:
                    mNavigator.navigateToResourceVideo(getContext(), moduleModel, resourceModel);
                    break;
                case SCAN:
                    handleResourceForScan(resourceModel, moduleModel);
                    break;
                case RECORD:
                    mNavigator.navigateToStory(getContext(), resourceModel);
                    break;
                case LEARN:
                case WHAT_IS_THIS:
                    mNavigator.navigateToStoryLearn(getContext(), resourceModel);
                    break;
                case LISTEN:
                    // The music player needs a module id and name, so it is only used when the
                    // entry came through a function-based lookup.
                    if (moduleModel != null) {
                        navigateToMusicPlayerActivity(resourceModel, moduleModel);
                    } else {
                        mNavigator.navigateToResourceAudio(getContext(), resourceModel);
                    }
                    break;
                case SPEAK:
                    mNavigator.navigateToPicture(getContext(), resourceModel);
                    break;
            }
        } else {
            if (UserManager.getInstance().isLogined()) {
                if (moduleModel == null) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                    alertDialog.setTitle("提示");
                    alertDialog.setMessage("啊哦，当前资源需要重新扫描后才可以查看哦");
                    alertDialog.setPositiveButton("确定", null);
                    alertDialog.create().show();
                } else {
                    new AlertDialog.Builder(getContext())
                            .setTitle("提示")
                            .setMessage("亲，您的权限已过期，使用不了当前功能哦")
                            .setPositiveButton("立即开通", (dialog, which) -> {
                                mNavigator.navigateToPay(getContext(), moduleModel.getPayUrl());
                            })
                            .setNeutralButton("取消", null)
                            .create()
                            .show();
                }
            }
        }
    }

    /**
     * Starts the music player with a one-item playlist built from the resource. Module ids 21 and
     * 22 get the module name plus the "·听" suffix and a true first flag. Any other id gets the
     * plain name and false. moduleModel must not be null, and both callers check this before
     * calling.
     */
    public void navigateToMusicPlayerActivity(ResourceModel resourceModel, ModuleModel moduleModel) {
        List<MusicLogModel> modelList = transformMusicLogModel(resourceModel);
        if (moduleModel.getId() == 21 || moduleModel.getId() == 22) {
            startActivity(MusicPlayerActivity.getCallingIntent(getContext(), moduleModel.getId(), moduleModel.getName() + "·听", true, false, 0, modelList));
        } else {
            startActivity(MusicPlayerActivity.getCallingIntent(getContext(), moduleModel.getId(), moduleModel.getName(), false, false, 0, modelList));
        }
    }

    /**
     * A null resource gives an empty list rather than null. Each entry is stamped with the current
     * time in milliseconds.
     */
    private List<MusicLogModel> transformMusicLogModel(ResourceModel resourceModel) {
        List<MusicLogModel> modelList = new ArrayList<>();
        if (resourceModel != null) {
            MusicLogModel musicLogModel = new MusicLogModel();
            musicLogModel.setId(resourceModel.getId());
            musicLogModel.setName(resourceModel.getName());
            musicLogModel.setThemeId(resourceModel.getThemeId());
            musicLogModel.setThemeType(resourceModel.getThemeType().getValue());
            musicLogModel.setUrl(resourceModel.getUrl());
            musicLogModel.setImg(resourceModel.getImg());
            musicLogModel.setDate(System.currentTimeMillis());
            modelList.add(musicLogModel);
        }
        return modelList;
    }

    /**
     * MV supports WATCH, LEARN, SCAN, RECORD and LISTEN. LISTEN follows the same module-present
     * rule as the story handler.
     */
    private void handleResourceForMv(ResourceModel resourceModel, ModuleModel moduleModel) {
        boolean hasPermission = moduleModel == null ? mPresenter.hasPermission(resourceModel) : mPresenter.hasFunctionPermission(moduleModel, resourceModel);
        if (hasPermission) {
            mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.MV);

            ResourceFunction resourceFunction = resourceModel.getFunction();
            switch (resourceFunction) {
                case WATCH:
                    mNavigator.navigateToResourceVideo(getContext(), moduleModel, resourceModel);
                    break;
                case LEARN:
                    mNavigator.navigateToMvLearn(getContext(), resourceModel);
                    break;
                case SCAN:
                    handleResourceForScan(resourceModel, moduleModel);
                    break;
                case RECORD:
                    mNavigator.navigateToMvRecord(getContext(), resourceModel);
                    break;
                case LISTEN:
                    if (moduleModel != null) {
                        navigateToMusicPlayerActivity(resourceModel, moduleModel);
                    } else {
                        mNavigator.navigateToResourceAudio(getContext(), resourceModel);
                    }
                    break;
            }
        } else {
            if (UserManager.getInstance().isLogined()) {
                if (moduleModel == null) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                    alertDialog.setTitle("提示");
                    alertDialog.setMessage("啊哦，当前资源需要重新扫描后才可以查看哦");
                    alertDialog.setPositiveButton("确定", null);
                    alertDialog.create().show();
                } else {
                    new AlertDialog.Builder(getContext())
                            .setTitle("提示")
                            .setMessage("亲，您的权限已过期，使用不了当前功能哦")
                            .setPositiveButton("立即开通", (dialog, which) -> {
                                mNavigator.navigateToPay(getContext(), moduleModel.getPayUrl());
                            })
                            .setNeutralButton("取消", null)
                            .create()
                            .show();
                }
            }
        }
    }

    private void handleResourceForScan(ResourceModel resourceModel, ModuleModel moduleModel) {
        // Unlike the other handlers, a present module does not use hasFunctionPermission. A free
        // module passes directly, and otherwise the plain resource permission decides.
        boolean hasPermission = moduleModel == null ? mPresenter.hasPermission(resourceModel) : moduleModel.isFree() || mPresenter.hasPermission(resourceModel);
        if (hasPermission) {
            QRCodeInfo qrCodeInfo = resourceModel.getQrCodeInfo();
            // Without QR info there is nothing to route on, so the method returns silently and
            // saves no read record.
            if (qrCodeInfo == null) {
                return;
            }

            // Each moduleType string maps to a read-record type and a screen. Example:
            // "DanceStudy" saves a RHYTHM record and opens rhythm learning. The Play, Record and
            // Speak variants need a logged-in user and do nothing otherwise. "StoryWord" navigates
            // without saving a record.
            String moduleType = qrCodeInfo.getModuleType();
            if ("MVsound".equals(moduleType)) {
                mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.MV);
                mNavigator.navigateToQRVideo(getContext(), resourceModel, 0);
            } else if ("MV".equals(moduleType)) {
                mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.MV);
                mNavigator.navigateToQRVideo(getContext(), resourceModel, 0);
            } else if ("MVStudy".equals(moduleType)) {
                mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.MV);
                mNavigator.navigateToMvLearn(getContext(), resourceModel);
            } else if ("MVPlay".equals(moduleType)) {
                // If the user is not logged in, nothing happens here: no record, no navigation, no
                // message.
                if (UserManager.getInstance().isLogined()) {
                    mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.MV);
                    mNavigator.navigateToMvRecord(getContext(), resourceModel);
                }
            } else if ("Storysound".equals(moduleType)) {
                mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.STORY);
                mNavigator.navigateToQRVideo(getContext(), resourceModel, 0);
            } else if ("Story".equals(moduleType)) {
                mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.STORY);
                mNavigator.navigateToQRVideo(getContext(), resourceModel, 0);
            } else if ("StoryStudy".equals(moduleType)) {
                mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.STORY);
                mNavigator.navigateToStoryLearn(getContext(), resourceModel);
            } else if ("StoryRecord".equals(moduleType)) {
                if (UserManager.getInstance().isLogined()) {
                    mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.STORY);
                    mNavigator.navigateToStory(getContext(), resourceModel);
                }

            } else if ("StorySpeak".equals(moduleType)) {
                if (UserManager.getInstance().isLogined()) {
                    mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.STORY);
                    mNavigator.navigateToPicture(getContext(), resourceModel);
                }
            } else if ("StoryWord".equals(moduleType)) {
                mNavigator.navigateToStoryLearn(getContext(), resourceModel);
            } else if ("Instrumentssound".equals(moduleType)) {
                mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.INSTRUMENTS);
                mNavigator.navigateToQRVideo(getContext(), resourceModel, 0);
            } else if ("InstrumentsStudy".equals(moduleType)) {
                mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.INSTRUMENTS);
                mNavigator.navigateToInstruments(getContext(), resourceModel);
            } else if ("Dance".equals(moduleType)) {
                mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.RHYTHM);
                mNavigator.navigateToQRVideo(getContext(), resourceModel, 0);
            } else if ("DanceStudy".equals(moduleType)) {
                mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.RHYTHM);
                mNavigator.navigatorToLearnRhythm(getContext(), resourceModel);
            } else if ("DancePlay".equals(moduleType)) {
                if (UserManager.getInstance().isLogined()) {
                    mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.RHYTHM);
                    mNavigator.navigatorToRecordRhythm(getContext(), resourceModel);
                }
            } else if ("Finger".equals(moduleType)) {
                mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.FINGER_RHYTHM);
                mNavigator.navigateToQRVideo(getContext(), resourceModel, 0);
            } else if ("FingerStudy".equals(moduleType)) {
                mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.FINGER_RHYTHM);
                mNavigator.navigatorToLearnRhythm(getContext(), resourceModel);
            } else if ("FingerPlay".equals(moduleType)) {
                if (UserManager.getInstance().isLogined()) {
                    mPresenter.saveResourceReadRecord(resourceModel.getId(), ResourceType.FINGER_RHYTHM);
                    mNavigator.navigatorToRecordRhythm(getContext(), resourceModel);
                }
            } else {
                // An unrecognised moduleType still opens the QR video, but no read record is
                // saved.
                mNavigator.navigateToQRVideo(getContext(), resourceModel, 0);
            }
        } else {
            if (UserManager.getInstance().isLogined()) {
                if (moduleModel == null) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                    alertDialog.setTitle("提示");
                    alertDialog.setMessage("啊哦，当前资源需要重新扫描后才可以查看哦");
                    alertDialog.setPositiveButton("确定", null);
                    alertDialog.create().show();
                } else {
                    new AlertDialog.Builder(getContext())
                            .setTitle("提示")
                            .setMessage("亲，您的权限已过期，使用不了当前功能哦")
                            .setPositiveButton("立即开通", (dialog, which) -> {
                                mNavigator.navigateToPay(getContext(), moduleModel.getPayUrl());
                            })
                            .setNeutralButton("取消", null)
                            .create()
                            .show();
                }
            }
        }
    }

    /**
     * Toggles between selecting all and clearing all in the adapter. The bottom-bar labels are
     * updated through the selection callback wired in initRecyclerView.
     */
    private void onAllClickButton() {
        this.adapter.switchAllSelect();
    }

    /**
     * The confirmation dialog is not cancelable, so only its two buttons close it. Delete calls
     * the presenter only when something is selected, and success comes back through
     * browsingHistoryDeleteSuccessful, which leaves edit mode.
     */
    private void onDeleteClickButton() {
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("是否确定删除选中的浏览历史？")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<BrowsingHistoryModel> histories = adapter.getSelectedHistories();
                        if (histories != null && histories.size() > 0) {
                            mPresenter.deleteHistories(histories);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .setCancelable(false)
                .create()
                .show();
    }
}
