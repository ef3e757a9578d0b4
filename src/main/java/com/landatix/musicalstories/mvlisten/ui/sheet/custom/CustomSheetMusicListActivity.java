/*
 * Shows one custom sheet's songs under a header with the sheet's name, its song count and a button
 * that acts on every song. Dagger fills a lazy fragment handle, and onCreate reads the function
 * id, the serialized sheet and the add-mode flag from the intent, hands them to that fragment,
 * binds it and then sets up the header. The fragment calls back through the listener methods to
 * refresh the header. Header clicks are routed into the same fragment instance, because the lazy
 * handle returns one object.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.landatix.base.ui.activity.BaseDefaultActivity;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.di.modulekit.MvListenModuleKit;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenActivityModule;
import com.landatix.musicalstories.mvlisten.model.CustomSheetModel;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

import dagger.Lazy;

import java.util.Locale;

import javax.inject.Inject;

public class CustomSheetMusicListActivity extends BaseDefaultActivity implements CustomSheetMusicFragmentListener {

    private static final String INTENT_EXTRA_FUNCTION_ID = "functionId";
    private static final String INTENT_IS_FROM_ADD_MUSIC_VIEW = "is_fromAddMusicView";
    private static final String INTENT_CUSTOM_SHEET = "custom_sheet";

    private long mFunctionId;
    private CustomSheetModel mCustomSheetModel;

    @Inject
    Lazy<CustomSheetMusicListFragment> fragmentLazy;

    private TextView mTextName;
    private TextView mTextCount;
    private WithBackgroundTextView addButton;

    /**
     * The sheet is read back with getSerializableExtra and cast, so it must go in as a
     * Serializable extra.
     */
    public static Intent getCallingIntent(Context context, long functionId, CustomSheetModel customSheet, boolean isFromAddMusicView) {
        Intent callingIntent = new Intent(context, CustomSheetMusicListActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_FUNCTION_ID, functionId);
        callingIntent.putExtra(INTENT_CUSTOM_SHEET, customSheet);
        callingIntent.putExtra(INTENT_IS_FROM_ADD_MUSIC_VIEW, isFromAddMusicView);
        return callingIntent;
    }

    @Override
    protected int layoutId() {
        return R.layout.listen_activity_custom_sheet_music_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved fragments are not restored: the song list fragment gets its presenter and ids only
        // from this activity, so each start binds it anew.
        super.onCreate(null);

        mFunctionId = getIntent().getLongExtra(INTENT_EXTRA_FUNCTION_ID, 0);
        // Without a sheet extra this is null and the getId call below throws, so every caller must
        // pass a sheet.
        mCustomSheetModel = (CustomSheetModel) getIntent().getSerializableExtra(INTENT_CUSTOM_SHEET);
        boolean isFromAddMusicView = getIntent().getBooleanExtra(INTENT_IS_FROM_ADD_MUSIC_VIEW, false);

        CustomSheetMusicListFragment customSheetMusicListFragment = fragmentLazy.get();
        // setParams must come before binding, since the fragment reads the add-mode flag when its
        // view is built and the sheet id when it resumes.
        customSheetMusicListFragment.setParams(mFunctionId, mCustomSheetModel.getId(), isFromAddMusicView);
        bindMvpFragment(R.id.fragment_container, customSheetMusicListFragment);

        initView(mCustomSheetModel, isFromAddMusicView);
    }


    /**
     * Runs after the fragment is bound; the back button only closes the screen, and tapping the
     * title starts a rename.
     */
    private void initView(CustomSheetModel customSheet, boolean isFromAddMusicView) {
        findViewById(R.id.img_btn_back).setOnClickListener(v -> finish());

        mTextName = findViewById(R.id.tv_title);
        mTextName.setOnClickListener(this::editNameClick);

        mTextCount = findViewById(R.id.tv_count);
        addButton = findViewById(R.id.tv_btn_add);

        // The header starts from the values carried in the intent; the count is overwritten once
        // the fragment's list loads.
        updateSheetName(customSheet.getName());
        updateCount(customSheet.getCount());

        // A sheet that cannot be deleted cannot be renamed either: the title is disabled, so its
        // click never fires, and its compound drawables are removed.
        if (mCustomSheetModel.isCanDeleted()) {
            mTextName.setEnabled(true);
        } else {
            mTextName.setEnabled(false);
            mTextName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // In add mode the button queues every song; otherwise it plays them all. The fragment's
        // allClickListener makes that choice.
        addButton.setText(isFromAddMusicView ? "全部添加" : "全部播放");

        // get() returns the same fragment that onCreate bound, because the lazy handle keeps its
        // first instance.
        addButton.setOnClickListener(view -> fragmentLazy.get().allClickListener(view));
    }


    /**
     * Injection fills fragmentLazy, which must be set before onCreate calls fragmentLazy.get().
     */
    @Override
    protected void generateInjector() {
        super.generateInjector();
        MvListenModuleKit.getInstance()
                .getComponent()
                .plus(new MvListenActivityModule())
                .inject(this);
    }

    @Override
    public void updateCount(long count) {
        // For a count of 3 the text reads "(3首)"; the default locale decides how the digits are
        // formatted.
        mTextCount.setText(String.format(Locale.getDefault(), "(%d首)", count));
        // INVISIBLE rather than GONE keeps the button's space in the header when the sheet is
        // empty.
        addButton.setVisibility(count == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void updateSheetName(String sheetName) {
        mTextName.setText(sheetName);
    }

    /**
     * Sends the sheet's stored function id and sheet id with the trimmed title as now shown, so
     * after an earlier rename the dialog starts from the new name.
     */
    private void editNameClick(View view) {
        long functionId = mCustomSheetModel.getFunctionId();
        long sheetId = mCustomSheetModel.getId();
        String sheetName = mTextName.getText().toString().trim();

        fragmentLazy.get().editSheetName(functionId, sheetId, sheetName);
    }
}
