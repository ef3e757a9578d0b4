/*
 * Lets a fragment send a keyword to its host, which runs the search.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.search.hot;

/**
 * 搜索session
 */
public interface SearchFragmentListener {

    void query(String keywords);

}
