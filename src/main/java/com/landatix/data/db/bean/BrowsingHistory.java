/*
 * greenDAO entity for one browsing history record. The unique index on historyType, contentId,
 * functionId, resConnId and yearMonthDay allows at most one row for each combination of those five
 * values. A plain insert that repeats a combination fails on the constraint, while SQLite's
 * insert-or-replace deletes the old row and stores the new one.
 */
package com.landatix.data.db.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;

/**
 * 浏览历史记录表.
 */
@Entity(indexes = {@Index(value = "historyType, contentId, functionId, resConnId, yearMonthDay", unique = true)})
public class BrowsingHistory {

	// greenDAO treats this as the row id; when it is null on insert, SQLite assigns one.
	@Id
	private Long id;

	private int historyType;

	// Not part of the unique index, so two records that match on the five indexed values but
	// differ in themeId still collide.
	private long themeId;

	private long contentId;

	private String thumbnail;

	private String name;

	private int theme;

	private int type;

	private int function;

	// Stored as a string and part of the unique index, so the same day written in two different
	// formats, for example with different separators, counts as two distinct keys.
	private String yearMonthDay;

	private String demoUrl;

	private boolean isFree;

	// Kept outside the index, so a replaced row can carry a new timestamp without affecting
	// uniqueness.
	private long date;

	private long functionId;

	private long resConnId;

	// Assigns all fifteen values in declaration order without checks.
	public BrowsingHistory(Long id, int historyType, long themeId, long contentId, String thumbnail, String name,
			int theme, int type, int function, String yearMonthDay, String demoUrl, boolean isFree, long date,
			long functionId, long resConnId) {
		this.id = id;
		this.historyType = historyType;
		this.themeId = themeId;
		this.contentId = contentId;
		this.thumbnail = thumbnail;
		this.name = name;
		this.theme = theme;
		this.type = type;
		this.function = function;
		this.yearMonthDay = yearMonthDay;
		this.demoUrl = demoUrl;
		this.isFree = isFree;
		this.date = date;
		this.functionId = functionId;
		this.resConnId = resConnId;
	}

	public BrowsingHistory() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getHistoryType() {
		return this.historyType;
	}

	public void setHistoryType(int historyType) {
		this.historyType = historyType;
	}

	public long getThemeId() {
		return this.themeId;
	}

	public void setThemeId(long themeId) {
		this.themeId = themeId;
	}

	public long getContentId() {
		return this.contentId;
	}

	public void setContentId(long contentId) {
		this.contentId = contentId;
	}

	public String getThumbnail() {
		return this.thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getTheme() {
		return this.theme;
	}

	public void setTheme(int theme) {
		this.theme = theme;
	}

	public int getType() {
		return this.type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getFunction() {
		return this.function;
	}

	public void setFunction(int function) {
		this.function = function;
	}

	public String getYearMonthDay() {
		return this.yearMonthDay;
	}

	public void setYearMonthDay(String yearMonthDay) {
		this.yearMonthDay = yearMonthDay;
	}

	public String getDemoUrl() {
		return this.demoUrl;
	}

	public void setDemoUrl(String demoUrl) {
		this.demoUrl = demoUrl;
	}

	public boolean getIsFree() {
		return this.isFree;
	}

	public void setIsFree(boolean isFree) {
		this.isFree = isFree;
	}

	public long getDate() {
		return this.date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public long getFunctionId() {
		return functionId;
	}

	public void setFunctionId(long functionId) {
		this.functionId = functionId;
	}

	public long getResConnId() {
		return resConnId;
	}

	public void setResConnId(long resConnId) {
		this.resConnId = resConnId;
	}

}
