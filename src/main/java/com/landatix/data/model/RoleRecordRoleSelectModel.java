/*
 * Mutable result holder for role selection: two counters, a grouped list and a flat list of
 * project roles. Callers fill it through setters and read it back through getters.
 */
package com.landatix.data.model;

import com.landatix.data.db.bean.RoleRecordProjectRole;

import java.util.List;

public class RoleRecordRoleSelectModel {
	
	private long completeOfMe;
	
	private long count;
	private List<LocalProjectRoleGroupModel> groupList;
	private List<RoleRecordProjectRole> list;

	public long getCompleteOfMe() {
		return completeOfMe;
	}
	public void setCompleteOfMe(long completeOfMe) {
		this.completeOfMe = completeOfMe;
	}
	public long getCount() {
		return count;
	}
	public void setCount(long count) {
		this.count = count;
	}
	/**
	 * The int overload is picked for int arguments and widens to long, so setCount(5) and
	 * setCount(5L) store the same value.
	 */
	public void setCount(int count) {
		this.count = count;
	}
	public List<LocalProjectRoleGroupModel> getGroupList() {
		return groupList;
	}
	public void setGroupList(List<LocalProjectRoleGroupModel> groupList) {
		this.groupList = groupList;
	}
	
	public List<RoleRecordProjectRole> getList() {
		return list;
	}
	
	public void setList(List<RoleRecordProjectRole> list) {
		this.list = list;
	}
	
	/**
	 * Writes completeOfMe, count and groupList into a JSON-shaped string; list is left out, and
	 * groupList is printed through its own toString.
	 */
	@Override
		public String toString() {
			return "{\"completeOfMe\":" + completeOfMe + ",\"count\":" + count
					+ ",\"groupList\":" + groupList + "}";
		}
}
