/*
 * Shows the purchased categories as a divided vertical list and routes taps to the matching
 * screens. The fragment injects itself in onCreate and registers as the presenter's view.
 * onViewCreated builds the list and adapter and only then calls mPresenter.initialize, so
 * renderPurchasedType and the loading, empty and content callbacks find the adapter and state view
 * ready. A tap on a row opens the theme purchases, VIP or function detail screen, and a tap on the
 * buy button opens VIP or the item's pay page.
 */
package com.landatix.musicalstories.ui.purchased.type;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.ui.purchased.PurchasedActivity;
import com.landatix.musicalstories.ui.recommenddetail.RecommendDetailActivity;
import com.landatix.musicalstories.utils.DensityUtil;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.landatix.musicalstories.widget.divider.HorizontalDividerItemDecoration;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.util.List;

public class PurchasedTypeFragment extends PresenterFragment<PurchasedTypePresenter> implements PurchasedTypeView {

    private PurchasedTypeAdapter mAdapter;
    private SimpleMultiStateView mMultiStateView;

    public PurchasedTypeFragment() {
    }

    public static PurchasedTypeFragment newInstance() {
        return new PurchasedTypeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before setView, because mPresenter is null until it runs.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_purchased_type;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and divider get the application context, while the layout manager gets the
        // fragment's own context().
        final Context context = App.getContext();

        mMultiStateView = view.findViewById(R.id.multiState_view);
        setupToolbar((CenterTitleToolbar) view.findViewById(R.id.toolbar));

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context()));
        // A one-dp divider, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .color(Color.parseColor("#f5f5f5"))
                .size(DensityUtil.dp2px(context, 1))
                .build());
        mAdapter = new PurchasedTypeAdapter(context);
        mAdapter.setOnItemClickListener(this::itemClick);
        mAdapter.setOnPurchasedClickListener(this::purchasedClick);
        recyclerView.setAdapter(mAdapter);

        //初始化
        mPresenter.initialize();
    }

    /**
     * Each state callback keeps the base class behavior and then switches the multi-state view,
     * which onViewCreated must have assigned first.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        mMultiStateView.showLoadingView();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        mMultiStateView.showEmptyView();
    }

    @Override
    public void showContent() {
        super.showContent();
        mMultiStateView.showContentView();
    }

    /**
     * Types other than theme, VIP and function are ignored. For a function item the detail screen
     * also receives whether the user already holds permission for it.
     */
    private void itemClick(PurchasedTypeModel data) {
        if (data.getType() == PurchasedTypeModel.TYPE_THEME) {
            startActivity(new Intent(getContext(), PurchasedActivity.class));
        } else if (data.getType() == PurchasedTypeModel.TYPE_VIP) {
            mNavigator.navigateToVIP(getContext(), 0L);
        } else if (data.getType() == PurchasedTypeModel.TYPE_FUNCTION) {
            final Intent intentToLaunch = RecommendDetailActivity.getCallingIntent(getContext(), data.getFunctionModel(), data.isHasPermission());
            startActivity(intentToLaunch);
        }
    }

    /**
     * Theme rows have no branch here; the adapter hides their buy button.
     */
    private void purchasedClick(PurchasedTypeModel data) {
        if (data.getType() == PurchasedTypeModel.TYPE_VIP) {
            mNavigator.navigateToVIP(getContext(), 0L);
        } else if (data.getType() == PurchasedTypeModel.TYPE_FUNCTION) {
            mNavigator.navigateToPay(getContext(), data.getFunctionModel().getPayUrl());
        }
    }

    @Override
    public void renderPurchasedType(List<PurchasedTypeModel> purchasedTypeList) {
        // Hands the list to the adapter, which copies it and redraws; null clears the list.
        mAdapter.setPurchasedCollection(purchasedTypeList);
    }
}
