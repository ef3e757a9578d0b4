/*
 * Plain mutable record of one animation's settings: an id, a type, a minimum duration, a path, a
 * loop count and a frame rate, plus a background-music type, path and loop count. Instances are
 * collected into the list that AnimationsConfigSave.Params hands to the repository's saveAnimation
 * call. No field is validated, so any range rules are left to the code that reads the values.
 */
package com.landatix.domain.entity.params;

public class AnimationConfigParam {

    private long id;

    private int type;

    private int minDuration;

    private String path;

    private int loopNum;

    private int fps;

    private int bgmType;

    private String bgmPath;

    private int bgmLoopNum;

    /**
     * Leaves id and every int field at 0 and both paths null until the setters fill them in.
     */
    public AnimationConfigParam() {
    }

    /**
     * Arguments follow field order; because seven of them are int or long, swapping two still
     * compiles and shows up only as wrong data.
     */
    public AnimationConfigParam(long id, int type, int minDuration, String path,
                                int loopNum, int fps, int bgmType, String bgmPath, int bgmLoopNum) {
        this.id = id;
        this.type = type;
        this.minDuration = minDuration;
        this.path = path;
        this.loopNum = loopNum;
        this.fps = fps;
        this.bgmType = bgmType;
        this.bgmPath = bgmPath;
        this.bgmLoopNum = bgmLoopNum;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMinDuration() {
        return minDuration;
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getLoopNum() {
        return loopNum;
    }

    public void setLoopNum(int loopNum) {
        this.loopNum = loopNum;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getBgmType() {
        return bgmType;
    }

    public void setBgmType(int bgmType) {
        this.bgmType = bgmType;
    }

    public String getBgmPath() {
        return bgmPath;
    }

    public void setBgmPath(String bgmPath) {
        this.bgmPath = bgmPath;
    }

    public int getBgmLoopNum() {
        return bgmLoopNum;
    }

    public void setBgmLoopNum(int bgmLoopNum) {
        this.bgmLoopNum = bgmLoopNum;
    }

}
