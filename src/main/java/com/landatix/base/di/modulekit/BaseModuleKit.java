/*
 * Stores one component of type T; getComponent returns null until initComponent is called, and a
 * later call replaces the stored component.
 */
package com.landatix.base.di.modulekit;

public class BaseModuleKit<T> {

    private T component;

    public void initComponent(T component) {
        this.component = component;
    }

    public T getComponent() {
        return component;
    }
}
