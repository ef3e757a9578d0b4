/*
 * Holds no state or logic; the fragment receives it by injection and attaches itself with setView.
 */
package com.landatix.musicalstories.ui.giftcard;

import com.landatix.musicalstories.app.BasePresenter;

import javax.inject.Inject;

/**
 *
 * 礼物卡 Presenter
 *
 */
public class GiftCardPresenter extends BasePresenter<GiftCardView> {

    @Inject
    public GiftCardPresenter() {
    }


}
