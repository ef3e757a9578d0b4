/*
 * Serializable holder for a course's recorded material: image, HTML, MP4 and MP3 locations, a
 * maximum duration and a list of per-role RecordFile entries. Fields are set and read through
 * plain accessors without checks. A record's identity in maps and sets comes from courseId plus
 * fileId. Each RecordFile entry is identified only by its type and roleSort, so content such as
 * URLs never affects lookups.
 */
package com.fenmenix.commonlibrary.data.mode.local;

import java.io.Serializable;
import java.util.List;

/**
 * The class sets no serialVersionUID, so the runtime derives one from the class shape, and changes
 * to the fields break reading of earlier serialized forms.
 */
public class LocalRecordModel implements Serializable {

    private long courseId;
    private int fileId;
    private String fileImg;
    private String ImgRelativePath;
    private String fileHtml;
    private String htmlRelativePath;
    private String fileMp4;
    private String fileMp3;
    private long maxDuration;
    /**
     * The setter stores the caller's list reference and the getter returns it, so changes made
     * through either side are seen by the other. For serialization the list implementation and its
     * elements must be serializable, which holds for ArrayList.
     */
    private List<RecordFile> recordFile;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getFileImg() {
        return fileImg;
    }

    public void setFileImg(String fileImg) {
        this.fileImg = fileImg;
    }

    public String getImgRelativePath() {
        return ImgRelativePath;
    }

    public void setImgRelativePath(String imgRelativePath) {
        ImgRelativePath = imgRelativePath;
    }

    public String getFileHtml() {
        return fileHtml;
    }

    public void setFileHtml(String fileHtml) {
        this.fileHtml = fileHtml;
    }

    public String getHtmlRelativePath() {
        return htmlRelativePath;
    }

    public void setHtmlRelativePath(String htmlRelativePath) {
        this.htmlRelativePath = htmlRelativePath;
    }

    public String getFileMp4() {
        return fileMp4;
    }

    public void setFileMp4(String fileMp4) {
        this.fileMp4 = fileMp4;
    }

    public String getFileMp3() {
        return fileMp3;
    }

    public void setFileMp3(String fileMp3) {
        this.fileMp3 = fileMp3;
    }

    public long getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public List<RecordFile> getRecordFile() {
        return recordFile;
    }

    public void setRecordFile(List<RecordFile> recordFile) {
        this.recordFile = recordFile;
    }

    /**
     * Inner class: each entry keeps a hidden reference to its enclosing LocalRecordModel, which
     * Java serialization writes too, and it is created as outer.new RecordFile().
     */
    public class RecordFile implements Serializable{

        private String fileUrl;
        private String shareUrl;
        private long fileDuration;
        private int type;
        private String roleName;
        private int roleSort;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public long getFileDuration() {
            return fileDuration;
        }

        public void setFileDuration(long fileDuration) {
            this.fileDuration = fileDuration;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public int getRoleSort() {
            return roleSort;
        }

        public void setRoleSort(int roleSort) {
            this.roleSort = roleSort;
        }

        /**
         * Entries with the same type and roleSort are equal even when fileUrl, shareUrl, duration
         * or roleName differ, so List.contains, List.remove or a HashSet treat them as the same
         * entry.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            RecordFile that = (RecordFile) o;

            if (type != that.type) return false;
            return roleSort == that.roleSort;

        }

        @Override
        public int hashCode() {
            // Matches equals; type 2 and roleSort 1 hash to 31 * 2 + 1 = 63.
            int result = type;
            result = 31 * result + roleSort;
            return result;
        }

        @Override
        public String toString() {
            return "RecordFile{" +
                    "fileUrl='" + fileUrl + '\'' +
                    ", shareUrl='" + shareUrl + '\'' +
                    ", fileDuration=" + fileDuration +
                    ", type=" + type +
                    ", roleName='" + roleName + '\'' +
                    ", roleSort=" + roleSort +
                    '}';
        }
    }

    /**
     * Equal when of the same runtime class with matching courseId and fileId; the recordFile list
     * and all paths are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocalRecordModel that = (LocalRecordModel) o;

        if (courseId != that.courseId) return false;
        return fileId == that.fileId;

    }

    @Override
    public int hashCode() {
        // Folds the long courseId by XOR of its halves, then adds the int fileId; courseId 7 and
        // fileId 3 give 31 * 7 + 3 = 220.
        int result = (int) (courseId ^ (courseId >>> 32));
        result = 31 * result + fileId;
        return result;
    }

    @Override
    public String toString() {
        return "LocalRecordModel{" +
                "courseId=" + courseId +
                ", fileId=" + fileId +
                ", fileImg='" + fileImg + '\'' +
                ", fileHtml='" + fileHtml + '\'' +
                ", fileMp4='" + fileMp4 + '\'' +
                ", fileMp3='" + fileMp3 + '\'' +
                ", maxDuration=" + maxDuration +
                ", recordFile=" + recordFile +
                '}';
    }
}
