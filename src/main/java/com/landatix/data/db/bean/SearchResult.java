package com.landatix.data.db.bean;

import java.util.List;

public class SearchResult {

  private Long id;
  private long resultId;
  private int resultType;
  private long themeId;
  private long functionId;
  private String name;
  private String desc;
  private String img;
  private String url;
  private String shareUrl;
  private int order;
  private List<SearchResult.ThemeModularResult> modularList;

  public SearchResult(Long id, long resultId, int resultType, long themeId, long functionId, String name, String desc, String img, String url, String shareUrl, int order) {
      this.id = id;
      this.resultId = resultId;
      this.resultType = resultType;
      this.themeId = themeId;
      this.functionId = functionId;
      this.name = name;
      this.desc = desc;
      this.img = img;
      this.url = url;
      this.shareUrl = shareUrl;
      this.order = order;
  }

  public SearchResult() {
  }

  public Long getId() {
      return this.id;
  }

  public void setId(Long id) {
      this.id = id;
  }

  public long getResultId() {
      return this.resultId;
  }

  public void setResultId(long resultId) {
      this.resultId = resultId;
  }

  public int getResultType() {
      return this.resultType;
  }

  public void setResultType(int resultType) {
      this.resultType = resultType;
  }

  public long getThemeId() {
      return this.themeId;
  }

  public void setThemeId(long themeId) {
      this.themeId = themeId;
  }

  public long getFunctionId() {
      return this.functionId;
  }

  public void setFunctionId(long functionId) {
      this.functionId = functionId;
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

  public String getShareUrl() {
      return this.shareUrl;
  }

  public void setShareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
  }

  public int getOrder() {
      return this.order;
  }

  public void setOrder(int order) {
      this.order = order;
  }

  public List<SearchResult.ThemeModularResult> getModularList() {
      return this.modularList;
  }

  public void setModularList(List<SearchResult.ThemeModularResult> modularList) {
      this.modularList = modularList;
  }

  public static class ThemeModularResult {
  }
}
