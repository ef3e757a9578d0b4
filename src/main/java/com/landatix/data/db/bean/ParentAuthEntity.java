/*
 * Holds a role, a list of key strings, a date and an optional list of ParentAuthChildEntity
 * children. The nested converter turns the key list into a JSON string and back through Gson,
 * matching greenDAO's PropertyConverter contract so the list can be kept in a single text value.
 */
package com.landatix.data.db.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.greenrobot.greendao.converter.PropertyConverter;

public class ParentAuthEntity {

  private Long id;
  private int role;
  private List<String> keys;
  private long date;
  /**
   * The constructor does not set this, so it stays null until setChildren is called.
   */
  private List<ParentAuthChildEntity> children;

  public ParentAuthEntity(Long id, int role, List<String> keys, long date) {
      this.id = id;
      this.role = role;
      this.keys = keys;
      this.date = date;
  }

  public ParentAuthEntity() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public int getRole() {
      return this.role;
  }

  public void setRole(int role) {
      this.role = role;
  }

  public List<String> getKeys() {
      return this.keys;
  }

  public void setKeys(List<String> keys) {
      this.keys = keys;
  }

  public long getDate() {
      return this.date;
  }

  public void setDate(long date) {
      this.date = date;
  }

  public List<ParentAuthChildEntity> getChildren() {
      return this.children;
  }

  public void setChildren(List<ParentAuthChildEntity> children) {
      this.children = children;
  }

  /**
   * Each call builds a fresh Gson instance; the TypeToken keeps the List<String> element type,
   * which a raw List class would lose to erasure.
   */
  public static class StringListConverter implements PropertyConverter<List<String>, String> {
    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
      // A null database value makes Gson return null rather than an empty list; text such as
      // ["a","b"] becomes a two-element list.
      return new Gson().fromJson(databaseValue, new TypeToken<List<String>>() {}.getType());
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
      // A null list is written as the JSON text null and an empty list as []; ["a","b"] comes back
      // as ["a","b"] after a round trip.
      return new Gson().toJson(entityProperty);
    }
  }
}
