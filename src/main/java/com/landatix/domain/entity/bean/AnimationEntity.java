/*
 * Mutable holder for a page-turn animation's settings and its background music settings. Each
 * field has a plain getter and setter, and toString lists every field. Paths are kept as relative
 * strings; nothing here resolves them or checks that the numeric codes fall within the values
 * noted on the fields.
 */
package com.landatix.domain.entity.bean;

/**
 * <pre>
 *     desc   : 翻书动画实体
 * </pre>
 */
public class AnimationEntity {
    //（翻页动画的ID）
    private long      id;
    //（翻页动画类型，1GIF动图）
    private int    type;
    //动画播放时长，毫秒
    private int    duration;
    //动画播放次数
    private int    loopNum;
    //动画资源所在目录（相对路径）
    private String dir;
    //动画帧的本地相对路径
    private String frameRelativePath;
    //代表每秒钟播放多少帧图像
    private int fps;
    //动画资源来源，0表示本地来源，1表示远程来源
    private int source;

    //翻页BGM类型，0表示默认，1表示自定义
    private int bgmType;
    //翻页BGM循环次数
    private int bgmLoopNum;
    //翻页BGM路径（当bgmType=1时生效）
    private String bgmPath;
    //翻页BGM来源，0表示本地来源，1表示远程来源
    private int bgmSource;

    public long getId(){
        return id;
    }

    public void setId(long id){
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Milliseconds per the field note; nothing here checks the range or relates it to fps or
     * loopNum.
     */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getLoopNum() {
        return loopNum;
    }

    /**
     * Any int is stored, including 0 or negatives; how a loop count is interpreted is left to the
     * reader.
     */
    public void setLoopNum(int loopNum) {
        this.loopNum = loopNum;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getFrameRelativePath() {
        return frameRelativePath;
    }

    public void setFrameRelativePath(String frameRelativePath) {
        this.frameRelativePath = frameRelativePath;
    }

    public int getFps() {
        return fps;
    }

    /**
     * Frames per second are stored separately from duration, so the two can disagree.
     */
    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getSource() {
        return source;
    }

    /**
     * Any int is accepted; the 0 local and 1 remote codes noted on the field are not enforced.
     */
    public void setSource(int source) {
        this.source = source;
    }

    public int getBgmType(){
        return bgmType;
    }

    public void setBgmType(int bgmType){
        this.bgmType = bgmType;
    }

    public int getBgmLoopNum(){
        return bgmLoopNum;
    }

    public void setBgmLoopNum(int bgmLoopNum){
        this.bgmLoopNum = bgmLoopNum;
    }

    public String getBgmPath(){
        return bgmPath;
    }

    /**
     * The field note says the path applies only when bgmType is 1, but the setter stores it
     * whatever bgmType holds.
     */
    public void setBgmPath(String bgmPath){
        this.bgmPath = bgmPath;
    }

    public int getBgmSource(){
        return bgmSource;
    }

    public void setBgmSource(int bgmSource){
        this.bgmSource = bgmSource;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and a null prints as 'null'; numbers print bare.
        return "AnimationEntity{" +
                   "id=" + id +
                   ", type=" + type +
                   ", duration=" + duration +
                   ", loopNum=" + loopNum +
                   ", dir='" + dir + '\'' +
                   ", frameRelativePath='" + frameRelativePath + '\'' +
                   ", fps=" + fps +
                   ", source=" + source +
                   ", bgmType=" + bgmType +
                   ", bgmLoopNum=" + bgmLoopNum +
                   ", bgmPath='" + bgmPath + '\'' +
                   ", bgmSource=" + bgmSource +
                   '}';
    }
}
