/*
 * Describes one upload for a course: an int upload type plus a list of FileResources. Each entry
 * pairs an HTML page, image and sound file path with a sort position, duration and role type.
 * Unlike the other local models it is not Serializable and defines no equals or hashCode, so
 * instances compare by identity.
 */
package com.fenmenix.commonlibrary.data.mode.local;

import java.util.List;

public class LocalUploadRecordModel {

    private long courseId;
    private int fileUploadType;
    /**
     * The reference is stored and returned as given, with no copy; it may be null, in which case
     * toString prints null.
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
     * Inner class, so each entry is created as outer.new FileResources() and holds a reference to
     * its enclosing upload model.
     */
    public class FileResources{

        private int htmlSort;
        private String htmlPath;
        private String imagePath;
        private String soundFilePath;
        /**
         * An int here, whereas RecordFile.fileDuration and maxDuration in LocalRecordModel are
         * long; values moved between them need a narrowing cast.
         */
        private int fileDuration;
        private int saveRoleType;

        public int getHtmlSort() {
            return htmlSort;
        }

        public void setHtmlSort(int htmlSort) {
            this.htmlSort = htmlSort;
        }

        public String getHtmlPath() {
            return htmlPath;
        }

        public void setHtmlPath(String htmlPath) {
            this.htmlPath = htmlPath;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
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

        @Override
        public String toString() {
            return "FileResources{" +
                    "htmlSort=" + htmlSort +
                    ", htmlPath='" + htmlPath + '\'' +
                    ", imagePath='" + imagePath + '\'' +
                    ", soundFilePath='" + soundFilePath + '\'' +
                    ", fileDuration=" + fileDuration +
                    ", saveRoleType=" + saveRoleType +
                    '}';
        }
    }

    @Override
    public String toString() {
        // For standard lists, prints the list through List.toString, which in turn calls each
        // FileResources.toString.
        return "LocalUploadRecordModel{" +
                "courseId=" + courseId +
                ", fileUploadType=" + fileUploadType +
                ", fileResources=" + fileResources +
                '}';
    }
}
