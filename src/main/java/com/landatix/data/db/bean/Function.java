/*
 * Describes a feature module: name, description, icon and image, a free flag, price text, payment
 * url, sort order and a valid time. It nests itself through subModules, forming a tree of modules,
 * and lists its sub types as TypeEntity items, each with its own id, name, image and sort.
 */
package com.landatix.data.db.bean;

import java.util.List;

public class Function {

  private Long id;
  private String name;
  private String desc;
  private String icon;
  private String img;
  /**
   * An int, not a boolean; nothing here limits it to 0 and 1.
   */
  private int isFree;
  /**
   * Price is kept as text, so no number parsing or rounding happens in this class.
   */
  private String price;
  private String payUrl;
  private int sort;
  private long validTime;
  /**
   * Holds child Functions of the same type, so modules can nest to any depth.
   */
  private List<Function> subModules;
  private List<Function.TypeEntity> subTypes;

  /**
   * Sets the ten scalar fields only; subModules and subTypes stay null until setSubModules and
   * setSubTypes are called, so readers must handle a null list.
   */
  public Function(Long id, String name, String desc, String icon, String img, int isFree, String price, String payUrl, int sort, long validTime) {
      this.id = id;
      this.name = name;
      this.desc = desc;
      this.icon = icon;
      this.img = img;
      this.isFree = isFree;
      this.price = price;
      this.payUrl = payUrl;
      this.sort = sort;
      this.validTime = validTime;
  }

  public Function() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public String getName() {
      return this.name;
  }

  public void setName(String name) {
      this.name = name;
  }

  public String getDesc() {
      return this.desc;
  }

  public void setDesc(String desc) {
      this.desc = desc;
  }

  public String getIcon() {
      return this.icon;
  }

  public void setIcon(String icon) {
      this.icon = icon;
  }

  public String getImg() {
      return this.img;
  }

  public void setImg(String img) {
      this.img = img;
  }

  public int getIsFree() {
      return this.isFree;
  }

  public void setIsFree(int isFree) {
      this.isFree = isFree;
  }

  public String getPrice() {
      return this.price;
  }

  public void setPrice(String price) {
      this.price = price;
  }

  public String getPayUrl() {
      return this.payUrl;
  }

  public void setPayUrl(String payUrl) {
      this.payUrl = payUrl;
  }

  public int getSort() {
      return this.sort;
  }

  public void setSort(int sort) {
      this.sort = sort;
  }

  public long getValidTime() {
      return this.validTime;
  }

  public void setValidTime(long validTime) {
      this.validTime = validTime;
  }

  public List<Function> getSubModules() {
      return this.subModules;
  }

  public void setSubModules(List<Function> subModules) {
      this.subModules = subModules;
  }

  public List<Function.TypeEntity> getSubTypes() {
      return this.subTypes;
  }

  public void setSubTypes(List<Function.TypeEntity> subTypes) {
      this.subTypes = subTypes;
  }

  /**
   * A lighter item with a primitive long id, so the id defaults to 0 rather than null; sort is
   * stored as given, and no code here orders the list by it.
   */
  public static class TypeEntity {
    private long id;
    private String name;
    private String img;
    private int sort;

    public long getId() {
      return id;
    }

    public void setId(long id) {
      this.id = id;
    }

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public String getImg() {
      return img;
    }

    public void setImg(String img) {
      this.img = img;
    }

    public int getSort() {
      return sort;
    }

    public void setSort(int sort) {
      this.sort = sort;
    }
  }
}
