/*
 * Shows one story resource for dubbing: it downloads the resource's files, reads their segment
 * configuration, plays the original clips or the user's recordings, and lets the user record,
 * delete or share segments. The presenter does the loading and uploading and calls back into this
 * fragment through the view methods, such as getFileSuccess, getRecordConfig and
 * getRecordListSuccess. The adapter holds the segment rows and the share and delete selection
 * state, and it reports taps through OnActionListener. Each handler rebuilds a VideoModel list
 * from mConfigList and hands it to the player. For uploaded shares, the platform then decides
 * between copying the link, opening a QR screen, requesting a share code or sharing through
 * ShareManager.
 */
package com.landatix.musicalstories.ui.story.storyrecord.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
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
import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.SharePlatform;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.share.ShareBarCodeActivity;
import com.landatix.musicalstories.utils.ImageOperationUtils;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.utils.T;
import com.landatix.musicalstories.widget.MultiStateView.MultiStateView;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.landatix.musicalstories.widget.ShareCodeDialog;
import com.landatix.musicalstories.widget.SharePageDialog;
import com.landatix.musicalstories.widget.video.StoryConnectPlayerVideo;
import com.landatix.musicalstories.widget.video.VideoModel;
import com.library.videoplayer.GSYVideoManager;
import com.library.videoplayer.builder.GSYVideoOptionBuilder;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StoryRecordHomeFragment extends PresenterFragment<StoryRecordHomePresenter> implements
    StoryRecordHomeView {

  private CenterTitleToolbar mToolbar;
  private StoryConnectPlayerVideo mStoryPlayerVideo;
  private static final String ARG_PARAMS_RESOURCE = "resource";
  private SimpleMultiStateView multiStateView;
  private TextView mTvDownloadProgress;
  private ResourceModel mResourceModel;
  private RecyclerView mRecyclerView;
  private StoryRecordResourceAdapter partHeaderAdapter;
  private StoryRecommendAdapter recommendAdapter;
  /**
   * Recordings keyed by their segment index. It is refilled on every record-list load and trimmed
   * after deletes, and each time it is pushed back into the adapter.
   */
  Map<Integer, RecordModel> mRecordMap = new HashMap<>();
  /**
   * Segment configuration parsed from the resource's config file. It stays null until
   * getRecordConfig runs, and the action handlers read it by position, with record index 1 mapping
   * to element 0.
   */
  List<StoryRecordConfig> mConfigList;
  /**
   * Becomes true once the config has been parsed, so later resumes only refresh the record list
   * and do not download the resource file again.
   */
  private volatile boolean isInit;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppModuleKit.getInstance().fragmentPlus().inject(this);
    // The resource arrives through the arguments set in newInstance; onResume reads its id without
    // a null check, so the fragment expects to be created through that factory.
    if (getArguments() != null) {
      this.mResourceModel = (ResourceModel) this.getArguments()
          .getSerializable(ARG_PARAMS_RESOURCE);
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mToolbar = (CenterTitleToolbar) view.findViewById(R.id.toolbar);
    multiStateView = (SimpleMultiStateView) view.findViewById(R.id.multiStateView);
    mStoryPlayerVideo = (StoryConnectPlayerVideo) view.findViewById(R.id.storyPlayer);
    mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    // The presenter needs its view attached before initRecyclerView, initVideo or onResume start
    // any call that reports back.
    mPresenter.setView(this);
    this.setupToolbar(mToolbar);
    initRecyclerView();
    initVideo();
    // The no-network layout is inflated only when that state is first shown, so its retry button
    // can only be wired up from this inflate callback.
    multiStateView.setOnInflateListener(new MultiStateView.OnInflateListener() {
      @Override
      public void onInflate(int state, View view) {
        if (state == MultiStateView.STATE_NO_NETWORK) {
          View mTvRetry = view.findViewById(R.id.tv_retry);
          mTvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // A retry repeats both loads, the resource file and the record list, because either
              // may have failed while offline.
              mPresenter.getResourceFile(mResourceModel);
              mPresenter.getRecordList(mResourceModel.getId());
            }
          });
        }
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    // The resource file and config are fetched until getRecordConfig succeeds. The record list is
    // reloaded on every resume so that recordings made on the record screen appear when the user
    // returns.
    if (!isInit) {
      mPresenter.getResourceFile(mResourceModel);
    }
    mPresenter.getRecordList(mResourceModel.getId());
  }

  @Override
  public void onPause() {
    super.onPause();
    // GSYVideoManager is driven through static calls, so playback is paused and released for the
    // shared player rather than for this view.
    GSYVideoManager.onPause();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    GSYVideoManager.releaseAllVideos();
  }

  @Override
  protected int layout() {
    return R.layout.fragment_story;
  }

  public static StoryRecordHomeFragment newInstance(ResourceModel resourceModel) {
    // Passing the resource through the fragment arguments lets it survive when the system
    // recreates the fragment, since onCreate reads it back from there.
    Bundle args = new Bundle();
    args.putSerializable(ARG_PARAMS_RESOURCE, resourceModel);
    StoryRecordHomeFragment fragment = new StoryRecordHomeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void initVideo() {
    GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
    // Configures the player with touch gestures, auto-rotation, full-screen animation and
    // play-while-caching turned off, and landscape locked, then applies these options to
    // mStoryPlayerVideo.
    gsyVideoOption.setIsTouchWiget(false).setRotateViewAuto(false).setLockLand(true)
        .setAutoFullWithSize(false).setShowFullAnimation(false).setNeedLockFull(false)
        .setCacheWithPlay(false).build(mStoryPlayerVideo);
    // Replaces the default full-screen click with an explicit call that passes the hosting
    // activity.
    mStoryPlayerVideo.getFullscreenButton().setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            mStoryPlayerVideo.startWindowFullscreen(getActivity(), true, true);
          }
        });
    mStoryPlayerVideo
        .setOnItemSelectedListener(new StoryConnectPlayerVideo.OnItemSelectedListener() {
          @Override
          public void onItemSelected(int index) {
            // Keeps the highlighted adapter row in step with the clip the player switches to. The
            // whole list is redrawn because only the selected position changes.
            partHeaderAdapter.setCurrentSelectedPosition(index);
            partHeaderAdapter.notifyDataSetChanged();
          }
        });
  }

  /**
   * Resets the player to the original clips and then opens the record screen at the tapped
   * segment, passing along the resource, the segment configs and the existing recordings.
   */
  private void record(int index) {
    List<VideoModel> videoModelList = new ArrayList<>();
    for (StoryRecordConfig item : mConfigList) {
      // A clip's path is the SD-card resource folder, then a folder named by the MD5 of the
      // resource URL, then the clip's file name from the config. The same file serves as both
      // video and cover source.
      String imagePath = new File(
          new File(SDCardFileManager.getResourceFileForSDCard(getContext()),
              MD5Util.MD5(mResourceModel.getUrl())),
          item.getOriginalMp4()).getAbsolutePath();
      VideoModel videoModel = new VideoModel();
      videoModel.setIndex(item.getId());
      videoModel.setPath(imagePath);
      videoModel.setImagePath(imagePath);
      videoModelList.add(videoModel);
    }
    // Uses the first clip as the cover, so the config list must hold at least one entry.
    mStoryPlayerVideo.loadCoverImage(videoModelList.get(0).getPath(), R.drawable.resource_list_default);
    mStoryPlayerVideo.setIsRecordPlay(false);
    mStoryPlayerVideo.setUp(videoModelList, true, 0);
    ARouter.getInstance()
        .build("/story/record")
        .withSerializable("resource", mResourceModel)
        .withSerializable("config_list", (ArrayList)partHeaderAdapter.getRoleRecordConfigList())
        .withSerializable("record_map", (HashMap)partHeaderAdapter.getRecordModelMap())
        .withInt("position", index)
        .navigation();
  }

  private void initRecyclerView() {
    // A DelegateAdapter with one linear section; the adapter list leaves room for more sections to
    // be stacked in the same RecyclerView.
    VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
    mRecyclerView.setLayoutManager(layoutManager);
    List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
    partHeaderAdapter = new StoryRecordResourceAdapter(getContext(), linearLayoutHelper);
    adapters.add(partHeaderAdapter);

    DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
    delegateAdapter.setAdapters(adapters);
    mRecyclerView.setAdapter(delegateAdapter);
    partHeaderAdapter.setOnActionListener(new StoryRecordResourceAdapter.OnActionListener() {
      @Override
      public void onActionRecord(ResourceModel resourceModel, int index) {
        // Every action that changes what the player shows first releases all videos, so the old
        // clip stops before a new list is set up.
        GSYVideoManager.releaseAllVideos();
        record(index);
      }

      @Override
      public void onActionRerecord(ResourceModel resourceModel, int index) {
        GSYVideoManager.releaseAllVideos();
        record(index);
      }

      @Override
      public void onActionRecordPlay() {
        GSYVideoManager.releaseAllVideos();
        // Builds a playlist of the user's recordings. Each entry plays the recorded file but takes
        // its cover from the original clip of the same segment.
        Collection<RecordModel> recordModelList = partHeaderAdapter.getRecordModelMap().values();
        List<VideoModel> videoModelList = new ArrayList<>();
        for (RecordModel item : recordModelList) {
          String imagePath = new File(
              new File(SDCardFileManager.getResourceFileForSDCard(getContext()),
                  MD5Util.MD5(mResourceModel.getUrl())),
              mConfigList.get(item.getIndex() - 1).getOriginalMp4()).getAbsolutePath();
          VideoModel videoModel = new VideoModel();
          videoModel.setIndex(item.getIndex());
          videoModel.setPath(item.getPath());
          videoModel.setImagePath(imagePath);
          videoModelList.add(videoModel);
        }
        // The map's value order is not defined, so the recordings are sorted by ascending segment
        // index. Indexes 3, 1, 2 become 1, 2, 3, and the playlist then starts at the lowest
        // recorded segment.
        Collections.sort(videoModelList, (t0, t1) -> t0.getIndex() - t1.getIndex());
        VideoModel videoModel = videoModelList.get(0);
        // The cover comes from the original clip of the first recorded segment. If only segment 2
        // is recorded, config index 1 supplies the cover.
        StoryRecordConfig config = mConfigList.get(videoModel.getIndex() - 1);
        String filePath = new File(
            new File(SDCardFileManager.getResourceFileForSDCard(getContext()),
                MD5Util.MD5(mResourceModel.getUrl())),
            config.getOriginalMp4()).getPath();
        mStoryPlayerVideo.loadCoverImage(filePath, R.drawable.resource_list_default);
        // The record-play flag tells the player that this list holds recordings rather than
        // originals.
        mStoryPlayerVideo.setIsRecordPlay(true);
        mStoryPlayerVideo.setUp(videoModelList,  true, 0);
      }

      @Override
      public void onActionShareOpen() {
        partHeaderAdapter.openShare();
      }

      @Override
      public void onActionShareCancel() {
        partHeaderAdapter.cancelShareOrDelete();
      }

      @Override
      public void onActionShare(int type) {
        List<StoryRecordConfig> recordConfigList = partHeaderAdapter.getRoleRecordConfigList();
        List<RecordModel> recordModelList = partHeaderAdapter.getSelectedRecordList();
        // Stops with a message when nothing is selected. Nothing is merged or uploaded in that
        // case.
        if (recordModelList == null || recordModelList.isEmpty()) {
          showError("请选择要分享的内容");
          return;
        }
        boolean isSelectedAll = false;
        if (recordConfigList != null && recordModelList != null) {
          // Counts as selecting everything when there is one selected recording per segment; for
          // example, 4 configs with 4 selections is true, and 3 of 4 is false.
          if (recordConfigList.size() == recordModelList.size()) {
            isSelectedAll = true;
          }
        }
        // Copied into a final local so the anonymous dialog listener below can capture it.
        boolean finalIsSelectedAll = isSelectedAll;
        // Type 0 goes straight to the teaching-software upload without the platform dialog. That
        // path still requires every segment to be selected.
        if (type == 0) {
          if (finalIsSelectedAll) {
            mPresenter.mergeVideoAndUpload(mResourceModel, recordConfigList, recordModelList,
                SharePlatformName.TEACHING_SOFTWARE);
          } else {
            showError("必须选择所有的片段才能分享到教学资源软件");
          }
          return;
        }
        SharePageDialog.newInstance().share(getChildFragmentManager(),
            new SharePageDialog.OnShareItemClickListener() {
              @Override
              public void shareItemClick(SharePlatformName platformName) {
                // The all-segments rule is checked again here because this target can also be
                // chosen from the dialog.
                if (platformName == SharePlatformName.TEACHING_SOFTWARE
                    && !finalIsSelectedAll) {
                  showError("必须选择所有的片段才能分享到教学资源软件");
                  return;
                }
                mPresenter.mergeVideoAndUpload(mResourceModel, recordConfigList,
                    recordModelList, platformName);
              }
            });
      }

      @Override
      public void onActionDeleteOpen() {
        // Going into delete mode puts the original clips back in the player, starting at the first
        // segment, before the adapter shows its selection controls.
        List<VideoModel> videoModelList = new ArrayList<>();
        for (StoryRecordConfig item : mConfigList) {
          String imagePath = new File(
              new File(SDCardFileManager.getResourceFileForSDCard(getContext()),
                  MD5Util.MD5(mResourceModel.getUrl())),
              item.getOriginalMp4()).getAbsolutePath();
          VideoModel videoModel = new VideoModel();
          videoModel.setIndex(item.getId());
          videoModel.setPath(imagePath);
          videoModel.setImagePath(imagePath);
          videoModelList.add(videoModel);
        }
        mStoryPlayerVideo.loadCoverImage(videoModelList.get(0).getPath(), R.drawable.resource_list_default);
        mStoryPlayerVideo.setUp(videoModelList,  true, 0);
        mStoryPlayerVideo.setIsRecordPlay(false);
        partHeaderAdapter.openDelete();
      }

      @Override
      public void onActionDeleteCancel() {
        partHeaderAdapter.cancelShareOrDelete();
      }

      @Override
      public void onActionDelete() {
        List<RecordModel> recordModelList = partHeaderAdapter.getSelectedRecordList();
        // An empty selection shows a message; deletion happens only after the user confirms in the
        // dialog.
        if (recordModelList.size() <= 0) {
          T.show(getContext(), "请先选择要删除的内容");
          return;
        }
        new AlertDialog.Builder(getContext())
            .setTitle("提示")
            .setMessage("是否要删除当前配音文件")
            .setNegativeButton("取消", null)
            .setPositiveButton("删除", ((dialog, which) -> {
              // The map and adapter are updated in deleteSuccess, once the presenter reports that
              // the records were deleted.
              mPresenter.deleteRecordList(recordModelList);
            }))
            .show();
      }

      @Override
      public void onActionOriginalSelected(StoryRecordConfig item, int index) {

        // Stops the current clip before the list is rebuilt so the new start position takes
        // effect.
        mStoryPlayerVideo.release();
        List<VideoModel> videoModelList = new ArrayList<>();
        for (StoryRecordConfig tempItem : mConfigList) {
          String imagePath = new File(
              new File(SDCardFileManager.getResourceFileForSDCard(getContext()),
                  MD5Util.MD5(mResourceModel.getUrl())),
              tempItem.getOriginalMp4()).getAbsolutePath();
          VideoModel videoModel = new VideoModel();
          videoModel.setIndex(tempItem.getId());
          videoModel.setPath(imagePath);
          videoModel.setImagePath(imagePath);
          videoModelList.add(videoModel);
        }
        // The tapped index is used directly as a position in the list, which follows the order of
        // mConfigList. Playback then starts at once rather than waiting for a tap.
        mStoryPlayerVideo.loadCoverImage(videoModelList.get(index).getPath(), R.drawable.resource_list_default);
        mStoryPlayerVideo.setUp(videoModelList,  true, index);
        mStoryPlayerVideo.setIsRecordPlay(false);
        mStoryPlayerVideo.startPlayLogic();
      }
    });
  }

  @Override
  public void showLoading() {
    // Show the loading view first so the view for STATE_LOADING exists before it is searched for the
    // progress text.
    multiStateView.showLoadingView();
    View loadView = multiStateView.getView(MultiStateView.STATE_LOADING);
    // This text view is kept so showDownloadProgress can update it while the resource downloads.
    mTvDownloadProgress = (TextView) loadView.findViewById(R.id.tv_download_progress);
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
    // Guarded because the presenter may report no network before onViewCreated has looked up the
    // view.
    if (multiStateView != null) {
      multiStateView.showNoNetworkView();
    }
  }

  @Override
  public void hideNoNetwork() {

  }

  @Override
  public void showError(String message) {
    T.show(getContext(), message);
  }

  @Override
  public void showContent() {
    multiStateView.showContentView();
  }

  @Override
  public void showEmpty() {

  }

  @Override
  public void hideEmpty() {

  }

  @Override
  public Context context() {
    // Returns the hosting activity, which is null while the fragment is detached.
    return getActivity();
  }

  @Override
  public void renderRecommends(Collection<ResourceModel> resourceList) {
  }

  @Override
  public void showDownloadProgress(int progress) {
    // Stays null until showLoading has run. The literal percent sign comes from the doubled
    // percent, so a progress of 42 ends the text with "42%".
    if (mTvDownloadProgress != null) {
      mTvDownloadProgress.setText(String.format(Locale.getDefault(), "数据加载中...%s%%", progress));
    }
  }

  @Override
  public LoadingDialog showLoadingDialog(String text) {
    LoadingDialog loadingDialog = new LoadingDialog(getContext());
    loadingDialog.setHintText(text);
    loadingDialog.show();
    // Returned so the caller can dismiss the dialog when its work ends.
    return loadingDialog;
  }

  @Override
  public void getFileSuccess(File file) {
    // Records the visit in the browsing history once the resource has downloaded, then reads the
    // segment config from the downloaded folder.
    mPresenter.saveBrowsingHistory(BrowsingHistoryType.BROWSING_HISTORY_RESOURCE,
        mResourceModel.getThemeId(), mResourceModel.getId(), mResourceModel.getImg(),
        mResourceModel.getName(), mResourceModel.getThemeType(),
        ResourceType.STORY, ResourceFunction.RECORD, mResourceModel.getDemoUrl(),
        mResourceModel.isFree(), mResourceModel.getFunctionId(), mResourceModel.getResConnId());
    File recordConfigFile = new File(file, "storyrecordConfig.xml");
    mPresenter.getRecordConfig(recordConfigFile);
  }

  @Override
  public void getRecordConfig(List<StoryRecordConfig> storyRecordConfigList) {
    // Set before anything else so that any later resume skips downloading the file again.
    isInit = true;
    mConfigList = storyRecordConfigList;
    // The adapter receives the configs before the player so the rows exist when the player reports
    // its selected item.
    partHeaderAdapter.setResourceAndRecordConfig(mResourceModel, mConfigList);
    List<VideoModel> videoModelList = new ArrayList<>();
    for (StoryRecordConfig item : mConfigList) {
      String imagePath = new File(
          new File(SDCardFileManager.getResourceFileForSDCard(getContext()),
              MD5Util.MD5(mResourceModel.getUrl())),
          item.getOriginalMp4()).getAbsolutePath();
      VideoModel videoModel = new VideoModel();
      videoModel.setIndex(item.getId());
      videoModel.setPath(imagePath);
      videoModel.setImagePath(imagePath);
      videoModelList.add(videoModel);
    }
    // The player starts on the originals, with the first segment's clip as the cover.
    mStoryPlayerVideo.setIsRecordPlay(false);
    mStoryPlayerVideo.loadCoverImage(videoModelList.get(0).getPath(), R.drawable.resource_list_default);
    mStoryPlayerVideo.setUp(videoModelList,  true, 0);
  }

  @Override
  public void getRecordListSuccess(Collection<RecordModel> recordModelList) {
    // Cleared first so recordings deleted elsewhere do not linger. If two records share an index,
    // the later one in the collection wins.
    mRecordMap.clear();
    for (RecordModel recordModel : recordModelList) {
      mRecordMap.put(recordModel.getIndex(), recordModel);
    }
    partHeaderAdapter.setRecordMap(mRecordMap);
  }

  @Override
  public void deleteSuccess(List<RecordModel> recordModelList) {
    for (RecordModel recordModel : recordModelList) {
      // Removes entries by segment index and then leaves delete mode, so the rows redraw without
      // the deleted recordings.
      mRecordMap.remove(recordModel.getIndex());
    }
    partHeaderAdapter.setRecordMap(mRecordMap);
    partHeaderAdapter.cancelShareOrDelete();
  }

  @Override
  public void uploadFileSuccess(long shareRecordId, String shareUrl,
      SharePlatformName platformName) {
    // A copy-link share only puts the URL on the clipboard and does not save a share record.
    if (platformName == SharePlatformName.COPY) {
      copy(shareUrl);
      return;
    }
    if (platformName == SharePlatformName.QR_CODE) {
      String desc = getResources().getString(R.string.story_record_share_desc, mResourceModel.getName());
      saveShareRecord(shareRecordId, mResourceModel.getName(), desc, shareUrl,
          mResourceModel.getImg(), platformName);
      // QR shares are saved and then shown as a code on a separate screen.
      generateBarCode(shareUrl);
      return;
    }
    if (platformName == SharePlatformName.TEACHING_SOFTWARE) {
      // Teaching-software shares ask the presenter for a share code, which arrives in
      // shareCodeSuccess or shareCodeFailure.
      mPresenter.getShareCode(shareRecordId);
      String desc = getResources().getString(R.string.story_record_share_desc, mResourceModel.getName());
      saveShareRecord(shareRecordId, mResourceModel.getName(), desc, shareUrl,
          mResourceModel.getImg(), platformName);
      return;
    }
    Toast.makeText(App.getContext(), "分享中...", Toast.LENGTH_LONG).show();
    // For the other platforms, the resource image is saved to a local file so it can be handed to
    // ShareManager as an image path.
    RequestOptions requestOptions = new RequestOptions()
        .placeholder(R.drawable.theme_recommend_default)
        .fallback(R.drawable.theme_recommend_default)
        .error(R.drawable.theme_recommend_default)
        .encodeQuality(70);
    // Loading with this fragment ties the request to the fragment's lifecycle, so it is cleared
    // when the fragment is destroyed.
    Glide.with(this).asBitmap()
        .load(mResourceModel.getImg())
        .apply(requestOptions)
        .into(new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(@NonNull Bitmap resource,
              @Nullable Transition<? super Bitmap> transition) {
            File file = new File(SDCardFileManager.getImageCache(getContext()), "share.png");
            // The file name is fixed, so an earlier share image is deleted before the new one is
            // written.
            if (file.exists()) {
              file.delete();
            }
            ImageOperationUtils.saveImage(resource, file.getPath());
            share(file.getAbsolutePath(), shareRecordId, shareUrl, platformName);
          }

          @Override
          public void onLoadFailed(@Nullable Drawable drawable) {
            super.onLoadFailed(drawable);
            File file = new File(SDCardFileManager.getImageCache(getContext()), "share.png");
            if (file.exists()) {
              file.delete();
            }
            // Glide passes the error or fallback drawable here, and it is cast to BitmapDrawable.
            // If no drawable is supplied, nothing is shared.
            if (drawable == null) {
              return;
            }
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            ImageOperationUtils.saveImage(bitmap, file.getPath());
            share(file.getAbsolutePath(), shareRecordId, shareUrl, platformName);
          }
        });
  }

  @Override
  public void uploadFileFailure() {
    T.show(getContext(), "文件上传失败");
  }

  @Override
  public void shareCodeSuccess(long shareCodeId, String shareCode, long codeValidPeriod) {
    // The dialog's retrieve action asks the presenter to fetch the share code again for that id.
    ShareCodeDialog shareCodeDialog = ShareCodeDialog
        .newInstance(shareCodeId, shareCode, codeValidPeriod,  3,false);
    shareCodeDialog.setOnRetrieveListener(new ShareCodeDialog.OnRetrieveListener() {
      @Override
      public void onRetrieve(long id) {
        mPresenter.getRetrieveShareCode(id);
      }
    });
    shareCodeDialog.showShareCode(getChildFragmentManager());
  }

  @Override
  public void shareCodeFailure(String message) {
    // It cannot be cancelled, so the user must press the button to close it.
    new AlertDialog.Builder(getContext())
        .setTitle("提示")
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton("确定", null)
        .create()
        .show();
  }

  /**
   * Shares the resource's name, a description built from it, the local image and the uploaded URL,
   * then stores a share record for the same platform.
   */
  private void share(String imagePath, long shareRecordId, String shareUrl,
      SharePlatformName sharePlatformName) {
    String title = mResourceModel.getName();
    String desc = getResources().getString(R.string.story_record_share_desc, mResourceModel.getName());
    ShareData shareData = new ShareData();
    shareData.setTitle(title);
    shareData.setText(desc);
    shareData.setImgUrl(imagePath);
    shareData.setUrl(shareUrl);
    ShareManager.getInstance().share(sharePlatformName, shareData);
    saveShareRecord(shareRecordId, title, desc, shareUrl, mResourceModel.getImg(),
        sharePlatformName);
  }

  private void saveShareRecord(long shareRecordId, String title, String desc,
      String url, String img, SharePlatformName sharePlatformName) {
    SharePlatform sharePlatform;
    // Maps the share library's platform names to the app's own constants. Copy and any platform
    // not listed are stored as WeChat.
    switch (sharePlatformName) {
      case WE_CHAT:
        sharePlatform = SharePlatform.WE_CHAT;
        break;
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
      case COPY:
      default:
        sharePlatform = SharePlatform.WE_CHAT;
        break;
    }
    mPresenter.saveShareRecord(mResourceModel.getId(), mResourceModel.getThemeType(),
        ResourceType.STORY, ResourceFunction.RECORD, title, img, url, desc,
        sharePlatform, shareRecordId);
  }

  private void copy(String text) {
    ClipboardManager clipboard = (ClipboardManager) getContext()
        .getSystemService(Context.CLIPBOARD_SERVICE);
    // The link is put on the clipboard as plain text labelled "content".
    ClipData clip = ClipData.newPlainText("content", text);
    clipboard.setPrimaryClip(clip);
    Toast.makeText(getContext(), "已拷贝", Toast.LENGTH_LONG).show();
  }

  private void generateBarCode(String url) {
    Intent intent = ShareBarCodeActivity.getCallingIntent(getContext(), url);
    startActivity(intent);
    final FragmentActivity activity = getActivity();
    if (activity != null) {
      // A zero transition turns off the enter and exit animations. The null check covers a
      // fragment that is no longer attached when this runs.
      activity.overridePendingTransition(0, 0);
    }
  }
}
