/*
 * Holds four boolean role flags: follower, parent, teacher and admin. All four are set together in
 * the constructor and read through is-prefixed getters.
 */
package com.landatix.domain.entity.bean.tpauth.auth;

public class AuthRole {

    private boolean isFollower;
    private boolean isParent;    // 是否有家长的班级
    private boolean isTeacher;   // 是否有教师的班级
    private boolean isAdmin;     // 是否全校管理员

    /**
     * Arguments follow the field order: follower, parent, teacher, admin. Swapping two of them
     * still compiles, so callers must keep this order themselves.
     */
    public AuthRole(boolean isFollower, boolean isParent, boolean isTeacher, boolean isAdmin) {
        this.isFollower = isFollower;
        this.isParent = isParent;
        this.isTeacher = isTeacher;
        this.isAdmin = isAdmin;
    }

    public boolean isFollower() {
        return isFollower;
    }

    /**
     * The setters drop the is prefix, so under JavaBeans naming the properties are follower,
     * parent, teacher and admin.
     */
    public void setFollower(boolean follower) {
        isFollower = follower;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public boolean isTeacher() {
        return isTeacher;
    }

    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    @Override
    public String toString() {
        // Prints all four flags in field order, for example AuthRole{isFollower=true,
        // isParent=false, isTeacher=true, isAdmin=false}.
        return "AuthRole{" +
                "isFollower=" + isFollower +
                ", isParent=" + isParent +
                ", isTeacher=" + isTeacher +
                ", isAdmin=" + isAdmin +
                '}';
    }

}
