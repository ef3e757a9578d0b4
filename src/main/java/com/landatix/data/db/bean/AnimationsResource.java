/*
 * Holds a named url with sort and size, plus a to-one AnimationsDownloaded that is loaded on
 * demand through an attached DaoSession using this entity's own id, so the related row shares that
 * key. __setDaoSession must run before the first getDownloaded, which otherwise throws.
 */
package com.landatix.data.db.bean;

import com.landatix.data.db.greendao.AnimationsDownloadedDao;
import com.landatix.data.db.greendao.DaoSession;
import org.greenrobot.greendao.DaoException;

public class AnimationsResource {

  private Long id;
  private String name;
  private String url;
  private int sort;
  private long size;
  private AnimationsDownloaded downloaded;
  /**
   * The id that the cached downloaded value was loaded for. Being transient, it is skipped by Java
   * serialization and Gson, like daoSession.
   */
  private transient Long downloaded__resolvedKey;

  /** Used to resolve relations */
  private transient DaoSession daoSession;

  public AnimationsResource(Long id, String name, String url, int sort, long size) {
      this.id = id;
      this.name = name;
      this.url = url;
      this.sort = sort;
      this.size = size;
  }

  public AnimationsResource() {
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

  public String getUrl() {
      return this.url;
  }

  public void setUrl(String url) {
      this.url = url;
  }

  public int getSort() {
      return this.sort;
  }

  public void setSort(int sort) {
      this.sort = sort;
  }

  public long getSize() {
      return this.size;
  }

  public void setSize(long size) {
      this.size = size;
  }

  /** To-one relationship, resolved on first access. */
  public AnimationsDownloaded getDownloaded() {
      Long __key = this.id;
      // Reloads whenever id differs from the cached key. For example, id 7 loads row 7, and after
      // setId(8) the next call loads row 8. With a null id the key stays null, so every call loads
      // again.
      if (downloaded__resolvedKey == null || !downloaded__resolvedKey.equals(__key)) {
          final DaoSession daoSession = this.daoSession;
          if (daoSession == null) {
              throw new DaoException("Entity is detached from DAO context");
          }
          AnimationsDownloadedDao targetDao = daoSession.getAnimationsDownloadedDao();
          AnimationsDownloaded downloadedNew = targetDao.load(__key);
          synchronized (this) {
              downloaded = downloadedNew;
              downloaded__resolvedKey = __key;
          }
      }
      return downloaded;
  }

  /** called by internal mechanisms, do not call yourself. */
  public void __setDaoSession(DaoSession daoSession) {
      this.daoSession = daoSession;
  }
}
