/*
 * Holds a record with contact and address text, coordinates, an order number, a creation time and
 * a list of labels, with one accessor pair per field. LabelEntity describes one label, and
 * LabelsConverter turns the whole label list into one JSON string and back, so the list can be
 * stored as a single string value.
 */
package com.landatix.data.db.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.greenrobot.greendao.converter.PropertyConverter;

public class DeptEntity {

  private Long id;
  private String name;
  private String title;
  private String logo;
  private String phone;
  private String email;
  private String province;
  private String city;
  private String district;
  private String address;
  /**
   * These are primitive doubles, so an unset position reads 0.0 rather than null. Latitude comes
   * before longitude in the constructor too.
   */
  private double latitude;
  private double longitude;
  private int orderNum;
  private long createTime;
  private List<DeptEntity.LabelEntity> labels;

  /**
   * Arguments follow the field declaration order, with labels last.
   */
  public DeptEntity(Long id, String name, String title, String logo, String phone, String email, String province, String city, String district, String address, double latitude, double longitude, int orderNum, long createTime, List<DeptEntity.LabelEntity> labels) {
      this.id = id;
      this.name = name;
      this.title = title;
      this.logo = logo;
      this.phone = phone;
      this.email = email;
      this.province = province;
      this.city = city;
      this.district = district;
      this.address = address;
      this.latitude = latitude;
      this.longitude = longitude;
      this.orderNum = orderNum;
      this.createTime = createTime;
      this.labels = labels;
  }

  public DeptEntity() {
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

  public String getTitle() {
      return this.title;
  }

  public void setTitle(String title) {
      this.title = title;
  }

  public String getLogo() {
      return this.logo;
  }

  public void setLogo(String logo) {
      this.logo = logo;
  }

  public String getPhone() {
      return this.phone;
  }

  public void setPhone(String phone) {
      this.phone = phone;
  }

  public String getEmail() {
      return this.email;
  }

  public void setEmail(String email) {
      this.email = email;
  }

  public String getProvince() {
      return this.province;
  }

  public void setProvince(String province) {
      this.province = province;
  }

  public String getCity() {
      return this.city;
  }

  public void setCity(String city) {
      this.city = city;
  }

  public String getDistrict() {
      return this.district;
  }

  public void setDistrict(String district) {
      this.district = district;
  }

  public String getAddress() {
      return this.address;
  }

  public void setAddress(String address) {
      this.address = address;
  }

  public double getLatitude() {
      return this.latitude;
  }

  public void setLatitude(double latitude) {
      this.latitude = latitude;
  }

  public double getLongitude() {
      return this.longitude;
  }

  public void setLongitude(double longitude) {
      this.longitude = longitude;
  }

  public int getOrderNum() {
      return this.orderNum;
  }

  public void setOrderNum(int orderNum) {
      this.orderNum = orderNum;
  }

  public long getCreateTime() {
      return this.createTime;
  }

  public void setCreateTime(long createTime) {
      this.createTime = createTime;
  }

  /**
   * Returns the held list itself, not a copy, so changes to it show in this entity. setLabels
   * likewise keeps the passed reference.
   */
  public List<DeptEntity.LabelEntity> getLabels() {
      return this.labels;
  }

  public void setLabels(List<DeptEntity.LabelEntity> labels) {
      this.labels = labels;
  }

  /**
   * One label: id, name, text and background colors as strings, an icon string and a comment. It
   * has only the implicit no-arg constructor, which Gson uses when reading.
   */
  public static class LabelEntity {
    private long id;
    private String name;
    private String fontColor;
    private String bgColor;
    private String icon;
    private String comment;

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

    public String getFontColor() {
      return fontColor;
    }

    public void setFontColor(String fontColor) {
      this.fontColor = fontColor;
    }

    public String getBgColor() {
      return bgColor;
    }

    public void setBgColor(String bgColor) {
      this.bgColor = bgColor;
    }

    public String getIcon() {
      return icon;
    }

    public void setIcon(String icon) {
      this.icon = icon;
    }

    public String getComment() {
      return comment;
    }

    public void setComment(String comment) {
      this.comment = comment;
    }
  }

  /**
   * Maps the label list to the string stored for it and back, and each call builds a new Gson.
   */
  public static class LabelsConverter implements PropertyConverter<List<LabelEntity>, String> {
    @Override
    public List<LabelEntity> convertToEntityProperty(String databaseValue) {
      // The TypeToken keeps the element type that erasure removes, so elements come back as
      // LabelEntity rather than maps. For example, [{"id":3,"name":"A"}] yields one label with id
      // 3, name A and the other strings null. A null input gives a null list.
      return new Gson().fromJson(databaseValue, new TypeToken<List<LabelEntity>>() {}.getType());
    }

    @Override
    public String convertToDatabaseValue(List<LabelEntity> entityProperty) {
      // Null fields are left out by default, so that label writes back as {"id":3,"name":"A"}, and
      // an empty list writes [].
      return new Gson().toJson(entityProperty);
    }
  }
}
