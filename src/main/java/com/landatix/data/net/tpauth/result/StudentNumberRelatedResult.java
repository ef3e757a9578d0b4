/*
 * Models a two-level result. The top-level list holds records, and each record pairs a userName
 * with a list of RelateResult entries. Each entry carries a relatedId, a departmentId and the
 * departmentNam and departmentLogo strings. Both nested types are static, so they can be created
 * without an outer instance. Every field is zero or null until its setter runs, so callers walking
 * list and then relateResults must handle null at both levels.
 */
package com.landatix.data.net.tpauth.result;

import java.util.List;

public class StudentNumberRelatedResult {
    private List<StudentNumberRelatedRecordResult> list;

    public List<StudentNumberRelatedRecordResult> getList() {
        return list;
    }

    public void setList(List<StudentNumberRelatedRecordResult> list) {
        this.list = list;
    }

    /**
     * One element of list; its relateResults may hold several RelateResult items under the same
     * userName.
     */
    public static class StudentNumberRelatedRecordResult {
        private String userName;
        private List<RelateResult> relateResults;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public List<RelateResult> getRelateResults() {
            return relateResults;
        }

        public void setRelateResults(List<RelateResult> relateResults) {
            this.relateResults = relateResults;
        }
    }

    /**
     * Leaf of the structure; within this file it is reached only through
     * StudentNumberRelatedRecordResult.relateResults.
     */
    public static class RelateResult {
        private long relatedId;
        private long departmentId;
        private String departmentNam;
        private String departmentLogo;

        public long getRelatedId() {
            return relatedId;
        }

        public void setRelatedId(long relatedId) {
            this.relatedId = relatedId;
        }

        public long getDepartmentId() {
            return departmentId;
        }

        public void setDepartmentId(long departmentId) {
            this.departmentId = departmentId;
        }

        public String getDepartmentNam() {
            return departmentNam;
        }

        public void setDepartmentNam(String departmentNam) {
            this.departmentNam = departmentNam;
        }

        public String getDepartmentLogo() {
            return departmentLogo;
        }

        public void setDepartmentLogo(String departmentLogo) {
            this.departmentLogo = departmentLogo;
        }
    }
}
