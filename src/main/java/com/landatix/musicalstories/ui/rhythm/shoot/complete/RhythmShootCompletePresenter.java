/*
 * Presenter for the screen shown after a rhythm shoot. It deletes the record, exports the video to
 * a camera path, uploads it for sharing, fetches share codes and saves a share record. Each action
 * calls an injected use case or an Rx Single and reports back through the view's callbacks,
 * dismissing the loading dialog it opened. uploadRecord keeps the id, URL and modification stamp
 * of the last successful upload in fields, so sharing an unchanged file again skips the network
 * call. pause disposes the upload, and destroy disposes both share-code use cases.
 */
package com.landatix.musicalstories.ui.rhythm.shoot.complete;

import Jni.VideoUitls;

import android.media.MediaScannerConnection;

import com.landatix.base.model.UserModel;
import com.landatix.data.exception.ShareCodeFailureException;
import com.landatix.domain.entity.bean.RecordEntity;
import com.landatix.domain.entity.bean.RecordUploadEntity;
import com.landatix.domain.entity.bean.ShareCodeEntity;
import com.landatix.domain.entity.params.ShareUploadParam;
import com.landatix.domain.interactor.DeleteRecord;
import com.landatix.domain.interactor.GetCloudShareCode;
import com.landatix.domain.interactor.GetShareCode;
import com.landatix.domain.interactor.PostShare;
import com.landatix.domain.interactor.PostShareToServer;
import com.landatix.library_share.SharePlatformName;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ShareContentType;
import com.landatix.musicalstories.constant.SharePlatform;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.ShareSettingsManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.model.ShareSettingsModel;
import com.landatix.musicalstories.utils.FileCopyUtil;
import com.landatix.musicalstories.utils.T;
import com.landatix.musicalstories.utils.VideoSaveCameraUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RhythmShootCompletePresenter extends BasePresenter<RhythmShootCompleteView> {

  /**
   * Injected use cases and mapper, assigned once in the constructor and never replaced.
   */
  private DeleteRecord deleteRecord;
  private PostShare postShare;
  private GetShareCode mGetShareCodeUseCase;
  private GetCloudShareCode mGetCloudShareCodeUseCase;
  private PostShareToServer postShareToServerUseCase;
  private RecordModelDataMapper recordModelDataMapper;

  /**
   * Id and URL returned by the last successful upload; uploadRecord reuses them while
   * recordFileModified still matches the file.
   */
  private long shareRecordFileId;
  private String shareRecordFileUrl;
  /**
   * The file's modification stamp at the last successful upload, or null before any upload and
   * after a failed one.
   */
  private String recordFileModified;
  /**
   * Dialog of the most recent upload, kept so pause can close it; it is not cleared after being
   * dismissed.
   */
  private LoadingDialog uploadLoadingDialog;

  @Inject
  public RhythmShootCompletePresenter(DeleteRecord deleteRecord,
      PostShare postShare,
      GetShareCode getShareCode,
      GetCloudShareCode getCloudShareCode,
      PostShareToServer postShareToServerUseCase,
      RecordModelDataMapper recordModelDataMapper) {
    this.deleteRecord = deleteRecord;
    this.postShare = postShare;
    this.mGetShareCodeUseCase = getShareCode;
    this.mGetCloudShareCodeUseCase = getCloudShareCode;;
    this.postShareToServerUseCase = postShareToServerUseCase;
    this.recordModelDataMapper = recordModelDataMapper;
  }

  @Override
  public void pause() {
    super.pause();
    // Only the upload use case is disposed on pause; the delete, share-code and share-record use
    // cases are left running. The cancelled upload reports nothing, so its dialog is closed here.
    postShareToServerUseCase.dispose();
    if (uploadLoadingDialog != null) {
      uploadLoadingDialog.dismiss();
    }
  }

  /**
   * Besides the base cleanup, only the two share-code use cases are disposed here.
   */
  @Override
  public void destroy() {
    super.destroy();
    mGetShareCodeUseCase.dispose();
    mGetCloudShareCodeUseCase.dispose();
  }

  /**
   * Deletes by id and hands the deleted entity, mapped to a RecordModel, to the view; with no
   * onError override here, the view gets no failure callback.
   */
  void deleteRecord(long id) {
    deleteRecord.execute(new DefaultSubscriber<RecordEntity>() {
      @Override
      public void onNext(RecordEntity recordEntity) {
        super.onNext(recordEntity);
        RecordModel model = recordModelDataMapper.transform(recordEntity);
        mView.deleteRecordSuccess(model);
      }
    }, DeleteRecord.Params.forParams(id));
  }

  /**
   * Copies the record and inserts it into the media store on an io thread, then reports on the
   * main thread; an exception thrown inside subscribe reaches onError. The subscription is not
   * kept in a field, so neither pause nor destroy cancels an export.
   */
  void exportRecord(String recordPath, String recordPathSaveCamera) {
    LoadingDialog loadingDialog = mView.showLoadingDialog("正在导出视频");
    Single<String> exportRecordVideo = Single.create(new SingleOnSubscribe<String>() {
      @Override
      public void subscribe(SingleEmitter<String> emitter) throws Exception {
        // The copy must finish first, because the media store entry points at the copied file.
        FileCopyUtil.copyFile(recordPath, recordPathSaveCamera);
        VideoSaveCameraUtil.insertIntoMediaStore(App.getContext(), true, new File(recordPathSaveCamera), 0);
        emitter.onSuccess(recordPathSaveCamera);
      }
    });

    DisposableSingleObserver<String> recordExportObserver = new DisposableSingleObserver<String>() {
      @Override
      public void onSuccess(String saveCameraPath) {
        loadingDialog.dismiss();
        // A null MIME array lets the scanner infer the type from the file extension, and a null
        // callback means nothing waits for the scan.
        MediaScannerConnection.scanFile(App.getContext(), new String[]{saveCameraPath},null,null);
        mView.exportRecordVideoSuccess(saveCameraPath);
      }

      @Override
      public void onError(Throwable e) {
        loadingDialog.dismiss();
        T.show(App.getContext(), "录音导出失败");
      }
    };
    exportRecordVideo
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(recordExportObserver);
  }

  /**
   * Returns the file's lastModified milliseconds as text, e.g. 1700000000000 becomes
   * "1700000000000", or an empty string when the file is missing.
   */
  private String getAllFileModified(RecordModel recordModel) {
    File recordFile = new File(recordModel.getPath());
    String recordFileModified = "";
    if(recordFile.exists()){
      recordFileModified += recordFile.lastModified();
    }
    return recordFileModified;
  }

  /**
   * Returns silently, with no view callback, when the record file does not exist.
   */
  void uploadRecord(ResourceType type, ResourceModel resourceModel, RecordModel recordModel, SharePlatformName platformName) {
    File recordFile = new File(recordModel.getPath());
    if (!recordFile.exists()) {
      return;
    }

    //如果文件未修改,文件上传成功
    if(recordFileModified != null && recordFileModified.equals(getAllFileModified(recordModel))){
      mView.uploadFileSuccess(shareRecordFileId, shareRecordFileUrl, platformName);
      return;
    }

    // The stamp is taken before the request is sent and recorded only once the upload succeeds.
    // onError resets it to null so the next call uploads again.
    String uploadFileModified = getAllFileModified(recordModel);

    LoadingDialog loadingDialog = mView.showLoadingDialog(
        App.getContext().getResources().getString(R.string.share_dialog_upload_hint));
    // Kept so pause can dismiss it, because a disposed upload calls neither onNext nor onError.
    uploadLoadingDialog = loadingDialog;

    // A logged-in user and loaded share settings are required, since both are used without null
    // checks.
    UserModel userModel = UserManager.getInstance().getUser();
    ShareSettingsModel shareSettingsModel = ShareSettingsManager.getInstance().getShareSettings();

    ShareUploadParam shareUploadParam = new ShareUploadParam();
    shareUploadParam.setUserId(userModel.getId());
    shareUploadParam.setStsUrl(shareSettingsModel.getStsUrl());
    shareUploadParam.setEndpoint(shareSettingsModel.getEndpoint());
    shareUploadParam.setFileDomain(shareSettingsModel.getShareFileDomain());
    shareUploadParam.setBucketName(shareSettingsModel.getBucketName());
    // RHYTHM takes the dance prefix and every other type the finger prefix, joined by "/" to a
    // random path; e.g. prefix "dance" and random "x1" give "dance/x1".
    String path = (type == ResourceType.RHYTHM ? shareSettingsModel.getDanceShareRes() : shareSettingsModel.getFingerShareRes()) + "/" +  ShareSettingsManager.getRandomPath();
    shareUploadParam.setObjectKey(path);
    shareUploadParam.setCourseId(resourceModel.getThemeId()+"");
    // As with the key prefix, every type other than RHYTHM gets the finger-rhythm value.
    shareUploadParam.setFileUploadType(type == ResourceType.RHYTHM ? "5" : "6");
    shareUploadParam.setResourceId(resourceModel.getId()+"");
    shareUploadParam.setResourceType(type.getValue() + "");
    shareUploadParam.setSubResourceType(ResourceFunction.SHOOT.getValue() + "");

    // Only one file is sent: the record itself, at its own index.
    List<ShareUploadParam.FileParam> fileParams = new ArrayList<>();
    ShareUploadParam.FileParam fileParam = new ShareUploadParam.FileParam();
    fileParam.setIndex(recordModel.getIndex());
    fileParam.setFile(recordModel.getPath());
    // Two integer divisions by 1000 truncate, so 12,345,678 becomes 12.
    fileParam.setDuration(VideoUitls.getDuration(recordFile.getPath()) / 1000 / 1000);
    fileParams.add(fileParam);
    shareUploadParam.setFiles(fileParams);

    postShareToServerUseCase.execute(new DefaultSubscriber<RecordUploadEntity>() {
      @Override
      public void onNext(RecordUploadEntity recordUploadEntity) {
        super.onNext(recordUploadEntity);
        loadingDialog.dismiss();
        // Caching these lets the next call for an unchanged file skip the upload.
        shareRecordFileId = recordUploadEntity.getId();
        shareRecordFileUrl = recordUploadEntity.getUrl();
        recordFileModified = uploadFileModified;
        mView.uploadFileSuccess(recordUploadEntity.getId(),recordUploadEntity.getUrl(), platformName);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        loadingDialog.dismiss();
        recordFileModified = null;
        mView.uploadFileFailure();
      }
    }, shareUploadParam);
  }

  /**
   * Fetches a share code for the id. Only a ShareCodeFailureException reaches the view as
   * shareCodeFailure; any other error just closes the dialog.
   */
  void getShareCode(long id) {
    LoadingDialog loadingDialog = mView.showLoadingDialog(
        App.getContext().getResources().getString(R.string.share_dialog_share_code_hint));

    GetShareCode.Params params = GetShareCode.Params.forParams(id);
    mGetShareCodeUseCase.execute(new DefaultSubscriber<ShareCodeEntity>() {
      @Override
      public void onNext(ShareCodeEntity shareCodeEntity) {
        super.onNext(shareCodeEntity);
        loadingDialog.dismiss();
        mView.shareCodeSuccess(
            shareCodeEntity.getShareId(),shareCodeEntity.getShareCode(), shareCodeEntity.getShareExpiredTime());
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
   * Same flow as getShareCode through the cloud use case; both report through shareCodeSuccess, so
   * the view cannot tell which source answered.
   */
  void getRetrieveShareCode(long id) {
    LoadingDialog loadingDialog = mView.showLoadingDialog(
        App.getContext().getResources().getString(R.string.share_dialog_share_code_hint));

    GetCloudShareCode.Params params = GetCloudShareCode.Params.forParams(id);
    mGetCloudShareCodeUseCase.execute(new DefaultSubscriber<ShareCodeEntity>() {
      @Override
      public void onNext(ShareCodeEntity shareCodeEntity) {
        super.onNext(shareCodeEntity);
        loadingDialog.dismiss();
        mView.shareCodeSuccess(
            shareCodeEntity.getShareId(),shareCodeEntity.getShareCode(), shareCodeEntity.getShareExpiredTime());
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
   * Turns the enums into their values and posts the share record without waiting for a result; a
   * plain DefaultSubscriber means the view gets no callback.
   */
  void saveShareRecord(long id, ThemeType themeType,
      ResourceType resourceType, ResourceFunction shareFunction, String shareTitle,
      String shareContent, String shareTextUrl, String shareImageUrl, SharePlatform sharePlatform,
      long shareResourceRecordId) {
    PostShare.Params postParams = PostShare.Params.forParams(
        id,
        themeType.getValue(),
        resourceType.getValue(),
        shareFunction.getValue(),
        shareTitle,
        shareContent,
        shareTextUrl,
        shareImageUrl,
        sharePlatform.getValue(),
        resourceType == ResourceType.RHYTHM ? ShareContentType.RHYTHM_SHOOT.getValue() : ShareContentType.FINGER_RHYTHM_SHOOT.getValue(),
        true, shareResourceRecordId);
    postShare.execute(new DefaultSubscriber(), postParams);
  }
}
