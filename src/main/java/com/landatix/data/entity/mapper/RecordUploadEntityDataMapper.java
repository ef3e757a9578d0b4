/*
 * Turns a server upload reply into a RecordUploadEntity that carries the shared record id and the
 * share URL.
 */
package com.landatix.data.entity.mapper;

import com.landatix.data.entity.ServerUploadRecordEntity;
import com.landatix.domain.entity.bean.RecordUploadEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RecordUploadEntityDataMapper {

    @Inject
    public RecordUploadEntityDataMapper(){}

    /**
     * Null input gives null. Otherwise getData() must be non-null and its shared record id must be
     * a decimal string: Long.parseLong throws NumberFormatException for a value such as "abc", and
     * nothing here catches it.
     */
    public RecordUploadEntity transform(ServerUploadRecordEntity serverUploadRecordEntity){
        RecordUploadEntity recordUploadEntity = null;
        if (serverUploadRecordEntity != null) {
            recordUploadEntity = new RecordUploadEntity();
            recordUploadEntity.setId(Long.parseLong(serverUploadRecordEntity.getData().getSharedRecordId()));
            recordUploadEntity.setUrl(serverUploadRecordEntity.getData().getShareUrl());
        }
        return recordUploadEntity;
    }
}
