/*
 * Drives the image-recognition screen. A photo, given either as raw bytes or as a path, is written
 * to disk if needed and compressed into the other cache. It then goes to an image search whose
 * first hit yields a brief. That brief, joined with the briefs kept in SearchConfigManager, is
 * sent to the resource-match use case, and the outcomes are routed to the view's callbacks. Rx
 * chains built here share one CompositeDisposable and deliver results on the main thread, while
 * the use-case subscriptions are disposed one by one in pause. Separate calls save a matched photo
 * to history, post a read record and start a loading animation.
 */
package com.landatix.musicalstories.ui.recognition.scan;

import android.content.Context;
import android.util.Log;

import com.landatix.data.exception.RecognitionImageMatchException;
import com.landatix.data.exception.RecognitionImageMatchNotResourceException;
import com.landatix.domain.entity.bean.AnimationEntity;
import com.landatix.domain.entity.bean.ImageMatchEntity;
import com.landatix.domain.entity.bean.RecognitionHistoryEntity;
import com.landatix.domain.interactor.AnimationGet;
import com.landatix.domain.interactor.PostResourceReadRecord;
import com.landatix.domain.interactor.RecognitionHistorySave;
import com.landatix.domain.interactor.RecognitionImageMatchResource;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.BasePresenter;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.mapper.ImageMatchModelDataMapper;
import com.landatix.musicalstories.model.ImageMatchModel;
import com.landatix.musicalstories.ui.recognition.ImageSearchUtil;
import com.landatix.musicalstories.ui.recognition.SearchConfigManager;
import com.landatix.musicalstories.utils.FileCopyUtil;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.JsonUtil;
import com.landatix.musicalstories.utils.TimeUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RecognitionPresenter extends BasePresenter<RecognitionView> {

    /**
     * Use case that matches the joined briefs to a resource; its results arrive through the
     * subscriber handed to execute.
     */
    private RecognitionImageMatchResource recognitionImage;
    private ImageMatchModelDataMapper checkImageModelMapper;
    private RecognitionHistorySave recognitionHistorySave;
    private PostResourceReadRecord postResourceReadRecord;
    private AnimationGet animationGet;

    private final String TAG = "Recognition";

    /**
     * Holds the Rx chains built in this class (the byte write, the image search and the history
     * copy) so pause can cancel them together; it is created once in the constructor and never
     * replaced.
     */
    private CompositeDisposable compositeDisposable;

    @Inject
    public RecognitionPresenter(RecognitionImageMatchResource recognitionImage,
                                ImageMatchModelDataMapper checkImageModelMapper,
                                RecognitionHistorySave recognitionHistorySave,
                                PostResourceReadRecord postResourceReadRecord,
                                AnimationGet animationGet) {

        this.recognitionImage = recognitionImage;
        this.checkImageModelMapper = checkImageModelMapper;
        this.recognitionHistorySave = recognitionHistorySave;
        this.postResourceReadRecord = postResourceReadRecord;
        this.animationGet = animationGet;
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void pause() {
        super.pause();
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            // clear is used rather than dispose, so the container stays usable and chains added
            // after the screen resumes are not cancelled as soon as they are added.
            compositeDisposable.clear();
        }
        // The use case subscriptions are not in compositeDisposable, so each one is disposed on
        // its own here. A posted read record is left to complete after the screen is left.
        animationGet.dispose();
        recognitionHistorySave.dispose();
        recognitionImage.dispose();
    }

    /**
     * 图片压缩
     *
     * @param bytes
     */
    void compressImage(byte[] bytes) {

        // The raw camera bytes are first written to a timestamped .jpg in the other cache, because
        // the compressor is given a file here. A write error is logged and reported to the view as
        // a network error, which does not count toward the lock as a failed search does.
        Disposable disposable = Single.create((SingleOnSubscribe<File>) emitter -> {
            File otherCache = SDCardFileManager.getOtherCache(App.getContext());
            File fTemp = new File(otherCache, TimeUtil.nowTime() + ".jpg");
            // try-with-resources closes the stream even when write throws; that exception then
            // reaches the error consumer below instead of onSuccess.
            try (OutputStream os = new FileOutputStream(fTemp)) {
                os.write(bytes);
            }
            emitter.onSuccess(fTemp);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> compress(file), throwable -> {
                    android.util.Log.e(TAG, "保存失败");
                    mView.onNetError();
                });
        compositeDisposable.add(disposable);

    }

    /**
     * 图片压缩
     *
     * @param photoPath
     */
    void compressImage(String photoPath) {

        Context context = App.getContext();

        File otherCache = SDCardFileManager.getOtherCache(context);
        // Compresses the photo at photoPath into the other cache and searches on the result;
        // unlike the byte overload, the source file is left where it is and errors are only
        // logged.
        Luban.with(context)
                .load(photoPath)
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(otherCache.getPath())    // 压缩文件保存地址
                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        imageSearch(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        android.util.Log.e(TAG, "拍照压缩失败:" + e.getMessage());
                    }
                }).launch();    //启动压缩
    }

    /**
     * 图片压缩
     *
     * @param oldFile
     */
    private void compress(File oldFile) {

        Context context = App.getContext();

        File otherCache = SDCardFileManager.getOtherCache(context);
        Luban.with(context)
                .load(oldFile)                                   // 传入要压缩的图片
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(otherCache.getPath())    // 压缩文件保存地址
                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // When the compressor made a new copy, the search gets it, so the temporary
                        // original can be deleted right after. If compression fails, the temporary
                        // file is left in the cache.
                        imageSearch(file);
                        // Paths are compared because the compressor can hand back the input file
                        // itself, and deleting it then would remove the file just passed to the
                        // search.
                        if (!file.getPath().equals(oldFile.getPath())) {
                            FileUtil.deleteFile(oldFile);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        android.util.Log.e(TAG, "拍照压缩失败:" + e.getMessage());
                    }
                }).launch();    //启动压缩
    }

    /**
     * Records the photo in the shared image list, then runs the image search on an io thread and
     * passes the first hit's brief to getResource.
     */
    private void imageSearch(File file) {
        List<String> images = SearchConfigManager.getInstance().getImages();

        if (images == null) {
            images = new ArrayList<>();
            images.add(file.getPath());
        } else {
            // Sizes 0 and 1 grow the list; from size 2 up the last slot is overwritten, so [a]
            // becomes [a, f], [a, b] becomes [a, f] and [a, b, c] becomes [a, b, f].
            if (images.size() == 0 || images.size() == 1) {
                images.add(file.getPath());
            } else {
                images.set(images.size() - 1, file.getPath());
            }
        }

        // Written back in every case, which also stores the new list built when getImages returned
        // null.
        SearchConfigManager.getInstance().setImages(images);

        Disposable disposable = Flowable.<String>create(emitter -> {

            //图片检索
            JSONObject object = ImageSearchUtil.getInstance().imageSearch(file.getPath());
            // A response carrying error_code counts as a failed search, not a network error, so
            // the view gets onImageSearchFail.
            if (object.has("error_code")) {
                emitter.onError(new RecognitionImageMatchException("图片检索失败"));
            } else {
                JSONArray resultArray = object.getJSONArray("result");
                if (resultArray.length() > 0) {
                    // Only the first result is checked, and its score must be at least 0.5: a
                    // score of 0.62 passes, while 0.49 ends as a failed search.
                    JSONObject resultObject = resultArray.getJSONObject(0);
                    if (resultObject.getDouble("score") >= 0.5) {
                        String brief = resultObject.getString("brief");
                        emitter.onNext(brief);
                    } else {
                        emitter.onError(new RecognitionImageMatchException("图片检索失败"));
                    }
                }
            }
            emitter.onComplete();

        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(brief -> {
                    Log.d(TAG, "检索图片摘要：" + brief);
                    // Runs on the main thread; the same file travels on to the view together with
                    // the matched resource.
                    getResource(brief, file);
                }, throwable -> {
                    // Search failures reach the view as such. Other errors, such as a JSONException
                    // from a missing field, are reported as network errors.
                    if (throwable instanceof RecognitionImageMatchException) {
                        mView.onImageSearchFail();
                    } else {
                        mView.onNetError();
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 获取跟图片对应的资源
     *
     * @param currentBrief
     * @param file
     */
    private void getResource(String currentBrief, File file) {
        // A new list is built so the stored briefs are left unchanged, and the current brief goes
        // last. With stored [x] and current y, the request carries [x, y].
        List<String> briefs = new ArrayList<>();
        List<String> briefList = SearchConfigManager.getInstance().getBriefs();
        if (briefList != null && !briefList.isEmpty()) {
            briefs.addAll(briefList);
        }
        briefs.add(currentBrief);
        String briefsJson = JsonUtil.toJson(briefs, List.class);
        recognitionImage.execute(
                new DefaultSubscriber<ImageMatchEntity>() {
                    @Override
                    public void onNext(ImageMatchEntity entity) {
                        super.onNext(entity);
                        ImageMatchModel map = checkImageModelMapper.transform(entity);
                        // The brief is passed to the view as its title argument, together with the
                        // photo file.
                        mView.onResourceSuccessful(map, currentBrief, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "获取图片扫描资源失败：" + e.getMessage());
                        if (e instanceof RecognitionImageMatchException) {
                            mView.onImageSearchFail();
                        } else if (e instanceof RecognitionImageMatchNotResourceException) {
                            // hasAssociate is true only when stored briefs were sent along with
                            // the current one, as in the [x, y] case; a scan with no stored briefs
                            // gives false.
                            mView.onResourceNotFound(briefs.size() > 1);
                        } else {
                            mView.onNetError();
                        }
                    }
                }, RecognitionImageMatchResource.Params.forParams(briefsJson));
    }

    /**
     * 保存匹配记录
     *
     * @param file
     */
    void saveHistory(File file) {

        // Copies the photo into the recognition image directory on an io thread, keeping its file
        // name, then hands the copy's path to saveHistoryToDb on the main thread.
        Disposable disposable = Flowable.<String>create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                Context context = App.getContext();
                File safeFile =
                        new File(SDCardFileManager.getRecognitionImageFileForSDCard(context), file.getName());
                // A file of the same name that already exists is kept rather than overwritten, and
                // its path is still the one saved.
                if (!safeFile.exists()) {
                    FileCopyUtil.copyFile(file.getPath(), safeFile.getPath());
                }
                emitter.onNext(safeFile.getPath());
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> saveHistoryToDb(s), t -> Log.e(TAG, "保存历史记录失败"));
        compositeDisposable.add(disposable);

    }

    /**
     * Only success is logged here; errors are left to DefaultSubscriber's own handling.
     */
    private void saveHistoryToDb(String image) {
        recognitionHistorySave.execute(
                new DefaultSubscriber<RecognitionHistoryEntity>() {
                    @Override
                    public void onNext(RecognitionHistoryEntity recognitionHistoryEntity) {
                        super.onNext(recognitionHistoryEntity);
                        Log.d(TAG, "保存图片匹配历史成功" + "image:" + image);
                    }
                }, RecognitionHistorySave.Params.forParams(image));
    }

    /**
     * 保存行为记录
     *
     * @param resourceId
     * @param readType
     */
    void saveResourceReadRecord(long resourceId, ResourceType readType) {
        // The read type is sent through getValue rather than as the enum itself.
        PostResourceReadRecord.Params params = PostResourceReadRecord.Params.forParams(resourceId, readType.getValue());
        // The empty subscriber ignores the result, so the caller learns nothing of success or
        // failure.
        postResourceReadRecord.execute(new DefaultSubscriber<>(), params);
    }

    /**
     * 获取可以显示的动画，获取成功立马显示动画,返回开始时间
     *
     * @return
     */
    long showAnimation(boolean isCamera) {
        // Taken before the request starts, so the caller can measure the time since the animation
        // was asked for, whether or not one arrives.
        long beginTime = System.currentTimeMillis();
        animationGet.execute(
                new DefaultSubscriber<AnimationEntity>() {
                    @Override
                    public void onNext(AnimationEntity animationEntity) {
                        super.onNext(animationEntity);
                        // A null entity means no animation is played.
                        if (animationEntity != null) {
                            mView.playAnimation(animationEntity, isCamera);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors are only logged; the view gets no callback for them.
                        Logger.e(e, e.getMessage());
                    }
                },
                AnimationGet.Params.forParams(1));
        return beginTime;
    }


}
