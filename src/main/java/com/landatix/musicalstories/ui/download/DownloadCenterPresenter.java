/*
 * Presenter for the download center: it runs domain use cases through DefaultSubscriber callbacks,
 * maps their results into UI models and pushes them to the attached view via mView. Stored
 * downloads are split into in-progress and finished by asking FileDownloadManager2 for each URL's
 * status under the SD-card resource directory. Opening a download fetches its resource either by
 * module and resource-connection IDs or by resource ID and type, with a loading dialog shown until
 * that request errors or completes. pause() calls dispose on every use case this presenter runs.
 */
package com.landatix.musicalstories.ui.download;

import com.landatix.base.model.module.ModuleModel;
import com.landatix.data.exception.ResourceNotFoundException;
import com.landatix.domain.entity.bean.RecordEntity;
import com.landatix.domain.entity.bean.ResConnBusinessEntity;
import com.landatix.domain.entity.bean.ResourceEntity;
import com.landatix.domain.entity.bean.module.Module;
import com.landatix.domain.entity.bean.state.ModuleState;
import com.landatix.domain.entity.business.DownloadBusiness;
import com.landatix.domain.entity.business.FunctionResourceBusiness;
import com.landatix.domain.interactor.DeleteDownloads;
import com.landatix.domain.interactor.GetAllDownload;
import com.landatix.domain.interactor.GetAllRecords;
import com.landatix.domain.interactor.GetFunctionResource;
import com.landatix.domain.interactor.GetResourceByIdType;
import com.landatix.domain.interactor.PostResourceReadRecord;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.mapper.DownloadModelDataMapper;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper;
import com.landatix.musicalstories.mapper.ResourceModelDataMapper;
import com.landatix.musicalstories.mapper.module.ModuleModelDataMapper;
import com.landatix.musicalstories.model.DownloadModel;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.utils.T;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class DownloadCenterPresenter extends BasePresenter<DownloadCenterView> {

  /**
   * The six use cases; each one's execute() takes a subscriber plus its params object, or null
   * when it needs no input.
   */
  private GetAllDownload getAllDownloadUseCase;
  private DeleteDownloads deleteDownloads;
  private GetAllRecords getAllRecords;

  private PostResourceReadRecord postResourceReadRecord;
  private GetFunctionResource getFunctionResourceUseCase;
  private GetResourceByIdType getResourceUseCase;

  /**
   * Mappers that turn domain results into the models the view renders.
   */
  private DownloadModelDataMapper downloadModelDataMapper;
  private ResConnBusinessModelMapper resConnBusinessModelMapper;
  private ResourceModelDataMapper resourceModelDataMapper;
  private RecordModelDataMapper recordModelDataMapper;
  private ModuleModelDataMapper functionModelDataMapper;

  @Inject public DownloadCenterPresenter(GetAllDownload getAllDownloadUseCase,
      DeleteDownloads deleteDownloads, GetAllRecords getAllRecords,
      PostResourceReadRecord postResourceReadRecord,
      GetFunctionResource getFunctionResourceUseCase, GetResourceByIdType getResourceUseCase,
      DownloadModelDataMapper downloadModelDataMapper,
      ResConnBusinessModelMapper resConnBusinessModelMapper,
      ResourceModelDataMapper resourceModelDataMapper,
      RecordModelDataMapper recordModelDataMapper,
      ModuleModelDataMapper functionModelDataMapper) {
    this.getAllDownloadUseCase = getAllDownloadUseCase;
    this.deleteDownloads = deleteDownloads;
    this.getAllRecords = getAllRecords;
    this.postResourceReadRecord = postResourceReadRecord;
    this.getFunctionResourceUseCase = getFunctionResourceUseCase;
    this.getResourceUseCase = getResourceUseCase;
    this.downloadModelDataMapper = downloadModelDataMapper;
    this.resConnBusinessModelMapper = resConnBusinessModelMapper;
    this.resourceModelDataMapper = resourceModelDataMapper;
    this.recordModelDataMapper = recordModelDataMapper;
    this.functionModelDataMapper = functionModelDataMapper;
  }

  /**
   * Runs the base pause first, then disposes all six use cases, covering every request the
   * presenter can start.
   */
  @Override public void pause() {
    super.pause();
    getAllDownloadUseCase.dispose();
    deleteDownloads.dispose();
    getAllRecords.dispose();
    postResourceReadRecord.dispose();
    getFunctionResourceUseCase.dispose();
    getResourceUseCase.dispose();
  }

  /**
   * Renders every stored download without filtering by status.
   */
  public void getAllDownload() {
    getAllDownloadUseCase.execute(new DefaultSubscriber<List<DownloadBusiness>>() {
      @Override public void onNext(List<DownloadBusiness> businessList) {
        super.onNext(businessList);
        List<DownloadModel> downloadModelList = downloadModelDataMapper.transform(businessList);
        mView.renderAllDownload(downloadModelList);
      }

      @Override public void onError(Throwable t) {
        super.onError(t);
        // Failures are only logged; the view is not told, so it keeps whatever it last rendered.
        Logger.e(t, t.getMessage());

      }
    }, null);
  }

  /**
   * Keeps every download whose status is anything but completed; for three downloads where only
   * the first reports -3, the other two are rendered.
   */
  public void getDownloading() {
    getAllDownloadUseCase.execute(new DefaultSubscriber<List<DownloadBusiness>>() {
      @Override public void onNext(List<DownloadBusiness> businessList) {
        super.onNext(businessList);
        List<DownloadModel> models = downloadModelDataMapper.transform(businessList);

        List<DownloadModel> downloadingList = new ArrayList<>();

        // A null or empty mapping still renders an empty list, so the view gets a callback either
        // way.
        if (models != null && !models.isEmpty()) {
          // Resolved once per callback; each status is looked up by the pair of URL and this
          // directory path.
          String path = SDCardFileManager.getResourceFileForSDCard(App.getContext()).getPath();

          for (DownloadModel downloadModel : models) {
            String url = downloadModel.getUrl();
            int status = FileDownloadManager2.getImpl().getStatus(url, path);

            // -3 is the completed status
            if (status != -3) {
              downloadingList.add(downloadModel);
            }
          }
        }

        mView.renderDownloading(downloadingList);
      }
    }, null);
  }

  /**
   * Same flow as getDownloading with the test inverted, so for the same statuses each download
   * lands in exactly one of the two lists.
   */
  public void getDownloaded() {
    getAllDownloadUseCase.execute(new DefaultSubscriber<List<DownloadBusiness>>() {
      @Override public void onNext(List<DownloadBusiness> businessList) {
        super.onNext(businessList);
        List<DownloadModel> models = downloadModelDataMapper.transform(businessList);

        List<DownloadModel> downloadedList = new ArrayList<>();

        if (models != null && !models.isEmpty()) {
          String path = SDCardFileManager.getResourceFileForSDCard(App.getContext()).getPath();

          for (DownloadModel downloadModel : models) {
            String url = downloadModel.getUrl();
            int status = FileDownloadManager2.getImpl().getStatus(url, path);

            // -3 is the completed status
            if (status == -3) {
              downloadedList.add(downloadModel);
            }
          }
        }

        mView.renderDownloaded(downloadedList);
      }
    }, null);
  }

  /**
   * Deletes the given download IDs and hands the view the ID list the use case emits.
   */
  public void deleteDownload(final List<Long> downloadIdList) {
    deleteDownloads.execute(new DefaultSubscriber<List<Long>>() {
      @Override public void onNext(List<Long> download) {
        super.onNext(download);
        mView.deleteDownloadsSuccess(download);
      }
    }, DeleteDownloads.Params.forParams(downloadIdList));
  }

  /**
   * Collects the resource IDs of all read records into a set, dropping duplicates: records for
   * resources 7, 7 and 9 give {7, 9}.
   */
  public void getRecords() {
    getAllRecords.execute(new DefaultSubscriber<List<RecordEntity>>() {
      @Override public void onNext(List<RecordEntity> recordEntities) {
        super.onNext(recordEntities);
        Collection<RecordModel> recordModels = recordModelDataMapper.transform(recordEntities);

        HashSet<Long> resIds = new HashSet<>();

        for (RecordModel recordModel : recordModels) {
          resIds.add(recordModel.getResourceId());
        }

        mView.getAllRecordInfoSuccess(resIds);
      }

    }, null);
  }

  /**
   * 获取下载的资源信息
   */
  void getDownloadResource(DownloadModel download) {
    // Either ID being zero routes the lookup to resource ID and type; only when both are non-zero
    // is the module lookup used, so functionId 5 with resConnId 0 still goes to getResource.
    if (download.getFunctionId() == 0 || download.getResConnId() == 0) {
      getResource(download.getResId(), download.getType());
    } else {
      getFunctionResource(download.getFunctionId(), download.getResConnId());
    }
  }

  /**
   * 根据模块ID、资源关联ID获取资源
   *
   * @param functionId 模块ID
   * @param ResConnId 资源关联ID
   */
  private void getFunctionResource(long functionId, long ResConnId) {
    // The dialog is dismissed in onError and onComplete, not in onNext, so it stays up until the
    // stream ends.
    final LoadingDialog loadingDialog = mView.showLoadingDialog("加载中...");

    GetFunctionResource.Params params = GetFunctionResource.Params.forParams(functionId, ResConnId);
    getFunctionResourceUseCase.execute(new DefaultSubscriber<FunctionResourceBusiness>() {
      @Override public void onNext(FunctionResourceBusiness functionResourceBusiness) {
        super.onNext(functionResourceBusiness);
        showFunctionResourceInView(functionResourceBusiness);
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
        loadingDialog.dismiss();
        // Only a missing resource is reported to the view; any other error just closes the dialog.
        if (e instanceof ResourceNotFoundException) {
          mView.resourceNotExist();
        }
      }

      @Override public void onComplete() {
        super.onComplete();
        loadingDialog.dismiss();
      }
    }, params);
  }

  private void showFunctionResourceInView(FunctionResourceBusiness resourceBusiness) {
    // If any part is missing a toast is shown and nothing reaches the view; the loading dialog is
    // still closed by onComplete.
    if (resourceBusiness == null
        || resourceBusiness.getFunction() == null
        || resourceBusiness.getResConnBusiness() == null) {
      T.show(App.getContext(), "资源不存在");
      return;
    }

    Module module = resourceBusiness.getFunction();
    ResConnBusinessEntity resConnBusiness = resourceBusiness.getResConnBusiness();
    ModuleState state = resourceBusiness.getFunctionState();

    // The resource is mapped together with the module's state, and both models go to the view in
    // one call.
    ResourceModel resourceModel = resConnBusinessModelMapper.transform(resConnBusiness, state);
    ModuleModel model = functionModelDataMapper.transform(module);
    mView.functionResourceSuccessful(resourceModel, model);
  }

  /**
   * 获取资源实体信息
   */
  private void getResource(long resourceId, ResourceType resourceType) {
    final LoadingDialog loadingDialog = mView.showLoadingDialog("加载中...");
    // The use case takes the enum's getValue() form rather than the ResourceType itself.
    GetResourceByIdType.Params params =
        GetResourceByIdType.Params.forParams(resourceId, resourceType.getValue());
    getResourceUseCase.execute(new DefaultSubscriber<ResourceEntity>() {
      @Override public void onNext(ResourceEntity resourceEntity) {
        super.onNext(resourceEntity);
        showResourceInView(resourceEntity);
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
        loadingDialog.dismiss();
        if (e instanceof ResourceNotFoundException) {
          mView.resourceNotExist();
        }
      }

      @Override public void onComplete() {
        super.onComplete();
        loadingDialog.dismiss();
      }
    }, params);
  }

  private void showResourceInView(ResourceEntity resourceEntity) {
    ResourceModel resourceModel = resourceModelDataMapper.transform(resourceEntity);
    mView.themeResourceSuccessful(resourceModel);
  }

  /**
   * Posts a read record for the resource; the subscriber overrides nothing, so only
   * DefaultSubscriber's own handling applies and the view is never updated.
   */
  public void saveResourceReadRecord(long resId, ResourceType resourceType) {

    PostResourceReadRecord.Params params = PostResourceReadRecord.Params.forParams(resId,
        resourceType.getValue());

    postResourceReadRecord.execute(new DefaultSubscriber() {

    }, params);
  }

}
