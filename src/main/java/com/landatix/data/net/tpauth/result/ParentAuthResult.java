/*
 * Holds an authorization result: an owner id, a role code, a list of key strings, and a list of
 * children. Each child holds a relation id, a number, a name and a date value.
 */
package com.landatix.data.net.tpauth.result;

import java.util.List;

public class ParentAuthResult {
    private long deptId;
    /**
     * An int code; no allowed values are enforced here.
     */
    private int role;
    /**
     * Null until set, and kept by reference; duplicate keys are kept as given.
     */
    private List<String> keys;
    private List<ChildResult> children;

    public long getDeptId() {
        return deptId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public List<ChildResult> getChildren() {
        return children;
    }

    public void setChildren(List<ChildResult> children) {
        this.children = children;
    }

    /**
     * Static, so it can be built without a ParentAuthResult.
     */
    public static class ChildResult {
        private long studentDeptRelatedId;
        /**
         * Held as text, so "007" stays "007"; as a number it would become 7.
         */
        private String studentNumber;
        private String studentName;
        /**
         * A bare long with no unit fixed here, 0 when absent.
         */
        private long date;

        public long getStudentDeptRelatedId() {
            return studentDeptRelatedId;
        }

        public void setStudentDeptRelatedId(long studentDeptRelatedId) {
            this.studentDeptRelatedId = studentDeptRelatedId;
        }

        public String getStudentNumber() {
            return studentNumber;
        }

        public void setStudentNumber(String studentNumber) {
            this.studentNumber = studentNumber;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }
    }
}
