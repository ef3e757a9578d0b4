/*
 * Lists the purchased themes of one theme type and opens a theme only when its permission is
 * valid. The type arrives in the arguments and is read in onCreate. onViewCreated attaches this
 * view to the presenter and builds the list, and every onResume asks the presenter to reload, so
 * the list refreshes whenever the page comes back. The presenter drives the loading, content and
 * empty states through the multi-state view and hands the sorted list to renderPurchasedList.
 */
package com.landatix.musicalstories.ui.purchased;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.base.model.PermissionsState;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ThemeModel;
import com.landatix.musicalstories.widget.MultiStateView.SimpleMultiStateView;
import com.landatix.musicalstories.widget.divider.HorizontalDividerItemDecoration;

import java.util.Collection;

public class PurchasedFragment extends PresenterFragment<PurchasedPresenter> implements PurchasedView {

    private static final String ARG_THEME_TYPE = "theme_type";
    private PurchasedAdapter mAdapter;
    private ThemeType mThemeType;
    private SimpleMultiStateView multiStateView;
    private RecyclerView mRecyclerView;

    public PurchasedFragment() {
    }

    /**
     * ThemeType is stored as a Serializable and comes back in onCreate as the same enum constant.
     */
    public static PurchasedFragment newInstance(ThemeType themeType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_THEME_TYPE, themeType);
        PurchasedFragment fragment = new PurchasedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppModuleKit.getInstance().fragmentPlus().inject(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, mThemeType stays null, and getPurchased in onResume then
            // dereferences it.
            mThemeType = (ThemeType) bundle.getSerializable(ARG_THEME_TYPE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        multiStateView = view.findViewById(R.id.multiStateView);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        // The view must be set before onResume, because getPurchased calls back into it at once
        // with showLoading.
        mPresenter.setView(this);
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getPurchased(mThemeType);
    }


    private void initRecyclerView() {
        // The layout manager and adapter use the application context, while the divider uses the
        // fragment's context.
        Context context = App.getContext();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        HorizontalDividerItemDecoration horizontalDividerItemDecoration = new HorizontalDividerItemDecoration.Builder(getContext())
                .color(Color.parseColor("#dbdbdb"))
                .build();
        mRecyclerView.addItemDecoration(horizontalDividerItemDecoration);
        mAdapter = new PurchasedAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        //set the item click listener
        this.mAdapter.setOnItemClickListener(this::itemClick);
    }

    private void itemClick(ThemeModel itemModel) {
        // Access needs a permission model whose state is VALIDITY_IN or VALIDITY_PERMANENT. A null
        // model or any other state shows the dialog instead of opening the detail screen.
        boolean hasPermissions = false;
        PermissionsModel permissionsModel = itemModel.getPermissionsModel();
        if (permissionsModel != null
                && (permissionsModel.getState() == PermissionsState.VALIDITY_IN
                || permissionsModel.getState() == PermissionsState.VALIDITY_PERMANENT)) {
            hasPermissions = true;
        }
        if (hasPermissions) {
            mNavigator.navigateToThemeDetail(getContext(), itemModel.getId());
        } else {
            // The dialog has only a confirm button with no listener, so pressing it just closes
            // the dialog.
            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("啊哦，当前资源需要重新扫描后才可以查看哦")
                    .setPositiveButton("确定", null).create();
            alertDialog.show();
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_purchased;
    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public void showLoading() {
        multiStateView.showLoadingView();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showContent() {
        multiStateView.showContentView();
    }

    @Override
    public void showEmpty() {
        multiStateView.showEmptyView();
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
    public void hideEmpty() {

    }

    /**
     * The presenter calls this after showContent and passes the sorted list.
     */
    @Override
    public void renderPurchasedList(Collection<ThemeModel> themeModels) {
        mAdapter.setPurchasedCollection(themeModels);
    }
}
