/*
 * greenDAO entity for one resource entry, unique on the combination of resourceId, type and
 * function. Four related rows are loaded lazily: read count, local read count and like count are
 * looked up by resourceId, and permissions by themeId. Each relation caches its target together
 * with the key it was loaded for, and reloads whenever the key field has changed since. The
 * relation getters need a DaoSession set through __setDaoSession first, and they throw while the
 * entity is detached.
 */
package com.landatix.data.db.bean;

import com.landatix.data.db.greendao.DaoSession;
import com.landatix.data.db.greendao.LocalResourceReadCountDao;
import com.landatix.data.db.greendao.ResourceLikeCountDao;
import com.landatix.data.db.greendao.ResourceReadCountDao;
import com.landatix.data.db.greendao.ThemeStateEntityDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * Unique composite index: resourceId 5 may appear once with type 1 and function 2, and again with
 * another type or function, but never twice with the same pair.
 */
@Entity(indexes = {@Index(value = "resourceId, type, function", unique = true)})
public class Resource {

  // A null id lets greenDAO assign the row key on insert.
  @Id
  private Long id;
  // Used as the lookup key by getReadCount, getLocalReadCount and getLikeCount.
  private long resourceId;
  // Used as the lookup key by getPermissions.
  private long themeId;
  private int function;
  private int type;
  private String name;
  private String img;
  private String url;
  private String demoUrl;
  private String shareUrl;
  private String description;
  private String duration;
  private long size;
  private int isFree;
  private int order;
  // This field and the next three hold cached relation targets; they are null until their getter
  // first loads them, and they also stay null when no row matches.
  private ResourceReadCount readCount;
  private LocalResourceReadCount localReadCount;
  private ResourceLikeCount likeCount;
  private ThemeStateEntity permissions;
  // This field and the next three record the key each cached target was loaded for; null means not
  // yet loaded. transient keeps them out of Java serialization.
  private transient Long readCount__resolvedKey;
  private transient Long localReadCount__resolvedKey;
  private transient Long likeCount__resolvedKey;
  private transient Long permissions__resolvedKey;

  /** Used to resolve relations */
  private transient DaoSession daoSession;

  // Sets only the scalar columns; the relation caches, their keys and the session stay unset, so
  // relation getters on an entity built here throw until a session is attached.
  public Resource(Long id, long resourceId, long themeId, int function, int type, String name, String img, String url, String demoUrl, String shareUrl, String description, String duration, long size, int isFree, int order) {
      this.id = id;
      this.resourceId = resourceId;
      this.themeId = themeId;
      this.function = function;
      this.type = type;
      this.name = name;
      this.img = img;
      this.url = url;
      this.demoUrl = demoUrl;
      this.shareUrl = shareUrl;
      this.description = description;
      this.duration = duration;
      this.size = size;
      this.isFree = isFree;
      this.order = order;
  }

  public Resource() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getResourceId() {
      return this.resourceId;
  }

  public void setResourceId(long resourceId) {
      this.resourceId = resourceId;
  }

  public long getThemeId() {
      return this.themeId;
  }

  public void setThemeId(long themeId) {
      this.themeId = themeId;
  }

  public int getFunction() {
      return this.function;
  }

  public void setFunction(int function) {
      this.function = function;
  }

  public int getType() {
      return this.type;
  }

  public void setType(int type) {
      this.type = type;
  }

  public String getName() {
      return this.name;
  }

  public void setName(String name) {
      this.name = name;
  }

  public String getImg() {
      return this.img;
  }

  public void setImg(String img) {
      this.img = img;
  }

  public String getUrl() {
      return this.url;
  }

  public void setUrl(String url) {
      this.url = url;
  }

  public String getDemoUrl() {
      return this.demoUrl;
  }

  public void setDemoUrl(String demoUrl) {
      this.demoUrl = demoUrl;
  }

  public String getShareUrl() {
      return this.shareUrl;
  }

  public void setShareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
  }

  public String getDescription() {
      return this.description;
  }

  public void setDescription(String description) {
      this.description = description;
  }

  public String getDuration() {
      return this.duration;
  }

  public void setDuration(String duration) {
      this.duration = duration;
  }

  public long getSize() {
      return this.size;
  }

  public void setSize(long size) {
      this.size = size;
  }

  public int getIsFree() {
      return this.isFree;
  }

  public void setIsFree(int isFree) {
      this.isFree = isFree;
  }

  public int getOrder() {
      return this.order;
  }

  public void setOrder(int order) {
      this.order = order;
  }

  /** To-one relationship, resolved on first access. */
  public ResourceReadCount getReadCount() {
      // Takes the current resourceId once so the check, the load and the cached key all use the
      // same value.
      long __key = this.resourceId;
      // Reloads on the first call or after resourceId changes: loaded for 10, then
      // setResourceId(11), and the next call queries again for 11.
      if (readCount__resolvedKey == null || !readCount__resolvedKey.equals(__key)) {
          final DaoSession daoSession = this.daoSession;
          // Loading needs a session; an entity without one cannot resolve the relation and gets a
          // DaoException.
          if (daoSession == null) {
              throw new DaoException("Entity is detached from DAO context");
          }
          ResourceReadCountDao targetDao = daoSession.getResourceReadCountDao();
          // load returns null when no row has this key; that null is cached like a real result, so
          // repeat calls return null without a query until the key changes.
          ResourceReadCount readCountNew = targetDao.load(__key);
          // Updates the cached target and its key together under the entity's lock so the two stay
          // paired.
          synchronized (this) {
              readCount = readCountNew;
              readCount__resolvedKey = __key;
          }
      }
      return readCount;
  }

  /** To-one relationship, resolved on first access. */
  public LocalResourceReadCount getLocalReadCount() {
      // Same key as the read-count relation, but loaded through the local read-count DAO into its
      // own cache.
      long __key = this.resourceId;
      if (localReadCount__resolvedKey == null || !localReadCount__resolvedKey.equals(__key)) {
          final DaoSession daoSession = this.daoSession;
          if (daoSession == null) {
              throw new DaoException("Entity is detached from DAO context");
          }
          LocalResourceReadCountDao targetDao = daoSession.getLocalResourceReadCountDao();
          // May be null when no row exists; the null is cached until resourceId changes.
          LocalResourceReadCount localReadCountNew = targetDao.load(__key);
          synchronized (this) {
              localReadCount = localReadCountNew;
              localReadCount__resolvedKey = __key;
          }
      }
      return localReadCount;
  }

  /** To-one relationship, resolved on first access. */
  public ResourceLikeCount getLikeCount() {
      // Like-count lookup also uses resourceId, with its own resolved-key field, so each relation
      // reloads independently.
      long __key = this.resourceId;
      if (likeCount__resolvedKey == null || !likeCount__resolvedKey.equals(__key)) {
          final DaoSession daoSession = this.daoSession;
          if (daoSession == null) {
              throw new DaoException("Entity is detached from DAO context");
          }
          ResourceLikeCountDao targetDao = daoSession.getResourceLikeCountDao();
          // A missing row gives null, cached as such.
          ResourceLikeCount likeCountNew = targetDao.load(__key);
          synchronized (this) {
              likeCount = likeCountNew;
              likeCount__resolvedKey = __key;
          }
      }
      return likeCount;
  }

  /** To-one relationship, resolved on first access. */
  public ThemeStateEntity getPermissions() {
      // Unlike the other three relations, this one is keyed by themeId, so changing resourceId
      // does not trigger a reload here.
      long __key = this.themeId;
      if (permissions__resolvedKey == null || !permissions__resolvedKey.equals(__key)) {
          final DaoSession daoSession = this.daoSession;
          if (daoSession == null) {
              throw new DaoException("Entity is detached from DAO context");
          }
          ThemeStateEntityDao targetDao = daoSession.getThemeStateEntityDao();
          // Null when no row has this themeId; the null is cached until themeId changes.
          ThemeStateEntity permissionsNew = targetDao.load(__key);
          synchronized (this) {
              permissions = permissionsNew;
              permissions__resolvedKey = __key;
          }
      }
      return permissions;
  }

  /** called by internal mechanisms, do not call yourself. */
  public void __setDaoSession(DaoSession daoSession) {
      // Must run before any relation getter has to load, or that getter throws DaoException;
      // setting it does not clear relations already cached.
      this.daoSession = daoSession;
  }
}
