/*
 * Singleton that drives FileDownloader downloads and reports them to one OnDownloadListener.
 * start() pauses all downloads and records the resource in the greenDAO Download table. If the
 * output already exists, it reports completion at once; otherwise it starts a task that saves to
 * an MD5-of-URL file name under the given directory. The shared inner DownloadListener forwards
 * each library callback, and when a .zip finishes, unZip() unpacks it into a directory named by
 * the URL's MD5 and deletes the archive. getStatus(), getDownloadId() and delete() rebuild the
 * same names, so they must keep matching start().
 */
package com.landatix.musicalstories.download;

import android.util.Log;
import android.util.SparseArray;

import com.landatix.data.db.bean.Download;
import com.landatix.data.db.greendao.DownloadDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.utils.TimeUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import org.zeroturnaround.zip.ZipUtil;

public class FileDownloadManager2 {
    private static final String TAG = "FileDownloadManager";

    /**
     * Tasks started through start(), keyed by library task id; the paused, error and completed
     * callbacks remove them, so ended tasks drop out.
     */
    private SparseArray<BaseDownloadTask> taskList = new SparseArray<>();
    /**
     * -1 means no current item; pauseAll() resets it, and otherwise it changes only through
     * setCurrentPosition().
     */
    private int currentPosition = -1;

    private FileDownloadManager2() {
    }

    public static FileDownloadManager2 getImpl() {
        // The holder class is initialized on first call, which the JVM makes thread-safe.
        return FileDownloadManager2.HolderClass.INSTANCE;
    }

    private static final class HolderClass {
        private static final FileDownloadManager2 INSTANCE = new FileDownloadManager2();
    }

    /**
     * One listener object serves every task, so its saveDirectory is shared by all of them.
     */
    private DownloadListener downloadListener = new DownloadListener();
    /**
     * Only one receiver is kept; setting a new one replaces the old, and null silences all
     * callbacks.
     */
    private OnDownloadListener mListener;

    public void setOnDownloadListener(OnDownloadListener mListener) {
        this.mListener = mListener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    private void addTaskToList(BaseDownloadTask task) {
        taskList.put(task.getId(), task);
    }

    private void removeTaskFromList(int id) {
        taskList.remove(id);
    }

    private void updateTag(int id, Object tag) {

        BaseDownloadTask task = taskList.get(id);
        // A no-op when the id is not tracked; start() adds the task first, so its tag is always
        // set.
        if (task == null)
            return;

        task.setTag(tag);
    }

    public void start(DownloadParam param, Object tag) {
        DownloadDao downloadDao = DBHelper.getInstance().getDaoSession().getDownloadDao();
        // All downloads are paused before anything else, even when the file then turns out to
        // exist and no new task starts.
        FileDownloader.getImpl().pauseAll();
        String url = param.getUrl();
        String savePath = param.getDir();
        // The saved name is the URL's MD5 plus everything from its last '.', e.g. …/song.mp3 gives
        // <md5>.mp3. The URL must contain a '.', or substring(-1) throws.
        File saveFile = new File(savePath, MD5Util.MD5(url).concat(url.substring(url.lastIndexOf("."))));

        if (isUnzipFile(url)) {
            // A zip's final output is a directory named by the MD5 alone, next to the archive.
            File unZipFile = new File(savePath, MD5Util.MD5(url));

            // Looks for a row with the same function, connection, resource id and type. A new row
            // is written only when none exists, and an existing row is left as it was; for zips
            // the stored path is the unpack directory.
            Download download1 = downloadDao
                    .queryBuilder()
                    .where(
                            DownloadDao.Properties.FunctionId.eq(param.getFunctionId()),
                            DownloadDao.Properties.ResConnId.eq(param.getResConnId()),
                            DownloadDao.Properties.ResId.eq(param.getResId()),
                            DownloadDao.Properties.Type.eq(param.getType())
                    )
                    .build()
                    .unique();
            if (download1 == null) {
                Download download = new Download();
                download.setFunctionId(param.getFunctionId());
                download.setResConnId(param.getResConnId());
                download.setResId(param.getResId());
                download.setImg(param.getImg());
                download.setName(param.getName());
                download.setUrl(url);
                download.setThemeType(param.getThemeType());
                download.setType(param.getType());
                download.setSubtype(param.getSubtype());
                download.setPath(unZipFile.getPath());
                download.setDate(TimeUtil.nowTime());
                downloadDao.insertOrReplace(download);
            }
            // For zips only the unpacked directory counts as done, and its length is reported as
            // both byte counts; a leftover archive without it goes on to a library task.
            if (unZipFile.exists()) {
                if (mListener != null) {
                    mListener.onDownloadCompleted(
                            url,
                            unZipFile.getPath(),
                            tag,
                            unZipFile.length(),
                            unZipFile.length());
                }
                return;
            }
        } else {

            Download download1 = downloadDao
                    .queryBuilder()
                    .where(
                            DownloadDao.Properties.FunctionId.eq(param.getFunctionId()),
                            DownloadDao.Properties.ResConnId.eq(param.getResConnId()),
                            DownloadDao.Properties.ResId.eq(param.getResId()),
                            DownloadDao.Properties.Type.eq(param.getType())
                    )
                    .build()
                    .unique();
            if (download1 == null) {
                Download download = new Download();
                download.setFunctionId(param.getFunctionId());
                download.setResConnId(param.getResConnId());
                download.setResId(param.getResId());
                download.setImg(param.getImg());
                download.setName(param.getName());
                download.setUrl(url);
                download.setThemeType(param.getThemeType());
                download.setType(param.getType());
                download.setSubtype(param.getSubtype());
                download.setPath(saveFile.getPath());
                download.setDate(TimeUtil.nowTime());
                downloadDao.insertOrReplace(download);
            }

            // Reports completion without starting a task, using the file's length for both the
            // so-far and total bytes.
            if (saveFile.exists()) {
                if (mListener != null) {
                    mListener.onDownloadCompleted(
                            url,
                            saveFile.getPath(),
                            tag,
                            saveFile.length(),
                            saveFile.length());
                }
                return;
            }
        }
        // The directory is set on the shared listener, so completed() uses it for any task that
        // finishes after this call.
        downloadListener.setSaveDirectory(savePath);
        BaseDownloadTask task = FileDownloader.getImpl()
                .create(url)
                .setPath(saveFile.getPath())
                .setListener(downloadListener);
        // The task is tracked before the tag is set, since updateTag() looks it up by id.
        addTaskToList(task);
        updateTag(task.getId(), tag);
        task.start();
    }

    public void pause(int id) {
        FileDownloader.getImpl().pause(id);
    }

    /**
     * Also forgets the current position before pausing.
     */
    public void pauseAll() {
        currentPosition = -1;
        FileDownloader.getImpl().pauseAll();
    }

    public void delete(String url, String savePath) {
        // The name and id are rebuilt exactly as in start() and getDownloadId(), so delete() finds
        // the same task and file.
        String saveName = MD5Util.MD5(url).concat(url.substring(url.lastIndexOf(".")));
        int uid = getDownloadId(url, savePath);
        File saveFile = new File(savePath, saveName);
        FileDownloader.getImpl().pause(uid);
        // Clears the library's record for this id and path, then removes the file and the
        // library's temp file for that path.
        FileDownloader.getImpl().clear(uid, saveFile.getPath());
        FileUtil.deleteFile(saveFile);
        FileUtil.deleteFilePath(FileDownloadUtils.getTempPath(saveFile.getPath()));
    }

    private boolean isUnzipFile(String url) {
        // Case-sensitive suffix test; completed() applies it to the target path, which works
        // because the saved name keeps the URL's extension.
        return url.endsWith(".zip");
    }

    /**
     * Sends the decompression callback on the caller's thread. It then unpacks on an io thread,
     * deletes the archive and reports completion on the main thread. A failure is logged and
     * reported through the error callback.
     */
    private void unZip(String url, Object tag, File unZipFile, File saveUnZipFile) {
        if (mListener != null) {
            mListener.onDownloadDecompression(url, unZipFile.getPath(), saveUnZipFile.getPath(), tag);
        }
        Single
                .<File>create(emitter -> {
                    // Unpacking into a '.part' directory and renaming it afterwards means the MD5
                    // directory, which start() and getStatus() treat as finished, appears only
                    // after a full unpack. A failed rename ends in onError.
                    File partDir = new File(saveUnZipFile.getPath() + ".part");
                    ZipUtil.unpack(unZipFile, partDir);
                    if (!partDir.renameTo(saveUnZipFile))
                        throw new IOException("rename failed: " + partDir.getPath());
                    // The archive is deleted only after the rename succeeds, so a failure leaves
                    // it in place.
                    FileUtil.deleteFile(unZipFile);
                    emitter.onSuccess(saveUnZipFile);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<File>() {
                    @Override
                    public void onSuccess(File file) {
                        if (mListener != null)
                            mListener.onDownloadCompleted(
                                    url,
                                    file.getPath(),
                                    tag,
                                    file.length(),
                                    file.length());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is reported with the archive path and its length as both byte
                        // counts.
                        Log.e(TAG, "解压下载文件失败：" + e.getMessage());
                        if (mListener != null)
                            mListener.onDownloadError(
                                    url,
                                    unZipFile.getPath(),
                                    tag,
                                    unZipFile.length(),
                                    unZipFile.length(),
                                    e);
                    }
                });
    }

    public boolean isReady() {
        // True once FileDownloader's download service is connected.
        return FileDownloader.getImpl().isServiceConnected();
    }

    public int getStatus(String url, String savePath) {
        // Returns -3 when the unpacked directory (zips only) or the saved file exists; otherwise
        // it asks the library for the status of this URL and path.
        if (isUnzipFile(url)) {
            File destUnzip = new File(savePath, MD5Util.MD5(url));
            if (destUnzip.exists())
                return -3;
        }
        File destFile = new File(savePath, MD5Util.MD5(url).concat(url.substring(url.lastIndexOf("."))));
        if (destFile.exists())
            return -3;
        return FileDownloader.getImpl().getStatus(url, destFile.getPath());
    }

    public int getDownloadId(String url, String savePath) {
        // This is the same id the library derives for this URL and saved path, so it matches the
        // task that start() creates.
        return FileDownloadUtils.generateId(url,
                new File(savePath, MD5Util.MD5(url).concat(url.substring(url.lastIndexOf(".")))).getPath());
    }

    /**
     * Forwards each FileDownloader event to mListener with the task's URL, target path and tag.
     * Paused, error and completed also drop the task from taskList; pending, started, connected,
     * progress and warn leave it.
     */
    private class DownloadListener extends FileDownloadListener {

        private String saveDirectory;

        public void setSaveDirectory(String saveDirectory) {
            this.saveDirectory = saveDirectory;
        }

        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if (mListener != null) {
                mListener.onDownloadPending(task.getUrl(),
                        task.getTargetFilePath(),
                        task.getTag(),
                        soFarBytes, totalBytes);
            }
        }

        @Override
        protected void started(BaseDownloadTask task) {
            super.started(task);
            if (mListener != null) {
                mListener.onDownloadStarted(task.getUrl(),
                        task.getTargetFilePath(),
                        task.getTag(),
                        task.getLargeFileSoFarBytes(), task.getLargeFileTotalBytes());
            }
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue,
                                    int soFarBytes, int totalBytes) {
            super.connected(task, etag, isContinue, soFarBytes, totalBytes);
            if (mListener != null) {
                mListener.onDownloadConnected(task.getUrl(),
                        task.getTargetFilePath(),
                        task.getTag(),
                        soFarBytes, totalBytes);
            }
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            if (mListener != null) {
                mListener.onDownloadProgress(task.getUrl(),
                        task.getTargetFilePath(),
                        task.getTag(),
                        soFarBytes, totalBytes);
            }
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            removeTaskFromList(task.getId());
            if (mListener != null) {
                mListener.onDownloadPaused(task.getUrl(),
                        task.getTargetFilePath(),
                        task.getTag(),
                        soFarBytes, totalBytes);
            }
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            removeTaskFromList(task.getId());
            if (mListener != null) {
                mListener.onDownloadError(task.getUrl(),
                        task.getTargetFilePath(),
                        task.getTag(),
                        task.getLargeFileSoFarBytes(),
                        task.getLargeFileTotalBytes(),
                        e);
            }
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            if (mListener != null) {
                mListener.onDownloadWarn(task.getUrl(),
                        task.getTargetFilePath(),
                        task.getTag(),
                        task.getLargeFileSoFarBytes(),
                        task.getLargeFileTotalBytes());
            }
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            removeTaskFromList(task.getId());
            String targetPath = task.getTargetFilePath();
            // Zips go through unZip(), so the receiver hears of completion only after unpacking;
            // the unpack directory comes from saveDirectory as last set by start().
            if (isUnzipFile(targetPath)) {
                File saveUnZipFile = new File(saveDirectory, MD5Util.MD5(task.getUrl()));
                unZip(task.getUrl(), task.getTag(), new File(targetPath), saveUnZipFile);
            } else {

                if (mListener != null) {
                    // Non-zip files are reported with the library's large-file byte counts.
                    mListener.onDownloadCompleted(task.getUrl(),
                            task.getTargetFilePath(),
                            task.getTag(),
                            task.getLargeFileSoFarBytes(),
                            task.getLargeFileTotalBytes());
                }
            }
        }
    }

}
