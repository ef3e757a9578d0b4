/*
 * Loads a course's picture-book pages from an XML file under the course's local path and passes
 * them to the view. getPictureBookImgFromSDCard parses on the io scheduler and delivers the result
 * on the main thread, where the same list goes to the list view and then to the player view. Any
 * failure is only logged. subscribe and unSubscribe do nothing.
 */
package com.fenmenix.commonlibrary.ui.record.picture;

import android.text.TextUtils;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.fenmenix.commonlibrary.config.PathConfig;
import com.fenmenix.commonlibrary.db.bean.Course;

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

public class PictureBookPresenter implements PictureBookContract.IPictureBookPresenter {
    private final String TAG = PictureBookPresenter.class.getSimpleName();
    private PictureBookContract.IPictureBookView mPictureBookView;
    public PictureBookPresenter(PictureBookContract.IPictureBookView view) {
        mPictureBookView = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    /**
     * A missing file, malformed XML or a non-numeric order or duration ends up in the error
     * consumer, which only logs the message and leaves the view unchanged.
     */
    @Override
    public void getPictureBookImgFromSDCard(Course course) {
        Observable.create(new ObservableOnSubscribe<List<PictureBookModel>>() {

            @Override
            public void subscribe(ObservableEmitter<List<PictureBookModel>> e) throws Exception {
                List<PictureBookModel> pictureImg = parsePictureBookXml(course);
                e.onNext(pictureImg);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe( new Consumer<List<PictureBookModel>>() {
            @Override
            public void accept(List<PictureBookModel> pictureBookModels) throws Exception {
                Logger.d("绘本录音文件路径"+pictureBookModels);
                // Both view methods receive the same list instance, the list view first and then
                // the player view.
                mPictureBookView.setPictureListView(pictureBookModels);
                mPictureBookView.setPicturePlayerView(pictureBookModels);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.e(TAG, "解析绘本文件路径失败："+throwable.getMessage());
            }
        });

    }

    /**
     * Builds one PictureBookModel per file element, in document order; the order attribute is
     * stored on the model but does not sort the list.
     */
    private List<PictureBookModel> parsePictureBookXml(Course course) throws IOException, XmlPullParserException {
        //获取XmlPullParserFactory实例
        XmlPullParserFactory factory = null;
        List<PictureBookModel> pictureBookModels = null;
        factory = XmlPullParserFactory.newInstance();
        //获取XmlPullParser的实例
        XmlPullParser pullParser = factory.newPullParser();
        // The course path from PathConfig and the file name are joined directly, with no separator
        // added.
        String xmlPath = PathConfig.courseURL(course.getCourseId())+"picturerecordConfig.xml";
        // The stream is opened before the try, so a missing file throws FileNotFoundException to
        // the caller with nothing to close.
        InputStream in = new FileInputStream(xmlPath);
        try {
        //设置输入流
        pullParser.setInput(in, "UTF-8");
        //获取事件类型
        int eventType = pullParser.getEventType();
        PictureBookModel pictureBookModel = null;
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    // START_DOCUMENT is the first event reported after setInput, so the list
                    // always exists, and a file with no file elements returns it empty.
                    pictureBookModels  = new ArrayList<>();
                    break;
                case XmlPullParser.START_TAG:
                    if (TextUtils.equals("file", pullParser.getName())) {
                        pictureBookModel= new PictureBookModel();
                        int order = Integer.parseInt(pullParser.getAttributeValue(0));//file的属性
                        pictureBookModel.setOrder(order);
                    } else if (TextUtils.equals("duration", pullParser.getName())) {
                        // nextText returns the element's text and moves the parser to its END_TAG,
                        // so the END_TAG case below never sees duration or img.
                        int duration= Integer.parseInt(pullParser.nextText());
                        pictureBookModel.setDuration(duration);
                    } else if (TextUtils.equals("img", pullParser.getName())) {
                        // For example, the text p3.jpg becomes the course path immediately
                        // followed by p3.jpg.
                        String img = PathConfig.courseURL(course.getCourseId())+pullParser.nextText();
                        pictureBookModel.setImg(img);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    if (TextUtils.equals("file", pullParser.getName())) {
                        // A model is added only when its closing tag is reached, and the reference
                        // is then cleared for the next file element.
                        pictureBookModels.add(pictureBookModel);
                        pictureBookModel = null;
                    }
                    break;
            }
            //进入下一个元素并触发相应事件
            eventType = pullParser.next();
        }
        } finally {
            // Closes the file stream on success and when parsing throws.
            in.close();
        }
        return pictureBookModels;
    }
}
