/*
 * Holds one record whose id is a boxed Long set once in the constructor. Alongside it are a
 * recordId, name, subtitle, two int codes, a dir string and a date, all settable afterwards.
 */
package com.landatix.domain.entity.bean.diybook.book;

/**
 * DIY绘本
 */
public class Book {

    /**
     * id is a Long, unlike the primitive long ids in most classes here, so it can be null. Any
     * code that unboxes a null id to long throws NullPointerException.
     */
    private final Long id;
    /**
     * recordId is a primitive long kept apart from id, and it reads 0 until set.
     */
    private long recordId;
    private String name;
    private String subtitle;
    private int type;
    /**
     * type and template are bare ints with no defined values in this class.
     */
    private int template;
    /**
     * dir is stored as given; nothing here checks its content.
     */
    private String dir;
    private long date;

    public Book(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public long getRecordId() {
        return recordId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
