/*
 * Mutable theme record with display strings, a price and an order, plus a ThemeStateEntity that is
 * loaded lazily through an attached DaoSession. getPermissions loads the state row whose key
 * equals this theme's own id and caches it together with the id it used. __setDaoSession has to
 * run before the first lookup, or that lookup throws. Later calls reuse the cached state until the
 * id changes.
 */
package com.landatix.data.db.bean;

import com.landatix.data.db.greendao.DaoSession;
import com.landatix.data.db.greendao.ThemeStateEntityDao;
import org.greenrobot.greendao.DaoException;

public class Theme {

  private Long id;
  private long category;
  private String name;
  private String description;
  private String imgUrl;
  private String detailImageUrl;
  private String shareUrl;
  private String payUrl;
  /**
   * Binary floating point, so a value such as 0.1 is not stored exactly and arithmetic on it
   * carries rounding.
   */
  private float price;
  private int order;
  /**
   * Cached result of getPermissions. Neither constructor sets it and there is no setter, so only
   * the lookup fills it.
   */
  private ThemeStateEntity permissions;
  /**
   * The id that produced the cached permissions; comparing it with the current id decides whether
   * to reload. Being transient keeps it out of Java serialization.
   */
  private transient Long permissions__resolvedKey;

  /** Used to resolve relations */
  private transient DaoSession daoSession;

  public Theme(Long id, long category, String name, String description, String imgUrl, String detailImageUrl, String shareUrl, String payUrl, float price, int order) {
      this.id = id;
      this.category = category;
      this.name = name;
      this.description = description;
      this.imgUrl = imgUrl;
      this.detailImageUrl = detailImageUrl;
      this.shareUrl = shareUrl;
      this.payUrl = payUrl;
      this.price = price;
      this.order = order;
  }

  public Theme() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getCategory() {
      return this.category;
  }

  public void setCategory(long category) {
      this.category = category;
  }

  public String getName() {
      return this.name;
  }

  public void setName(String name) {
      this.name = name;
  }

  public String getDescription() {
      return this.description;
  }

  public void setDescription(String description) {
      this.description = description;
  }

  public String getImgUrl() {
      return this.imgUrl;
  }

  public void setImgUrl(String imgUrl) {
      this.imgUrl = imgUrl;
  }

  public String getDetailImageUrl() {
      return this.detailImageUrl;
  }

  public void setDetailImageUrl(String detailImageUrl) {
      this.detailImageUrl = detailImageUrl;
  }

  public String getShareUrl() {
      return this.shareUrl;
  }

  public void setShareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
  }

  public String getPayUrl() {
      return this.payUrl;
  }

  public void setPayUrl(String payUrl) {
      this.payUrl = payUrl;
  }

  public float getPrice() {
      return this.price;
  }

  public void setPrice(float price) {
      this.price = price;
  }

  public int getOrder() {
      return this.order;
  }

  public void setOrder(int order) {
      this.order = order;
  }

  /** To-one relationship, resolved on first access. */
  public ThemeStateEntity getPermissions() {
      // The theme's own id is used as the key into the state DAO, so the state row has to share
      // the theme's primary key.
      Long __key = this.id;
      // Reloads when nothing has been loaded yet or the id has changed. For example, after loading
      // for 7 and then calling setId(8), the next call loads 8. If id is null, resolvedKey stays
      // null, so every call reloads.
      if (permissions__resolvedKey == null || !permissions__resolvedKey.equals(__key)) {
          final DaoSession daoSession = this.daoSession;
          // Reached only on a reload, so a detached theme still returns its cached value once one
          // has been loaded.
          if (daoSession == null) {
              throw new DaoException("Entity is detached from DAO context");
          }
          ThemeStateEntityDao targetDao = daoSession.getThemeStateEntityDao();
          ThemeStateEntity permissionsNew = targetDao.load(__key);
          // The DAO read happens before this block; the lock only writes the two cache fields
          // together.
          synchronized (this) {
              permissions = permissionsNew;
              permissions__resolvedKey = __key;
          }
      }
      // Null when the DAO finds no state row for the id.
      return permissions;
  }

  /** called by internal mechanisms, do not call yourself. */
  public void __setDaoSession(DaoSession daoSession) {
      // getPermissions needs this session to load anything; without it, the first lookup throws
      // DaoException.
      this.daoSession = daoSession;
  }
}
