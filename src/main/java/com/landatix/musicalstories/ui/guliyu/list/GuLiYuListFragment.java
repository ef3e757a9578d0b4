/*
 * Shows GuLiYu categories as an expandable list and moves the presenter through a chain of
 * callbacks that fetch, download, parse and sometimes merge the config before it loads recordings.
 * A resume or an upload tap starts getConfigUrl. configUrlSuccess decides whether an update is
 * pending and starts the download. downloadConfigSuccess picks the file to parse, and
 * parseConfigSuccess either merges the lists and clears records or just loads the records.
 * getRecordSuccess fills the adapter. The fields configEntity, isUploadFile, oldCategoryList and
 * congigFilePath carry state between these steps, so each step depends on the one before it having
 * run.
 */
package com.landatix.musicalstories.ui.guliyu.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AlertDialog;

import com.landatix.domain.entity.bean.GuLiYuConfigEntity;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.GuLiYuRecordModel;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuCategory.SubCategory;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.T;
import com.orhanobut.logger.Logger;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class GuLiYuListFragment extends PresenterFragment<GuLiYuListPresenter> implements GuLiYuListView {

    @Inject
    GuLiYuAdapter adapter;

    private CenterTitleToolbar toolbar;

    private ExpandableListView recyclerView;

    /**
     * Config from the last configUrlSuccess; the later steps read its old and new url and version
     * from here.
     */
    private GuLiYuConfigEntity configEntity;

    /**
     * Set by an upload tap and cleared only in configUrlSuccess, so after a failed request the
     * flag carries over to the next successful one.
     */
    private boolean isManualUpdate;

    /**
     * True when isHasVersion reports a newer version and no local file exists for the new url and
     * version; only then is an old local config parsed and merged.
     */
    private boolean isUploadFile;

    /**
     * Categories parsed from the old local file; set by the first of the two parses and read when
     * the downloaded file's parse arrives.
     */
    private List<GuLiYuCategory> oldCategoryList;

    /**
     * Path of the last downloaded config; null until the first download succeeds, and passed to
     * the record screen on a child click.
     */
    private String congigFilePath;

    /**
     * Read only by showBackPrompt here; while false, loading records never shows the incomplete
     * hint.
     */
    public static volatile boolean isShowPrompt;

    @Override
    protected int layout() {
        return R.layout.fragment_gu_li_yu_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onViewCreated uses mPresenter and adapter.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(R.id.toolbar);
        recyclerView = view.findViewById(R.id.recyclerView);
        view.findViewById(R.id.upload).setOnClickListener(v -> onClickUpload());
        mPresenter.setView(this);
        setupToolbar(toolbar);
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from the record screen, reruns the whole chain without
        // forcing a refresh, so records reload and the hint can appear.
        mPresenter.getConfigUrl(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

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

    public static GuLiYuListFragment newInstance() {
        Bundle args = new Bundle();
        GuLiYuListFragment fragment = new GuLiYuListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecyclerView() {
        recyclerView.setGroupIndicator(null);
        recyclerView.setAdapter(adapter);
        // Keeping one group open lets showBackPrompt treat the first expanded group as the one in
        // use.
        recyclerView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // 只保留当前展开的分组
                int count = recyclerView.getExpandableListAdapter().getGroupCount();
                for (int i = 0; i < count; i++) {
                    if (i != groupPosition) {
                        recyclerView.collapseGroup(i);
                    }
                }
            }
        });
        recyclerView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            GuLiYuCategory group = (GuLiYuCategory) parent.getExpandableListAdapter().getGroup(groupPosition);
            SubCategory child = (SubCategory) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
            // The records of this pair keyed by audio id, the whole list and the downloaded config
            // path go to the record screen; returning true marks the click as handled.
            HashMap<String, GuLiYuRecordModel> subCategory = adapter.getSubCategory(group.getId(), child.getId());
            List<GuLiYuCategory> categoryList = adapter.getCategoryList();
            mNavigator.navigateToGuLiYuRecord(getContext(), (ArrayList<GuLiYuCategory>) categoryList, group, child, subCategory, congigFilePath);
            return true;
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public LoadingDialog showLoadingDialog(String message) {
        // Returned so the presenter can dismiss it when its request finishes.
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setHintText(message);
        loadingDialog.show();
        return loadingDialog;
    }

    @Override
    public void configUrlSuccess(GuLiYuConfigEntity configEntity) {

        this.configEntity = configEntity;
        // Example: version "v3", newVersion "v10" and no local file for the new url and version
        // give true; an empty old version also counts as newer.
        isUploadFile = mPresenter.isHasVersion(configEntity)
                && !mPresenter.hasConfigFileOfLocal(configEntity.getNewUrl(), configEntity.getNewVersion());

        if (!isUploadFile && isManualUpdate) {
            T.show(getContext(), "当前已是最新版本");
        }

        // The flag is reset before the download, which runs whether or not an update is pending.
        if (isManualUpdate) {
            isManualUpdate = false;
        }

        //下载配置文件
        mPresenter.downloadConfig(configEntity.getNewUrl(), configEntity.getNewVersion());
    }

    @Override
    public void downloadConfigSuccess(String congigFilePath) {
        Logger.d("获取配置文件成功：" + congigFilePath);
        this.congigFilePath = congigFilePath;
        // With an update pending and the old version's file present, that file is parsed first
        // with isNewFile false so its categories can be kept; otherwise only the downloaded file
        // is parsed.
        boolean localExistConfig = isUploadFile && mPresenter.hasConfigFileOfLocal(configEntity.getUrl(), configEntity.getVersion());

        if (localExistConfig) {
            //本地存在配置文件
            File localConfigFile = mPresenter.getLocalConfigFile(configEntity.getUrl(), configEntity.getVersion());
            mPresenter.parseConfig(localConfigFile, false);
        } else {
            //解析下载的配置文件
            mPresenter.parseConfig(new File(congigFilePath), true);
        }
    }

    @Override
    public void parseConfigSuccess(List<GuLiYuCategory> categoryList, boolean isNewFile) {
        Logger.d("解析配置文件成功：" + categoryList);
        // The two parses run in order, so oldCategoryList is set before the merge branch below
        // reads it.
        if (!isNewFile) {
            oldCategoryList = categoryList;
            //解析下载的文件
            mPresenter.parseConfig(new File(congigFilePath), true);
        } else {
            // Repeats the test from downloadConfigSuccess, which decided whether the old file was
            // parsed in this round.
            boolean localExistConfig = isUploadFile && mPresenter.hasConfigFileOfLocal(configEntity.getUrl(), configEntity.getVersion());
            // The merged list is written to the new version's local file, shown, and passed to
            // clearRecords; clearRecordSuccess deletes the returned files and then loads records.
            if (localExistConfig) {
                //本地存在做同步
                List<GuLiYuCategory> destCategoryList = mPresenter.synchronizationConfig(oldCategoryList, categoryList, mPresenter.getLocalConfigFile(configEntity.getNewUrl(), configEntity.getNewVersion()).getAbsolutePath());
                adapter.setCategoryList(destCategoryList);
                mPresenter.clearRecords(destCategoryList);
            } else {
                adapter.setCategoryList(categoryList);
                mPresenter.getRecords();
            }
        }
    }

    @Override
    public void clearRecordSuccess(Collection<GuLiYuRecordModel> guLiYuRecordModels) {
        // A null or empty collection skips deletion; records are reloaded in every case.
        if (guLiYuRecordModels != null && !guLiYuRecordModels.isEmpty()) {
            for (GuLiYuRecordModel model : guLiYuRecordModels) {
                FileUtil.deleteFilePath(model.getPath());
            }
        }
        mPresenter.getRecords();
    }

    @Override
    public void getRecordSuccess(HashMap<String, HashMap<String, HashMap<String, GuLiYuRecordModel>>> finalRecordList) {
        adapter.setRecordList(finalRecordList);
        showBackPrompt();
    }

    private void onClickUpload() {
        isManualUpdate = true;
        // Passes true as forceRefresh, unlike onResume.
        mPresenter.getConfigUrl(true);
    }

    private void showBackPrompt() {
        if (!isShowPrompt) {
            return;
        }
        // Only the first expanded group is checked; the expand listener keeps at most one open,
        // and with none open nothing is shown.
        int count = recyclerView.getExpandableListAdapter().getGroupCount();
        for (int i = 0; i < count; i++) {
            if (recyclerView.isGroupExpanded(i)) {
                showNotCompleteHint(i);
                return;
            }
        }

    }

    private void showNotCompleteHint(int groupPosition) {
        // A complete group shows nothing; otherwise a dialog that closes only through its button
        // names the category and says all of its recordings must be done first.
        if (adapter.isCompleteRecord(groupPosition)) {
            return;
        }
        GuLiYuCategory category = (GuLiYuCategory) adapter.getGroup(groupPosition);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage(String.format(Locale.getDefault(), "需要完成“%s”的全部配音后，才可以激活自定义鼓励语的功能哦", category.getName()));
        builder.setPositiveButton("我知道了", null);
        builder.setCancelable(false);
        builder.create().show();
    }

}
