/*
 * Empty Serializable base that the permission and QR code models extend.
 */
package com.landatix.musicalstories.model;

import java.io.Serializable;

public class BaseModel implements Serializable {

    public BaseModel() {
    }
}
