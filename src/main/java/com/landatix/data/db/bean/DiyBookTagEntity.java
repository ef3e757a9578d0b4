/*
 * Stores the text tags placed on one page of a book: a row holds the book id, the page number and
 * a list of tags. Each tag has two float coordinates, a text and an integer direction. The nested
 * converter packs the whole list into one JSON string with Gson and unpacks it, so all tags of a
 * page travel as a single value.
 */
package com.landatix.data.db.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.greenrobot.greendao.converter.PropertyConverter;

public class DiyBookTagEntity {

  private Long id;
  private long bookId;
  private int page;
  private List<DiyBookTagEntity.TagEntity> tags;

  public DiyBookTagEntity(Long id, long bookId, int page, List<DiyBookTagEntity.TagEntity> tags) {
      this.id = id;
      this.bookId = bookId;
      this.page = page;
      this.tags = tags;
  }

  public DiyBookTagEntity() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getBookId() {
      return this.bookId;
  }

  public void setBookId(long bookId) {
      this.bookId = bookId;
  }

  public int getPage() {
      return this.page;
  }

  public void setPage(int page) {
      this.page = page;
  }

  public List<DiyBookTagEntity.TagEntity> getTags() {
      return this.tags;
  }

  public void setTags(List<DiyBookTagEntity.TagEntity> tags) {
      this.tags = tags;
  }

  public static class TagEntity {
    /**
     * Float fields named as percentages; nothing here clamps them to a range, so any float is
     * kept.
     */
    private float percentX;
    private float percentY;
    private String text;
    private int direction;

    public float getPercentX() {
      return percentX;
    }

    public void setPercentX(float percentX) {
      this.percentX = percentX;
    }

    public float getPercentY() {
      return percentY;
    }

    public void setPercentY(float percentY) {
      this.percentY = percentY;
    }

    public String getText() {
      return text;
    }

    public void setText(String text) {
      this.text = text;
    }

    public int getDirection() {
      return direction;
    }

    public void setDirection(int direction) {
      this.direction = direction;
    }
  }

  public static class TagsConverter implements PropertyConverter<List<TagEntity>, String> {
    @Override
    public List<TagEntity> convertToEntityProperty(String databaseValue) {
      // Reads back what convertToDatabaseValue wrote; the TypeToken subclass keeps the TagEntity
      // element type, so Gson builds TagEntity objects rather than generic maps.
      return new Gson().fromJson(databaseValue, new TypeToken<List<TagEntity>>() {}.getType());
    }

    @Override
    public String convertToDatabaseValue(List<TagEntity> entityProperty) {
      return new Gson().toJson(entityProperty);
    }
  }
}
