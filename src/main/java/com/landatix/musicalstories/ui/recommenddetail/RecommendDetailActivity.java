/*
 * Hosts the recommendation detail list for one module. onCreate reads the module model and a
 * permission flag from the intent, titles the toolbar with the module name, and wires the search
 * menu item. It then adds a RecommendDetailFragment built from the same two values, and that
 * fragment loads and shows the list.
 */
package com.landatix.musicalstories.ui.recommenddetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.landatix.base.model.module.ModuleModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.navigation.Navigator;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

public class RecommendDetailActivity extends PresenterActivity {

    private static final String INTENT_EXTRA_FUNCTION_MODEL = "functionModel";
    private static final String INTENT_EXTRA_HAS_PERMISSION = "hasPermission";
    private ModuleModel mFunctionModel;

    /**
     * Pairs with onCreate: the model is read back as a Parcelable, and hasPermission defaults to
     * false when the extra is absent.
     */
    public static Intent getCallingIntent(Context context, ModuleModel model, boolean hasPermission) {
        Intent intent = new Intent(context, RecommendDetailActivity.class);
        intent.putExtra(INTENT_EXTRA_FUNCTION_MODEL, model);
        intent.putExtra(INTENT_EXTRA_HAS_PERMISSION, hasPermission);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_detail);
        mFunctionModel = (ModuleModel) getIntent().getParcelableExtra(INTENT_EXTRA_FUNCTION_MODEL);
        boolean hasPermission = getIntent().getBooleanExtra(INTENT_EXTRA_HAS_PERMISSION, false);
        CenterTitleToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(mFunctionModel.getName());
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.inflateMenu(R.menu.menu_recommend_search);
        // The listener returns true only for the search item, so other menu items are left
        // unhandled.
        toolbar.setOnMenuItemClickListener(item -> menuItemClick(item));
        setupToolbar(toolbar);

        addFragment(R.id.fragment_container, RecommendDetailFragment.newInstance(mFunctionModel, hasPermission));
    }


    private boolean menuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            Navigator navigator = new Navigator();
            navigator.navigateToSearch(this);
            return true;
        }
        return false;
    }


    /**
     * Left empty because this activity injects nothing itself; the fragment injects its own
     * dependencies in its onCreate.
     */
    @Override
    protected void initializeInjector() {

    }
}
