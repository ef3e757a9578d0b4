/*
 * Callbacks a view raises when it becomes ready to show, changes size and is destroyed.
 */
package com.landatix.musicalstories.widget.animation.listener;

public interface AnimationListener {
    /**  View已经可以显示 */
    void animationAvailable();

    /** View的尺寸发生了变化 */
    void animationSizeChanged(int width, int height);

    /** View已经死亡 */
    void animationDestroyed();
}
