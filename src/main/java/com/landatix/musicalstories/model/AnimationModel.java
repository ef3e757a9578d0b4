/*
 * Plain mutable holder describing an animation resource and its optional sound effect. Every field
 * is a primitive code or a string set through its setter with no validation, so the meaning of
 * each integer code rests on the conventions noted on the fields.
 */
package com.landatix.musicalstories.model;

/**
 * 动画资源 Model
 */
public class AnimationModel {
    /**
     * Defaults to 0 until setId is called.
     */
    private long id;
    //动画 pa pk png
    private int type;
    //每张图片间隔时间 毫秒
    private int duration;
    //动画重复播放次数
    private int loopNum;
    //动画文件地址,若type为3，必须为gif图
    private String path;
    //播放fps
    private int fps;
    //1:本地，2：url
    private int source;
    //音效类型：1 无 2 动画自带 3 单独设置的音效文件
    private int bgmType;
    //重复播放
    private int bgmLoopNum;
    //音效文件存放地址
    private String bgmPath;
    //1:本地，2：url ， bgmType类型值为3的时候才有效
    private int bgmSource;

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

    public int getDuration() {
        return duration;
    }

    /**
     * Milliseconds between frames; fps is stored separately, and nothing here keeps the two
     * consistent.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getLoopNum() {
        return loopNum;
    }

    public void setLoopNum(int loopNum) {
        this.loopNum = loopNum;
    }

    public String getPath() {
        return path;
    }

    /**
     * No check ties path to type, so a caller that sets type 3 must supply a GIF path itself.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getBgmType() {
        return bgmType;
    }

    public void setBgmType(int bgmType) {
        this.bgmType = bgmType;
    }

    public int getBgmLoopNum() {
        return bgmLoopNum;
    }

    public void setBgmLoopNum(int bgmLoopNum) {
        this.bgmLoopNum = bgmLoopNum;
    }

    public String getBgmPath() {
        return bgmPath;
    }

    /**
     * Stored whatever bgmType is; only the field comments link this path to the separately set
     * sound file.
     */
    public void setBgmPath(String bgmPath) {
        this.bgmPath = bgmPath;
    }

    public int getBgmSource() {
        return bgmSource;
    }

    /**
     * Accepted regardless of bgmType, so the rule that it only counts when bgmType is 3 must be
     * applied by whoever reads it.
     */
    public void setBgmSource(int bgmSource) {
        this.bgmSource = bgmSource;
    }
}
