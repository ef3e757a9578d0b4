/*
 * Gson-mapped result of a face comparison, holding one similarity score that stays -1 when the
 * response omits it.
 */
package com.fenmenix.auth.model;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述：人脸比对
 */
public class FaceCompare {

    @SerializedName("score")
    private double score = -1;


    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
