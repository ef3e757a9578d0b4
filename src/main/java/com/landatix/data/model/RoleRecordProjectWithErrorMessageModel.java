/*
 * Mutable bundle of an int code, a message and a LocalProjectModel, so a project and the code and
 * message that came with it travel as one value; nothing here checks or links them.
 */
package com.landatix.data.model;

public class RoleRecordProjectWithErrorMessageModel {
    private int code;
    private String msg;
    private LocalProjectModel projectModel;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public LocalProjectModel getProjectModel() {
        return projectModel;
    }

    public void setProjectModel(LocalProjectModel projectModel) {
        this.projectModel = projectModel;
    }
}
