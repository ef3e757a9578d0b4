/*
 * One tab page of the gift card screen: it lists the themes of a single theme type for one card.
 * newInstance packs the card id and theme-type model into arguments. onCreate injects the
 * presenter and adapter, then reads those arguments. onViewCreated attaches this fragment as the
 * presenter's view, sets up the list with the injected adapter, and asks the presenter for the
 * themes of that type. The presenter's renderThemeList call then hands the result to the adapter.
 */
package com.landatix.musicalstories.ui.giftcard.detail;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.model.GiftCardThemeTypeModel;
import com.landatix.musicalstories.model.ThemeModel;
import com.landatix.musicalstories.widget.divider.HorizontalDividerItemDecoration;

import java.util.Collection;

import javax.inject.Inject;

public class GiftCardDetailFragment extends PresenterFragment<GiftCardDetailPresenter> implements GiftCardDetailView {

    private final static String ARG_PARAMS_GIFT_CARD_ID = "gift_card_id";
    private final static String ARG_PARAMS_THEME_TYPE = "theme_type";

    @Inject
    GiftCardDetailAdapter mAdapter;

    private long giftCardId;
    private GiftCardThemeTypeModel themeTypeModel;

    private RecyclerView mRecyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before onViewCreated, which relies on both the presenter and the adapter
        // being set.
        AppModuleKit.getInstance().fragmentPlus().inject(this);

        // Fragments must be created through newInstance. Without arguments, giftCardId stays 0 and
        // themeTypeModel stays null, and onViewCreated dereferences the model.
        if (getArguments() != null) {
            giftCardId = getArguments().getLong(ARG_PARAMS_GIFT_CARD_ID, 0);
            // Read back with getSerializable, matching the putSerializable in newInstance.
            themeTypeModel = (GiftCardThemeTypeModel) getArguments().getSerializable(ARG_PARAMS_THEME_TYPE);
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_giftcard_detail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = view.findViewById(R.id.recyclerView);

        // The view is attached before the request, so the presenter has a target when the themes
        // arrive.
        this.mPresenter.setView(this);

        initRecyclerView();

        // The themes are requested by card id and this page's theme type, so each tab loads only
        // its own type.
        this.mPresenter.getGiftCardTheme(giftCardId, themeTypeModel.getThemeType());
    }

    public static GiftCardDetailFragment newInstance(long giftCardId, GiftCardThemeTypeModel themeTypeEntity) {
        Bundle args = new Bundle();

        args.putLong(ARG_PARAMS_GIFT_CARD_ID, giftCardId);
        // Arguments are kept by the fragment, so the id and model are still there when the
        // fragment is recreated.
        args.putSerializable(ARG_PARAMS_THEME_TYPE, themeTypeEntity);

        GiftCardDetailFragment fragment = new GiftCardDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecyclerView() {
        // The layout manager is given the application context rather than the fragment's context.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext().getApplicationContext());
        mRecyclerView.setLayoutManager(layoutManager);

        HorizontalDividerItemDecoration spacingHorizontalDivider = new HorizontalDividerItemDecoration.Builder(getContext())
                .color(Color.parseColor("#dbdbdb"))
                .build();
        mRecyclerView.addItemDecoration(spacingHorizontalDivider);

        // The injected adapter starts empty and fills when renderThemeList is called.
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public Context context() {
        return null;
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
    public void showLoading() {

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
    public void showEmpty() {

    }

    @Override
    public void hideEmpty() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void renderThemeList(Collection<ThemeModel> themeModelCollection) {

        // Replaces the whole list shown on this page with the presenter's result.
        this.mAdapter.setGiftCardDetailThemeCollection(themeModelCollection);
    }
}
