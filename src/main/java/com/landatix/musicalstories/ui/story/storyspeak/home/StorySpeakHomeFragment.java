/*
 * Shows one picture-speaking resource: it asks the presenter to download the resource, shows
 * download progress, then reads the record config from the downloaded folder to fill the picture
 * pager and the catalog list. Results come back through view callbacks in a fixed chain:
 * getFileSuccess, then getRecordConfig, then getRecordListSuccess, with deleteSuccess after a
 * confirmed delete. recordModelMap, keyed by record index, is the shared state behind the count
 * label, the share and try-all buttons, the adapter and every navigation call. Integer events from
 * EventBus move the picture pager to a given position.
 */
package com.landatix.musicalstories.ui.story.storyspeak.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.widget.MultiStateView.MultiStateView;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 看图说说首页
 */
public class StorySpeakHomeFragment extends PresenterFragment<StorySpeakHomePresenter> implements StorySpeakHomeView {
    /**
     * Bundle key that newInstance writes the serialized resource under and onCreate reads it back
     * from.
     */
    private static final String ARG_PARAMS_RESOURCE = "resource";

    private CenterTitleToolbar mToolbar;
    private ResourceModel resourceModel;
    private SimpleMultiStateView mMultiStateView;
    private TextView mTvDownloadProgress;
    private PicturePageWidget mPicturePageWidget;
    private AppCompatTextView mTvName;
    private AppCompatTextView mTvThemeType;
    private AppCompatTextView mTvRecordCount;
    private View mViewShareBtn;
    private View mViewAllTryBtn;

    /**
     * Shown only while at least one recording exists; it becomes INVISIBLE rather than GONE, so
     * its space stays in the layout.
     */
    private ImageView existRecordIcon;
    private RecyclerView mRecyclerView;
    private PictureCatalogAdapter catalogAdapter;
    /**
     * Null until the config XML has been parsed; onResume uses this to decide whether records can
     * be reloaded.
     */
    private List<PictureRecordConfig> mConfigList;

    /**
     * Folder of the completed download. The config XML and every picture path are resolved against
     * it, so getFileSuccess sets it before requesting the config.
     */
    private File tarFile;

    /**
     * Recordings keyed by RecordModel index, so a second record with the same index replaces the
     * first. It is rebuilt on every record-list load, trimmed on delete, and passed to the adapter
     * and navigator.
     */
    private Map<Integer, RecordModel> recordModelMap = new HashMap<>();

    /**
     * Stores the resource in the arguments, which Android keeps when it recreates the fragment.
     */
    public static StorySpeakHomeFragment newInstance(ResourceModel resourceModel) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_RESOURCE, resourceModel);
        StorySpeakHomeFragment fragment = new StorySpeakHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, ahead of onViewCreated, where the presenter is first used.
        AppModuleKit.getInstance().fragmentPlus().inject(this);

        Bundle args = getArguments();
        // Without arguments, resourceModel stays null.
        if (args != null) {
            resourceModel = (ResourceModel) args.getSerializable(ARG_PARAMS_RESOURCE);
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_picture;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registration here is paired with unregister in onDestroyView, so position events are
        // handled only while the views exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mToolbar = view.findViewById(R.id.toolbar);
        mMultiStateView = view.findViewById(R.id.multiStateView);
        mPicturePageWidget = view.findViewById(R.id.picturePage);
        mTvName = view.findViewById(R.id.tv_studentName);
        mTvThemeType = view.findViewById(R.id.tv_theme_type);
        mTvRecordCount = view.findViewById(R.id.tv_catalog_count);
        mViewShareBtn = view.findViewById(R.id.tv_all_share_btn);
        mViewAllTryBtn = view.findViewById(R.id.tv_all_try_btn);
        existRecordIcon = view.findViewById(R.id.iv_exist_record);
        mRecyclerView = view.findViewById(R.id.recyclerView);

        mViewAllTryBtn.setOnClickListener(v -> onAllTryClick());
        mViewShareBtn.setOnClickListener(v -> onShareTryClick());
        // The view must be attached before getResourceFile, because the presenter calls
        // showLoading on it straight away.
        mPresenter.setView(this);
        this.setupToolbar(mToolbar);
        initRecyclerView();
        mPresenter.getResourceFile(resourceModel);

        // The no-network layout is inflated lazily; when it is, its retry button repeats the whole
        // download request.
        mMultiStateView.setOnInflateListener(new MultiStateView.OnInflateListener() {
            @Override
            public void onInflate(int stateId, View view) {
                // no-network state view: wire up the retry button
                if (stateId == MultiStateView.STATE_NO_NETWORK) {
                    view.findViewById(R.id.tv_retry).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPresenter.getResourceFile(resourceModel);
                        }
                    });
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        // On the first resume the config is not loaded yet, and getRecordConfig starts the first
        // record query itself. Later resumes, such as returning from recording, refresh the
        // records.
        if (mConfigList != null && !mConfigList.isEmpty()) {
            mPresenter.getRecordList(resourceModel.getId());
        }
    }

    /**
     * Opens the recording route with the resource, the full config list, the current record map
     * and the tapped position. The casts need the list to be an ArrayList and the adapter's map a
     * HashMap at runtime.
     */
    private void record(List<PictureRecordConfig> list, int position) {

        ARouter.getInstance()
                .build("/story/speak")
                .withSerializable("resource", resourceModel)
                .withSerializable("config_list", (ArrayList) list)
                .withSerializable("record_list", (HashMap) catalogAdapter.getRecordModelMap())
                .withInt("position", position)
                .navigation();

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        catalogAdapter = new PictureCatalogAdapter(getContext());
        mRecyclerView.setAdapter(catalogAdapter);

        // Record and re-record open the same route. Try opens playback through the navigator.
        // Delete asks for confirmation first.
        catalogAdapter.setOnActionListener(new PictureCatalogAdapter.OnActionListener() {
            @Override
            public void onActionRecord(List<PictureRecordConfig> list, int position) {
                record(list, position);
            }

            @Override
            public void onActionRerecord(List<PictureRecordConfig> list, int position) {
                record(list, position);
            }

            @Override
            public void onActionTry(List<PictureRecordConfig> list, int position) {
                mNavigator.navigateToPictureRecord(getContext(), resourceModel, list, catalogAdapter.getRecordModelMap(), position);
            }

            @Override
            public void onActionDelete(RecordModel model) {
                // The record is deleted only from the positive button; the negative button just
                // dismisses the dialog.
                new AlertDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage("是否要删除当前配音文件")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("删除", (dialog, which) -> mPresenter.deleteRecordList(model))
                        .show();
            }
        });
    }

    @Override
    public void showLoading() {
        mMultiStateView.showLoadingView();
        // loading state view
        mTvDownloadProgress = mMultiStateView.getView(MultiStateView.STATE_LOADING).findViewById(R.id.tv_download_progress);
    }

    @Override
    public void showNoNetwork() {
        // Does nothing if the views have not been bound yet.
        if (mMultiStateView != null) {
            mMultiStateView.showNoNetworkView();
        }
    }

    @Override
    public void showContent() {
        mMultiStateView.showContentView();
    }

    @Override
    public void showDownloadProgress(int progress) {
        if (mTvDownloadProgress != null) {
            // %% prints a literal percent sign, so a progress of 42 ends in "42%".
            mTvDownloadProgress.setText(String.format(Locale.getDefault(), "数据加载中...%s%%", progress));
        }
    }

    @Override
    public void getFileSuccess(File tarFile) {

        // History is saved on every completed download, including after a retry.
        mPresenter.saveBrowsingHistory(BrowsingHistoryType.BROWSING_HISTORY_RESOURCE,
                resourceModel.getThemeId(),
                resourceModel.getId(),
                resourceModel.getImg(),
                resourceModel.getName(),
                resourceModel.getThemeType(),
                ResourceType.STORY,
                ResourceFunction.SPEAK,
                resourceModel.getDemoUrl(),
                resourceModel.isFree(),
                resourceModel.getFunctionId(),
                resourceModel.getResConnId()
        );

        this.tarFile = tarFile;

        // The config has a fixed file name at the root of the download folder.
        File recordFile = new File(tarFile, "picturerecordConfig.xml");
        mPresenter.getRecordConfig(recordFile);

    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public void getRecordConfig(List<PictureRecordConfig> configList) {
        this.mConfigList = configList;
        List<String> filePaths = new ArrayList<>();
        // With a null list, mConfigList is still set to null, nothing is filled and no records are
        // requested.
        if (configList != null) {
            for (PictureRecordConfig item : configList) {
                // Each image path is relative to the download folder; for example "p1.png" becomes
                // tarFile/p1.png.
                File file = new File(tarFile, item.getImagePath());
                filePaths.add(file.getPath());
            }

            setPictureInfo(filePaths);
            // The adapter gets the catalog before the record query runs, so the record map arrives
            // on a list that already exists.
            catalogAdapter.setPictureCatalogData(configList);

            mPresenter.getRecordList(resourceModel.getId());
        }
    }

    @Override
    public void getRecordListSuccess(Collection<RecordModel> recordModelCollection) {

        // For example, 3 recordings against 5 config entries shows "(3/5)".
        mTvRecordCount.setText(String.format(Locale.getDefault(), "(%d/%d)", recordModelCollection.size(), mConfigList.size()));
        mViewShareBtn.setVisibility(recordModelCollection.isEmpty() ? View.GONE : View.VISIBLE);
        mViewAllTryBtn.setVisibility(recordModelCollection.isEmpty() ? View.GONE : View.VISIBLE);

        existRecordIcon.setVisibility(recordModelCollection.size() > 0 ? View.VISIBLE : View.INVISIBLE);

        // Clearing before refilling drops records that are no longer returned.
        recordModelMap.clear();
        for (RecordModel item : recordModelCollection) {
            recordModelMap.put(item.getIndex(), item);
        }
        catalogAdapter.setPictureRecordListData(recordModelMap);

    }

    @Override
    public void deleteSuccess(RecordModel recordModel) {
        // Updates locally by index without asking for the list again, so the count comes from the
        // remaining map size.
        recordModelMap.remove(recordModel.getIndex());
        mTvRecordCount.setText(String.format(Locale.getDefault(), "(%d/%d)", recordModelMap.size(), mConfigList.size()));
        existRecordIcon.setVisibility(recordModelMap.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        mViewShareBtn.setVisibility(recordModelMap.isEmpty() ? View.GONE : View.VISIBLE);
        mViewAllTryBtn.setVisibility(recordModelMap.isEmpty() ? View.GONE : View.VISIBLE);
        catalogAdapter.setPictureRecordListData(recordModelMap);
    }


    private void setPictureInfo(List<String> imageFilePaths) {
        mTvName.setText(resourceModel.getName());

        // Any other theme type has no branch and leaves the tag as the layout defines it.
        switch (resourceModel.getThemeType()) {
            case SEASONS:
                mTvThemeType.setBackgroundResource(R.drawable.tag_theme_seasons_bg);
                mTvThemeType.setTextColor(Color.parseColor("#41c968"));
                mTvThemeType.setText(getResources().getString(R.string.theme_type_seasons));
                break;
            case CELEBRATION:
                mTvThemeType.setBackgroundResource(R.drawable.tag_theme_celebration_bg);
                mTvThemeType.setTextColor(Color.parseColor("#e23b31"));
                mTvThemeType.setText(getResources().getString(R.string.theme_type_celebration));
                break;
            case ALLUSION:
                mTvThemeType.setBackgroundResource(R.drawable.tag_theme_allusion_bg);
                mTvThemeType.setTextColor(Color.parseColor("#7800ff"));
                mTvThemeType.setText(getResources().getString(R.string.theme_type_allusion));
                break;
        }

        mPicturePageWidget.setIsFullscreen(false);
        mPicturePageWidget.setImageList(imageFilePaths);
        // Tapping the pager opens the fullscreen viewer at the page currently showing.
        mPicturePageWidget.setOnActionListener(v -> startActivity(PictureFullscreenActivity.getCallingIntent(getContext(), imageFilePaths, mPicturePageWidget.getCurrentPosition())));
    }


    /**
     * Called on the main thread for any Integer posted to the default bus, and moves the pager to
     * that index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetCurrentPosition(Integer position) {
        if (mPicturePageWidget != null) {
            mPicturePageWidget.setCurrentIndex(position);
        }
    }

    /**
     * Passes the live recordModelMap, so the target sees records as they stand after any deletes.
     */
    private void onAllTryClick() {
        mNavigator.navigateToPictureTryRecord(getContext(), resourceModel, mConfigList, recordModelMap);
    }

    private void onShareTryClick() {
        mNavigator.navigateToPictureShareRecord(getContext(), resourceModel, mConfigList, recordModelMap);
    }

    /**
     * These BaseView callbacks do nothing here; screen state comes from showLoading, showNoNetwork
     * and showContent.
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
    public void showEmpty() {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showRetry() {
    }
}
