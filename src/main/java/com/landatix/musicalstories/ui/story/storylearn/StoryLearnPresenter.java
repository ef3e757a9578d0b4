/*
 * Runs the story-learn screen's background work and reports each result to the attached
 * StoryLearnView. A download goes through the shared FileDownloadManager2, and its listener relays
 * progress, completion and error to the view. After a download, the learn config XML is read from
 * the resource folder on an IO thread and handed back on the main thread, keyed by id. A second
 * path loads the local category config, parses the category XML and then loads the saved
 * recordings. The view gets the full set only when every subcategory of the requested category has
 * a recording for each of its audios. Browsing-history saves go through their own interactor.
 */
package com.landatix.musicalstories.ui.story.storylearn;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.landatix.domain.entity.bean.BrowsingHistoryEntity;
import com.landatix.domain.entity.bean.GuLiYuConfigEntity;
import com.landatix.domain.entity.bean.GuLiYuRecordEntity;
import com.landatix.domain.interactor.BrowsingHistorySaveHistory;
import com.landatix.domain.interactor.GetGuLiYuRecords;
import com.landatix.domain.interactor.GetLocalGuLiYuConfig;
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
import com.landatix.musicalstories.mapper.GuLiYuRecordModelDataMapper;
import com.landatix.musicalstories.model.GuLiYuRecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuCategory;
import com.landatix.musicalstories.utils.MD5Util;
import com.orhanobut.logger.Logger;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.Xpp3Driver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter实现类.
 */

public class StoryLearnPresenter extends BasePresenter<StoryLearnView> {

    /**
     * Domain interactor that emits the local config entity; its new URL and new version locate the
     * category XML file that parseConfig reads.
     */
    private GetLocalGuLiYuConfig getLocalGuLiYuConfig;
    private GetGuLiYuRecords getGuLiYuRecords;
    /**
     * Turns recording entities into models, whose category, subcategory and audio ids drive the
     * grouping in handleRecords.
     */
    private GuLiYuRecordModelDataMapper guLiYuRecordModelDataMapper;

    /**
     * 保存浏览历史记录
     */
    private BrowsingHistorySaveHistory browsingHistorySave;


    /**
     * Dagger builds this presenter through StoryLearnPresenter_Factory, which passes the four
     * dependencies in this order.
     */
    @Inject
    public StoryLearnPresenter(GetLocalGuLiYuConfig getLocalGuLiYuConfig, GetGuLiYuRecords getGuLiYuRecords, GuLiYuRecordModelDataMapper guLiYuRecordModelDataMapper, BrowsingHistorySaveHistory browsingHistorySave) {
        this.getLocalGuLiYuConfig = getLocalGuLiYuConfig;
        this.getGuLiYuRecords = getGuLiYuRecords;
        this.guLiYuRecordModelDataMapper = guLiYuRecordModelDataMapper;
        this.browsingHistorySave = browsingHistorySave;
    }

    /**
     * Starts downloading one resource into the app's resource folder and reports progress on the
     * view, which is put into its loading state first. The listener is set on a shared manager
     * instance, so it replaces whatever listener was set before.
     */
    void download(ResourceModel data) {

        mView.showLoading();

        final File dir = SDCardFileManager.getResourceFileForSDCard(App.getContext());

        FileDownloadManager2 downloadManager = FileDownloadManager2.getImpl();
        downloadManager.setOnDownloadListener(new OnDownloadListener() {
            @Override
            public void onDownloadPending(String task, String url, Object tag, long soFarBytes, long totalBytes) {

            }

            @Override
            public void onDownloadProgress(String task, String url, Object tag, long soFarBytes, long totalBytes) {
                Logger.d("++" + task);
                // The ratio is computed in float before the cast so it is not cut down by integer
                // division, for example 512 of 2048 bytes gives 25.0f and the view gets 25.
                mView.downloadProgress((int) ((soFarBytes * 100.0f / totalBytes)));
            }

            @Override
            public void onDownloadConnected(String task, String url, Object tag, long soFarBytes, long totalBytes) {

            }

            @Override
            public void onDownloadStarted(String task, String url, Object tag, long soFarBytes, long totalBytes) {

            }

            @Override
            public void onDownloadWarn(String task, String url, Object tag, long soFarBytes, long totalBytes) {

            }

            @Override
            public void onDownloadCompleted(String task, String url, Object tag, long soFarBytes, long totalBytes) {
                // Completion ends the loading state and passes on the URL; the error callback
                // below only calls downloadError and leaves the loading state to the view.
                mView.showContent();
                mView.downloadComplete(url);

            }

            @Override
            public void onDownloadError(String task, String url, Object tag, long soFarBytes, long totalBytes, Throwable throwable) {
                mView.downloadError();
            }

            @Override
            public void onDownloadPaused(String task, String url, Object tag, long soFarBytes, long totalBytes) {

            }

            @Override
            public void onDownloadDecompression(String task, String url, String localPath, Object tag) {

            }
        });
        // Copies the resource's ids, name, image and URL into the download request; the three
        // enums are stored by their int-like values, and the resource function becomes the
        // subtype.
        DownloadParam param = new DownloadParam();
        param.setFunctionId(data.getFunctionId());
        param.setResConnId(data.getResConnId());
        param.setResId(data.getId());
        param.setImg(data.getImg());
        param.setName(data.getName());
        param.setUrl(data.getUrl());
        param.setThemeType(data.getThemeType().getValue());
        param.setType(data.getType().getValue());
        param.setSubtype(data.getFunction().getValue());

        param.setDir(dir.getAbsolutePath());
        downloadManager.start(param, null);
    }

    /**
     * Reads recordingInformation.xml for a downloaded resource and delivers it to the view as a
     * SparseArray keyed by config id, or calls configNotExist when it cannot be read.
     */
    void parseResourceLearnFileConfig(final String url) {
        Flowable.create(new FlowableOnSubscribe<SparseArray<StoryLearnFileConfig>>() {
            @Override
            public void subscribe(FlowableEmitter<SparseArray<StoryLearnFileConfig>> e) throws Exception {
                // The folder is the resource root plus the MD5 of the same URL, so it must be
                // called with the URL used for the download.
                String dir = SDCardFileManager.getResourceFileForSDCard(App.getContext()) + File.separator + MD5Util.MD5(url);
                File file = new File(dir, "recordingInformation.xml");
                if (!file.exists()) {
                    // A missing file becomes a stream error, which the subscriber below turns into
                    // configNotExist on the main thread.
                    e.onError(new Exception());
                } else {
                    XStream xs = new XStream(new Xpp3Driver());
                    // The XML root element coursechapters is mapped to a List, and restrictTypes
                    // then limits which classes the document may create.
                    xs.alias("coursechapters", List.class);
                    xs.processAnnotations(StoryLearnFileConfig.class);
                    restrictTypes(xs, StoryLearnFileConfig.class);
                    List<StoryLearnFileConfig> list = (List<StoryLearnFileConfig>) xs.fromXML(file);
                    SparseArray<StoryLearnFileConfig> sa = new SparseArray<>();
                    if (list != null) {
                        for (StoryLearnFileConfig data : list) {
                            // Items with the same id overwrite each other, so the last one in the
                            // file wins; an empty or null list still yields an empty array and
                            // parseConfigSuccess.
                            sa.put(data.getId(), data);
                        }
                    }
                    e.onNext(sa);
                    e.onComplete();
                }
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultSubscriber<SparseArray<StoryLearnFileConfig>>() {
                    @Override
                    public void onNext(SparseArray<StoryLearnFileConfig> data) {
                        super.onNext(data);
                        mView.parseConfigSuccess(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.configNotExist();
                    }
                });
    }

    /**
     * 获取本地配置信息
     *
     * @param categoryId 分类id
     */
    void getGuLiYuConfig(final String categoryId) {


        // Gets the local config and moves straight on to parseConfig with its new URL and version;
        // no parameters are needed, so null is passed.
        getLocalGuLiYuConfig.execute(new DefaultSubscriber<GuLiYuConfigEntity>() {
            @Override
            public void onNext(GuLiYuConfigEntity guLiYuConfigEntity) {
                super.onNext(guLiYuConfigEntity);
                parseConfig(guLiYuConfigEntity.getNewUrl(), categoryId, guLiYuConfigEntity.getNewVersion());
            }
        }, null);
    }

    /**
     * Returns without any view call when the category file has not been saved locally. Otherwise
     * it parses the file off the main thread and passes the category list to handleRecords for
     * categoryId.
     */
    public void parseConfig(final String url, final String categoryId, final String version) {

        final File dirFile = SDCardFileManager.getGuLiYuFileForSDCard(App.getContext(), version);
        // The file name is the MD5 of the URL plus the URL's extension, for example a URL ending
        // in ".xml" gives "<md5>.xml", inside the folder for that version.
        File file = new File(dirFile, com.landatix.data.utils.MD5Util.MD5(url) + url.substring(url.lastIndexOf(".")));
        if (!file.exists()) {
            return;
        }
        Flowable.create(new FlowableOnSubscribe<List<GuLiYuCategory>>() {
            @Override
            public void subscribe(FlowableEmitter<List<GuLiYuCategory>> e) throws Exception {

                XStream xs = new XStream(new Xpp3Driver());
                xs.alias("Categorys", List.class);
                //注解
                xs.processAnnotations(GuLiYuCategory.class);
                restrictTypes(xs, GuLiYuCategory.class);

                e.onNext((List<GuLiYuCategory>) xs.fromXML(file));
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultSubscriber<List<GuLiYuCategory>>() {

                    @Override
                    public void onNext(List<GuLiYuCategory> data) {
                        super.onNext(data);
                        handleRecords(categoryId, data);
                    }
                });
    }


    /**
     * Turns on XStream's type allow-list. It first denies every type, then allows null,
     * primitives, String, List and ArrayList, and any class in the root type's package or its
     * subpackages.
     */
    private static void restrictTypes(XStream xs, Class<?> rootType) {
        xs.addPermission(NoTypePermission.NONE);
        xs.addPermission(NullPermission.NULL);
        xs.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xs.allowTypes(new Class[]{String.class, List.class, ArrayList.class});
        xs.allowTypesByWildcard(new String[]{rootType.getPackage().getName() + ".**"});
    }

    /**
     * Loads every saved recording, groups them, and shows the list only if the given category is
     * fully recorded.
     */
    private void handleRecords(String categoryId, List<GuLiYuCategory> allGuLiYuCategories) {

        /**
         * 获取录音记录
         */
        getGuLiYuRecords.execute(new DefaultSubscriber<List<GuLiYuRecordEntity>>() {
            @Override
            public void onNext(List<GuLiYuRecordEntity> entityList) {
                super.onNext(entityList);


                //录音记录，按分类id、子分类id、音频id分组
                Collection<GuLiYuRecordModel> recordModels = guLiYuRecordModelDataMapper.transform(entityList);

                // The nested map goes category id to subcategory id to audio id to record. A later
                // record for the same three ids replaces the earlier one, so each audio counts at
                // most once.
                HashMap<String, HashMap<String, HashMap<String, GuLiYuRecordModel>>> records = new HashMap<>();
                for (GuLiYuRecordModel recordModel : recordModels) {
                    HashMap<String, HashMap<String, GuLiYuRecordModel>> audios = records.get(recordModel.getCategoryId());
                    if (audios == null) {
                        audios = new HashMap<>();
                        records.put(recordModel.getCategoryId(), audios);
                    }

                    HashMap<String, GuLiYuRecordModel> record = audios.get(recordModel.getSubCateogryId());
                    if (record == null) {
                        record = new HashMap<>();
                        audios.put(recordModel.getSubCateogryId(), record);
                    }

                    record.put(recordModel.getAudioId(), recordModel);
                }

                // Returns after grouping when there are no categories; the grouping is built
                // first, but it is only used here.
                if (allGuLiYuCategories == null || allGuLiYuCategories.isEmpty()) return;
                for (GuLiYuCategory guLiYuCategory : allGuLiYuCategories) {



                    if (TextUtils.equals(categoryId, guLiYuCategory.getId())) {

                        boolean isCompelete = true;
                        List<GuLiYuCategory.SubCategory> subCategoryList = guLiYuCategory.getSubCategorys();
                        // A category with no recordings at all counts as incomplete.
                        HashMap<String, HashMap<String, GuLiYuRecordModel>> grows = records.get(categoryId);
                        if (grows == null || grows.isEmpty()) {
                            isCompelete = false;
                        } else {

                            for (GuLiYuCategory.SubCategory subCategory : subCategoryList) {
                                //子系列中录音记录
                                HashMap<String, GuLiYuRecordModel> lows = grows.get(subCategory.getId());
                                // Counts must match exactly. For example, a subcategory with 3
                                // audios and 2 recorded ids is incomplete, and nothing is shown.
                                if (lows == null || lows.isEmpty() || lows.size() != subCategory.getAudios().size()) {
                                    isCompelete = false;
                                    break;
                                }
                            }
                        }

                        if (isCompelete) {
                            // Only the requested category's subcategory map is passed, together
                            // with the full category list.
                            mView.showAllGuLiYuRecord(allGuLiYuCategories, grows);
                        }

                        // Only the first category with a matching id is checked.
                        break;
                    }

                }

            }
        }, null);
    }


    /**
     * Saves one browsing-history entry by turning the type, theme, resource type and function
     * enums into their values and passing them with the other fields to the save interactor.
     */
    void saveBrowsingHistory(BrowsingHistoryType browsingHistoryType, long contentId, long guaId, String
            contentName, String contentImgUrl, ThemeType themeType,
                             ResourceType resourceType, ResourceFunction resourceFunction, String
                                     contentJson, boolean isSucceedPlay, long spendTime, long startTimestamp) {

        BrowsingHistorySaveHistory.Params params = BrowsingHistorySaveHistory.Params.forParams(browsingHistoryType.getValue(), contentId, guaId, contentName, contentImgUrl, themeType.getValue(), resourceType.getValue(), resourceFunction.getValue(), contentJson, isSucceedPlay, spendTime, startTimestamp);

        browsingHistorySave.execute(new DefaultSubscriber<BrowsingHistoryEntity>() {
            @Override
            public void onNext(BrowsingHistoryEntity browsingHistoryEntity) {
                super.onNext(browsingHistoryEntity);
                // Success is only logged with the new record's id; the view is not told.
                Log.d("TAG", "浏览记录保存成功 id:" + browsingHistoryEntity.getId());
            }
        }, params);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The shared download manager lets go of this screen's listener, which calls the view.
        FileDownloadManager2.getImpl().setOnDownloadListener(null);
    }

}
