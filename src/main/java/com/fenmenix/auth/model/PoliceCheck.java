/*
 * Holds a similarity score. It stays -1 when the JSON has no score key.
 */
package com.fenmenix.auth.model;

import com.google.gson.annotations.SerializedName;

/**
 * 公安认证结果
 */
public class PoliceCheck {

    /**
     * 与公安照片的相似度，0~100
     */
    @SerializedName("score")
    private double score = -1;

    public double getScore() {
        return score;
    }
}
