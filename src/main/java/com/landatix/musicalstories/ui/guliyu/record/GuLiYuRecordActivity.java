/*
 * Screen that hosts GuLiYuRecordFragment in a common container layout. Callers build its intent
 * with getCallingIntent, which stores the category list, the current category and subcategory,
 * recordings keyed by string, and a file path under fixed keys. onCreate reads the same keys back
 * and hands the values to the fragment's factory.
 */
package com.landatix.musicalstories.ui.guliyu.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.model.GuLiYuRecordModel;
import com.landatix.musicalstories.ui.guliyu.list.GuLiYuCategory;

import java.util.ArrayList;
import java.util.HashMap;

public class GuLiYuRecordActivity extends PresenterActivity {

    private final static String INTENT_EXTRA_CATEGORY_LIST = "categoryList";
    private final static String INTENT_EXTRA_CATEGORY = "Category";
    private final static String INTENT_EXTRA_SUB_CATEGORY = "subCategory";
    private final static String INTENT_EXTRA_RECORDS = "records";
    private final static String INTENT_EXTRA_FILE_PATH = "filePath";

    /**
     * Every value except the path is read back with getSerializableExtra, so each must travel as
     * Serializable. The keys used here and in onCreate must stay the same.
     */
    public static Intent getCallingIntent(Context context, ArrayList<GuLiYuCategory> categoryList,
                                          GuLiYuCategory category, GuLiYuCategory.SubCategory subCategory, HashMap<String, GuLiYuRecordModel> records,
                                          String filePath) {
        Intent callingIntent = new Intent(context, GuLiYuRecordActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_CATEGORY_LIST, categoryList);
        callingIntent.putExtra(INTENT_EXTRA_CATEGORY, category);
        callingIntent.putExtra(INTENT_EXTRA_SUB_CATEGORY, subCategory);
        callingIntent.putExtra(INTENT_EXTRA_RECORDS, records);
        callingIntent.putExtra(INTENT_EXTRA_FILE_PATH, filePath);
        return callingIntent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before addFragment, because the fragment is placed in
        // fragment_container inside that layout.
        this.setContentView(R.layout.activity_common);
        this.addFragment(R.id.fragment_container, GuLiYuRecordFragment.newInstance((ArrayList<GuLiYuCategory>) getIntent().getSerializableExtra(INTENT_EXTRA_CATEGORY_LIST),
                (GuLiYuCategory) getIntent().getSerializableExtra(INTENT_EXTRA_CATEGORY),
                (GuLiYuCategory.SubCategory) getIntent().getSerializableExtra(INTENT_EXTRA_SUB_CATEGORY),
                (HashMap<String, GuLiYuRecordModel>) getIntent().getSerializableExtra(INTENT_EXTRA_RECORDS),
                getIntent().getStringExtra(INTENT_EXTRA_FILE_PATH)));
    }

    @Override protected void initializeInjector() {

    }

}
