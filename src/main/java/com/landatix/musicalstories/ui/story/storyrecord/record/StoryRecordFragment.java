/*
 * Lists the parts of one story for voice recording, and turns each row action into a permission
 * check, a record dialog, a delete prompt or a share flow. Arguments from newInstance fill the
 * fields in onCreate, and onViewCreated builds an adapter from them. Row callbacks hand work to
 * the presenter, whose view callbacks (saveRecordSuccess, deleteRecordSuccess, uploadFileSuccess)
 * update mRecordMap and the adapter's two marker rows, where -1 means no marker. Shared video
 * playback through GSYVideoManager is released before any dialog opens, when the playing row
 * scrolls away, and when the view is destroyed.
 */
package com.landatix.musicalstories.ui.story.storyrecord.record;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.landatix.library_share.ShareData;
import com.landatix.library_share.ShareManager;
import com.landatix.library_share.SharePlatformName;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.SharePlatform;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.share.ShareBarCodeActivity;
import com.landatix.musicalstories.ui.story.storyrecord.home.StoryRecordConfig;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.ImageOperationUtils;
import com.landatix.musicalstories.utils.RecyclerMoveUtil;
import com.landatix.musicalstories.utils.T;
import com.landatix.musicalstories.widget.SharePageDialog;
import com.library.videoplayer.GSYVideoManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The view half of the presenter pair; mPresenter is injected in onCreate and bound to this view
 * in onViewCreated.
 */
public class StoryRecordFragment extends PresenterFragment<StoryRecordPresenter> implements StoryRecordView {

    /**
     * Bundle keys shared by newInstance and onCreate; both sides must use the same strings or the
     * fields read back as null.
     */
    private static final String ARG_PARAMS_RESOURCE = "resource";
    private static final String ARG_PARAMS_CONFIG_LIST = "config_list";
    private static final String ARG_PARAMS_RECORD_MAP = "record_map";
    private static final String ARG_PARAMS_POSITION = "position";

    private AppCompatImageView mIvBack;
    private RecyclerView mRecyclerView;
    private AppCompatTextView mTvName;

    /**
     * Set only from the arguments; every later step reads it without a null check, so the fragment
     * must be built through newInstance.
     */
    private ResourceModel mResourceModel;
    private List<StoryRecordConfig> mConfigList;
    /**
     * Recorded parts keyed by the index of their record, which the next-part search compares
     * against config ids; the same map object is passed to the adapter constructor.
     */
    private HashMap<Integer, RecordModel> mRecordMap;
    private StoryRecordAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter row scrolled to once, when the list is first built.
     */
    private int defaultPosition;


    /**
     * The cast to ArrayList is needed because Bundle takes only Serializable values, so callers
     * must pass an ArrayList or the call throws ClassCastException.
     */
    public static StoryRecordFragment newInstance(ResourceModel resource, List<StoryRecordConfig> configList, HashMap<Integer, RecordModel> recordMap, int position) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_RESOURCE, resource);
        args.putSerializable(ARG_PARAMS_CONFIG_LIST, (ArrayList) configList);
        args.putSerializable(ARG_PARAMS_RECORD_MAP, recordMap);
        args.putInt(ARG_PARAMS_POSITION, position);
        StoryRecordFragment fragment = new StoryRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before onViewCreated, which calls mPresenter.setView.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        // With no arguments all four fields keep their defaults, and initToolbar would then fail
        // on mResourceModel.
        if (getArguments() != null) {
            mResourceModel = (ResourceModel) getArguments().getSerializable(ARG_PARAMS_RESOURCE);
            mConfigList = (List<StoryRecordConfig>) getArguments().getSerializable(ARG_PARAMS_CONFIG_LIST);
            mRecordMap = (HashMap<Integer, RecordModel>) getArguments().getSerializable(ARG_PARAMS_RECORD_MAP);
            defaultPosition = getArguments().getInt(ARG_PARAMS_POSITION);
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_story_record;
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        mIvBack = rootView.findViewById(R.id.iv_back_btn);
        mTvName = rootView.findViewById(R.id.tv_studentName);
        mRecyclerView = rootView.findViewById(R.id.recyclerView);

        // Binds the presenter before any row callback can call it, since the listeners set in
        // initRecyclerView use mPresenter.
        mPresenter.setView(this);
        initToolbar();
        initRecyclerView();
    }

    /**
     * Resume and pause are passed on to the shared player so playback follows the fragment's
     * visibility.
     */
    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    /**
     * Releasing here stops audio or video from playing on after the list view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GSYVideoManager.releaseAllVideos();
    }

    private void initToolbar() {
        mIvBack.setOnClickListener(v -> onBackPressed());
        mTvName.setText(mResourceModel.getName());
    }

    /**
     * Builds the list, jumps to defaultPosition, then attaches the scroll and action listeners;
     * the action listener reads linearLayoutManager, so the manager must exist first.
     */
    private void initRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new StoryRecordAdapter(getContext(), mResourceModel, mConfigList, mRecordMap);
        mRecyclerView.setAdapter(mAdapter);
        RecyclerMoveUtil.MoveToPosition(linearLayoutManager, mRecyclerView, defaultPosition);

        // On each scroll, compares the visible row range with the playing row and the two marker
        // rows, and resets any that has left the screen.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                // A negative play position means nothing is playing, so the checks below are
                // skipped.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    int position = GSYVideoManager.instance().getPlayPosition();
                    // Only playback tagged story_player is tied to these rows; other players keep
                    // playing while this list scrolls.
                    if (GSYVideoManager.instance().getPlayTag().equals("story_player")) {
                        if ((position < firstVisibleItemPosition || position > lastVisibleItemPosition)) {
                            // A full-screen player is left running even when its row is off
                            // screen; otherwise the player is released and the rows redrawn so
                            // none still shows a playing state.
                            if (!GSYVideoManager.isFullState(getActivity())) {
                                GSYVideoManager.releaseAllVideos();
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                }

                // Example: with rows 3 to 6 visible and the next-part marker at row 1, the marker
                // becomes -1 and the list redraws once, even if both markers were cleared.
                boolean update = false;
                if (mAdapter.getVisibleNextPosition() >= 0 && (mAdapter.getVisibleNextPosition() < firstVisibleItemPosition || mAdapter.getVisibleNextPosition() > lastVisibleItemPosition)) {
                    mAdapter.setVisibleNextPosition(-1);
                    update = true;
                }

                if (mAdapter.getVisibleTryHintPosition() >= 0 && (mAdapter.getVisibleTryHintPosition() < firstVisibleItemPosition || mAdapter.getVisibleTryHintPosition() > lastVisibleItemPosition)) {
                    mAdapter.setVisibleTryHintPosition(-1);
                    update = true;
                }

                if(update){
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        // Record, re-record and next-part each ask for storage and microphone permission first; a
        // denied request does nothing.
        mAdapter.setOnActionListener(new StoryRecordAdapter.OnActionListener() {
            @Override
            public void onActionRecord(ResourceModel resourceModel, StoryRecordConfig config) {
                // The presenter goes to the dialog, so the dialog can save the take and the result
                // comes back through saveRecordSuccess.
                new RxPermissions(StoryRecordFragment.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    GSYVideoManager.releaseAllVideos();
                                    StoryRecordDialog.newInstance(resourceModel, config, mPresenter).show(getChildFragmentManager(), "record");
                                }
                            }
                        });
            }

            // Same steps as onActionRecord; a new take for a part that already has one also goes
            // through the dialog.
            @Override
            public void onActionRerecord(ResourceModel resourceModel, StoryRecordConfig config) {
                new RxPermissions(StoryRecordFragment.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    GSYVideoManager.releaseAllVideos();
                                    StoryRecordDialog.newInstance(resourceModel, config, mPresenter).show(getChildFragmentManager(), "record");
                                }
                            }
                        });
            }

            @Override
            public void onActionShare(RecordModel recordModel) {
                GSYVideoManager.releaseAllVideos();
                // The dialog supplies the chosen platform name, and the upload result returns in
                // uploadFileSuccess with that platform.
                SharePageDialog.newInstance(false).share(getChildFragmentManager(), name -> mPresenter.uploadRecord(mResourceModel, recordModel, name));
            }

            // Asks for confirmation before deleting; only the positive button releases playback
            // and calls the presenter, whose success callback removes the file.
            @Override
            public void onActionDelete(RecordModel recordModel) {
                new AlertDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage("是否要删除当前配音文件")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("删除", (dialog, which) -> {
                            GSYVideoManager.releaseAllVideos();
                            mPresenter.deleteRecord(recordModel.getId());
                        })
                        .show();

            }

            @Override
            public void onActionNextPart() {
                new RxPermissions(StoryRecordFragment.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    GSYVideoManager.releaseAllVideos();
                                    // Unrecorded parts, starting at the next position and wrapping around to the beginning
                                    List<StoryRecordConfig> configs = new ArrayList<>();
                                    // The marker row is set by saveRecordSuccess, so this button
                                    // follows the part just recorded. Example: ids 1 to 5, marker
                                    // at row 2, parts 1 and 4 recorded: the scan gives ids 3, 5,
                                    // 2, so the list scrolls to row 2 and part 3 opens.
                                    int nextPosition = mAdapter.getVisibleNextPosition();
                                    if (nextPosition >= 0) {
                                        for (int i = nextPosition; i < mConfigList.size(); i++) {
                                            if (!mRecordMap.containsKey(mConfigList.get(i).getId())) {
                                                configs.add(mConfigList.get(i));
                                            }
                                        }

                                        for (int i = 0; i < nextPosition; i++) {
                                            if (!mRecordMap.containsKey(mConfigList.get(i).getId())) {
                                                configs.add(mConfigList.get(i));
                                            }
                                        }
                                    }

                                    // Config ids are taken as 1-based row numbers, so id minus one
                                    // is the row to scroll to. Nothing opens when configs is empty;
                                    // otherwise the first entry is the part that gets opened.
                                    if (configs.isEmpty()) {
                                        return;
                                    }
                                    RecyclerMoveUtil.MoveToPosition(linearLayoutManager, mRecyclerView, configs.get(0).getId() - 1);
                                    StoryRecordDialog.newInstance(mResourceModel, configs.get(0), mPresenter).show(getChildFragmentManager(), "record");
                                }
                            }
                        });
            }
        });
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
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    /**
     * Each call makes a new dialog; the caller gets it back and must dismiss it itself.
     */
    @Override
    public LoadingDialog showLoadingDialog(String title) {
        LoadingDialog mDialog = new LoadingDialog(getContext());
        mDialog.setHintText(title);
        mDialog.show();
        return mDialog;
    }

    @Override
    public void showContent() {

    }


    /**
     * The record's index minus one is its adapter row; both markers move there so that row shows
     * the next-part button and the try hint.
     */
    @Override
    public void saveRecordSuccess(RecordModel record) {
        mRecordMap.put(record.getIndex(), record);
        mAdapter.setVisibleNextPosition(record.getIndex() - 1);
        mAdapter.setVisibleTryHintPosition(record.getIndex() - 1);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Deletes the local audio file first, then removes the entry so the row shows as unrecorded
     * again.
     */
    @Override
    public void deleteRecordSuccess(RecordModel recordModel) {
        FileUtil.deleteFilePath(recordModel.getPath());
        mRecordMap.remove(recordModel.getIndex());
        // A marker left on the deleted row would point at a part with no recording, so it is
        // cleared.
        if (recordModel.getIndex() - 1 == mAdapter.getVisibleTryHintPosition()) {
            mAdapter.setVisibleTryHintPosition(-1);
        }
        if (recordModel.getIndex() - 1 == mAdapter.getVisibleNextPosition()) {
            mAdapter.setVisibleNextPosition(-1);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses the share route from the platform: copy puts the link on the clipboard and saves no
     * share record, QR code saves the record and opens the code screen, and every other platform
     * first prepares a cover image.
     */
    @Override
    public void uploadFileSuccess(long shareRecordId, String shareUrl, SharePlatformName share) {
        if (share == SharePlatformName.COPY) {
            copy(shareUrl);
        } else if (share == SharePlatformName.QR_CODE) {
            // The description comes from a string resource filled in with the story name, the same
            // text share builds.
            String shareDesc = getResources().getString(R.string.story_record_share_desc, mResourceModel.getName());
            saveShareRecord(shareRecordId, mResourceModel.getName(), shareDesc, shareUrl, mResourceModel.getImg(), share);
            generateBarCode(shareUrl);
        } else {
            Toast.makeText(App.getContext(), "分享中...", Toast.LENGTH_LONG).show();
            // One default drawable stands in for the placeholder, a null source and a failed load,
            // so the failure callback usually still gets an image.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.theme_recommend_default).fallback(R.drawable.theme_recommend_default)
                    .error(R.drawable.theme_recommend_default)
                    .encodeQuality(70);

            Glide.with(this)
                    .asBitmap()
                    .load(mResourceModel.getImg())
                    .apply(options)
                    .into(
                            new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // The same share.png in the image cache is reused for every
                                    // share; the old copy is deleted before writing so a stale
                                    // cover is not sent.
                                    File file = new File(SDCardFileManager.getImageCache(getContext()), "share.png");
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    ImageOperationUtils.saveImage(resource, file.getPath());
                                    share(file.getAbsolutePath(), shareRecordId, shareUrl, share);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    File file = new File(SDCardFileManager.getImageCache(getContext()), "share.png");
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    // With no error drawable no image exists, so nothing is shared
                                    // and no share record is saved.
                                    if (errorDrawable == null) return;
                                    // The fallback image is written at quality 70, the same value
                                    // set as encodeQuality for the loaded cover.
                                    ImageOperationUtils.saveImage(((BitmapDrawable) errorDrawable).getBitmap(), file.getPath(), 70);
                                    share(file.getAbsolutePath(), shareRecordId, shareUrl, share);
                                }
                            }
                    );
        }
    }

    @Override
    public void uploadFileFailure() {
        T.show(getContext(), "文件上传失败");
    }

    /**
     * Sends the local cover file as the image, with the story name as title and the resource
     * description as text, then saves the share.
     */
    private void share(String imgPath, long shareRecordId, String shareUrl, SharePlatformName share) {
        String shareTitle = mResourceModel.getName();
        String shareDesc = getResources().getString(R.string.story_record_share_desc, mResourceModel.getName());
        ShareData shareData = new ShareData();
        shareData.setTitle(shareTitle);
        shareData.setText(shareDesc);
        shareData.setImgUrl(imgPath);
        shareData.setUrl(shareUrl);
        ShareManager.getInstance().share(share, shareData);
        // The saved record uses the remote cover address from the resource, not the local file
        // path sent to the share library.
        saveShareRecord(shareRecordId, shareTitle, shareDesc, shareUrl, mResourceModel.getImg(), share);
    }

    /**
     * Converts the share library's platform name into the app's own platform value and saves the
     * share against this story's id and theme type.
     */
    private void saveShareRecord(long shareRecordId, String shareTitle, String shareDesc, String url, String shareImg, SharePlatformName sharePlatformName) {
        SharePlatform sharePlatform;
        switch (sharePlatformName) {
            case WE_CHAT:
                sharePlatform = SharePlatform.WE_CHAT;
                break;
            case WE_CHAT_MOMENTS:
                sharePlatform = SharePlatform.WE_CHAT_MOMENT;
                break;
            case TEACHING_SOFTWARE:
                sharePlatform = SharePlatform.TEACHING_SOFTWARE;
                break;
            case SINA_WEIBO:
                sharePlatform = SharePlatform.SINA_WEI_BO;
                break;
            case QR_CODE:
                sharePlatform = SharePlatform.QR_CODE;
                break;
            // Any name not listed, such as COPY, is saved as the WE_CHAT value.
            default:
                sharePlatform = SharePlatform.WE_CHAT;
                break;
        }
        mPresenter.saveShareRecord(mResourceModel.getId(), mResourceModel.getThemeType(), ResourceType.STORY, ResourceFunction.RECORD,
                shareTitle, shareImg, url, shareDesc, sharePlatform, shareRecordId);
    }

    /**
     * Stores the link as plain text under the label content, then shows a short confirmation.
     */
    private void copy(String copyUrl) {
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("content", copyUrl);
        cmb.setPrimaryClip(clipData);
        Toast.makeText(getContext(), "已拷贝", Toast.LENGTH_LONG).show();
    }

    /**
     * Opens the code screen for the link with no transition animation.
     */
    private void generateBarCode(String url) {
        Intent intent = ShareBarCodeActivity.getCallingIntent(getContext(), url);
        startActivity(intent);
        FragmentActivity activity = getActivity();
        // The activity can be null if the fragment has already been detached, so the animation
        // override is skipped then.
        if (activity != null) {
            activity.overridePendingTransition(0, 0);
        }
    }
}
