/*
 * Response envelope for a project listing. Its payload holds a ProjectCount with four integer
 * counters, a list of Long values and a list of project models. Both nested classes are inner, not
 * static, so creating one directly needs an outer instance. Only ProjectCount overrides toString,
 * so printing the envelope shows Data in the default class-name-and-hash form.
 */
package com.landatix.data.model;

import java.util.List;

public class RemoteRoleRecordProjectListModel extends BaseModel<RemoteRoleRecordProjectListModel.Data> {

    /**
     * Data has no toString, so BaseModel.toString prints it as the class name and a hash code, not
     * its contents.
     */
    public class Data {
        private ProjectCount ProjectCount;
        /**
         * Entries are boxed Long, so an element can be null, and unboxing a null element to long
         * throws NullPointerException.
         */
        private List<Long> Delete;
        private List<RemoteRoleRecordProjectModel> Project;

        /**
         * Returns null when the payload had no counts, so check for null before reading the
         * counters.
         */
        public ProjectCount getProjectCount() {
            return ProjectCount;
        }

        public void setProjectCount(ProjectCount projectCount) {
            ProjectCount = projectCount;
        }

        public List<Long> getDelete() {
            return Delete;
        }

        public void setDelete(List<Long> delete) {
            Delete = delete;
        }

        /**
         * Returns the stored list reference, which is null if it was never set.
         */
        public List<RemoteRoleRecordProjectModel> getProject() {
            return Project;
        }

        public void setProject(List<RemoteRoleRecordProjectModel> project) {
            Project = project;
        }
    }

    /**
     * The four counters default to 0 when they are never set, and nothing here requires their sum
     * to match any list size.
     */
    public class ProjectCount {
        private int ownercountprogressing;
        private int ownercountend;
        private int invitcountprogressing;
        private int invitcountend;

        public int getOwnercountprogressing() {
            return ownercountprogressing;
        }

        public void setOwnercountprogressing(int ownercountprogressing) {
            this.ownercountprogressing = ownercountprogressing;
        }

        public int getOwnercountend() {
            return ownercountend;
        }

        public void setOwnercountend(int ownercountend) {
            this.ownercountend = ownercountend;
        }

        public int getInvitcountprogressing() {
            return invitcountprogressing;
        }

        public void setInvitcountprogressing(int invitcountprogressing) {
            this.invitcountprogressing = invitcountprogressing;
        }

        public int getInvitcountend() {
            return invitcountend;
        }

        public void setInvitcountend(int invitcountend) {
            this.invitcountend = invitcountend;
        }

        @Override
        public String toString() {
            // All four values print as bare integers, so an empty ProjectCount gives
            // {"ownercountprogressing":0,"ownercountend":0,"invitcountprogressing":0,"invitcountend":0}.
            return "{" +
                   "\"ownercountprogressing\":" + ownercountprogressing +
                   ",\"ownercountend\":" + ownercountend +
                   ",\"invitcountprogressing\":" + invitcountprogressing +
                   ",\"invitcountend\":" + invitcountend +
                   '}';
        }
    }

}
