/*
 * Drives the story recording home screen: it downloads a resource file, parses the XML record
 * configuration, loads, deletes and recommends recordings, and shares recordings by uploading them
 * and fetching share codes. Each operation runs a use case or helper and reports back through
 * callbacks on mView, often after opening a LoadingDialog that the callback then dismisses.
 * Sharing goes through mergeVideoAndUpload, which fingerprints the chosen recordings, merges
 * several clips into one video if needed and hands a single path to uploadRecord. A successful
 * upload stores its id, url and fingerprint in fields, so a later share of the same unchanged
 * selection reports the stored result without uploading again. pause pauses downloads and disposes
 * the share code and upload work, while destroy disposes the remaining use cases.
 */
package com.landatix.musicalstories.ui.story.storyrecord.home;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.util.Log;

import com.landatix.base.model.UserModel;
import com.landatix.data.exception.ShareCodeFailureException;
import com.landatix.domain.entity.bean.BrowsingHistoryEntity;
import com.landatix.domain.entity.bean.RecordEntity;
import com.landatix.domain.entity.bean.RecordUploadEntity;
import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.entity.bean.ShareCodeEntity;
import com.landatix.domain.entity.params.ShareUploadParam;
import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.DeleteMultiRecord;
import com.landatix.domain.interactor.GetCloudShareCode;
import com.landatix.domain.interactor.GetRecordOfResource;
import com.landatix.domain.interactor.GetRecordResourceRecommend;
import com.landatix.domain.interactor.GetShareCode;
import com.landatix.domain.interactor.PostShare;
import com.landatix.domain.interactor.PostShareToServer;
import com.landatix.library_share.SharePlatformName;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ShareContentType;
import com.landatix.musicalstories.constant.SharePlatform;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.download.DownloadParam;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.download.OnDownloadListener;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.manager.ShareSettingsManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.model.ShareSettingsModel;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.Xpp3Driver;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter whose use cases and mappers are injected through the constructor; the share fields
 * below live as long as this instance, so the upload cache carries over between share attempts.
 */
public class StoryRecordHomePresenter extends BasePresenter<StoryRecordHomeView> {

  private GetRecordOfResource mGetRecordOfResource;
  private DeleteMultiRecord mDeleteMultiRecord;
  private PostShareToServer postShareToServerUseCase;
  private PostShare mPostShare;
  private GetShareCode mGetShareCodeUseCase;
  private GetCloudShareCode mGetCloudShareCodeUseCase;
  private GetRecordResourceRecommend getRecordResourceRecommend;
  private ResourceModelDataMapper resourceModelDataMapper;
  private RecordModelDataMapper recordModelDataMapper;
  private BrowsingHistorySaveHistory browsingHistorySave;

  /**
   * This is the fingerprint of the selection last uploaded successfully, as built by
   * getAllFileModified; null means nothing can be reused. The id and url below belong to it and are
   * only read when the fingerprint matches.
   */
  private String recordFileModified;
  /**
   * Fingerprint of the selection being shared right now; mergeVideoAndUpload sets it before any
   * merge or upload, and uploadRecord copies it when it starts so the value it later stores in
   * recordFileModified belongs to its own file.
   */
  private String uploadingRecordFileModified;
  /**
   * Dialog of the most recent upload, kept only so pause can close it when it disposes the upload.
   */
  private LoadingDialog uploadLoadingDialog;
  /**
   * Server id of the last successful upload, returned again by mergeVideoAndUpload while
   * recordFileModified still matches the selection.
   */
  private long shareRecordFileId;
  /**
   * Url returned with shareRecordFileId by the last successful upload and reused on the same
   * condition.
   */
  private String shareRecordFileUrl;

  @Inject
  public StoryRecordHomePresenter(GetRecordOfResource mGetRecordOfResource,
      DeleteMultiRecord mDeleteMultiRecord, PostShareToServer postShareToServerUseCase,
      PostShare mPostShare, GetShareCode mGetShareCodeUseCase,
      GetCloudShareCode mGetCloudShareCodeUseCase,
      GetRecordResourceRecommend getRecordResourceRecommend,
      ResourceModelDataMapper resourceModelDataMapper, RecordModelDataMapper recordModelDataMapper,
      BrowsingHistorySaveHistory browsingHistorySave) {
    this.mGetRecordOfResource = mGetRecordOfResource;
    this.mDeleteMultiRecord = mDeleteMultiRecord;
    this.postShareToServerUseCase = postShareToServerUseCase;
    this.mPostShare = mPostShare;
    this.mGetShareCodeUseCase = mGetShareCodeUseCase;
    this.mGetCloudShareCodeUseCase = mGetCloudShareCodeUseCase;
    this.getRecordResourceRecommend = getRecordResourceRecommend;
    this.resourceModelDataMapper = resourceModelDataMapper;
    this.recordModelDataMapper = recordModelDataMapper;
    this.browsingHistorySave = browsingHistorySave;
  }

  @Override
  public void pause() {
    super.pause();

    // pauseAll acts on the shared FileDownloadManager2 instance, not only on the download started
    // by getResourceFile.
    FileDownloadManager2.getImpl().pauseAll();
    // Disposing here stops a running share code lookup and upload when the screen pauses; the
    // cloud share code, record, delete, post-share and recommend use cases are disposed only in
    // destroy.
    mGetShareCodeUseCase.dispose();
    postShareToServerUseCase.dispose();
    // The cancelled upload reports nothing, so its dialog is closed here and the share can be
    // retried.
    if (uploadLoadingDialog != null) {
      uploadLoadingDialog.dismiss();
    }
  }

  @Override
  public void destroy() {
    super.destroy();

    mGetRecordOfResource.dispose();
    mDeleteMultiRecord.dispose();
    mPostShare.dispose();
    getRecordResourceRecommend.dispose();
    mGetCloudShareCodeUseCase.dispose();
  }

  /**
   * Downloads the given resource into the SD card resource directory and reports progress, the
   * downloaded File or a network error to the view. The listener is set on the shared manager
   * before start; pending, started, connected, decompression, paused and warn events are ignored.
   */
  public void getResourceFile(ResourceModel resource) {
    mView.showLoading();

    File file = SDCardFileManager.getResourceFileForSDCard(App.getContext());
    FileDownloadManager2 manager = FileDownloadManager2.getImpl();
    manager.setOnDownloadListener(new OnDownloadListener() {
      @Override
      public void onDownloadPending(String src, String path, Object obj, long downloadedBytes,
          long totalBytes) {

      }

      @Override
      public void onDownloadStarted(String src, String path, Object obj, long downloadedBytes,
          long totalBytes) {

      }

      @Override
      public void onDownloadConnected(String src, String path, Object obj, long downloadedBytes,
          long totalBytes) {

      }

      @Override
      public void onDownloadProgress(String src, String path, Object obj, long downloadedBytes,
          long totalBytes) {

        // Multiplying by 100f makes the division floating point before the cast; for example 512
        // of 2048 bytes gives 51200 / 2048 = 25.
        int percent = (int) ((downloadedBytes * 100f) / totalBytes);
        mView.showDownloadProgress(percent);
      }

      @Override
      public void onDownloadDecompression(String src, String path, String desPath, Object obj) {

      }

      @Override
      public void onDownloadCompleted(String src, String path, Object obj, long downloadedBytes,
          long totalBytes) {

        // The view receives the file at the path the manager reports for this download, not the
        // directory passed in params.
        mView.getFileSuccess(new File(path));
      }

      @Override
      public void onDownloadPaused(String src, String path, Object obj, long downloadedBytes,
          long totalBytes) {

      }

      @Override
      public void onDownloadWarn(String src, String path, Object obj, long downloadedBytes,
          long totalBytes) {

      }

      @Override
      public void onDownloadError(String src, String path, Object obj, long downloadedBytes,
          long totalBytes, Throwable throwable) {

        // Every download error is shown as a network problem, whatever the throwable is.
        mView.showNoNetwork();
      }


    });

    // Copies the resource's identifiers, display data and enum values into the download request;
    // setDir points it at the directory from SDCardFileManager.
    DownloadParam params = new DownloadParam();
    params.setFunctionId(resource.getFunctionId());
    params.setResConnId(resource.getResConnId());
    params.setResId(resource.getId());
    params.setImg(resource.getImg());
    params.setName(resource.getName());
    params.setUrl(resource.getUrl());
    params.setThemeType(resource.getThemeType().getValue());
    params.setType(resource.getType().getValue());
    params.setSubtype(resource.getFunction().getValue());
    params.setDir(file.getAbsolutePath());

    manager.start(params, null);
  }

  /**
   * Requests recommendations for the given type, function and id; the entities are mapped to
   * ResourceModel before rendering, and no error handling is added beyond DefaultSubscriber.
   */
  public void getRecordRecommend(ResourceType type, ResourceFunction function, long id) {

    getRecordResourceRecommend
        .execute(new DefaultSubscriber<List<ResourceEntity>>() {
          @Override
          public void onNext(List<ResourceEntity> resourceEntities) {
            super.onNext(resourceEntities);

            Collection<ResourceModel> models = resourceModelDataMapper.transform(resourceEntities);
            mView.renderRecommends(models);
          }
        }, GetRecordResourceRecommend.Params.forParams(type.getValue(), function.getValue(), id));
  }

  /**
   * Parses configFile as XML into StoryRecordConfig items, passes them to the view, then shows the
   * content. With no subscribeOn, parsing runs on the calling thread during subscribeWith; if
   * XStream throws, RxJava routes the exception to onError, so neither getRecordConfig nor
   * showContent is called on the view.
   */
  public void getRecordConfig(File configFile) {

    Flowable flowable = Flowable.create(new FlowableOnSubscribe<List<StoryRecordConfig>>() {
      @Override
      public void subscribe(FlowableEmitter<List<StoryRecordConfig>> emitter) throws Exception {

        XStream xstream = new XStream(new Xpp3Driver());
        // Default security limits which types XStream may create, so the package of
        // StoryRecordConfig is explicitly allowed before parsing.
        XStream.setupDefaultSecurity(xstream);
        xstream.allowTypesByWildcard(
            new String[]{StoryRecordConfig.class.getPackage().getName() + ".*"});
        // The alias maps a root element named records to a List, and processAnnotations reads the
        // mapping declared on StoryRecordConfig for each entry.
        xstream.alias("records", List.class);
        xstream.processAnnotations(StoryRecordConfig.class);
        List<StoryRecordConfig> configs = (List<StoryRecordConfig>) xstream
            .fromXML(configFile);
        // A null result is replaced with an empty list, so the view always receives a list.
        if (configs == null) {
          configs = new ArrayList<>();
        }

        emitter.onNext(configs);

        emitter.onComplete();
      }
    }, BackpressureStrategy.BUFFER);

    flowable.subscribeWith(new DefaultSubscriber<List<StoryRecordConfig>>() {
      @Override
      public void onNext(List<StoryRecordConfig> configs) {
        super.onNext(configs);
        mView.getRecordConfig(configs);
      }

      @Override
      public void onComplete() {
        super.onComplete();
        mView.showContent();
      }
    });
  }

  /**
   * Loads the recordings of one resource, maps the entities to RecordModel and hands them to the
   * view; the onComplete override adds nothing to DefaultSubscriber.
   */
  public void getRecordList(long resourceId) {

    mGetRecordOfResource
        .execute(new DefaultSubscriber<List<RecordEntity>>() {
          @Override
          public void onNext(List<RecordEntity> recordEntities) {
            super.onNext(recordEntities);
            // 数据转换model
            Collection<RecordModel> recordModels = recordModelDataMapper
                .transform(recordEntities);
            mView.getRecordListSuccess(recordModels);
          }

          @Override
          public void onComplete() {
            super.onComplete();
          }
        }, GetRecordOfResource.Params.forParams(resourceId));
  }

  /**
   * Deletes the given recordings by id in one use case call. On success the view receives the same
   * model list that was passed in, not the entities the use case returns, so it can remove exactly
   * those items.
   */
  public void deleteRecordList(final List<RecordModel> deleteRecords) {

    final List<Long> recordIds = new ArrayList<>();
    for (RecordModel record : deleteRecords) {
      recordIds.add(record.getId());
    }

    mDeleteMultiRecord
        .execute(new DefaultSubscriber<List<RecordEntity>>() {
          @Override
          public void onNext(List<RecordEntity> recordEntities) {
            super.onNext(recordEntities);

            mView.deleteSuccess(deleteRecords);
          }
        }, DeleteMultiRecord.Params.forParams(recordIds));
  }

  /**
   * Builds a fingerprint of a selection from each existing file's last-modified time, joined by
   * commas in index order. The sort is done in place, so the caller's list is reordered. Missing
   * files are skipped: with indexes 2, 0, 1 and the index-1 file missing, the result is t0,t2,
   * where tN is the time of the file at index N. An empty list, or one with no existing files,
   * gives an empty string.
   */
  private String getAllFileModified(List<RecordModel> records) {
    StringBuffer buffer = new StringBuffer();

    Collections.sort(records, (o1, o2) -> o1.getIndex() - o2.getIndex());
    for (RecordModel record : records) {
      File file = new File(record.getPath());
      if (file.exists()) {
        if (buffer.length() > 0) {
          buffer.append(",");
        }
        buffer.append(file.lastModified());
      }
    }

    return buffer.toString();
  }

  /**
   * Shares the chosen recordings: a null or empty list shows an error, an unchanged selection
   * reuses the cached upload, one recording is uploaded as it is, and several are merged into one
   * video first. Results reach the view through uploadFileSuccess or uploadFileFailure.
   */
  public void mergeVideoAndUpload(ResourceModel resourceModel, List<StoryRecordConfig> configs,
      List<RecordModel> records, SharePlatformName platformName) {
    if (records == null || records.isEmpty()) {
      mView.showError("先选择一个要分享的片段");
      return;
    }
    // The fingerprint is recomputed from the files on disk, so a file rewritten since the last
    // upload changes it and forces a new upload even when the same records are chosen.
    if (recordFileModified != null && recordFileModified.equals(getAllFileModified(records))) {
      mView.uploadFileSuccess(shareRecordFileId, shareRecordFileUrl, platformName);
      return;
    }
    // The fingerprint is stored only once the upload succeeds, so a failed or unfinished attempt
    // is never reused.
    uploadingRecordFileModified = getAllFileModified(records);

    // A single recording is already one video, so it skips the merge and its dialog.
    if (records.size() == 1) {
      uploadRecord(resourceModel, configs, records.get(0).getPath(), platformName);
      return;
    }

    final LoadingDialog loadingDialog = mView
        .showLoadingDialog(
            App.getContext().getResources().getString(R.string.share_dialog_merge_hint));

    List<EpVideo> epVideos = new ArrayList<>();
    // Clips are merged in index order; the list was already sorted in place by getAllFileModified,
    // and sorting again keeps that order here.
    Collections.sort(records, (o1, o2) -> o1.getIndex() - o2.getIndex());
    for (RecordModel record : records) {
      epVideos.add(new EpVideo(record.getPath()));
    }

    // Every merge targets the same storyShare.mp4 in the other cache directory, the file an
    // earlier merge wrote.
    final File mergeFile = new File(SDCardFileManager.getOtherCache(App.getContext()),
        "storyShare.mp4");
    EpEditor.OutputOption outputOption = new EpEditor.OutputOption(mergeFile.getPath());
    EpEditor.mergeByLc(App.getContext(), epVideos, outputOption, new OnEditorListener() {
      @Override
      public void onSuccess() {

        // The Single only carries the merged path onto the Android main thread, so the dialog and
        // the view are used there whichever thread the editor calls back on.
        Single.create(new SingleOnSubscribe<String>() {
          @Override
          public void subscribe(SingleEmitter<String> emitter) throws Exception {

            emitter.onSuccess(mergeFile.getPath());
          }
        })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableSingleObserver<String>() {
              @Override
              public void onSuccess(String path) {
                loadingDialog.dismiss();
                uploadRecord(resourceModel, configs, path, platformName);
              }

              @Override
              public void onError(Throwable e) {

                loadingDialog.dismiss();
              }
            });
      }

      @Override
      public void onFailure() {

        // Failure uses the same main-thread hop; the path it emits is ignored.
        Single.create(new SingleOnSubscribe<String>() {
          @Override
          public void subscribe(SingleEmitter<String> emitter) throws Exception {

            emitter.onSuccess(mergeFile.getPath());
          }
        })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableSingleObserver<String>() {
              @Override
              public void onSuccess(String path) {
                loadingDialog.dismiss();
                // nothing was uploaded, so the next attempt must not reuse the cached result
                recordFileModified = null;
                mView.uploadFileFailure();
              }

              @Override
              public void onError(Throwable e) {

                loadingDialog.dismiss();
              }
            });
      }

      @Override
      public void onProgress(float p) {

      }
    });
  }

  /**
   * Uploads one video file to the storage named by the current share settings and reports the
   * server's id and url to the view. It reads the signed-in user and the share settings from their
   * singletons, so both must be available before a share starts.
   */
  private void uploadRecord(ResourceModel resourceModel, List<StoryRecordConfig> configs,
      String filePath, SharePlatformName platformName) {
    // Copied now because uploadingRecordFileModified may be overwritten by another share before
    // this upload answers; this copy is what gets cached on success.
    final String fileModified = uploadingRecordFileModified;
    final LoadingDialog loadingDialog = mView
        .showLoadingDialog(
            App.getContext().getResources().getString(R.string.share_dialog_upload_hint));
    uploadLoadingDialog = loadingDialog;

    UserModel userModel = UserManager.getInstance().getUser();
    ShareSettingsModel settings = ShareSettingsManager.getInstance().getShareSettings();
    ShareUploadParam param = new ShareUploadParam();
    param.setUserId(userModel.getId());
    param.setStsUrl(settings.getStsUrl());
    param.setEndpoint(settings.getEndpoint());
    param.setFileDomain(settings.getShareFileDomain());
    param.setBucketName(settings.getBucketName());
    // Each upload gets a new object key under the story share folder, built from the configured
    // prefix and a random path.
    param.setObjectKey(settings.getStoryShareRes() + "/" + ShareSettingsManager.getRandomPath());
    param.setCourseId(resourceModel.getThemeId() + "");
    param.setFileUploadType("1");
    param.setResourceId(resourceModel.getId() + "");
    param.setResourceType(ResourceType.STORY.getValue() + "");
    param.setSubResourceType(ResourceFunction.RECORD.getValue() + "");
    List<ShareUploadParam.FileParam> filesList = new ArrayList<>();
    ShareUploadParam.FileParam fileParam = new ShareUploadParam.FileParam();
    // The request carries exactly one file at index 0: the single recording or the merged video.
    fileParam.setIndex(0);
    fileParam.setFile(filePath);
    filesList.add(fileParam);
    param.setFiles(filesList);

    postShareToServerUseCase
        .execute(new DefaultSubscriber<RecordUploadEntity>() {
          @Override
          public void onNext(RecordUploadEntity recordUploadEntity) {
            super.onNext(recordUploadEntity);

            loadingDialog.dismiss();
            // Storing the id, url and fingerprint together lets mergeVideoAndUpload answer the
            // same selection later without uploading.
            shareRecordFileId = recordUploadEntity.getId();
            shareRecordFileUrl = recordUploadEntity.getUrl();
            recordFileModified = fileModified;
            mView.uploadFileSuccess(recordUploadEntity.getId(), recordUploadEntity.getUrl(),
                platformName);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);

            loadingDialog.dismiss();
            // Clearing the fingerprint makes the next share upload again, even for a selection
            // cached earlier.
            recordFileModified = null;
            mView.uploadFileFailure();
          }
        }, param);
  }

  /**
   * Fetches a share code for the given id behind a loading dialog. Only a
   * ShareCodeFailureException is passed to the view, with its message; other errors just close the
   * dialog after DefaultSubscriber.onError runs.
   */
  void getShareCode(long id) {

    final LoadingDialog loadingDialog = mView
        .showLoadingDialog(App.getContext().getResources()
            .getString(R.string.share_dialog_share_code_hint));

    GetShareCode.Params params = GetShareCode.Params.forParams(id);
    mGetShareCodeUseCase
        .execute(new DefaultSubscriber<ShareCodeEntity>() {
          @Override
          public void onNext(ShareCodeEntity shareCodeEntity) {
            super.onNext(shareCodeEntity);

            loadingDialog.dismiss();
            mView.shareCodeSuccess(shareCodeEntity.getShareId(),
                shareCodeEntity.getShareCode(), shareCodeEntity.getShareExpiredTime());
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);

            loadingDialog.dismiss();
            if (e instanceof ShareCodeFailureException) {
              mView.shareCodeFailure(e.getMessage());
            }
          }
        }, params);
  }

  /**
   * Same flow as getShareCode but through GetCloudShareCode; the view gets the same
   * shareCodeSuccess and shareCodeFailure callbacks, so it cannot tell which lookup answered.
   */
  void getRetrieveShareCode(long id) {

    final LoadingDialog loadingDialog = mView
        .showLoadingDialog(App.getContext().getResources()
            .getString(R.string.share_dialog_share_code_hint));

    GetCloudShareCode.Params params = GetCloudShareCode.Params.forParams(id);
    mGetCloudShareCodeUseCase
        .execute(new DefaultSubscriber<ShareCodeEntity>() {
          @Override
          public void onNext(ShareCodeEntity shareCodeEntity) {
            super.onNext(shareCodeEntity);

            loadingDialog.dismiss();
            mView.shareCodeSuccess(shareCodeEntity.getShareId(),
                shareCodeEntity.getShareCode(), shareCodeEntity.getShareExpiredTime());
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);

            loadingDialog.dismiss();
            if (e instanceof ShareCodeFailureException) {
              mView.shareCodeFailure(e.getMessage());
            }
          }
        }, params);
  }

  /**
   * Records a share with the server through PostShare, marked as story record content; the result
   * is not observed beyond a plain DefaultSubscriber.
   */
  public void saveShareRecord(long resourceId, ThemeType theme, ResourceType type,
      ResourceFunction function, String resourceName, String resourceImg, String recordName,
      String recordImg, SharePlatform sharePlatform, long recordId) {

    PostShare.Params params = PostShare.Params
        .forParams(resourceId, theme.getValue(), type.getValue(),
            function.getValue(), resourceName, resourceImg, recordName, recordImg,
            sharePlatform.getValue(), ShareContentType.STORY_RECORD.getValue(), true, recordId);

    mPostShare.execute(new DefaultSubscriber(), params);
  }

  /**
   * Saves one browsing history entry from the given values, converting each enum to its value;
   * success is only logged with the new entry's id.
   */
  void saveBrowsingHistory(BrowsingHistoryType type, long resourceId, long recordId,
      String resourceName, String resourceImg, ThemeType theme, ResourceType resourceType,
      ResourceFunction resourceFunction, String url, boolean customLoad, long startTime,
      long duration) {

    BrowsingHistorySaveHistory.Params params = BrowsingHistorySaveHistory.Params
        .forParams(type.getValue(), resourceId, recordId, resourceName, resourceImg, theme.getValue(),
            resourceType.getValue(), resourceFunction.getValue(), url, customLoad, startTime,
            duration);

    browsingHistorySave
        .execute(new DefaultSubscriber<BrowsingHistoryEntity>() {
          @Override
          public void onNext(BrowsingHistoryEntity browsingHistoryEntity) {
            super.onNext(browsingHistoryEntity);

            Log.d("TAG", "浏览记录保存成功 id:" + browsingHistoryEntity.getId());
          }
        }, params);
  }
}
