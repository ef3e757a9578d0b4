/*
 * Maps downloaded courses and recordings to storage locations split by the current user id. The
 * static fields resolve base folders under the app's external Downloads, Podcasts, "temp" and
 * "user" directories once, when the class is loaded, so BaseApplication's context must be ready
 * before any member is touched. Each method reads the current user id from ConfigModelImpl,
 * appends it to one of these bases, creates missing folders with mkdirs and returns an absolute
 * path. File names join course name, user id, course id, part id, slice index or role with
 * underscores. Temp paths hold work-in-progress zips and recordings, while final recordings sit
 * under a folder named by the MD5 of the course id.
 */
package com.fenmenix.commonlibrary.config;

import android.os.Environment;

import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.model.impl.ConfigModelImpl;
import com.fenmenix.commonlibrary.utils.MD5Utils;

import java.io.File;

/**
 * description : 所有下载文件都有已用户id为基准建立各自目录进行分割
 */
public class PathConfig {

    // 临时课程文件目录 dir "/Android/data/packageName/download/temp/"
    public static final String COURSE_TEMP_BASE_URL =
            BaseApplication.getContext().getExternalFilesDir(
                    Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "temp" + File.separator;

    // 课程文件目录 dir "/Android/data/packageName/download/"
    public static final String COURSE_BASE_URL =
            BaseApplication.getContext().getExternalFilesDir(
                    Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator;

    // 临时录音目录  "/Android/data/packageName/podcasts/temp"
    public static final String RECORD_TEMP_BASE_URL =
            BaseApplication.getContext().getExternalFilesDir(
                    Environment.DIRECTORY_PODCASTS).getPath() + File.separator + "temp" + File.separator;

    // 录音目录 "/Android/data/packageName/podcasts/"
    public static final String RECORD_BASE_URL =
            BaseApplication.getContext().getExternalFilesDir(
                    Environment.DIRECTORY_PODCASTS).getPath() + File.separator;


    // 当前用户下载目录 "/Android/data/packageName/download/"
    public static final String CURRENT_USER_DOWNLOAD_URL =
            BaseApplication.getContext().getExternalFilesDir(
                    Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator;

    // 暂存信息目录 dir = baseURL + temp/
    public static final String APP_TEMP_INFO_URL =
            BaseApplication.getContext().getExternalFilesDir("temp")
                    .getAbsolutePath() + File.separator;

    // 存放使用用户信息 dir = baseURL + user/
    public static final String USER_TEMP_INFO_URL =
            BaseApplication.getContext().getExternalFilesDir("user").getAbsolutePath() + File.separator;

    // 用户id + 课程号 的哈希值作为课程目录名
    public static String courseURL(long courseId) {
        // User id and course id are joined as decimal text before hashing; user 10000 and course 5
        // give the string "100005".
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();
        // String.hashCode can be negative, so the folder name may start with "-"; the int widens
        // to long when passed to coursePath.
        int urlHEX = (currentUserId + "" + courseId).hashCode();
        return coursePath(urlHEX);
    }

    public static String coursePath(long id) {
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();
        // Only the per-user folder is created; the "<id>/" entry below it is returned with a
        // trailing separator but left for the caller to create.
        File coursePathFile = new File(COURSE_BASE_URL + currentUserId);
        if (!coursePathFile.exists())
            coursePathFile.mkdirs();
        return coursePathFile.getAbsolutePath() + File.separator + id + File.separator;
    }

    public static String courseTempURL(long courseId) {
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();
        // The same user-plus-course hash as courseURL, so a course's temp zip and its unpacked
        // folder share one number.
        int urlHEX = (currentUserId + "" + courseId).hashCode();
        return courseTempPath(urlHEX);
    }

    public static String courseTempPath(int id) {
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();
        File coursePathFile = new File(COURSE_TEMP_BASE_URL + currentUserId);
        if (!coursePathFile.exists())
            coursePathFile.mkdirs();
        // The result is "<temp>/<userId>/<id>.zip", for example ".../temp/10000/-48213.zip" for a
        // negative hash.
        return coursePathFile.getAbsolutePath() + File.separator + id + ".zip";
    }

    public static String RecordAudioTempURL(String courseName, long courseId, long partId) {
        // The folder is keyed by part id alone under the user's temp area, and the course identity
        // is carried only in the file name "name_user_course_part.aac".
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();

        File recordAudioFile = new File(RECORD_TEMP_BASE_URL + currentUserId + File.separator + partId);
        if (!recordAudioFile.exists()) {
            recordAudioFile.mkdirs();
        }
        return recordAudioFile.getAbsolutePath() + File.separator + courseName + "_" + currentUserId + "_" + courseId + "_" + partId + ".aac";
    }

    public static String RecordAudioTempPath(long courseId, long partId) {
        // The result is the directory "temp/<user>/<course>/<part>/", with a trailing separator so
        // file names can be appended.
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();
        //录音文件正常存放于courseId/partId文件夹下的临时路径名下.
        File recordAudioFile = new File(RECORD_TEMP_BASE_URL + currentUserId + File.separator + courseId + File.separator + partId);

        if (!recordAudioFile.exists()) {
            recordAudioFile.mkdirs();
        }
        return recordAudioFile.getAbsolutePath() + File.separator;
    }

    public static String RecordAudioTempPath(long courseId) {
        // This is the course-level parent of the folder returned by the two-argument overload.
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();

        //录音文件正常存放于courseId文件夹下的临时路径名下.
        File recordAudioFile = new File(RECORD_TEMP_BASE_URL + currentUserId + File.separator + courseId);
        if (!recordAudioFile.exists()) {
            recordAudioFile.mkdirs();
        }
        return recordAudioFile.getAbsolutePath() + File.separator;
    }

    public static String RecordAudioTempURL(long courseId, long partId, int index) {
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();

        //录音文件正常存放于courseId文件夹下的临时路径名下.
        File recordAudioFile = new File(RECORD_TEMP_BASE_URL + currentUserId + File.separator + courseId + File.separator + partId
        );
        if (!recordAudioFile.exists()) {
            recordAudioFile.mkdirs();
        }
        // Slices are numbered files inside the course/part folder; index 0 gives
        // ".../<course>/<part>/0.aac".
        return recordAudioFile.getAbsolutePath() + File.separator + index + ".aac";
    }

    public static String RecordAudioTempURL(long courseId, long partId) {
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();

        //录音文件正常存放于courseId文件夹下的临时路径名下.
        File recordAudioFile = new File(RECORD_TEMP_BASE_URL + currentUserId + File.separator + courseId);
        if (!recordAudioFile.exists()) {
            recordAudioFile.mkdirs();
        }
        // The file sits directly in the course folder, beside any part folder of the same id; part
        // 2 gives ".../<course>/2.aac" next to ".../<course>/2/".
        return recordAudioFile.getAbsolutePath() + File.separator + partId + ".aac";
    }

    public static String RecordAudioTempURLBeforeCombine(String courseName, long courseId, long partId, int sliceIndex) {
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();

        // The folder name must match what getRecordAudioBeforeCombineTempUrl builds, so changing
        // one pattern means changing the other.
        File recordAudioFile = new File(RECORD_TEMP_BASE_URL + currentUserId + File.separator + courseName + "_" + currentUserId + "_" + courseId + "_" + partId);
        if (!recordAudioFile.exists()) {
            recordAudioFile.mkdirs();
        }
        // The slice index is the final underscore field; slice 3 of part 2 gives
        // "name_user_course_2_3.aac".
        return recordAudioFile.getAbsolutePath() + File.separator + courseName + "_" + currentUserId + "_" + courseId + "_" + partId + "_" + sliceIndex + ".aac";
    }


    /**
     * 合成录音之前暂存文件夹路径
     *
     * @param courseName 课程名
     * @param courseId   课程id
     * @param partId     partId
     * @return 路径
     */
    public static String getRecordAudioBeforeCombineTempUrl(String courseName, long courseId, long partId) {
        String path = "";
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();
        // For user id 0 the method returns "" and never builds a path; it also never creates the
        // folder, so callers must handle both the empty string and a missing directory.
        if (currentUserId != 0) {
            path = RECORD_TEMP_BASE_URL + currentUserId + File.separator + courseName + "_" + currentUserId + "_" + courseId + "_" + partId;
        }
        return path;
    }

    public static String RecordVideoTempURL(String courseName, long courseid, long partId) {
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();

        // Temp videos go straight into the user folder, with no per-course subfolder; uniqueness
        // rests on the file name.
        File recordVideoFile = new File(RECORD_TEMP_BASE_URL + currentUserId);
        if (!recordVideoFile.exists()) {
            recordVideoFile.mkdirs();
        }
        return recordVideoFile.getAbsolutePath() + File.separator + courseName + "_" + currentUserId + "_" + courseid + "_" + partId + ".mp4";
    }


    public static String RecordVideoURL(String courseName, long courseId, long partId, long role) {
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();
        // Final recordings live in RECORD_BASE_URL/<user>/<MD5 of the course id's decimal text>,
        // the same folder that recordPath and recoreVideoUrl return.
        File recordVideoFile = new File(RECORD_BASE_URL + currentUserId + File.separator + MD5Utils.MD5(String.valueOf(courseId)));
        if (!recordVideoFile.exists()) {
            recordVideoFile.mkdirs();
        }
        return recordVideoFile.getAbsolutePath() + File.separator + courseName + "_" + currentUserId + "_" + courseId + "_" + partId + "_" + role + ".mp4";
    }

    /**
     * 录音文件目录
     * 结构Podcasts/10000/Md5/
     *
     * @param courseId 课程Id
     * @return 结构Podcasts/10000/Md5/
     */
    public static String recordPath(long courseId) {
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();
        // This folder matches the one RecordVideoURL(String, ...) uses, returned here with a
        // trailing separator.
        File recordVideoFile = new File(RECORD_BASE_URL + currentUserId + File.separator + MD5Utils.MD5(String.valueOf(courseId)));
        if (!recordVideoFile.exists()) {
            recordVideoFile.mkdirs();
        }

        return recordVideoFile.getAbsolutePath() + File.separator;
    }

    public static String RecordVideoURL(long courseId, long partId, long role) {
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();

        // Each part gets its own subfolder, and the file is named only by role plus ".avi".
        File recordVideoFile = new File(RECORD_BASE_URL + currentUserId + File.separator + MD5Utils.MD5(String.valueOf(courseId)) + File.separator + partId);
        if (!recordVideoFile.exists()) {
            recordVideoFile.mkdirs();
        }
        return recordVideoFile.getAbsolutePath() + File.separator + role + ".avi";
    }

    public static String RecordVideoURL_mp4(long courseId, long partId, long role) {
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();

        // This is the same folder as the ".avi" variant; the upper-case ".MP4" extension is a
        // distinct name on case-sensitive storage, so both files can coexist for one role.
        File recordVideoFile = new File(RECORD_BASE_URL + currentUserId + File.separator + MD5Utils.MD5(String.valueOf(courseId)) + File.separator + partId);
        if (!recordVideoFile.exists()) {
            recordVideoFile.mkdirs();
        }
        return recordVideoFile.getAbsolutePath() + File.separator + role + ".MP4";
    }

    public static String RecordAudioURL(long courseId, long partId, long role) {
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();

        // This is the same part folder again, with ".mp3" as the extension, so audio and video for
        // a role differ only by extension.
        File recordVideoFile = new File(RECORD_BASE_URL + currentUserId + File.separator + MD5Utils.MD5(String.valueOf(courseId)) + File.separator + partId);
        if (!recordVideoFile.exists()) {
            recordVideoFile.mkdirs();
        }
        return recordVideoFile.getAbsolutePath() + File.separator + role + ".mp3";
    }

    /**
     * 合并后的录音文件路径
     *
     * @param courseName      课程名
     * @param courseId        课程id
     * @param partAndRoleIds: role参数，为了命名方便，方法内部拼接
     * @return 路径
     */
    public static String combineRecordVideoURL(String courseName, long courseId, String[] partAndRoleIds) {
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();
        // Combined output goes into a fixed "combinedVideo" subfolder of the course's MD5 folder.
        File recordVideoFile = new File(RECORD_BASE_URL + currentUserId + File.separator + MD5Utils.MD5(String.valueOf(courseId)) + File.separator + "combinedVideo");
        if (!recordVideoFile.exists()) {
            recordVideoFile.mkdirs();
        }
        StringBuffer sb = new StringBuffer();
        sb.append(recordVideoFile.getAbsolutePath() + File.separator + courseName + "_" + currentUserId + "_" + courseId);
        // Each entry is appended after an underscore in array order; {"2_1","3_4"} gives
        // "name_user_course_2_1_3_4.mp4", an empty array gives "name_user_course.mp4", and a null
        // array throws NullPointerException here.
        for (String partAndRoleId : partAndRoleIds) {
            sb.append("_" + partAndRoleId);
        }
        sb.append(".mp4");
        return sb.toString();
    }

    public static String recoreVideoUrl(long courseId) {
        long currentUserId = ConfigModelImpl.getConfigModel().getCurrentUserId();
        // This is the same folder as recordPath, but returned without a trailing separator, so
        // callers must add one before a file name.
        File recordVideoFile = new File(RECORD_BASE_URL + currentUserId + File.separator + MD5Utils.MD5(String.valueOf(courseId)));
        if (!recordVideoFile.exists()) {
            recordVideoFile.mkdirs();
        }
        return recordVideoFile.getAbsolutePath();
    }
}
