/*
 * Parses a course's story config off the main thread and hands the result to the view.
 * getStoryFileFromSDCard runs parseStoryXML on an io scheduler and delivers its list on the
 * Android main thread. parseStoryXML walks the pull-parser events, opening a StoryModel at each
 * file element and filling it from the nested mp4 and mp3 elements. Each model is added to the
 * list at the file element's closing tag. The view passed to the constructor is the only state,
 * and it is used only in the success callback.
 */
package com.fenmenix.commonlibrary.ui.record.story;

import android.text.TextUtils;

import com.fenmenix.commonlibrary.config.PathConfig;
import com.fenmenix.commonlibrary.db.bean.Course;
import com.fenmenix.commonlibrary.utils.TimeUtil;
import com.fenmenix.commonlibrary.utils.media.MediaUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Loads a course's story list from its local config file.
 */
public class StoryPresenter implements StoryContact.IStoryPresenter {

    private StoryContact.IStoryView mIStoryView;

    public StoryPresenter(StoryContact.IStoryView istoryView) {
        mIStoryView = istoryView;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void getStoryFileFromSDCard(final Course course) {
        // Emits exactly one list and then completes. An exception from parseStoryXML, such as a
        // missing file, malformed XML or a non-integer order, goes to the error consumer instead,
        // so the view is not called on failure.
        Observable.create(new ObservableOnSubscribe<List<StoryModel>>() {
            @Override
            public void subscribe(ObservableEmitter<List<StoryModel>> e) throws Exception {
                List<StoryModel> list = parseStoryXML(course);
                e.onNext(list);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<List<StoryModel>>() {
            @Override
            public void accept(List<StoryModel> storyModels) throws Exception {
                // observeOn delivers this on the main thread, so the view can update widgets
                // directly.
                mIStoryView.setStoryList(storyModels);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 解析XML对象
     * @return
     */
    private List<StoryModel> parseStoryXML(Course course) throws XmlPullParserException, IOException {
        // Reads storyrecordConfig.xml under the course path, and each file element becomes one
        // StoryModel. For example, order "2" with mp4 "a.mp4" yields order 2 and courseURL +
        // "a.mp4". With no file elements the list is empty, not null.
        List<StoryModel> list = null;
        XmlPullParserFactory instance = XmlPullParserFactory.newInstance();
        XmlPullParser pullParser = instance.newPullParser();
        StoryModel model = null;
        String xmlPath = PathConfig.courseURL(course.getCourseId()) + "storyrecordConfig.xml";
        // The stream is opened before the try. If the file is missing, the exception propagates
        // with nothing left open.
        InputStream in = new FileInputStream(xmlPath);
        try {
        pullParser.setInput(in, "UTF-8");
        int eventType = pullParser.getEventType();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    // The parser reports START_DOCUMENT first, so the list exists before any file
                    // element is added.
                    list = new ArrayList<>();
                    break;
                case XmlPullParser.START_TAG:
                    if (TextUtils.equals("file", pullParser.getName())) {
                        // The order value is read from the first attribute and must parse as an
                        // integer.
                        int order = Integer.parseInt(pullParser.getAttributeValue(0));
                        model = new StoryModel();
                        model.setOrder(order);
                    } else if (TextUtils.equals("mp4", pullParser.getName())) {
                        // mp4 and mp3 elements must sit inside a file element, since model is null
                        // outside one.
                        String mp4 = PathConfig.courseURL(course.getCourseId()) + pullParser.nextText();
                        model.setMp4(mp4);
                        // The duration is read from the media file at the full path, then stored
                        // as text formatted by TimeUtil.
                        int duration = MediaUtils.getDuration(mp4);
                        model.setDuration(new TimeUtil().format2MS(duration));
                    } else if (TextUtils.equals("mp3", pullParser.getName())) {
                        // mp3 gets the same course-path prefix as mp4, but its duration is not
                        // looked up.
                        String mp3 = PathConfig.courseURL(course.getCourseId()) + pullParser.nextText();
                        model.setMp3(mp3);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if (TextUtils.equals("file", pullParser.getName())) {
                        // List order follows the document, not the order attribute.
                        list.add(model);
                        // Clearing model keeps later elements from changing the entry that was
                        // just added.
                        model = null;
                    }
                    break;
            }
            // nextText on mp4 or mp3 has already moved to that element's end tag, so this call
            // continues after it.
            eventType = pullParser.next();
        }
        } finally {
            // Runs whether parsing returns or throws, so the file is closed in both cases.
            in.close();
        }
        return list;
    }

}
