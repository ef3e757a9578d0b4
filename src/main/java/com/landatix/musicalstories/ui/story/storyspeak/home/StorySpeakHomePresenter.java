/*
 * Drives the picture-speaking screen and reports every result back through mView, so the view must
 * be set before any call. It downloads the resource through the shared download manager, turning
 * progress, completion and errors into view calls. It parses the record-config XML with XStream
 * inside a Flowable. It loads and deletes recordings and saves browsing history through domain use
 * cases, mapping record entities to models. pause stops all downloads of the manager.
 */
package com.landatix.musicalstories.ui.story.storyspeak.home;

import android.util.Log;

import com.landatix.domain.entity.bean.BrowsingHistoryEntity;
import com.landatix.domain.entity.bean.RecordEntity;
import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.DeleteRecord;
import com.landatix.domain.interactor.GetRecordOfResource;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.constant.BrowsingHistoryType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.download.DownloadParam;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.download.OnDownloadListener;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.mapper.RecordModelDataMapper;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.Xpp3Driver;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.File;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class StorySpeakHomePresenter extends BasePresenter<StorySpeakHomeView> {

    private GetRecordOfResource mGetRecordOfResource;
    private DeleteRecord mDeleteRecord;
    private RecordModelDataMapper mRecordModelDataMapper;
    private BrowsingHistorySaveHistory browsingHistorySave;


    @Inject
    public StorySpeakHomePresenter(GetRecordOfResource mGetRecordOfResource,
                                   DeleteRecord mDeleteRecord,
                                   RecordModelDataMapper mRecordModelDataMapper,
                                   BrowsingHistorySaveHistory browsingHistorySave) {
        this.mGetRecordOfResource = mGetRecordOfResource;
        this.mDeleteRecord = mDeleteRecord;
        this.mRecordModelDataMapper = mRecordModelDataMapper;
        this.browsingHistorySave = browsingHistorySave;
    }


    @Override
    public void pause() {
        super.pause();

        // pauseAll halts every download in the shared manager, not only this resource's.
        FileDownloadManager2.getImpl().pauseAll();
    }

    public void getResourceFile(ResourceModel resourceModel) {
        // Showing loading first creates the progress label before any progress callback can update
        // it.
        mView.showLoading();

        File resourceFileForSDCard = SDCardFileManager.getResourceFileForSDCard(App.getContext());

        FileDownloadManager2 instance = FileDownloadManager2.getImpl();

        // The listener is set on the shared instance before start, so this download's callbacks
        // reach this presenter.
        instance.setOnDownloadListener(new OnDownloadListener() {
            @Override
            public void onDownloadPending(String modelId, String url, Object tag, long soFarBytes, long totalBytes) {
            }

            @Override
            public void onDownloadStarted(String modelId, String url, Object tag, long soFarBytes, long totalBytes) {
            }

            @Override
            public void onDownloadConnected(String modelId, String url, Object tag, long soFarBytes, long totalBytes) {
            }

            @Override
            public void onDownloadProgress(String modelId, String url, Object tag, long soFarBytes, long totalBytes) {
                // Float math then truncation: 512 of 2048 bytes gives 25.0, so the view shows 25.
                int percent = (int) ((soFarBytes * 100.0F) / totalBytes);
                mView.showDownloadProgress(percent);
            }

            @Override
            public void onDownloadDecompression(String modelId, String url, String targetFilePath, Object tag) {
            }

            @Override
            public void onDownloadPaused(String modelId, String url, Object tag, long soFarBytes, long totalBytes) {
            }

            @Override
            public void onDownloadCompleted(String modelId, String url, Object tag, long soFarBytes, long totalBytes) {
                // The url argument is wrapped as a File and handed on as the downloaded folder.
                mView.getFileSuccess(new File(url));
            }

            @Override
            public void onDownloadWarn(String modelId, String url, Object tag, long soFarBytes, long totalBytes) {
            }

            @Override
            public void onDownloadError(String modelId, String url, Object tag, long soFarBytes, long totalBytes, Throwable e) {
                // Every download error shows the no-network view, whose retry button restarts the
                // download.
                mView.showNoNetwork();

            }

        });

        DownloadParam downloadParam = new DownloadParam();
        downloadParam.setFunctionId(resourceModel.getFunctionId());
        downloadParam.setResConnId(resourceModel.getResConnId());
        downloadParam.setResId(resourceModel.getId());
        downloadParam.setImg(resourceModel.getImg());
        downloadParam.setName(resourceModel.getName());
        downloadParam.setUrl(resourceModel.getUrl());
        downloadParam.setThemeType(resourceModel.getThemeType().getValue());
        downloadParam.setType(resourceModel.getType().getValue());
        downloadParam.setSubtype(resourceModel.getFunction().getValue());

        // Files are placed in the resource folder that SDCardFileManager returns for the app
        // context.
        downloadParam.setDir(resourceFileForSDCard.getAbsolutePath());


        instance.start(downloadParam, null);
    }


    public void getRecordConfig(File xmlFile) {
        // No scheduler is applied, so the parse runs on the calling thread as soon as
        // subscribeWith is called.
        Flowable.create(new FlowableOnSubscribe<List<PictureRecordConfig>>() {
            @Override
            public void subscribe(FlowableEmitter<List<PictureRecordConfig>> emitter) throws Exception {
                XStream xStream = new XStream(new Xpp3Driver());
                // Default security rejects types not allowed; the wildcard allows the classes in
                // PictureRecordConfig's package, and the "records" root element maps to a List.
                XStream.setupDefaultSecurity(xStream);
                xStream.allowTypesByWildcard(new String[]{PictureRecordConfig.class.getPackage().getName() + ".*"});
                xStream.alias("records", List.class);
                xStream.processAnnotations(PictureRecordConfig.class);
                // If reading or parsing fails, the exception ends the Flowable with an error, so
                // neither getRecordConfig nor showContent is called.
                List<PictureRecordConfig> records = (List<PictureRecordConfig>) xStream.fromXML(xmlFile);
                emitter.onNext(records);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeWith(new DefaultSubscriber<List<PictureRecordConfig>>() {
            @Override
            public void onNext(List<PictureRecordConfig> pictureRecordConfigs) {
                super.onNext(pictureRecordConfigs);
                // The config reaches the view before the content state is shown.
                mView.getRecordConfig(pictureRecordConfigs);
                mView.showContent();
            }
        });
    }


    /**
     * Loads the recordings stored for one resource id and maps the entities to RecordModel before
     * passing them on.
     */
    public void getRecordList(long resourceId) {

        mGetRecordOfResource.execute(new DefaultSubscriber<List<RecordEntity>>() {
                                         @Override
                                         public void onNext(List<RecordEntity> recordEntities) {
                                             super.onNext(recordEntities);
                                             Collection<RecordModel> recordModelCollection = mRecordModelDataMapper.transform(recordEntities);
                                             mView.getRecordListSuccess(recordModelCollection);
                                         }
                                     },
                GetRecordOfResource.Params.forParams(resourceId)
        );
    }

    /**
     * Deletes by the model's id, then reports the original model so the view can remove it by
     * index.
     */
    public void deleteRecordList(RecordModel recordModel) {
        mDeleteRecord.execute(new DefaultSubscriber<RecordEntity>() {
                                  @Override
                                  public void onNext(RecordEntity recordEntity) {
                                      super.onNext(recordEntity);
                                      mView.deleteSuccess(recordModel);
                                  }
                              },
                DeleteRecord.Params.forParams(recordModel.getId())
        );
    }


    /**
     * Converts each enum to its value for the use-case params; success is only logged, with the
     * saved entity's id.
     */
    void saveBrowsingHistory(BrowsingHistoryType browsingHistoryType, long themeId, long resId, String img, String name, ThemeType themeType, ResourceType resourceType, ResourceFunction functionType, String demo, boolean isFree, long functionId, long resConnId) {
        BrowsingHistorySaveHistory.Params params = BrowsingHistorySaveHistory.Params.forParams(
                browsingHistoryType.getValue(),
                themeId,
                resId,
                img,
                name,
                themeType.getValue(),
                resourceType.getValue(),
                functionType.getValue(),
                demo,
                isFree, functionId, resConnId);

        browsingHistorySave.execute(new DefaultSubscriber<BrowsingHistoryEntity>() {
                                        @Override
                                        public void onNext(BrowsingHistoryEntity browsingHistoryEntity) {
                                            super.onNext(browsingHistoryEntity);
                                            Log.d("TAG", "浏览记录保存成功 id:" + browsingHistoryEntity.getId());
                                        }
                                    },
                params
        );
    }
}
