/*
 * Checked exception that carries a message passed to Exception.
 */
package com.landatix.data.model;

/**
 * @desr 项目发生错误时的异常
 */
public class ProjectErrorException extends Exception {

    public ProjectErrorException(String msg){
        super(msg);
    }

}
