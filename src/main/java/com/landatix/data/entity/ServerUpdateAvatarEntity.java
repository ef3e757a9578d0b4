package com.landatix.data.entity;

public class ServerUpdateAvatarEntity extends BaseEntity {
    private String Data;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        this.Data = data;
    }
}
