/*
 * Shows a story's recorded speaking segments as a selectable grid, previews the selected ones in a
 * picture-and-audio player, and shares them. newInstance packs the resource, the picture configs
 * and the record map into arguments, and onCreate reads them back. onViewCreated wires the views,
 * builds the player and fills the grid. Selection changes, from the adapter or from the select-all
 * toggle, pass the index-sorted selection to the player. Share clicks ask the presenter to upload.
 * uploadFileSuccess then branches on the platform: it copies the link, shows a QR code, requests a
 * share code, or saves the cover image and hands it to ShareManager, and most branches also save a
 * share record.
 */
package com.landatix.musicalstories.ui.story.storyspeak.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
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
import com.landatix.musicalstories.ui.story.storyspeak.home.PictureRecordConfig;
import com.landatix.musicalstories.utils.DensityUtil;
import com.landatix.musicalstories.utils.ImageOperationUtils;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.utils.T;
import com.landatix.musicalstories.widget.ShareCodeDialog;
import com.landatix.musicalstories.widget.SharePageDialog;
import com.landatix.musicalstories.widget.video.PictureSharePlayerAudio;
import com.library.videoplayer.GSYVideoManager;
import com.library.videoplayer.builder.GSYVideoOptionBuilder;
import com.library.videoplayer.listener.GSYSampleCallBack;
import com.library.videoplayer.listener.GSYVideoProgressListener;
import com.library.videoplayer.listener.LockClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The presenter is injected in onCreate and only gets this view in onViewCreated, so no presenter
 * callback can reach the fragment before its views are bound.
 */
public class StorySpeakShareFragment extends PresenterFragment<StorySpeakSharePresenter> implements
        StorySpeakShareView {

    /**
     * Argument keys written by newInstance and read in onCreate; the two sides must use the same
     * key for each value.
     */
    private static final String ARG_PARAMS_RESOURCE = "resource";

    private static final String ARG_PARAMS_CONFIG_LIST = "config_list";

    private static final String ARG_PARAMS_RECORD_MAP = "record_list";

    private AppCompatImageView mIvBack;

    private AppCompatTextView mTvName;

    private AppCompatTextView mTvAllSelected;

    private PictureSharePlayerAudio mPicturePlayerAudio;

    private RecyclerView mRecyclerView;

    private ResourceModel mResourceModel;

    /**
     * Picture configs in story order; a RecordModel with index n maps to the config at position n
     * - 1, so index 1 is the first picture.
     */
    private ArrayList<PictureRecordConfig> mPictureRecordConfigList;

    /**
     * Recordings keyed by Integer; only the values are used, copied and sorted by index before
     * they reach the grid.
     */
    private HashMap<Integer, RecordModel> mRecordModelMap;

    private StorySpeakShareAdapter mPictureShareAdapter;

    private int currentType;

    /**
     * The list and map are the concrete ArrayList and HashMap types so that they can go into the
     * Bundle as Serializable values.
     */
    public static StorySpeakShareFragment newInstance(ResourceModel resourceModel,
                                                      ArrayList<PictureRecordConfig> pictureRecordConfigList, HashMap<Integer, RecordModel> recordModelList) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAMS_RESOURCE, resourceModel);
        args.putSerializable(ARG_PARAMS_CONFIG_LIST, pictureRecordConfigList);
        args.putSerializable(ARG_PARAMS_RECORD_MAP, recordModelList);
        StorySpeakShareFragment fragment = new StorySpeakShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before onViewCreated, which calls mPresenter.setView.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        // Fields are set only when arguments exist, and the view setup reads them with no null
        // checks, so the fragment must be created through newInstance.
        if (getArguments() != null) {
            mResourceModel = (ResourceModel) getArguments().getSerializable(ARG_PARAMS_RESOURCE);
            // Unchecked casts back to the exact types newInstance stored.
            mPictureRecordConfigList = (ArrayList<PictureRecordConfig>) getArguments().getSerializable(
                    ARG_PARAMS_CONFIG_LIST);
            mRecordModelMap = (HashMap<Integer, RecordModel>) getArguments().getSerializable(ARG_PARAMS_RECORD_MAP);
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_picture_record_share;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIvBack = view.findViewById(R.id.iv_back_btn);
        mTvName = view.findViewById(R.id.tv_studentName);
        mPicturePlayerAudio = view.findViewById(R.id.picture_player);
        mTvAllSelected = view.findViewById(R.id.tv_all_selected);
        mRecyclerView = view.findViewById(R.id.recyclerView);

        View ivShareTeachingSoftware = view.findViewById(
                R.id.iv_share_teaching_software);
        ivShareTeachingSoftware.setOnClickListener(view1 -> onShareClickTeachingSoftware());

        View ivShareMore = view.findViewById(R.id.iv_share_more);
        ivShareMore.setOnClickListener(view12 -> onShareClickMore());

        // The view is attached before any click listener can fire an upload.
        mPresenter.setView(this);

        // The order matters: init builds the player before initRecyclerView loads a thumbnail into
        // it and installs listeners that call setPlayerData.
        initToolbar();
        init();
        initRecyclerView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // GSYVideoManager holds playback globally, so it is released when the views go away;
        // otherwise audio would outlive this screen.
        GSYVideoManager.releaseAllVideos();
    }

    private void initToolbar() {
        mIvBack.setOnClickListener(view -> onBackPressed());
        mTvName.setText(mResourceModel.getName());
    }

    private void init() {
        // The player starts with an empty URL and title, no touch gestures and no auto-rotation;
        // its real content arrives later through setPlayerData when segments are selected.
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setUrl("")
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                    }
                })
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                    }
                })
        .build(mPicturePlayerAudio);

        // The stock start button is hidden. The fullscreen button is rebound to open the player in
        // window fullscreen, with both flags passed as true.
        mPicturePlayerAudio.getStartButton().setVisibility(View.GONE);

        mPicturePlayerAudio.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPicturePlayerAudio.startWindowFullscreen(getActivity(), true, true);
            }
        });
    }

    private void initRecyclerView() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());

        mRecyclerView.setLayoutManager(layoutManager);

        // setAdapters
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        // Four columns with 16dp side padding and 8dp gaps, converted to pixels for the device
        // density; autoExpand is off, so a short last row keeps normal cell widths.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
        gridLayoutHelper.setPaddingLeft(DensityUtil.dp2px(getContext(),16));
        gridLayoutHelper.setPaddingRight(DensityUtil.dp2px(getContext(),16));
        gridLayoutHelper.setHGap(DensityUtil.dp2px(getContext(), 8));
        gridLayoutHelper.setVGap(DensityUtil.dp2px(getContext(), 8));
        gridLayoutHelper.setAutoExpand(false);

        // Grid order follows record index, ascending, not the map's iteration order; for example,
        // indexes 3, 1, 2 are shown as 1, 2, 3.
        List<RecordModel> recordModelList = new ArrayList<>(mRecordModelMap.values());
        Collections.sort(recordModelList, (o1, o2) -> o1.getIndex() - o2.getIndex());

        mPictureShareAdapter = new StorySpeakShareAdapter(getContext(), recordModelList, gridLayoutHelper);
        adapters.add(mPictureShareAdapter);

        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        delegateAdapter.setAdapters(adapters);
        mRecyclerView.setAdapter(delegateAdapter);

        // Shared by the initial thumbnail load and the reloads inside the listeners below; a
        // failed or null load shows resource_list_default.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.resource_list_default)
                .fallback(R.drawable.resource_list_default)
                .error(R.drawable.resource_list_default);

        // The first recorded segment's picture serves as the player thumbnail
        RecordModel firstRecordModel = recordModelList.get(0);
        // Requires at least one record, since get(0) is read unguarded. The image lives in a
        // folder named by the MD5 of the resource URL under the SD resource directory. For
        // example, a first record with index 2 uses config 1's image path inside that folder.
        PictureRecordConfig pictureRecordConfig = mPictureRecordConfigList.get(firstRecordModel.getIndex() - 1);
        File resourceFile = new File(SDCardFileManager.getResourceFileForSDCard(getContext())
                + File.separator + MD5Util.MD5(mResourceModel.getUrl()), pictureRecordConfig.getImagePath());

        Glide.with(getContext())
                .load(resourceFile)
                .apply(requestOptions)
                .into(mPicturePlayerAudio.getmIvThumbnailImage());

        // Fired by the adapter when the selection changes; it keeps the toggle label, the player
        // content and the thumbnail in step with the grid.
        mPictureShareAdapter.setOnActionListener(new StorySpeakShareAdapter.OnActionListener() {
            @Override
            public void onActionSelected(List<RecordModel> allList, List<RecordModel> selectedList) {
                // The toggle shows "取消全选" (deselect all) and becomes selected only when every grid
                // item is chosen, e.g. 4 of 4; 3 of 4 shows "全选". The selected state is what the
                // toggle's click handler reads.
                if (allList != null && selectedList != null && allList.size() == selectedList.size()) {
                    mTvAllSelected.setText("取消全选");
                    mTvAllSelected.setSelected(true);
                } else {
                    mTvAllSelected.setText("全选");
                    mTvAllSelected.setSelected(false);
                }

                // Sorts the adapter's list in place, so the player plays segments in story order
                // whatever order they were tapped in.
                Collections.sort(selectedList, (o1, o2) -> o1.getIndex() - o2.getIndex());
                mPicturePlayerAudio.setPlayerData(mResourceModel, mPictureRecordConfigList, selectedList);

                // With nothing selected, the player thumbnail returns to the first record's
                // picture, as at startup.
                if (selectedList == null || selectedList.isEmpty()) {
                    RecordModel firstRecordModel = recordModelList.get(0);
                    PictureRecordConfig pictureRecordConfig = mPictureRecordConfigList.get(firstRecordModel.getIndex() - 1);

                    File resourceFile = new File(SDCardFileManager.getResourceFileForSDCard(getContext())
                            + File.separator + MD5Util.MD5(mResourceModel.getUrl()), pictureRecordConfig.getImagePath());

                    Glide.with(getContext())
                            .load(resourceFile)
                            .apply(requestOptions)
                            .into(mPicturePlayerAudio.getmIvThumbnailImage());
                }
            }
        });

        // The toggle's own selected state decides the action: selected means clear all, otherwise
        // select all.
        mTvAllSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTvAllSelected.isSelected()) {
                    // After clearing, getSelectedList is empty and goes to the player to empty its
                    // playlist, and the thumbnail is reset to the first picture.
                    mPictureShareAdapter.clearSelected();

                    mTvAllSelected.setText("全选");
                    mTvAllSelected.setSelected(false);

                    List<RecordModel> selectedList = mPictureShareAdapter.getSelectedList();
                    Collections.sort(selectedList, (o1, o2) -> o1.getIndex() - o2.getIndex());
                    mPicturePlayerAudio.setPlayerData(mResourceModel, mPictureRecordConfigList, selectedList);

                    RecordModel firstRecordModel = recordModelList.get(0);
                    PictureRecordConfig pictureRecordConfig = mPictureRecordConfigList.get(firstRecordModel.getIndex() - 1);

                    File resourceFile = new File(SDCardFileManager.getResourceFileForSDCard(getContext())
                            + File.separator + MD5Util.MD5(mResourceModel.getUrl()), pictureRecordConfig.getImagePath());

                    Glide.with(getContext())
                            .load(resourceFile)
                            .apply(requestOptions)
                            .into(mPicturePlayerAudio.getmIvThumbnailImage());
                } else {
                    // Select-all passes every record, sorted by index, to the player; the
                    // thumbnail is left unchanged here.
                    mPictureShareAdapter.allSelected();

                    mTvAllSelected.setText("取消全选");
                    mTvAllSelected.setSelected(true);

                    List<RecordModel> selectedList = mPictureShareAdapter.getSelectedList();

                    Collections.sort(selectedList, (o1, o2) -> o1.getIndex() - o2.getIndex());
                    mPicturePlayerAudio.setPlayerData(mResourceModel, mPictureRecordConfigList, selectedList);

                }
            }
        });
    }

    @Override
    public void showError(String message) {
        T.show(getContext(), message);
    }

    /**
     * Sharing to the teaching software needs a non-empty selection whose size equals the number of
     * picture configs, not the number of records. For example, with 6 pictures and 6 selected
     * recordings it uploads; with 5 selected it shows an error.
     */
    private void onShareClickTeachingSoftware() {
        List<RecordModel> selectedList = mPictureShareAdapter.getSelectedList();
        if (selectedList == null || selectedList.isEmpty()) {
            showError("请选择要分享的内容");
        } else {
            // Called on the player before the upload is requested.
            mPicturePlayerAudio.resetVideoPart();
            boolean isSelectedAll = mPictureRecordConfigList != null
                    && selectedList != null
                    && mPictureRecordConfigList.size() == selectedList.size();
            if (isSelectedAll) {
                mPresenter.uploadRecord(mResourceModel,
                        mPictureRecordConfigList, selectedList, SharePlatformName.TEACHING_SOFTWARE);
            } else {
                showError("必须选择所有的片段才能分享到教学资源软件");
            }
        }

    }

    /**
     * Opens the platform picker for any non-empty selection. Only the teaching-software choice
     * keeps the all-segments rule; every other platform uploads whatever is selected.
     */
    private void onShareClickMore() {
        List<RecordModel> selectedList = mPictureShareAdapter.getSelectedList();
        if (selectedList == null || selectedList.isEmpty()) {
            showError("先选择一个要分享的片段");
        } else {
            mPicturePlayerAudio.resetVideoPart();
            // Computed once before the dialog opens. The lambda captures this flag and the
            // selectedList reference from click time, not the state at the time a platform is
            // picked.
            boolean isSelectedAll = mPictureRecordConfigList != null
                    && selectedList != null
                    && mPictureRecordConfigList.size() == selectedList.size();

            SharePageDialog.newInstance().share(getChildFragmentManager(),
                    name -> {
                        if (name == SharePlatformName.TEACHING_SOFTWARE) {
                            if (isSelectedAll) {
                                mPresenter.uploadRecord(mResourceModel,
                                        mPictureRecordConfigList, selectedList, name);
                            } else {
                                showError("必须选择所有的片段才能分享到教学资源软件");
                            }
                        } else {
                            mPresenter.uploadRecord(mResourceModel,
                                    mPictureRecordConfigList, selectedList, name);
                        }
                    });
        }

    }

    /**
     * The dialog is returned so the caller can dismiss it when its work ends.
     */
    @Override
    public LoadingDialog showLoadingDialog(String message) {
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setHintText(message);
        loadingDialog.show();
        return loadingDialog;
    }

    @Override
    public void uploadFileSuccess(long shareRecordId, String shareUrl, SharePlatformName name) {
        if (name == SharePlatformName.COPY) {
            copy(shareUrl);
        } else if (name == SharePlatformName.QR_CODE) {
            String desp = getResources().getString(R.string.picture_record_share_desc,
                    mResourceModel.getName());
            saveShareRecord(shareRecordId, mResourceModel.getName(), desp,
                    shareUrl, mResourceModel.getImg(), name);

            generateBarCode(shareUrl);
        } else if(name == SharePlatformName.TEACHING_SOFTWARE) {
            mPresenter.getShareCode(shareRecordId);
            String desp = getResources().getString(R.string.picture_record_share_desc,
                    mResourceModel.getName());
            saveShareRecord(shareRecordId, mResourceModel.getName(), desp,
                    shareUrl, mResourceModel.getImg(), name);
        } else {
            // Glide is bound to this fragment, so the cover load is cleared when it is destroyed.
            Toast.makeText(App.getContext(), "分享中...", Toast.LENGTH_LONG).show();

            // These options give a fallback cover image when the resource's image URL is missing
            // or fails to load.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.theme_recommend_default)
                    .fallback(R.drawable.theme_recommend_default)
                    .error(R.drawable.theme_recommend_default)
                    .encodeQuality(70);

            Glide.with(this)
                    .asBitmap()
                    .load(mResourceModel.getImg())
                    .apply(requestOptions)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            // A fixed file name in the image cache is reused for every share; the
                            // old file is deleted first, so a stale cover is never sent.
                            File file = new File(SDCardFileManager.getImageCache(App.getContext()), "share.png");
                            if (file.exists()) {
                                file.delete();
                            }

                            ImageOperationUtils.saveImage(resource, file.getPath());

                            share(file.getAbsolutePath(), shareRecordId, shareUrl, name);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);

                            File file = new File(SDCardFileManager.getImageCache(App.getContext()), "share.png");
                            if (file.exists()) {
                                file.delete();
                            }

                            // With no error drawable nothing is written, shared or recorded, so
                            // the share ends silently after the toast.
                            if (errorDrawable == null) {
                                return;
                            }

                            // Assumes the error drawable is a BitmapDrawable, so it can be written
                            // out and shared like a loaded cover.
                            Bitmap bitmap = ((BitmapDrawable) errorDrawable).getBitmap();
                            ImageOperationUtils.saveImage(bitmap, file.getPath());

                            share(file.getAbsolutePath(), shareRecordId, shareUrl, name);
                        }
                    });
        }

    }

    @Override
    public void uploadFileFailure() {
        T.show(getContext(), "文件上传失败");
    }

    @Override
    public void shareCodeSuccess(long shareId, String shareCode, long expireTime) {
        // The retrieve listener asks the presenter for a fresh code for the same share id; the
        // result comes back through shareCodeSuccess or shareCodeFailure.
        ShareCodeDialog shareCodeDialog = ShareCodeDialog.newInstance(shareId, shareCode, expireTime, 2, false);
        shareCodeDialog.setOnRetrieveListener(shareId1 -> mPresenter.getRetrieveShareCode(shareId1));
        shareCodeDialog.showShareCode(getChildFragmentManager());
    }

    @Override
    public void shareCodeFailure(String message) {
        // A modal notice: back and outside taps can't close it, only the OK button.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("确定", null);
        builder.create().show();
    }

    /**
     * Hands the platform the local cover file path as the image, but saveShareRecord stores the
     * resource's remote image URL instead.
     */
    private void share(String imgUrl, long shareRecordId, String shareUrl, SharePlatformName name) {
        String title = mResourceModel.getName();
        String desp = App.getContext().getResources().getString(R.string.picture_record_share_desc,
                mResourceModel.getName());

        ShareData shareData = new ShareData();
        shareData.setTitle(title);
        shareData.setText(desp);
        shareData.setImgUrl(imgUrl);
        shareData.setUrl(shareUrl);

        ShareManager.getInstance().share(name, shareData);
        saveShareRecord(shareRecordId, title, desp,  shareUrl,
                mResourceModel.getImg(), name);
    }

    private void saveShareRecord(long shareRecordId, String title, String desp, String shareUrl,
                                 String imgUrl, SharePlatformName name) {
        // Defaults to WE_CHAT, so WE_CHAT and any platform not listed below (COPY, for one) are
        // recorded as WE_CHAT. For example, SINA_WEIBO is saved as SINA_WEI_BO.
        SharePlatform sharePlatform = SharePlatform.WE_CHAT;

        switch (name) {
            case WE_CHAT_MOMENTS:
                sharePlatform = SharePlatform.WE_CHAT_MOMENT;
                break;
            case SINA_WEIBO:
                sharePlatform = SharePlatform.SINA_WEI_BO;
                break;
            case TEACHING_SOFTWARE:
                sharePlatform = SharePlatform.TEACHING_SOFTWARE;
                break;
            case QR_CODE:
                sharePlatform = SharePlatform.QR_CODE;
                break;
        }

        // Every record from this screen is tagged as a story resource used for the speak function,
        // along with the resource's id and theme type.
        mPresenter.saveShareRecord(mResourceModel.getId(), mResourceModel.getThemeType(),
                ResourceType.STORY, ResourceFunction.SPEAK,
                title, imgUrl, shareUrl, desp,  sharePlatform, shareRecordId);
    }

    /**
     * Places the share link on the system clipboard as plain text under the label "content", then
     * confirms with "已拷贝" (copied).
     */
    private void copy(String content) {
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("content", content);
        clipboardManager.setPrimaryClip(clipData);

        Toast.makeText(getContext(), "已拷贝", Toast.LENGTH_LONG).show();
    }

    private void generateBarCode(String shareUrl) {
        // overridePendingTransition(0, 0) removes the open animation, and runs only while the
        // fragment is still attached to an activity.
        startActivity(ShareBarCodeActivity.getCallingIntent(getContext(),shareUrl));
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public Context context() {
        return null;
    }

    /**
     * The loading, retry, network and empty-state callbacks of the view interface have empty
     * bodies, so presenter calls to them change nothing on screen; uploads show progress through
     * showLoadingDialog instead.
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
    public void showEmpty() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void hideEmpty() {

    }
}
