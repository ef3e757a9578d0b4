/*
 * Drives course package downloads through the FileDownloader library and unpacks each finished
 * archive into its course directory. startDownload queues a task that writes to a temporary path
 * derived from the URL and attaches the one static listener. That listener records pending tasks
 * through the course download DAL, forwards lifecycle events as the BaseDownloadTask on the
 * EventBus, and on completion hands off to unZip. unZip extracts on an io thread, deletes the temp
 * archive and posts the task from the main thread. The DAL field is static but set by the private
 * constructor, so getInstance must run before any pending callback arrives.
 */
package com.fenmenix.commonlibrary.net.download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.fenmenix.commonlibrary.config.LocalFilePath;
import com.fenmenix.commonlibrary.db.dal.ICourseDownloadDal;
import com.fenmenix.commonlibrary.db.dal.impl.CourseDownloadDalImpl;
import com.fenmenix.commonlibrary.utils.FileOrDirDeleteUtils;
import com.fenmenix.commonlibrary.utils.L;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.zeroturnaround.zip.NameMapper;
import org.zeroturnaround.zip.ZipUtil;

/**
 * 课程下载管理器
 */
public class DownloadManager {

    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly constructed
     * instance to another thread.
     */
    private static volatile DownloadManager sDownloadManagerInstance;
    private static DownloadEntity sDownloadEntity;
    /**
     * Static but assigned only in the private constructor, so the listener's pending callback
     * relies on getInstance having been called first.
     */
    private static ICourseDownloadDal mCourseDownloadDal;
    /**
     * Every task started here is bound to this one listener, and start(mDownloadListener, false)
     * only starts queued tasks bound to it.
     */
    private static FileDownloadLargeFileListener mDownloadListener = new FileDownloadLargeFileListener() {
        @Override
        protected void completed(BaseDownloadTask task) {
            // No EventBus post here: the task is posted only after extraction ends, on success or
            // failure, so a completed event means the unpack step has already run.
            unZip(task.getUrl(), task);
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            EventBus.getDefault().post(task);
            L.e("下载错误");
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            EventBus.getDefault().post(task);
        }

        @Override
        protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            // Persists id, URL and temp path each time the library reports the task as pending,
            // before the event is forwarded.
            mCourseDownloadDal.saveCourseDownload(task.getId(),task.getUrl(),task.getPath());
            EventBus.getDefault().post(task);
        }

        @Override
        protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            EventBus.getDefault().post(task);
        }

        @Override
        protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            EventBus.getDefault().post(task);
        }

    };

    /**pending*/
    public static final int STATUS_PENDING = 1;
    /**warn*/
    public static final int STATUS_WARN = -4;
    /**completed*/
    public static final int STATUS_COMPLETE = -3;
    /**paused*/
    public static final int STATUS_PAUSE = -2;
    /**error*/
    public static final int STATUS_ERROR = -1;

    public static final int STATUS_STARTING = 3;

    /**
     * Produced by getStatus when the library reports the temp archive as completed but the course
     * directory does not exist, i.e. extraction has not finished or has failed.
     */
    public static final int STATUS_UNZIP = 6;


    private DownloadManager() {
        mCourseDownloadDal = new CourseDownloadDalImpl();
    }

    public static DownloadManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both passed the outer check from each constructing one.
        if (sDownloadManagerInstance == null) {
            synchronized (DownloadManager.class) {
                if (sDownloadManagerInstance == null) {
                    sDownloadManagerInstance = new DownloadManager();
                }
            }
        }
        return sDownloadManagerInstance;
    }

    public void startDownload(String url) {
        // The download targets the temp path, not the final course path; asInQueueTask().enqueue()
        // only queues the task, so nothing transfers until start is called.
        FileDownloader.getImpl().create(url)
                .setPath(LocalFilePath.getCourseTempPath(url))
                .setListener(mDownloadListener)
                .asInQueueTask()
                .enqueue();
        // isSerial false runs the queued tasks for this listener in parallel; calling start after
        // each enqueue also starts any other tasks still queued with this listener.
        FileDownloader.getImpl().start(mDownloadListener,false);
    }

    public void pauseDownload(int downloadId) {
        FileDownloader.getImpl().pause(downloadId);
    }

    public void pauseAllDownload(){
        FileDownloader.getImpl().pauseAll();
    }

    public void deleteDownload(final int downloadId,String url){
        // Uses the same temp path as startDownload so clear removes the library's task record and
        // the partial file; an already extracted course directory is left in place.
        FileDownloader.getImpl().clear(downloadId, LocalFilePath.getCourseTempPath(url));
    }


    /**
     * Example: course directory exists → STATUS_COMPLETE without asking the service; otherwise a
     * library status of -3 for the temp file becomes STATUS_UNZIP (6), and any other status, such
     * as -2 paused, is returned unchanged.
     */
    public int getStatus(String url) {
        int status;
        File file = new File(LocalFilePath.getCoursePath(url));
        if (file.exists()) {
            status = STATUS_COMPLETE;
        } else {
            // Binds the download service first because the status lookup below reads task state
            // from it.
            FileDownloader.getImpl().insureServiceBind();
            status = FileDownloader.getImpl().getStatus(url, LocalFilePath.getCourseTempPath(url));
            // downloaded but not yet unpacked
            if(status == STATUS_COMPLETE){
                status = STATUS_UNZIP;
            }
        }
        return status;
    }

    public long getSoFarBytes(int downloadId) {
        long soFar = 0 ;
        // Queries directly when the service is already bound, otherwise binds first and queries
        // through the instance insureServiceBind returns; getTotalBytes follows the same pattern.
        if (FileDownloader.getImpl().isServiceConnected()) {
            soFar = FileDownloader.getImpl().getSoFar(downloadId);
        } else {
            soFar = FileDownloader.getImpl().insureServiceBind().getSoFar(downloadId);
        }
        L.d("下载文件大小：" + soFar);
        return soFar;
    }

    public long getTotalBytes(int downloadId) {
        long total = 0;
        if (FileDownloader.getImpl().isServiceConnected()) {
            total = FileDownloader.getImpl().getTotal(downloadId);
        } else {
            total = FileDownloader.getImpl().insureServiceBind().getTotal(downloadId);
        }
        L.d("下载文件大小：" + total);
        return total;
    }

    /**
     * Lets tasks created elsewhere use the same listener and so get the same EventBus posts and
     * unzip step.
     */
    public FileDownloadLargeFileListener getDownloadListener(){
        return mDownloadListener;
    }

    private static void unZip(final String url, final BaseDownloadTask task) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                // Both the course directory and the temp archive path are derived from the URL, so
                // the URL must be the same string used when the download started.
                final File outputDir = new File(LocalFilePath.getCoursePath(url));
                // Canonical form resolves "." and ".." segments so the entry check below compares
                // real target locations.
                final String basePath = outputDir.getCanonicalPath();
                ZipUtil.unpack(new File(LocalFilePath.getCourseTempPath(url)), outputDir, new NameMapper() {
                    @Override
                    public String map(String name) {
                        try {
                            String entryPath = new File(outputDir, name).getCanonicalPath();
                            if (entryPath.equals(basePath) || entryPath.startsWith(basePath + File.separator)) {
                                return name;
                            }
                        } catch (IOException ignored) {
                        }
                        return null;
                    }
                });
                // Reached only if unpack returned without throwing; on failure the error branch
                // deletes the partial course directory instead and leaves the archive.
                FileOrDirDeleteUtils.deleteAllFileOrDir(LocalFilePath.getCourseTempPath(url));
                e.onNext(true);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<Boolean>() {
              @Override
              public void accept(Boolean aBoolean) throws Exception {
                  L.e("解压课程资源成功");
                  // Both this branch and the error branch post the same task, whose library status
                  // is completed, so subscribers tell success from failure by whether the course
                  // directory exists, as getStatus does.
                  EventBus.getDefault().post(task);
              }
          }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                  L.e("解压课程资源失败：" + throwable.getMessage());
                  // With the partial directory removed, getStatus falls back to the library status
                  // and reports STATUS_UNZIP for this course instead of STATUS_COMPLETE.
                  FileOrDirDeleteUtils.deleteAllFileOrDir(LocalFilePath.getCoursePath(url));
                  EventBus.getDefault().post(task);
              }
          });
    }

}
