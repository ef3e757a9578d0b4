package com.landatix.musicalstories.widget.animation;

import com.landatix.musicalstories.widget.animation.model.PathModel;
import com.landatix.musicalstories.widget.animation.model.ScaleType;
import com.landatix.musicalstories.widget.animation.repeatmode.RepeatStrategy;

import java.util.List;

/**
 * 动画控制器
 */
public interface AnimationController {
  /**
   * 播放 assets 中的动画文件
   *
   * @param path assets 中的路径
   */
  void playAnimationFromAssets(String path);

  /**
   * 播放 assets 中的动画文件
   *
   * @param path assets 中的路径
   * @param drawIndex 绘制位置索引
   */
  void playAnimationFromAssets(String path, int drawIndex);

  /**
   * 播放本地文件的动画 可播放存储卡/data/data 下的内容
   *
   * @param path 播放的文件夹
   */
  void playAnimationFromFile(String path);

  /**
   * 播放本地文件的动画 可播放存储卡/data/data 下的内容
   *
   * @param path 播放的文件夹
   * @param drawIndex 绘制位置索引
   */
  void playAnimationFromFile(String path, int drawIndex);

  /**
   * 播放动画
   *
   * @param resourceList 动画文件列表
   * @param index 绘制位置索引
   */
  void playAnimation(List<PathModel> resourceList, int index);

  /**
   * 停止播放动画
   *
   * @return 获取当前的索引
   */
  int stopAnimation();

  /**
   * 获取播放的路径
   *
   * @return drawList
   */
  List<PathModel> getPath();

  /**
   * 是否在播放
   *
   * @return play status
   */
  boolean isPlaying();

  /**
   * 动画绘制间隔
   *
   * @param interval 间隔
   */
  void setFrameInterval(int interval);

  /**
   * 设置动画循环模式
   *
   * @param repeatStrategy 重复策略
   */
  void setRepeatMode(RepeatStrategy repeatStrategy);

  /**
   * 设置缩放模式
   *
   * @param scaleType
   */
  void setScaleType(ScaleType scaleType);
}
