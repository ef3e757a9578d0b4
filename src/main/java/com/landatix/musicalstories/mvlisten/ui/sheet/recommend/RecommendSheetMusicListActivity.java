/*
 * Shows the songs of one recommended sheet. Callers build its intent with getCallingIntent, and
 * onCreate reads the function id, the serialized sheet and the add-mode flag back out, passes them
 * to the injected song list fragment and mounts that fragment. The header shows the sheet's name
 * and count. One bottom button adds or plays every song, depending on the flag, and hands its
 * click to the same fragment. onCreate relies on fragmentLazy having been filled through
 * generateInjector before it reads it.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.landatix.base.ui.activity.BaseDefaultActivity;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.di.modulekit.MvListenModuleKit;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenActivityModule;
import com.landatix.musicalstories.mvlisten.model.RecommendSheetModel;
import com.fenmenix.common.widget.textview.WithBackgroundTextView;

import dagger.Lazy;

import java.util.Locale;

import javax.inject.Inject;

public class RecommendSheetMusicListActivity extends BaseDefaultActivity {

    private static final String INTENT_EXTRA_FUNCTION_ID = "functionId";
    private static final String INTENT_RECOMMEND_SHEET = "recommend_sheet";
    private static final String INTENT_IS_FROM_ADD_MUSIC_VIEW = "is_fromAddMusicView";

    /**
     * The sheet is read back with getSerializableExtra and cast, so it must go in here as a
     * serializable extra.
     */
    public static Intent getCallingIntent(Context context, long functionId, RecommendSheetModel sheet, boolean isFromAddMusicVIew) {
        Intent intent = new Intent(context, RecommendSheetMusicListActivity.class);
        intent.putExtra(INTENT_EXTRA_FUNCTION_ID, functionId);
        intent.putExtra(INTENT_RECOMMEND_SHEET, sheet);
        intent.putExtra(INTENT_IS_FROM_ADD_MUSIC_VIEW, isFromAddMusicVIew);
        return intent;
    }

    @Inject
    Lazy<RecommendSheetMusicListFragment> fragmentLazy;

    private long mFunctionId;

    @Override
    protected int layoutId() {
        return R.layout.listen_activity_recommend_sheet_music_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved fragments are not restored: the song list fragment gets its presenter and ids only
        // from this activity, so each start binds it anew.
        super.onCreate(null);

        // A missing id falls back to 0 and a missing flag falls back to false.
        mFunctionId = getIntent().getLongExtra(INTENT_EXTRA_FUNCTION_ID, 0);
        RecommendSheetModel sheet = (RecommendSheetModel) getIntent().getSerializableExtra(INTENT_RECOMMEND_SHEET);
        boolean isFromAddMusicView = getIntent().getBooleanExtra(INTENT_IS_FROM_ADD_MUSIC_VIEW, false);

        // The Lazy returns the same fragment on every get, so the instance configured here is the
        // one the bottom button later reaches.
        RecommendSheetMusicListFragment fragment = fragmentLazy.get();
        fragment.setParams(mFunctionId, sheet.getId(), isFromAddMusicView);

        bindMvpFragment(R.id.fragment_container, fragment);

        initView(sheet, isFromAddMusicView);
    }

    private void initView(RecommendSheetModel sheet, boolean isFromAddMusicView) {
        findViewById(R.id.img_btn_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(sheet.getName());
        ((TextView) findViewById(R.id.tv_count)).setText(String.format(Locale.getDefault(), "(%d首)", sheet.getCount()));

        WithBackgroundTextView btn_add = findViewById(R.id.tv_btn_add);
        // An empty sheet hides the button but keeps its space, because INVISIBLE does not collapse
        // the layout.
        btn_add.setVisibility(sheet.getCount() == 0 ? View.INVISIBLE : View.VISIBLE);
        // In add mode the label reads add all, otherwise it reads play all. The fragment's
        // allClickListener decides what the click does.
        btn_add.setText(isFromAddMusicView ? "全部添加" : "全部播放");

        btn_add.setOnClickListener(v -> fragmentLazy.get().allClickListener(v));
    }

    @Override
    protected void generateInjector() {
        super.generateInjector();
        MvListenModuleKit.getInstance()
                .getComponent()
                .plus(new MvListenActivityModule())
                .inject(this);
    }
}
