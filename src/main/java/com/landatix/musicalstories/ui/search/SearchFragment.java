/*
 * Shows the search screen: a query box, a list of past searches and a flow of hot-search tags.
 * Once the view exists, it binds the views, hands itself to the presenter, sets up the history
 * list and asks for hot searches. Each resume asks for the history again. The presenter answers
 * through the SearchView callbacks, which fill the adapter, show or hide the history group,
 * prefill the query and build the tag adapter. Every way of choosing a term (submit, search icon,
 * history row, tag) opens the result screen with no transition and finishes the hosting activity.
 */
package com.landatix.musicalstories.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.model.HotSearchModel;
import com.landatix.musicalstories.model.SearchHistoryModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Search page
 */

public class SearchFragment extends PresenterFragment<SearchPresenter> implements SearchView {


    /**
     * Filled by the injection in onCreate. The same adapter backs the history RecyclerView and
     * receives the later delete and clear updates, so the rows shown are the rows changed.
     */
    @Inject
    SearchHistoryAdapter mAdapter;


    /**
     * Fully qualified because this class also implements the presenter-facing SearchView interface
     * of the same simple name.
     */
    private androidx.appcompat.widget.SearchView mEditSearch;
    private ViewGroup mViewGroupHistory;
    private RecyclerView mRecyclerView;
    private TagFlowLayout mFlowLayout;


    public SearchFragment() {
        // Required empty public constructor
    }

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated, because both mPresenter and mAdapter
        // are read there.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_search;
    }

    private void findView(View childView) {
        mEditSearch = childView.findViewById(R.id.edit_text);
        mViewGroupHistory = childView.findViewById(R.id.layout_history);
        mRecyclerView = childView.findViewById(R.id.recyclerView);
        mFlowLayout = childView.findViewById(R.id.flowLayout);
        // The img_qr view runs a search with the current query, with the same empty check as
        // submitting from the keyboard.
        childView.findViewById(R.id.img_qr).setOnClickListener(v -> onButtonSearchClick());
        childView.findViewById(R.id.imgBtn_back).setOnClickListener(v -> onBackButton());
        childView.findViewById(R.id.imgBtn_clear_history).setOnClickListener(v -> onClearSearchHistory());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findView(view);
        // The view has to be attached before getHotSearch and later presenter calls, since their
        // callbacks write to it.
        this.mPresenter.setView(this);

        // Reaches the SearchView's inner text field by the library id so its text size and text
        // and hint colours can be set.
        androidx.appcompat.widget.SearchView.SearchAutoComplete mEdit = mEditSearch.findViewById(R.id.search_src_text);
        mEdit.setTextSize(12);
        mEdit.setTextColor(Color.parseColor("#808080"));

        mEdit.setHintTextColor(Color.parseColor("#808080"));

        setupSearchHistory();
        // Hot searches load once per view creation, while history loads in onResume so it
        // refreshes each time the screen comes back.
        mPresenter.getHotSearch();
        mEditSearch.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // TextUtils.isEmpty only rejects null or zero length, so whitespace-only text such
                // as " " still navigates; truly empty text shows a toast and stays here.
                if (!TextUtils.isEmpty(s)) {
                    mNavigator.navigateToSearchResult(getContext(), s);
                    // Zero enter and exit animations make the switch look instant, and finishing
                    // drops the search screen so back returns past it.
                    getActivity().overridePendingTransition(0, 0);
                    getActivity().finish();
                } else {
                    Toast.makeText(getContext(), "请输入要搜索的内容", Toast.LENGTH_SHORT).show();
                }
                // Returning true marks the submit as handled, so the widget does not run its
                // default search action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false leaves typing to the widget's default handling, and nothing is
                // looked up while the user types.
                return false;
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        this.mPresenter.getSearchHistoryList();
    }

    private void setupSearchHistory() {
        // The auto-measuring manager lets the list inside the history group size itself to its
        // rows.
        LinearLayoutManager linearLayoutManager = new AutoMeasureLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemListener(new SearchHistoryAdapter.OnItemListener() {

            @Override
            public void onItemClick(SearchHistoryModel item) {
                mNavigator.navigateToSearchResult(getContext(), item.getKey());

                getActivity().overridePendingTransition(0, 0);
                getActivity().finish();

            }

            @Override
            public void onDelete(SearchHistoryModel item) {
                // Only asks the presenter; the row leaves the list later in
                // deleteSearchHistorySuccess, using the model the delete returns.
                mPresenter.deleteSearchHistory(item.getKey());
            }
        });

    }

    private void onButtonSearchClick() {
        // The query may hold the first hot term prefilled by renderHotSearch, so tapping with no
        // typing searches that term.
        String keyword = mEditSearch.getQuery().toString();
        if (!TextUtils.isEmpty(keyword)) {
            mNavigator.navigateToSearchResult(getContext(), keyword);
            getActivity().overridePendingTransition(0, 0);
            getActivity().finish();
        } else {
            Toast.makeText(getContext(), "请输入要搜索的内容", Toast.LENGTH_SHORT).show();
        }

    }


    private void onBackButton() {
        onBackPressed();
    }

    private void onClearSearchHistory() {
        // Asks for confirmation first. Only the positive button clears, and the negative button
        // just closes the dialog.
        new AlertDialog.Builder(getContext()).setTitle("提示")
                .setMessage("确认删除全部历史记录")
                .setPositiveButton("是", (dialog, which) -> {
                    mPresenter.clearSearchHistory();

                }).setNegativeButton("否", null).create().show();


    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showNoNetwork() {

    }

    @Override
    public void hideNoNetwork() {

    }

    @Override
    public Context context() {
        return null;
    }


    @Override
    public void deleteSearchHistorySuccess(SearchHistoryModel model) {
        // The adapter matches the model by equals. If nothing matches, the rows stay as they are,
        // but visibility is still recomputed from the count.
        mAdapter.removeSearchHistoryModel(model);
        // The group hides once the last row goes, for example when the count drops from 1 to 0.
        if (mAdapter.getItemCount() == 0) {
            mViewGroupHistory.setVisibility(View.GONE);
        } else {
            mViewGroupHistory.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void clearSearchHistorySuccess() {
        mAdapter.removeAllSearchHistoryModel();
        // Hidden without checking the count because the adapter was just emptied.
        mViewGroupHistory.setVisibility(View.GONE);

    }

    @Override
    public void renderSearchHistoryList(Collection<SearchHistoryModel> list) {

        // A null or empty result only hides the group; the adapter keeps whatever rows it held.
        if (list == null || list.isEmpty()) {
            mViewGroupHistory.setVisibility(View.GONE);

        } else {
            mViewGroupHistory.setVisibility(View.VISIBLE);
            mAdapter.setHistoryCollection(list);
        }

    }



    @Override
    public void renderHotSearch(Collection<HotSearchModel> hotSearchModelCollection) {

        // A new list is built on every call. With null or empty input it stays empty, so the tag
        // flow is reset to show no tags.
        List<HotSearchModel> searchTags = new ArrayList<>();
        if (hotSearchModelCollection == null || hotSearchModelCollection.isEmpty()) {

        } else {
            searchTags.clear();
            searchTags.addAll(hotSearchModelCollection);

            // Puts the first hot term into the query box without submitting it; the false argument
            // prevents the submit.
            mEditSearch.setQuery(searchTags.get(0).getKey(), false);

        }

        mFlowLayout.setAdapter(new TagAdapter<HotSearchModel>(searchTags) {

            @Override
            public View getView(FlowLayout parent, int position, HotSearchModel hotSearchModel) {
                // Each tag is a freshly inflated item_search_hot_tag view showing the model's key.
                AppCompatTextView tv = (AppCompatTextView) View.inflate(getContext(), R.layout.item_search_hot_tag, null);
                tv.setText(hotSearchModel.getKey());
                return tv;
            }


        });
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tapped position is looked up in a list copied from the same collection the
                // tags were built from.
                ArrayList<HotSearchModel> list = new ArrayList<>(hotSearchModelCollection);
                mNavigator.navigateToSearchResult(getContext(), list.get(position).getKey());
                getActivity().overridePendingTransition(0, 0);
                getActivity().finish();

                return true;
            }
        });
    }
}
