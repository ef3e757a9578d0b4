/*
 * XStream annotations map the XML onto these classes: config as the root, roles and groups as
 * wrapped lists, and within each role its key, name and avatar as attributes with repeated number
 * and line children gathered into two lists. The classes have getters only, so their values come
 * from the XML reader, and an element missing from the file leaves its list null.
 */
package com.landatix.musicalstories.ui.rolerecord.picture;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * role.xml of a picture-book role work: its roles, each with the numbers of its lines in the book's
 * text and, line by line, the page and duration of each, and the groups of role keys recorded
 * together.
 */
@XStreamAlias("config")
public class PictureRoleRecordConfig {

    @XStreamAlias("roles")
    private List<Role> roles;

    @XStreamAlias("groups")
    private List<Group> groups;

    public List<Role> getRoles() {
        return roles;
    }

    public List<Group> getGroups() {
        return groups;
    }

    @XStreamAlias("role")
    public static class Role {

        @XStreamAsAttribute
        private String key;

        @XStreamAsAttribute
        private String name;

        @XStreamAsAttribute
        private String avatar;

        /**
         * Implicit collections: the number and line elements sit directly under role with no
         * wrapper, and lines and linesInfo are two separate lists tied to each other only by
         * position.
         */
        @XStreamImplicit(itemFieldName = "number")
        private List<Integer> lines;

        @XStreamImplicit(itemFieldName = "line")
        private List<Number> linesInfo;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public List<Integer> getLines() {
            return lines;
        }

        public List<Number> getLinesInfo() {
            return linesInfo;
        }
    }

    /**
     * Inside PictureRoleRecordConfig the simple name Number means this nested type and hides
     * java.lang.Number.
     */
    @XStreamAlias("line")
    public static class Number {

        @XStreamAsAttribute
        private int page;

        @XStreamAsAttribute
        private long duration;

        public int getPage() {
            return page;
        }

        public long getDuration() {
            return duration;
        }
    }

    @XStreamAlias("group")
    public static class Group {

        @XStreamImplicit(itemFieldName = "key")
        private List<String> keys;

        public List<String> getKeys() {
            return keys;
        }
    }
}
