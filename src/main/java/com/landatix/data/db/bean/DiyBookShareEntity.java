/*
 * Holds share data for a book: the local book id, a server-side book id, a path and a list of
 * thumbnail strings. The nested converter turns that list into one JSON string with Gson and back,
 * so a single text column can hold it.
 */
package com.landatix.data.db.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.greenrobot.greendao.converter.PropertyConverter;

public class DiyBookShareEntity {

  /**
   * Boxed Long named bookId rather than id, so null and 0 are different values here, while
   * serverBookId can't be null.
   */
  private Long bookId;
  private long serverBookId;
  private String path;
  private List<String> thumbnailList;

  public DiyBookShareEntity(Long bookId, long serverBookId, String path, List<String> thumbnailList) {
      this.bookId = bookId;
      this.serverBookId = serverBookId;
      this.path = path;
      this.thumbnailList = thumbnailList;
  }

  public DiyBookShareEntity() {
  }

  public Long getBookId() {
      return this.bookId;
  }

  public void setBookId(Long bookId) {
      this.bookId = bookId;
  }

  public long getServerBookId() {
      return this.serverBookId;
  }

  public void setServerBookId(long serverBookId) {
      this.serverBookId = serverBookId;
  }

  public String getPath() {
      return this.path;
  }

  public void setPath(String path) {
      this.path = path;
  }

  public List<String> getThumbnailList() {
      return this.thumbnailList;
  }

  public void setThumbnailList(List<String> thumbnailList) {
      this.thumbnailList = thumbnailList;
  }

  public static class StringListConverter implements PropertyConverter<List<String>, String> {
    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
      // The anonymous TypeToken subclass keeps the List<String> element type, which a plain
      // List.class would lose to erasure; a new Gson is built on each call.
      return new Gson().fromJson(databaseValue, new TypeToken<List<String>>() {}.getType());
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
      return new Gson().toJson(entityProperty);
    }
  }
}
