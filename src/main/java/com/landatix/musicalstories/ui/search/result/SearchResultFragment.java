/*
 * Shows a list of search results handed in at creation and routes a tapped item either to loading
 * its resource or to a payment page. The results travel as a parcelable list in the fragment
 * arguments, are read back in onCreate and passed to a SearchResultAdapter in onViewCreated, whose
 * click callback feeds onItemClick. When hasPermission allows it, onItemClick asks the hosting
 * SearchResultActivity to fetch the resource, so the fragment only works inside that activity.
 */
package com.landatix.musicalstories.ui.search.result;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.base.model.FunctionStateModel;
import com.landatix.base.model.PermissionsState;
import com.landatix.base.model.module.ModuleModel;
import com.landatix.base.ui.fragment.BaseFragment;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.model.FunctionModularModel;
import com.landatix.musicalstories.model.SearchResultModel;
import com.landatix.musicalstories.navigation.Navigator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SearchResultFragment extends BaseFragment {

    private static final String ARG_PARAMS_SEARCH_MODEL = "search_model";

    private List<SearchResultModel> models;

    public static SearchResultFragment newInstance(Collection<SearchResultModel> models) {

        Bundle args = new Bundle();
        // Copied into an ArrayList because the bundle stores parcelable lists only as that type; a
        // null collection throws here.
        args.putParcelableArrayList(ARG_PARAMS_SEARCH_MODEL, new ArrayList<>(models));
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Left null when the fragment has no arguments, and the adapter then receives a null
            // list.
            this.models = getArguments().getParcelableArrayList(ARG_PARAMS_SEARCH_MODEL);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    protected void generateInjector() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        SearchResultAdapter adapter = new SearchResultAdapter(mContext, models);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);

    }

    private void onItemClick(SearchResultModel model, FunctionModularModel.ModularModel modularModel) {
        ModuleModel function = model.getFunction();
        FunctionStateModel stateModel = model.getState();
        FunctionModularModel functionModular = model.getFunctionModular();
        // Allowed items call back into the host, which must be a SearchResultActivity or the cast
        // fails; other items send the user to the function's payment URL.
        if (this.hasPermission(function, stateModel)) {
            ((SearchResultActivity) mContext).getResource(function, functionModular.getFunctionId(), modularModel.getFunctionResConnId());
        } else {
            new Navigator().navigateToPay(mContext, function.getPayUrl());
        }
    }

    private boolean hasPermission(ModuleModel function, FunctionStateModel stateModel) {
        if (function.isFree()) {
            return true;
        }
        // A paid function counts as allowed only in the permanent or in-validity states; any other
        // state denies access.
        return stateModel.getState() == PermissionsState.VALIDITY_PERMANENT || stateModel.getState() == PermissionsState.VALIDITY_IN;
    }
}
