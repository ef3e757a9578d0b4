/*
 * Loads the data behind the role-record detail screen and hands each result to the view. Works and
 * per-role states come from domain interactors and are mapped to models. The works resource is
 * either found already extracted on storage or downloaded and unzipped, and its role.xml is parsed
 * with XStream into ordered role groups. File and XML work runs on the io scheduler and results
 * are delivered on the main thread, always to mView, so the view must be set before any request.
 */
package com.landatix.musicalstories.ui.rolerecord.story;

import com.landatix.domain.entity.bean.RoleRecordRoleStateEntity;
import com.landatix.domain.entity.bean.RoleRecordWorksEntity;
import com.landatix.domain.interactor.GetRoleRecordWorks;
import com.landatix.domain.interactor.GetRoleRecordWorksRoleState;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.mapper.RoleRecordRoleStateModelDataMapper;
import com.landatix.musicalstories.mapper.RoleRecordWorksModelDataMapper;
import com.landatix.musicalstories.model.RoleRecordGroupModel;
import com.landatix.musicalstories.model.RoleRecordRoleModel;
import com.landatix.musicalstories.model.RoleRecordRoleStateModel;
import com.landatix.musicalstories.model.RoleRecordWorksModel;
import com.landatix.musicalstories.utils.DownloadUtil;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.MD5Util;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.Xpp3Driver;
import com.fenmenix.common.utils.LogUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.zeroturnaround.zip.ZipUtil;

/**
 * Holds no state of its own besides the injected interactors and mappers; each request runs
 * independently.
 */
public class StoryRoleRecordDetailPresenter extends BasePresenter<StoryRoleRecordDetailView> {

    private GetRoleRecordWorks mGetRoleRecordWorks;
    private GetRoleRecordWorksRoleState mGetRoleRecordWorksRoleState;
    private RoleRecordWorksModelDataMapper mRoleRecordWorksModelDataMapper;
    private RoleRecordRoleStateModelDataMapper mRoleRecordRoleStateModelDataMapper;

    @Inject
    public StoryRoleRecordDetailPresenter(GetRoleRecordWorks getRoleRecordWorks,GetRoleRecordWorksRoleState getRoleRecordWorksRoleState,RoleRecordWorksModelDataMapper roleRecordWorksModelDataMapper,RoleRecordRoleStateModelDataMapper roleRecordRoleStateModelDataMapper) {
        this.mGetRoleRecordWorks = getRoleRecordWorks;
        this.mGetRoleRecordWorksRoleState = getRoleRecordWorksRoleState;
        this.mRoleRecordWorksModelDataMapper = roleRecordWorksModelDataMapper;
        this.mRoleRecordRoleStateModelDataMapper = roleRecordRoleStateModelDataMapper;
    }

    /**
     * Maps the fetched entity to a model before rendering; the view then continues the chain.
     */
    public void getRoleRecordWorks(long id) {
        mGetRoleRecordWorks.execute(new DefaultSubscriber<RoleRecordWorksEntity>() {
            @Override
            public void onNext(RoleRecordWorksEntity entity) {
                super.onNext(entity);

                RoleRecordWorksModel roleRecordWorksModel = mRoleRecordWorksModelDataMapper.transform(entity);
                mView.renderRoleRecordWorks(roleRecordWorksModel);
            }
        }, GetRoleRecordWorks.Params.forParams(id));
    }

    public void getRoleRecordWorksRoleState(long id){
        mGetRoleRecordWorksRoleState.execute(new DefaultSubscriber<List<RoleRecordRoleStateEntity>>(){
            @Override
            public void onNext(List<RoleRecordRoleStateEntity> entities) {
                super.onNext(entities);

                // The list becomes a map keyed by role key for lookups during binding; if two
                // states share a key, the later one wins.
                Collection<RoleRecordRoleStateModel> collection = mRoleRecordRoleStateModelDataMapper.transform(entities);
                Map<String,RoleRecordRoleStateModel> map = new HashMap<>();
                for (RoleRecordRoleStateModel model : collection) {
                    map.put(model.getKey(),model);
                }
                mView.renderRoleRecordWorksRoleState(map);
            }
        },GetRoleRecordWorksRoleState.Params.forParams(id));
    }

    public void createWorksToServer(){
    }

    /**
     * The extracted folder lives in the resource directory under the MD5 of the URL, so a URL is
     * downloaded and unpacked only once while that folder exists.
     */
    public void getResourceFile(String url) {
        File file = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()),
                MD5Util.MD5(url));
        if (file.exists()) {
            // On a cache hit the view is called synchronously, before this method returns.
            mView.getFileSuccess(file);
            return;
        }

        // The archive is downloaded into the record directory, not the resource directory; unZip
        // then moves its contents to the cached location.
        DownloadUtil.getInstance().download(url, SDCardFileManager.getRecordFileForSDCard(App.getContext()).getAbsolutePath(),
                new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String path) {
                        unZip(path, url);
                    }

                    @Override
                    public void onDownloading(int progress) {
                        LogUtil.d("progress" + progress);
                    }

                    @Override
                    public void onDownloadFailed() {
                        mView.showError("资源下载失败");
                    }
                });
    }

    private void unZip(String path, String url) {
        // BUFFER backpressure suffices because exactly one item is emitted before completion.
        Flowable.create(new FlowableOnSubscribe<File>() {
            @Override
            public void subscribe(FlowableEmitter<File> e) throws Exception {
                // This is the same path getResourceFile checks, so the next call finds the
                // extracted folder.
                File unZipFile = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()),
                        MD5Util.MD5(url));
                // Extracting into a sibling ".tmp" folder and renaming afterwards means the final
                // folder appears only once unpacking has finished. An interrupted extraction
                // therefore never passes the existence check.
                File tmpFile = new File(unZipFile.getParentFile(), unZipFile.getName() + ".tmp");
                if (!tmpFile.exists()) {
                    tmpFile.mkdirs();
                }
                File srcFile = new File(path);
                ZipUtil.unpack(srcFile, tmpFile);
                // A failed rename throws, which ends the stream in onError instead of reporting
                // success, and the downloaded archive is kept.
                if (!tmpFile.renameTo(unZipFile)) {
                    throw new IOException("rename failed: " + unZipFile);
                }

                // The archive is deleted only after the rename has succeeded.
                FileUtil.deleteFile(srcFile);

                e.onNext(unZipFile);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<File>() {
                    @Override
                    public void onNext(File file) {
                        mView.getFileSuccess(file);
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getRecordConfig(File file) {
        Flowable.create(new FlowableOnSubscribe<List<RoleRecordGroupModel>>() {
            @Override
            public void subscribe(FlowableEmitter<List<RoleRecordGroupModel>> e) throws Exception {
                // Default security limits which types may be created. Only classes in the package
                // of StoryRoleRecordConfig are allowed, and that class's annotations drive the
                // element mapping.
                XStream xstream = new XStream(new Xpp3Driver());
                XStream.setupDefaultSecurity(xstream);
                xstream.allowTypesByWildcard(new String[]{
                        StoryRoleRecordConfig.class.getPackage().getName() + ".*"
                });
                xstream.processAnnotations(StoryRoleRecordConfig.class);

                // Parsing and conversion happen on the io thread; the group list reaches the view
                // on the main thread.
                StoryRoleRecordConfig storyRoleRecordConfig = (StoryRoleRecordConfig) xstream.fromXML(file);
                e.onNext(processConfig(storyRoleRecordConfig));
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultSubscriber<List<RoleRecordGroupModel>>() {
                    @Override
                    public void onNext(List<RoleRecordGroupModel> roleGroupModel) {
                        super.onNext(roleGroupModel);

                        mView.renderRoleRecordGroup(roleGroupModel);
                    }
                });
    }

    /**
     * Each config group becomes a model whose sort is its index, with its roles looked up by key
     * in the role map. For groups [a,b] and [c], this yields sort 0 with roles a and b, and sort 1
     * with role c. A key with no matching role adds a null entry.
     */
    private List<RoleRecordGroupModel> processConfig(StoryRoleRecordConfig config) {
        Map<String, RoleRecordRoleModel> roleMap = processRole(config);

        List<StoryRoleRecordConfig.Group> groups = config.getGroups();
        List<RoleRecordGroupModel> list = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            StoryRoleRecordConfig.Group group = groups.get(i);
            RoleRecordGroupModel roleGroupModel = new RoleRecordGroupModel();
            roleGroupModel.setSort(i);

            List<RoleRecordRoleModel> roleRecordRoleModels = new ArrayList<>();
            for (String key : group.getKeys()) {
                roleRecordRoleModels.add(roleMap.get(key));
            }

            roleGroupModel.setRoles(roleRecordRoleModels);

            list.add(roleGroupModel);
        }

        return list;
    }

    /**
     * Copies key, name, avatar and lines into models indexed by key; a repeated key keeps the last
     * role.
     */
    private Map<String, RoleRecordRoleModel> processRole(StoryRoleRecordConfig config) {
        List<StoryRoleRecordConfig.Role> roles = config.getRoles();
        Map<String, RoleRecordRoleModel> map = new HashMap<>();
        for (StoryRoleRecordConfig.Role role : roles) {
            RoleRecordRoleModel model = new RoleRecordRoleModel();
            model.setKey(role.getKey());
            model.setName(role.getName());
            model.setAvatar(role.getAvatar());
            model.setLines(role.getLines());
            map.put(role.getKey(), model);
        }
        return map;
    }
}
