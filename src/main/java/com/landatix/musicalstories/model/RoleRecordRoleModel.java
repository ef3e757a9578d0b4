package com.landatix.musicalstories.model;

import java.io.Serializable;
import java.util.List;

/**
 * A role of a role work: its key, name and avatar, the indexes of its lines and, for picture
 * books, the page and duration of each line.
 */
public class RoleRecordRoleModel implements Serializable {

    private String key;

    private String name;

    private String avatar;

    private List<Integer> lines;

    private List<Number> numberList;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<Integer> getLines() {
        return lines;
    }

    public void setLines(List<Integer> lines) {
        this.lines = lines;
    }

    public List<Number> getNumberList() {
        return numberList;
    }

    public void setNumberList(List<Number> numberList) {
        this.numberList = numberList;
    }

    /**
     * One line of the role: its index among the book's lines, its page and its duration.
     */
    public static class Number implements Serializable {

        private int index;

        private int page;

        private long duration;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }
    }
}
