/*
 * Holds one Category of an XML file read through XStream. Each Category element holds its
 * SubCategory elements, and each of those holds its Audio elements. The classes are Serializable,
 * so a parsed tree can be passed on whole. Fields are filled only through their setters or by
 * XStream; nothing is computed here.
 */
package com.landatix.musicalstories.ui.guliyu.list;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * A category of the encouraging-words file (root element "Categorys"): its sub-categories, each with
 * the audios to record. Audios the user adds are marked custom.
 */
@XStreamAlias("Category")
public class GuLiYuCategory implements Serializable {

    private String id;

    private String name;

    /**
     * Implicit collection: SubCategory elements sit directly inside Category with no wrapping list
     * element. The field has no initial value, so code must expect null when nothing was set.
     */
    @XStreamImplicit(itemFieldName = "SubCategory")
    private List<SubCategory> subCategorys;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SubCategory> getSubCategorys() {
        return subCategorys;
    }

    public void setSubCategorys(List<SubCategory> subCategorys) {
        this.subCategorys = subCategorys;
    }

    /**
     * A static nested class, so XStream and serialization build it without an enclosing Category.
     * The alias maps the element name SubCategory to it.
     */
    @XStreamAlias("SubCategory")
    public static class SubCategory implements Serializable {

        private String id;

        private String name;

        private String title;

        private String description;

        /**
         * Length in seconds given to an audio the user adds here.
         */
        private int duration;

        /**
         * Same layout as subCategorys: Audio elements sit directly inside SubCategory, and the
         * list stays null until set.
         */
        @XStreamImplicit(itemFieldName = "Audio")
        private List<Audio> audios;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public List<Audio> getAudios() {
            return audios;
        }

        public void setAudios(List<Audio> audios) {
            this.audios = audios;
        }
    }

    /**
     * Static like SubCategory. An Audio holds no link back to its parent, so its sub-category is
     * known only from the list it sits in.
     */
    @XStreamAlias("Audio")
    public static class Audio implements Serializable {

        /**
         * The id is kept as text, as the XML gives it; no number is parsed from it.
         */
        private String id;

        private String name;

        private String title;

        private String description;

        /**
         * Length in seconds.
         */
        private int duration;

        /**
         * False by default, so an audio counts as not custom unless the file or a setter marks it.
         */
        private boolean custom;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public boolean isCustom() {
            return custom;
        }

        public void setCustom(boolean custom) {
            this.custom = custom;
        }
    }
}
