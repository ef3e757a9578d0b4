/*
 * Shows a media agreement page from OtherInfoManager in a WebView with JavaScript on. When the
 * user agrees, it records a per-user flag, then opens one of two screens and finishes, so back
 * does not return here. The creator entry carries only a module model and leads to resource
 * selection. The join entry also carries a project and selected keys and leads to the picture role
 * detail.
 */
package com.landatix.musicalstories.presentation.view.role.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import com.landatix.base.model.module.ModuleModel;
import com.landatix.data.model.LocalProjectModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.manager.OtherInfoManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.presentation.utils.SPUtil;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.util.ArrayList;
import java.util.List;

public class RoleRecordAgreementActivity extends PresenterActivity {

    private WebView mWebView;
    private CenterTitleToolbar mToolbar;

    private static final String INTENT_EXTRA_PARAMS_PROJECT = "projectModel";
    private static final String INTENT_EXTRA_PARAMS_SELECT_KEY = "select_key";
    private static final String INTENT_PARAMS_FUNCTION_MODEL = "function_model";
    private static final String INTENT_EXTRA_PARAMS_START_FROM = "start_from";

    private LocalProjectModel mLocalProjectModel;
    private ModuleModel mFunctionModel;
    private List<String> keys;
    /**
     * Values of the start_from extra that decide where agreeing leads.
     */
    public static final int FROM_CREATOR = 0;
    public static final int FROM_JOIN = 1;
    /**
     * Set by getCallingIntent, which also carries it in the intent; agreeing reads it back from
     * the intent this screen was opened with.
     */
    private static int startFrom;

    /**
     * Creator entry: no project or keys are added, so init reads both as null.
     */
    public static Intent getCallingIntent(Context context, ModuleModel pModuleModel) {
        startFrom = FROM_CREATOR;
        Intent callingIntent = new Intent(context, RoleRecordAgreementActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_PARAMS_START_FROM, FROM_CREATOR);
        callingIntent.putExtra(INTENT_PARAMS_FUNCTION_MODEL, pModuleModel);
        return callingIntent;
    }

    /**
     * keys is cast to ArrayList for putStringArrayListExtra, so callers must pass an ArrayList or
     * the cast throws ClassCastException.
     */
    public static Intent getCallingIntent(Context context, LocalProjectModel pLocalProjectModel,
                                          List<String> keys, ModuleModel pModuleModel) {
        startFrom = FROM_JOIN;
        Intent callingIntent = new Intent(context, RoleRecordAgreementActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_PARAMS_START_FROM, FROM_JOIN);
        callingIntent.putExtra(INTENT_EXTRA_PARAMS_PROJECT, pLocalProjectModel);
        callingIntent.putStringArrayListExtra(INTENT_EXTRA_PARAMS_SELECT_KEY, (ArrayList<String>) keys);
        callingIntent.putExtra(INTENT_PARAMS_FUNCTION_MODEL, pModuleModel);
        return callingIntent;
    }

    @Override
    protected void initializeInjector() {
    }

    private void findView() {
        mToolbar = findViewById(R.id.toolbar);
        mWebView = findViewById(R.id.webView);
        View mBtnAgree = findViewById(R.id.imgBtn_agree);

        mBtnAgree.setOnClickListener(v -> onButtonAgreeClick());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role_record_agreement);
        findView();

        // Installing the toolbar as action bar routes its home button to onOptionsItemSelected.
        setSupportActionBar(mToolbar);

        this.init();
    }

    private void init() {
        // Project and keys are null for the creator entry; only the join branch uses them.
        mLocalProjectModel = (LocalProjectModel) getIntent().getSerializableExtra(INTENT_EXTRA_PARAMS_PROJECT);
        keys = getIntent().getStringArrayListExtra(INTENT_EXTRA_PARAMS_SELECT_KEY);
        mFunctionModel = (ModuleModel) getIntent().getParcelableExtra(INTENT_PARAMS_FUNCTION_MODEL);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(OtherInfoManager.getInstance().getMediaAgreementUrl());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * 设置新用户第一次进入演绎功能不在弹出web界面
     */
    private void onButtonAgreeClick() {
        // The key includes the logged-in user's phone, so the flag is kept per user; a user must
        // be logged in, since getUser is dereferenced.
        SPUtil.getInstance(this).setBoolean(
                "ROLE_RECORD_IS_FIRST_" + UserManager.getInstance().getUser().getPhone(), false);
        // Reads the entry point from this screen's own intent, defaulting to creator when the
        // extra is absent.
        startFrom = getIntent().getIntExtra(INTENT_EXTRA_PARAMS_START_FROM, FROM_CREATOR);
        if (startFrom == FROM_CREATOR) {
            new Navigator().navigateToRoleRecordResourceSelect(this, mFunctionModel);
        } else if (startFrom == FROM_JOIN) {
            new Navigator().navigatorToPictureRoleDetail(this, mLocalProjectModel, (ArrayList<String>) keys);
        }
        // Finishing after navigation keeps the agreement out of the back stack.
        finish();
    }


}
