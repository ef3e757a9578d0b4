/*
 * Callbacks StoryLearnPresenter invokes on the screen: download progress, completion and error;
 * the parsed learn config or its absence; and recordings once a category is fully recorded.
 */
package com.landatix.musicalstories.ui.story.storylearn;

import android.util.SparseArray;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.model.GuLiYuRecordModel;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuCategory;

import java.util.HashMap;
import java.util.List;

/**
 * View接口类.
 */
public interface StoryLearnView extends BaseView {

    /**
     * The map is one category's records, keyed by subcategory id and then audio id.
     */
    void showAllGuLiYuRecord(List<GuLiYuCategory> guLiYuCategories, HashMap<String, HashMap<String, GuLiYuRecordModel>
            > audios);

    void parseConfigSuccess(SparseArray<StoryLearnFileConfig> configs);

    void configNotExist();

    /**
     * Percent as soFar times 100 over total, cut to an int.
     */
    void downloadProgress(int value);

    void downloadComplete(String filePath);

    void downloadError();

}
