/*
 * Loads one work and turns its downloaded resource package into role groups for the view, in three
 * steps that the view chains together. getRoleRecordWorks fetches the work through the
 * GetRoleRecordWorks use case and maps it to a model; getResourceFile makes sure the work's
 * archive is unpacked into a folder named by the MD5 of its url, downloading it and unpacking it
 * on the io scheduler when the folder is missing; getRecordConfig parses role.xml with XStream off
 * the main thread and emits the groups on the main thread. Results reach the view through mView,
 * which the fragment attaches before loading starts.
 */
package com.landatix.musicalstories.ui.rolerecord.picture.create;

import com.landatix.domain.entity.bean.RoleRecordWorksEntity;
import com.landatix.domain.interactor.GetRoleRecordWorks;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.mapper.RoleRecordWorksModelDataMapper;
import com.landatix.musicalstories.model.RoleRecordGroupModel;
import com.landatix.musicalstories.model.RoleRecordRoleModel;
import com.landatix.musicalstories.model.RoleRecordWorksModel;
import com.landatix.musicalstories.ui.rolerecord.picture.PictureRoleRecordConfig;
import com.landatix.musicalstories.utils.DownloadUtil;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.MD5Util;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.Xpp3Driver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;
import com.fenmenix.common.utils.LogUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.zeroturnaround.zip.ZipUtil;

public class PictureRoleRecordCreateDetailPresenter extends BasePresenter<PictureRoleRecordCreateDetailView> {

    private GetRoleRecordWorks                         mGetRoleRecordWorks;
    private RoleRecordWorksModelDataMapper             mRoleRecordWorksModelDataMapper;

    @Inject
    public PictureRoleRecordCreateDetailPresenter(GetRoleRecordWorks getRoleRecordWorks,
                                                  RoleRecordWorksModelDataMapper roleRecordWorksModelDataMapper) {
        this.mGetRoleRecordWorks = getRoleRecordWorks;
        this.mRoleRecordWorksModelDataMapper = roleRecordWorksModelDataMapper;
    }

    public void getRoleRecordWorks(long id) {
        // The use case runs with the id wrapped in its Params, and each emitted entity is mapped
        // to a model before it reaches the view.
        mGetRoleRecordWorks.execute(new DefaultSubscriber<RoleRecordWorksEntity>() {
            @Override
            public void onNext(RoleRecordWorksEntity roleRecordWorksEntity) {
                super.onNext(roleRecordWorksEntity);
                RoleRecordWorksModel roleRecordWorksModel = mRoleRecordWorksModelDataMapper.transform(roleRecordWorksEntity);
                mView.renderRoleRecordWorks(roleRecordWorksModel);
            }
        }, GetRoleRecordWorks.Params.forParams(id));
    }



    public void getResourceFile(String url) {
        // The folder name is the MD5 of the url, so each distinct url gets its own folder and a
        // repeat visit skips the download.
        File file = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()), MD5Util.MD5(url));
        if (file.exists()) {
            // Here mView.getFileSuccess is called synchronously, on the caller's thread.
            mView.getFileSuccess(file);
        } else{
            // The archive is downloaded into the record directory and unpacked into the resource
            // directory. A failed download is reported to the view through showError.
            DownloadUtil.getInstance().download(url, SDCardFileManager.getRecordFileForSDCard(App.getContext()).getAbsolutePath(), new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    // Unpacking runs on the io scheduler and the result is delivered on the main
                    // thread, where the view can touch its widgets.
                    Flowable.create((FlowableOnSubscribe<File>) e -> {
                        File folder = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()), MD5Util.MD5(url));
                        if(!folder.exists()){
                            // mkdirs also creates the resource directory itself if it is missing.
                            folder.mkdirs();
                        }
                        File zipFile = new File(path);
                        try {
                            ZipUtil.unpack(zipFile, folder);
                        } catch (Exception ex) {
                            // A partly unpacked folder would be reused later as complete.
                            FileUtil.deleteFile(folder);
                            throw ex;
                        }
                        // The archive is removed only after a successful unpack; on failure the
                        // rethrown exception ends the stream and reaches the subscriber's onError.
                        FileUtil.deleteFile(zipFile);
                        e.onNext(folder);
                        e.onComplete();
                    }, BackpressureStrategy.BUFFER)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DefaultSubscriber<File>(){
                                @Override
                                public void onNext(File folder) {
                                    mView.getFileSuccess(folder);
                                }
                            });
                }

                @Override
                public void onDownloading(int progress) {
                    // Progress goes only to the debug log, and the view shows none.
                    LogUtil.d("progress" + progress);
                }

                @Override
                public void onDownloadFailed() {
                    mView.showError("资源下载失败");
                }
            });
        }
    }

    public void getRecordConfig(File file) {
        Flowable.create((FlowableOnSubscribe<List<RoleRecordGroupModel>>) emitter -> {
            // XStream is set up to refuse every type by default; only null, primitives, String,
            // the config class, its nested classes and Collection types are then allowed before
            // parsing.
            XStream xStream = new XStream(new Xpp3Driver());
            xStream.addPermission(NoTypePermission.NONE);
            xStream.addPermission(NullPermission.NULL);
            xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
            xStream.allowTypes(new Class[]{String.class, PictureRoleRecordConfig.class});
            // The pattern matches nested class names such as PictureRoleRecordConfig$Group or
            // PictureRoleRecordConfig$Role.
            xStream.allowTypesByRegExp(new String[]{Pattern.quote(PictureRoleRecordConfig.class.getName()) + "\\$.*"});
            xStream.allowTypeHierarchy(Collection.class);
            // Reads the config's XStream annotations so that element names in role.xml map onto
            // its fields.
            xStream.processAnnotations(PictureRoleRecordConfig.class);
            // Reads straight from the file. A parse failure or a refused type throws and ends in
            // onError, which only logs the message, so the view receives no groups.
            PictureRoleRecordConfig object = (PictureRoleRecordConfig) xStream.fromXML(file);
            emitter.onNext(processConfig(object));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultSubscriber<List<RoleRecordGroupModel>>(){
                    @Override
                    public void onNext(List<RoleRecordGroupModel> roleRecordGroupModels) {
                        super.onNext(roleRecordGroupModels);
                        mView.renderRoleRecordGroup(roleRecordGroupModels);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtil.e(t.getMessage());
                    }
                });
    }

    /**
     * Turns each config group into a model whose sort is its index in the file (the third group
     * gets sort 2) and whose roles are looked up by key in the role map. A key missing from the
     * map adds a null entry to that group's roles.
     */
    private List<RoleRecordGroupModel> processConfig(PictureRoleRecordConfig config) {
        Map<String, RoleRecordRoleModel> roleMap = processRole(config);
        List<PictureRoleRecordConfig.Group> groups = config.getGroups();
        List<RoleRecordGroupModel> resultList = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            PictureRoleRecordConfig.Group g = groups.get(i);
            RoleRecordGroupModel groupModel = new RoleRecordGroupModel();
            groupModel.setSort(i);
            List<RoleRecordRoleModel> roles = new ArrayList<>();
            for (String key : g.getKeys()) {
                roles.add(roleMap.get(key));
            }
            groupModel.setRoles(roles);
            resultList.add(groupModel);
        }
        return resultList;
    }

    /**
     * Builds a map from role key to model, and a later role with the same key replaces an earlier
     * one.
     */
    private Map<String, RoleRecordRoleModel> processRole(PictureRoleRecordConfig object) {
        List<PictureRoleRecordConfig.Role> roles = object.getRoles();
        Map<String, RoleRecordRoleModel> roleMap = new HashMap<>();
        for (PictureRoleRecordConfig.Role role : roles) {
            RoleRecordRoleModel roleModel = new RoleRecordRoleModel();
            roleModel.setKey(role.getKey());
            roleModel.setName(role.getName());
            roleModel.setAvatar(role.getAvatar());
            roleModel.setLines(role.getLines());
            List<RoleRecordRoleModel.Number> numberList = new ArrayList<>();
            List<PictureRoleRecordConfig.Number> linesInfo = role.getLinesInfo();
            // Pairs linesInfo entry i with lines entry i: the number's index comes from lines, and
            // page and duration come from linesInfo. For example, lines [4, 9] and linesInfo [(p1,
            // 2s), (p3, 5s)] give (4, p1, 2s) and (9, p3, 5s), so lines must hold at least as many
            // entries as linesInfo.
            if(linesInfo != null && linesInfo.size() > 0){
                for (int i = 0; i < linesInfo.size(); i++) {
                    PictureRoleRecordConfig.Number oldNumber = linesInfo.get(i);
                    RoleRecordRoleModel.Number number = new RoleRecordRoleModel.Number();
                    number.setIndex(role.getLines().get(i));
                    number.setPage(oldNumber.getPage());
                    number.setDuration(oldNumber.getDuration());
                    numberList.add(number);
                }
            }
            roleModel.setNumberList(numberList);
            roleMap.put(role.getKey(), roleModel);
        }
        return roleMap;
    }





}
