/*
 * Contract the gift-card detail presenter uses to push mapped theme models to the screen.
 */
package com.landatix.musicalstories.ui.giftcard.detail;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.model.ThemeModel;

import java.util.Collection;

public interface GiftCardDetailView extends BaseView {

    void renderThemeList(Collection<ThemeModel> themeModels);
}
