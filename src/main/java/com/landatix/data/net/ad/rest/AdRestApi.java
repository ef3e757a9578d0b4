/*
 * Contract for fetching ads already converted to the stored entity form.
 */
package com.landatix.data.net.ad.rest;

import com.landatix.data.db.bean.AdEntity;

import io.reactivex.Flowable;

import java.util.List;

public interface AdRestApi {

    Flowable<List<AdEntity>> adList();
}
