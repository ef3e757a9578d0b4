/*
 * Declares storage for recording and share records, each addressed by record id, share type and
 * part id. Parts one to three get their own methods to save a recording with its duration, save a
 * share url, set a role name and delete the part. Other methods read one part, list a record's
 * parts for a share type, fetch the newest record and save a duration.
 */
package com.fenmenix.commonlibrary.db.dal;

import com.fenmenix.commonlibrary.db.bean.Record;

import java.util.List;

/**
 * 录制和分享记录
 */
public interface IRecordDal {
    /**
     * With the part id this lookup yields a single record; the overload without it yields a list.
     */
    Record getRecords(long recordid,int shareType,long Partid);
    List<Record> getRecords(long recordid,int shareType);
    Record getNewTimeRecord(long recordId,int shareType);
    void saveOrReplaceRecordPart1(long durationTime,long recordid,int shareType,long Partid,String recordurl);
    void saveOrReplaceRecordPart2(long durationTime,long recordid,int shareType,long Partid,String recordurl);
    void saveOrReplaceRecordPart3(long durationTime,long recordid,int shareType,long Partid,String recordurl);
    void saveOrReplaceRecordPartShare1(long recordid,int shareType,long Partid,String recordurl);
    void saveOrReplaceRecordPartShare2(long recordid,int shareType,long Partid,String recordurl);
    void saveOrReplaceRecordPartShare3(long recordid,int shareType,long Partid,String recordurl);
    void updateRole1(long recordid,int shareType,long Partid,String rolename);
    void updateRole2(long recordid,int shareType,long Partid,String rolename);
    void updateRole3(long recordid,int shareType,long Partid,String rolename);
    void deleteRecord(long recordid);
    void deletePart1(long recordid,int shareType,long Partid);
    void deletePart2(long recordid,int shareType,long Partid);
    void deletePart3(long recordid,int shareType,long Partid);
    /**
     * Unlike the per-part save methods, this takes the duration as an int.
     */
    void saveRecordTimeLength(int durationTime,long recordId,int shareType,long partId,String recordUrl);
}
