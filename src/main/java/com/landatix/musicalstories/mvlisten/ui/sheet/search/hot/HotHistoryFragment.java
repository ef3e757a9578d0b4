/*
 * Shows recent searches from the shared record helper and hot searches fetched through the
 * presenter. The host must call setParams with the helper before the view is created and must
 * implement SearchFragmentListener, since onAttach casts the context to it. Tapping an entry in
 * either list sends its text to the host's query. Deleting one entry or clearing all removes it
 * from the helper and then from the adapter, and hides the history group once no rows remain.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.search.hot;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.base.ui.fragment.BaseMvpFragment;
import com.landatix.domain.entity.bean.HotSearchEntity;
import com.landatix.musicalstories.mvlisten.R;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.List;

import javax.inject.Inject;

/**
 * 搜索保存热搜历史
 */
public class HotHistoryFragment extends BaseMvpFragment<HotHistoryPresenter> implements HotHistoryView {

    /**
     * Set to GONE whenever the history list ends up with no rows.
     */
    private Group mGroupHistory;
    private RecyclerView mRecyclerHistory;
    private RecyclerView mRecyclerHot;

    private HistoryAdapter mHistoryAdapter;
    private HotAdapter mHotAdapter;

    private SearchFragmentListener mSearchFragmentListener;
    private SearchRecordHelper mSearchRecordHelper;

    @Inject
    public HotHistoryFragment() {
        super();
    }

    public void setParams(SearchRecordHelper helper) {
        mSearchRecordHelper = helper;
    }

    @Override
    protected int layoutId() {
        return R.layout.listen_fragment_hot_history;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host doesn't implement SearchFragmentListener.
        mSearchFragmentListener = (SearchFragmentListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mGroupHistory = view.findViewById(R.id.history_group);

        mRecyclerHistory = view.findViewById(R.id.recycler_history);
        mRecyclerHot = view.findViewById(R.id.recycler_hot);

        //清除
        view.findViewById(R.id.imgBtn_historyClear).setOnClickListener(v -> cleanHistoryListener(v));
        //设置
        setupHistory();
        setupHot();

        //热门搜索
        presenter.getHotSearch();

        //最近搜索
        List<String> records = mSearchRecordHelper.getRecordList();
        mHistoryAdapter.setHistoryCollection(records);
        if (mHistoryAdapter.getItemCount() <= 0) {
            mGroupHistory.setVisibility(View.GONE);
        }
    }

    private void setupHistory() {
        // Both lists forward taps to onItemClickListener, so a history row and a hot label trigger
        // the same query.
        mHistoryAdapter = new HistoryAdapter(mContext);
        mHistoryAdapter.setOnDeleteClickListener(key -> onItemDeleteListener(key));
        mHistoryAdapter.setOnItemClickListener((holder, position, item) -> onItemClickListener(holder, position, item));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerHistory.setLayoutManager(layoutManager);
        mRecyclerHistory.setAdapter(mHistoryAdapter);
    }

    private void setupHot() {
        mHotAdapter = new HotAdapter(mContext);
        mHotAdapter.setOnItemClickListener((holder, position, item) -> onItemClickListener(holder, position, item));
        // Labels wrap into rows from the start edge, so hot keys flow like tags rather than one
        // per line.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mRecyclerHot.setLayoutManager(layoutManager);
        mRecyclerHot.setAdapter(mHotAdapter);
    }

    private void cleanHistoryListener(View view) {
        // Both must be cleared: clearing only the adapter would let entries return on the next
        // view creation, which reloads from the helper.
        mSearchRecordHelper.deleteAllRecords();
        mHistoryAdapter.clearHistory();
        if (mHistoryAdapter.getItemCount() <= 0) {
            mGroupHistory.setVisibility(View.GONE);
        }
    }

    private void onItemDeleteListener(String key) {
        // Same order as clearing: the helper first, so the entry doesn't come back on reload.
        mSearchRecordHelper.deleteRecord(key);
        mHistoryAdapter.removeHistory(key);
        if (mHistoryAdapter.getItemCount() <= 0) {
            mGroupHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Only the key matters; the activity's query saves it and opens results.
     */
    private void onItemClickListener(RecyclerView.ViewHolder holder, int position, String key) {
        if (mSearchFragmentListener != null) {
            mSearchFragmentListener.query(key);
        }
    }

    @Override
    public void renderHots(List<HotSearchEntity> hots) {
        mHotAdapter.setHotCollection(hots);
    }
}
