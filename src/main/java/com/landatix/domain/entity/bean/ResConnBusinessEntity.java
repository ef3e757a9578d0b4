/*
 * Pairs a ResConnEntity with a ResEntity plus function and function-resource-connection ids. The
 * only constructor takes the pair, so there is no no-arg constructor, and the two ids stay 0 until
 * set.
 */
package com.landatix.domain.entity.bean;

/**
 * <pre>
 *     desc ： 个人业务拆分与合并的实体列表
 * </pre>
 */
public class ResConnBusinessEntity {
    private long         functionId;
    private long         functionResConnId;
    private ResConnEntity        resConn;
    private ResEntity        res;

    /**
     * Both references are stored as given, null included.
     */
    public ResConnBusinessEntity(ResConnEntity resConn, ResEntity res) {
        this.resConn = resConn;
        this.res = res;
    }

    public long getFunctionId() {
        return functionId;
    }

    public void setFunctionId(long functionId) {
        this.functionId = functionId;
    }

    public long getFunctionResConnId() {
        return functionResConnId;
    }

    public void setFunctionResConnId(long functionResConnId) {
        this.functionResConnId = functionResConnId;
    }

    public ResConnEntity getResConn() {
        return resConn;
    }

    public void setResConn(ResConnEntity resConn) {
        this.resConn = resConn;
    }

    public ResEntity getRes() {
        return res;
    }

    public void setRes(ResEntity res) {
        this.res = res;
    }
}
