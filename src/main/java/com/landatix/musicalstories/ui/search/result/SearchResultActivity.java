/*
 * Runs a keyword search, groups the results by function into tabs and opens a chosen result's
 * resource. The first search uses the intent's keyword and later ones come from the search view;
 * each answer replaces titles and pages, the two lists the pager adapter reads, and then the
 * adapter and tab strip are refreshed. The multi-state view switches between loading, error, empty
 * and content around each search. getResource is public, and both use cases are disposed when the
 * activity is destroyed.
 */
package com.landatix.musicalstories.ui.search.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.landatix.base.model.module.ModuleModel;
import com.landatix.domain.entity.business.RecommendDataResourceBusiness;
import com.landatix.domain.entity.business.search.SearchBusiness;
import com.landatix.domain.interactor.GetRecommendDetailResource;
import com.landatix.domain.interactor.search.SearchUseCase;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.databinding.ActivitySearchResultBinding;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.mapper.FunctionStateModelDataMapper;
import com.landatix.musicalstories.mapper.ResConnBusinessModelMapper;
import com.landatix.musicalstories.mapper.module.ModuleModelDataMapper;
import com.landatix.musicalstories.mapper.search.SearchModelDataMapper;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.model.SearchResultModel;
import com.landatix.musicalstories.navigation.Navigator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 搜索结果: what the keyword finds, one tab a function (module) holding its results. A chosen
 * result's resource is read from the server and opened through the navigator, which checks the
 * resource's permission again before it opens anything.
 */
public class SearchResultActivity extends PresenterActivity {
    private static final String INTENT_EXTRA_KEYWORD = "keyword";

    @Inject
    SearchUseCase searchUseCase;
    @Inject
    GetRecommendDetailResource resourceUseCase;
    @Inject
    SearchModelDataMapper searchModelDataMapper;
    @Inject
    ModuleModelDataMapper functionModelDataMapper;
    @Inject
    FunctionStateModelDataMapper functionStateModelDataMapper;
    @Inject
    ResConnBusinessModelMapper resConnBusinessModelMapper;

    private ActivitySearchResultBinding binding;
    /**
     * titles and pages are parallel: entry i of each holds the tab title and the results of the
     * same function, and showResults refills them together.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<List<SearchResultModel>> pages = new ArrayList<>();

    public static Intent getCallingIntent(Context context, String keyword) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra(INTENT_EXTRA_KEYWORD, keyword);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ibBack.setOnClickListener(v -> onBackPressed());
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches RESUMED; the
        // other built pages stop at STARTED.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each page is built from pages as the list stands when the pager asks for it.
                return SearchResultFragment.newInstance(pages.get(position));
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager drop and rebuild every page on
                // notifyDataSetChanged, so a new search never leaves fragments showing the
                // previous results.
                return POSITION_NONE;
            }
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                // Returning true marks the submit as handled here, so the SearchView does not run
                // its own default action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the SearchView; no search runs until a submit
                // or a tap on the search button.
                return false;
            }
        });
        binding.ivSearchButton.setOnClickListener(v -> search(binding.searchView.getQuery().toString()));

        String keyword = getIntent().getStringExtra(INTENT_EXTRA_KEYWORD);
        // false sets the text without submitting it, so the search call below is the only search
        // made for the intent's keyword.
        binding.searchView.setQuery(keyword, false);
        search(keyword);
    }

    @Override
    protected void initializeInjector() {
        AppModuleKit.getInstance().activityPlus().inject(this);
    }

    private void search(String keyword) {
        // Null or empty keywords are ignored and the view stays as it is; a launch without the
        // extra, for example, never shows the loading view.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        hideSoftInput();
        binding.multiStateView.showLoadingView();
        searchUseCase.execute(new DefaultSubscriber<List<SearchBusiness>>() {
            @Override
            public void onNext(List<SearchBusiness> searchBusinesses) {
                // onComplete is not overridden, so the loading view is replaced only by
                // showResults or by onError.
                showResults(searchBusinesses);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                binding.multiStateView.showErrorView();
            }
        }, SearchUseCase.Params.forParams(keyword));
    }

    private void showResults(List<SearchBusiness> searchBusinesses) {
        // LinkedHashMap keeps functions in the order their first result arrives, which becomes the
        // tab order, and names shares those keys in that order so titles line up with pages. For
        // example, results for functions 7, 3, 7 give tab 7 with two results, then tab 3 with one.
        Map<Long, List<SearchResultModel>> byFunction = new LinkedHashMap<>();
        Map<Long, String> names = new LinkedHashMap<>();
        for (SearchBusiness business : searchBusinesses) {
            SearchResultModel model = new SearchResultModel();
            model.setFunctionModular(searchModelDataMapper.transform(business.getSearch()));
            model.setFunction(functionModelDataMapper.transform(business.getFunction()));
            model.setState(functionStateModelDataMapper.transform(business.getState()));
            long functionId = model.getFunction().getId();
            // put on a key already present keeps its place in the order but takes the latest name.
            names.put(functionId, model.getFunction().getName());
            if (!byFunction.containsKey(functionId)) {
                byFunction.put(functionId, new ArrayList<>());
            }
            // Results of one function stay in the order the server sent them.
            byFunction.get(functionId).add(model);
        }
        titles.clear();
        titles.addAll(names.values());
        pages.clear();
        pages.addAll(byFunction.values());
        binding.viewPager.getAdapter().notifyDataSetChanged();
        binding.tabLayout.setViewPager(binding.viewPager);
        // An empty result list leaves no pages, so the empty view is shown instead of the pager.
        if (pages.isEmpty()) {
            binding.multiStateView.showEmptyView();
        } else {
            binding.multiStateView.showContentView();
        }
    }

    /**
     * Reads the chosen result's resource and opens it as the function's resource.
     */
    public void getResource(ModuleModel function, long functionId, long functionResConnId) {
        // The resource is looked up by the connection id together with the function id; only
        // onNext is overridden, so a failed lookup opens nothing.
        resourceUseCase.execute(new DefaultSubscriber<RecommendDataResourceBusiness>() {
            @Override
            public void onNext(RecommendDataResourceBusiness business) {
                // The model is mapped from both the resource connection and the function state
                // returned with it.
                ResourceModel resourceModel = resConnBusinessModelMapper.transform(business.getResConnBusiness(), business.getFunctionState());
                new Navigator().navigateToResourceDetail(SearchResultActivity.this, function, resourceModel);
            }
        }, GetRecommendDetailResource.Params.forParams(functionResConnId, functionId));
    }

    @Override
    protected void onDestroy() {
        // Both use cases are disposed as the screen ends, so a search or resource lookup started
        // here is not left running for it.
        searchUseCase.dispose();
        resourceUseCase.dispose();
        super.onDestroy();
    }
}
