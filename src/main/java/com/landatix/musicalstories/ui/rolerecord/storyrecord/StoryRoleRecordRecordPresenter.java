/*
 * Loads the lyric lines for the roles of one chosen group in a story work, and submits a finished
 * recording. getRoleLyric reads role.xml and lrc.lrc from a local folder named by the MD5 of the
 * work's URL. It does this on an io thread, keeps only lines whose role key belongs to the group,
 * and hands them to the view on the Android main thread. saveRecord sends the work id, the group's
 * role keys and the recording path through the PostStoryRoleRecord use case, then passes the
 * mapped role states to the view. Both methods report through mView, which comes from
 * BasePresenter.
 */
package com.landatix.musicalstories.ui.rolerecord.storyrecord;

import com.landatix.domain.entity.bean.RoleRecordRoleStateEntity;
import com.landatix.domain.interactor.PostStoryRoleRecord;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.mapper.RoleRecordRoleStateModelDataMapper;
import com.landatix.musicalstories.model.RoleRecordGroupModel;
import com.landatix.musicalstories.model.RoleRecordRoleModel;
import com.landatix.musicalstories.model.RoleRecordRoleStateModel;
import com.landatix.musicalstories.model.RoleRecordWorksModel;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.widget.lrcview.LrcBean;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class StoryRoleRecordRecordPresenter extends BasePresenter<StoryRoleRecordRecordView> {

    /**
     * Use case that uploads a recording; it is run only from saveRecord.
     */
    private PostStoryRoleRecord mPostStoryRoleRecord;
    /**
     * Converts the role-state entities returned by the upload into the models that
     * saveRecordSuccess receives.
     */
    private RoleRecordRoleStateModelDataMapper mRoleRecordRoleStateModelDataMapper;

    /**
     * Both collaborators are supplied by Dagger through StoryRoleRecordRecordPresenter_Factory.
     */
    @Inject
    public StoryRoleRecordRecordPresenter(PostStoryRoleRecord postStoryRoleRecord,
                                          RoleRecordRoleStateModelDataMapper roleRecordRoleStateModelDataMapper) {
        mPostStoryRoleRecord = postStoryRoleRecord;
        mRoleRecordRoleStateModelDataMapper = roleRecordRoleStateModelDataMapper;
    }

    /**
     * Builds a one-shot Flowable whose body reads files and parses XML, so it is subscribed on
     * Schedulers.io; it emits at most one list and then completes. The work starts immediately,
     * because subscribeWith is called at the end of this method.
     */
    public void getRoleLyric(RoleRecordWorksModel worksModel, RoleRecordGroupModel groupModel) {
        Flowable<List<RoleRecordLyricViewModel>> flowable = Flowable.create(new FlowableOnSubscribe<List<RoleRecordLyricViewModel>>() {
            @Override
            public void subscribe(FlowableEmitter<List<RoleRecordLyricViewModel>> emitter) throws Exception {
                // The role keys are collected inside subscribe, so they reflect the group's roles
                // when the io work runs. Duplicate keys are harmless because they are only used
                // with contains().
                List<String> roleKeys = new ArrayList<>();
                for (RoleRecordRoleModel roleRecordRoleModel : groupModel.getRoles()) {
                    roleKeys.add(roleRecordRoleModel.getKey());
                }
                /* Local file */
                String url = worksModel.getUrl();
                // The resource folder is named by the hash of the work's URL. For a URL u the
                // files must sit in <resource dir>/MD5(u)/role.xml and <resource
                // dir>/MD5(u)/lrc.lrc.
                String key = MD5Util.MD5(url);
                File roleFolder = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()), key);
                // Any exception thrown by parseRoleXml escapes subscribe; Flowable.create turns it
                // into onError, so renderLyric is not called.
                List<RoleRecordLyricViewModel> lyricList = parseRoleXml(roleFolder);
                // For an empty list the stream completes here, and the emitter ignores the later
                // onNext once it has completed, so the view gets no call.
                if (lyricList == null || lyricList.isEmpty()) {
                    emitter.onComplete();
                }
                // The filter keeps the order of role.xml. For example, lines keyed A, B, A with
                // group keys {A} give the two A lines in their original order.
                List<RoleRecordLyricViewModel> conversionList = new ArrayList<>();
                for (RoleRecordLyricViewModel lyricModel : lyricList) {
                    if (roleKeys.contains(lyricModel.getKey())) {
                        conversionList.add(lyricModel);
                    }
                }
                // If no line matches a group key, this still emits an empty list and renderLyric
                // receives it.
                emitter.onNext(conversionList);
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
        // Results are observed on the Android main thread so renderLyric can update views.
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultSubscriber<List<RoleRecordLyricViewModel>>() {
                    @Override
                    public void onNext(List<RoleRecordLyricViewModel> roleRecordLyricModels) {
                        super.onNext(roleRecordLyricModels);
                        mView.renderLyric(roleRecordLyricModels);
                    }
                });
    }

    /**
     * Walks role.xml with a pull parser. Each <role> start tag sets the current avatar, name and
     * key, and every later <number> tag creates one lyric entry for that role. The number text is
     * a 1-based index into the lrc lines. A non-numeric number throws NumberFormatException and
     * ends the parse.
     */
    private List<RoleRecordLyricViewModel> parseRoleXml(File folder) throws XmlPullParserException, IOException {
        File fileLrc = new File(folder, "lrc.lrc");
        File fileRole = new File(folder, "role.xml");
        // The order of this list is what the <number> values index into.
        List<LrcBean> lrcBeans = LrcBean.parseStr2List(fileLrc.getPath());
        List<RoleRecordLyricViewModel> lyricModels = new ArrayList<>();
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser parser = factory.newPullParser();
        // The stream is opened before the try, so finally closes only an opened stream; a missing
        // role.xml throws FileNotFoundException here.
        FileInputStream inputStream = new FileInputStream(fileRole.getPath());
        try {
        parser.setInput(inputStream, "UTF-8");//为Pull解释器设置要解析的XML数据
        int event = parser.getEventType();
        RoleRecordLyricViewModel lyricModel = null;
        // These role attributes persist across tags, so a <role> that lacks an attribute keeps the
        // previous role's value.
        String avatar = null;
        String name = null;
        String key = null;
        while (event != XmlPullParser.END_DOCUMENT) {
            // getName is null for non-tag events; putting the constant first in equalsIgnoreCase
            // makes such events match nothing.
            String tagName = parser.getName();
            switch (event) {
                case XmlPullParser.START_TAG:
                    // Tag names are matched case-insensitively, while the attribute names below
                    // are matched case-sensitively.
                    if ("role".equalsIgnoreCase(tagName)) {
                        for (int i = 0; i < parser.getAttributeCount(); i++) {
                            String attributeName = parser.getAttributeName(i);
                            if ("avatar".equals(attributeName)) {
                                avatar = parser.getAttributeValue(i);
                            } else if ("name".equals(attributeName)) {
                                name = parser.getAttributeValue(i);
                            } else if ("key".equals(attributeName)) {
                                key = parser.getAttributeValue(i);
                            }
                        }
                    } else if ("number".equalsIgnoreCase(tagName)) {
                        lyricModel = new RoleRecordLyricViewModel();
                        // The avatar attribute is a path relative to the role folder.
                        lyricModel.setAvatar(new File(folder, avatar).getPath());
                        lyricModel.setName(name);
                        lyricModel.setKey(key);
                        // nextText moves the parser to the END_TAG of <number>, so the next() call
                        // at the end of the loop steps past it.
                        lyricModel.setNum(Integer.parseInt(parser.nextText()));
                        // A number 3 selects lrcBeans.get(2); a number of 0, or one above the lrc
                        // line count, leaves the entry without an LrcBean, but the entry is still
                        // added.
                        int index = lyricModel.getNum() - 1;
                        if (index < lrcBeans.size() && index >= 0) {
                            LrcBean lrcBean = lrcBeans.get(index);
                            lyricModel.setLrcBean(lrcBean);
                        }
                        lyricModels.add(lyricModel);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    break;
                default:
                    break;
            }
            event = parser.next();//将当前解释器光标向下一步移动
        }
        } finally {
            inputStream.close();
        }
        return lyricModels;
    }

    /**
     * Uploads the recording at path with themeId set to the work id, the group's role keys and the
     * constant 1. On success, the returned role-state entities are mapped and passed to
     * saveRecordSuccess. Errors are handled only by DefaultSubscriber.
     */
    public void saveRecord(RoleRecordWorksModel worksModel, RoleRecordGroupModel groupModel, String path) {
        List<String> roleKeys = new ArrayList<>();
        for (RoleRecordRoleModel roleRecordRoleModel : groupModel.getRoles()) {
            roleKeys.add(roleRecordRoleModel.getKey());
        }
        long themeId = worksModel.getId();
        mPostStoryRoleRecord.execute(new DefaultSubscriber<List<RoleRecordRoleStateEntity>>() {
            @Override
            public void onNext(List<RoleRecordRoleStateEntity> roleStateModels) {
                super.onNext(roleStateModels);
                Collection<RoleRecordRoleStateModel> models = mRoleRecordRoleStateModelDataMapper.transform(roleStateModels);
                mView.saveRecordSuccess(models);
            }
        }, PostStoryRoleRecord.Params.forParams(themeId, roleKeys, 1, path));
    }
}
