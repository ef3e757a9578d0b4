/*
 * Plain data holder for one animation: a frame directory and relative path, a loop count, a frame
 * rate, a minimum duration, and a background music track with its own type, relative path and loop
 * count. Each field has a getter and a setter, and neither checks its value. The all-argument
 * constructor sets the fields in declaration order.
 */
package com.landatix.data.db.bean;

/**
 * 动画
 */
public class Animations {

  /**
   * Boxed, so unlike the other numeric fields it can be null; the no-argument constructor leaves
   * it null.
   */
  private Long id;
  private long zipId;
  // 动画类型
  private int type;
  // 最小时长
  private int minDuration;
  // 动画目录
  private String dir;
  // 帧相对路径
  private String frameRelativePath;
  // 循环次数
  private int loopNum;
  // 播放速度
  private int fps;
  // 背景音乐类型
  private int bgmType;
  // 背景音乐相对路径
  private String bgmRelativePath;
  // 背景音乐循环次数
  private int bgmLoopNum;
  private int source;

  /**
   * Copies each argument straight into its field without validation; because several adjacent
   * arguments are ints, swapping two of them, such as loopNum and fps, still compiles but stores
   * the wrong values.
   */
  public Animations(Long id, long zipId, int type, int minDuration, String dir,
          String frameRelativePath, int loopNum, int fps, int bgmType,
          String bgmRelativePath, int bgmLoopNum, int source) {
      this.id = id;
      this.zipId = zipId;
      this.type = type;
      this.minDuration = minDuration;
      this.dir = dir;
      this.frameRelativePath = frameRelativePath;
      this.loopNum = loopNum;
      this.fps = fps;
      this.bgmType = bgmType;
      this.bgmRelativePath = bgmRelativePath;
      this.bgmLoopNum = bgmLoopNum;
      this.source = source;
  }

  /**
   * Leaves the reference fields null and the numeric fields at zero.
   */
  public Animations() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getZipId() {
      return this.zipId;
  }

  public void setZipId(long zipId) {
      this.zipId = zipId;
  }

  public int getType() {
      return this.type;
  }

  public void setType(int type) {
      this.type = type;
  }

  public int getMinDuration() {
      return this.minDuration;
  }

  public void setMinDuration(int minDuration) {
      this.minDuration = minDuration;
  }

  public String getDir() {
      return this.dir;
  }

  public void setDir(String dir) {
      this.dir = dir;
  }

  public String getFrameRelativePath() {
      return this.frameRelativePath;
  }

  public void setFrameRelativePath(String frameRelativePath) {
      this.frameRelativePath = frameRelativePath;
  }

  public int getLoopNum() {
      return this.loopNum;
  }

  public void setLoopNum(int loopNum) {
      this.loopNum = loopNum;
  }

  public int getFps() {
      return this.fps;
  }

  public void setFps(int fps) {
      this.fps = fps;
  }

  public int getBgmType() {
      return this.bgmType;
  }

  public void setBgmType(int bgmType) {
      this.bgmType = bgmType;
  }

  public String getBgmRelativePath() {
      return this.bgmRelativePath;
  }

  public void setBgmRelativePath(String bgmRelativePath) {
      this.bgmRelativePath = bgmRelativePath;
  }

  public int getBgmLoopNum() {
      return this.bgmLoopNum;
  }

  public void setBgmLoopNum(int bgmLoopNum) {
      this.bgmLoopNum = bgmLoopNum;
  }

  public int getSource() {
      return this.source;
  }

  public void setSource(int source) {
      this.source = source;
  }
}
