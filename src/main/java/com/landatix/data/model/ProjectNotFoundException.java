package com.landatix.data.model;

/**
 * @desr 项目未找到的异常
 */
public class ProjectNotFoundException extends Exception {
}
