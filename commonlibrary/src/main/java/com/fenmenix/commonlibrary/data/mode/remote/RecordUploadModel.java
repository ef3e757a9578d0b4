/*
 * Holds an upload request for a course: a course id, an upload type code and a list of file
 * entries, each with a sound file path, a duration, a role type and an image sort position. Both
 * classes are plain Serializable holders whose setters store values as given and whose getters
 * return them unchanged.
 */
package com.fenmenix.commonlibrary.data.mode.remote;

import java.io.Serializable;
import java.util.List;

public class RecordUploadModel  implements Serializable {
    private long courseId;
    private int fileUploadType;
    /**
     * Null until setFileResources is called, since nothing initialises it. The setter keeps the
     * caller's list reference, so later changes to that list show through the getter.
     */
    private List<FileResources> fileResources;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public int getFileUploadType() {
        return fileUploadType;
    }

    public void setFileUploadType(int fileUploadType) {
        this.fileUploadType = fileUploadType;
    }

    public List<FileResources> getFileResources() {
        return fileResources;
    }

    public void setFileResources(List<FileResources> fileResources) {
        this.fileResources = fileResources;
    }

    /**
     * A non-static inner class, so each FileResources holds a reference to an enclosing
     * RecordUploadModel and must be created through one. Serializing it therefore also writes that
     * enclosing instance.
     */
    public class FileResources implements Serializable {
        private String soundFilePath;
        private int fileDuration;
        private int saveRoleType;
        private int imageSort;

        public int getImageSort() {
            return imageSort;
        }

        public void setImageSort(int imageSort) {
            this.imageSort = imageSort;
        }

        public String getSoundFilePath() {
            return soundFilePath;
        }

        public void setSoundFilePath(String soundFilePath) {
            this.soundFilePath = soundFilePath;
        }

        public int getFileDuration() {
            return fileDuration;
        }

        public void setFileDuration(int fileDuration) {
            this.fileDuration = fileDuration;
        }

        public int getSaveRoleType() {
            return saveRoleType;
        }

        public void setSaveRoleType(int saveRoleType) {
            this.saveRoleType = saveRoleType;
        }
    }
}
