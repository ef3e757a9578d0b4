/*
 * Response bean for an animation list: a version number plus a list of animations, each with an
 * id, name, URL, sort key and size. Field names are capitalized and Data shares its type's name,
 * so any mapping that reads field names depends on these exact spellings.
 */
package com.landatix.data.entity;

import java.util.List;

public class ServerAnimationsResourceEntity extends BaseEntity {
    /**
     * Field and nested type share the name Data; inside this class the type is resolved by
     * context, but renaming either one changes any mapped key.
     */
    private Data Data;

    public Data getData() {
        return Data;
    }

    public void setData(Data data) {
        this.Data = data;
    }

    public static class Data {
        /**
         * Version is a long here, while ServerEncourageWordsEntity keeps its version as a String;
         * the two cannot be compared directly.
         */
        private long Version;
        /**
         * May be null when absent from the response; callers must check before iterating.
         */
        private List<Animation> Animations;

        public long getVersion() {
            return Version;
        }

        public void setVersion(long version) {
            this.Version = version;
        }

        public List<Animation> getAnimations() {
            return Animations;
        }

        public void setAnimations(List<Animation> animations) {
            this.Animations = animations;
        }
    }

    public static class Animation {
        private String Id;
        private String Name;
        private String Url;
        /**
         * Sort order is carried as given; nothing here sorts the list.
         */
        private int Sort;
        private long Size;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            this.Url = url;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int sort) {
            this.Sort = sort;
        }

        public long getSize() {
            return Size;
        }

        public void setSize(long size) {
            this.Size = size;
        }
    }
}
