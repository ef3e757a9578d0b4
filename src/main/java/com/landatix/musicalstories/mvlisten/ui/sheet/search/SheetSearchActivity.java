/*
 * Hosts a search screen that swaps a hot-and-history panel and a result panel in one container. On
 * create it reads the function id and add-music flag from the intent, connects the SearchView and
 * search button to this activity, and adds the hot/history fragment with the shared record helper.
 * Each search goes through query, which saves the keyword and replaces the panel with the result
 * fragment on the back stack. Clearing the text or refocusing the field while results show pops
 * back to the hot/history panel; the fragment reaches query through SearchFragmentListener.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.landatix.base.ui.activity.BaseDefaultActivity;
import com.landatix.musicalstories.mvlisten.R;
import com.landatix.musicalstories.mvlisten.di.modulekit.MvListenModuleKit;
import com.landatix.musicalstories.mvlisten.di.modules.MvListenActivityModule;
import com.landatix.musicalstories.mvlisten.ui.sheet.search.hot.HotHistoryFragment;
import com.landatix.musicalstories.mvlisten.ui.sheet.search.hot.SearchFragmentListener;
import com.landatix.musicalstories.mvlisten.ui.sheet.search.hot.SearchRecordHelper;
import com.landatix.musicalstories.mvlisten.ui.sheet.search.result.SheetSearchFragment;

import dagger.Lazy;

import javax.inject.Inject;

public class SheetSearchActivity extends BaseDefaultActivity implements
        View.OnClickListener, SearchView.OnQueryTextListener,
        View.OnFocusChangeListener, SearchFragmentListener {

    /**
     * getCallingIntent writes these keys and initParams reads them, so both sides must use these
     * constants.
     */
    private static final String INTENT_IS_FROM_ADD_MUSIC_VIEW = "is_fromAddMusicView";
    private static final String INTENT_EXTRA_FUNCTION_ID = "functionId";

    /**
     * Injection wraps each provider in DoubleCheck.lazy, so get() builds the fragment once and
     * then returns that same instance; isShowingResult and query therefore always see one result
     * fragment.
     */
    @Inject
    Lazy<SheetSearchFragment> resultFragmentLazy;
    @Inject
    Lazy<HotHistoryFragment> hotHistoryFragmentLazy;

    private SearchView mSearchView;
    private TextView mBtnSearch;

    private long mFunctionId;
    private boolean mIsFromAddMusicView;
    /**
     * Shared with the hot/history fragment, so records that query saves and deletions made in that
     * fragment act on the same helper.
     */
    private SearchRecordHelper mSearchRecordHelper;

    /**
     * Opens without a transition, and finish drops the closing one, so the screen neither slides
     * in nor out.
     */
    public static Intent getCallingIntent(Context context, long functionId, boolean isFromAddMusicView) {
        Intent intent = new Intent(context, SheetSearchActivity.class);
        intent.putExtra(INTENT_EXTRA_FUNCTION_ID, functionId);
        intent.putExtra(INTENT_IS_FROM_ADD_MUSIC_VIEW, isFromAddMusicView);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        return intent;
    }

    @Override
    protected int layoutId() {
        return R.layout.listen_activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved fragments are not restored: the hot/history and result fragments get their
        // presenters and record helper only from this activity, so each start adds them anew.
        super.onCreate(null);
        initParams();
        initViews();
    }

    private void initParams() {
        // A missing id reads as 0 and a missing flag as false; both are only forwarded to the
        // result fragment in query.
        mFunctionId = getIntent().getLongExtra(INTENT_EXTRA_FUNCTION_ID, 0);
        mIsFromAddMusicView = getIntent().getBooleanExtra(INTENT_IS_FROM_ADD_MUSIC_VIEW, false);
    }

    private void initViews() {
        //返回按钮
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        mSearchView = findViewById(R.id.search_view);
        mSearchView.setOnQueryTextListener(this);
        mSearchView.setOnQueryTextFocusChangeListener(this);
        mBtnSearch = findViewById(R.id.tv_search_button);
        mBtnSearch.setOnClickListener(this);
        mSearchRecordHelper = new SearchRecordHelper(this);

        HotHistoryFragment hotHistoryFragment = hotHistoryFragmentLazy.get();
        hotHistoryFragment.setParams(mSearchRecordHelper);
        addFragment(R.id.fragment_container, hotHistoryFragment);

    }

    @Override
    protected void generateInjector() {
        super.generateInjector();
        // Sets both Lazy fields; initViews calls hotHistoryFragmentLazy.get(), so this must run
        // before onCreate reaches initViews.
        MvListenModuleKit.getInstance().getComponent()
                .plus(new MvListenActivityModule())
                .inject(this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    private boolean isShowingResult() {
        SheetSearchFragment resultFragment = resultFragmentLazy.get();
        return resultFragment.isVisible();
    }

    @Override
    public void onClick(View view) {
        // Only the button path trims, so input of spaces alone counts as empty and gets the
        // prompt; a keyboard submit passes the raw text.
        String keywords = mSearchView.getQuery().toString().trim();
        query(keywords);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        query(query);
        // Returning false keeps the SearchView's default submit handling after the query runs.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Emptying the text while results show pops the back stack and brings back the hot/history
        // panel.
        if (TextUtils.isEmpty(newText) && isShowingResult()) {
            onBackPressed();
        }
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean isFocus) {
        // Losing focus does nothing, so the clearFocus in query never triggers a pop.
        if (isShowingResult() && isFocus) {
            onBackPressed();
        }
    }

    @Override
    public void query(String keywords) {
        // Passing false sets the text without submitting, so this doesn't call back into
        // onQueryTextSubmit.
        mSearchView.setQuery(keywords, false);
        mSearchView.clearFocus();
        // While results show, a new query only updates the text.
        if (isShowingResult()) return;
        if (TextUtils.isEmpty(keywords)) {
            Toast toast = Toast.makeText(this, "请输入要搜索的内容", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        // Saved only after the empty check, so blank searches never enter history.
        mSearchRecordHelper.putRecord(keywords);
        SheetSearchFragment resultFragment = resultFragmentLazy.get();
        resultFragment.setParams(mFunctionId, keywords, mIsFromAddMusicView);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // onBackPressed can undo this, which re-creates the hot/history view; its onViewCreated
        // reloads records, so the new keyword appears. commitAllowingStateLoss avoids an exception
        // after state is saved.
        transaction.replace(R.id.fragment_container, resultFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

}
