/*
 * Runs the config and record use cases for the list screen and reports each result to the view
 * through one callback, so the view chooses the next call. Local config files sit in a per-version
 * directory and are named by the MD5 of the url plus the url's extension; hasConfigFileOfLocal and
 * getLocalConfigFile build that path the same way. Parsing runs on an io thread and delivers
 * results on the main thread. Parsing and saving share one restricted XStream setup, so written
 * files read back in the same form. synchronizationConfig carries entries whose audio id contains
 * "a" from an old list into a new one.
 */
package com.landatix.musicalstories.ui.guliyu.list;

import android.text.TextUtils;

import com.landatix.data.utils.MD5Util;
import com.landatix.domain.entity.bean.GuLiYuConfigEntity;
import com.landatix.domain.entity.bean.GuLiYuRecordEntity;
import com.landatix.domain.interactor.ClearGuLiYuRecord;
import com.landatix.domain.interactor.ClearGuLiYuRecord.GuLiYuIdEntity;
import com.landatix.domain.interactor.DownloadGuLiYuConfig;
import com.landatix.domain.interactor.GetGuLiYuConfig;
import com.landatix.domain.interactor.GetGuLiYuRecords;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.mapper.GuLiYuRecordModelDataMapper;
import com.landatix.musicalstories.model.GuLiYuRecordModel;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuCategory.SubCategory;
import com.orhanobut.logger.Logger;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.Xpp3Driver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GuLiYuListPresenter extends BasePresenter<GuLiYuListView> {

    private GetGuLiYuConfig getGuLiYuConfig;

    private DownloadGuLiYuConfig downloadGuLiYuConfig;

    private GetGuLiYuRecords getGuLiYuRecords;

    private ClearGuLiYuRecord clearGuLiYuRecord;

    private GuLiYuRecordModelDataMapper guLiYuRecordModelDataMapper;

    /**
     * All dependencies come through this constructor; mView is set later by the fragment's
     * setView.
     */
    @Inject
    public GuLiYuListPresenter(GetGuLiYuConfig getGuLiYuConfig, DownloadGuLiYuConfig downloadGuLiYuConfig, GetGuLiYuRecords getGuLiYuRecords, ClearGuLiYuRecord clearGuLiYuRecord, GuLiYuRecordModelDataMapper guLiYuRecordModelDataMapper) {
        this.getGuLiYuConfig = getGuLiYuConfig;
        this.downloadGuLiYuConfig = downloadGuLiYuConfig;
        this.getGuLiYuRecords = getGuLiYuRecords;
        this.clearGuLiYuRecord = clearGuLiYuRecord;
        this.guLiYuRecordModelDataMapper = guLiYuRecordModelDataMapper;
    }

    void getConfigUrl(boolean forceRefresh) {
        // The dialog is shown before the request and dismissed in onNext or onError; an error
        // never reaches the view.
        LoadingDialog loadingDialog = mView.showLoadingDialog("正在获取配置文件");
        getGuLiYuConfig.execute(new DefaultSubscriber<GuLiYuConfigEntity>() {
            @Override
            public void onNext(GuLiYuConfigEntity guLiYuConfigEntity) {
                super.onNext(guLiYuConfigEntity);
                loadingDialog.dismiss();
                mView.configUrlSuccess(guLiYuConfigEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        }, GetGuLiYuConfig.Params.forParams(forceRefresh));

    }

    /**
     * Letters are stripped and the rest compared as integers, e.g. newVersion "v10" against
     * version "v3" gives 10 > 3, true. An empty old version counts as newer; any other characters,
     * or a null newVersion with a non-empty version, make parsing throw.
     */
    boolean isHasVersion(GuLiYuConfigEntity guLiYuConfigEntity) {
        String version = guLiYuConfigEntity.getVersion();
        String newVersion = guLiYuConfigEntity.getNewVersion();

        if (TextUtils.isEmpty(version)) {
            return true;
        } else {
            return Integer.parseInt(newVersion.replaceAll("[a-zA-Z]", "")) > Integer.parseInt(version.replaceAll("[a-zA-Z]", ""));
        }
    }

    boolean hasConfigFileOfLocal(String url, String version) {
        // An empty url or version returns false without touching storage.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(version)) {
            return false;
        }
        File guLiYuFileForSDCard = SDCardFileManager.getGuLiYuFileForSDCard(App.getContext(), version);
        // Example: a url ending in "config.xml" gives the MD5 of the url followed by ".xml" in the
        // version's directory; a url with no "." makes substring throw.
        File file = new File(guLiYuFileForSDCard, MD5Util.MD5(url).concat(url.substring(url.lastIndexOf("."))));

        return file.exists();
    }

    File getLocalConfigFile(String url, String version) {
        // Builds the same path as hasConfigFileOfLocal, with no empty check and no existence
        // check.
        File guLiYuFileForSDCard = SDCardFileManager.getGuLiYuFileForSDCard(App.getContext(), version);
        return new File(guLiYuFileForSDCard, MD5Util.MD5(url).concat(url.substring(url.lastIndexOf("."))));
    }

    void downloadConfig(String url, String version) {
        File guLiYuFileForSDCard = SDCardFileManager.getGuLiYuFileForSDCard(App.getContext(), version);
        // Only onNext is overridden, so a failed download never calls the view and the chain stops
        // there.
        downloadGuLiYuConfig.execute(new DefaultSubscriber<String>() {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                // The emitted string is used by the fragment as the downloaded file's path.
                mView.downloadConfigSuccess(s);
            }

        }, DownloadGuLiYuConfig.Params.forParams(url, guLiYuFileForSDCard.getPath()));
    }

    void parseConfig(File file, boolean isNewFile) {

        // The file is read as one List and emitted once; a malformed file or a type that is not
        // allowed goes to onError.
        Flowable.create((FlowableOnSubscribe<List<GuLiYuCategory>>) e -> {
            XStream xStream = createConfigXStream();
            List<GuLiYuCategory> guLiYuCategories = (List<GuLiYuCategory>) xStream.fromXML(file);
            e.onNext(guLiYuCategories);
            e.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultSubscriber<List<GuLiYuCategory>>() {
                    @Override
                    public void onNext(List<GuLiYuCategory> guLiYuCategories) {
                        super.onNext(guLiYuCategories);
                        mView.parseConfigSuccess(guLiYuCategories, isNewFile);
                    }

                    // Errors are only logged; the view is not told, so the adapter keeps its
                    // current list.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Logger.e(e, e.getMessage());
                    }
                });

    }

    /**
     * Both lists must be non-null; the result holds the same objects as newCategoryList, in a new
     * list.
     */
    List<GuLiYuCategory> synchronizationConfig(List<GuLiYuCategory> oldCategoryList, List<GuLiYuCategory> newCategoryList, String absolutePath) {
        //数组转map

        Map<String, Map<String, List<GuLiYuCategory.Audio>>> oldIdentification = new HashMap<>();

        for (GuLiYuCategory category : oldCategoryList) {
            List<SubCategory> subCategorys = category.getSubCategorys();
            Map<String, List<GuLiYuCategory.Audio>> oldAudioIdentification = new HashMap<>();
            oldIdentification.put(category.getId(), oldAudioIdentification);
            if (subCategorys != null) {
                for (SubCategory subCategory : subCategorys) {
                    List<GuLiYuCategory.Audio> audios = subCategory.getAudios();
                    List<GuLiYuCategory.Audio> newAudios = new ArrayList<>();
                    oldAudioIdentification.put(subCategory.getId(), newAudios);
                    if (audios != null) {
                        for (GuLiYuCategory.Audio audio : audios) {
                            if (audio.getId().contains("a")) {
                                newAudios.add(audio);
                            }
                        }
                    }
                }
            }
        }

        List<GuLiYuCategory> categoryList = new ArrayList<>();

        // Objects in the new list are changed in place and kept in order; old categories or
        // subcategories missing from it are dropped, and a new category with null subcategories is
        // kept unchanged.
        for (GuLiYuCategory model : newCategoryList) {
            List<SubCategory> subCategorys = model.getSubCategorys();
            if (subCategorys != null) {
                List<SubCategory> destSubCategorys = new ArrayList<>();
                Map<String, List<GuLiYuCategory.Audio>> oldAudioIdentification = oldIdentification.get(model.getId());
                for (SubCategory subCategory : subCategorys) {
                    List<GuLiYuCategory.Audio> audios = subCategory.getAudios();
                    if (audios == null) {
                        audios = new ArrayList<>();
                    }
                    // Example: new audios "2","1" plus old "a2","a1" become "1","2","a1","a2";
                    // duplicates are not removed.
                    List<GuLiYuCategory.Audio> audios_old = oldAudioIdentification == null ? null
                            : oldAudioIdentification.get(subCategory.getId());
                    if (audios_old != null) {
                        audios.addAll(audios_old);
                    }

                    comparator(audios);

                    subCategory.setAudios(audios);
                    destSubCategorys.add(subCategory);

                }
                model.setSubCategorys(destSubCategorys);
            }
            categoryList.add(model);
        }

        // Overwrites the file at absolutePath before returning; on the fragment's path this runs
        // on the main thread.
        saveEditXml(categoryList, absolutePath);

        return categoryList;
    }

    void saveEditXml(List<GuLiYuCategory> categoryList, String path) {
        FileOutputStream fileOutput = null;
        // Only FileNotFoundException is caught; runtime errors from XStream propagate after the
        // stream is closed.
        try {
            fileOutput = new FileOutputStream(path);
            XStream xStream = createConfigXStream();
            xStream.toXML(categoryList, fileOutput);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fileOutput != null) {
                try {
                    fileOutput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private XStream createConfigXStream() {
        XStream xStream = new XStream(new Xpp3Driver());
        // Denies every type, then allows null, primitives, any Collection, String and the three
        // model classes, so fromXML rejects anything else; the root element "Categorys" maps to
        // List.
        xStream.addPermission(NoTypePermission.NONE);
        xStream.addPermission(NullPermission.NULL);
        xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xStream.allowTypeHierarchy(Collection.class);
        xStream.allowTypes(new Class[]{String.class, GuLiYuCategory.class, SubCategory.class, GuLiYuCategory.Audio.class});
        xStream.alias("Categorys", List.class);
        xStream.processAnnotations(GuLiYuCategory.class);
        return xStream;
    }

    /**
     * Ids are compared by the number left after removing "a", e.g. "3" before "10". In a mixed pair
     * the id holding "a" always sorts after the other.
     * Ids must be digits plus "a", or parseInt throws.
     */
    private void comparator(List<GuLiYuCategory.Audio> list) {
        // Sorts in place, reordering the caller's list.
        Collections.sort(list, (left, right) -> {
            String id1 = left.getId();
            String id2 = right.getId();
            if (id1.contains("a") && !id2.contains("a")) {
                return 1;
            } else if (!id1.contains("a") && id2.contains("a")) {
                return -1;
            }
            // Example: "a2" against "a10" gives 2 - 10, negative, so "a2" comes first.
            return Integer.parseInt(id1.replace("a", "")) - Integer.parseInt(id2.replace("a", ""));
        });
    }

    void getRecords() {
        getGuLiYuRecords.execute(new DefaultSubscriber<List<GuLiYuRecordEntity>>() {
            @Override
            public void onNext(List<GuLiYuRecordEntity> guLiYuRecordEntities) {
                super.onNext(guLiYuRecordEntities);
                Collection<GuLiYuRecordModel> transform = guLiYuRecordModelDataMapper.transform(guLiYuRecordEntities);
                HashMap<String, HashMap<String, HashMap<String, GuLiYuRecordModel>>> finalRecordList = new HashMap<>();
                // Groups records by category id, subcategory id and audio id; a later record with
                // the same three ids replaces the earlier one. Example: records (c1,s1,1) and
                // (c1,s1,2) give c1 -> s1 -> {1, 2}.
                for (GuLiYuRecordModel model : transform) {
                    HashMap<String, HashMap<String, GuLiYuRecordModel>> guLiYuRecordModelHashMap = finalRecordList.get(model.getCategoryId());
                    if (guLiYuRecordModelHashMap == null) {
                        //一级分类记录
                        guLiYuRecordModelHashMap = new HashMap<>();
                        finalRecordList.put(model.getCategoryId(), guLiYuRecordModelHashMap);
                    }
                    HashMap<String, GuLiYuRecordModel> subRecord = guLiYuRecordModelHashMap.get(model.getSubCateogryId());
                    if (subRecord == null) {
                        //二级分类记录
                        subRecord = new HashMap<>();
                        guLiYuRecordModelHashMap.put(model.getSubCateogryId(), subRecord);
                    }
                    subRecord.put(model.getAudioId(), model);


                }
                mView.getRecordSuccess(finalRecordList);
            }
        }, null);
    }

    void clearRecords(List<GuLiYuCategory> guLiYuCategories) {
        List<GuLiYuIdEntity> guLiYuIdEntities = new ArrayList<>();
        // Collects one id triple per audio in the list; null or empty subcategory and audio lists
        // add nothing.
        for (GuLiYuCategory category : guLiYuCategories) {
            List<SubCategory> subCategorys = category.getSubCategorys();
            if (subCategorys != null && subCategorys.size() > 0) {
                for (SubCategory subCategory : subCategorys) {
                    List<GuLiYuCategory.Audio> audios = subCategory.getAudios();
                    if (audios != null && audios.size() > 0) {
                        for (GuLiYuCategory.Audio audio : audios) {
                            guLiYuIdEntities.add(new GuLiYuIdEntity(category.getId(), subCategory.getId(), audio.getId()));
                        }
                    }
                }
            }
        }
        // Whatever records the use case emits are mapped and handed to clearRecordSuccess, where
        // the fragment deletes their files.
        clearGuLiYuRecord.execute(new DefaultSubscriber<List<GuLiYuRecordEntity>>() {
            @Override
            public void onNext(List<GuLiYuRecordEntity> guLiYuRecordEntities) {
                super.onNext(guLiYuRecordEntities);
                Collection<GuLiYuRecordModel> record = guLiYuRecordModelDataMapper.transform(guLiYuRecordEntities);
                mView.clearRecordSuccess(record);
            }


        }, ClearGuLiYuRecord.Params.forParams(guLiYuIdEntities));

    }


}
