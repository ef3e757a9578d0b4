/*
 * Groups feature modules: a group id, name, integer type and sort, a list of Function modules and
 * a second list of more modules. Both lists start null and are only set through their setters.
 */
package com.landatix.data.db.bean;

import java.util.List;

public class ModuleGroupEntity {

  /**
   * Primitive long, so it defaults to 0 and can't be null.
   */
  private long id;
  private String name;
  private int type;
  private int sort;
  private List<Function> modules;
  private List<Function> moreModules;

  public ModuleGroupEntity() {
  }

  public long getId() {
      return this.id;
  }

  public void setId(long id) {
      this.id = id;
  }

  public String getName() {
      return this.name;
  }

  public void setName(String name) {
      this.name = name;
  }

  public int getType() {
      return this.type;
  }

  public void setType(int type) {
      this.type = type;
  }

  public int getSort() {
      return this.sort;
  }

  public void setSort(int sort) {
      this.sort = sort;
  }

  public List<Function> getModules() {
      return this.modules;
  }

  public void setModules(List<Function> modules) {
      this.modules = modules;
  }

  public List<Function> getMoreModules() {
      return this.moreModules;
  }

  public void setMoreModules(List<Function> moreModules) {
      this.moreModules = moreModules;
  }
}
