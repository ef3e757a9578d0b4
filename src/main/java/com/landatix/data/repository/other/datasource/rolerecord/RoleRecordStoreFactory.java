/*
 * Builds RoleRecordStore instances around one injected RoleRecordCache. create and createDisk both
 * return a new DiskRecordStore over that same cache, so stores from either one see the same data.
 * createCloud needs no cache.
 */
package com.landatix.data.repository.other.datasource.rolerecord;

import com.landatix.data.cache.other.RoleRecordCache;

import javax.inject.Inject;

public class RoleRecordStoreFactory {

    private RoleRecordCache roleRecordCache;

    @Inject
    public RoleRecordStoreFactory(RoleRecordCache roleRecordCache) {
        this.roleRecordCache = roleRecordCache;
    }

    public RoleRecordStore create() {
        return new DiskRecordStore(this.roleRecordCache);
    }

    public RoleRecordStore createDisk() {
        return new DiskRecordStore(this.roleRecordCache);
    }

    public RoleRecordStore createCloud() {
        return new CloudRecordStore();
    }
}
