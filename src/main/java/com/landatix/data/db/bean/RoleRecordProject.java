/*
 * Mutable record for one project: owner and creator details, name and category, several int codes,
 * display flag and progress, urls, times and validity, and a set of linked ids with copied
 * resource details. It is filled by the twenty-nine-argument constructor or by the no-argument
 * constructor followed by setters, and it does no validation or computation.
 */
package com.landatix.data.db.bean;

public class RoleRecordProject {

  /**
   * Only the id is boxed; every other number and the flag default to 0, 0.0f or false under the
   * no-argument constructor.
   */
  private Long id;
  /**
   * projectId and userId are both longs, separate from the nullable id above.
   */
  private long projectId;
  private long userId;
  private String name;
  private String categoryName;
  /**
   * type, resourceType and state are bare int codes; their meanings are not defined in this class.
   */
  private int type;
  private int resourceType;
  private int state;
  /**
   * A boolean read through getIsDisplay rather than an is-prefixed accessor.
   */
  private boolean isDisplay;
  /**
   * A float with no range enforced here; any value, including negatives, is stored as given.
   */
  private float progress;
  private String thumbnail;
  private String url;
  private String shareUrl;
  /**
   * createTime, completeTime and validity are bare longs with no unit fixed here; completeTime
   * stays 0 until set.
   */
  private long createTime;
  private long completeTime;
  private long validity;
  /**
   * A String, not a number, so no arithmetic with validity happens in this class.
   */
  private String createValidDay;
  /**
   * Three creator strings kept as given; none is checked or formatted here.
   */
  private String creatorAvatar;
  private String creatorNickname;
  private String creatorPhone;
  /**
   * This field and the five that follow are independent long ids; nothing here checks that they
   * refer to anything.
   */
  private long courseId;
  private long storyResourceId;
  private long functionId;
  private long functionResConnId;
  private long resConnId;
  /**
   * resImg, resName and resourceDuration are kept as copied strings, so they are not updated if
   * the linked resource changes.
   */
  private String resImg;
  private String resName;
  private String resourceDuration;
  /**
   * An int code, like type and resourceType, with no values defined here.
   */
  private int themeType;

  /**
   * Twenty-nine arguments are assigned in declaration order. Long runs of one type sit next to
   * each other, such as the six ids from courseId to resConnId and the three creator strings, so a
   * swapped argument compiles and stores the wrong value silently.
   */
  public RoleRecordProject(Long id, long projectId, long userId, String name, String categoryName, int type, int resourceType, int state, boolean isDisplay, float progress, String thumbnail, String url, String shareUrl, long createTime, long completeTime, long validity, String createValidDay, String creatorAvatar, String creatorNickname, String creatorPhone, long courseId, long storyResourceId, long functionId, long functionResConnId, long resConnId, String resImg, String resName, String resourceDuration, int themeType) {
      this.id = id;
      this.projectId = projectId;
      this.userId = userId;
      this.name = name;
      this.categoryName = categoryName;
      this.type = type;
      this.resourceType = resourceType;
      this.state = state;
      this.isDisplay = isDisplay;
      this.progress = progress;
      this.thumbnail = thumbnail;
      this.url = url;
      this.shareUrl = shareUrl;
      this.createTime = createTime;
      this.completeTime = completeTime;
      this.validity = validity;
      this.createValidDay = createValidDay;
      this.creatorAvatar = creatorAvatar;
      this.creatorNickname = creatorNickname;
      this.creatorPhone = creatorPhone;
      this.courseId = courseId;
      this.storyResourceId = storyResourceId;
      this.functionId = functionId;
      this.functionResConnId = functionResConnId;
      this.resConnId = resConnId;
      this.resImg = resImg;
      this.resName = resName;
      this.resourceDuration = resourceDuration;
      this.themeType = themeType;
  }

  public RoleRecordProject() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getProjectId() {
      return this.projectId;
  }

  public void setProjectId(long projectId) {
      this.projectId = projectId;
  }

  public long getUserId() {
      return this.userId;
  }

  public void setUserId(long userId) {
      this.userId = userId;
  }

  public String getName() {
      return this.name;
  }

  public void setName(String name) {
      this.name = name;
  }

  public String getCategoryName() {
      return this.categoryName;
  }

  public void setCategoryName(String categoryName) {
      this.categoryName = categoryName;
  }

  public int getType() {
      return this.type;
  }

  public void setType(int type) {
      this.type = type;
  }

  public int getResourceType() {
      return this.resourceType;
  }

  public void setResourceType(int resourceType) {
      this.resourceType = resourceType;
  }

  public int getState() {
      return this.state;
  }

  public void setState(int state) {
      this.state = state;
  }

  /**
   * Returns the raw flag; false when never set.
   */
  public boolean getIsDisplay() {
      return this.isDisplay;
  }

  public void setIsDisplay(boolean isDisplay) {
      this.isDisplay = isDisplay;
  }

  public float getProgress() {
      return this.progress;
  }

  /**
   * Stores the value as given, with no clamping.
   */
  public void setProgress(float progress) {
      this.progress = progress;
  }

  public String getThumbnail() {
      return this.thumbnail;
  }

  public void setThumbnail(String thumbnail) {
      this.thumbnail = thumbnail;
  }

  public String getUrl() {
      return this.url;
  }

  public void setUrl(String url) {
      this.url = url;
  }

  public String getShareUrl() {
      return this.shareUrl;
  }

  public void setShareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
  }

  public long getCreateTime() {
      return this.createTime;
  }

  public void setCreateTime(long createTime) {
      this.createTime = createTime;
  }

  public long getCompleteTime() {
      return this.completeTime;
  }

  public void setCompleteTime(long completeTime) {
      this.completeTime = completeTime;
  }

  public long getValidity() {
      return this.validity;
  }

  public void setValidity(long validity) {
      this.validity = validity;
  }

  public String getCreateValidDay() {
      return this.createValidDay;
  }

  public void setCreateValidDay(String createValidDay) {
      this.createValidDay = createValidDay;
  }

  public String getCreatorAvatar() {
      return this.creatorAvatar;
  }

  public void setCreatorAvatar(String creatorAvatar) {
      this.creatorAvatar = creatorAvatar;
  }

  public String getCreatorNickname() {
      return this.creatorNickname;
  }

  public void setCreatorNickname(String creatorNickname) {
      this.creatorNickname = creatorNickname;
  }

  public String getCreatorPhone() {
      return this.creatorPhone;
  }

  public void setCreatorPhone(String creatorPhone) {
      this.creatorPhone = creatorPhone;
  }

  public long getCourseId() {
      return this.courseId;
  }

  public void setCourseId(long courseId) {
      this.courseId = courseId;
  }

  public long getStoryResourceId() {
      return this.storyResourceId;
  }

  public void setStoryResourceId(long storyResourceId) {
      this.storyResourceId = storyResourceId;
  }

  public long getFunctionId() {
      return this.functionId;
  }

  public void setFunctionId(long functionId) {
      this.functionId = functionId;
  }

  public long getFunctionResConnId() {
      return this.functionResConnId;
  }

  public void setFunctionResConnId(long functionResConnId) {
      this.functionResConnId = functionResConnId;
  }

  public long getResConnId() {
      return this.resConnId;
  }

  public void setResConnId(long resConnId) {
      this.resConnId = resConnId;
  }

  public String getResImg() {
      return this.resImg;
  }

  public void setResImg(String resImg) {
      this.resImg = resImg;
  }

  public String getResName() {
      return this.resName;
  }

  public void setResName(String resName) {
      this.resName = resName;
  }

  public String getResourceDuration() {
      return this.resourceDuration;
  }

  public void setResourceDuration(String resourceDuration) {
      this.resourceDuration = resourceDuration;
  }

  public int getThemeType() {
      return this.themeType;
  }

  /**
   * The last setter; like all the others it only assigns the field, with no checks and no side
   * effects.
   */
  public void setThemeType(int themeType) {
      this.themeType = themeType;
  }
}
