/*
 * Callbacks the list screen implements for its presenter: a loading dialog, a downloaded config's
 * file path, a config entity, parsed categories with a date-due flag, records as a three-level
 * String-keyed map, and cleared records.
 */
package com.landatix.musicalstories.ui.guliyu.list;

import com.landatix.domain.entity.bean.GuLiYuConfigEntity;
import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.GuLiYuRecordModel;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public interface GuLiYuListView extends BaseView {

    LoadingDialog showLoadingDialog(String message);

    void downloadConfigSuccess(String filePath);

    void configUrlSuccess(GuLiYuConfigEntity entity);

    void parseConfigSuccess(List<GuLiYuCategory> categoryList,boolean isDateDue);

    void getRecordSuccess(HashMap<String, HashMap<String, HashMap<String,
            GuLiYuRecordModel>>> recordList);

    void clearRecordSuccess(Collection<GuLiYuRecordModel> models);
}
