/*
 * Declares the network search call that turns a keyword into a reactive stream of Search lists.
 */
package com.landatix.data.net.search.rest;

import com.landatix.domain.entity.bean.search.Search;

import io.reactivex.Flowable;

import java.util.List;

public interface SearchRestApi {

    //===========搜索========================================================================

    Flowable<List<Search>> search(String keyword);
}
