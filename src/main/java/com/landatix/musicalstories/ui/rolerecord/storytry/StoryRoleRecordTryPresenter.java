/*
 * Loads the lyrics for a work and keeps only the lines of roles in a given group. On an io thread
 * it finds the work's folder by the MD5 of its URL. It parses lrc.lrc into timed lines and
 * role.xml into one entry per number element, then links each entry to a lyric line by that
 * number. It filters the entries by the group's role keys and passes the list to the view's
 * renderLyric on the main thread. Parse and I/O exceptions thrown inside the emitter end the
 * stream with an error instead of a render.
 */
package com.landatix.musicalstories.ui.rolerecord.storytry;

import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.RoleRecordGroupModel;
import com.landatix.musicalstories.model.RoleRecordRoleModel;
import com.landatix.musicalstories.model.RoleRecordWorksModel;
import com.landatix.musicalstories.ui.rolerecord.storyrecord.RoleRecordLyricViewModel;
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
import java.util.List;

import javax.inject.Inject;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class StoryRoleRecordTryPresenter extends BasePresenter<StoryRoleRecordTryView> {

    @Inject
    public StoryRoleRecordTryPresenter() {
    }

    public void getRoleLyric(RoleRecordWorksModel roleRecordWorksModel, RoleRecordGroupModel roleRecordGroupModel) {
        // BUFFER holds the single emitted list until the subscriber requests it.
        Flowable.create(new FlowableOnSubscribe<List<RoleRecordLyricViewModel>>() {
            @Override
            public void subscribe(FlowableEmitter<List<RoleRecordLyricViewModel>> emitter) throws Exception {
                List<String> roles = new ArrayList<>();
                // Keys of the chosen group's roles; only lyric entries carrying one of these keys
                // reach the view.
                for (RoleRecordRoleModel mRole : roleRecordGroupModel.getRoles()) {
                    roles.add(mRole.getKey());
                }

                String url = roleRecordWorksModel.getUrl();
                // Uses the same folder naming as the fragment's video path: the resource directory
                // joined with the MD5 of the URL.
                File file = new File(SDCardFileManager.getResourceFileForSDCard(App.getContext()), MD5Util.MD5(url));
                List<RoleRecordLyricViewModel> roleRecordLyricViewModelList = parseRoleXml(file);
                if (roleRecordLyricViewModelList == null || roleRecordLyricViewModelList.isEmpty()) {
                    emitter.onComplete();
                }
                List<RoleRecordLyricViewModel> result = new ArrayList<>();
                for (RoleRecordLyricViewModel roleRecordLyricViewModel : roleRecordLyricViewModelList) {
                    // Filtering keeps the entries in document order; a role outside the group
                    // simply drops its lines.
                    if (roles.contains(roleRecordLyricViewModel.getKey())) {
                        result.add(roleRecordLyricViewModel);
                    }
                }
                emitter.onNext(result);
                emitter.onComplete();

            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultSubscriber<List<RoleRecordLyricViewModel>>() {
                    @Override
                    public void onNext(List<RoleRecordLyricViewModel> mRoleRecordLyricViewModelList) {
                        super.onNext(mRoleRecordLyricViewModelList);
                        // Runs on the main thread because of observeOn, so the view can update its
                        // widgets here.
                        mView.renderLyric(mRoleRecordLyricViewModelList);
                    }
                });
    }

    /**
     * Reads lrc.lrc and role.xml from the given folder and returns the entries in document order.
     * A missing role.xml makes FileInputStream throw FileNotFoundException.
     */
    private List<RoleRecordLyricViewModel> parseRoleXml(File file) throws XmlPullParserException, IOException {
        File lrcPath = new File(file, "lrc.lrc");
        File rolePath = new File(file, "role.xml");

        List<LrcBean> lrcBeanList = LrcBean.parseStr2List(lrcPath.getPath());
        List<RoleRecordLyricViewModel> roleRecordLyricViewModelList = new ArrayList<>();

        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser xmlPullParser = factory.newPullParser();
        // try-with-resources closes the stream even when parsing throws.
        try (FileInputStream inputStream = new FileInputStream(rolePath.getPath())) {
            xmlPullParser.setInput(inputStream, "UTF-8");
            int eventCode = xmlPullParser.getEventType();

            // These hold the attributes of the most recent role element, and each later number
            // element copies them. A role tag that lacks an attribute leaves that field at the
            // previous role's value.
            String role = null;
            String name = null;
            String key = null;
            while (eventCode != XmlPullParser.END_DOCUMENT) {
                // getName is null for text events, but nodeName is only compared inside START_TAG.
                String nodeName = xmlPullParser.getName();
                switch (eventCode) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:

                        if ("role".equalsIgnoreCase(nodeName)) {
                            for (int i = 0; i < xmlPullParser.getAttributeCount(); i++) {
                                String attributeName = xmlPullParser.getAttributeName(i);
                                if ("avatar".equals(attributeName)) {
                                    role = xmlPullParser.getAttributeValue(i);
                                } else if ("name".equals(attributeName)) {
                                    name = xmlPullParser.getAttributeValue(i);
                                } else if ("key".equals(attributeName)) {
                                    key = xmlPullParser.getAttributeValue(i);
                                }
                            }
                        } else if ("number".equalsIgnoreCase(nodeName)) {

                            RoleRecordLyricViewModel roleRecordLyricViewModel=new RoleRecordLyricViewModel();
                            // The avatar attribute is a path relative to the work folder and is
                            // turned into a full path here.
                            roleRecordLyricViewModel.setAvatar(role == null ? null : new File(file, role).getPath());
                            roleRecordLyricViewModel.setName(name);
                            roleRecordLyricViewModel.setKey(key);
                            // nextText reads the element's text and moves to its end tag. Text
                            // that is not a whole integer throws NumberFormatException, which ends
                            // the stream with an error.
                            roleRecordLyricViewModel.setNum(Integer.parseInt(xmlPullParser.nextText()));
                            // Numbers count from 1: number 1 links to lrcBeanList index 0 and
                            // number 3 to index 2. A number of 0 or below, or one past the list
                            // size, leaves the entry without a lyric line.
                            int num = roleRecordLyricViewModel.getNum() - 1;
                            if (num < lrcBeanList.size() && num >= 0) {
                                roleRecordLyricViewModel.setLrcBean(lrcBeanList.get(num));
                            }

                            roleRecordLyricViewModelList.add(roleRecordLyricViewModel);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                eventCode = xmlPullParser.next();
            }
        }
        return roleRecordLyricViewModelList;
    }

}
