/*
 * Extends the base view with the one call the presenter uses to hand over the sorted list of
 * purchased themes.
 */
package com.landatix.musicalstories.ui.purchased;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.model.ThemeModel;

import java.util.Collection;

public interface PurchasedView extends BaseView {
    void renderPurchasedList(Collection<ThemeModel> themeModels);
}
