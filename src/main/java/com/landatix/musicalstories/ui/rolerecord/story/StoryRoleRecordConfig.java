package com.landatix.musicalstories.ui.rolerecord.story;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * role.xml of a story role work: its roles, each with the numbers of its lines in lrc.lrc (the
 * form the record screen's pull parser reads: role tags with key, name and avatar attributes and
 * number children), and the groups of role keys recorded together.
 */
@XStreamAlias("config")
public class StoryRoleRecordConfig {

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

        @XStreamImplicit(itemFieldName = "number")
        private List<Integer> lines;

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
