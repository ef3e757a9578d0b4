/*
 * Marks an animation source path as a filesystem file or an assets folder.
 */
package com.landatix.musicalstories.widget.animation.model;

public enum ResourceType {
    /** 文件路径 */
    PATH_FILE,
    /** 资源文件夹 */
    PATH_ASSETS,
}
