/*
 * Mutable student record with a name, a number and a list of department links. Each DeptRelate is
 * its own mutable record of link id, department id, department name and logo.
 */
package com.landatix.domain.entity.bean.tpauth;

import java.util.List;

/**
 * 学生（按学号查询）
 */
public class Student {

    private String userName;
    /**
     * Stored as a String, so leading zeros and non-digit characters are kept as given.
     */
    private String number;
    /**
     * Null until set, so callers must handle null as well as empty.
     */
    private List<DeptRelate> deptRelates;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<DeptRelate> getDeptRelates() {
        return deptRelates;
    }

    public void setDeptRelates(List<DeptRelate> deptRelates) {
        this.deptRelates = deptRelates;
    }

    /**
     * Static, so it holds no reference back to its Student; id and deptId are separate longs.
     */
    public static class DeptRelate {

        private long id;
        private long deptId;
        private String deptName;
        private String logo;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getDeptId() {
            return deptId;
        }

        public void setDeptId(long deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
