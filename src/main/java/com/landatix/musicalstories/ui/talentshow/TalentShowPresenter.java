package com.landatix.musicalstories.ui.talentshow;

import com.landatix.musicalstories.app.BasePresenter;

import javax.inject.Inject;

/**
 * 达人秀 Presenter: the menu is fixed in the fragment, so it holds nothing of its own.
 */
public class TalentShowPresenter extends BasePresenter<TalentShowView> {

    @Inject
    public TalentShowPresenter() {
    }
}
