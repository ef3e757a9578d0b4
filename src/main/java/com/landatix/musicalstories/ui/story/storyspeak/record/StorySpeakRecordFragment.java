/*
 * Shows the picture pages of one story resource in a vertical list, where the user can record,
 * rerecord or delete a voice track for each page, and can open screens that play or share all
 * recordings. The arguments supply the resource, the page configs, a map of existing recordings
 * keyed by page index, and the row to scroll to first. Each adapter action stops any playing
 * video, asks for storage and audio permissions, and then opens StorySpeakRecordDialog with the
 * presenter. The presenter's save and delete results come back through the view callbacks, which
 * update mRecordModelMap, the adapter's two hint rows and the toolbar buttons.
 */
package com.landatix.musicalstories.ui.story.storyspeak.record;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.base.transformer.AuthTransformer;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.story.storyspeak.home.PictureRecordConfig;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.RecyclerMoveUtil;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.library.videoplayer.GSYVideoManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenmenix.common.utils.LogUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StorySpeakRecordFragment extends PresenterFragment<StorySpeakRecordPresenter> implements StorySpeakRecordView {

    private static final String ARG_PARAMS_RESOURCE       = "resource";
    private static final String ARG_PARAMS_CONFIG_LIST    = "config_list";
    private static final String ARG_PARAMS_RECORD_MAP     = "record_list";
    private static final String ARG_PARAMS_POSITION       = "position";

    /**
     * Storage and microphone permissions requested before the record dialog opens from the record
     * and rerecord actions.
     */
    private final String[] mPermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};

    private AppCompatImageView mIvBack;
    private AppCompatTextView  mTvName;
    private AppCompatImageView mIvAllBtn;
    private AppCompatImageView mIvShareBtn;

    private SimpleMultiStateView multiStateView;
    private LinearLayoutManager  linearLayoutManager;

    private ResourceModel                     mResourceModel;
    private ArrayList<PictureRecordConfig>    mPictureRecordConfigList;
    /**
     * Recordings already made, keyed by page index; saveRecordSuccess and deleteRecordSuccess
     * change it, and the next-part search looks up page config ids in it, so keys and page ids
     * share one numbering.
     */
    private HashMap<Integer, RecordModel>     mRecordModelMap;
    /**
     * Adapter row to scroll to once the list is built; it stays 0 when no arguments were given.
     */
    private int                               mDefaultPosition;

    private RecyclerView mRecyclerView;
    private StorySpeakRecordAdapter mAdapter;

    /**
     * Packs all four values into the arguments Bundle so they survive fragment re-creation; the
     * list and map go in as Serializable, so their elements must be serializable as well.
     */
    public static StorySpeakRecordFragment newInstance(ResourceModel resourceModel,
                                                        ArrayList<PictureRecordConfig> pictureRecordConfigList,
                                                        HashMap<Integer, RecordModel> recordModelMap,
                                                        int position) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_RESOURCE, resourceModel);
        args.putSerializable(ARG_PARAMS_CONFIG_LIST, pictureRecordConfigList);
        args.putSerializable(ARG_PARAMS_RECORD_MAP, recordModelMap);
        args.putInt(ARG_PARAMS_POSITION, position);
        StorySpeakRecordFragment fragment = new StorySpeakRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_picture_record;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are injected here, before onViewCreated uses mPresenter and the click
        // handlers use mNavigator.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        // Without arguments the resource, list and map stay null and the default row stays 0.
        if(getArguments() != null) {
            mResourceModel = (ResourceModel) getArguments().getSerializable(ARG_PARAMS_RESOURCE);
            mPictureRecordConfigList = (ArrayList<PictureRecordConfig>) getArguments().getSerializable(ARG_PARAMS_CONFIG_LIST);
            mRecordModelMap = (HashMap<Integer, RecordModel>) getArguments().getSerializable(ARG_PARAMS_RECORD_MAP);
            mDefaultPosition = getArguments().getInt(ARG_PARAMS_POSITION);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mIvBack = view.findViewById(R.id.iv_back_btn);
        mTvName = view.findViewById(R.id.tv_studentName);
        mIvAllBtn = view.findViewById(R.id.iv_picture_all);
        mIvShareBtn = view.findViewById(R.id.iv_picture_share);
        multiStateView = view.findViewById(R.id.multiStateView);
        mRecyclerView = view.findViewById(R.id.recyclerView);

        // Attaches this view before the list is built, because the adapter callbacks hand
        // mPresenter to the record dialog and the presenter reports save and delete results
        // through this view.
        mPresenter.setView(this);

        initToolbar();
        initRecyclerView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared video player whenever the fragment leaves the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases every player when the view is torn down, so no playback outlives the list.
        GSYVideoManager.releaseAllVideos();
    }

    private void initToolbar() {
        mIvBack.setOnClickListener((view) -> {
            onBackPressed();
        });

        mTvName.setText(mResourceModel.getName());

        mIvAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops playback before leaving for the play-all screen, which receives the same
                // resource, pages and recordings.
                GSYVideoManager.releaseAllVideos();
                mNavigator.navigateToPictureTryRecord(getContext(), mResourceModel, mPictureRecordConfigList, mRecordModelMap);
            }
        });

        mIvShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GSYVideoManager.releaseAllVideos();
                mNavigator.navigateToPictureShareRecord(getContext(), mResourceModel, mPictureRecordConfigList, mRecordModelMap);
            }
        });
    }

    private void initRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new StorySpeakRecordAdapter(getContext(), mResourceModel, mPictureRecordConfigList, mRecordModelMap);
        mRecyclerView.setAdapter(mAdapter);

        // Sets the first visibility of the play-all and share buttons from the recordings passed
        // in.
        processToolbarBtnIsVisible();

        // Scrolls only after the layout manager and adapter are attached, so the target row can be
        // laid out.
        RecyclerMoveUtil.MoveToPosition(linearLayoutManager, mRecyclerView, mDefaultPosition);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The visible range is recomputed on every scroll event and decides both whether
                // the playing item and whether the two adapter hint rows are still on screen.
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // A negative play position means nothing is playing, so the release check is
                // skipped; only players tagged "picture_record_item_player" are considered.
                if(GSYVideoManager.instance().getPlayPosition() >= 0) {
                    int position = GSYVideoManager.instance().getPlayPosition();
                    if(GSYVideoManager.instance().getPlayTag().equals("picture_record_item_player")) {
                        if(position < firstVisibleItem || position > lastVisibleItem) {
                            //正在播放的条目滑出可见区域时释放播放器
                            //是否全屏
                            if(!GSYVideoManager.isFullState(getActivity())) {
                                GSYVideoManager.releaseAllVideos();
                                // Rebinds the rows so the released item's row is drawn again.
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                }

                // Both hint rows, next-part and try-hint, are reset to -1 once they leave the
                // visible range, and the list is refreshed at most once for both. Example: a
                // next-part row of 6 while rows 0 to 3 are visible is reset and sets the refresh
                // flag.
                boolean visibleRefresh;

                if(mAdapter.getVisibleNextPosition() >= 0 && (mAdapter.getVisibleNextPosition() < firstVisibleItem || mAdapter.getVisibleNextPosition() > lastVisibleItem)) {
                    mAdapter.setVisibleNextPosition(-1);
                    visibleRefresh = true;
                } else {
                    visibleRefresh = false;
                }


                if(mAdapter.getVisibleTryHintPosition() >= 0 && (mAdapter.getVisibleTryHintPosition() < firstVisibleItem || mAdapter.getVisibleTryHintPosition() > lastVisibleItem)) {
                    mAdapter.setVisibleTryHintPosition(-1);
                    visibleRefresh = true;
                }

                if(visibleRefresh) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        mAdapter.setOnActionListener(new StorySpeakRecordAdapter.OnActionListener() {

            @Override
            public void onActionRecord(final PictureRecordConfig pictureRecordConfig) {
                GSYVideoManager.releaseAllVideos();
                // Permissions are requested on every tap, and the dialog opens only when the
                // emitted result is true, meaning both permissions were granted.
                new RxPermissions(StorySpeakRecordFragment.this).request(mPermission).toFlowable(BackpressureStrategy.BUFFER).compose(new AuthTransformer<>(true))
                        .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if(aBoolean) {
                            StorySpeakRecordDialog.newInstance(mResourceModel, pictureRecordConfig, mPresenter).show(getChildFragmentManager(), "record");
                        }
                    }
                });
            }

            @Override
            public void onActionRerecord(final PictureRecordConfig pictureRecordConfig) {
                GSYVideoManager.releaseAllVideos();
                new RxPermissions(StorySpeakRecordFragment.this).request(mPermission).toFlowable(BackpressureStrategy.BUFFER).compose(new AuthTransformer<>(true))
                        .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if(aBoolean) {
                            StorySpeakRecordDialog.newInstance(mResourceModel, pictureRecordConfig, mPresenter).show(getChildFragmentManager(), "record");
                        }
                    }
                });
            }

            @Override
            public void onActionDelete(final RecordModel recordModel) {
                GSYVideoManager.releaseAllVideos();
                // The record is deleted only after the user confirms; the presenter deletes it by
                // record id and the result arrives in deleteRecordSuccess.
                new AlertDialog.Builder(getContext()).setTitle("提示").setMessage("是否要删除当前配音文件").setNegativeButton("取消", null)
                        .setPositiveButton("删除", (dialog, which) -> {
                            mPresenter.deleteRecord(recordModel.getId());
                        }).show();
            }

            @Override
            public void onActionNextPart() {

                new RxPermissions(StorySpeakRecordFragment.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if(aBoolean) {
                            GSYVideoManager.releaseAllVideos();

                            // Collects unrecorded pages in wrap-around order, starting at the
                            // next-part row, so the first entry is the nearest unrecorded page at
                            // or after that row. Example: pages with ids 1 to 5, next-part row 2
                            // and recordings for ids 1 and 3; the first loop adds 4 and 5, the
                            // second adds 2, giving [4, 5, 2], so page 4 is chosen.
                            List<PictureRecordConfig> nextPictureList = new ArrayList<>();
                            int nextPosition = mAdapter.getVisibleNextPosition();

                            // When no next-part row is set (-1), the list stays empty and the
                            // early return below opens nothing.
                            if(nextPosition >= 0) {
                                for(int i = nextPosition; i < mPictureRecordConfigList.size(); i++) {
                                    if(!mRecordModelMap.containsKey(mPictureRecordConfigList.get(i).getId())) {
                                        nextPictureList.add(mPictureRecordConfigList.get(i));
                                    }
                                }

                                for(int i = 0; i < nextPosition; i++) {
                                    if(!mRecordModelMap.containsKey(mPictureRecordConfigList.get(i).getId())) {
                                        nextPictureList.add(mPictureRecordConfigList.get(i));
                                    }
                                }
                            }

                            if(nextPictureList.isEmpty()) {
                                return;
                            }

                            // Treats page id N as adapter row N-1 and scrolls the chosen page into
                            // view before its record dialog opens.
                            RecyclerMoveUtil.MoveToPosition(linearLayoutManager, mRecyclerView, nextPictureList.get(0).getId() - 1);

                            StorySpeakRecordDialog.newInstance(mResourceModel, nextPictureList.get(0), mPresenter).show(getChildFragmentManager(), "record");
                        }
                    }
                });
            }

        });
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
    public Context context() {
        return null;
    }

    @Override
    public void saveRecordSuccess(RecordModel recordModel) {
        LogUtil.d("保存配音成功:" + recordModel.getPath());
        // Stores the new recording under its page index and points both hint rows at that page's
        // row (index 3 gives row 2), then redraws the rows and updates the toolbar buttons.
        mRecordModelMap.put(recordModel.getIndex(), recordModel);
        mAdapter.setVisibleNextPosition(recordModel.getIndex() - 1);
        mAdapter.setVisibleTryHintPosition(recordModel.getIndex() - 1);
        mAdapter.notifyDataSetChanged();

        processToolbarBtnIsVisible();
    }

    @Override
    public void deleteRecordSuccess(RecordModel recordModel) {
        LogUtil.d("删除配音成功"  + recordModel.getPath());
        // Removes the audio file at the record's path, then drops the map entry for its page
        // index.
        FileUtil.deleteFilePath(recordModel.getPath());
        mRecordModelMap.remove(recordModel.getIndex());
        // A hint is cleared only when it points at the deleted page's row, so a hint on another
        // page stays.
        if((recordModel.getIndex()  - 1) == mAdapter.getVisibleTryHintPosition()) {
            mAdapter.setVisibleTryHintPosition(-1);
        }
        if((recordModel.getIndex() - 1) == mAdapter.getVisibleNextPosition()) {
            mAdapter.setVisibleNextPosition(-1);
        }

        mAdapter.notifyDataSetChanged();

        // Hides play-all and share once the last recording is gone.
        processToolbarBtnIsVisible();
    }

    private void processToolbarBtnIsVisible() {
        // The buttons show only when at least one recording exists; a null map counts as none.
        boolean visibility = mRecordModelMap != null && !mRecordModelMap.isEmpty();
        mIvAllBtn.setVisibility(visibility ? View.VISIBLE : View.GONE);
        mIvShareBtn.setVisibility(visibility ? View.VISIBLE : View.GONE);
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
}
